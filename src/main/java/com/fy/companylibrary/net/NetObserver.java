/*
 * Observer for calls that return a CommonBean envelope. onNext unwraps it and sends a non-success
 * flag into onError as a NetException. Server-side failures and transport errors therefore reach
 * the listener the same way, with ExceptionEngine supplying the code and message.
 */
package com.fy.companylibrary.net;

import com.fy.androidlibrary.net.error.ExceptionEngine;
import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口返回 CommonBean 的观察者：BFlag 为 10 时把 TData 交给 doOnSuccess，否则以 NetException(BFlag, Msg)
 * 走 onError。同时把开始/成功/失败通知给传入的页面（可为 null）。
 */
public class NetObserver<T> implements Observer<CommonBean<T>> {
    /**
     * 成功标志
     */
    public static final int SUCCESS = 10;

    private final TaskControl.OnTaskListener listener;

    public NetObserver(TaskControl.OnTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (listener != null) listener.onTaskStart(d);
    }

    @Override
    public void onNext(CommonBean<T> bean) {
        // doOnSuccess runs before the listener is told, so a loading dialog stays up until the
        // subclass has handled the data. If doOnSuccess throws, onTaskSuccess is not reached.
        if (bean.getBFlag() == SUCCESS) {
            doOnSuccess(bean.getTData());
            if (listener != null) listener.onTaskSuccess();
        } else {
            onError(new NetException(bean.getBFlag(), bean.getMsg()));
        }
    }

    /**
     * 请求成功，data 为 TData
     */
    public void doOnSuccess(T data) {
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onTaskFail(e, ExceptionEngine.handleExceptionCode(e), ExceptionEngine.handleException(e));
        }
    }

    /**
     * Empty; success is reported from onNext.
     */
    @Override
    public void onComplete() {
    }
}
