/*
 * DialogFragment that forwards its dismissal to one optional OnDismissListener, passing itself so
 * the receiver knows which dialog closed.
 */
package com.fy.androidlibrary.widget.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.fy.androidlibrary.widget.dialog.inter.OnDismissListener;

/**
 * DialogFragment 基类：关闭时通知 OnDismissListener
 */
public class BaseFragmentDialog extends DialogFragment {

    private OnDismissListener dismissListener;

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass finishes its own dismissal first, and only then is the listener told; a
        // null listener is skipped.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }
}
