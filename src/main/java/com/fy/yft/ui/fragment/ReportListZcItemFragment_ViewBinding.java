/*
 * Binds ReportListZcItemFragment's refresh and rv fields to the views with matching ids under the
 * given root, failing if either is missing or has the wrong type, and unbind clears both.
 */
package com.fy.yft.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class ReportListZcItemFragment_ViewBinding implements Unbinder {
  private ReportListZcItemFragment target;

  public ReportListZcItemFragment_ViewBinding(ReportListZcItemFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportListZcItemFragment target = this.target;
    // Unbinding can happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv = null;
  }
}
