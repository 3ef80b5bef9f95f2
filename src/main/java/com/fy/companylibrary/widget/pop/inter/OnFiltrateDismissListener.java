package com.fy.companylibrary.widget.pop.inter;

import android.app.Dialog;
import android.view.View;

/**
 * 筛选框关闭监听
 */
public interface OnFiltrateDismissListener {
    /**
     * @param dialog 关闭的筛选框
     * @param view   筛选框弹出时的 anchor
     */
    void onFiltrateDismiss(Dialog dialog, View view);
}
