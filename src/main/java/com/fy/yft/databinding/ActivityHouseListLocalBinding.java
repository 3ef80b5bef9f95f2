/*
 * Binds activity_house_list_local, a LinearLayout root with two required children: a RecyclerView
 * under rv_tag and a SwitchTextLayoutParent under switch_layout. inflate expands the layout and
 * passes the root to bind. bind looks up rv_tag first and switch_layout second, and only returns a
 * binding once both are found. Otherwise it throws with the name of the first one that is missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.yft.R;

public final class ActivityHouseListLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final SwitchTextLayoutParent switchLayout;

    private ActivityHouseListLocalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTag,
                                          @NonNull SwitchTextLayoutParent switchLayout) {
        this.rootView = rootView;
        this.rvTag = rvTag;
        this.switchLayout = switchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseListLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseListLocalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_house_list_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHouseListLocalBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its id.
        int id;
        // The lookup stops at the first failure, so when both children are missing only rv_tag is
        // named, because it is checked first.
        missingId: {
            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.switch_layout;
            SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given view is not a
            // LinearLayout.
            return new ActivityHouseListLocalBinding((LinearLayout) rootView, rvTag, switchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
