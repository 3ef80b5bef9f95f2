/*
 * Base Glide target for callers that want a decoded Bitmap: subclasses implement onBitmap, which
 * receives each loaded resource.
 */
package com.fy.androidlibrary.imgload.control;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 以 Bitmap 形式接收图片：成功回调 onBitmap，失败回调 onLoadFailed（默认不处理）
 */
public abstract class DefaultLoadImage extends CustomTarget<Bitmap> {

    public abstract void onBitmap(Bitmap bitmap);

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onBitmap(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Only delegates to CustomTarget; a subclass overrides this to react to a failed load.
        super.onLoadFailed(errorDrawable);
    }

    /**
     * Nothing to release, because the bitmap goes to onBitmap and no reference is kept here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
