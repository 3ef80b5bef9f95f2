/*
 * Binds MaintainHousesFragment's list, refresh layout and enter button from an inflated view, and
 * routes debounced clicks on the button to onViewClicked. The constructor does all lookups and
 * fails if a required view is absent. unbind reverses this by nulling the fields and removing the
 * click listener.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class MaintainHousesFragment_ViewBinding implements Unbinder {
  private MaintainHousesFragment target;

  private View tvEnterView;

  public MaintainHousesFragment_ViewBinding(final MaintainHousesFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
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
    MaintainHousesFragment target = this.target;
    // target doubles as the bound flag. It is nulled on the first unbind, so a second call throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.tvEnter = null;

    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
