/*
 * Binds R.layout.activity_app_performance_owner_search to a holder with the root LinearLayout, a
 * SearchTitleView, a LinearLayout and a TextView. Callers get a holder either from inflate, which
 * builds the tree and hands the root to bind, or by calling bind on an existing tree. bind either
 * finds all three views by id or throws.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

/**
 * 业主
 */
public final class ActivityAppPerformanceOwnerSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchTitleView llSearch;

    @NonNull
    public final LinearLayout tool;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private, so the only instances are ones that bind built after every lookup succeeded.
     */
    private ActivityAppPerformanceOwnerSearchBinding(@NonNull LinearLayout rootView,
                                                     @NonNull SearchTitleView llSearch, @NonNull LinearLayout tool,
                                                     @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.tool = tool;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppPerformanceOwnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPerformanceOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes layout params, and attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_performance_owner_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppPerformanceOwnerSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ll_search;
            // A view of another type under ll_search throws ClassCastException here, not the
            // missing-view error below.
            SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.tool;
            LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAppPerformanceOwnerSearchBinding((LinearLayout) rootView, llSearch, tool,
                    tvCancel);
        }
        // Only a break reaches this; id names the first failed lookup, for example tv_cancel when
        // only it is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
