/*
 * Binds the views of a report-house layout to fields of ReportHouseFragment and routes clicks on
 * six of them to the fragment's single onViewClicked method. The constructor looks up each view by
 * id in the given root, stores it on the target, and keeps its own reference to each clickable
 * view. unbind must be called once, after which the target's view fields are null and those six
 * views have no click listener.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ReportHouseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ReportHouseFragment target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still detach their
   * listeners after it has nulled the target's fields.
   */
  private View toolbarLayoutLeftView;

  private View tvAddCustomer1View;

  private View tvAddCustomer2View;

  private View layoutChannelView;

  private View layoutTimeView;

  private View tvEnterView;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here with an
   * exception naming the field instead of leaving a null field.
   */
  public ReportHouseFragment_ViewBinding(final ReportHouseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    // The view is found untyped first so it can carry the listener, then cast to LinearLayout; a
    // view of another type throws with the quoted field description.
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // All six clickable views forward to the same target.onViewClicked, so the fragment must tell
    // them apart by the clicked view's id; the debouncing listener drops a second click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.tvReportHouse = Utils.findRequiredViewAsType(source, R.id.tv_report_house, "field 'tvReportHouse'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_customer1, "field 'tvAddCustomer1' and method 'onViewClicked'");
    // tvAddCustomer1, tvAddCustomer2, layoutChannel and layoutTime are plain View fields, so no
    // cast is needed before storing them.
    target.tvAddCustomer1 = view;
    tvAddCustomer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_customer2, "field 'tvAddCustomer2' and method 'onViewClicked'");
    target.tvAddCustomer2 = view;
    tvAddCustomer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_channel, "field 'layoutChannel' and method 'onViewClicked'");
    target.layoutChannel = view;
    layoutChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgChannelRight and the last two fields are also plain View fields, which is why they use
    // findRequiredView rather than findRequiredViewAsType.
    target.imgChannelRight = Utils.findRequiredView(source, R.id.img_channel_right, "field 'imgChannelRight'");
    target.tvAddHouseHint = Utils.findRequiredViewAsType(source, R.id.tv_add_house_hint, "field 'tvAddHouseHint'", TextView.class);
    target.layoutAgent = Utils.findRequiredViewAsType(source, R.id.layout_agent, "field 'layoutAgent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = view;
    layoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
  }

  /**
   * Nulls every bound field on the fragment and removes the click listeners, which capture the
   * target, so neither the fragment nor the views keep each other alive after the view is torn
   * down.
   */
  @Override
  public void unbind() {
    ReportHouseFragment target = this.target;
    // A second call finds target already null and throws rather than dereferencing the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.tvReportHouse = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgClose = null;
    target.tvAddCustomer1 = null;
    target.tvAddCustomer2 = null;
    target.rv = null;
    target.tvChannel = null;
    target.layoutChannel = null;
    target.imgChannelRight = null;
    target.tvAddHouseHint = null;
    target.layoutAgent = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvEnter = null;
    target.viewBottom = null;
    target.layoutStatus = null;

    // Uses the locally kept view references, because the target's copies were nulled just above.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvAddCustomer1View.setOnClickListener(null);
    tvAddCustomer1View = null;
    tvAddCustomer2View.setOnClickListener(null);
    tvAddCustomer2View = null;
    layoutChannelView.setOnClickListener(null);
    layoutChannelView = null;
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
