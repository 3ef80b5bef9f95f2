/*
 * Generic paged result; the summary row has the same type T as the list rows, and all fields are
 * read-only.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 数据看板的分页结果：data 是当前页，dataCount 是总条数，singleData 是汇总行。
 */
public class ChannelListPageBean<T> {
    private List<T> data;
    private int dataCount;
    private T singleData;

    public List<T> getData() { return data; }

    public int getDataCount() { return dataCount; }

    public T getSingleData() { return singleData; }
}
