/*
 * Callback that receives the DialogFragment which has just been dismissed.
 */
package com.fy.androidlibrary.widget.dialog.inter;

import androidx.fragment.app.DialogFragment;

public interface OnDismissListener {
    void onDismiss(DialogFragment dialog);
}
