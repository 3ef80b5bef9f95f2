/*
 * Wraps a full data list as a SmartTable TableData that shows one page at a time. It starts as a
 * single page holding every row. setPageSize recomputes the page count and reloads the current
 * page. setCurrentPage copies the rows of one page into pageData and hands that list to the table.
 */
package com.fy.yft.ui.widget.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageTableData<T> extends TableData<T> {

    List<T> pageData = new ArrayList<>();
    /**
     * 总数据
     */
    private List<T> totalData;
    /**
     * 每页的大小
     */
    private int pageSize;
    /**
     * 当前页
     */
    private int currentPage;
    /**
     * 总页数
     */
    private int totalPage;

    public PageTableData(String tableName, List<T> t, List<Column> columns) {
        this(tableName, t, columns, null);
    }

    public PageTableData(String tableName, List<T> t, Column... column) {
        this(tableName, t, Arrays.asList(column));
    }

    public PageTableData(String tableName, List<T> t, List<Column> columns, ITitleDrawFormat mTitleDrawFormat) {
        super(tableName, t, columns, mTitleDrawFormat);
        this.totalData = t;
        this.pageSize = t.size();
        this.currentPage = 0;
        this.totalPage = 1;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取当前页码数据
     *
     * @param currentPage 页码，从0开始
     */
    public void setCurrentPage(int currentPage) {
        // Out-of-range pages are clamped, so a negative page shows page 0 and a page past the end
        // shows the last page.
        if (currentPage < 0) {
            currentPage = 0;
        } else if (currentPage >= totalPage) {
            currentPage = totalPage - 1;
        }
        this.currentPage = currentPage;
        pageData.clear();
        int size = totalData.size();
        // For 23 rows and pageSize 10, page 2 walks indices 20 to 29, and the size check keeps
        // only 20 to 22.
        for (int i = this.pageSize * currentPage; i < this.pageSize * (currentPage + 1); i++) {
            if (i < size) {
                pageData.add(totalData.get(i));
            }
        }
        // The same pageData instance is passed each time; it is cleared and refilled in place.
        setT(pageData);
    }
 
    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        int totalCount = totalData.size();
        // Clamped to 1..max(total, 1); for example, 50 with 23 rows becomes 23 and one page, and
        // an empty list gives pageSize 1 and one empty page.
        if (pageSize < 1) {
            pageSize = 1;
        } else if (pageSize > totalCount) {
            pageSize = Math.max(totalCount, 1);
        }
        this.pageSize = pageSize;
        //分页查询
        int quotient = totalCount / pageSize;
        this.totalPage = quotient;
        int remainder = totalCount % pageSize;
        this.totalPage = Math.max(remainder != 0 ? quotient + 1 : quotient, 1);
        setCurrentPage(currentPage);
    }
}
