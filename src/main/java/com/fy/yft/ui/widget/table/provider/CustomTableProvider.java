/*
 * Paints a second pass over a table's content cells, after the library's own TableProvider
 * drawing, so that the first data row of each column stays pinned at the top of the visible area.
 * onDraw lets the parent draw, stores the frame's rects, data and config, and then walks the
 * columns and rows again the way the parent lays them out. Every visible cell found that way
 * redraws row 0 of its column into a band at the top of the shown area. That pinned cell can get a
 * shadow behind its column and a filled summary label over selected columns. Fixed columns
 * scrolled off the left edge are drawn stuck to the clip's left edge, and the columns after them
 * are clipped so they never paint over them.
 */
package com.fy.yft.ui.widget.table.provider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bin.david.form.component.TableProvider;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.utils.ShadowUtils;

import java.util.List;

/**
 * 实现布局部分的写出，包括所有格子 标题除外
 */
public class CustomTableProvider<T> extends TableProvider<T> {

    /**
     * Captured by setXData at the start of each frame and read by every later step of the same
     * frame, so they only hold valid values once onDraw has run.
     */
    private Rect xscaleRect, xshowRect;
    private TableConfig xconfig;
    private TableData<T> xtableData;

    /**
     * Scratch objects reused for every cell of every frame; xclipRect starts each frame as the
     * shown area and its left edge grows as fixed columns are pinned.
     */
    private Rect xclipRect = new Rect();
    private Rect xtempRect = new Rect();
    private CellInfo xcellInfo = new CellInfo<>();

    /**
     * Height of row 0, recorded whenever row 0 is visited; because it lives in a field, a frame
     * whose row 0 rect is not handed over keeps the value from an earlier call.
     */
    private int height;
    /**
     * Target rect and cell info of the pinned row-0 cell, rebuilt for each content cell that gets
     * drawn.
     */
    private Rect currentRect = new Rect();
    private CellInfo currentCellInfo = new CellInfo<>();

    /**
     * 是否需要显示 自定义的阴影
     */
    private boolean isShowShadow;
    /**
     * 要绘制阴影的列对应的值
     */
    private int colValue;
    /**
     * 文字左侧是否只留一倍水平内边距，否则留两倍
     */
    private boolean isPaddingLeft;
    /**
     * Column indexes that get a summary label in the pinned row; the index's position in this
     * array picks the text, with position 0 getting "汇总" and any later position "-".
     */
    private int[] drawTextCol;

    public void setDrawTextCol(int[] drawTextCol) {
        this.drawTextCol = drawTextCol;
    }

    public int[] getDrawTextCol() {
        return drawTextCol;
    }

    public CustomTableProvider(boolean isShowShadow, int colValue, boolean isPaddingLeft) {
        this.isShowShadow = isShowShadow;
        this.colValue = colValue;
        this.isPaddingLeft = isPaddingLeft;
    }

    @Override
    public void onDraw(Canvas canvas, Rect scaleRect, Rect showRect, TableData<T> tableData, TableConfig config) {
        super.onDraw(canvas, scaleRect, showRect, tableData, config);
        // The parent must draw first so that the pinned row and its labels land on top of the
        // normal table content.
        setXData(scaleRect, showRect, tableData, config);
        drawXContent(canvas);
    }

    private void setXData(Rect scaleRect, Rect showRect, TableData<T> tableData, TableConfig config) {
        this.xscaleRect = scaleRect;
        this.xshowRect = showRect;
        this.xconfig = config;
        this.xtableData = tableData;
    }


