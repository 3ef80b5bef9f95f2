/*
 * Receives the start, the saved path or the failure of a download begun through DownLoadUtils, on
 * the main thread.
 */
package com.fy.yft.utils.download;

import io.reactivex.disposables.Disposable;

/**
 * 下载开始、完成（文件路径）和失败，在主线程回调。
 */
public interface DownLoadListener {
    void onStart(Disposable d);

    void onSuccess(String path);

    void onError(Throwable e);
}
