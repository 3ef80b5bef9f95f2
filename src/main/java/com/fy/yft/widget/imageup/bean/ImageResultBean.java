/*
 * Summarizes an upload batch: the in-progress count, the failure count and the successful images.
 */
package com.fy.yft.widget.imageup.bean;

import java.util.List;

public class ImageResultBean {
    //处理中的数量
    public int uploadingCount;
    //失败数量
    public int failCount;
    //成功数据列表
    public List<FlutterImageInfo> photoList;

}
