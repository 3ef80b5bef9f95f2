/*
 * Serializable data for house and puzzle shares, carried inside ShareInfoBean through bundle
 * extras; strings default to empty, and the lists and the tags array default to null.
 */
package com.fy.yft.puzzle;

import java.io.Serializable;
import java.util.List;

public class ShareInfoReq implements Serializable {

    //房源分享
    public String pictureUrl = "";
    public String houseName = "";//房源标题
    public String area = "";//面积
    public String plate = "";//板块
    public String shareLink = "";

    //拼图模板分享
    public String shareTitle = "";
    public String shareContent = "";
    public List<String> houseImgs;
    public List<String> shareDocs;
    public String city = "";
    public String sale_status = "";
    public String[] tags;
}
