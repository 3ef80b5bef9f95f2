/*
 * Shows short toasts with the application Context from ContextHolder. getInstance returns one
 * shared NORMAL instance, while makeToast creates a new instance fixed to the given type. The type
 * decides the gravity and whether show() has default text.
 */
package com.fy.androidlibrary.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.fy.androidlibrary.utils.ContextHolder;

/**
 * 全局 Toast。getInstance().show(msg) 为普通底部提示，makeToast(type) 取指定样式的提示。
 */
public class ToastUtils {

    public enum ToastType {
        /**
         * 底部普通提示
         */
        NORMAL,
        /**
         * 屏幕居中提示
         */
        CENTER,
        /**
         * 居中的成功提示，不传文字时显示“操作成功”
         */
        SUCCESS
    }

    private static ToastUtils instance;
    /**
     * Main-thread handler used to repost show calls that arrive from other threads, so the toast
     * is built on the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ToastType type;

    private ToastUtils(ToastType type) {
        this.type = type;
    }

    public static synchronized ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils(ToastType.NORMAL);
        }
        return instance;
    }

    public ToastUtils makeToast(ToastType type) {
        return new ToastUtils(type);
    }

    public void show() {
        // Only SUCCESS has default text; any other type passes null, which show(String) ignores,
        // so nothing is shown.
        show(type == ToastType.SUCCESS ? "操作成功" : null);
    }

    /**
     * 空文字不提示；非主线程调用时切回主线程
     */
    public void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(msg));
            return;
        }
        Toast toast = Toast.makeText(ContextHolder.get(), msg, Toast.LENGTH_SHORT);
        // CENTER and SUCCESS both center the toast; NORMAL keeps the system position.
        if (type != ToastType.NORMAL) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
