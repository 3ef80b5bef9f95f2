/*
 * Interface implemented by the image loading entry point, covering global placeholder and error
 * images, loaders with their own placeholder, loading into an ImageView, downloading the source
 * file and fetching bitmaps.
 */
package com.fy.androidlibrary.imgload.control;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

/**
 * 图片加载
 */
public interface ImageLoaderControl {

    /**
     * 全局加载失败图
     */
    void globalErrorImg(int resId);

    /**
     * 全局占位图
     */
    void globalPlaceholder(int resId);

    /**
     * 返回一个只对本次加载使用 resId 作占位图的加载器
     */
    ImageLoaderControl placeholder(int resId);

    void load(Context context, ImageView imageView, String url);

    void load(Context context, ImageView imageView, int resId);

    /**
     * 下载原图到缓存文件
     */
    void loadOriginal(Context context, String url, DownloaderCallBack callBack);

    /**
     * 取 Bitmap，width 或 height 不大于 0 时取原尺寸
     */
    void getBitmap(Context context, String url, int width, int height, DefaultLoadImage target);

    /**
     * Receives loadOriginal results; onFailed can get null, because Glide's failure callback
     * passes a nullable exception.
     */
    interface DownloaderCallBack {
        void onSuccessful(File file);

        void onFailed(GlideException e);
    }
}
