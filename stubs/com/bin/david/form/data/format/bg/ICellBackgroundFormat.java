// Stand-in for SmartTable (com.bin.david.form.data.format.bg.ICellBackgroundFormat): per-cell background and text colour
// (Color.TRANSPARENT = keep the content style's colour).
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
