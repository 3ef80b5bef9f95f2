package com.fy.yft.utils.download;

/**
 * 下载进度（在下载线程上回调）：total 总字节数（未知为 -1），current 已下载字节数。
 */
public interface DownloadProgressListener {
    void onProgress(long total, long current);
}
