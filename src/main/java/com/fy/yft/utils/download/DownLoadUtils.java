/*
 * Downloads a URL to a file with one shared OkHttp client. download is the synchronous core: it
 * writes the body in 8 KB chunks and reports progress on the calling thread. startDownLoad runs it
 * on an io thread and passes the start, the path and any error to the DownLoadListener on the main
 * thread. Both listeners are set through chained setters before startDownLoad, and either may stay
 * null.
 */
package com.fy.yft.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 把文件（如新版本安装包）下载到指定路径：下载在 io 线程，进度随下载回调，开始/结果回到主线程。
 */
public class DownLoadUtils {
    /**
     * One client serves every instance and DownLoadImage as well, so all downloads share its
     * connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private DownloadProgressListener progressListener;
    private DownLoadListener downLoadListener;

    public DownLoadUtils setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public DownLoadUtils setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
        return this;
    }

    public void startDownLoad(final String url, final String path) {
        Observable.fromCallable(() -> download(url, new File(path), progressListener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed over so the caller can cancel the download.
                        if (downLoadListener != null) downLoadListener.onStart(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (downLoadListener != null) downLoadListener.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (downLoadListener != null) downLoadListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 同步下载 url 到 file（覆盖），返回文件路径；HTTP 失败抛 IOException。
     */
    static String download(String url, File file, DownloadProgressListener listener) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx response fails before any directory or file is touched, and the message
            // carries the status code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败：" + response.code());
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            // contentLength is -1 when the server sends no length, and that -1 reaches the
            // progress listener as total.
            long total = body.contentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    current += len;
                    // Runs on the download thread after each chunk; for a 20000-byte body whose
                    // reads fill the buffer, current goes 8192, 16384, 20000.
                    if (listener != null) listener.onProgress(total, current);
                }
            }
            return file.getAbsolutePath();
        }
    }
}
