// Stand-in for SmartTable (com.bin.david.form.data.format.title.TitleDrawFormat): the column name in the title style over the
// title background. Measuring also leaves the table paint set to the title style.
package com.bin.david.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

public class TitleDrawFormat implements ITitleDrawFormat {
    private boolean isDrawBg = true;

    @Override
    public int measureWidth(Column column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        return (int) paint.measureText(column.getColumnName());
    }

    @Override
    public int measureHeight(TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        return DrawUtils.getTextHeight(paint);
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        if (isDrawBg && config.getColumnTitleBackground() != null) {
            config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
        }
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        paint.setTextAlign(column.getTitleAlign() != null ? column.getTitleAlign() : Paint.Align.CENTER);
        int padding = config.getColumnTitleHorizontalPadding();
        canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(rect.left + padding, rect.right - padding, paint),
                DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
    }

    public void setDrawBg(boolean drawBg) {
        isDrawBg = drawBg;
    }
}
