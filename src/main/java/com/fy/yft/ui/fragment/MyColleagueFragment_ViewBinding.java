/*
 * Binds the views of MyColleagueFragment's layout to its fields and forwards clicks on five of
 * them to onViewClicked, under ButterKnife's Unbinder contract. The constructor looks up each view
 * in the inflated source, casts it and assigns it to the fragment. The clickable views are also
 * kept in private fields so that unbind can later detach their listeners. unbind nulls every bound
 * field on the fragment, and it can run only once per instance.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.TabStrip;

public class MyColleagueFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private MyColleagueFragment target;

  /**
   * These clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View toolbarLayoutLeftView;
  private View imgBackView;
  private View tvAlreadyView;
  private View tvInviteView;
  private View tvEnterView;

  public MyColleagueFragment_ViewBinding(final MyColleagueFragment target, View source) {
    this.target = target;

    View view;
    // The view is required: ButterKnife throws if the id is missing from the layout, and the
    // message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already, "field 'tvAlready' and method 'onViewClicked'");
    target.tvAlready = Utils.castView(view, R.id.tv_already, "field 'tvAlready'", TextView.class);
    tvAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabstrip = Utils.findRequiredViewAsType(source, R.id.tabstrip, "field 'tabstrip'", TabStrip.class);
    target.layoutToolbarManager = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_manager, "field 'layoutToolbarManager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    // layoutStatus is typed as a plain View, so no cast is needed.
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", SearchTitleView.class);
  }

  @Override
  public void unbind() {
    MyColleagueFragment target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // itself lives on.
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbar = null;
    target.rv = null;
    target.imgBack = null;
    target.tvAlready = null;
    target.tvInvite = null;
    target.tabstrip = null;
    target.layoutToolbarManager = null;
    target.tvEnter = null;
    target.refresh = null;
    target.layoutStatus = null;
    target.ll_search = null;

    // The listeners are removed because each one holds the fragment through the captured target.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAlreadyView.setOnClickListener(null);
    tvAlreadyView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
