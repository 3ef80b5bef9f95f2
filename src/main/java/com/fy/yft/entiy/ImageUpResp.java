/*
 * Holds five picture URL strings, each behind a plain getter and setter.
 */
package com.fy.yft.entiy;

public class ImageUpResp {

    /**
     * picUrl_500 and the two percent fields share names with fields of ImageInfoBean, while
     * picUrl_100 and picUrl_50 have no counterpart there.
     */
    private String picUrl_500;
    private String picUrl_100;
    private String picUrl_50;
    private String picUrl_50_percent;
    private String picUrl_20_percent;

    /**
     * No value is checked or derived here; each getter returns the stored string, which may be
     * null.
     */
    public String getPicUrl_500() {
        return picUrl_500;
    }

    public void setPicUrl_500(String picUrl_500) {
        this.picUrl_500 = picUrl_500;
    }

    public String getPicUrl_100() {
        return picUrl_100;
    }

    public void setPicUrl_100(String picUrl_100) {
        this.picUrl_100 = picUrl_100;
    }

    public String getPicUrl_50() {
        return picUrl_50;
    }

    public void setPicUrl_50(String picUrl_50) {
        this.picUrl_50 = picUrl_50;
    }

    public String getPicUrl_50_percent() {
        return picUrl_50_percent;
    }

    public void setPicUrl_50_percent(String picUrl_50_percent) {
        this.picUrl_50_percent = picUrl_50_percent;
    }

    public String getPicUrl_20_percent() {
        return picUrl_20_percent;
    }

    public void setPicUrl_20_percent(String picUrl_20_percent) {
        this.picUrl_20_percent = picUrl_20_percent;
    }
}