    /**
     * 画内容格子
     *
     * @param canvas
     */
    private void drawXContent(Canvas canvas) {

        // Walks the columns with the same zoomed widths as the parent, keeping a running left edge
        // that includes the scroll offset in scaleRect.
        float left = xscaleRect.left;
        List<Column> columns = xtableData.getChildColumns();
        boolean isInFixedCol = false;
        xclipRect.set(xshowRect);
        TableInfo tableInfo = xtableData.getTableInfo();
        int size = columns.size();
        List<ColumnInfo> columnInfos = xtableData.getChildColumnInfos();
        int clipCount = 0;
        TableInfo tableInfo1 = xtableData.getTableInfo();
        for (int colIndex = 0; colIndex < size; colIndex++) {
            float top = xscaleRect.top;
            Column column = columns.get(colIndex);
            float width = column.getComputeWidth() * xconfig.getZoom();
            // 固定列滚出左边界时贴在裁剪区左侧绘制
            float drawLeft;
            // Example: a fixed column at left -50 with width 80 and a clip left of 0 is drawn at
            // 0, and the clip's left moves to 80 for the next column.
            if (columnInfos.get(colIndex).getTopParent().column.isFixed()) {
                if (left < xclipRect.left) {
                    drawLeft = xclipRect.left;
                    xclipRect.left += width;
                    isInFixedCol = true;
                } else {
                    drawLeft = left;
                    isInFixedCol = false;
                }
            } else {
                drawLeft = left;
                // Only the first scrolling column after pinned fixed columns saves and clips the
                // canvas; clipCount records each save so all of them can be undone after the loop.
                if (isInFixedCol) {
                    canvas.save();
                    canvas.clipRect(xclipRect);
                    clipCount++;
                    isInFixedCol = false;
                }
            }
            float right = drawLeft + width;
            // Columns are drawn left to right, so once a column starts at or past the right edge
            // of the shown area, no later column can be visible.
            if (drawLeft < xshowRect.right) {
                int startIndex = 0;
                int position = 0;
                List<?> list = column.getDatas();
                int count = list.size();
                String value;

                for (int i = startIndex; i < count; i++) {
                    value = column.format(i);
                    // Merged cells span several layout lines: a value spanning 2 lines at position
                    // 3 gets lineHeight[3] + lineHeight[4] times zoom, and position then moves on
                    // to 5.
                    int seizeCellSize = tableInfo1.getSeizeCellSize(column, i);
                    int h = 0;
                    for (int j = position; j < position + seizeCellSize; j++) {
                        h += tableInfo.getLineHeightArray()[j];
                    }
                    float height = h * xconfig.getZoom();
                    float bottom = top + height;
                    xtempRect.set((int) drawLeft, (int) top, (int) (right), (int) bottom);
                    // The grid drawer may adjust the rect or return null; with null the cell is
                    // skipped, but top and position still advance so the next rows stay aligned.
                    Rect rect = getGridDrawer().correctCellRect(i, colIndex, xtempRect, xconfig.getZoom());
                    if (rect != null) {
                        // Rows run top to bottom, so the first cell starting below the shown area
                        // ends this column.
                        if (rect.top >= xshowRect.bottom) {
                            break;
                        }
                        // A cell is drawn only if part of it lies right of and below the shown
                        // area's left and top edges.
                        if (rect.right > xshowRect.left && rect.bottom > xshowRect.top) {
                            Object object = column.getDatas().get(i);
                            xcellInfo.set(column, object, value, colIndex, i);
                            drawXContentCell(canvas, xcellInfo, rect, xconfig);
                        }
                    }
                    top = bottom;
                    position = position + seizeCellSize;

                }
            } else {
                break;
            }
            left += width;
        }
        // Undoes each clip save from the loop before the optional extra restore for fixed-row
        // mode.
        for (int i = 0; i < clipCount; i++) {
            canvas.restore();
        }
        //重置固定行画布
        try {
            // Canvas.restore throws when there is nothing left to restore; any exception here just
            // ends the draw.
            if (xconfig.isFixedCountRow()) {
                canvas.restore();
            }
        } catch (Exception exception) {
            return;
        }

    }

    /**
     * Uses the incoming cell only for its column and for row 0's height; what it draws is always
     * that column's row 0, placed in a band from the top of the shown area down by height,
     * spanning the cell's horizontal extent.
     */
    protected void drawXContentCell(Canvas canvas, CellInfo<T> cellInfo, Rect rect, TableConfig config) {
        List<Column> columns;
        if (cellInfo.row == 0) {
            height = rect.height();
        }
        currentRect.set(rect.left, xshowRect.top, rect.right, xshowRect.top + height);
        columns = xtableData.getChildColumns();
        Object object;
        String value;
        // Skips columns that are out of range, null, or have no data, because row 0 would not
        // exist.
        if (columns != null && columns.size() > cellInfo.col) {
            Column column = columns.get(cellInfo.col);
            if (column != null) {
                if (!CollectionUtils.isEmpty(column.getDatas())) {
                    object = column.getDatas().get(0);
                    value = column.format(0);
                    currentCellInfo.set(column, object, value, cellInfo.col, 0);
                    drawCell(config, currentCellInfo, canvas, currentRect);
                }
            }
        }
    }

