/*
 * Implements the ButterKnife Unbinder for ReportListZcFragment. The constructor looks up fifteen
 * required views and casts them into the fragment's fields. Six of them (search, scan, multiple,
 * project, cancel-multiple and menu) also get a DebouncingOnClickListener that forwards the click
 * to the fragment's single onClick, which tells the sources apart by the view passed in. Those six
 * views are also kept in fields here so unbind can detach their listeners after it has cleared the
 * fragment's fields.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReportListZcFragment_ViewBinding implements Unbinder {
  private ReportListZcFragment target;

  /**
   * This field and the five like it hold the clickable views separately from the fragment's
   * fields, because unbind nulls the fragment's copies before it removes the listeners.
   */
  private View ivSearchView;

  private View ivScanView;

  private View ivMultipleView;

  private View llProjectView;

  private View tvCancelMultipleView;

  private View ivMenuView;

  public ReportListZcFragment_ViewBinding(final ReportListZcFragment target, View source) {
    this.target = target;

    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.tvRedHint = Utils.findRequiredViewAsType(source, R.id.tv_red_hint, "field 'tvRedHint'", TextView.class);
    View view;
    // The description names both the field and the onClick method, so a missing view is reported
    // in terms of both bindings.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener ignores clicks that come too close to the previous one, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_multiple, "field 'ivMultiple' and method 'onClick'");
    target.ivMultiple = Utils.castView(view, R.id.iv_multiple, "field 'ivMultiple'", ImageView.class);
    ivMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onClick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlListTitle = Utils.findRequiredViewAsType(source, R.id.rl_list_title, "field 'rlListTitle'", RelativeLayout.class);
    target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_title, "field 'tvMultipleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_multiple, "field 'tvCancelMultiple' and method 'onClick'");
    target.tvCancelMultiple = Utils.castView(view, R.id.tv_cancel_multiple, "field 'tvCancelMultiple'", TextView.class);
    tvCancelMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMultipleTitle = Utils.findRequiredViewAsType(source, R.id.rl_multiple_title, "field 'rlMultipleTitle'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    ReportListZcFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.tvRedHint = null;
    target.ivSearch = null;
    target.ivScan = null;
    target.ivMultiple = null;
    target.tvProject = null;
    target.llProject = null;
    target.rlListTitle = null;
    target.tvMultipleTitle = null;
    target.tvCancelMultiple = null;
    target.rlMultipleTitle = null;
    target.llTab = null;
    target.ivMenu = null;
    target.viewPager = null;
    target.viewTab = null;

    // Removing each listener drops the click path back to the fragment, and nulling the stored
    // view lets the binding release it.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivMultipleView.setOnClickListener(null);
    ivMultipleView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    tvCancelMultipleView.setOnClickListener(null);
    tvCancelMultipleView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
