/*
 * Compresses each selected image in order. compress reads the bounds, picks a power-of-two sample
 * size, decodes, writes a JPEG into the cache directory and returns its path. onStartCompress
 * reports each result under the key PictureSelector uses for that image.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的压缩引擎：长边缩到 MAX_SIDE 以内、JPEG 质量 QUALITY，写到缓存目录。
 * 每张图回调一次（原路径, 压缩后路径）；读不出的图回调 null，PictureSelector 就用原图。
 */
public class ImageCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (int i = 0; i < source.size(); i++) {
            Uri uri = source.get(i);
            // PictureSelector 以原路径对应回图片：文件是路径，content 是整个 uri
            String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            // File names combine the current time and the index, so images in one batch get
            // distinct names.
            call.onCallback(key, compress(context, uri, new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + i + ".jpg")));
        }
    }

    private static String compress(Context context, Uri uri, File out) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only width and height without allocating pixels. The stream is
            // opened a second time because this pass consumes it.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles until the long side divided by the sample size is at most MAX_SIDE. A 4000 x
            // 3000 photo goes 1, 2, 4 and decodes at 1000 x 750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // An image that cannot be decoded returns null.
            if (bitmap == null) return null;
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            }
            // Frees the pixels once the JPEG is written, before the next image is decoded.
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
