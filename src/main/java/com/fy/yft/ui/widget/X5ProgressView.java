/*
 * Thin loading bar. setProgress stores the value, hides the view at 100 or above, and redraws.
 * onDraw fills that percentage of the width in the colour set by setDefaultColor.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 网页顶部的加载进度条：按进度画出 defaultColor 的横条，加载到 100 后隐藏。
 */
public class X5ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public X5ProgressView(Context context) {
        super(context);
    }

    public void setDefaultColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // Any value below 100 makes the bar visible again, so it reappears when a new load starts.
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At progress 40 on a 1080 px wide view, the bar is 432 px wide.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
