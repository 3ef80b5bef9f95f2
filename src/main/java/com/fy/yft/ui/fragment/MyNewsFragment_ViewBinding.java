/*
 * Connects MyNewsFragment's annotated fields to the views in its layout and routes clicks on the
 * toolbar's left area to onViewClicked. The constructor does every lookup once, from the source
 * view. unbind reverses this by nulling the fields and the click listener, and it may be called
 * only once.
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
import com.fy.yft.R;

public class MyNewsFragment_ViewBinding implements Unbinder {
  private MyNewsFragment target;

  private View toolbarLayoutLeftView;

  public MyNewsFragment_ViewBinding(MyNewsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a missing view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so the back action is not triggered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
  }

  @Override
  public void unbind() {
    MyNewsFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.rv = null;
    target.refresh = null;
    target.layoutStatus = null;

    // Clearing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
  }
}
