/*
 * Bottom-anchored share chooser with two targets and a cancel button. Each click dismisses the
 * dialog first, then calls the listener method for the chosen target. Cancel, or a missing
 * listener, only dismisses.
 */
package com.fy.companylibrary.third.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fy.companylibrary.R;

/**
 * 底部分享框：微信好友 / 朋友圈 / 取消。选中后关闭并回调。
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private OnShareListener shareListener;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.clib_dialog_share, null, false);
        setContentView(view);
        view.findViewById(R.id.clib_share_session).setOnClickListener(this);
        view.findViewById(R.id.clib_share_timeline).setOnClickListener(this);
        view.findViewById(R.id.clib_share_cancel).setOnClickListener(this);
        // A transparent background with full width, wrap-content height and bottom gravity lets
        // the layout's own shape show as a bottom sheet.
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is already closed when the listener runs, though the listener still receives
        // it.
        dismiss();
        if (shareListener == null) return;
        if (v.getId() == R.id.clib_share_session) {
            shareListener.shareSession(this);
        } else if (v.getId() == R.id.clib_share_timeline) {
            shareListener.shareTimeLine(this);
        }
    }

    public interface OnShareListener {
        /**
         * 分享给微信好友
         */
        void shareSession(ShareDialog dialog);

        /**
         * 分享到朋友圈
         */
        void shareTimeLine(ShareDialog dialog);
    }
}
