/*
 * Connects a ReportCustomerFragment to the views inside a given root view. The constructor looks
 * up each view by resource id, stores it in a field of the fragment, and sends clicks on six of
 * those views to the fragment's onViewClicked. unbind undoes this: it clears the fragment's view
 * fields and removes the six click listeners. The binding holds the fragment and the six clickable
 * views between these two calls, and unbind may run only once.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

public class ReportCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs; unbind uses null to mark that the bindings
   * are already cleared.
   */
  private ReportCustomerFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View toolbarLayoutLeftView;

  private View tvAddCustomer2View;

  private View tvAddCustomer1View;

  private View tvEnterView;

  private View layoutChannelView;

  private View layoutTimeView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type;
   * the quoted text names the field and method in that error.
   */
  public ReportCustomerFragment_ViewBinding(final ReportCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ImageView.class);
    // One lookup supplies both the typed field and the click target; castView checks that the view
    // really is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls onViewClicked only once. All six listeners call the same method with the
    // clicked view, so the fragment must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvReportHouse = Utils.findRequiredViewAsType(source, R.id.tv_report_house, "field 'tvReportHouse'", TextView.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", CircularImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvReportHint = Utils.findRequiredViewAsType(source, R.id.tv_report_hint, "field 'tvReportHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_customer2, "field 'tvAddCustomer2' and method 'onViewClicked'");
    // tvAddCustomer2, tvAddCustomer1, layoutChannel and layoutTime are stored as plain View with
    // no cast, so any view type in the layout is accepted for them.
    target.tvAddCustomer2 = view;
    tvAddCustomer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_customer1, "field 'tvAddCustomer1' and method 'onViewClicked'");
    target.tvAddCustomer1 = view;
    tvAddCustomer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurent = Utils.findRequiredViewAsType(source, R.id.tv_curent_report, "field 'tvCurent'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    // viewBottom and layoutStatus are also untyped and have no click handling.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.layoutAgent = Utils.findRequiredViewAsType(source, R.id.layout_agent, "field 'layoutAgent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_channel, "field 'layoutChannel' and method 'onViewClicked'");
    target.layoutChannel = view;
    layoutChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = view;
    layoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.tvAddCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_hint, "field 'tvAddCustomerHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after the field is set to
    // null.
    ReportCustomerFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone;
    // each field must be bound again before it is used.
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvReportHouse = null;
    target.imgHouse = null;
    target.tvHouseName = null;
    target.tvHouseAddress = null;
    target.tvReportHint = null;
    target.tvAddCustomer2 = null;
    target.tvAddCustomer1 = null;
    target.rv = null;
    target.tvTime = null;
    target.tvEnter = null;
    target.tvCurent = null;
    target.tvChannel = null;
    target.viewBottom = null;
    target.layoutAgent = null;
    target.layoutChannel = null;
    target.layoutTime = null;
    target.layoutStatus = null;
    target.tvAddCustomerHint = null;

    // Each listener captures the fragment, so removing it ends the view's reference back to the
    // fragment. This must happen before the stored views are nulled, or the calls would fail.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvAddCustomer2View.setOnClickListener(null);
    tvAddCustomer2View = null;
    tvAddCustomer1View.setOnClickListener(null);
    tvAddCustomer1View = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    layoutChannelView.setOnClickListener(null);
    layoutChannelView = null;
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
  }
}
