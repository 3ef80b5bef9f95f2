/*
 * Wires ReportSucceedFragment's three view fields and sends clicks on the back layout and the
 * enter text to onViewClicked through debouncing listeners. The clickable views are also kept here
 * so unbind can detach their listeners; unbind then clears the fragment's fields, and a second
 * call throws.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ReportSucceedFragment_ViewBinding implements Unbinder {
  private ReportSucceedFragment target;

  private View toolbarLayoutLeftView;

  private View tvEnterView;

  public ReportSucceedFragment_ViewBinding(final ReportSucceedFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and castView fails if the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so it needs no saved reference.
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportSucceedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.tvEnter = null;

    // Detaching the listeners keeps the views from holding the fragment through the click
    // callbacks.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
