/*
 * Writes download progress to the log as a percentage.
 */
package com.fy.yft;

import com.fy.androidlibrary.utils.JLog;
import com.fy.yft.utils.download.DownloadProgressListener;

class DownloadProgressLogger implements DownloadProgressListener {

    final MainActivity activity;

    DownloadProgressLogger(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * 100d forces floating-point division: 250 of 1000 logs 25.0, and a max of 0 gives Infinity or
     * NaN.
     */
    @Override
    public void onProgress(long max, long current) {
        //计算已经下载的百分比
        JLog.i("下载进度:" + (current * 100d / max));
    }
}
