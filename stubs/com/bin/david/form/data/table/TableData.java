// Stand-in for SmartTable (com.bin.david.form.data.table.TableData): the rows, the column tree and the title format of a
// table, plus what SmartTable measured from them (leaf columns, title cells, row heights).
package com.bin.david.form.data.table;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.format.title.TitleDrawFormat;

import java.util.ArrayList;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private List<T> t;
    private List<? extends Column> columns;
    private final List<Column> childColumns = new ArrayList<>();
    private final List<ColumnInfo> columnInfos = new ArrayList<>();
    private final List<ColumnInfo> childColumnInfos = new ArrayList<>();
    private final TableInfo tableInfo = new TableInfo();
    private ITitleDrawFormat titleDrawFormat;
    private Column sortColumn;

    public TableData(String tableName, List<T> t, List<? extends Column> columns) {
        this(tableName, t, columns, null);
    }

    public TableData(String tableName, List<T> t, List<? extends Column> columns, ITitleDrawFormat titleDrawFormat) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
        this.titleDrawFormat = titleDrawFormat != null ? titleDrawFormat : new TitleDrawFormat();
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<? extends Column> getColumns() {
        return columns;
    }

    public void setColumns(List<? extends Column> columns) {
        this.columns = columns;
    }

    /**
     * 叶子列（真正显示数据的列），从左到右
     */
    public List<Column> getChildColumns() {
        return childColumns;
    }

    /**
     * 所有列（含父列）的标题位置
     */
    public List<ColumnInfo> getColumnInfos() {
        return columnInfos;
    }

    public List<ColumnInfo> getChildColumnInfos() {
        return childColumnInfos;
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }

    public Column getSortColumn() {
        return sortColumn;
    }

    /**
     * 排序列：测量时按它的比较器排行（isReverseSort 为倒序）
     */
    public void setSortColumn(Column sortColumn) {
        this.sortColumn = sortColumn;
    }
}
