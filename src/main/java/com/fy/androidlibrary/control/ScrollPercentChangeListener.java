package com.fy.androidlibrary.control;

/**
 * 滚动进度监听
 */
public interface ScrollPercentChangeListener {
    /**
     * @param scrollX    当前横向滚动
     * @param scrollY    当前纵向滚动
     * @param oldScrollX 上次横向滚动
     * @param oldScrollY 上次纵向滚动
     * @param flagY      进度为 1 时的纵向滚动距离
     * @param percent    scrollY / flagY，未做范围限制
     */
    void onScrollPercentChange(float scrollX, float scrollY, float oldScrollX, float oldScrollY, float flagY, float percent);
}
