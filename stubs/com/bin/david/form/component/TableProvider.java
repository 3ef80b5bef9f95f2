// Stand-in for SmartTable (com.bin.david.form.component.TableProvider), written for this app: draws the content cells
// (background, grid line, the column's draw format), keeps fixed columns pinned at the left edge while the rest scroll
// under them, and draws the tip over the last tapped cell.
package com.bin.david.form.component;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.tip.ITip;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnTableChangeListener;

import java.util.List;

public class TableProvider<T> implements OnTableChangeListener {
    private final GridDrawer<T> gridDrawer = new GridDrawer<>();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private final Rect tempRect = new Rect();
    private ITip<Column, ?> tip;
    private Column tipColumn;
    private int tipRow;
    private final Rect tipRect = new Rect();

    public GridDrawer<T> getGridDrawer() {
        return gridDrawer;
    }

    public void setTip(ITip<Column, ?> tip) {
        this.tip = tip;
    }

    /**
     * 记下被点的格子，下次绘制时在它上面画提示
     */
    public void onClickCell(Column column, int row) {
        tipColumn = column;
        tipRow = row;
    }

    @Override
    public void onTableChanged(float scale, float translateX, float translateY) {
        tipColumn = null;//滚动后提示消失
    }

    /**
     * 每个叶子列的绘制左边：固定列滚出左边界后贴住左边（多个固定列依次排开）。
     * 返回数组最后一项是被贴住的固定列的右边界。
     */
    public static int[] columnLefts(List<ColumnInfo> infos, float scaleLeft, int showLeft, float zoom) {
        int[] lefts = new int[infos.size() + 1];
        float left = scaleLeft;
        int clipLeft = showLeft;
        for (int i = 0; i < infos.size(); i++) {
            ColumnInfo info = infos.get(i);
            int width = (int) (info.column.getComputeWidth() * zoom);
            if (info.getTopParent().column.isFixed() && left < clipLeft) {
                lefts[i] = clipLeft;
                clipLeft += width;
            } else {
                lefts[i] = (int) left;
            }
            left += width;
        }
        lefts[infos.size()] = clipLeft;
        return lefts;
    }

    /**
     * Draws only the content cells; SmartTable's TableProvider also draws the column titles and
     * the count row.
     */
    public void onDraw(Canvas canvas, Rect scaleRect, Rect showRect, TableData<T> tableData, TableConfig config) {
        List<Column> columns = tableData.getChildColumns();
        List<ColumnInfo> infos = tableData.getChildColumnInfos();
        int[] lefts = columnLefts(infos, scaleRect.left, showRect.left, config.getZoom());
        boolean tipVisible = false;
        canvas.save();
        canvas.clipRect(showRect);
        //先画滚动的列（裁掉被固定列盖住的部分），再画固定列
        canvas.save();
        canvas.clipRect(lefts[infos.size()], showRect.top, showRect.right, showRect.bottom);
        for (int i = 0; i < columns.size(); i++) {
            if (!infos.get(i).getTopParent().column.isFixed()) {
                tipVisible |= drawColumn(canvas, columns.get(i), i, lefts[i], scaleRect, showRect, tableData, config);
            }
        }
        canvas.restore();
        for (int i = 0; i < columns.size(); i++) {
            if (infos.get(i).getTopParent().column.isFixed()) {
                tipVisible |= drawColumn(canvas, columns.get(i), i, lefts[i], scaleRect, showRect, tableData, config);
            }
        }
        if (tip != null && tipVisible && tip.isShowTip(tipColumn, tipRow)) {
            tip.drawTip(canvas, tipRect.centerX(), tipRect.top, tipRect, tipColumn, tipRow);
        }
        canvas.restore();
    }

    /**
     * @return 提示所在的格子是否在这一列里画出
     */
    private boolean drawColumn(Canvas canvas, Column column, int col, int left, Rect scaleRect, Rect showRect,
                               TableData<T> tableData, TableConfig config) {
        float zoom = config.getZoom();
        int right = left + (int) (column.getComputeWidth() * zoom);
        if (right <= showRect.left || left >= showRect.right) {
            return false;
        }
        int[] lines = tableData.getTableInfo().getLineHeightArray();
        List<?> datas = column.getDatas();
        boolean tipHere = false;
        float top = scaleRect.top;
        for (int row = 0; row < lines.length && row < datas.size(); row++) {
            float bottom = top + lines[row] * zoom;
            if (top >= showRect.bottom) {
                break;
            }
            tempRect.set(left, (int) top, right, (int) bottom);
            Rect rect = gridDrawer.correctCellRect(row, col, tempRect, zoom);
            if (rect != null && bottom > showRect.top) {
                drawCell(canvas, column, datas.get(row), col, row, rect, config);
                if (column == tipColumn && row == tipRow) {
                    tipRect.set(rect);
                    tipHere = true;
                }
            }
            top = bottom;
        }
        return tipHere;
    }

    @SuppressWarnings("unchecked")
    private void drawCell(Canvas canvas, Column column, Object data, int col, int row, Rect rect, TableConfig config) {
        cellInfo.set(column, (T) data, column.format(row), col, row);
        if (config.getContentCellBackgroundFormat() != null) {
            config.getContentCellBackgroundFormat().drawBackground(canvas, rect, cellInfo, config.getPaint());
        }
        if (config.getTableGridFormat() != null) {
            config.getContentGridStyle().fillPaint(config.getPaint());
            config.getTableGridFormat().drawContentGrid(canvas, col, row, rect, cellInfo, config.getPaint());
        }
        column.getDrawFormat().draw(canvas, new Rect(rect), cellInfo, config);
    }
}
