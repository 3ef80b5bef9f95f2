// Stand-in for SmartTable (com.bin.david.form.data.style.LineStyle): grid line colour and width; unset values follow the
// class-wide defaults at the time of drawing.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private static int defaultLineColor = 0xFFDFDFDF;
    private static float defaultLineSize = 2f;
    private Integer color;
    private Float width;

    public static void setDefaultLineColor(int color) {
        defaultLineColor = color;
    }

    public static void setDefaultLineSize(float size) {
        defaultLineSize = size;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public LineStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public int getColor() {
        return color != null ? color : defaultLineColor;
    }

    public float getWidth() {
        return width != null ? width : defaultLineSize;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(getColor());
        paint.setStrokeWidth(getWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
}
