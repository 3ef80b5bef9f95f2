/*
 * Binds R.layout.activity_app_performance_contract_person_search to typed fields: a
 * SearchTitleView, a LinearLayout and a TextView, kept next to the root LinearLayout. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id and returns a
 * complete holder, or throws naming the first missing id.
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
 * 人员
 */
public final class ActivityAppPerformanceContractPersonSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchTitleView llSearch;

    @NonNull
    public final LinearLayout tool;

    @NonNull
    public final TextView tvCancel;

    /**
     * Only bind calls this, after checking that all three views exist.
     */
    private ActivityAppPerformanceContractPersonSearchBinding(@NonNull LinearLayout rootView,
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
    public static ActivityAppPerformanceContractPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPerformanceContractPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only feeds layout params here, and attaching is done below; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_performance_contract_person_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppPerformanceContractPersonSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ll_search;
            // Lookups search below rootView in alphabetical id order: ll_search, tool, tv_cancel.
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

            // The cast needs rootView to be a LinearLayout, or it throws ClassCastException.
            return new ActivityAppPerformanceContractPersonSearchBinding((LinearLayout) rootView, llSearch,
                    tool, tvCancel);
        }
        // Reached only by a break; id is the first id whose lookup returned null, for example
        // ll_search if every view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
