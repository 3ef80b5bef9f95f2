// Stand-in for SmartTable (com.bin.david.form.data.column.Column), written for this app: a table column. A leaf column reads
// its cell values from each row by field name (a field or getter, "a.b" for nested ones); a parent column only groups its
// children under one title.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class Column<T> {
    private String columnName;
    private String fieldName;
    /**
     * 设定的宽度，0 = 按内容计算
     */
    private int width;
    private int minWidth;
    private int computeWidth;
    private Paint.Align textAlign = Paint.Align.CENTER;
    private Paint.Align titleAlign = Paint.Align.CENTER;
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();
    private Comparator<T> comparator;
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private List<Column> children = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private boolean fixed;
    private boolean reverseSort;

    public Column(String columnName) {
        this.columnName = columnName;
    }

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, Column... children) {
        this.columnName = columnName;
        this.children = new ArrayList<>(Arrays.asList(children));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getComputeWidth() {
        return computeWidth;
    }

    public void setComputeWidth(int computeWidth) {
        this.computeWidth = computeWidth;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    public Paint.Align getTitleAlign() {
        return titleAlign;
    }

    public void setTitleAlign(Paint.Align titleAlign) {
        this.titleAlign = titleAlign;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public Comparator<T> getComparator() {
        return comparator;
    }

    public void setComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }

    public List<Column> getChildren() {
        return children;
    }

    public void setChildren(List<Column> children) {
        this.children = children;
    }

    public void addChildren(Column column) {
        children.add(column);
    }

    public boolean isParent() {
        return children != null && !children.isEmpty();
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isReverseSort() {
        return reverseSort;
    }

    public void setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 从每行数据里取出本列的值
     */
    public void fillData(List<?> rows) {
        datas = new ArrayList<>();
        for (Object row : rows) {
            datas.add(getValue(row));
        }
    }

    /**
     * 第 position 行的文字，空值为 ""
     */
    public String format(int position) {
        // SmartTable passes the value through the column's IFormat when one is set; this stub has
        // no such hook and always uses String.valueOf, giving "" for null.
        Object value = position >= 0 && position < datas.size() ? datas.get(position) : null;
        return value == null ? "" : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object row) {
        if (fieldName == null || fieldName.isEmpty()) {
            return null;
        }
        Object value = row;
        for (String name : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = readField(value, name);
        }
        return (T) value;
    }

    private static Object readField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                //父类里再找
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + cap, "is" + cap}) {
            try {
                Method method = target.getClass().getMethod(getter);
                return method.invoke(target);
            } catch (Exception ignored) {
                //没有这个取值方法
            }
        }
        return null;
    }
}
