/*
 * Draws a table column header as title text followed by a sort icon, over a background and an
 * optional tinted shadow. The icon depends on two pieces of state set from outside: the list of
 * sortable columns and the column currently sorted, whose reverse flag picks the up or down icon.
 * measureWidth reserves room for the icon only when one resolves, and draw lays text and icon out
 * as one block according to the column's title alignment. A parent column's header gets text only,
 * with no icon.
 */
package com.fy.yft.ui.widget.table.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.ImageResTitleDrawFormat;
import com.bin.david.form.data.format.title.TitleDrawFormat;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.R;
import com.fy.yft.utils.ShadowUtils;

import java.util.List;

/**
 * 带排序按钮的列标题
 */
public class TableSortTitleDrawFormat<T> extends ImageResTitleDrawFormat {

    /**
     * Icon for the active sort column in forward order; reverseSortResId is used when that column
     * is reversed, and normalResId for every other sortable column.
     */
    private int sortResId = R.mipmap.sort_down;
    private int reverseSortResId = R.mipmap.sort_up;
    private int normalResId = R.mipmap.sort_normal;
    private TitleDrawFormat textDrawFormat;
    private Context context;
    /**
     * Scratch rectangle for the text area and then the icon area during draw; drawText reads this
     * field, so it must be set before that call.
     */
    private final Rect rect;
    private final int drawPadding;

    /**
     * Columns that may show a sort icon; while it is null no column gets one.
     */
    private List<Column> allSortSortColums;

    private final int imageWidth,imageHeight;

    private RectF temp = new RectF();

    /**
     * Reused on every icon draw: imgRect covers the whole source bitmap, drawRect is the scaled,
     * centred target.
     */
    Rect imgRect = new Rect();
    Rect drawRect = new Rect();

    private final int shadowLimit;
    private ShadowUtils shadowUtils;
    public TableSortTitleDrawFormat(Context context) {
        // Default icon box is 5dp wide and 9dp high, with a 3dp gap between the title text and the
        // icon.
        this(context, DeviceUtils.dip2px(context,5),DeviceUtils.dip2px(context,9),DeviceUtils.dip2px(context,3));
    }

    public TableSortTitleDrawFormat(Context context, int width, int height,int drawPadding) {
        super(width, height);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        rect = new Rect();
        this.drawPadding = drawPadding;
        this.imageHeight = height;
        this.imageWidth = width;

        // Shadow reaches 4dp, is shifted sideways by half of that, and has square corners.
        shadowLimit = DeviceUtils.dip2px(App.app,4);
        shadowUtils = new ShadowUtils();
        shadowUtils.setmCornerRadius(0)
                .setmDx(shadowLimit/2)
                .setmShadowLimit(shadowLimit);
    }

    private Column sortColumn;
    public void setSortColumn(Column column){
        this.sortColumn = column;
    }

    public Column getSortColumn() {
        return sortColumn;
    }

    public void setSortResId(int sortResId) {
        this.sortResId = sortResId;
    }

    public void setReverseSortResId(int reverseSortResId) {
        this.reverseSortResId = reverseSortResId;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        int width = textDrawFormat.measureWidth(column, config);
        // Width grows by the icon box and gap only when the column resolves to a bitmap, e.g. 60
        // px of text becomes 60 px plus 5dp plus 3dp.
        if (getBitmap(column) != null) {
            width = width + getImageWidth() + drawPadding;
        }
        return width;
    }

    /*
     *根据column获取资源ID
     */
    @Override
    protected int getResourceID(Column column) {
        // Parent columns and columns outside the sortable list get 0; membership and the active
        // check are by reference. Every lookup for a sortable column other than sortColumn clears
        // its reverse flag, so a column that stops being the sort column loses its direction.
        if (!column.isParent() && allSortSortColums != null && allSortSortColums.contains(column)) {
            if (sortColumn == column) {
                return column.isReverseSort() ? reverseSortResId : sortResId;
            }
            column.setReverseSort(false);
            return normalResId;
        }
        return 0;
    }

    @Override
    public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
        // The background is drawn with the flag on, and the flag is off again before shadow, text
        // and icon; drawBitmap calls drawBackground once more for the icon area.
        setDrawBackground(true);
        drawBackground(c, column, rect, config);
        setDrawBackground(false);
        drawShadow(c, column, rect, config);
        textDrawFormat.setDrawBg(false);
        if (column.isParent()){
            textDrawFormat.draw(c, column, rect, config);
            return;
        }
        // Text width is measured unscaled and then multiplied by the table zoom.
        int coloumWidth = (int) (textDrawFormat.measureWidth(column, config) * config.getZoom());

        Bitmap bitmap = getBitmap(column);
        int left = rect.left;
        int imageWidth = this.imageWidth;
        int width = 0;
        if (bitmap != null) {
            width = imageWidth + drawPadding;
        }

