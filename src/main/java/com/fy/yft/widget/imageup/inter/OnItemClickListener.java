package com.fy.yft.widget.imageup.inter;

import android.view.View;

/**
 * 点击图片：isServer 为 true 时是服务器上已有的图片
 */
public interface OnItemClickListener {
    void onItemClick(int position, View v, boolean isServer);
}
