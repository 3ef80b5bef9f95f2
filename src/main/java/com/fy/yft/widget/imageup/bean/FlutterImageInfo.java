/*
 * Holds one image record exchanged with the Flutter side: two identifier strings, a flag for
 * images that already exist on the server, and three thumbnail URLs at different sizes. It is a
 * plain bean with one getter and one setter per field and no other logic. Every field starts as
 * null or false until it is set.
 */
package com.fy.yft.widget.imageup.bean;

public class FlutterImageInfo {
    private String fileRecordMainId; //图片检索ID
    private String file_id; //图片检索ID
    private boolean isServerPhoto;//标记图片是否来自服务器（服务器获取的图片不需要上传）
    private String picUrl_500;  //系统缩略图
    private String picUrl_50_percent; //50%缩略图
    private String picUrl_20_percent; //20%缩略图

    public String getFileRecordMainId() {
        return fileRecordMainId;
    }

    public void setFileRecordMainId(String fileRecordMainId) {
        this.fileRecordMainId = fileRecordMainId;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public boolean isServerPhoto() {
        return isServerPhoto;
    }

    /**
     * The boolean accessors drop the "is" prefix of the field name, as the bean convention for
     * boolean properties does.
     */
    public void setServerPhoto(boolean serverPhoto) {
        isServerPhoto = serverPhoto;
    }

    public String getPicUrl_500() {
        return picUrl_500;
    }

    public void setPicUrl_500(String picUrl_500) {
        this.picUrl_500 = picUrl_500;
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
