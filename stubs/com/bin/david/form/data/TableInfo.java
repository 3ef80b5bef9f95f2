// Stand-in for SmartTable (com.bin.david.form.data.TableInfo): measured sizes of a table (row heights, title height, size).
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class TableInfo {
    private int[] lineHeightArray = new int[0];
    private int titleHeight;
    private int tableWidth;

    public int[] getLineHeightArray() {
        return lineHeightArray;
    }

    public void setLineHeightArray(int[] lineHeightArray) {
        this.lineHeightArray = lineHeightArray;
    }

    /**
     * 单元格占几行（这里不合并单元格，总是 1）
     */
    public int getSeizeCellSize(Column column, int position) {
        // SmartTable works out this span from the merged-cell ranges instead.
        return 1;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public int getTableWidth() {
        return tableWidth;
    }

    public void setTableWidth(int tableWidth) {
        this.tableWidth = tableWidth;
    }

    public int getContentHeight() {
        int height = 0;
        for (int h : lineHeightArray) {
            height += h;
        }
        return height;
    }
}
