/*
 * Bottom-anchored, full-width dialog that offers a single share row and passes taps on it to an
 * OnConfirmSharedListener. The constructor inflates the layout and sets the window size, gravity,
 * animation and cancel rules, then adds window flags. setClickable turns the share row's response
 * on or off.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SharedWeChatDialog extends Dialog {
    private LinearLayout llSharedWeChat;
    private TextView tvConfirm;
    private OnConfirmSharedListener mOnConfirmSharedListener = null;
    private View inflate;

    public SharedWeChatDialog(@NonNull Context context) {
        this(context,R.style.share_dialog_style);
    }

    public SharedWeChatDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);

        // NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it.
        // WATCH_OUTSIDE_TOUCH still reports those touches to the dialog as outside events. Both
        // flags are added after initView has already set up the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    void initView(Context context) {
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_shared_wechat, null);

        setContentView(inflate);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window
                .getAttributes();
        window.setGravity(Gravity.BOTTOM|Gravity.CENTER);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_ani);
        // With both cancel options off, neither an outside tap nor the back key closes the dialog,
        // so the caller must dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        llSharedWeChat= (LinearLayout) inflate.findViewById(R.id.ll_shared);
        tvConfirm= (TextView) inflate.findViewById(R.id.tv_confirm);
        llSharedWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Does nothing when no listener has been set.
                if (mOnConfirmSharedListener != null) mOnConfirmSharedListener.setOnConfirmSharedListener();
            }
        });
    }

    public interface OnConfirmSharedListener {
        void setOnConfirmSharedListener();
    }

    public void setOnConfirmSharedListener(OnConfirmSharedListener l) {
        mOnConfirmSharedListener = l;
    }

    public void setClickable(boolean clickable) {
        // A disabled row does not fire its click listener, so the share callback cannot run until
        // the row is enabled again.
        llSharedWeChat.setEnabled(clickable);
    }

}
