// Stand-in for SmartTable (com.bin.david.form.data.style.FontStyle): text size (px) and colour of cells or titles.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class FontStyle {
    private int textSize = 28;
    private int textColor = 0xFF636363;

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
    }
}
