/*
 * Draws cell text wrapped to the column width, with an optional caption line for one chosen
 * column. A cell's value is split on the full-width semicolon "；". In the column whose name equals
 * shadowName, the first part is the main text and the second part is a small grey caption drawn at
 * the bottom of the cell. measureHeight and draw use the same inset widths, and they share the
 * scratch rect temp for the caption bounds.
 */
package com.fy.yft.ui.widget.table.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class MultiLineDrawFormat<T> extends TextDrawFormat<T> {
    /**
     * Reused for every cell; draw resets its size, colour and alignment through setTextPaint after
     * drawing the caption.
     */
    private TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Context context;
    private int textSize;
    private int gapRight;
    private String shadowName;//阴影的
    private int shadowLimit;

    public MultiLineDrawFormat(Context context) {
        this(context, 0);
    }
    public MultiLineDrawFormat(Context context, int gapLeft) {
        this.context = context;
        textSize = DeviceUtils.dip2px(10);
        shadowLimit = DeviceUtils.dip2px(4);
        gapRight = DeviceUtils.dip2px(10);
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return column.getWidth();
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        config.getContentStyle().fillPaint(textPaint);
        String content = column.format(position);
        // Split on the full-width semicolon. A value with no separator gives a single part and
        // therefore no caption.
        String[] texts = content.split("；");
        int hh =0;
        int titleHeight =0;
        if(isShowShadow(column)&&texts.length>1){
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(texts[1], 0, texts[1].length(), temp);
            hh = temp.height();
            // The caption height, measured at the fixed small textSize, is added on top of the
            // wrapped main text height.
            titleHeight = hh;
            content = texts[0];
        }
        int width = column.getWidth();
        if (isShowShadow(column)) {
            // Matches draw's insets: two shadowLimit on the right plus gapRight on each side. For
            // example, 300 − 2·12 − 2·30 = 216, clamped at 0.
            width = Math.max(0, width - shadowLimit * 2 - gapRight * 2);
        }
        // Fills the paint again because the caption step above changed its size and alignment.
        config.getContentStyle().fillPaint(textPaint);
        StaticLayout layout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
        int contentHeight = layout.getHeight();
        return contentHeight+titleHeight;

    }


    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint tempPaint = config.getPaint();
        setTextPaint(config, cellInfo, tempPaint);
        setTextPaint(config, cellInfo, textPaint);
        String content = cellInfo.column.format(cellInfo.row);
        String[] texts = content.split("；");
        if (cellInfo.column.getTextAlign() != null) {
            textPaint.setTextAlign(cellInfo.column.getTextAlign());
        }
        int fontLeftRight = (int) (config.getHorizontalPadding() * config.getZoom());//取出横向Padding ,并且乘以放大倍数
        int fontTopBottom = config.getVerticalPadding();
        int textLeft = rect.left + fontLeftRight;
        int zoomRight = rect.right - fontLeftRight;
        int hh = 0;
        if (isShowShadow(cellInfo.column)) {
            // The right edge loses twice shadowLimit plus gapRight, and the left edge gains
            // gapRight, which is the same total as in measureHeight.
            zoomRight = zoomRight - (shadowLimit*2) ;
            zoomRight = zoomRight - gapRight;
            textLeft = textLeft + gapRight;
            if(texts.length>1){
                content = texts[0];
            }
            int fontLineHeight = fontTopBottom / 2;
            // Without a second part the caption is empty, and the main content stays the whole
            // value.
            String tips = texts.length>1?texts[1]:"";
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(tips, 0, tips.length(), temp);
            temp.left = textLeft;
            temp.right = zoomRight;
            hh = temp.height();
            // The caption baseline sits half the vertical padding above the cell bottom.
            temp.bottom = rect.bottom - fontLineHeight;
            temp.top = temp.bottom - hh;
            textPaint.setColor(Color.parseColor("#9f9f9f"));
            // Drawn at the left text edge in grey, before the paint is reset for the main text.
            c.drawText(tips, temp.left, rect.bottom - fontLineHeight, textPaint);
        }
        if (isShowShadow(cellInfo.column)) {
            setTextPaint(config, cellInfo, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            setTextPaint(config, cellInfo, textPaint);
            if (cellInfo.column.getTextAlign() != null) {
                textPaint.setTextAlign(cellInfo.column.getTextAlign());
            }
            // Right-aligned columns lose an extra unscaled padding on the right.
            if (cellInfo.column.getTextAlign() == Paint.Align.RIGHT) {
                zoomRight = zoomRight - config.getHorizontalPadding();
            }

        }

        StaticLayout layout = new StaticLayout(content, textPaint,
                zoomRight - textLeft, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);

        c.save();
        c.translate(DrawUtils.getTextCenterX(textLeft, zoomRight, textPaint),
                rect.top + (rect.height() - layout.getHeight()) / 2 - (hh / 2));
        layout.draw(c);
        c.restore();

    }

    private boolean isShowShadow(Column<T> column) {
        // A null or empty shadowName matches no column.
        return !TextUtils.isEmpty(shadowName)
                && shadowName.equals(column.getColumnName());

    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public String getShadowName() {
        return shadowName;
    }

    /**
     * Scratch rect reused by measureHeight and draw to hold caption text bounds.
     */
    Rect temp = new Rect();
}