        // Text and icon are placed as one block; e.g. centred in 0..100 with 40 px of text and a 5
        // px icon plus 3 px gap, start is (100-40-8)/2 = 26, text covers 26..66 and at zoom 1 the
        // icon 69..74.
        int start = 0;
        if(column.getTitleAlign() == Paint.Align.LEFT){
            start = rect.left + config.getHorizontalPadding();
        }else if(column.getTitleAlign() == Paint.Align.RIGHT){
            // Right alignment puts the icon's right edge at the horizontal padding; left alignment
            // puts the text's left edge there.
            start = rect.right - config.getHorizontalPadding() - width - coloumWidth;
        }else{
            start = rect.left+(rect.right - rect.left - coloumWidth - width) / 2;
        }
        this.rect.set(start, rect.top, start + coloumWidth, rect.bottom);
        drawText(column, config.getPaint(), c);

        start = start + coloumWidth;
        if (bitmap != null) {
            // Only the gap is multiplied by zoom here; the icon area stays imageWidth wide and
            // drawBitmap sizes the bitmap inside it.
            start = (int) (start + drawPadding * config.getZoom());
            this.rect.set(start, rect.top, start + imageWidth, rect.bottom);
            drawBitmap(c, column, this.rect, config);
        }
    }

    public void setAllCanSortColum(List<Column> allSortColum) {
        allSortSortColums = allSortColum;
    }

    public List<Column> getAllCanSortColum() {
        return allSortSortColums;
    }

    /**
     * Centres the column name inside the rect field, not a parameter, vertically on the midpoint
     * of its top and bottom.
     */
    public void drawText(Column<Object> column, Paint paint, Canvas c) {
        float textCenterX = DrawUtils.getTextCenterX(rect.left, rect.right, paint);
        float textCenterY = DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint);
        c.drawText(column.getColumnName(), textCenterX, textCenterY, paint);
    }

    /**
     * Draws the column's icon inside the given rect, first shrunk to the icon box when larger,
     * then multiplied by zoom and centred.
     */
    public void drawBitmap(Canvas c, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        drawBackground(c, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (null != bitmap) {
            paint.setStyle(Paint.Style.FILL);

            int actualImageWidth = bitmap.getWidth();
            int actualImageHeight = bitmap.getHeight();

            imgRect.set(0,0,actualImageWidth,actualImageHeight);
            //计算实际的显示的图片的比例，按照本身进行缩放计算出实际的宽度。
            float widthPercent = (float)actualImageWidth / this.imageWidth;
            float heightPercent = (float)actualImageHeight / this.imageHeight;

            // Whenever either side is larger than the imageWidth × imageHeight box, the bitmap is
            // scaled by its larger ratio to fit the box, e.g. a 10×30 bitmap in a 5×9 box is drawn as 3×9.
            // Smaller bitmaps keep their own size.
            if(widthPercent > 1 || heightPercent > 1){//若这种情况，为了保护显示的比例，

                if (widthPercent > heightPercent) {
                    actualImageWidth = (int) (actualImageWidth / widthPercent);
                    actualImageHeight = (int) (actualImageHeight / widthPercent);
                }else{
                    actualImageHeight = (int) (actualImageHeight / heightPercent);
                    actualImageWidth = (int) (actualImageWidth / heightPercent);
                }
            }
            int actualWidth = (int) (actualImageWidth * config.getZoom());
            int actualHeight = (int) (actualImageHeight * config.getZoom());

            // Equal insets on both sides centre the bitmap; e.g. a 5 px wide area and a 3 px
            // bitmap give 1 px insets and a 3 px target.
            int start = (rect.right - rect.left - actualWidth) / 2;
            int top = (rect.bottom - rect.top - actualHeight) / 2;
            drawRect.left = rect.left + start;
            drawRect.top = rect.top + top;
            drawRect.right = rect.right - start;
            drawRect.bottom = rect.bottom - top;
            c.drawBitmap(bitmap, imgRect, drawRect, paint);
        }
    }


    private String shadowName;
    /**
     * Fills the whole header cell with a shadowed path in colour color_of_fdefee, only for the
     * column named by shadowName.
     */
    private void drawShadow(Canvas c, Column column, Rect rect, TableConfig config) {
        setDrawBackground(true);
        //draw shadow
        if (showShadow(column)) {
            //画阴影
            temp.top = rect.top;
            temp.bottom = rect.bottom;
            temp.left = rect.left;
            temp.right = rect.right;
            shadowUtils.setmBackGroundColor(context.getResources().getColor(R.color.color_of_fdefee));
            shadowUtils.drawPath(c,temp);
        }
        setDrawBackground(false);
    }

    private boolean showShadow(Column column){
        // Matching is by column name text; a null or empty shadowName highlights no column.
        return !TextUtils.isEmpty(shadowName) && shadowName.equals(column.getColumnName());
    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public String getShadowName() {
        return shadowName;
    }
}
