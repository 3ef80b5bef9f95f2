/*
 * Looks up the three views that ShopReportListFragment marks with @BindView and stores them in its
 * fields. A missing id or a wrong view type makes the lookup throw. unbind() nulls all three
 * fields and may run only once. Because refresh is left null, ShopReportListFragment.onFinishLoad
 * checks it before touching any view.
 */
package com.fy.yft.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class ShopReportListFragment_ViewBinding implements Unbinder {
  private ShopReportListFragment target;

  @UiThread
  public ShopReportListFragment_ViewBinding(ShopReportListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopReportListFragment target = this.target;
    // A second call finds target already null and throws, so the fragment must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.rvTag = null;
  }
}
