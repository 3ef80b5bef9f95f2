/*
 * Binds ShopReportRecordFragment's nine annotated views and routes clicks on the back container
 * and the two tab labels to its single onViewClicked, which switches on the view id. unbind
 * reverses this: it nulls the fields and detaches the three listeners.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;

public class ShopReportRecordFragment_ViewBinding implements Unbinder {
  private ShopReportRecordFragment target;

  /**
   * The three clickable views are held here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View toolbarLayoutLeftView;

  private View tvCustomerTabView;

  private View tvHouseTabView;

  /**
   * Every lookup is required and type-checked: a missing id or a wrong view class throws, with the
   * quoted field name in the message.
   */
  public ShopReportRecordFragment_ViewBinding(final ShopReportRecordFragment target, View source) {
    this.target = target;

    View view;
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession before
    // forwarding. All three listeners call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_tab, "field 'tvCustomerTab' and method 'onViewClicked'");
    target.tvCustomerTab = Utils.castView(view, R.id.tv_customer_tab, "field 'tvCustomerTab'", TextView.class);
    tvCustomerTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_tab, "field 'tvHouseTab' and method 'onViewClicked'");
    target.tvHouseTab = Utils.castView(view, R.id.tv_house_tab, "field 'tvHouseTab'", TextView.class);
    tvHouseTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTab is bound but gets no listener.
    target.tabstrip = Utils.findRequiredViewAsType(source, R.id.tabstrip, "field 'tabstrip'", TabStrip.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ShopReportRecordFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.llSearch = null;
    target.tvCustomerTab = null;
    target.tvHouseTab = null;
    target.tabstrip = null;
    target.layoutTab = null;
    target.viewpager = null;

    // Listeners are removed through the held views, not the nulled fields, which is why those
    // views were kept.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvCustomerTabView.setOnClickListener(null);
    tvCustomerTabView = null;
    tvHouseTabView.setOnClickListener(null);
    tvHouseTabView = null;
  }
}
