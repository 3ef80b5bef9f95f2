/*
 * Binds a StandInfoInputFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id under source, casts it to the declared widget type, and stores it in a
 * field of the fragment. Nine of those views also get a click listener that forwards every tap to
 * the fragment's single onViewClicked(View), so that handler must tell the views apart by their
 * id. The binding keeps its own references to those nine views so that unbind can detach their
 * listeners after it has nulled the fragment's fields. The expected sequence is one construction
 * followed by at most one unbind; a second unbind throws.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

/**
 * Exposes teardown through Butter Knife's Unbinder interface, so a holder only needs the unbind
 * method to release every reference this constructor created.
 */
public class StandInfoInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind treats null here as proof that the
   * bindings were already cleared.
   */
  private StandInfoInputFragment target;

  /**
   * This field and the eight below keep each clickable view reachable after the fragment's own
   * fields are nulled, so unbind can still clear its listener.
   */
  private View toolbarLayoutLeftView;

  private View qyHouseCodeView;

  private View couponHintView;

  private View couponDeleteView;

  private View couponSelectView;

  private View signInfoHintView;

  private View enterView;

  private View affirmAddView;

  /**
   * The one clickable view with no matching field on the fragment, so this is the only reference
   * through which its listener can later be removed.
   */
  private View contractReturnReasonView;

  /**
   * source must contain every id used below. Each Utils lookup throws IllegalStateException if an
   * id is missing or the found view is not the requested class, and the quoted description becomes
   * part of that message. Deleting or retyping any of these views in the layout therefore fails at
   * bind time, not at first use. Fields assigned before such a failure stay set on the fragment.
   */
  public StandInfoInputFragment_ViewBinding(final StandInfoInputFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no listener.
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    // A scratch variable reused for each view that also needs a listener. Each value is copied
    // into its private field before the next lookup overwrites it.
    View view;
    // The description names both the field and onViewClicked because this single view serves both
    // uses, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    // Saved here because unbind nulls target.toolbarLayoutLeft before it removes listeners, and
    // this copy is what it uses then.
    toolbarLayoutLeftView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post. Its enabled flag is shared by all such listeners, so a fast second tap on
    // any of the nine views is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so the listener keeps
        // working without reading the binding's field, which unbind sets to null.
        target.onViewClicked(v);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_custom_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvHeadHint = Utils.findRequiredViewAsType(source, R.id.tv_head_hint, "field 'tvHeadHint'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_head_phone, "field 'tvHeadPhone'", TextView.class);
    target.tvHeadTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_head_time_hint, "field 'tvHeadTimeHint'", TextView.class);
    target.tvHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_head_time, "field 'tvHeadTime'", TextView.class);
    target.tvHeadAssertHint = Utils.findRequiredViewAsType(source, R.id.tv_head_assert_hint, "field 'tvHeadAssertHint'", TextView.class);
    target.tvHeadAssert = Utils.findRequiredViewAsType(source, R.id.tv_head_assert, "field 'tvHeadAssert'", TextView.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.viewOtherCompanyDivide = Utils.findRequiredView(source, R.id.view_other_company_divide, "field 'viewOtherCompanyDivide'");
    // Declared as ViewGroup, so the layout may use any container type here without breaking the
    // cast.
    target.ll_basic_info_content = Utils.findRequiredViewAsType(source, R.id.ll_basic_info_content, "field 'll_basic_info_content'", ViewGroup.class);
    // The radio group and its two buttons are bound as separate fields. Nothing here links their
    // checked state; that is left to the fragment.
    target.layoutLargeContractHouseTab = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_house_tab, "field 'layoutLargeContractHouseTab'", RadioGroup.class);
    target.rb_large_contract_house_bx = Utils.findRequiredViewAsType(source, R.id.rb_large_contract_house_bx, "field 'rb_large_contract_house_bx'", RadioButton.class);
    target.rb_large_contract_house_pt = Utils.findRequiredViewAsType(source, R.id.rb_large_contract_house_pt, "field 'rb_large_contract_house_pt'", RadioButton.class);
    // The container is clickable, while the EditText and ImageView inside it, bound just below,
    // get no listener of their own here.
    view = Utils.findRequiredView(source, R.id.ll_qy_house_code, "field 'll_qy_house_code' and method 'onViewClicked'");
    target.ll_qy_house_code = Utils.castView(view, R.id.ll_qy_house_code, "field 'll_qy_house_code'", ViewGroup.class);
    qyHouseCodeView = view;
    // Same forwarding as the toolbar listener. onViewClicked receives this container as v, and its
    // id is R.id.ll_qy_house_code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_qy_house_code = Utils.findRequiredViewAsType(source, R.id.et_qy_house_code, "field 'et_qy_house_code'", EditText.class);
    target.img_qy_house_code = Utils.findRequiredViewAsType(source, R.id.img_qy_house_code, "field 'img_qy_house_code'", ImageView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvLargeContractDateHint = Utils.findRequiredViewAsType(source, R.id.tv_large_contract_date_hint, "field 'tvLargeContractDateHint'", TextView.class);
    target.tvLargeContractDate = Utils.findRequiredViewAsType(source, R.id.tv_large_contract_date, "field 'tvLargeContractDate'", TextView.class);
    target.imgLargeContractDate = Utils.findRequiredViewAsType(source, R.id.img_large_contract_date, "field 'imgLargeContractDate'", ImageView.class);
    // Area and price inputs are bound only as EditText. No input filters or text watchers are
    // attached here, so any validation happens in the fragment.
    target.edtLargeContractArea = Utils.findRequiredViewAsType(source, R.id.edt_large_contract_area, "field 'edtLargeContractArea'", EditText.class);
    target.edtLargeContractPrice = Utils.findRequiredViewAsType(source, R.id.edt_large_contract_price, "field 'edtLargeContractPrice'", EditText.class);
    target.layoutLargeContractInfo = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_info, "field 'layoutLargeContractInfo'", LinearLayout.class);
    target.tvContractReturnDateHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_date_hint, "field 'tvContractReturnDateHint'", TextView.class);
    target.tvContractReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_date, "field 'tvContractReturnDate'", TextView.class);
    target.layoutContractReturnDate = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_date, "field 'layoutContractReturnDate'", LinearLayout.class);
    target.imgContractReturnDateHint = Utils.findRequiredViewAsType(source, R.id.img_contract_return_date_hint, "field 'imgContractReturnDateHint'", ImageView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", TextView.class);
    // RecyclerViews are bound without an adapter or layout manager. The fragment must supply both
    // before any list can show rows.
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    target.layoutContract = Utils.findRequiredViewAsType(source, R.id.layout_contract, "field 'layoutContract'", LinearLayout.class);
    target.tvContractHouseHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_house_hint, "field 'tvContractHouseHint'", TextView.class);
    target.rvContractHouse = Utils.findRequiredViewAsType(source, R.id.rv_contract_house, "field 'rvContractHouse'", RecyclerView.class);
    target.layoutContractHouse = Utils.findRequiredViewAsType(source, R.id.layout_contract_house, "field 'layoutContractHouse'", LinearLayout.class);
    target.tvContractSignHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_sign_hint, "field 'tvContractSignHint'", TextView.class);
    target.rvContractSign = Utils.findRequiredViewAsType(source, R.id.rv_contract_sign, "field 'rvContractSign'", RecyclerView.class);
    target.layoutContractSign = Utils.findRequiredViewAsType(source, R.id.layout_contract_sign, "field 'layoutContractSign'", LinearLayout.class);
    target.tvContractPayHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_pay_hint, "field 'tvContractPayHint'", TextView.class);
    target.rvContractPay = Utils.findRequiredViewAsType(source, R.id.rv_contract_pay, "field 'rvContractPay'", RecyclerView.class);
    target.layoutContractPay = Utils.findRequiredViewAsType(source, R.id.layout_contract_pay, "field 'layoutContractPay'", LinearLayout.class);
    target.tvContractOtherHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_other_hint, "field 'tvContractOtherHint'", TextView.class);
    target.rvContractOther = Utils.findRequiredViewAsType(source, R.id.rv_contract_other, "field 'rvContractOther'", RecyclerView.class);
    target.layoutContractOther = Utils.findRequiredViewAsType(source, R.id.layout_contract_other, "field 'layoutContractOther'", LinearLayout.class);
    target.layoutPaySign = Utils.findRequiredViewAsType(source, R.id.layout_pay_sign, "field 'layoutPaySign'", LinearLayout.class);
    target.tvPaySignHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_sign_hint, "field 'tvPaySignHint'", TextView.class);
    target.rvPaySign = Utils.findRequiredViewAsType(source, R.id.rv_pay_sign, "field 'rvPaySign'", RecyclerView.class);
    // These five lists are bound with no hint text or wrapper layout next to them. Any show or
    // hide logic for them works on the lists directly.
    target.rvNetOther = Utils.findRequiredViewAsType(source, R.id.rv_net_other, "field 'rvNetOther'", RecyclerView.class);
    target.rvSalesSign = Utils.findRequiredViewAsType(source, R.id.rv_sales_sign, "field 'rvSalesSign'", RecyclerView.class);
    target.rvSettlementSign = Utils.findRequiredViewAsType(source, R.id.rv_settlement_sign, "field 'rvSettlementSign'", RecyclerView.class);
    target.rvReceiveSign = Utils.findRequiredViewAsType(source, R.id.rv_receive_sign, "field 'rvReceiveSign'", RecyclerView.class);
    target.rvDtOtherSign = Utils.findRequiredViewAsType(source, R.id.rv_dt_other_sign, "field 'rvDtOtherSign'", RecyclerView.class);
    target.layoutLargeContract = Utils.findRequiredViewAsType(source, R.id.layout_large_contract, "field 'layoutLargeContract'", LinearLayout.class);
    target.layoutLargeContractDate = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_date, "field 'layoutLargeContractDate'", LinearLayout.class);
    target.layoutLargeContractArea = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_area, "field 'layoutLargeContractArea'", LinearLayout.class);
    target.layoutLargeContractPrice = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_price, "field 'layoutLargeContractPrice'", LinearLayout.class);
    // Bound as plain Views, like viewOtherCompanyDivide. Their only use visible from here is as
    // views the fragment can show or hide.
    target.viewLargeContractArea = Utils.findRequiredView(source, R.id.view_large_contract_area, "field 'viewLargeContractArea'");
    target.viewLargeContractPrice = Utils.findRequiredView(source, R.id.view_large_contract_price, "field 'viewLargeContractPrice'");
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    // The coupon hint row, the delete button and the select button below all route to the same
    // onViewClicked. A change to one coupon action must be keyed on its id there.
    view = Utils.findRequiredView(source, R.id.ll_coupon_hint, "field 'llCouponHint' and method 'onViewClicked'");
    target.llCouponHint = Utils.castView(view, R.id.ll_coupon_hint, "field 'llCouponHint'", LinearLayout.class);
    couponHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCouponHint = Utils.findRequiredViewAsType(source, R.id.tv_coupon_hint, "field 'tvCouponHint'", TextView.class);
    target.llCouponInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupon_info, "field 'llCouponInfo'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    // Bound with the TextView type even though it acts as a button. Replacing it in the layout
    // with a Button still passes the cast, because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_coupon_delete, "field 'btnCouponDelete' and method 'onViewClicked'");
    target.btnCouponDelete = Utils.castView(view, R.id.btn_coupon_delete, "field 'btnCouponDelete'", TextView.class);
    couponDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_select, "field 'btnCouponSelect' and method 'onViewClicked'");
    target.btnCouponSelect = Utils.castView(view, R.id.btn_coupon_select, "field 'btnCouponSelect'", TextView.class);
    couponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponOrderId = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_id, "field 'tvCouponOrderId'", TextView.class);
    target.tvCouponMode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_mode, "field 'tvCouponMode'", TextView.class);
    // The sign-info hint row is clickable, but its text tvSignInfoHint is bound separately without
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_sign_info_hint, "field 'llSignInfoHint' and method 'onViewClicked'");
    target.llSignInfoHint = Utils.castView(view, R.id.ll_sign_info_hint, "field 'llSignInfoHint'", LinearLayout.class);
    signInfoHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_info_hint, "field 'tvSignInfoHint'", TextView.class);
    target.llUpload1 = Utils.findRequiredViewAsType(source, R.id.ll_upload_1, "field 'llUpload1'", LinearLayout.class);
    target.llUpload2 = Utils.findRequiredViewAsType(source, R.id.ll_upload_2, "field 'llUpload2'", LinearLayout.class);
    target.llUpload3 = Utils.findRequiredViewAsType(source, R.id.ll_upload_3, "field 'llUpload3'", LinearLayout.class);
    // The field name and the resource id differ here (tv_contract_enter_date). The lookup goes
    // only by id, so renaming the field does not change which view is found.
    target.tvLargeContractEnter = Utils.findRequiredViewAsType(source, R.id.tv_contract_enter_date, "field 'tvLargeContractEnter'", TextView.class);
    target.layoutLargeContractEnter = Utils.findRequiredViewAsType(source, R.id.layout_contract_enter, "field 'layoutLargeContractEnter'", LinearLayout.class);
    target.tvContractReturnReasonHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_reason_hint, "field 'tvContractReturnReasonHint'", TextView.class);
    target.edtContractReturnReason = Utils.findRequiredViewAsType(source, R.id.edt_contract_return_reason, "field 'edtContractReturnReason'", EditText.class);
    target.tvContractReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_reason, "field 'tvContractReturnReason'", TextView.class);
    target.layoutContractReturnReason = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_reason, "field 'layoutContractReturnReason'", LinearLayout.class);
    target.tvContractReturnInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_info_hint, "field 'tvContractReturnInfoHint'", TextView.class);
    target.rvContractReturnInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_return_info, "field 'rvContractReturnInfo'", RecyclerView.class);
    target.layoutContractReturnInfo = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_info, "field 'layoutContractReturnInfo'", LinearLayout.class);
    // Also bound under an id whose wording differs from the field name,
    // layout_contract_return_type. Only the id and the LinearLayout cast matter.
    target.llContractReturnType = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_type, "field 'llContractReturnType'", LinearLayout.class);
    target.tvContractReturnTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_type_hint, "field 'tvContractReturnTypeHint'", TextView.class);
    target.tvContractReturnType = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_type, "field 'tvContractReturnType'", TextView.class);
    // tvEnter is clickable, while tvCancel on the following line gets no listener here, so cancel
    // taps are not routed through onViewClicked by this binding.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // The scroll container comes from the library's XNestedScrollView type. A plain
    // NestedScrollView under nested_scroll would fail the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'scrollView'", XNestedScrollView.class);
    target.tvSignAdditionalHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_additional_hint, "field 'tvSignAdditionalHint'", TextView.class);
    target.rvSignAdditional = Utils.findRequiredViewAsType(source, R.id.rv_sign_additional, "field 'rvSignAdditional'", RecyclerView.class);
    target.layoutSignAdditional = Utils.findRequiredViewAsType(source, R.id.layout_sign_additional, "field 'layoutSignAdditional'", LinearLayout.class);
    target.layoutAffirm = Utils.findRequiredViewAsType(source, R.id.layout_affirm, "field 'layoutAffirm'", RelativeLayout.class);
    target.tvAffirmHint = Utils.findRequiredViewAsType(source, R.id.tv_affirm_hint, "field 'tvAffirmHint'", TextView.class);
    // The add action of the affirm section. Its list rvAffirm and hint text are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_affirm_add, "field 'tvAffirmAdd' and method 'onViewClicked'");
    target.tvAffirmAdd = Utils.castView(view, R.id.tv_affirm_add, "field 'tvAffirmAdd'", TextView.class);
    affirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAffirm = Utils.findRequiredViewAsType(source, R.id.rv_affirm, "field 'rvAffirm'", RecyclerView.class);
    target.layoutCustomArea = Utils.findRequiredViewAsType(source, R.id.layout_custom_area, "field 'layoutCustomArea'", LinearLayout.class);
    target.tvSignCustomType = Utils.findRequiredViewAsType(source, R.id.tv_sign_custom_type, "field 'tvSignCustomType'", TextView.class);
    // Bound only for its click, with no field on the fragment. The description therefore names
    // only the method, and contractReturnReasonView is the sole reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_contract_return_reason, "method 'onViewClicked'");
    contractReturnReasonView = view;
    // The last of the nine listeners. All of them forward to the same onViewClicked, and the final
    // target parameter is what each anonymous class captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * One-shot teardown. It clears the fragment's view fields, then detaches the nine click
   * listeners. Calling it twice throws.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared on the next lines, while the nulling
    // below still has to reach the fragment.
    StandInfoInputFragment target = this.target;
    // A null field means a previous unbind finished or got past this point, so repeated teardown
    // is reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a partly completed unbind makes later calls throw and
    // drops this binding's hold on the fragment.
    this.target = null;

    // Every field assigned in the constructor is nulled here. This list must stay in step with the
    // constructor: a field added there but not here keeps its view alive after unbind. Only the
    // fragment's references are cleared; the views themselves are not changed.
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.layoutHead = null;
    target.tvHeadHint = null;
    target.tvHeadName = null;
    target.tvHeadPhone = null;
    target.tvHeadTimeHint = null;
    target.tvHeadTime = null;
    target.tvHeadAssertHint = null;
    target.tvHeadAssert = null;
    target.viewOtherCompanyDivide = null;
    target.ll_basic_info_content = null;
    target.layoutLargeContractHouseTab = null;
    target.rb_large_contract_house_bx = null;
    target.rb_large_contract_house_pt = null;
    target.ll_qy_house_code = null;
    target.et_qy_house_code = null;
    target.img_qy_house_code = null;
    target.tvSpecial = null;
    target.tvLargeContractDateHint = null;
    target.tvLargeContractDate = null;
    target.imgLargeContractDate = null;
    target.edtLargeContractArea = null;
    target.edtLargeContractPrice = null;
    target.layoutLargeContractInfo = null;
    target.tvContractReturnDateHint = null;
    target.tvContractReturnDate = null;
    target.layoutContractReturnDate = null;
    target.imgContractReturnDateHint = null;
    target.tvContractHint = null;
    target.rvContract = null;
    target.layoutUpload = null;
    target.layoutContract = null;
    target.tvContractHouseHint = null;
    target.rvContractHouse = null;
    target.layoutContractHouse = null;
    target.tvContractSignHint = null;
    target.rvContractSign = null;
    target.layoutContractSign = null;
    target.tvContractPayHint = null;
    target.rvContractPay = null;
    target.layoutContractPay = null;
    target.tvContractOtherHint = null;
    target.rvContractOther = null;
    target.layoutContractOther = null;
    target.layoutPaySign = null;
    target.tvPaySignHint = null;
    target.rvPaySign = null;
    target.rvNetOther = null;
    target.rvSalesSign = null;
    target.rvSettlementSign = null;
    target.rvReceiveSign = null;
    target.rvDtOtherSign = null;
    target.layoutLargeContract = null;
    target.layoutLargeContractDate = null;
    target.layoutLargeContractArea = null;
    target.layoutLargeContractPrice = null;
    target.viewLargeContractArea = null;
    target.viewLargeContractPrice = null;
    target.llCoupon = null;
    target.llCouponHint = null;
    target.tvCouponHint = null;
    target.llCouponInfo = null;
    target.tvCouponTitle = null;
    target.btnCouponDelete = null;
    target.btnCouponSelect = null;
    target.tvCouponName = null;
    target.tvCouponMoney = null;
    target.tvCouponTime = null;
    target.tvCouponOrderId = null;
    target.tvCouponMode = null;
    target.llSignInfoHint = null;
    target.tvSignInfoHint = null;
    target.llUpload1 = null;
    target.llUpload2 = null;
    target.llUpload3 = null;
    target.tvLargeContractEnter = null;
    target.layoutLargeContractEnter = null;
    target.tvContractReturnReasonHint = null;
    target.edtContractReturnReason = null;
    target.tvContractReturnReason = null;
    target.layoutContractReturnReason = null;
    target.tvContractReturnInfoHint = null;
    target.rvContractReturnInfo = null;
    target.layoutContractReturnInfo = null;
    target.llContractReturnType = null;
    target.tvContractReturnTypeHint = null;
    target.tvContractReturnType = null;
    target.tvEnter = null;
    target.tvCancel = null;
    target.viewBottom = null;
    target.scrollView = null;
    target.tvSignAdditionalHint = null;
    target.rvSignAdditional = null;
    target.layoutSignAdditional = null;
    target.layoutAffirm = null;
    target.tvAffirmHint = null;
    target.tvAffirmAdd = null;
    target.rvAffirm = null;
    target.layoutCustomArea = null;
    target.tvSignCustomType = null;

    // Listeners are removed only after the fields are nulled, using the private copies. Each view
    // stops holding a listener that captures the fragment, and the copy is then dropped as well.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    qyHouseCodeView.setOnClickListener(null);
    qyHouseCodeView = null;
    couponHintView.setOnClickListener(null);
    couponHintView = null;
    couponDeleteView.setOnClickListener(null);
    couponDeleteView = null;
    couponSelectView.setOnClickListener(null);
    couponSelectView = null;
    signInfoHintView.setOnClickListener(null);
    signInfoHintView = null;
    enterView.setOnClickListener(null);
    enterView = null;
    affirmAddView.setOnClickListener(null);
    affirmAddView = null;
    // Detached through its private field like the others. This view has no fragment field, so no
    // earlier line in unbind referred to it.
    contractReturnReasonView.setOnClickListener(null);
    contractReturnReasonView = null;
  }
}
