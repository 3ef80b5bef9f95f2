/*
 * Draws a table header cell as a single line of text with an optional sort icon beside it. draw
 * paints the background, the highlight for the column named by shadowName and the left-border
 * strip for listed columns, then positions the title by the column's title alignment. It places
 * the icon through drawBitmap when getResourceID yields one. drawText and drawTextByAlign read the
 * shared rect field, which draw sets before calling them, and gapLeft is refreshed from the
 * config's horizontal padding on every draw.
 */
package com.fy.yft.ui.widget.table.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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

import java.util.HashMap;
import java.util.List;

public class PerformanceTableSortTitleDrawFormat extends TitleImageDrawFormat {

    /**
     * Stored from the six-argument constructor; the shorter constructors pass 0.
     */
    private final int width;
    private final Rect rect;
    private final int drawPadding;
    private final int imageHeight;
    private final int imageWidth;
    private int gapLeft;
    private final Paint paint;
    private ShadowUtils shadowUtils;
    private Context context;
    private TitleDrawFormat textDrawFormat;

    private String shadowName;
    private HashMap<String, String> hideLeftLineNameMap;
    private boolean isHideLeftLine;
    //上下排序的表格的排序字段
    private PageTableData sortColumn;
    private final int shadowLimit;

    public PerformanceTableSortTitleDrawFormat(Context context) {

        // Uses default sizes of 5dp icon width, 9dp icon height and 3dp gap between title and
        // icon.
        this(context, DeviceUtils.dip2px(context, 5), DeviceUtils.dip2px(context, 9), DeviceUtils.dip2px(context, 3));

    }

