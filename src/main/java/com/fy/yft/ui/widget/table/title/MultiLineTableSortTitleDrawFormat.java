/*
 * Draws a table header cell whose title can wrap onto several lines, with an optional sort icon
 * after it. draw paints the background, then a highlight over the one column whose name equals
 * shadowName, then a strip over the left border of listed columns, then the wrapped title and
 * finally the icon. getResourceID picks the icon from the sortable-column list and the current
 * sort column. The setters must be called before the table draws for icons, highlight and strips
 * to appear, because each draw reads those fields.
 */
package com.fy.yft.ui.widget.table.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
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

public class MultiLineTableSortTitleDrawFormat extends TitleImageDrawFormat {

    /**
     * Highlight spread in pixels (4dp); the shadow helper is offset horizontally by half of it.
     */
    private final int shadowLimit;
    private final Rect rect;
    private final int drawPadding;
    private final int imageHeight;
    private final int imageWidth;
    private int gapLeft;
    private final Paint paint;
    private int padding;
    private ShadowUtils shadowUtils;
    private Context context;
    private TitleDrawFormat textDrawFormat;
    private String shadowName;
    private HashMap<String, String> hideLeftLineNameMap;
    private boolean isHideLeftLine;
    //上下排序的表格的排序字段
    private PageTableData sortColumn;
    private Paint.Align align = Paint.Align.LEFT;


