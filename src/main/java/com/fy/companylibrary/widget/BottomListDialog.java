/*
 * A bottom-anchored dialog listing string options. The option rows are built again on each
 * show(View) from the current list. A tap dismisses the dialog and then reports the row position
 * and text to the listener. The cancel row only dismisses.
 */
package com.fy.companylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.companylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项列表框：每个选项一行，下方取消。点选项先关闭再回调 (位置, 文字)。
 */
public class BottomListDialog extends Dialog {
    private final ViewGroup content;
    /**
     * Replaced by reference in setDatas and read both when rows are built and when a row is
     * tapped, so changes made after show() affect the reported text.
     */
    private List<String> datas = new ArrayList<>();
    private RecycleControl.OnItemClickListener<String> entryClickListener;

    public BottomListDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // window size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.clib_dialog_bottom_list, null, false);
        setContentView(view);
        content = view.findViewById(R.id.clib_list_content);
        view.findViewById(R.id.clib_list_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A transparent window background, bottom gravity and full width with wrap-content height
        // make the sheet sit flush along the bottom of the screen.
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public void setEntryClickListener(RecycleControl.OnItemClickListener<String> entryClickListener) {
        this.entryClickListener = entryClickListener;
    }

    /**
     * 按当前选项显示，anchor 不使用（总在底部）
     */
    public void show(View anchor) {
        // Old rows are cleared so calling show again after setDatas does not duplicate options.
        content.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            // Each row's listener captures its own index, because the loop variable i cannot be
            // used inside the anonymous class.
            final int position = i;
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.clib_item_bottom_list, content, false);
            item.setText(datas.get(i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the callback, so a listener that opens another
                    // dialog is not left beneath this one.
                    dismiss();
                    if (entryClickListener != null) entryClickListener.onItemClick(position, datas.get(position));
                }
            });
            content.addView(item);
        }
        show();
    }
}
