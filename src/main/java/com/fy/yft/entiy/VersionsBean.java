/*
 * Plain data holder for eight String values, with one getter and one setter per field and no logic
 * of its own. Every field starts as null and keeps whatever was last set. The snake_case field
 * names map one-to-one onto the accessor names.
 */
package com.fy.yft.entiy;

public class VersionsBean {

    /**
     * Two separate download URL fields are kept; nothing here chooses between them or falls back
     * from one to the other.
     */
    private String download_url2;
    private String download_url;
    /**
     * Version values are stored as text, so no parsing or ordering happens here; any comparison of
     * current, min, max and background versions is left to the reader.
     */
    private String current_app_version;
    private String min_version;
    private String max_version;
    private String background_version;
    private String max_version_describe;
    /**
     * need_upgrade is a String rather than a boolean, so callers must interpret its text
     * themselves.
     */
    private String need_upgrade;

    public String getDownload_url2() {
        return download_url2;
    }

    public void setDownload_url2(String download_url2) {
        this.download_url2 = download_url2;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getCurrent_app_version() {
        return current_app_version;
    }

    public void setCurrent_app_version(String current_app_version) {
        this.current_app_version = current_app_version;
    }

    public String getMin_version() {
        return min_version;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public String getMax_version() {
        return max_version;
    }

    public void setMax_version(String max_version) {
        this.max_version = max_version;
    }

    public String getBackground_version() {
        return background_version;
    }

    public void setBackground_version(String background_version) {
        this.background_version = background_version;
    }

    public String getMax_version_describe() {
        return max_version_describe;
    }

    public void setMax_version_describe(String max_version_describe) {
        this.max_version_describe = max_version_describe;
    }

    public String getNeed_upgrade() {
        return need_upgrade;
    }

    public void setNeed_upgrade(String need_upgrade) {
        this.need_upgrade = need_upgrade;
    }
}
