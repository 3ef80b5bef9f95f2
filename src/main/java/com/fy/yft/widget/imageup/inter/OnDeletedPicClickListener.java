package com.fy.yft.widget.imageup.inter;

/**
 * 点击删除第 position 张图片
 */
public interface OnDeletedPicClickListener {
    void onDeletePicClick(int position);
}
