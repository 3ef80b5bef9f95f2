/*
 * Implements the ButterKnife Unbinder for ReportListQdFragment: the constructor finds five
 * required views in the inflated layout and assigns them to the fragment's fields, and unbind
 * clears them. No click listeners are attached here.
 */
package com.fy.yft.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public class ReportListQdFragment_ViewBinding implements Unbinder {
  private ReportListQdFragment target;

  public ReportListQdFragment_ViewBinding(ReportListQdFragment target, View source) {
    this.target = target;

    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", SearchTitleView.class);
  }

  @Override
  public void unbind() {
    ReportListQdFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;
    target.rv = null;
    target.refresh = null;
    target.layoutStatus = null;
    target.ll_search = null;
  }
}
