// Stand-in for SmartTable (com.bin.david.form.data.column.ColumnInfo): where a column's title sits in the title area.
package com.bin.david.form.data.column;

public class ColumnInfo {
    public Column column;
    public ColumnInfo parent;
    public int left, top, width, height, level;

    public ColumnInfo getTopParent() {
        ColumnInfo info = this;
        while (info.parent != null) {
            info = info.parent;
        }
        return info;
    }
}
