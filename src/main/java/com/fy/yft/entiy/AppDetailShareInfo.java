/*
 * Read-only share data for a project detail, holding title, text, link and picture; there are no
 * setters, so values come only from parsing.
 */
package com.fy.yft.entiy;

/**
 * 楼盘详情里的分享信息（share_info）。
 */
public class AppDetailShareInfo {
    private String share_title;
    private String share_content;
    private String share_url;
    private String share_pic;

    public String getShare_title() { return share_title; }

    public String getShare_content() { return share_content; }

    public String getShare_url() { return share_url; }

    public String getShare_pic() { return share_pic; }
}
