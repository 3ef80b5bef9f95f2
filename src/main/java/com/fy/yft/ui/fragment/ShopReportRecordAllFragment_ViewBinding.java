/*
 * Connects ShopReportRecordAllFragment's annotated view fields and its back-button click to the
 * inflated layout, and clears them again on unbind.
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

public class ShopReportRecordAllFragment_ViewBinding implements Unbinder {
  private ShopReportRecordAllFragment target;

  private View toolbarLayoutLeftView;

  /**
   * Each lookup is required: a missing view, or one of the wrong class, throws with the quoted
   * field name in the message. Only the back container gets a listener, which forwards clicks to
   * onViewClicked.
   */
  public ShopReportRecordAllFragment_ViewBinding(final ShopReportRecordAllFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    // Kept separately so unbind can detach the listener after the fragment's field is nulled.
    toolbarLayoutLeftView = view;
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
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
  }

  @Override
  public void unbind() {
    ShopReportRecordAllFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.llSearch = null;
    target.rv = null;
    target.refresh = null;
    target.layoutStatus = null;

    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
  }
}
