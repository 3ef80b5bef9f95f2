/*
 * Looks up the four views of the report list layout by id and assigns them to the fragment's bound
 * fields; each lookup is required, so a missing id or wrong view type fails in the constructor
 * with an exception naming the field. unbind nulls those fields and throws if called a second
 * time, which is why code running after onDestroyView must check them for null.
 */
package com.fy.yft.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class ReportListKfsFragment_ViewBinding implements Unbinder {
  private ReportListKfsFragment target;

  public ReportListKfsFragment_ViewBinding(ReportListKfsFragment target, View source) {
    this.target = target;

    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SwitchTextLayoutParent.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportListKfsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchLayout = null;
    target.rv = null;
    target.layoutStatus = null;
    target.refresh = null;
  }
}
