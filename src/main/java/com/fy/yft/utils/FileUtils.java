/*
 * Reads and writes whole text files as UTF-8. readFromFile and readFromAssets open a stream and
 * hand it to read, which drains it into memory and closes it. write2File replaces a file in the
 * app's files directory. Read errors are printed and become null; write errors are printed and
 * dropped.
 */
package com.fy.yft.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读写应用私有目录（files）和 assets 里的文本文件，如城市缓存 city.json。
 */
public class FileUtils {

    /**
     * 读 files 目录下的文件；文件不存在或读失败返回 null。
     */
    public static String readFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        // A missing file returns null without an exception, the same as a failed read.
        if (!file.exists()) return null;
        try {
            return read(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读 assets 里的文件；没有该文件或读失败返回 null。
     */
    public static String readFromAssets(Context context, String fileName) {
        try {
            return read(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 用 content 覆盖 files 目录下的文件；content 为 null 时不写。
     */
    public static void write2File(Context context, String fileName, String content) {
        if (content == null) return;
        // FileOutputStream without append truncates the file, so the old content is replaced.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String read(InputStream in) throws IOException {
        // Takes over the caller's stream and closes it even when a read fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
