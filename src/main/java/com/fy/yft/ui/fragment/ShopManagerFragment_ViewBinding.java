/*
 * Binds the views of ShopManagerFragment's layout to its fields and routes their clicks. The
 * constructor looks up each id in the source view and casts it to the field's type. For the four
 * clickable layouts it also installs a debounced listener that forwards the clicked view to
 * target.onViewClicked, so the fragment has to tell them apart by id. unbind reverses this once:
 * it clears every field and listener and refuses a second call.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

/**
 * Holds the fragment and each clickable view so that unbind can detach exactly the listeners the
 * constructor attached.
 */
public class ShopManagerFragment_ViewBinding implements Unbinder {
    private ShopManagerFragment target;

    /**
     * The clickable views are kept only for unbind; each one keeps its listener until then.
     */
    private View view7f0a02b6;
    private View view7f0a02b5;
    private View view7f0a02b7;
    private View view7f0a047e;

    /**
     * Every lookup is required, so a missing id or a view of the wrong class fails the bind with
     * the quoted field description. The layout and the fields must therefore stay in step.
     */
    public ShopManagerFragment_ViewBinding(final ShopManagerFragment target, View source) {
        this.target = target;

        View view;
        target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchTitleView.class);
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
        target.viewInvalid = Utils.findRequiredView(source, R.id.view_invalid, "field 'viewInvalid'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
        // A clickable field's view is fetched once, cast for the field, stored for unbind, and
        // then given a listener. The next three clickable layouts repeat this pattern.
        view = Utils.findRequiredView(source, R.id.layout_shop_manager, "field 'layoutShopManager' and method 'onViewClicked'");
        target.layoutShopManager = Utils.castView(view, R.id.layout_shop_manager, "field 'layoutShopManager'", LinearLayout.class);
        view7f0a02b6 = view;
        // The debounced listener drops repeat taps until the main thread re-enables clicks, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_agent, "field 'layoutShopAgent' and method 'onViewClicked'");
        target.layoutShopAgent = Utils.castView(view, R.id.layout_shop_agent, "field 'layoutShopAgent'", LinearLayout.class);
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_remove, "field 'layoutShopRemove' and method 'onViewClicked'");
        target.layoutShopRemove = Utils.castView(view, R.id.layout_shop_remove, "field 'layoutShopRemove'", LinearLayout.class);
        view7f0a02b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        view7f0a047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        target.tvLeadHint1 = Utils.findRequiredViewAsType(source, R.id.tv_lead_hint1, "field 'tvLeadHint1'", TextView.class);
        target.tvLeadHint2 = Utils.findRequiredViewAsType(source, R.id.tv_lead_hint2, "field 'tvLeadHint2'", TextView.class);
        target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a second call fails at
        // the check instead of touching cleared state.
        ShopManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's views be released once its view is gone.
        target.layoutStatus = null;
        target.llSearch = null;
        target.btnSwitch = null;
        target.viewInvalid = null;
        target.rv = null;
        target.refresh = null;
        target.layoutShopManager = null;
        target.layoutShopAgent = null;
        target.layoutShopRemove = null;
        target.toolbarLayoutLeft = null;
        target.toolbarTvCenter = null;
        target.tvLeadHint1 = null;
        target.tvLeadHint2 = null;
        target.layoutBottom = null;
        target.viewBottom = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the fragment.
        view7f0a02b6.setOnClickListener(null);
        view7f0a02b6 = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a02b7.setOnClickListener(null);
        view7f0a02b7 = null;
        view7f0a047e.setOnClickListener(null);
        view7f0a047e = null;
    }
}
