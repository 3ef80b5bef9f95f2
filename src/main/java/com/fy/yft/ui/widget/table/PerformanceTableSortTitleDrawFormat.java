/*
 * Draws sortable column titles with red sort icons, and gives one column, picked by name, a
 * right-side shadow band behind a left-aligned title. draw paints the background and then the
 * shadow. After that it draws either plain text, when the column has no bitmap, or text followed
 * by the icon, placed by the title alignment. getResourceID picks the icon from the list given to
 * setAllCanSortColum and the column given to setSortColumn, so both should be set before drawing.
 * drawText reads the shared rect field, which draw fills just before each call.
 */
package com.fy.yft.ui.widget.table;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleDrawFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.R;
import com.fy.yft.utils.ShadowUtils;

import java.util.List;

public class PerformanceTableSortTitleDrawFormat extends TitleImageDrawFormat {


    private Context context;
    private final int width;
    private final int drawPadding;
    private final int imageHeight;
    private final int imageWidth;
    private TitleDrawFormat textDrawFormat;
    private List<Column> allSortSortColums;
    Rect temp = new Rect();
    Rect imgRect = new Rect();
    Rect drawRect = new Rect();
    private int gapRight;
    private String shadowName;
    private int shadowLimit;
    private PageTableData sortColumn;
    ShadowUtils shadowUtils;
    private final Paint paint;
    private final Rect rect;

    public PerformanceTableSortTitleDrawFormat(Context context) {
        // By default the icon box is 5 by 9 dp, with 3 dp between the text and the icon.
        this(context, DeviceUtils.dip2px(context, 5), DeviceUtils.dip2px(context, 9), DeviceUtils.dip2px(context, 3));
    }

