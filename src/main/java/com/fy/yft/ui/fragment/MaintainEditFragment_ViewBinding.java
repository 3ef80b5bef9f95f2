/*
 * Wires a MaintainEditFragment to its inflated layout. The constructor stores the status spacer,
 * toolbar parts, house header texts, three tab labels, tab strip, tab container and pager in the
 * fragment's fields. It sends clicks on the toolbar's left area, the detail text and the three
 * tabs to the fragment's onViewClicked. unbind clears every one of those fields and removes the
 * five click listeners; it can succeed once, and the fragment's view fields then stay null until a
 * new binding is made.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;

public class MaintainEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind fail fast.
   */
  private MaintainEditFragment target;

  /**
   * The five View fields below hold the views that get click listeners; they are kept only so
   * unbind can detach those listeners.
   */
  private View view7f0a047e;

  private View view7f0a0551;

  private View view7f0a0507;

  private View view7f0a055e;

  private View view7f0a0516;

  /**
   * All twelve lookups are required, so a layout that lacks any id, or holds a view of the wrong
   * type, fails here with the field named in the message. layoutStatus is stored as a plain View
   * without a type check.
   */
  public MaintainEditFragment_ViewBinding(final MaintainEditFragment target, View source) {
    this.target = target;

    View view;
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    // Clickable views go through findRequiredView and then castView, so the same View can be typed
    // into the fragment field and also saved for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    view7f0a047e = view;
    // Debouncing collapses rapid repeat taps into one call, so a double tap on the back area or a
    // tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_details, "field 'tvHouseDetails' and method 'onViewClicked'");
    target.tvHouseDetails = Utils.castView(view, R.id.tv_house_details, "field 'tvHouseDetails'", TextView.class);
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_tab, "field 'tvCustomerTab' and method 'onViewClicked'");
    target.tvCustomerTab = Utils.castView(view, R.id.tv_customer_tab, "field 'tvCustomerTab'", TextView.class);
    view7f0a0507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_tab, "field 'tvHouseTab' and method 'onViewClicked'");
    target.tvHouseTab = Utils.castView(view, R.id.tv_house_tab, "field 'tvHouseTab'", TextView.class);
    view7f0a055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drainage_rule, "field 'tvDrainageRule' and method 'onViewClicked'");
    target.tvDrainageRule = Utils.castView(view, R.id.tv_drainage_rule, "field 'tvDrainageRule'", TextView.class);
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabstrip = Utils.findRequiredViewAsType(source, R.id.tabstrip, "field 'tabstrip'", TabStrip.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MaintainEditFragment target = this.target;
    // A second call throws instead of quietly repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that runs after destruction, such as the detail request's
    // success callback, sees null views.
    target.layoutStatus = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.tvHouseName = null;
    target.tvHouseArea = null;
    target.tvHouseDetails = null;
    target.tvCustomerTab = null;
    target.tvHouseTab = null;
    target.tvDrainageRule = null;
    target.tabstrip = null;
    target.layoutTab = null;
    target.viewpager = null;

    // Listeners are detached through the saved views, because the fragment fields that pointed at
    // them are already null.
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
    view7f0a055e.setOnClickListener(null);
    view7f0a055e = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
