/*
 * Connects ShopReportDetailsFragment's fields to the views of an inflated layout, and routes taps
 * on the toolbar's left area and on the apply view to the fragment. The constructor looks up each
 * view by id and stores it in the matching fragment field. It also keeps the two clickable views
 * in private fields. unbind() reverses this: it nulls every field and detaches both click
 * listeners. The fragment's fields can be used only between construction and unbind(), and
 * unbind() may run just once.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public class ShopReportDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private ShopReportDetailsFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the toolbar's left layout; the
   * fragment's own field is cleared first.
   */
  private View toolbarLayoutLeftView;

  /**
   * Kept only so unbind() can remove the click listener from the apply view.
   */
  private View tvApplyView;

  @UiThread
  public ShopReportDetailsFragment_ViewBinding(ShopReportDetailsFragment target, View source) {
    // Stored before any lookup so that unbind() can clear the fields even if only some were
    // assigned.
    this.target = target;

    // Reused for the two views that need both a field and a click listener, so each is looked up
    // only once.
    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the view
    // has another type; the quoted text names the field in that error message.
    target.tvHeadHint = Utils.findRequiredViewAsType(source, R.id.tv_head_hint, "field 'tvHeadHint'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_head_phone, "field 'tvHeadPhone'", TextView.class);
    target.tvHeadProjectHint = Utils.findRequiredViewAsType(source, R.id.tv_head_project_hint, "field 'tvHeadProjectHint'", TextView.class);
    target.tvHeadProject = Utils.findRequiredViewAsType(source, R.id.tv_head_project, "field 'tvHeadProject'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_custom_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvOtherHint = Utils.findRequiredViewAsType(source, R.id.tv_other_hint, "field 'tvOtherHint'", TextView.class);
    target.tvOtherReportTime = Utils.findRequiredViewAsType(source, R.id.tv_other_report_time, "field 'tvOtherReportTime'", TextView.class);
    target.tvOtherLookTime = Utils.findRequiredViewAsType(source, R.id.tv_other_look_time, "field 'tvOtherLookTime'", TextView.class);
    target.tvOtherRemark = Utils.findRequiredViewAsType(source, R.id.tv_other_remark, "field 'tvOtherRemark'", TextView.class);
    target.layoutOtherRemark = Utils.findRequiredViewAsType(source, R.id.layout_other_remark, "field 'layoutOtherRemark'", LinearLayout.class);
    target.layoutOtherLookReject = Utils.findRequiredViewAsType(source, R.id.layout_other_look_reject, "field 'layoutOtherLookReject'", LinearLayout.class);
    // Fields typed as plain View use findRequiredView, which checks only that the id exists and
    // does no cast.
    target.viewOtherLookReject = Utils.findRequiredView(source, R.id.view_other_look_reject, "field 'viewOtherLookReject'");
    target.tvOtherLookReject = Utils.findRequiredViewAsType(source, R.id.tv_other_look_reject, "field 'tvOtherLookReject'", TextView.class);
    target.viewOtherLook = Utils.findRequiredView(source, R.id.view_other_look, "field 'viewOtherLook'");
    target.layoutOtherLookTime = Utils.findRequiredViewAsType(source, R.id.layout_other_look_time, "field 'layoutOtherLookTime'", LinearLayout.class);
    target.viewOtherRemark = Utils.findRequiredView(source, R.id.view_other_remark, "field 'viewOtherRemark'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'scrollView'", XNestedScrollView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    // The lookup text names both the field and onViewClicked, so an error for a missing view tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the hierarchy a
    // second time.
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // DebouncingOnClickListener ignores a second tap that comes before the first one's click has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this same handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutQrcode = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
    target.tvQrcodeHint = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_hint, "field 'tvQrcodeHint'", TextView.class);
    // Same lookup, cast, keep and listen steps as the toolbar left layout, using the apply view's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_count, "field 'tvVoucherCount'", TextView.class);
    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    target.layoutVoucher = Utils.findRequiredViewAsType(source, R.id.layout_voucher, "field 'layoutVoucher'", LinearLayout.class);
    target.rvLookForm = Utils.findRequiredViewAsType(source, R.id.rv_look_form, "field 'rvLookForm'", RecyclerView.class);
    target.layoutLook = Utils.findRequiredViewAsType(source, R.id.layout_look, "field 'layoutLook'", LinearLayout.class);
    target.layoutVoucherAndLook = Utils.findRequiredViewAsType(source, R.id.layout_voucher_and_look, "field 'layoutVoucherAndLook'", LinearLayout.class);
    target.tvVoucherAndLook = Utils.findRequiredViewAsType(source, R.id.tv_voucher_and_look, "field 'tvVoucherAndLook'", TextView.class);
    target.tvLookFormHint = Utils.findRequiredViewAsType(source, R.id.tv_look_form_hint, "field 'tvLookFormHint'", TextView.class);
    target.tvLookFormHintRule = Utils.findRequiredViewAsType(source, R.id.tv_look_form_hint_rule, "field 'tvLookFormHintRule'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvVoucherHint = Utils.findRequiredViewAsType(source, R.id.tv_voucher_hint, "field 'tvVoucherHint'", TextView.class);
    target.viewDivision = Utils.findRequiredView(source, R.id.view_division, "field 'viewDivision'");
    target.viewDivisionVoucher = Utils.findRequiredView(source, R.id.view_division_voucher, "field 'viewDivisionVoucher'");
    target.layoutSignle = Utils.findRequiredViewAsType(source, R.id.layout_signle_affirm, "field 'layoutSignle'", RelativeLayout.class);
    target.edtSignleName = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_name, "field 'edtSignleName'", EditText.class);
    target.edtSignlePhone = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_phone, "field 'edtSignlePhone'", EditText.class);
    target.tvAffirmNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_affirm_number_hint, "field 'tvAffirmNumberHint'", TextView.class);
    target.edtSignleNumber = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_number, "field 'edtSignleNumber'", EditText.class);
    target.tvSignleErr = Utils.findRequiredViewAsType(source, R.id.tv_signle_phone_err, "field 'tvSignleErr'", TextView.class);
    target.tvSignleHint = Utils.findRequiredViewAsType(source, R.id.tv_signle_hint, "field 'tvSignleHint'", TextView.class);
    target.viewLookFormHint = Utils.findRequiredView(source, R.id.view_look_form_hint, "field 'viewLookFormHint'");
    // The last lookup; if any earlier required view was missing, the constructor has already
    // thrown and later fields stay unassigned.
    target.layoutFollow = Utils.findRequiredView(source, R.id.layout_follow, "field 'layoutFollow'");
  }

  /**
   * Must be called after the fragment's views are gone; calling it twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    ShopReportDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call that re-enters or repeats hits the exception above.
    this.target = null;

    // Nulling each view field keeps the fragment from holding the old view hierarchy after its
    // view is destroyed.
    target.tvHeadHint = null;
    target.tvHeadName = null;
    target.tvHeadPhone = null;
    target.tvHeadProjectHint = null;
    target.tvHeadProject = null;
    target.layoutHead = null;
    target.tvOtherHint = null;
    target.tvOtherReportTime = null;
    target.tvOtherLookTime = null;
    target.tvOtherRemark = null;
    target.layoutOtherRemark = null;
    target.layoutOtherLookReject = null;
    target.viewOtherLookReject = null;
    target.tvOtherLookReject = null;
    target.viewOtherLook = null;
    target.layoutOtherLookTime = null;
    target.viewOtherRemark = null;
    target.scrollView = null;
    target.viewBottom = null;
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.layoutQrcode = null;
    target.tvQrcodeHint = null;
    target.tvApply = null;
    target.tvVoucherCount = null;
    target.rvVoucher = null;
    target.layoutVoucher = null;
    target.rvLookForm = null;
    target.layoutLook = null;
    target.layoutVoucherAndLook = null;
    target.tvVoucherAndLook = null;
    target.tvLookFormHint = null;
    target.tvLookFormHintRule = null;
    target.tvLookCount = null;
    target.tvVoucherHint = null;
    target.viewDivision = null;
    target.viewDivisionVoucher = null;
    target.layoutSignle = null;
    target.edtSignleName = null;
    target.edtSignlePhone = null;
    target.tvAffirmNumberHint = null;
    target.edtSignleNumber = null;
    target.tvSignleErr = null;
    target.tvSignleHint = null;
    target.viewLookFormHint = null;
    target.layoutFollow = null;

    // Listeners are removed last; the anonymous listeners reference target, so leaving them
    // attached would keep the fragment reachable from the views.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
