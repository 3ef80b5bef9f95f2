/*
 * Builds a scaled JPEG thumbnail as a byte stream, trying to keep it under a size limit.
 */
package com.fy.androidlibrary.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 缩放到 width × height 后压成 JPEG，质量从 100 起每次降 10，直到不超过 maxLength 字节（最低 10）
     */
    public static ByteArrayOutputStream getThumb(Bitmap bitmap, int width, int height, int maxLength) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: if quality 100 gives 300 KB with a 100 KB limit, it retries at 90, 80 and so
        // on; at 10 it stops even if still too large.
        while (out.size() > maxLength && quality > 10) {
            quality -= 10;
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out;
    }
}
