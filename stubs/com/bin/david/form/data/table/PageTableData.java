// Stand-in for SmartTable (com.bin.david.form.data.table.PageTableData): table data as the app's pages hand it over.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class PageTableData<T> extends TableData<T> {

    public PageTableData(String tableName, List<T> t, List<? extends Column> columns) {
        super(tableName, t, columns);
    }
}
