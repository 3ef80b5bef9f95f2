/*
 * PopupWindow built from a Builder. The constructor takes the builder's content view, size mode,
 * background, focus and outside-touch flags, then passes the content view to the optional listener
 * so it can bind child views. show() walks the content view's context chain up to its Activity and
 * centers the popup on that window's decor view. If no Activity is found, show() does nothing.
 */
package com.fy.yft.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出层：由 builder() 配置内容视图、背景、焦点、尺寸，build 时把内容视图交给
 * CustomPopupWindowListener.initPopupView 找控件。show() 铺在内容视图所属 Activity 的窗口上。
 */
public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Builder builder) {
        // Width and height both follow isWrap. The default false means MATCH_PARENT in both
        // directions.
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(builder.backgroundDrawable);
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        // Runs once per build, after the window flags are set, so the listener sees a fully
        // configured window.
        if (builder.listener != null) {
            builder.listener.initPopupView(builder.contentView);
        }
    }

    public static View inflateView(ContextThemeWrapper context, int layoutId) {
        // With no parent, the root element's layout_ attributes are not applied; the popup size
        // comes from isWrap instead.
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 显示在内容视图所属 Activity 的窗口中央（铺满时即整屏）
     */
    public void show() {
        // A view inflated through a theme wrapper has a wrapped context, so the Activity has to be
        // unwrapped rather than cast.
        Activity activity = findActivity(getContentView().getContext());
        if (activity == null) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private static Activity findActivity(Context context) {
        // Peels off ContextWrapper layers until an Activity appears. For example, a
        // ContextThemeWrapper around an Activity returns that Activity on the second pass. A chain
        // with no Activity ends here and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View view);
    }

    public static class Builder {
        private CustomPopupWindowListener listener;
        private Drawable backgroundDrawable;
        private View contentView;
        private boolean isFocus;
        private boolean isWrap;
        private boolean isOutsideTouch;

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder backgroundDrawable(Drawable drawable) {
            this.backgroundDrawable = drawable;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        /**
         * true：宽高包裹内容；false：铺满
         */
        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
