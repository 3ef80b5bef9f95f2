// Stand-in for SmartTable (com.bin.david.form.data.format.tip.ITip): a tip drawn over a tapped cell.
package com.bin.david.form.data.format.tip;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface ITip<C, S> {
    void drawTip(Canvas canvas, float x, float y, Rect rect, C content, int position);

    boolean isShowTip(C content, int position);

    S format(C content, int position);
}
