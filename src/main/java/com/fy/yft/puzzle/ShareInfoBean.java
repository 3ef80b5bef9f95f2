/*
 * Mutable carrier for one share action. The four derived getters read through to req at call time,
 * so replacing req changes what they return, and each returns null while req is unset.
 */
package com.fy.yft.puzzle;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘分享数据：req 是楼盘的分享信息，sharePath 是拼好的图片，shareContent 是选中复制的文案，
 * shareText 是可用的楼盘图片。标题、内容、链接和图标取自 req。在拼图页之间放进 Bundle，所以是 Serializable。
 */
public class ShareInfoBean implements Serializable {
    /**
     * Because this class is Serializable, ShareInfoReq and its fields must be serializable too, or
     * writing the Bundle fails.
     */
    private ShareInfoReq req;
    private String sharePath;
    private String shareContent;
    private List<String> shareText;

    public ShareInfoReq getReq() { return req; }

    public void setReq(ShareInfoReq req) { this.req = req; }

    public String getSharePath() { return sharePath; }

    public void setSharePath(String sharePath) { this.sharePath = sharePath; }

    public String getShareContent() { return shareContent; }

    public void setShareContent(String shareContent) { this.shareContent = shareContent; }

    public void setShareText(List<String> shareText) { this.shareText = shareText; }

    public String getTitle() { return req == null ? null : req.shareTitle; }

    public String getContent() { return req == null ? null : req.shareContent; }

    public String getH5Url() { return req == null ? null : req.shareLink; }

    public String getPictureUrl() { return req == null ? null : req.pictureUrl; }
}
