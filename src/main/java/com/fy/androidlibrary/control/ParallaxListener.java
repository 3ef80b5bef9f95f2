package com.fy.androidlibrary.control;

/**
 * 下拉视差监听：顶部被拉伸的距离，以及松手后回弹动画的当前距离。
 */
public interface ParallaxListener {
    /**
     * 手指下拉时回调，y 为当前拉伸的距离（px）
     */
    void onDrag(float y);

    /**
     * 松手后回弹动画的每一帧回调，height 从拉伸距离逐渐回到 0
     */
    void onUpDataAnimation(float height);
}
