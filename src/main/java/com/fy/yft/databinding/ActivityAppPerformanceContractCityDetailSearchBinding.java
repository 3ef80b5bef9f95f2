/*
 * Binds R.layout.activity_app_performance_contract_city_detail_search to typed fields: a
 * SearchTitleView, two LinearLayouts and two TextViews, held next to the root LinearLayout.
 * inflate creates the tree and passes its root to bind. bind finds each view by id and either
 * returns a full holder or throws, naming the first missing id. The holder sets no listeners or
 * text; callers wire up the views.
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

public final class ActivityAppPerformanceContractCityDetailSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchTitleView llSearch;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout tool;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvType;

    /**
     * Private; bind calls it only after all five lookups returned non-null views.
     */
    private ActivityAppPerformanceContractCityDetailSearchBinding(@NonNull LinearLayout rootView,
                                                                  @NonNull SearchTitleView llSearch, @NonNull LinearLayout llType,
                                                                  @NonNull LinearLayout tool, @NonNull TextView tvCancel,
                                                                  @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.llType = llType;
        this.tool = tool;
        this.tvCancel = tvCancel;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppPerformanceContractCityDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the root is returned detached, with no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPerformanceContractCityDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false and attaches below only on request, so parent here just supplies
        // layout params; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_app_performance_contract_city_detail_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppPerformanceContractCityDetailSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ll_search;
            // ll_search must be a SearchTitleView; a view of another type under this id throws
            // ClassCastException here instead of the missing-view error.
            SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView must be a LinearLayout for this
            // cast.
            return new ActivityAppPerformanceContractCityDetailSearchBinding((LinearLayout) rootView, llSearch,
                    llType, tool, tvCancel, tvType);
        }
        // Only a break leads here; id is the first id, in alphabetical order, whose lookup found
        // nothing, for example tool when both tool and tv_type are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
