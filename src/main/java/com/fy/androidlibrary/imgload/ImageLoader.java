/*
 * Loads images through Glide behind the ImageLoaderControl interface. The global placeholder and
 * error ids live in static fields, so setting them through any loader affects every later load
 * from every instance. getLoader returns a shared loader with no placeholder of its own, while
 * placeholder(resId) returns a fresh loader that overrides only the placeholder. apply merges
 * these settings into each display request, and downloads and bitmap fetches report back through
 * the caller's callback or target.
 */
package com.fy.androidlibrary.imgload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fy.androidlibrary.imgload.control.DefaultLoadImage;
import com.fy.androidlibrary.imgload.control.ImageLoaderControl;

import java.io.File;

/**
 * 图片加载入口（Glide）。全局占位图、失败图对之后的每次加载生效。
 */
public class ImageLoader {

    /**
     * A value of 0 means unset; apply skips the placeholder or error step when its id is 0.
     */
    private static int globalPlaceholder;
    private static int globalError;
    /**
     * Shared loader with placeholder 0, so it always falls back to globalPlaceholder.
     */
    private static final GlideLoader LOADER = new GlideLoader(0);

    public static ImageLoaderControl getLoader() {
        return LOADER;
    }

    private static class GlideLoader implements ImageLoaderControl {
        /**
         * 本次加载的占位图，0 表示用全局占位图
         */
        private final int placeholder;

        GlideLoader(int placeholder) {
            this.placeholder = placeholder;
        }

        @Override
        public void globalErrorImg(int resId) {
            globalError = resId;
        }

        @Override
        public void globalPlaceholder(int resId) {
            globalPlaceholder = resId;
        }

        @Override
        public ImageLoaderControl placeholder(int resId) {
            // Returns a new instance instead of changing this one, so the shared LOADER keeps no
            // placeholder; the global error image still applies.
            return new GlideLoader(resId);
        }

        private <T> RequestBuilder<T> apply(RequestBuilder<T> builder) {
            // Example: a loader made with placeholder(R) uses R even when a global placeholder is
            // set, while LOADER with the global value still 0 adds no placeholder at all.
            int holder = placeholder != 0 ? placeholder : globalPlaceholder;
            if (holder != 0) builder = builder.placeholder(holder);
            if (globalError != 0) builder = builder.error(globalError);
            return builder;
        }

        @Override
        public void load(Context context, ImageView imageView, String url) {
            apply(Glide.with(context).load(url)).into(imageView);
        }

        @Override
        public void load(Context context, ImageView imageView, int resId) {
            apply(Glide.with(context).load(resId)).into(imageView);
        }

        @Override
        public void loadOriginal(Context context, String url, final DownloaderCallBack callBack) {
            // downloadOnly fetches the source file into Glide's cache without decoding it; the
            // listener reports only failures, and success goes through the CustomTarget below.
            Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    if (callBack != null) callBack.onFailed(e);
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the file reach the CustomTarget, which calls
                    // onSuccessful.
                    return false;
                }
            }).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    if (callBack != null) callBack.onSuccessful(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @Override
        public void getBitmap(Context context, String url, int width, int height, DefaultLoadImage target) {
            RequestBuilder<android.graphics.Bitmap> builder = Glide.with(context).asBitmap().load(url);
            // A size of 0 or less on either side loads at the original size, so 0 by 300 ignores
            // the 300.
            if (width > 0 && height > 0) {
                builder = builder.override(width, height);
            } else {
                builder = builder.override(Target.SIZE_ORIGINAL);
            }
            builder.into(target);
        }
    }
}
