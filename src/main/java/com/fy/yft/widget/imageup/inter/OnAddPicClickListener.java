/*
 * Callback fired when the user taps the entry for adding a picture.
 */
package com.fy.yft.widget.imageup.inter;

/**
 * 点击添加图片
 */
public interface OnAddPicClickListener {
    void onAddPicClick();
}
