/*
 * Carries the settings and existing photos for an image picker: a list of server photos, a maximum
 * image count and a delete permission.
 */
package com.fy.yft.widget.imageup.bean;

import java.util.List;

public class FlutterImageTran {
    private List<FlutterImageInfo> serverPhotos; //flutter图片回传图片集合
    private int maxCounts; //最大图片数量
    private boolean canDelete;//是否可以删除


    /**
     * The defaults allow one image and allow deletion. serverPhotos stays null until
     * setServerPhotos is called.
     */
    public FlutterImageTran() {
        maxCounts = 1;
        canDelete = true;
    }

    public int getMaxCounts() {
        return maxCounts;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setMaxCounts(int maxCounts) {
        this.maxCounts = maxCounts;
    }

    public List<FlutterImageInfo> getServerPhotos() {
        return serverPhotos;
    }

    public void setServerPhotos(List<FlutterImageInfo> serverPhotos) {
        this.serverPhotos = serverPhotos;
    }
}
