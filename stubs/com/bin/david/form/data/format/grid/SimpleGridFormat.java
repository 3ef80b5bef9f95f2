// Stand-in for SmartTable's default grid format: outlines each cell (nothing when the line is 0 wide or transparent).
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public class SimpleGridFormat implements IGridFormat {

    @Override
    public void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo cellInfo, Paint paint) {
        if (paint.getStrokeWidth() > 0 && paint.getColor() != 0) {
            canvas.drawRect(rect, paint);
        }
    }
}
