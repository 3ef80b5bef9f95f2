/*
 * Draws cell text with the column's own width for wrapping and marks chosen cells as links. Rows
 * map to lists of clickable field names set through setClickCellMaps, and those cells are drawn
 * underlined in a link colour. When isMulti is set, measureHeight and draw both wrap the text with
 * StaticLayout; otherwise each cell is a single centred line. A column whose name equals
 * shadowName is always drawn left-aligned.
 */
package com.fy.yft.ui.widget.table.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.yft.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClickDrawFormat<T> extends TextDrawFormat<T> {
    /**
     * One paint reused for every cell, so each draw must reset alignment, colour and underline.
     */
    private TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Context context;
    private int textSize;
    private int gapRight;
    private String shadowName;//阴影的
    private int shadowLimit;
    /**
     * Key is the row index, value is the field names (not column names) clickable in that row.
     */
    private Map<Integer, List<String>> clickCellMaps;//各行可点列列名
    /**
     * Switches both measuring and drawing between wrapped multi-line text and a single line.
     */
    private boolean isMulti;

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public ClickDrawFormat(Context context) {
        this.context = context;
        textSize = DeviceUtils.dip2px(10);
        shadowLimit = DeviceUtils.dip2px(4);
        gapRight = DeviceUtils.dip2px(10);
        clickCellMaps = new HashMap<>();
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return column.getWidth();
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        config.getContentStyle().fillPaint(textPaint);
        // Wraps at the full column width. The width draw uses after padding is smaller, so the
        // drawn layout can have more lines than were measured.
        if (isMulti) {
            String content = column.format(position);
            int width = column.getWidth();
            config.getContentStyle().fillPaint(textPaint);
            StaticLayout layout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
            return layout.getHeight();
        } else {
            return DrawUtils.getTextHeight(textPaint);
        }
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint tempPaint = config.getPaint();
        setTextPaint(config, cellInfo, tempPaint);
        setTextPaint(config, cellInfo, textPaint);
        String content = cellInfo.column.format(cellInfo.row);
        // Empty or null content is drawn as "--".
        content = TextUtils.isEmpty(content) ? "--" : content;
        if (cellInfo.column.getTextAlign() != null) {
            textPaint.setTextAlign(cellInfo.column.getTextAlign());
        }
        // Padding scales with zoom. For example, 10 px padding at a zoom of 1.5 gives 15 px on
        // each side.
        int fontLeftRight = (int) (config.getHorizontalPadding() * config.getZoom());
        int textLeft = rect.left + fontLeftRight;
        int zoomRight = rect.right - fontLeftRight;
        if (isShowShadow(cellInfo.column)) {
            setTextPaint(config, cellInfo, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            setTextPaint(config, cellInfo, textPaint);
            if (cellInfo.column.getTextAlign() != null) {
                textPaint.setTextAlign(cellInfo.column.getTextAlign());
            }
            // Right-aligned columns lose one more unscaled padding on the right, which moves the
            // text further in from the edge.
            if (cellInfo.column.getTextAlign() == Paint.Align.RIGHT) {
                zoomRight = zoomRight - config.getHorizontalPadding();
            }
        }

        // Set after setTextPaint so the link colour and underline win over any background-format
        // colour. The else branch resets the underline because textPaint is reused across cells.
        if (clickable(cellInfo)) {
            textPaint.setUnderlineText(true);
            textPaint.setColor(context.getResources().getColor(R.color.color_of_576B95));
        } else {
            textPaint.setUnderlineText(false);
        }


        if (isMulti) {
            // The wrap width is the padded inner width, e.g. a 200-wide rect with 15 px padding
            // wraps at 170.
            StaticLayout layout = new StaticLayout(content, textPaint,
                    zoomRight - textLeft, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);

            c.save();
            // The horizontal offset comes from the paint's alignment, while the layout itself is
            // ALIGN_NORMAL. The vertical offset centres the block: a rect height of 120 and a
            // layout of 80 start it 20 below rect.top.
            c.translate(DrawUtils.getTextCenterX(textLeft, zoomRight, textPaint),
                    rect.top + (rect.height() - layout.getHeight()) / 2);
            layout.draw(c);
            c.restore();
        } else {
            c.drawText(content, DrawUtils.getTextCenterX(textLeft, zoomRight, textPaint),
                    DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, textPaint), textPaint);
        }
    }

    /**
     * 设置各行要点击的列名
     *
     * @param clickCellMaps
     */
    public void setClickCellMaps(Map<Integer, List<String>> clickCellMaps) {
        // Copies the given entries into the owned map, so later changes to the caller's map have
        // no effect.
        this.clickCellMaps.clear();
        this.clickCellMaps.putAll(clickCellMaps);
    }

    /**
     * A null or empty shadowName matches no column.
     */
    private boolean isShowShadow(Column<T> column) {
        return !TextUtils.isEmpty(shadowName)
                && shadowName.equals(column.getColumnName());

    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public String getShadowName() {
        return shadowName;
    }

    private boolean clickable(CellInfo cellInfo) {
        // Looks up by the row index stored in cellInfo. A row with no entry has no clickable
        // cells.
        List<String> clickList = clickCellMaps.get(cellInfo.row);
        if (clickList == null) {
            return false;
        }
        return clickList.contains(cellInfo.column.getFieldName());
    }
}