    public PerformanceTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int imageDrawPadding) {
        this(context, imageWidth, imageHeight, 2, imageDrawPadding, 0);
    }

    public PerformanceTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int imageVerticalOffset, int imageDrawPadding, int width) {
        super(imageWidth, imageHeight, imageVerticalOffset, imageDrawPadding);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        this.width = width;
        rect = new Rect();
        this.drawPadding = imageDrawPadding;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        // shadowLimit sets both the shadow's spread and its x offset. ShadowUtils draws on the
        // right side only, with square corners.
        shadowLimit = DeviceUtils.dip2px(App.app, 4);
        shadowUtils = new ShadowUtils();
        shadowUtils.setLeftShow(false)
                .setRightShow(true)
                .setTopShow(false)
                .setBottomShow(false)
                .setmCornerRadius(0)
                .setmDx(shadowLimit)
                .setmShadowLimit(shadowLimit);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public void setSortColumn(PageTableData sortColumn) {
        this.sortColumn = sortColumn;
    }

    protected Context getContext() {
        return this.context;
    }

    public int measureWidth(Column column, TableConfig config) {
        // Gives the column's own width in both branches, so the title does not widen for its text
        // or its icon.
        return column.getWidth() != 0 ? column.getWidth() : column.getWidth();
    }

    protected int getResourceID(Column column) {
        @SuppressLint("ResourceType")
        int id = 0;
        if (!column.isParent() && this.allSortSortColums != null && this.allSortSortColums.contains(column)) {
            // The current sort column shows the down or up icon according to its reverse flag.
            // Every other sortable column shows the neutral icon and has its flag cleared, so it
            // shows the up icon when it next becomes the sort column.
            if (sortColumn != null && sortColumn.getSortColumn() == column) {
                return column.isReverseSort() ? R.mipmap.sort_down_red : R.mipmap.sort_up_red;
            }
            column.setReverseSort(false);
            id = R.mipmap.sort_normal_red;
        }
        return id;
    }

    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        // The flag is on only for this whole-cell background draw. It stays off for the rest of
        // draw, including the drawBackground call inside drawBitmap.
        setDrawBackground(true);
        drawBackground(canvas, column, rect, config);
        setDrawBackground(false);
        int textLeft = rect.left;
        drawShadow(canvas, column, rect, config);
        if (getBitmap(column) == null) {
            // drawText reads this.rect, so it is set to the full cell before the text-only path.
            this.rect.set(rect.left, rect.top, rect.right, rect.bottom);
            Paint paint = config.getPaint();
            config.getColumnTitleStyle().fillPaint(paint);
            if (showShadow(column)) {
                paint.setTextAlign(Paint.Align.LEFT);
                // In the shadow column the title is left aligned 20 dp inside the cell, with its
                // baseline centred vertically.
                canvas.drawText(column.getColumnName(), rect.left + DeviceUtils.dip2px(20), DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                drawText(column, paint, canvas);
            }
        } else {
            Paint paint = config.getPaint();
            if (column.getTitleAlign() != null) {
                paint.setTextAlign(column.getTitleAlign());
            }
            int measureWidth = (int) (textDrawFormat.measureWidth(column, config) * config.getZoom());
            if (column.getTitleAlign() == Paint.Align.CENTER) {
                // Centres text plus padding plus icon as one block. Example: rect 0..200, text 60,
                // icon 5, padding 3 gives textLeft (200-68)/2 = 66. Left or null alignment leaves
                // textLeft at rect.left.
                textLeft = (rect.right + rect.left - measureWidth - imageWidth - drawPadding) / 2;
            } else if (column.getTitleAlign() == Paint.Align.RIGHT) {
                // For right alignment the text-plus-icon block ends the horizontal padding before
                // the right edge. Example: rect 0..200, text 60, icon 5, padding 3 and horizontal
                // padding 10 give 200-60-5-3-10 = 122.
                textLeft = rect.right - measureWidth - imageWidth - drawPadding - config.getHorizontalPadding();
            }
            this.rect.set(textLeft, rect.top, textLeft + measureWidth, rect.bottom);
            drawText(column, paint, canvas);
            if (getBitmap(column) != null) {
                // The icon box starts the zoomed padding after the text and is imageWidth wide,
                // without zoom. drawBitmap centres the scaled bitmap inside it.
                int startLeft = (int) (this.rect.right + drawPadding * config.getZoom());
                int endLeft = startLeft + imageWidth;
                this.rect.set(startLeft, rect.top, endLeft, rect.bottom);
                drawBitmap(canvas, column, this.rect, config);
            }
        }
    }

    private void drawShadow(Canvas canvas, Column column, Rect rect, TableConfig config) {
        setDrawBackground(true);
        if (showShadow(column)) {
            // The shadow bitmap is 2*shadowLimit taller than the cell at both top and bottom, then
            // clipped to the cell, so only its right-side band shows. Example: cell 100..140 with
            // limit 4 gives a bitmap spanning 92..148.
            temp.top = rect.top - shadowLimit * 2;
            temp.bottom = rect.bottom + shadowLimit * 2;
            temp.left = rect.left;
            temp.right = rect.right;
            shadowUtils.setmBackGroundColor(context.getResources().getColor(R.color.color_of_fdefee));
            shadowUtils.setWidth(temp.width());
            shadowUtils.setHeight(temp.height());
            // A new bitmap is built at the padded size on each draw of the shadow column and
            // recycled right after it is drawn.
            Bitmap bitmap = shadowUtils.creatShadowBitmap();
            canvas.save();
            canvas.clipRect(rect);
            canvas.drawBitmap(bitmap, temp.left, temp.top, paint);
            bitmap.recycle();
            canvas.restore();
        }
        setDrawBackground(false);
    }

    private boolean showShadow(Column column) {
        return !TextUtils.isEmpty(shadowName) && shadowName.equals(column.getColumnName());
    }

    public void setAllCanSortColum(List<Column> sortColum) {
        this.allSortSortColums = sortColum;
    }

    public void drawText(Column<Object> column, Paint paint, Canvas canvas) {
        // Centres the title in this.rect, not in the cell rect passed to draw.
        canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(rect.left, rect.right, paint), DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
    }

    public void drawBitmap(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        drawBackground(canvas, column, rect, config);
        Bitmap bitmap = this.getBitmap(column);
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            int newWidth = bitmap.getWidth();
            int newHeight = bitmap.getHeight();
            this.imgRect.set(0, 0, newWidth, newHeight);
            float zoomX = newWidth / (float) this.imageWidth;
            float zoomY = newHeight / (float) this.imageHeight;
            // The bitmap is only ever shrunk, never enlarged, by the larger of its two ratios to
            // the icon box, which keeps its aspect ratio. Example: a 10 by 18 bitmap in a 5 by 9
            // box has ratios 2 and 2, so it becomes 5 by 9.
            if (zoomX > 1.0F || zoomY > 1.0F) {
                if (zoomX > zoomY) {
                    newWidth = (int) ((float) newWidth / zoomX);
                    newHeight = (int) ((float) newHeight / zoomX);
                } else {
                    newHeight = (int) ((float) newHeight / zoomY);
                    newWidth = (int) ((float) newWidth / zoomY);
                }
            }
            newWidth = (int) ((float) newWidth * config.getZoom());
            newHeight = (int) ((float) newHeight * config.getZoom());
            // Centring uses equal insets on both sides, so an odd leftover makes the drawn box one
            // pixel larger. Example: height 40 and scaled height 9 give an offset of 15 and a box
            // 10 pixels tall.
            int xoffset = (rect.right - rect.left - newWidth) / 2;
            int yoffset = (rect.bottom - rect.top - newHeight) / 2;
            this.drawRect.left = rect.left + xoffset;
            this.drawRect.top = rect.top + yoffset;
            this.drawRect.right = rect.right - xoffset;
            this.drawRect.bottom = rect.bottom - yoffset;
            canvas.drawBitmap(bitmap, this.imgRect, this.drawRect, paint);
        }
    }


}
