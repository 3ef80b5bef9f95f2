/*
 * Configures a SmartTable and builds its string columns with a shared look. The column factories
 * attach the current text draw format, alignment, a comparator and a click listener that forwards
 * to onContentColumnItemClickListener. They also record sortable columns in columnSort. Style
 * setters only store values and return this for chaining; initConfig reads them all at once and
 * pushes them into the table's TableConfig, so they take effect only if called before it. The draw
 * format is captured when each column is created, so setTableTextDraw must come before the factory
 * calls.
 */
package com.fy.yft.ui.widget.table;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.yft.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TableHelper {
    private final Context mContext;
    private int cellTextColor;
    private int cellTextSize;
    private int verticalPadding;
    private int horizontalPadding;
    private int titleBgColor;
    private int titleColor;
    private int titleTextSize;
    private LineStyle titleStyle;
    private int shadowCol;
    IDrawFormat tableTextDraw;

    /**
     * Holds the columns built with canSort true, in creation order; canSort(col) checks membership
     * here.
     */
    private List<Column> columnSort = new ArrayList<>();

    OnContentColumnItemClickListener onContentColumnItemClickListener;

    public boolean canSort(Column col) {
        return columnSort.contains(col);
    }

    public List<Column> getColumnSort() {
        return columnSort;
    }

    public TableHelper(Context mContext) {
        this.mContext = mContext;
        titleBgColor = mContext.getResources().getColor(R.color.color_of_1c234d);
        titleColor = mContext.getResources().getColor(R.color.color_of_e5_ffffff);
        cellTextColor = mContext.getResources().getColor(R.color.color_of_3d3d3d);
        titleTextSize = DensityUtils.sp2px(mContext, 12);
        cellTextSize = DensityUtils.sp2px(mContext, 12);
        // Defaults are 12 sp text and 16 sp vertical padding, both converted with sp2px, and no
        // horizontal padding; shadowCol stays 0 unless it is set.
        verticalPadding = DensityUtils.sp2px(mContext, 16);
        horizontalPadding = DensityUtils.sp2px(mContext, 0);
        tableTextDraw = new TableTextDrawFormat<>();
    }

    public void setOnContentColumnItemClickListener(OnContentColumnItemClickListener onContentColumnItemClickListener) {
        this.onContentColumnItemClickListener = onContentColumnItemClickListener;
    }

    public OnContentColumnItemClickListener getOnContentColumnItemClickListener() {
        return onContentColumnItemClickListener;
    }

    public IDrawFormat getTableTextDraw() {
        return tableTextDraw;
    }

    public TableHelper setTableTextDraw(IDrawFormat tableTextDraw) {
        // A null argument is ignored and the current format is kept.
        if (tableTextDraw != null) {
            this.tableTextDraw = tableTextDraw;
        }
        return this;
    }

    public Column<String> crateTitleColumn(String name, String key, boolean canSort, int width) {
        return crateTitleColumn(name, key, canSort, width, Paint.Align.LEFT);
    }

    public Column<String> crateTitleColumn(String name, String key, boolean canSort, int width, Paint.Align titleAlign) {
        return crateTitleColumn(name, key, canSort, width, titleAlign, titleAlign);
    }

    public Column<String> crateTitleColumn(String name, String key, boolean canSort, int width, Paint.Align titleAlign, Paint.Align textAlign) {
        Column<String> col = new Column<>(name, key);
        // A width of zero or less leaves the width unset.
        if (width > 0) {
            col.setWidth(width);
        }
        col.setDrawFormat(tableTextDraw);
        col.setTextAlign(textAlign);
        col.setTitleAlign(titleAlign);
        col.setComparator(new Comparator<String>() {
            @Override
            public int compare(String c1, String c2) {
                // Cells compare as numbers, and a value that fails to parse counts as 0. Each
                // value is parsed on its own, so "12" vs "abc" compares 12 with 0, and "abc" vs
                // "5" compares 0 with 5.
                double f1 = 0, f2 = 0;
                try {
                    f1 = Double.parseDouble(c1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    f2 = Double.parseDouble(c2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Double.compare puts NaN after every number, so a cell reading "NaN" sorts last.
                return Double.compare(f1, f2);
            }
        });

        col.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                // The listener field is read at click time, so it may be set after the columns
                // exist; without one the value is only logged.
                if (onContentColumnItemClickListener != null) {
                    onContentColumnItemClickListener.onContentClick(column, value, s, position);
                } else {
                    JLog.v(value);
                }
            }
        });
        if (canSort) {
            columnSort.add(col);
        }
        return col;
    }

    /**
     * Differs from crateTitleColumn in several ways. The draw format is attached only when width
     * is positive, and both alignments use titleAlign. The comparator treats every pair as equal.
     * A canSort of true still records the column in columnSort.
     */
    public Column<String> crateTitleNoSortColumn(String name, String key, boolean canSort, int width, Paint.Align titleAlign) {
        Column<String> col = new Column<>(name, key);
        if (width > 0) {
            col.setWidth(width);
            col.setDrawFormat(tableTextDraw);
        }
        col.setTextAlign(titleAlign);
        col.setTitleAlign(titleAlign);
        col.setComparator(new Comparator<String>() {
            @Override
            public int compare(String c1, String c2) {
                return 0;
            }
        });

        col.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                if (onContentColumnItemClickListener != null) {
                    onContentColumnItemClickListener.onContentClick(column, value, s, position);
                } else {
                    JLog.v(value);
                }
            }
        });
        if (canSort) {
            columnSort.add(col);
        }
        return col;
    }

    public void initConfig(SmartTable table) {
        TableConfig config = table.getConfig();
        // 隐藏X轴
        config.setShowXSequence(false);
        // 隐藏Y轴
        config.setShowYSequence(false);
        // 隐藏TableTitle
        config.setShowTableTitle(false);
        config.setFixedTitle(true);
        config.setVerticalPadding(verticalPadding);
        config.setHorizontalPadding(horizontalPadding);
        // Static LineStyle defaults: colour 0 is fully transparent and the size is 0, so grid
        // lines vanish; being class-level, they are not limited to this config.
        LineStyle.setDefaultLineColor(0);
        LineStyle.setDefaultLineSize(0f);

        // Built with the shadowCol value at this moment; a later setShadowCol does not reach this
        // table.
        config.setContentCellBackgroundFormat(new CellBackGroundFormat(shadowCol));

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextSize(cellTextSize);
        fontStyle.setTextColor(cellTextColor);
        config.setContentStyle(fontStyle);

        //头部配置
        config.setColumnTitleStyle(new FontStyle().setTextColor(titleColor).setTextSize(titleTextSize));
        // Title padding reuses the cell paddings, so header and body rows share spacing.
        config.setColumnTitleVerticalPadding(verticalPadding);
        config.setColumnTitleHorizontalPadding(horizontalPadding);
        config.setColumnTitleBackground(new BaseBackgroundFormat(titleBgColor));
        // The title grid style is only replaced when setTitleLineStyle supplied a non-null one.
        if (titleStyle != null) {
            config.setColumnTitleGridStyle(titleStyle);
        }
    }

    public TableHelper setTitleLineStyle(LineStyle titleStyle) {
        this.titleStyle = titleStyle;
        return this;
    }

    public TableHelper setShadowCol(int shadowCol) {
        this.shadowCol = shadowCol;
        return this;
    }

    public TableHelper setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public TableHelper setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public TableHelper setCellTextColor(int cellTextColor) {
        this.cellTextColor = cellTextColor;
        return this;
    }

    public TableHelper setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public TableHelper setCellTextSize(int cellTextSize) {
        this.cellTextSize = cellTextSize;
        return this;
    }

    public TableHelper setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public TableHelper setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }
}
