/*
 * Holds OnTaskListener, the callbacks to which BaseObserver forwards subscription, completion and
 * errors.
 */
package com.fy.androidlibrary.net.listener;

import io.reactivex.disposables.Disposable;

public class TaskControl {

    /**
     * 异步任务的开始、成功、失败回调
     */
    public interface OnTaskListener {
        void onTaskStart(Disposable disposable);

        void onTaskSuccess();

        void onTaskFail(Throwable e, int code, String msg);
    }
}
