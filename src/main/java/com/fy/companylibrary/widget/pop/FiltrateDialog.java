/*
 * A filter dropdown dialog placed just below an anchor view. changeType swaps in the item view of
 * a filter ViewHolder as the only content. show(View) stores the anchor, positions the window at
 * the anchor's bottom edge on screen and shows it. Any dismissal reports the dialog and the stored
 * anchor to OnFiltrateDismissListener.
 */
package com.fy.companylibrary.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;

/**
 * 下拉筛选框：显示在 anchor 下方，内容为 changeType 传入的筛选 holder 的视图。
 * 关闭时回调 OnFiltrateDismissListener。
 */
public class FiltrateDialog extends Dialog {
    private final FrameLayout content;
    /**
     * Kept from the last show call so the dismiss callback can tell which anchor the dropdown
     * belonged to; it is null if dismissed before any show(View).
     */
    private View anchor;
    private OnFiltrateDismissListener dismissListener;

    public FiltrateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new FrameLayout(context);
        // The content is given an opaque white background because the window background is made
        // transparent below.
        content.setBackgroundColor(0xffffffff);
        setContentView(content);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A dismiss listener covers every way the dialog closes, such as back press, outside tap
        // or dismiss(), so the filter callback fires for each.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) dismissListener.onFiltrateDismiss(FiltrateDialog.this, anchor);
            }
        });
    }

    public void setDismissListener(OnFiltrateDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 换成 holder 的筛选视图
     */
    public void changeType(RecyclerView.ViewHolder holder) {
        content.removeAllViews();
        View view = holder.itemView;
        // A view can have only one parent, so a holder view still attached elsewhere is detached
        // first; otherwise addView would throw IllegalStateException.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 显示在 anchor 下方
     */
    public void show(View anchor) {
        this.anchor = anchor;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.START);
        // FLAG_LAYOUT_IN_SCREEN makes the y offset count from the screen top, matching the
        // getLocationOnScreen value; FLAG_DIM_BEHIND dims the page behind the dropdown.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        // The top edge goes at the anchor's bottom: an anchor at y 200 with height 48 puts the
        // dialog at y 248.
        params.y = location[1] + anchor.getHeight();
        window.setAttributes(params);
        show();
    }
}
