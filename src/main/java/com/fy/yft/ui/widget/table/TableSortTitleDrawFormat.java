/*
 * Draws table column titles with a sort icon after the text for sortable leaf columns. Parent
 * columns are handed whole to an inner TitleDrawFormat. Leaf columns get a text box starting at
 * the cell's left edge in the shared rect field, with the icon right after it. drawText moves that
 * box 20 dp right when it starts at x 0, and draw reads the box's right edge after drawText, so
 * the icon follows the moved text. The list from setAllCanSortColum and the column from
 * setSortColumn decide which icon getResourceID returns.
 */
package com.fy.yft.ui.widget.table;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleDrawFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.R;

import java.util.List;

public class TableSortTitleDrawFormat<T> extends TitleImageDrawFormat {


    private Context context;
    private final int width;
    private final int drawPadding;
    private final int imageHeight;
    private final int imageWidth;
    private TitleDrawFormat textDrawFormat;
    private List<Column> allSortSortColums;
    Rect imgRect = new Rect();
    Rect drawRect = new Rect();
    private final Rect rect;
    private PageTableData<T> sortColumn;
    private final int gap;

    public TableSortTitleDrawFormat(Context context) {
        // By default the icon box is 5 by 9 dp, with 3 dp between the text and the icon.
        this(context, DeviceUtils.dip2px(context, 5), DeviceUtils.dip2px(context, 9), DeviceUtils.dip2px(context, 3));
    }

    public TableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int imageDrawPadding) {
        this(context, imageWidth, imageHeight, 2, imageDrawPadding, 0);
    }

    public TableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int imageVerticalOffset, int imageDrawPadding, int width) {
        super(imageWidth, imageHeight, imageVerticalOffset, imageDrawPadding);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        this.width = width;
        rect = new Rect();
        this.drawPadding = imageDrawPadding;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        // The offset drawText applies to a text box that starts at x 0.
        gap =  DeviceUtils.dip2px(App.app, 20);
    }


    public void setSortColumn(PageTableData<T> sortColumn) {
        this.sortColumn = sortColumn;
    }

    protected Context getContext() {
        return this.context;
    }

    public int measureWidth(Column column, TableConfig config) {
        int textWidth = textDrawFormat.measureWidth(column, config);
        // The title width is the text width plus the column width, plus the icon width and padding
        // when the column has an icon. Example: text 60, icon 5, padding 3 and column width 100
        // give 168.
        return getBitmap(column) != null ? textWidth + this.getImageWidth() + this.drawPadding + column.getWidth() : textWidth + column.getWidth();
    }

    protected int getResourceID(Column column) {
        @SuppressLint("ResourceType") int id = 0;
        // Only leaf columns in the sortable list get an icon; any other column gets id 0. The
        // current sort column shows the down or up icon according to its reverse flag. Other
        // sortable columns show the neutral icon and have their flag cleared.
        if (!column.isParent() && this.allSortSortColums != null && this.allSortSortColums.contains(column)) {

            if (sortColumn != null && sortColumn.getSortColumn() == column) {
                return column.isReverseSort() ? R.mipmap.sort_down : R.mipmap.sort_up;
            }
                column.setReverseSort(false);
                id = R.mipmap.sort_normal;
            }
            return id;

    }

    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        setDrawBackground(true);
        drawBackground(canvas, column, rect, config);
        setDrawBackground(false);
        int textLeft = 0;
        // Stops the inner TitleDrawFormat from drawing a second background for parent titles,
        // since the background was just drawn above.
        textDrawFormat.setDrawBg(false);

        if (column.isParent()) {
            textDrawFormat.draw(canvas, column, rect, config);
        } else {
            // The text box is the zoomed text width and starts at the cell's left edge.
            int measureWidth = (int) ((float) this.textDrawFormat.measureWidth(column, config) * config.getZoom());

            if (column.isParent()) {
                textLeft = (rect.right - rect.left - measureWidth) / 2;
            } else {
                textLeft = rect.left;
            }
            this.rect.set(textLeft, rect.top, textLeft + measureWidth, rect.bottom);
            this.drawText(column, config.getPaint(), canvas);
            if (this.getBitmap(column) != null) {
                // The icon box starts the zoomed drawPadding after the text box, which drawText
                // may have moved. Its width is imageWidth, without zoom.
                int startLeft = (int) ((float) this.rect.right + (float) this.drawPadding * config.getZoom());
                int endLeft = startLeft + this.imageWidth;
                this.rect.set(startLeft, rect.top, endLeft, rect.bottom);
                this.drawBitmap(canvas, column, this.rect, config);
            }
        }
    }

    public void setAllCanSortColum(List<Column> sortColum) {
        this.allSortSortColums = sortColum;
    }

    public void drawText(Column<Object> column, Paint paint, Canvas canvas) {
        // Moves this.rect itself, not only the text position, by gap. Example: a box at 0..60 with
        // gap 20 becomes 20..80, so the icon starts at 80 plus the padding.
        if(rect.left==0) {
            rect.left += gap;
            rect.right += gap;
        }
        canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(this.rect.left, this.rect.right, paint), DrawUtils.getTextCenterY((this.rect.bottom + this.rect.top) / 2, paint), paint);
    }

    public void drawBitmap(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        this.drawBackground(canvas, column, rect, config);
        Bitmap bitmap = this.getBitmap(column);
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            int newWidth = bitmap.getWidth();
            int newHeight = bitmap.getHeight();
            this.imgRect.set(0, 0, newWidth, newHeight);
            float zoomX = (float) newWidth / (float) this.imageWidth;
            float zoomY = (float) newHeight / (float) this.imageHeight;
            // The bitmap is only shrunk, by the larger of its two ratios to the icon box, which
            // keeps its aspect ratio. Then both sides are scaled by the table zoom, and the bitmap
            // is centred in rect using equal insets.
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
