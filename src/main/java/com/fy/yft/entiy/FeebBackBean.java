/*
 * Request body for feedback, holding text and a list of pictures, each with big, middle and small
 * URLs.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 意见反馈（/MiniAppMyPanel/MySuggestionFeedback）：文字和图片；Pic 也用于开店申请和换房图片。
 */
public class FeebBackBean {
    private String content;
    /**
     * Write-only here, with no getter.
     */
    private List<Pic> pic;

    public void setContent(String content) { this.content = content; }

    public void setPic(List<Pic> pic) { this.pic = pic; }

    /**
     * 一张图片的三种尺寸地址。
     */
    public static class Pic {
        /**
         * Each size is set separately; nothing here derives one URL from another.
         */
        private String url_big;
        private String url_middle;
        private String url_small;

        public String getUrl_big() { return url_big; }

        public void setUrl_big(String url_big) { this.url_big = url_big; }

        public String getUrl_middle() { return url_middle; }

        public void setUrl_middle(String url_middle) { this.url_middle = url_middle; }

        public String getUrl_small() { return url_small; }

        public void setUrl_small(String url_small) { this.url_small = url_small; }
    }
}
