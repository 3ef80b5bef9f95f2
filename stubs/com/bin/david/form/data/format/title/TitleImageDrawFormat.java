// Stand-in for SmartTable (com.bin.david.form.data.format.title.TitleImageDrawFormat): the column name with the subclass's
// image beside it (LEFT/RIGHT) or above/below it (TOP/BOTTOM), drawPadding apart.
package com.bin.david.form.data.format.title;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat extends ImageResTitleDrawFormat {
    public static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3;

    private final TitleDrawFormat textFormat = new TitleDrawFormat();
    private final int direction, drawPadding;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int drawPadding) {
        this(imageWidth, imageHeight, RIGHT, drawPadding);
    }

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        super(imageWidth, imageHeight);
        this.direction = direction;
        this.drawPadding = drawPadding;
        textFormat.setDrawBg(false);
    }

    private boolean horizontal() {
        return direction == LEFT || direction == RIGHT;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        int text = textFormat.measureWidth(column, config);
        if (getBitmap(column) == null) {
            return text;
        }
        return horizontal() ? text + drawPadding + getImageWidth() : Math.max(text, getImageWidth());
    }

    @Override
    public int measureHeight(TableConfig config) {
        int text = textFormat.measureHeight(config);
        return horizontal() ? Math.max(text, getImageHeight()) : text + drawPadding + getImageHeight();
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        drawBackground(canvas, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap == null) {
            textFormat.draw(canvas, column, rect, config);
            return;
        }
        int text = textFormat.measureWidth(column, config);
        Rect textRect = new Rect(rect), imageRect = new Rect(rect);
        if (horizontal()) {
            int start = rect.centerX() - (text + drawPadding + getImageWidth()) / 2;
            int textLeft = direction == RIGHT ? start : start + getImageWidth() + drawPadding;
            int imageLeft = direction == RIGHT ? start + text + drawPadding : start;
            textRect.set(textLeft, rect.top, textLeft + text, rect.bottom);
            imageRect.set(imageLeft, rect.top, imageLeft + getImageWidth(), rect.bottom);
        } else {
            int textHeight = textFormat.measureHeight(config);
            int start = rect.centerY() - (textHeight + drawPadding + getImageHeight()) / 2;
            int textTop = direction == BOTTOM ? start : start + getImageHeight() + drawPadding;
            int imageTop = direction == BOTTOM ? start + textHeight + drawPadding : start;
            textRect.set(rect.left, textTop, rect.right, textTop + textHeight);
            imageRect.set(rect.left, imageTop, rect.right, imageTop + getImageHeight());
        }
        textFormat.draw(canvas, column, textRect, config);
        drawImage(canvas, bitmap, imageRect, config);
    }
}
