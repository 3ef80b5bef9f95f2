// Stand-in for SmartTable (com.bin.david.form.utils.DrawUtils): text measuring and placing for cells and titles.
package com.bin.david.form.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawUtils {

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }

    /**
     * 按画笔的对齐方式取文字的 x：左对齐取 left，右对齐取 right，居中取中点
     */
    public static float getTextCenterX(int left, int right, Paint paint) {
        Paint.Align align = paint.getTextAlign();
        if (align == Paint.Align.LEFT) {
            return left;
        }
        return align == Paint.Align.RIGHT ? right : (left + right) / 2f;
    }

    /**
     * 让文字竖直居中于 centerY 的基线
     */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    public static void drawSingleText(Canvas canvas, Paint paint, Rect rect, String text) {
        canvas.drawText(text == null ? "" : text, getTextCenterX(rect.left, rect.right, paint),
                getTextCenterY(rect.centerY(), paint), paint);
    }
}
