/*
 * Downloads an image URL into the app's external Pictures directory on an io thread and emits the
 * saved file's absolute path on the main thread. The file name comes from the URL's last path
 * segment. The shared DownLoadUtils.download does the transfer and reports progress to the
 * optional listener.
 */
package com.fy.yft.utils.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 把图片下载到应用的图片目录（Pictures），结果是本地文件路径，在主线程发出。
 */
public class DownLoadImage {
    private final Context context;
    private DownloadProgressListener downloadListener;

    public DownLoadImage(Context context) {
        this.context = context;
    }

    public void setDownloadListener(DownloadProgressListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public Observable<String> downloadFile(final String url) {
        return Observable.fromCallable(() -> {
            String name = Uri.parse(url).getLastPathSegment();
            // getName keeps only the final part, so a segment holding separators cannot point into
            // a subdirectory.
            if (name != null) name = new File(name).getName();
            // A name with no dot, or one made only of dots, becomes the current milliseconds plus
            // .jpg.
            if (TextUtils.isEmpty(name) || !name.contains(".") || name.replace(".", "").isEmpty()) name = System.currentTimeMillis() + ".jpg";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            return DownLoadUtils.download(url, file, downloadListener);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
