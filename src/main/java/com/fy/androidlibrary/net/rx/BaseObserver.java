/*
 * RxJava observer that reports a task's life to an optional listener: the Disposable on subscribe,
 * success on completion, and on error the exception together with the code and text from
 * ExceptionEngine. A null listener turns every callback into a no-op.
 */
package com.fy.androidlibrary.net.rx;

import com.fy.androidlibrary.net.error.ExceptionEngine;
import com.fy.androidlibrary.net.listener.TaskControl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把订阅、完成、出错转给 OnTaskListener（可为 null），onNext 由使用者覆写
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected TaskControl.OnTaskListener listener;

    public BaseObserver(TaskControl.OnTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (listener != null) listener.onTaskStart(d);
    }

    /**
     * Left empty so subclasses override it only when they need the emitted values.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onTaskFail(e, ExceptionEngine.handleExceptionCode(e), ExceptionEngine.handleException(e));
        }
    }

    @Override
    public void onComplete() {
        if (listener != null) listener.onTaskSuccess();
    }
}