    public PerformanceTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int drawPadding) {

        // Fixes the base class padding argument at 2 and width at 0.
        this(context, imageWidth, imageHeight, 2, drawPadding, 0);
    }

    public PerformanceTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int padding, int drawPadding, int width) {
        super(imageWidth, imageHeight, padding, drawPadding);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        this.width = width;
        this.rect = new Rect();
        this.drawPadding = drawPadding;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;

        shadowLimit = DeviceUtils.dip2px(App.app, 4f);
        gapLeft = DeviceUtils.dip2px(App.app, 10f);
        // gapLeft ends at 0 here; draw overwrites it from the config before any text is placed.
        gapLeft = DeviceUtils.dip2px(App.app, 0f);
        shadowUtils = new ShadowUtils();
        shadowUtils.setmCornerRadius(0)
                .setmDx(shadowLimit / 2)
                .setmShadowLimit(shadowLimit);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public void setHideLeftLineName(HashMap<String, String> stringHashMap) {
        this.hideLeftLineNameMap = stringHashMap;
    }

    public void setIsHideLeftLine(boolean isHideLeftLine) {
        this.isHideLeftLine = isHideLeftLine;
    }

    public void setSortColumn(PageTableData sortColumn) {
        this.sortColumn = sortColumn;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        return column.getWidth();
    }

    @Override
    protected int getResourceID(Column column) {
        // Parent columns and columns outside the sortable list get resource 0; sortable columns
        // get an icon that reflects whether they are the current sort column and its direction.
        if (column.isParent()) {
            return 0;
        } else if (allSortSortColums != null && allSortSortColums.contains(column)) {
            if (sortColumn != null && sortColumn.getSortColumn() == column) {
                return column.isReverseSort() ? R.mipmap.sort_down_red : R.mipmap.sort_up_red;
            } else {
                // Clearing reverse sort on non-current sortable columns makes each of them restart
                // from the non-reversed icon when it becomes the sort column.
                column.setReverseSort(false);
                return R.mipmap.sort_normal_red;
            }
        } else {
            return 0;
        }
    }


    @Override
    public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
        //绘制背景
        setDrawBackground(true);
        drawBackground(c, column, rect, config);
        setDrawBackground(false);
        // Must run before drawShadow and the text placement below, since both left-aligned paths
        // offset text by gapLeft.
        gapLeft = config.getHorizontalPadding();
        drawShadow(c, column, rect, config);
        drawLiftLine(c, column, rect, config);//绘制左侧竖线

        Bitmap bitmap = getBitmap(column);
        if (bitmap == null) {
            // Without an icon the whole cell becomes the text box that drawTextByAlign and
            // drawText read.
            this.rect.set(rect.left, rect.top, rect.right, rect.bottom);
            Paint paint = config.getPaint();
            config.getColumnTitleStyle().fillPaint(paint);
            if (showShadow(column)) {
                paint.setTextAlign(Paint.Align.LEFT);
                // The highlighted column is always left-aligned at gapLeft and vertically
                // centered, whatever its title alignment.
                c.drawText(column.getColumnName(), (rect.left + gapLeft), DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
            } else {
                // Columns with no title alignment default to centered text.
                paint.setTextAlign(column.getTitleAlign() != null ? column.getTitleAlign() : Paint.Align.CENTER);
                drawTextByAlign(column, paint, c);
            }
        } else {
            Paint paint = config.getPaint();
            if (column.getTitleAlign() != null) {
                paint.setTextAlign(column.getTitleAlign());
            }
            // Width of the title alone as the plain title format measures it, scaled by the table
            // zoom.
            int totleWidth = (int) (textDrawFormat.measureWidth(column, config) * config.getZoom());
            int left;
            if (column.getTitleAlign() == Paint.Align.CENTER) {
                //剧中
                left = (rect.right + rect.left - totleWidth - imageWidth - drawPadding) / 2;
            } else if (column.getTitleAlign() == Paint.Align.RIGHT) {
                //右
                left = rect.right - totleWidth - imageWidth - drawPadding - config.getHorizontalPadding();
            } else {
                //左
                left = rect.left + gapLeft;
            }
            // Text box spans exactly the measured title width, so drawText centers within it and
            // the icon can follow its right edge.
            this.rect.set(left, rect.top, totleWidth + left, rect.bottom);
            drawText(column, paint, c);//绘制文字

            if (getBitmap(column) != null) {
                // The gap before the icon is zoomed, but the icon slot width is not; drawBitmap
                // still zooms the bitmap inside that slot.
                int rectLeft = (int) (this.rect.right + drawPadding * config.getZoom());
                int rectRight = imageWidth + rectLeft;
                this.rect.set(rectLeft, rect.top, rectRight, rect.bottom);
                drawBitmap(c, column, this.rect, config);
            }
        }

    }

    /**
     * Left alignment draws at the cell's left plus gapLeft; center and right both go through
     * drawText, which places the text within the rect field rather than by the paint's own
     * alignment alone.
     */
    private void drawTextByAlign(Column<Object> column, Paint paint, Canvas c) {
        Paint.Align align = paint.getTextAlign();
        if (align == Paint.Align.LEFT) {
            c.drawText(column.getColumnName(), (rect.left + gapLeft), DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
        }
        if (align == Paint.Align.CENTER) {
            drawText(column, paint, c);
        }
        if (align == Paint.Align.RIGHT) {
            drawText(column, paint, c);
        }
    }

    RectF temp = new RectF();

    private void drawShadow(Canvas c, Column column, Rect rect, TableConfig config) {

        //绘制背景
        setDrawBackground(true);
        if (showShadow(column)) {

            // When enabled, a 4 px strip centered on the highlighted cell's right border is
            // painted over before the highlight.
            if (isHideLeftLine) {
                RectF lineRF = new RectF();
                lineRF.top = rect.top;
                lineRF.bottom = rect.bottom;
                lineRF.left = rect.right - 2;
                lineRF.right = rect.right + 2;
                Paint paint1 = new Paint();
                paint1.setStyle(Paint.Style.FILL);
                paint1.setColor(Color.parseColor("#fdefee"));
                c.drawRect(lineRF, paint1);
            }

            temp.top = rect.top;
            temp.bottom = rect.bottom;
            temp.left = rect.left;
            temp.right = rect.right;
            // Fills the whole cell with the color resource through the shadow helper configured in
            // the constructor.
            shadowUtils.setmBackGroundColor(context.getResources().getColor(R.color.color_of_fdefee));
            shadowUtils.drawPath(c, temp);
        }
        setDrawBackground(false);
    }

    private void drawLiftLine(Canvas c, Column column, Rect rect, TableConfig config) {

        //绘制背景
        setDrawBackground(true);

        // Only the map's keys are checked; the 4 px strip straddles the left border by 2 px each
        // side.
        if (hideLeftLine(column)) {
            RectF lineRF = new RectF();
            lineRF.top = rect.top;
            lineRF.bottom = rect.bottom;
            lineRF.left = rect.left - 2;
            lineRF.right = rect.left + 2;
            Paint paint1 = new Paint();
            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(Color.parseColor("#fdefee"));
            c.drawRect(lineRF, paint1);
        }
        setDrawBackground(false);
    }


    private boolean showShadow(Column column) {

        // An empty or null shadowName disables highlighting; otherwise only an exact name match is
        // highlighted.
        return !TextUtils.isEmpty(shadowName) &&
                shadowName.equals(column.getColumnName());
    }

    private boolean hideLeftLine(Column column) {
        return hideLeftLineNameMap != null && hideLeftLineNameMap.containsKey(column.getColumnName());
    }


    private List<Column> allSortSortColums;

    public void setAllCanSortColum(List<Column> canSortColums) {
        this.allSortSortColums = canSortColums;
    }

    public void drawText(Column<Object> column, Paint p, Canvas c) {
        // Reads the rect field, so a caller must set it first; y centers the baseline on the box's
        // middle.
        c.drawText(column.getColumnName(), DrawUtils.getTextCenterX(rect.left, rect.right, p), DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, p), p);
    }

    Rect imgRect = new Rect();
    Rect drawRect = new Rect();

    public void drawBitmap(Canvas c, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        // Paints the cell background behind the icon slot before the bitmap.
        drawBackground(c, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            imgRect.set(0, 0, width, height);
            float widthRatio = width / (float) imageWidth;
            float heightRatio = height / (float) imageHeight;
            // Oversized bitmaps shrink by the larger of the two ratios, keeping aspect: 30x12 into
            // a 15x9 slot has ratios 2 and 1.33, giving 15x6.
            if (widthRatio > 1f || heightRatio > 1f) {
                if (widthRatio > heightRatio) {
                    width = (int) (width / widthRatio);
                    height = (int) (height / widthRatio);
                } else {
                    height = (int) (height / heightRatio);
                    width = (int) (width / heightRatio);
                }
            }
            width = (int) (width * config.getZoom());
            height = (int) (height * config.getZoom());
            // Half the leftover space on each axis centers the zoomed bitmap; drawRect trims that
            // same offset from both sides.
            int left = (rect.right - rect.left - width) / 2;
            int top = (rect.bottom - rect.top - height) / 2;
            drawRect.left = rect.left + left;
            drawRect.top = rect.top + top;
            drawRect.right = rect.right - left;
            drawRect.bottom = rect.bottom - top;
            c.drawBitmap(bitmap, imgRect, drawRect, paint);
        }
    }

}
