// Stand-in for SmartTable's grid format (com.bin.david.form.data.format.grid): draws the lines around a content cell with
// the paint prepared from the grid LineStyle.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public interface IGridFormat {
    void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo cellInfo, Paint paint);
}
