// Stand-in for SmartTable (com.bin.david.form.data.CellInfo): the cell being drawn (column, row data, text, indexes).
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public Column<T> column;
    public T data;
    public String value;
    public int col;
    public int row;

    public void set(Column<T> column, T data, String value, int col, int row) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.col = col;
        this.row = row;
    }
}