    /**
     * The pinned cell's background uses the column title background, then the content grid style
     * for its borders.
     */
    private void drawCell(TableConfig config, CellInfo info, Canvas canvas, Rect rect) {
        //画背景
        if (config.getColumnTitleBackground() != null) {
            config.getColumnTitleBackground().drawBackground(canvas, rect, config.getPaint());
        }
        if (config.getTableGridFormat() != null) {
            config.getContentGridStyle().fillPaint(config.getPaint());
            config.getTableGridFormat().drawContentGrid(canvas, info.col, info.row, rect, info, config.getPaint());
        }
        //显示阴影
        if (isShowShadow) {
            // The shadow uses currentRect before its left edge is shifted below.
            showShadow(canvas, currentRect, info);
        }
        // The rect here is currentRect itself, so this text offset also moves the left edge that
        // drawTotalText uses.
        rect.left = rect.left + config.getTextLeftOffset();

        info.column.getDrawFormat().draw(canvas, rect, info, config);
        drawTotalText(canvas, currentRect, info, config);
    }

    private void showShadow(Canvas canvas, Rect rect, CellInfo info) {
        // info here always carries row 0, so in practice only the column match against colValue
        // decides whether the shadow is drawn.
        if (info.row == 0 && info.col == colValue) {
            RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
            int blurRadius = DeviceUtils.dip2px(App.app, 4.0F);
            ShadowUtils shadowUtils = new ShadowUtils();
            // Example: with a 4 dp blur radius, the shadow is shifted horizontally by half of it,
            // 2 dp, and reaches at most 4 dp.
            shadowUtils.setmCornerRadius(0).setmDx(blurRadius / 2).setmShadowLimit(blurRadius);
            shadowUtils.setmBackGroundColor(Color.parseColor("#fdefee"));
            shadowUtils.drawPath(canvas, rectF);
        }
    }

    private void drawTotalText(Canvas canvas, Rect rect, CellInfo info, TableConfig config) {

        // Without configured columns no summary labels are drawn.
        if (drawTextCol == null)
            return;

        if (info.row == 0) {
            for (int i = 0; i < drawTextCol.length; i++) {
                if (drawTextCol[i] == info.col) {
                    //画背景
                    drawTextBg(canvas, rect);
                    //画文字
                    drawTextValue(canvas, rect, info, config, i);
                }

            }
        }
    }

    private void drawTextBg(Canvas canvas, Rect rect) {
        // The fill stops 6 dp short of the right edge, leaving that strip of the cell uncovered.
        RectF rectF = new RectF(rect.left, rect.top, rect.right - DeviceUtils.dip2px(App.app, 6.0F), rect.bottom);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#fdefee"));
        canvas.drawRect(rectF, paint);
    }

    /**
     * @param canvas
     * @param rect
     * @param info
     * @param config
     * @param pos    第几个画
     */
    private void drawTextValue(Canvas canvas, Rect rect, CellInfo info, TableConfig config, int pos) {

        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        ICellBackgroundFormat<CellInfo> cellFormat = config.getContentCellBackgroundFormat();
        if (cellFormat != null) {
            // A transparent value from the cell background format means no override, so the
            // content style's color is kept.
            if (cellFormat.getTextColor(info) != Color.TRANSPARENT) {
                paint.setColor(cellFormat.getTextColor(info));
            }
        }
        float textSize = paint.getTextSize();
        // Scales whatever text size the paint holds after the content style has been applied by
        // the zoom.
        paint.setTextSize(textSize * config.getZoom());

        if (info.column.getTextAlign() != null) {
            paint.setTextAlign(info.column.getTextAlign());
        }
        // The label rect is inset by one horizontal padding on the right and by one or two
        // paddings on the left, depending on isPaddingLeft.
        DrawUtils.drawSingleText(canvas, paint,
                isPaddingLeft ? new Rect(rect.left + config.getHorizontalPadding(),
                rect.top,
                rect.right - config.getHorizontalPadding(), rect.bottom) : new Rect(rect.left + config.getHorizontalPadding() * 2,
                rect.top,
                rect.right - config.getHorizontalPadding(), rect.bottom), pos == 0 ? "汇总" : "-");
    }
}
