/*
 * Empty-state row for the home screen that only inflates the empty_home_holder layout and binds
 * nothing itself.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;

public class EmptyHomeHolder extends PeakHolder{

    public EmptyHomeHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.empty_home_holder);
    }

}
