/*
 * Draws a table cell's value as a single line of text, shortened with a trailing "..." when it is
 * too wide. draw fills the shared config paint through setTextPaint, applies the column's
 * alignment and a fixed colour for row 0, and trims the rect by the horizontal padding. It then
 * calls drawText, which insets the first two columns by gap, truncates the text with getText and
 * draws it.
 */
package com.fy.yft.ui.widget.table;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;

public class TableTextDataBoardDrawFormat<T> implements IDrawFormat<T> {
    /**
     * 20dp in pixels. It is taken off both sides of column 0 and off the left side of column 1.
     */
    private final int gap=DeviceUtils.dip2px(App.app,20);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return 0;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.getTextHeight(paint);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        if (cellInfo.column.getTextAlign() != null) {
            paint.setTextAlign(cellInfo.column.getTextAlign());
        }
        // Set after setTextPaint, so the header row's fixed colour overrides any colour from the
        // background format.
        if (cellInfo.row == 0 ) {
            paint.setColor(Color.parseColor("#3C466D"));
        }

        rect.left += config.getHorizontalPadding();
        rect.right -= config.getHorizontalPadding();
        drawText(c, cellInfo, rect, paint);
    }

    protected void drawText(Canvas c, CellInfo<T> cellInfo, Rect rect, Paint paint) {
        int textWidth = cellInfo.column.getComputeWidth();
        if (cellInfo.col == 0) {
            rect.left+=gap;
            rect.right -=gap;
            // Example: a compute width of 300 px with a gap of 60 px leaves 180 here, and column 1
            // would get 240. The result is stored as the column's minimum width on every draw.
            textWidth =textWidth-( gap*2);
        }else if (cellInfo.col == 1) {
            rect.left+=gap;
            textWidth =textWidth-gap;
        }
        cellInfo.column.setMinWidth(textWidth);
        // Truncation measures against the rect width left after padding and gaps, not against
        // textWidth.
        DrawUtils.drawSingleText(c, paint, rect, getText(paint, cellInfo.value,rect.width()));
    }

    /**
     * Returns "" for null or empty text and returns text that fits unchanged. Otherwise it drops
     * characters from the end until the prefix fits in textWidth minus the width of "...", then
     * appends "...". For example, a width of 100 with a 12-wide ellipsis leaves 88 for the prefix.
     * If no prefix fits, the loop ends with only the first character and no ellipsis.
     */
    protected String getText(Paint paint, String conent, float textWidth) {
        if (TextUtils.isEmpty(conent)) {
            return "";
        }
        if (paint.measureText(conent) > textWidth) {
            String ellipsis = "...";
            float len = paint.measureText(ellipsis);
            float charWidth = textWidth-len;
            String tempText="";
            for (int i = conent.length(); i > 0; i--) {
                tempText= conent.substring(0, i);
                if (paint.measureText(tempText) <= charWidth) {
                    conent = tempText + ellipsis;
                    break;
                }else {
                    conent = tempText ;
                }
            }
        }
        return conent;
    }

    public void setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint textPaint) {
        config.getContentStyle().fillPaint(textPaint);
        ICellBackgroundFormat<CellInfo> cellBackgroundFormat = config.getContentCellBackgroundFormat();
        if (cellBackgroundFormat != null && cellBackgroundFormat.getTextColor(cellInfo) != 0) {
            textPaint.setColor(cellBackgroundFormat.getTextColor(cellInfo));
        }

        // Applied after fillPaint, so the drawn size is the content-style size multiplied by zoom.
        textPaint.setTextSize(textPaint.getTextSize() * config.getZoom());
    }
}
