/*
 * Same alert dialog with a layout that adds a space view between the buttons. It turns off
 * outside-tap dismissal after the base onCreate has turned it on. On each show, it hides the space
 * whenever single mode hides the negative button.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 结果确认弹窗：与 CommonAlertDialog 用法相同，两个按钮之间有分隔（space），
 * 点空白处不关闭，须点按钮确认。
 */
public class CommonDialog extends CommonAlertDialog {
    private View space;

    public CommonDialog(Context context, IDialog callBack) {
        super(context, callBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_alert_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which sets this to true.
        setCanceledOnTouchOutside(false);
        // Looked up after super.onCreate has inflated the layout from getLayoutId.
        space = findViewById(R.id.space);
    }

    @Override
    public void show() {
        // super.show creates the dialog first, so space is already found when it is used below.
        super.show();
        // 只有一个按钮时分隔线也隐藏
        int visibility = isSingle() ? View.GONE : View.VISIBLE;
        space.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(space, visibility);
    }
}
