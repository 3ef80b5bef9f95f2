/*
 * Tracks one image as a local path and a LocalMedia from the picture library, server URLs in
 * several sizes, a progress value, watermark settings and an error state. getImageAddress chooses
 * which address to show, preferring the local path, and clone gives a shallow copy.
 */
package com.fy.yft.entiy;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class ImageInfoBean implements Cloneable {
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    LocalMedia localMedia;
    /**
     * 本地文件路径
     */
    private String path;
    private boolean isServer;
    private String picUrl_20_percent;
    private String picUrl_50_percent;
    private String picUrl_500;
    private String fileRecordMainId;
    /**
     * Held as a float with no range check; it starts at 0.
     */
    private float progress;
    private String picId; // 默认水印图片id结果
    /**
     * 0：需要加水印
     * 1；录屏水印
     * 2：动态水印
     */
    private String type;
    private boolean needWater;
    private String waterUrl;
    /**
     * Starts at -1, so a new image shows no error until setErrorType is called.
     */
    private int errorType = -1;
    private boolean showMinError = false;

    public String getFileRecordMainId() {
        return fileRecordMainId;
    }

    public void setFileRecordMainId(String fileRecordMainId) {
        this.fileRecordMainId = fileRecordMainId;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isServer() {
        return isServer;
    }

    public boolean isNeedWater() {
        return needWater;
    }

    public void setNeedWater(boolean needWater) {
        this.needWater = needWater;
    }

    public String getWaterUrl() {
        return waterUrl;
    }

    public void setWaterUrl(String waterUrl) {
        this.waterUrl = waterUrl;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public String getPicUrl_500() {
        return picUrl_500;
    }

    public void setPicUrl_500(String picUrl_500) {
        this.picUrl_500 = picUrl_500;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * -1 没显示错误
     * 0  处理失败的
     * 1  上传失败
     */
    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public boolean isShowMinError() {
        return showMinError;
    }

    public void setShowMinError(boolean showMinError) {
        this.showMinError = showMinError;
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

    /**
     * Returns path when it is neither null nor empty, else picUrl_500 under the same test, else an
     * empty string; for example a null path with picUrl_500 "u" gives "u", and both empty gives
     * "", so the result is never null.
     */
    public String getImageAddress() {
        return TextUtils.isEmpty(path) ?
                (TextUtils.isEmpty(picUrl_500) ? "" : picUrl_500) : path;
    }


    /**
     * Object.clone copies each field value as is, so the copy shares the same LocalMedia object
     * with the original; callers must still handle the checked exception declared here.
     */
    @Override
    public ImageInfoBean clone() throws CloneNotSupportedException {
        return (ImageInfoBean) super.clone();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
