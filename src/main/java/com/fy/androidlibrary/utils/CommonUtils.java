/*
 * Small helpers for strings, text views, dialing, the clipboard, activity state and stack traces.
 * The getText overloads replace null or empty text, and setText, call and copy build on them.
 */
package com.fy.androidlibrary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CommonUtils {

    /**
     * 两个字符串相等（都为 null 也算相等）
     */
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * null 转成 ""
     */
    public static String getText(String text) {
        return text == null ? "" : text;
    }

    /**
     * text 为空（null 或 ""）时返回 defaultText
     */
    public static String getText(String text, String defaultText) {
        // Unlike getText(String), empty text is replaced too: getText("", "-") gives "-", while
        // getText("") stays "".
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    public static void setText(TextView textView, String text) {
        textView.setText(getText(text));
    }

    public static void setText(TextView textView, String text, String defaultText) {
        textView.setText(getText(text, defaultText));
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void call(Context context, String phone) {
        // A null phone becomes "tel:", which opens the dialer with no number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getText(phone)));
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text is copied as an empty string under the label "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", getText(text)));
    }

    /**
     * Activity 为 null、正在结束或已销毁
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 异常的完整堆栈文本
     */
    public static String getDetailsErrorInfo(Throwable e) {
        StringWriter writer = new StringWriter();
        // Captures the text printStackTrace would print, including the cause chain.
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
