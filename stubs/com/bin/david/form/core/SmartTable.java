// Stand-in for SmartTable (com.bin.david.form.core.SmartTable), written for this app: a view that measures the table data
// (column widths from titles and cells, row heights, grouped titles), draws the column titles (fixed at the top) and hands
// the cells to its provider, scrolls both ways with fixed columns pinned, sorts rows by the sort column's comparator, and
// reports taps on titles (OnColumnClickListener) and on cells (the column's OnColumnItemClickListener).
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.component.TableProvider;
import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.matrix.MatrixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final MatrixHelper matrixHelper = new MatrixHelper();
    /**
     * 内容绘制者（页面可通过反射替换这个字段）
     */
    private TableProvider<T> provider = new TableProvider<>();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;
    private final Map<ColumnInfo, int[]> leafRange = new HashMap<>();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dx) > Math.abs(dy) && maxX() > 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTable(matrixHelper.getTranslateX() + dx, matrixHelper.getTranslateY() + dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling((int) matrixHelper.getTranslateX(), (int) matrixHelper.getTranslateY(), (int) -vx, (int) -vy,
                        0, maxX(), 0, maxY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableProvider<T> getProvider() {
        return provider;
    }

    public MatrixHelper getMatrixHelper() {
        return matrixHelper;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    public void setOnColumnClickListener(OnColumnClickListener onColumnClickListener) {
        this.onColumnClickListener = onColumnClickListener;
    }

    /**
     * 数据、列或样式变了：重新测量并重绘
     */
    public void notifyDataChanged() {
        if (tableData != null) {
            measureTable();
        }
        scrollTable(matrixHelper.getTranslateX(), matrixHelper.getTranslateY());
        requestLayout();
        invalidate();
    }

    // ------------------------------------------------------------------ 测量

    private void measureTable() {
        List<T> rows = tableData.getT() != null ? tableData.getT() : new ArrayList<T>();
        sortRows(rows, tableData.getSortColumn());
        List<Column> leaves = tableData.getChildColumns();
        leaves.clear();
        tableData.getColumnInfos().clear();
        tableData.getChildColumnInfos().clear();
        leafRange.clear();
        List<? extends Column> columns = tableData.getColumns() != null ? tableData.getColumns() : new ArrayList<Column>();
        int levels = 0;
        for (Column column : columns) {
            levels = Math.max(levels, depth(column));
        }
        collectLeaves(columns, leaves);
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        int titlePadding = config.getColumnTitleHorizontalPadding() * 2, cellPadding = config.getHorizontalPadding() * 2;
        //每列宽度：标题、各格内容、设定宽度、最小宽度中最大的
        int[] lineHeights = new int[rows.size()];
        for (Column column : leaves) {
            column.fillData(rows);
            int width = Math.max(titleFormat.measureWidth(column, config) + titlePadding, Math.max(column.getMinWidth(), column.getWidth()));
            for (int row = 0; row < rows.size(); row++) {
                width = Math.max(width, column.getDrawFormat().measureWidth(column, row, config) + cellPadding);
                lineHeights[row] = Math.max(lineHeights[row],
                        column.getDrawFormat().measureHeight(column, row, config) + config.getVerticalPadding() * 2);
            }
            column.setComputeWidth(width);
        }
        //父列标题比子列总宽还宽时，把差值补给最后一个子列
        for (Column column : columns) {
            widenForTitle(column, titleFormat, titlePadding);
        }
        int levelHeight = titleFormat.measureHeight(config) + config.getColumnTitleVerticalPadding() * 2;
        int left = 0;
        for (Column column : columns) {
            left += addInfo(column, null, 0, left, levels, levelHeight);
        }
        TableInfo info = tableData.getTableInfo();
        info.setLineHeightArray(lineHeights);
        info.setTitleHeight(levels * levelHeight);
        info.setTableWidth(left);
    }

    @SuppressWarnings("unchecked")
    private void sortRows(List<T> rows, final Column sortColumn) {
        if (sortColumn == null || sortColumn.getComparator() == null || rows.size() < 2) {
            return;
        }
        final Comparator<Object> comparator = sortColumn.getComparator();
        Comparator<T> byColumn = new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int result = comparator.compare(sortColumn.getValue(a), sortColumn.getValue(b));
                return sortColumn.isReverseSort() ? -result : result;
            }
        };
        Collections.sort(rows, byColumn);
    }

    private static int depth(Column column) {
        int depth = 0;
        if (column.isParent()) {
            for (Object child : column.getChildren()) {
                depth = Math.max(depth, depth((Column) child));
            }
        }
        return depth + 1;
    }

    private static void collectLeaves(List<? extends Column> columns, List<Column> leaves) {
        for (Column column : columns) {
            if (column.isParent()) {
                collectLeaves(column.getChildren(), leaves);
            } else {
                leaves.add(column);
            }
        }
    }

    private int widenForTitle(Column column, ITitleDrawFormat titleFormat, int titlePadding) {
        if (!column.isParent()) {
            return column.getComputeWidth();
        }
        List<Column> children = column.getChildren();
        int sum = 0;
        for (Column child : children) {
            sum += widenForTitle(child, titleFormat, titlePadding);
        }
        int need = titleFormat.measureWidth(column, config) + titlePadding;
        if (need > sum) {
            Column last = children.get(children.size() - 1);
            while (last.isParent()) {
                last = (Column) last.getChildren().get(last.getChildren().size() - 1);
            }
            last.setComputeWidth(last.getComputeWidth() + need - sum);
            sum = need;
        }
        return sum;
    }

    /**
     * 记录标题格位置；叶子列的标题一直占到最底层
     *
     * @return 该列宽度
     */
    private int addInfo(Column column, ColumnInfo parent, int level, int left, int levels, int levelHeight) {
        ColumnInfo info = new ColumnInfo();
        info.column = column;
        info.parent = parent;
        info.level = level;
        info.left = left;
        info.top = level * levelHeight;
        int firstLeaf = tableData.getChildColumnInfos().size();
        tableData.getColumnInfos().add(info);
        if (column.isParent()) {
            int width = 0;
            for (Object child : column.getChildren()) {
                width += addInfo((Column) child, info, level + 1, left + width, levels, levelHeight);
            }
            info.width = width;
            info.height = levelHeight;
        } else {
            info.width = column.getComputeWidth();
            info.height = (levels - level) * levelHeight;
            tableData.getChildColumnInfos().add(info);
        }
        leafRange.put(info, new int[]{firstLeaf, tableData.getChildColumnInfos().size() - 1});
        return info.width;
    }

    // ------------------------------------------------------------------ 尺寸、滚动

    private int tableWidth() {
        return tableData == null ? 0 : tableData.getTableInfo().getTableWidth();
    }

    private int tableHeight() {
        return tableData == null ? 0 : tableData.getTableInfo().getTitleHeight() + tableData.getTableInfo().getContentHeight();
    }

    private int maxX() {
        return Math.max(0, tableWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxY() {
        return Math.max(0, tableHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void scrollTable(float x, float y) {
        matrixHelper.setTranslate(Math.max(0, Math.min(x, maxX())), Math.max(0, Math.min(y, maxY())));
        invalidate();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? matrixHelper.getTranslateY() > 0 : matrixHelper.getTranslateY() < maxY();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? matrixHelper.getTranslateX() > 0 : matrixHelper.getTranslateX() < maxX();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTable(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(tableWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(tableHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollTable(matrixHelper.getTranslateX(), matrixHelper.getTranslateY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go only to the gesture detector, so this stub supports scrolling, flinging and
        // taps but not pinch zoom, unlike SmartTable, whose matrix helper also handles scaling
        // gestures.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ------------------------------------------------------------------ 绘制

    private Rect showRect() {
        return new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    private int titleTop(Rect show) {
        return config.isFixedTitle() ? show.top : show.top - (int) matrixHelper.getTranslateY();
    }

    private Rect scaleRect(Rect show) {
        TableInfo info = tableData.getTableInfo();
        int left = show.left - (int) matrixHelper.getTranslateX();
        int top = show.top + info.getTitleHeight() - (int) matrixHelper.getTranslateY();
        return new Rect(left, top, left + info.getTableWidth(), top + info.getContentHeight());
    }

    /**
     * 标题格的绘制位置（随固定列的贴边调整）
     */
    private Rect titleRect(ColumnInfo info, int[] lefts, int titleTop) {
        int[] range = leafRange.get(info);
        List<ColumnInfo> leaves = tableData.getChildColumnInfos();
        if (range == null || range[1] < range[0]) {
            return null;
        }
        ColumnInfo last = leaves.get(range[1]);
        int right = lefts[range[1]] + (int) (last.column.getComputeWidth() * config.getZoom());
        return new Rect(lefts[range[0]], titleTop + info.top, right, titleTop + info.top + info.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        Rect show = showRect();
        int titleTop = titleTop(show);
        int titleHeight = tableData.getTableInfo().getTitleHeight();
        Rect contentShow = new Rect(show.left, Math.max(show.top, titleTop + titleHeight), show.right, show.bottom);
        Rect scale = scaleRect(show);
        provider.onDraw(canvas, scale, contentShow, tableData, config);
        int[] lefts = TableProvider.columnLefts(tableData.getChildColumnInfos(), scale.left, show.left, config.getZoom());
        canvas.save();
        canvas.clipRect(show);
        canvas.save();
        canvas.clipRect(lefts[lefts.length - 1], show.top, show.right, show.bottom);
        drawTitles(canvas, lefts, titleTop, false);
        canvas.restore();
        drawTitles(canvas, lefts, titleTop, true);
        canvas.restore();
    }

    private void drawTitles(Canvas canvas, int[] lefts, int titleTop, boolean fixed) {
        ITitleDrawFormat format = tableData.getTitleDrawFormat();
        for (ColumnInfo info : tableData.getColumnInfos()) {
            if (info.getTopParent().column.isFixed() != fixed) {
                continue;
            }
            Rect rect = titleRect(info, lefts, titleTop);
            if (rect == null) {
                continue;
            }
            format.draw(canvas, info.column, rect, config);
            if (config.getColumnTitleGridStyle().getWidth() > 0) {
                config.getColumnTitleGridStyle().fillPaint(config.getPaint());
                canvas.drawRect(rect, config.getPaint());
            }
        }
    }

    // ------------------------------------------------------------------ 点击

    @SuppressWarnings("unchecked")
    private void onTap(float x, float y) {
        if (tableData == null) {
            return;
        }
        Rect show = showRect();
        int titleTop = titleTop(show);
        Rect scale = scaleRect(show);
        List<ColumnInfo> leaves = tableData.getChildColumnInfos();
        int[] lefts = TableProvider.columnLefts(leaves, scale.left, show.left, config.getZoom());
        int titleBottom = titleTop + tableData.getTableInfo().getTitleHeight();
        if (y >= titleTop && y < titleBottom) {
            ColumnInfo hit = null;
            for (ColumnInfo info : tableData.getColumnInfos()) {
                Rect rect = titleRect(info, lefts, titleTop);
                //固定列画在上层，优先命中
                if (rect != null && rect.contains((int) x, (int) y) && (hit == null || info.getTopParent().column.isFixed())) {
                    hit = info;
                }
            }
            if (hit != null && onColumnClickListener != null) {
                onColumnClickListener.onClick(hit);
            }
            return;
        }
        if (y < Math.max(show.top, titleBottom)) {
            return;
        }
        int col = -1;
        for (int i = 0; i < leaves.size(); i++) {
            int right = lefts[i] + (int) (leaves.get(i).column.getComputeWidth() * config.getZoom());
            if (x >= lefts[i] && x < right && (col < 0 || leaves.get(i).getTopParent().column.isFixed())) {
                col = i;
            }
        }
        int[] lines = tableData.getTableInfo().getLineHeightArray();
        float top = scale.top;
        for (int row = 0; row < lines.length && col >= 0; row++) {
            float bottom = top + lines[row] * config.getZoom();
            if (y >= top && y < bottom) {
                Column column = leaves.get(col).column;
                provider.onClickCell(column, row);
                if (column.getOnColumnItemClickListener() != null) {
                    column.getOnColumnItemClickListener().onClick(column, column.format(row), column.getDatas().get(row), row);
                }
                invalidate();
                return;
            }
            top = bottom;
        }
    }
}