    public MultiLineTableSortTitleDrawFormat(Context context, int imageWidth, int imageHeight, int drawPadding) {
        super(imageWidth, imageHeight, drawPadding);
        this.context = context;
        textDrawFormat = new TitleDrawFormat();
        this.rect = new Rect();
        this.drawPadding = drawPadding;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        shadowLimit = DeviceUtils.dip2px(App.app, 4f);
        gapLeft = DeviceUtils.dip2px(App.app, 10f);
        // Horizontal text inset; draw replaces it with the config's horizontal padding whenever
        // that is non-zero, and the new value persists for later cells.
        padding = DeviceUtils.dip2px(App.app, 10f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        shadowUtils = new ShadowUtils();
        shadowUtils.setmCornerRadius(0).setmDx(shadowLimit / 2).setmShadowLimit(shadowLimit);
    }


    /**
     * Uses default sizes of 5dp icon width, 9dp icon height and 3dp gap between title and icon.
     */
    public MultiLineTableSortTitleDrawFormat(Context context) {

        this(context, DeviceUtils.dip2px(context, 5), DeviceUtils.dip2px(context, 9), DeviceUtils.dip2px(context, 3));

    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    /**
     * Only the map's keys are read, matched against column names; the values are ignored.
     */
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
    public int measureHeight(TableConfig config) {
        return super.measureHeight(config);
    }

    @Override
    protected int getResourceID(Column column) {
        // Parent (group) header columns and columns outside the sortable list get resource 0.
        if (column.isParent()) {
            return 0;
        } else if (allSortSortColums != null && allSortSortColums.contains(column)) {
            if (sortColumn != null && sortColumn.getSortColumn() == column) {
                return column.isReverseSort() ? R.mipmap.sort_down_red : R.mipmap.sort_up_red;
            } else {
                // A sortable column that is not the current sort column is reset to non-reversed,
                // so the next time it becomes the sort column it starts from the non-reversed
                // icon.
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
        drawShadow(c, column, rect, config);
        drawLiftLine(c, column, rect, config);
        TextPaint paint = textPaint;
        // The reused textPaint is refilled from the title style on every call, so no styling leaks
        // between cells.
        config.getColumnTitleStyle().fillPaint(paint);
        int textWidth;
        if (config.getHorizontalPadding() != 0) {
            padding = config.getHorizontalPadding();
        }
        //取得这种图标
        Bitmap bitmap = getBitmap(column);
        if (bitmap == null) {
            // Example: cell 200 wide, padding 10, icon 15, gap 9 gives 200 - 20 - 15 - 9 = 156 px
            // available for wrapping when an icon is present, or 180 without one.
            textWidth = rect.width() - padding * 2;
        } else {
            textWidth = rect.width() - padding * 2 - imageWidth - drawPadding;
        }

        // Only the first wrapped line's width is used, so horizontal centering follows the widest
        // leading line rather than the full text block.
        float headerTextWidthCount = getTextRealWidth(column.getColumnName(), paint, textWidth);
        float contentWidth;
        contentWidth = headerTextWidthCount;

        if (bitmap != null) {
            contentWidth = headerTextWidthCount + imageWidth + drawPadding;
        }
        //标题文本的左起始位置
        int textLeft = (int) (rect.left + ((rect.width() - contentWidth) / 2f));

        if (showShadow(column)) {
            // The highlighted column is left-aligned at the padding instead of centered.
            textLeft = rect.left + padding;
        }

        //标题文本的顶起始位置
        int textTop = rect.top;
        //标题文本的右起始位置
        int textRight = (int) (textLeft + headerTextWidthCount);
        //标题文本的底部起始位置
        int textBottom = rect.bottom;

        paint.setTextAlign(align);
        StaticLayout layoutHiddenCount = new StaticLayout(column.getColumnName(), paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0F, false);
        c.save();
        // Vertical offset centers the whole wrapped block: a 40 px layout in a 60 px cell starts
        // 10 px below rect.top; the save/restore pair keeps this translation from shifting the
        // icon drawn afterwards.
        c.translate(DrawUtils.getTextCenterX(textLeft, textRight, paint), rect.top + ((rect.height() - layoutHiddenCount.getHeight()) >> 1));
        layoutHiddenCount.draw(c);
        c.restore();

        if (bitmap != null) {
            // The icon starts one gap after the end of the first text line and spans the cell's
            // full height; this.rect is the reusable field, not the rect parameter.
            int rectLeft = textRight + drawPadding;
            int rectRight = imageWidth + rectLeft;
            this.rect.set(rectLeft, rect.top, rectRight, rect.bottom);
            drawBitmap(c, column, this.rect, config);
        }
    }

    /**
     * 计算文本换行后第一行的宽度
     */
    private float getTextRealWidth(String content, TextPaint paint, int width) {
        // Wraps with the same width, paint and spacing as the layout draw builds, so the measured
        // first line matches what is painted.
        StaticLayout layoutHiddenCount = new StaticLayout(content, paint, width, android.text.Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0F, false);
        return layoutHiddenCount.getLineWidth(0);
    }

    private List<Column> allSortSortColums;

    public void setAllCanSortColum(List<Column> canSortColums) {
        this.allSortSortColums = canSortColums;
    }

    /**
     * Reused across draw calls so drawing a cell allocates no new rectangles or text paint.
     */
    private Rect imgRect = new Rect();
    private Rect drawRect = new Rect();
    private TextPaint textPaint = new TextPaint();

    public void drawBitmap(Canvas c, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        // Paints the cell background behind the icon area before the bitmap goes on top.
        drawBackground(c, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            imgRect.set(0, 0, width, height);
            float widthRatio = width / (float) imageWidth;
            float heightRatio = height / (float) imageHeight;
            // Shrinks oversized bitmaps by the larger ratio, keeping aspect: a 30x18 bitmap in a
            // 15x9 slot has ratios 2 and 2, giving 15x9; smaller bitmaps keep their size.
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
            // Offsets center the scaled bitmap in the target rect; drawRect trims the same offset
            // from both sides, so an odd leftover pixel is split by integer division.
            int left = (rect.right - rect.left - width) / 2;
            int top = (rect.bottom - rect.top - height) / 2;
            drawRect.left = rect.left + left;
            drawRect.top = rect.top + top;
            drawRect.right = rect.right - left;
            drawRect.bottom = rect.bottom - top;
            c.drawBitmap(bitmap, imgRect, drawRect, paint);
        }
    }


    private RectF temp = new RectF();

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
            // The shadow helper fills the whole cell rectangle with the color resource, using the
            // corner radius, offset and limit set in the constructor.
            shadowUtils.setmBackGroundColor(context.getResources().getColor(R.color.color_of_fdefee));
            shadowUtils.drawPath(c, temp);
        }
        setDrawBackground(false);
    }

    private void drawLiftLine(Canvas c, Column column, Rect rect, TableConfig config) {

        //绘制背景
        setDrawBackground(true);

        // Covers the cell's left border with a 4 px strip centered on rect.left, extending 2 px
        // into the neighbouring cell.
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

        // An empty or null shadowName disables highlighting; otherwise only the column with the
        // exactly equal name is highlighted.
        return !TextUtils.isEmpty(shadowName) &&
                shadowName.equals(column.getColumnName());
    }

    private boolean hideLeftLine(Column column) {
        return hideLeftLineNameMap != null && hideLeftLineNameMap.containsKey(column.getColumnName());
    }

}
