/*
 * Read-only wrapper for the store list returned by the map search, filled by parsing.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 地图找门店的结果（queryYftPointStoreList，CommonBean2 包装）。
 */
public class AppMapListBean {
    private List<MapHouseInfoBean> dataList;

    public List<MapHouseInfoBean> getDataList() { return dataList; }
}
