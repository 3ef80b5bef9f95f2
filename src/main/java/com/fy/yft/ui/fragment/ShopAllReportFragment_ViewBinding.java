/*
 * Binds a ShopAllReportFragment's view fields to views looked up by id in a given root view, and
 * sends clicks on the toolbar's left area to the fragment's onViewClicked. The constructor does
 * every lookup at once, and ButterKnife's Utils throws if a required id is absent or its view has
 * the wrong type. unbind reverses the work by nulling each field and detaching the click listener,
 * and it may run only once per binding.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public class ShopAllReportFragment_ViewBinding implements Unbinder {
  private ShopAllReportFragment target;

  /**
   * Kept here so unbind can still reach the clickable view and detach its listener after the
   * target's own field has been nulled.
   */
  private View toolbarLayoutLeftView;

  public ShopAllReportFragment_ViewBinding(final ShopAllReportFragment target, View source) {
    this.target = target;

    View view;
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    // One lookup serves both the field and the click handler, so the error text names both uses if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchTitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    ShopAllReportFragment target = this.target;
    // A second call throws, so the owner must unbind exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.llSearch = null;
    target.rv = null;
    target.refresh = null;
    target.viewBottom = null;

    // This goes through the saved reference because target.toolbarLayoutLeft was already set to
    // null above.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
  }
}
