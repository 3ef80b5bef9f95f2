/*
 * Draws table column titles with a sort icon next to the column name. Sortable leaf columns come
 * from setAllCanSortColum and the active one from setSortColumn. getResourceID maps them to an up,
 * down or neutral icon, and resets the reverse-sort flag on every sortable column that is not
 * active. draw paints the background, then places the name at the cell's left edge and the icon
 * right after it. measureWidth reserves room for both. Both setters must be called before drawing
 * for any icon to appear.
 */
package com.fy.yft.ui.widget.table.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleDrawFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.R;

import java.util.List;

public class CustomTableSortTitleDrawFormat<T> extends TitleImageDrawFormat {
    /**
     * Plain title formatter that measures and draws parent titles, and measures leaf titles.
     */
    private TitleDrawFormat textDrawFormat;
    private final int width;
    private final Rect rect;
    private final int drawPadding;
    private final int imageWidth;
    private final int imageHeight;
    private Context context;
    private Column sortColumn;
    private List<Column> allSortSortColums;
    /**
     * Extra 20 dp shift applied in drawText when the title rect starts at x = 0.
     */
    private final int gap;
    Rect imgRect = new Rect();
    Rect drawRect = new Rect();


    /**
     * Defaults to a 5 dp by 9 dp icon box with 3 dp between text and icon.
     */
    public CustomTableSortTitleDrawFormat(Context context) {
        this(context, DeviceUtils.dip2px(context, 5.0F), DeviceUtils.dip2px(context, 9.0F), DeviceUtils.dip2px(context, 3.0F));
    }

    public CustomTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int drawPadding) {
        // Passes gravity 2 to the parent and a width of 0.
        this(context, imageWidth, imageHeight, 2, drawPadding, 0);
    }


    public CustomTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int gravity, int drawPadding, int width) {
        super(imageWidth, imageHeight, gravity, drawPadding);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        this.width = width;
        rect = new Rect();
        this.drawPadding = drawPadding;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        gap = DeviceUtils.dip2px(App.app, 20.0F);
    }

    public void setSortColumn(Column sortColumn) {
        this.sortColumn = sortColumn;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        // The width adds the column's own width to the text width, plus the icon box and its
        // padding when an icon resolves.
        int width = textDrawFormat.measureWidth(column, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            return getImageWidth() + width + drawPadding + column.getWidth();
        } else {
            return width + column.getWidth();
        }
    }

    @Override
    protected int getResourceID(Column column) {
        // Only leaf columns listed as sortable get an icon; 0 means no image resource.
        if (!column.isParent()) {
            if (allSortSortColums != null && allSortSortColums.contains(column)) {
                if (sortColumn != null && sortColumn == column) {
                    return column.isReverseSort() ? R.mipmap.sort_down : R.mipmap.sort_up;
                } else {
                    // Any sortable column other than the active one loses its reverse flag, so it
                    // starts from ascending when it becomes active again.
                    column.setReverseSort(false);
                    return R.mipmap.sort_normal;
                }
            }
        }
        return 0;

    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        // The background is drawn once with the flag on; turning it off means the drawBackground
        // call inside drawBitmap runs with it off.
        setDrawBackground(true);
        drawBackground(canvas, column, rect, config);
        setDrawBackground(false);
        textDrawFormat.setDrawBg(false);
        if (column.isParent()) {
            textDrawFormat.draw(canvas, column, rect, config);
        } else {
            // Text width scaled by zoom, laid out from the cell's left edge.
            int width = (int) (textDrawFormat.measureWidth(column, config) * config.getZoom());
            int left;
            if (column.isParent()) {
                left = (rect.right - rect.left - width) / 2;
            } else {

                left = rect.left;
            }
            this.rect.set(left, rect.top, left + width, rect.bottom);
            // drawText works on the rect field rather than the cell rect, and may shift it right
            // by gap.
            drawText(column, config.getPaint(), canvas);
            // 如果当前要绘制图片 ，更新 left
            if (getBitmap(column) != null) {
                // The icon box starts after the text by the zoomed padding; its width is
                // imageWidth without zoom.
                int pleft = (int) (this.rect.right + drawPadding * config.getZoom());
                this.rect.set(pleft, rect.top, pleft + imageWidth, rect.bottom);
                drawBitmap(canvas, column, this.rect, config);
            }
        }
    }

    public void setAllCanSortColum(List<Column> sortCulum) {
        this.allSortSortColums = sortCulum;
    }

    /**
     * 画文字
     *
     * @param column
     * @param paint
     * @param canvas
     */
    public void drawText(Column<Object> column, Paint paint, Canvas canvas) {
        // Titles whose rect starts at the canvas's x = 0 move 20 dp right, and the icon placed
        // afterwards moves with them.
        if (rect.left == 0) {
            rect.left = rect.left + gap;
            rect.right = rect.right + gap;
        }
        canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
    }

    /**
     * 画bitmap
     *
     * @param canvas
     * @param column
     * @param rect
     * @param config
     */
    public void drawBitmap(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        drawBackground(canvas, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            imgRect.set(0, 0, bitmapWidth, bitmapHeight);

            // Scale factors of the bitmap against the icon box; a value above 1 means the bitmap
            // is larger on that side.
            float xscal = (bitmapWidth) / (float) (imageWidth);
            float yscal = (bitmapHeight) / (float) (imageHeight);


            int dwidth = bitmapWidth;
            int dheight = bitmapHeight;
            //表明突破图片默认宽度，需要等比缩放
            if (xscal > 1 || yscal > 1) {
                if (xscal > yscal) {
                    dwidth = (int) (bitmapWidth / xscal);
                    dheight = (int) (bitmapHeight / xscal);
                } else {
                    dheight = (int) (bitmapHeight / yscal);
                    dwidth = (int) (bitmapWidth / yscal);
                }
            }

            dwidth = (int) (dwidth * config.getZoom());
            dheight = (int) (dheight * config.getZoom());


            // Centres the zoomed bitmap: a 10x15 image in a 10x40 rect gets paddings 0 and 12, so
            // it is drawn from top + 12 down to bottom - 12.
            int xPadding = (rect.right - rect.left - dwidth) / 2;
            int yPadding = (rect.bottom - rect.top - dheight) / 2;


            drawRect.left = rect.left + xPadding;
            drawRect.top = rect.top + yPadding;
            drawRect.right = rect.right - xPadding;
            drawRect.bottom = rect.bottom - yPadding;


            canvas.drawBitmap(bitmap, imgRect, drawRect, paint);
        }
    }


}
