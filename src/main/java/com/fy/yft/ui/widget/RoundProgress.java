/*
 * Draws a circular progress indicator: a translucent filled disc, a faint full ring, a white arc
 * for the current progress and the whole-number percentage in the centre. setProgress stores the
 * clamped value and schedules a redraw with postInvalidate, and onDraw reads it. Every size is
 * derived from the shorter side of the view.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形上传进度：半透明底圆 + 白色进度环 + 中间百分比文字。
 * setProgress 可在上传线程里调用（postInvalidate）。
 */
public class RoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(float progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 draws none.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float stroke = size / 16f;
        // The ring is inset by one stroke width so the stroke stays inside the disc. For a 160 px
        // view the stroke is 10 and the radius is 70.
        float radius = size / 2f - stroke;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80000000);
        canvas.drawCircle(cx, cy, size / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x4dffffff);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise; 25% gives a 90 degree arc.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the average of ascent and descent centres the glyphs vertically on cy. The
        // int cast truncates, so 99.9 shows as 99%.
        canvas.drawText((int) progress + "%", cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
