/*
 * Replaces a text range with a rounded tag. getSize reports the tag's width and enlarges the
 * line's font metrics so the padding and margin fit. draw then paints a filled rounded rectangle,
 * a 1px border on top of it, and the text on the host baseline. Both methods get their text paint
 * from textPaint, so a custom textSize changes measuring and drawing alike. The setters only store
 * values, which take effect at the next layout and draw.
 */
package com.fy.androidlibrary.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角标签 span：文字外有内边距、描边和背景色，标签外有外边距。
 * 默认圆角 2dp、描边 1px；textSize 为 0 时沿用所在文字的字号。
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    /**
     * Colors are ARGB ints. backgroundColor and bordColor start at 0, which is fully transparent,
     * so nothing is filled or stroked until they are set.
     */
    private int textColor = 0xFF333333;
    private int backgroundColor;
    private int bordColor;
    private float cornerRadius;
    private float textSize;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int marginLeft, marginTop, marginRight, marginBottom;
    /**
     * Reused across draw calls; only draw writes to it.
     */
    private final RectF rect = new RectF();

    public RoundedBackgroundSpan(Context context) {
        // 2dp in pixels; at a density of 3 this is 6px.
        cornerRadius = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBordColor(int bordColor) {
        this.bordColor = bordColor;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * 标签文字大小（px）
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    private Paint textPaint(Paint paint) {
        // Works on a copy so that changing the size never alters the paint used for the rest of
        // the line. A textSize of 0 or less keeps the host size.
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = textPaint(paint);
        // fm is null when only the width is wanted. When it is given, ascent and descent are grown
        // to hold the tag but never shrunk below the host text's own metrics. Ascent is negative,
        // so min picks the taller value: an outer ascent of -30 and an inner ascent of -24 with
        // paddingTop 4 and marginTop 2 both give -30.
        if (fm != null) {
            Paint.FontMetricsInt outer = paint.getFontMetricsInt();
            Paint.FontMetricsInt inner = p.getFontMetricsInt();
            fm.ascent = Math.min(outer.ascent, inner.ascent - paddingTop - marginTop);
            fm.top = Math.min(outer.top, fm.ascent);
            fm.descent = Math.max(outer.descent, inner.descent + paddingBottom + marginBottom);
            fm.bottom = Math.max(outer.bottom, fm.descent);
        }
        // Rounded text width plus horizontal padding and margin. For example, 40.6px of text with
        // padding 6+6 and margin 4+4 gives 41+20=61.
        return Math.round(p.measureText(text, start, end)) + paddingLeft + paddingRight + marginLeft + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = textPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textWidth = p.measureText(text, start, end);
        // Only marginLeft moves the drawing; marginRight leaves a trailing gap. marginTop and
        // marginBottom act only through the metrics in getSize.
        float left = x + marginLeft;
        float textTop = y + fm.ascent;
        float textBottom = y + fm.descent;
        // The rectangle wraps the tag text's ascent and descent around the host baseline y and
        // grows by the padding. It is placed from the baseline, not from the top and bottom
        // arguments.
        rect.set(left, textTop - paddingTop, left + paddingLeft + textWidth + paddingRight, textBottom + paddingBottom);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setStyle(Paint.Style.FILL);
        bg.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bg);
        // The border is stroked after the fill so it stays on top; the same paint is switched to
        // stroke mode.
        bg.setStyle(Paint.Style.STROKE);
        bg.setStrokeWidth(1);
        bg.setColor(bordColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bg);
        p.setColor(textColor);
        // The text sits on the host baseline y, inset by paddingLeft from the rectangle's left
        // edge.
        canvas.drawText(text, start, end, left + paddingLeft, y, p);
    }
}
