// Stand-in for SmartTable (com.bin.david.form.data.format.title.ImageResTitleDrawFormat): a title showing the drawable
// resource the subclass picks for each column (0 = none), fitted into imageWidth x imageHeight.
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

import java.util.HashMap;
import java.util.Map;

public abstract class ImageResTitleDrawFormat implements ITitleDrawFormat {
    private final int imageWidth, imageHeight;
    private final Map<Integer, Bitmap> cache = new HashMap<>();
    private boolean drawBackground = true;

    public ImageResTitleDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column column);

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    protected Bitmap getBitmap(Column column) {
        int id = getResourceID(column);
        if (id == 0) {
            return null;
        }
        Bitmap bitmap = cache.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), id);
            cache.put(id, bitmap);
        }
        return bitmap;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public void drawBackground(Canvas canvas, Column column, Rect rect, TableConfig config) {
        if (drawBackground && config.getColumnTitleBackground() != null) {
            config.getColumnTitleBackground().drawBackground(canvas, rect, config.getPaint());
        }
    }

    /**
     * 把图片按比例放进 rect 中间的 imageWidth x imageHeight 区域
     */
    protected void drawImage(Canvas canvas, Bitmap bitmap, Rect rect, TableConfig config) {
        float scale = Math.min(imageWidth * 1f / bitmap.getWidth(), imageHeight * 1f / bitmap.getHeight()) * config.getZoom();
        int w = (int) (bitmap.getWidth() * scale), h = (int) (bitmap.getHeight() * scale);
        int left = rect.centerX() - w / 2, top = rect.centerY() - h / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), config.getPaint());
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        drawBackground(canvas, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            drawImage(canvas, bitmap, rect, config);
        }
    }
}
