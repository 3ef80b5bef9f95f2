// Stand-in for SmartTable's grid drawer (com.bin.david.form.component): gives the rect a cell is drawn in (no merged cells
// here, so always the cell's own rect).
package com.bin.david.form.component;

import android.graphics.Rect;

public class GridDrawer<T> {

    public Rect correctCellRect(int row, int col, Rect rect, float zoom) {
        return rect;
    }
}
