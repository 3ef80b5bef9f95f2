/*
 * Binds ShopCustomerListFragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it to its field's type and assigns it. Clicks on img_add go to the
 * fragment's onViewClicked through ButterKnife's debouncing listener, which drops rapid repeat
 * clicks. unbind may run only once; it nulls every bound field and detaches that click listener.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public class ShopCustomerListFragment_ViewBinding implements Unbinder {
    private ShopCustomerListFragment target;

    /**
     * Holds the img_add view so unbind can still clear its click listener after the fragment's
     * fields are nulled.
     */
    private View view7f0a01c1;

    public ShopCustomerListFragment_ViewBinding(final ShopCustomerListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and the quoted text names the field
        // in that error.
        target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
        target.toolbarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchTitleView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        view7f0a01c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCustomerListFragment target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutStatus = null;
        target.toolbarLayoutLeft = null;
        target.toolbarTvCenter = null;
        target.llSearch = null;
        target.rv = null;
        target.refresh = null;
        target.imgAdd = null;

        view7f0a01c1.setOnClickListener(null);
        view7f0a01c1 = null;
    }
}
