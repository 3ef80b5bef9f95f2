/*
 * Connects a StandDetailsFragment to the views in its inflated layout, and detaches it again when
 * that layout goes away. The constructor looks up each layout id under the given root view, casts
 * it and stores it in a field of the fragment. For every clickable id it also sets a
 * DebouncingOnClickListener that forwards the tap to the fragment's single onViewClicked method.
 * It keeps its own reference to each clicked view so that unbind can remove those listeners later.
 * The instance is used once: construct it, then call unbind once; a second unbind throws.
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
 * Implements ButterKnife's Unbinder, so the fragment can hold this object only as an Unbinder and
 * release every binding with one unbind call.
 */
public class StandDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until the first unbind. unbind uses a
   * null value to detect that it was already called.
   */
  private StandDetailsFragment target;

  /**
   * Each field from here down holds a view that got a click listener, so unbind can call
   * setOnClickListener(null) on it later. Several of these views are also stored in a fragment
   * field, but the fragment can null those fields itself, so unbind does not read them back
   * through the fragment. There are 25 such fields, one per listener set in the constructor.
   */
  private View toolbarLayoutRightView;
  private View llAlertCheckView;
  private View tvAffirmAddView;
  private View tvHouseBxView;
  private View tvHousePtView;
  private View layoutHouseNumChooseView;
  private View tvHouseDateChooseView;
  private View tvActualHouseDateChooseView;
  private View llCustomTypeHintView;
  private View llCouponHintView;
  private View btnCouponDeleteView;
  private View btnCouponSelectView;
  private View layoutPerformanceView;
  private View imgPerformanceView;
  private View tvCenterView;
  private View tvRightView;
  private View tvEnterView;
  private View tvCancelView;
  private View tvConfirmView;
  /**
   * This view and the five declared after it get a click listener but are never stored in the
   * fragment. The field here is therefore the only reference unbind has for removing their
   * listeners.
   */
  private View toolbarLayoutLeftView;
  private View imgOtherAgentView;
  private View imgOtherReportView;
  private View imgPerformancePhoneView;
  private View llContractReturnReasonView;
  private View imgActualDateDescView;

  /**
   * Binds every view the fragment needs from source, the root of its inflated layout. The lookups
   * run in order and stop at the first missing id or wrong type. Any fields and listeners set
   * before that point stay in place, and no Unbinder is returned to the caller.
   */
  public StandDetailsFragment_ViewBinding(final StandDetailsFragment target, View source) {
    this.target = target;

    // One scratch variable reused by every "find, then cast, then add a listener" step. It only
    // needs to live long enough to pass the found view to castView, to the matching listener field
    // and to setOnClickListener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it in one call. If the id is
    // missing or the type does not match, it throws, and the quoted description ('field toolbar')
    // names the failed binding in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbarImgRight = Utils.findRequiredViewAsType(source, R.id.toolbar_img_right, "field 'toolbarImgRight'", ColorImageView.class);
    // findRequiredView is used without a type here because the same view serves as both a field
    // and a click source. The description names both so that an error message points to both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_right, "field 'toolLayoutRight' and method 'onViewClicked'");
    // castView only checks and casts the view already found, with no second lookup. The fragment
    // field and the listener therefore always refer to the same instance.
    target.toolLayoutRight = Utils.castView(view, R.id.toolbar_layout_right, "field 'toolLayoutRight'", ViewGroup.class);
    // Keeping the view here is what lets unbind detach the listener later without going through
    // the fragment's field.
    toolbarLayoutRightView = view;
    // DebouncingOnClickListener filters quick repeat taps before calling doClick. Without it, a
    // double tap could run the fragment's handler twice, for example submitting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked. The fragment has to branch on
        // p0's id to tell which control was tapped, so a new clickable id must also be handled
        // there.
        target.onViewClicked(p0);
      }
    });
    // The views from here to tvHeadAssert are display fields filled by the fragment. They get no
    // listener, so unbind only nulls their fragment fields.
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_custom_head, "field 'layoutHead'", ViewGroup.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_head_phone, "field 'tvHeadPhone'", TextView.class);
    target.tvHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_head_time, "field 'tvHeadTime'", TextView.class);
    target.tvHeadAssertHint = Utils.findRequiredViewAsType(source, R.id.tv_head_assert_hint, "field 'tvHeadAssertHint'", TextView.class);
    target.tvHeadAssert = Utils.findRequiredViewAsType(source, R.id.tv_head_assert, "field 'tvHeadAssert'", TextView.class);
    // The container, icon and text of the alert are bound as separate fields, so the fragment can
    // show, hide or restyle each one on its own.
    target.llAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'llAlert'", ViewGroup.class);
    target.imgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'imgAlert'", ImageView.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    // The clickable part of the alert area is a separate id from ll_alert. Only this child gets
    // the listener, so a tap on the rest of the alert does nothing.
    view = Utils.findRequiredView(source, R.id.ll_alert_check, "field 'llAlertCheck' and method 'onViewClicked'");
    target.llAlertCheck = Utils.castView(view, R.id.ll_alert_check, "field 'llAlertCheck'", ViewGroup.class);
    llAlertCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each text field in this block is paired with its LinearLayout container. The fragment can
    // then hide a whole row by its container instead of blanking just the text.
    target.tvOtherProject = Utils.findRequiredViewAsType(source, R.id.tv_other_project, "field 'tvOtherProject'", TextView.class);
    target.tvOtherShop = Utils.findRequiredViewAsType(source, R.id.tv_other_shop, "field 'tvOtherShop'", TextView.class);
    target.layoutOtherShop = Utils.findRequiredViewAsType(source, R.id.layout_other_shop, "field 'layoutOtherShop'", LinearLayout.class);
    target.tvOtherCompany = Utils.findRequiredViewAsType(source, R.id.tv_other_company, "field 'tvOtherCompany'", TextView.class);
    target.layoutOtherCompany = Utils.findRequiredViewAsType(source, R.id.layout_other_company, "field 'layoutOtherCompany'", LinearLayout.class);
    target.tvOtherAgent = Utils.findRequiredViewAsType(source, R.id.tv_other_agent, "field 'tvOtherAgent'", TextView.class);
    target.layoutOtherAgent = Utils.findRequiredViewAsType(source, R.id.layout_other_agent, "field 'layoutOtherAgent'", LinearLayout.class);
    target.tvOtherReport = Utils.findRequiredViewAsType(source, R.id.tv_other_report, "field 'tvOtherReport'", TextView.class);
    target.layoutOtherReport = Utils.findRequiredViewAsType(source, R.id.layout_other_report, "field 'layoutOtherReport'", LinearLayout.class);
    // This and the next lookup use findRequiredView with no type. These fields only need View
    // methods, so no cast is checked and any view class with these ids is accepted.
    target.viewOtherRemark = Utils.findRequiredView(source, R.id.view_other_remark, "field 'viewOtherRemark'");
    target.viewOtherCompanyDivide = Utils.findRequiredView(source, R.id.view_other_company_divide, "field 'viewOtherCompanyDivide'");
    target.tvOtherRemark = Utils.findRequiredViewAsType(source, R.id.tv_other_remark, "field 'tvOtherRemark'", TextView.class);
    target.layoutOtherRemark = Utils.findRequiredViewAsType(source, R.id.layout_other_remark, "field 'layoutOtherRemark'", LinearLayout.class);
    // layoutAffirm is typed as RelativeLayout. If the layout file changes this id to another
    // container type, the cast fails when binding runs, not when the code compiles.
    target.layoutAffirm = Utils.findRequiredViewAsType(source, R.id.layout_affirm, "field 'layoutAffirm'", RelativeLayout.class);
    // The add control of the affirm section is both a field and a click source. The fragment can
    // change its text or visibility and also react when it is tapped.
    view = Utils.findRequiredView(source, R.id.tv_affirm_add, "field 'tvAffirmAdd' and method 'onViewClicked'");
    target.tvAffirmAdd = Utils.castView(view, R.id.tv_affirm_add, "field 'tvAffirmAdd'", TextView.class);
    tvAffirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The affirm list is held as a RecyclerView. Binding only assigns the view; any adapter or
    // layout manager must be set by the fragment after the constructor returns.
    target.rvAffirm = Utils.findRequiredViewAsType(source, R.id.rv_affirm, "field 'rvAffirm'", RecyclerView.class);
    // The layoutSignle field is bound to the id layout_signle_affirm. Field names and ids do not
    // always match in this class, so look up the quoted description to find which id a field comes
    // from.
    target.layoutSignle = Utils.findRequiredViewAsType(source, R.id.layout_signle_affirm, "field 'layoutSignle'", ViewGroup.class);
    target.edtSignleName = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_name, "field 'edtSignleName'", EditText.class);
    target.edtSignlePhone = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_phone, "field 'edtSignlePhone'", EditText.class);
    target.tvAffirmNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_affirm_number_hint, "field 'tvAffirmNumberHint'", TextView.class);
    target.edtSignleNumber = Utils.findRequiredViewAsType(source, R.id.edt_signle_affirm_number, "field 'edtSignleNumber'", EditText.class);
    // tvSignleErr is bound to tv_signle_phone_err. It is only a TextView here; when it is shown is
    // up to the fragment.
    target.tvSignleErr = Utils.findRequiredViewAsType(source, R.id.tv_signle_phone_err, "field 'tvSignleErr'", TextView.class);
    // The radio group and both of its buttons are bound separately. The fragment can read the
    // group's checked state or set a single button directly.
    target.rg_affirm_sex = Utils.findRequiredViewAsType(source, R.id.rg_affirm_sex, "field 'rg_affirm_sex'", RadioGroup.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    // The voucher section mixes camelCase and underscore field names, such as tv_voucher_des and
    // et_voucher. The names are written exactly as the fragment declares them.
    target.layoutVoucher = Utils.findRequiredViewAsType(source, R.id.layout_voucher, "field 'layoutVoucher'", ViewGroup.class);
    target.tv_voucher_des = Utils.findRequiredViewAsType(source, R.id.tv_voucher_des, "field 'tv_voucher_des'", TextView.class);
    target.tv_voucher_title = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tv_voucher_title'", TextView.class);
    target.et_voucher = Utils.findRequiredViewAsType(source, R.id.et_voucher, "field 'et_voucher'", EditText.class);
    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    // The look form section is a RelativeLayout container with one RecyclerView. Like the other
    // lists, it is only located here.
    target.layoutLookForm = Utils.findRequiredViewAsType(source, R.id.layout_look_form, "field 'layoutLookForm'", RelativeLayout.class);
    target.rvLookForm = Utils.findRequiredViewAsType(source, R.id.rv_look_form, "field 'rvLookForm'", RecyclerView.class);
    // The house section starts here. Its two option controls, tvHouseBx and tvHousePt, both send
    // taps to onViewClicked, so the fragment tells them apart only by id.
    target.layoutHouse = Utils.findRequiredViewAsType(source, R.id.layout_house, "field 'layoutHouse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_bx, "field 'tvHouseBx' and method 'onViewClicked'");
    target.tvHouseBx = Utils.castView(view, R.id.tv_house_bx, "field 'tvHouseBx'", TextView.class);
    tvHouseBxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSpecial is bound between the two clickable option controls but gets no listener itself.
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    // The second option control follows the same find, cast, store and listen steps as tvHouseBx.
    // Both views are kept in their own fields so unbind can detach each one.
    view = Utils.findRequiredView(source, R.id.tv_house_pt, "field 'tvHousePt' and method 'onViewClicked'");
    target.tvHousePt = Utils.castView(view, R.id.tv_house_pt, "field 'tvHousePt'", TextView.class);
    tvHousePtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container of the option controls, the number input and its display text are bound as
    // three fields. Swapping between input and display is left to the fragment.
    target.layoutHouseTab = Utils.findRequiredViewAsType(source, R.id.layout_house_tab, "field 'layoutHouseTab'", LinearLayout.class);
    target.edtHouseNum = Utils.findRequiredViewAsType(source, R.id.edt_house_num, "field 'edtHouseNum'", EditText.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvHouseNumChoose = Utils.findRequiredViewAsType(source, R.id.tv_house_num_choose, "field 'tvHouseNumChoose'", TextView.class);
    // The field layoutHouseNum comes from the id layout_house_num_choose, while the listener field
    // is named after the id (layoutHouseNumChooseView). The two names differ even though they hold
    // the same view.
    view = Utils.findRequiredView(source, R.id.layout_house_num_choose, "field 'layoutHouseNum' and method 'onViewClicked'");
    target.layoutHouseNum = Utils.castView(view, R.id.layout_house_num_choose, "field 'layoutHouseNum'", LinearLayout.class);
    layoutHouseNumChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields in this block are plain inputs with no listener. Reading or checking their text
    // is the fragment's job.
    target.layoutHouseTypeHide = Utils.findRequiredViewAsType(source, R.id.layout_house_type_hide, "field 'layoutHouseTypeHide'", LinearLayout.class);
    target.edtHouseArea = Utils.findRequiredViewAsType(source, R.id.edt_house_area, "field 'edtHouseArea'", EditText.class);
    target.edtHouseAffirmNumber = Utils.findRequiredViewAsType(source, R.id.edt_house_affirm_number, "field 'edtHouseAffirmNumber'", EditText.class);
    // This date choice is clickable, so any picker it opens is started through onViewClicked and
    // not from a listener set here.
    view = Utils.findRequiredView(source, R.id.tv_house_date_choose, "field 'tvHouseDateChoose' and method 'onViewClicked'");
    target.tvHouseDateChoose = Utils.castView(view, R.id.tv_house_date_choose, "field 'tvHouseDateChoose'", TextView.class);
    tvHouseDateChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow and image fields next to the date choice get no listener. Only the
    // tvHouseDateChoose text receives taps from this class.
    target.imgHouseRrrow = Utils.findRequiredViewAsType(source, R.id.img_house_arrow, "field 'imgHouseRrrow'", ImageView.class);
    target.imgHouseType = Utils.findRequiredViewAsType(source, R.id.img_house_type, "field 'imgHouseType'", ImageView.class);
    target.tvHouseTypeChoose = Utils.findRequiredViewAsType(source, R.id.tv_house_type_choose, "field 'tvHouseTypeChoose'", TextView.class);
    // The actual date choice has its own id and listener, separate from the planned date above, so
    // onViewClicked sees the two as different ids.
    view = Utils.findRequiredView(source, R.id.tv_actual_house_date_choose, "field 'tvActualHouseDateChoose' and method 'onViewClicked'");
    target.tvActualHouseDateChoose = Utils.castView(view, R.id.tv_actual_house_date_choose, "field 'tvActualHouseDateChoose'", TextView.class);
    tvActualHouseDateChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow next to the actual date is display only. Its description is reached through the
    // separate img_actual_date_desc id, which is bound near the end of the constructor.
    target.imgActualHouseArrow = Utils.findRequiredViewAsType(source, R.id.img_actual_house_arrow, "field 'imgActualHouseArrow'", ImageView.class);
    // The large form block binds three lists (form, card, additional) with their containers. Each
    // container can be hidden apart from the others.
    target.layoutLargeForm = Utils.findRequiredViewAsType(source, R.id.layout_large_form, "field 'layoutLargeForm'", RelativeLayout.class);
    target.rvLargeForm = Utils.findRequiredViewAsType(source, R.id.rv_large_form, "field 'rvLargeForm'", RecyclerView.class);
    target.layoutLargeCard = Utils.findRequiredViewAsType(source, R.id.layout_large_card, "field 'layoutLargeCard'", RelativeLayout.class);
    target.rvLargeCard = Utils.findRequiredViewAsType(source, R.id.rv_large_card, "field 'rvLargeCard'", RecyclerView.class);
    target.rvLargeFormAdditional = Utils.findRequiredViewAsType(source, R.id.rv_large_form_additional, "field 'rvLargeFormAdditional'", RecyclerView.class);
    target.layoutLargeFormAdditional = Utils.findRequiredViewAsType(source, R.id.layout_large_form_additional, "field 'layoutLargeFormAdditional'", LinearLayout.class);
    // Each of these two inputs is paired with its row container, so the fragment can hide a row
    // without clearing what was typed in it.
    target.llEstimateProfit = Utils.findRequiredViewAsType(source, R.id.ll_estimate_profit, "field 'llEstimateProfit'", LinearLayout.class);
    target.etEstimateProfit = Utils.findRequiredViewAsType(source, R.id.et_estimate_profit, "field 'etEstimateProfit'", EditText.class);
    target.llBeforeTax = Utils.findRequiredViewAsType(source, R.id.ll_before_tax, "field 'llBeforeTax'", LinearLayout.class);
    target.etBeforeTax = Utils.findRequiredViewAsType(source, R.id.et_before_tax, "field 'etBeforeTax'", EditText.class);
    // The contract date is a display text with an arrow image and no listener here. Its value
    // reaches the fragment some other way than a binding click.
    target.tvLargeContractDate = Utils.findRequiredViewAsType(source, R.id.tv_large_contract_date, "field 'tvLargeContractDate'", TextView.class);
    target.imgLargeContractDate = Utils.findRequiredViewAsType(source, R.id.img_large_contract_date, "field 'imgLargeContractDate'", ImageView.class);
    target.edtLargeContractArea = Utils.findRequiredViewAsType(source, R.id.edt_large_contract_area, "field 'edtLargeContractArea'", EditText.class);
    target.edtLargeContractPrice = Utils.findRequiredViewAsType(source, R.id.edt_large_contract_price, "field 'edtLargeContractPrice'", EditText.class);
    target.layoutLargeContractInfo = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_info, "field 'layoutLargeContractInfo'", LinearLayout.class);
    // The custom type row: the outer LinearLayout is bound as a plain field, and only the hint row
    // inside it below is clickable.
    target.llCustomType = Utils.findRequiredViewAsType(source, R.id.ll_custom_type, "field 'llCustomType'", LinearLayout.class);
    // Only this inner row gets a listener, so a tap elsewhere in the custom type row is not sent
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_custom_type_hint, "field 'llCustomTypeHint' and method 'onViewClicked'");
    target.llCustomTypeHint = Utils.castView(view, R.id.ll_custom_type_hint, "field 'llCustomTypeHint'", LinearLayout.class);
    llCustomTypeHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomHint = Utils.findRequiredViewAsType(source, R.id.tv_custom_type_hint, "field 'tvCustomHint'", TextView.class);
    target.ivCustomType = Utils.findRequiredViewAsType(source, R.id.iv_custom_type, "field 'ivCustomType'", ImageView.class);
    // The coupon section has three clickable parts: the hint row, the delete button and the select
    // button. All three call the same handler.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponHint = Utils.findRequiredViewAsType(source, R.id.tv_coupon_hint, "field 'tvCouponHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_hint, "field 'llCouponHint' and method 'onViewClicked'");
    target.llCouponHint = Utils.castView(view, R.id.ll_coupon_hint, "field 'llCouponHint'", LinearLayout.class);
    llCouponHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon info container and title are bound before the buttons. The order of lookups
    // matters only for which missing id is reported first.
    target.llCouponInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupon_info, "field 'llCouponInfo'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    // btnCouponDelete is typed as TextView, not Button, so the layout may use any TextView
    // subclass for this id.
    view = Utils.findRequiredView(source, R.id.btn_coupon_delete, "field 'btnCouponDelete' and method 'onViewClicked'");
    target.btnCouponDelete = Utils.castView(view, R.id.btn_coupon_delete, "field 'btnCouponDelete'", TextView.class);
    btnCouponDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select button follows right after delete, with its own listener field. unbind detaches
    // each of them separately.
    view = Utils.findRequiredView(source, R.id.btn_coupon_select, "field 'btnCouponSelect' and method 'onViewClicked'");
    target.btnCouponSelect = Utils.castView(view, R.id.btn_coupon_select, "field 'btnCouponSelect'", TextView.class);
    btnCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five text fields for one coupon's details. They are display only, and the fragment fills
    // them.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponOrderId = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_id, "field 'tvCouponOrderId'", TextView.class);
    target.tvCouponMode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_mode, "field 'tvCouponMode'", TextView.class);
    // A second set of seven views mirrors the coupon info fields above under their own ids, so
    // both sets can be filled or hidden separately.
    target.llQYCouponInfo = Utils.findRequiredViewAsType(source, R.id.ll_qy_coupon_info, "field 'llQYCouponInfo'", LinearLayout.class);
    target.tvQYCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_title, "field 'tvQYCouponTitle'", TextView.class);
    target.tvQYCouponName = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_name, "field 'tvQYCouponName'", TextView.class);
    target.tvQYCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_money, "field 'tvQYCouponMoney'", TextView.class);
    target.tvQYCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_time, "field 'tvQYCouponTime'", TextView.class);
    target.tvQYCouponOrderId = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_order_id, "field 'tvQYCouponOrderId'", TextView.class);
    target.tvQYCouponMode = Utils.findRequiredViewAsType(source, R.id.tv_qy_coupon_mode, "field 'tvQYCouponMode'", TextView.class);
    // The contract return date is a hint, a value and their container. None of them is clickable.
    target.tvContractReturnDateHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_date_hint, "field 'tvContractReturnDateHint'", TextView.class);
    target.tvContractReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_date, "field 'tvContractReturnDate'", TextView.class);
    target.layoutContractReturnDate = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_date, "field 'layoutContractReturnDate'", LinearLayout.class);
    // Five contract lists, each bound next to its LinearLayout container. The fragment can hide a
    // group whose list has nothing to show by hiding its container.
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
    target.layoutContract = Utils.findRequiredViewAsType(source, R.id.layout_contract, "field 'layoutContract'", LinearLayout.class);
    target.rvContractHouse = Utils.findRequiredViewAsType(source, R.id.rv_contract_house, "field 'rvContractHouse'", RecyclerView.class);
    target.layoutContractHouse = Utils.findRequiredViewAsType(source, R.id.layout_contract_house, "field 'layoutContractHouse'", LinearLayout.class);
    target.rvContractSign = Utils.findRequiredViewAsType(source, R.id.rv_contract_sign, "field 'rvContractSign'", RecyclerView.class);
    target.layoutContractSign = Utils.findRequiredViewAsType(source, R.id.layout_contract_sign, "field 'layoutContractSign'", LinearLayout.class);
    target.rvContractPay = Utils.findRequiredViewAsType(source, R.id.rv_contract_pay, "field 'rvContractPay'", RecyclerView.class);
    target.layoutContractPay = Utils.findRequiredViewAsType(source, R.id.layout_contract_pay, "field 'layoutContractPay'", LinearLayout.class);
    target.rvContractOther = Utils.findRequiredViewAsType(source, R.id.rv_contract_other, "field 'rvContractOther'", RecyclerView.class);
    target.layoutContractOther = Utils.findRequiredViewAsType(source, R.id.layout_contract_other, "field 'layoutContractOther'", LinearLayout.class);
    // The large contract containers for date, area and price are bound apart from the inputs and
    // text found earlier, so each row can be hidden as a whole.
    target.layoutLargeContract = Utils.findRequiredViewAsType(source, R.id.layout_large_contract, "field 'layoutLargeContract'", LinearLayout.class);
    target.layoutLargeContractDate = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_date, "field 'layoutLargeContractDate'", LinearLayout.class);
    target.layoutLargeContractArea = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_area, "field 'layoutLargeContractArea'", LinearLayout.class);
    target.layoutLargeContractPrice = Utils.findRequiredViewAsType(source, R.id.layout_large_contract_price, "field 'layoutLargeContractPrice'", LinearLayout.class);
    // These two divider views are untyped, like the other plain View fields, and are most likely
    // only shown or hidden.
    target.viewLargeContractArea = Utils.findRequiredView(source, R.id.view_large_contract_area, "field 'viewLargeContractArea'");
    target.viewLargeContractPrice = Utils.findRequiredView(source, R.id.view_large_contract_price, "field 'viewLargeContractPrice'");
    // The contract enter date text and its container are display only.
    target.tvContractEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_enter_date, "field 'tvContractEnterDate'", TextView.class);
    target.layoutContractEnter = Utils.findRequiredViewAsType(source, R.id.layout_contract_enter, "field 'layoutContractEnter'", LinearLayout.class);
    // The sign picture section: a title row, then normal and online sign containers, each with its
    // own picture lists.
    target.llSignPicInfoTitle = Utils.findRequiredViewAsType(source, R.id.ll_sign_pic_info_title, "field 'llSignPicInfoTitle'", LinearLayout.class);
    target.tvSignPicInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_pic_info_title, "field 'tvSignPicInfoTitle'", TextView.class);
    target.llNormalSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_normal_sign_info, "field 'llNormalSignInfo'", LinearLayout.class);
    target.llOnlineSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_online_sign_info, "field 'llOnlineSignInfo'", LinearLayout.class);
    target.llPicOnlineSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_pic_online_sign_info, "field 'llPicOnlineSignInfo'", LinearLayout.class);
    target.rvPicOnlineSignInfo = Utils.findRequiredViewAsType(source, R.id.rv_pic_online_sign_info, "field 'rvPicOnlineSignInfo'", RecyclerView.class);
    target.llPicOtherOnlineSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_pic_other_online_sign_info, "field 'llPicOtherOnlineSignInfo'", LinearLayout.class);
    target.rvPicOtherOnlineSignInfo = Utils.findRequiredViewAsType(source, R.id.rv_pic_other_online_sign_info, "field 'rvPicOtherOnlineSignInfo'", RecyclerView.class);
    // The post node group holds four picture lists (sale, account, payment proof, other), each
    // inside its own LinearLayout.
    target.llPostNodeSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_post_node_sign_info, "field 'llPostNodeSignInfo'", LinearLayout.class);
    target.llPicSaleItem = Utils.findRequiredViewAsType(source, R.id.ll_pic_sale_item, "field 'llPicSaleItem'", LinearLayout.class);
    target.rvPicSaleItem = Utils.findRequiredViewAsType(source, R.id.rv_pic_sale_item, "field 'rvPicSaleItem'", RecyclerView.class);
    target.llPicAccountItem = Utils.findRequiredViewAsType(source, R.id.ll_pic_account_item, "field 'llPicAccountItem'", LinearLayout.class);
    target.rvPicAccountItem = Utils.findRequiredViewAsType(source, R.id.rv_pic_account_item, "field 'rvPicAccountItem'", RecyclerView.class);
    target.llPicPaymentProof = Utils.findRequiredViewAsType(source, R.id.ll_pic_payment_proof, "field 'llPicPaymentProof'", LinearLayout.class);
    target.rvPicPaymentProof = Utils.findRequiredViewAsType(source, R.id.rv_pic_payment_proof, "field 'rvPicPaymentProof'", RecyclerView.class);
    target.llPicOtherPostNode = Utils.findRequiredViewAsType(source, R.id.ll_pic_other_post_node, "field 'llPicOtherPostNode'", LinearLayout.class);
    target.rvPicOtherPostNode = Utils.findRequiredViewAsType(source, R.id.rv_pic_other_post_node, "field 'rvPicOtherPostNode'", RecyclerView.class);
    // The performance row and its image are two separate click sources. A tap on either reaches
    // onViewClicked with a different id.
    view = Utils.findRequiredView(source, R.id.layout_performance, "field 'layoutPerformance' and method 'onViewClicked'");
    target.layoutPerformance = Utils.castView(view, R.id.layout_performance, "field 'layoutPerformance'", LinearLayout.class);
    layoutPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPerformance sits between the two clickable performance views but gets no listener of its
    // own.
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
    // The image inside the performance row has its own listener. Because a tap on it is handled by
    // the image itself, onViewClicked receives the image's id, not the row's.
    view = Utils.findRequiredView(source, R.id.img_performance, "field 'imgPerformance' and method 'onViewClicked'");
    target.imgPerformance = Utils.castView(view, R.id.img_performance, "field 'imgPerformance'", ImageView.class);
    imgPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The performance store container and text are display only.
    target.layoutPerformanceStore = Utils.findRequiredViewAsType(source, R.id.layout_performance_store, "field 'layoutPerformanceStore'", LinearLayout.class);
    target.tvPerformanceStore = Utils.findRequiredViewAsType(source, R.id.tv_performance_store, "field 'tvPerformanceStore'", TextView.class);
    // The return reason views: an input with its hint and container, then a separate display text
    // with an icon. Only the ll_contract_return_reason row, bound later, is clickable.
    target.tvContractReturnReasonHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_reason_hint, "field 'tvContractReturnReasonHint'", TextView.class);
    target.edtContractReturnReason = Utils.findRequiredViewAsType(source, R.id.edt_contract_return_reason, "field 'edtContractReturnReason'", EditText.class);
    target.layoutContractReturnReason = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_reason, "field 'layoutContractReturnReason'", LinearLayout.class);
    target.tvContractReturnInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_info_hint, "field 'tvContractReturnInfoHint'", TextView.class);
    target.tvContractReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_reason, "field 'tvContractReturnReason'", TextView.class);
    target.img_contract_return_reason = Utils.findRequiredViewAsType(source, R.id.img_contract_return_reason, "field 'img_contract_return_reason'", ImageView.class);

    // The return type hint, value and container are display only.
    target.layoutContractReturnType = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_type, "field 'layoutContractReturnType'", LinearLayout.class);
    target.tvContractReturnTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_type_hint, "field 'tvContractReturnTypeHint'", TextView.class);
    target.tvContractReturnType = Utils.findRequiredViewAsType(source, R.id.tv_contract_return_type, "field 'tvContractReturnType'", TextView.class);

    // The return info list and its container. None of the views here is clickable.
    target.rvContractReturnInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_return_info, "field 'rvContractReturnInfo'", RecyclerView.class);
    target.layoutContractReturnInfo = Utils.findRequiredViewAsType(source, R.id.layout_contract_return_info, "field 'layoutContractReturnInfo'", LinearLayout.class);
    // The bottom spacer is untyped. findRequiredView still throws if the id is missing.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // The scroll container uses the library's XNestedScrollView type. If the layout declares a
    // different class for nested_scroll, binding fails with a cast error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'scrollView'", XNestedScrollView.class);
    // layoutFollow is an untyped view, found but not cast.
    target.layoutFollow = Utils.findRequiredView(source, R.id.layout_follow, "field 'layoutFollow'");
    // The bottom action buttons (center, right, enter, cancel, confirm) are each a field and a
    // click source. All five send their taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right action button has its own listener field, so unbind can detach it separately.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enter button uses the same pattern; only its id differs when onViewClicked is called.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is bound the same way, so cancel logic has to live in onViewClicked under
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is the last of the bottom actions bound with a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar container is bound as an untyped view after its buttons. The lookup order
    // does not affect how the views are nested.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    // The sign additional list, its container, the custom area and a sign custom type text are
    // bound without listeners.
    target.rvSignAdditional = Utils.findRequiredViewAsType(source, R.id.rv_sign_additional, "field 'rvSignAdditional'", RecyclerView.class);
    target.layoutSignAdditional = Utils.findRequiredViewAsType(source, R.id.layout_sign_additional, "field 'layoutSignAdditional'", LinearLayout.class);
    target.layoutCustomArea = Utils.findRequiredViewAsType(source, R.id.layout_custom_area, "field 'layoutCustomArea'", LinearLayout.class);
    target.tvSignCustomType = Utils.findRequiredViewAsType(source, R.id.tv_sign_custom_type, "field 'tvSignCustomType'", TextView.class);
    // From here on, ids are bound only for clicks. The description names just the method, and no
    // fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "method 'onViewClicked'");
    toolbarLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_other_agent gets a listener but no field. Its tap can be told apart from the
    // tv_other_agent text only by its own id.
    view = Utils.findRequiredView(source, R.id.img_other_agent, "method 'onViewClicked'");
    imgOtherAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_other_report is click-only, like the agent image, with no fragment field.
    view = Utils.findRequiredView(source, R.id.img_other_report, "method 'onViewClicked'");
    imgOtherReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The performance phone image is click-only and separate from the two performance views bound
    // earlier, so the fragment sees three different performance ids.
    view = Utils.findRequiredView(source, R.id.img_performance_phone, "method 'onViewClicked'");
    imgPerformancePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_contract_return_reason is not the same id as layout_contract_return_reason bound above.
    // Only this one receives taps.
    view = Utils.findRequiredView(source, R.id.ll_contract_return_reason, "method 'onViewClicked'");
    llContractReturnReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_actual_date_desc is the last listener set. If it is missing, every field and listener
    // above is already in place when the constructor throws.
    view = Utils.findRequiredView(source, R.id.img_actual_date_desc, "method 'onViewClicked'");
    imgActualDateDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local, so the fragment can still be reached after this.target is
    // nulled two lines below.
    StandDetailsFragment target = this.target;
    // The second call to unbind finds target null and throws instead of repeating the cleanup on
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other work, so a second call fails at once even if the first one
    // stopped partway through.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, in the same order as they were
    // bound. After this, fragment code that touches a view field sees null instead of a view from
    // a discarded layout.
    target.toolbar = null;
    target.toolbarImgLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbarImgRight = null;
    target.toolLayoutRight = null;
    target.layoutHead = null;
    target.tvHeadName = null;
    target.tvHeadPhone = null;
    target.tvHeadTime = null;
    target.tvHeadAssertHint = null;
    target.tvHeadAssert = null;
    target.llAlert = null;
    target.imgAlert = null;
    target.tvAlert = null;
    target.llAlertCheck = null;
    target.tvOtherProject = null;
    target.tvOtherShop = null;
    target.layoutOtherShop = null;
    target.tvOtherCompany = null;
    target.layoutOtherCompany = null;
    target.tvOtherAgent = null;
    target.layoutOtherAgent = null;
    target.tvOtherReport = null;
    target.layoutOtherReport = null;
    target.viewOtherRemark = null;
    target.viewOtherCompanyDivide = null;
    target.tvOtherRemark = null;
    target.layoutOtherRemark = null;
    target.layoutAffirm = null;
    target.tvAffirmAdd = null;
    target.rvAffirm = null;
    target.layoutSignle = null;
    target.edtSignleName = null;
    target.edtSignlePhone = null;
    target.tvAffirmNumberHint = null;
    target.edtSignleNumber = null;
    target.tvSignleErr = null;
    target.rg_affirm_sex = null;
    target.rbSexFemale = null;
    target.rbSexMale = null;
    target.layoutVoucher = null;
    target.tv_voucher_des = null;
    target.tv_voucher_title = null;
    target.et_voucher = null;
    target.rvVoucher = null;
    target.layoutLookForm = null;
    target.rvLookForm = null;
    target.layoutHouse = null;
    target.tvHouseBx = null;
    target.tvSpecial = null;
    target.tvHousePt = null;
    target.layoutHouseTab = null;
    target.edtHouseNum = null;
    target.tvHouseNum = null;
    target.tvHouseNumChoose = null;
    target.layoutHouseNum = null;
    target.layoutHouseTypeHide = null;
    target.edtHouseArea = null;
    target.edtHouseAffirmNumber = null;
    target.tvHouseDateChoose = null;
    target.imgHouseRrrow = null;
    target.imgHouseType = null;
    target.tvHouseTypeChoose = null;
    target.tvActualHouseDateChoose = null;
    target.imgActualHouseArrow = null;
    target.layoutLargeForm = null;
    target.rvLargeForm = null;
    target.layoutLargeCard = null;
    target.rvLargeCard = null;
    target.rvLargeFormAdditional = null;
    target.layoutLargeFormAdditional = null;
    target.llEstimateProfit = null;
    target.etEstimateProfit = null;
    target.llBeforeTax = null;
    target.etBeforeTax = null;
    target.tvLargeContractDate = null;
    target.imgLargeContractDate = null;
    target.edtLargeContractArea = null;
    target.edtLargeContractPrice = null;
    target.layoutLargeContractInfo = null;
    target.llCustomType = null;
    target.llCustomTypeHint = null;
    target.tvCustomHint = null;
    target.ivCustomType = null;
    target.llCoupon = null;
    target.tvCouponHint = null;
    target.llCouponHint = null;
    target.llCouponInfo = null;
    target.tvCouponTitle = null;
    target.btnCouponDelete = null;
    target.btnCouponSelect = null;
    target.tvCouponName = null;
    target.tvCouponMoney = null;
    target.tvCouponTime = null;
    target.tvCouponOrderId = null;
    target.tvCouponMode = null;
    target.llQYCouponInfo = null;
    target.tvQYCouponTitle = null;
    target.tvQYCouponName = null;
    target.tvQYCouponMoney = null;
    target.tvQYCouponTime = null;
    target.tvQYCouponOrderId = null;
    target.tvQYCouponMode = null;
    target.tvContractReturnDateHint = null;
    target.tvContractReturnDate = null;
    target.layoutContractReturnDate = null;
    target.rvContract = null;
    target.layoutContract = null;
    target.rvContractHouse = null;
    target.layoutContractHouse = null;
    target.rvContractSign = null;
    target.layoutContractSign = null;
    target.rvContractPay = null;
    target.layoutContractPay = null;
    target.rvContractOther = null;
    target.layoutContractOther = null;
    target.layoutLargeContract = null;
    target.layoutLargeContractDate = null;
    target.layoutLargeContractArea = null;
    target.layoutLargeContractPrice = null;
    target.viewLargeContractArea = null;
    target.viewLargeContractPrice = null;
    target.tvContractEnterDate = null;
    target.layoutContractEnter = null;
    target.llSignPicInfoTitle = null;
    target.tvSignPicInfoTitle = null;
    target.llNormalSignInfo = null;
    target.llOnlineSignInfo = null;
    target.llPicOnlineSignInfo = null;
    target.rvPicOnlineSignInfo = null;
    target.llPicOtherOnlineSignInfo = null;
    target.rvPicOtherOnlineSignInfo = null;
    target.llPostNodeSignInfo = null;
    target.llPicSaleItem = null;
    target.rvPicSaleItem = null;
    target.llPicAccountItem = null;
    target.rvPicAccountItem = null;
    target.llPicPaymentProof = null;
    target.rvPicPaymentProof = null;
    target.llPicOtherPostNode = null;
    target.rvPicOtherPostNode = null;
    target.layoutPerformance = null;
    target.tvPerformance = null;
    target.imgPerformance = null;
    target.layoutPerformanceStore = null;
    target.tvPerformanceStore = null;
    target.tvContractReturnReasonHint = null;
    target.edtContractReturnReason = null;
    target.layoutContractReturnReason = null;
    target.tvContractReturnInfoHint = null;
    target.tvContractReturnReason = null;
    target.img_contract_return_reason = null;
    target.layoutContractReturnType = null;
    target.tvContractReturnTypeHint = null;
    target.tvContractReturnType = null;
    target.rvContractReturnInfo = null;
    target.layoutContractReturnInfo = null;
    target.viewBottom = null;
    target.scrollView = null;
    target.layoutFollow = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.tvEnter = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.layoutBottom = null;
    target.rvSignAdditional = null;
    target.layoutSignAdditional = null;
    target.layoutCustomArea = null;
    target.tvSignCustomType = null;

    // Each anonymous listener holds a reference to the fragment through the final constructor
    // parameter. Clearing the listener stops the view from keeping the fragment reachable. No null
    // check is needed, because a constructor that finished has set all of these fields.
    toolbarLayoutRightView.setOnClickListener(null);
    toolbarLayoutRightView = null;
    llAlertCheckView.setOnClickListener(null);
    llAlertCheckView = null;
    tvAffirmAddView.setOnClickListener(null);
    tvAffirmAddView = null;
    tvHouseBxView.setOnClickListener(null);
    tvHouseBxView = null;
    tvHousePtView.setOnClickListener(null);
    tvHousePtView = null;
    layoutHouseNumChooseView.setOnClickListener(null);
    layoutHouseNumChooseView = null;
    tvHouseDateChooseView.setOnClickListener(null);
    tvHouseDateChooseView = null;
    tvActualHouseDateChooseView.setOnClickListener(null);
    tvActualHouseDateChooseView = null;
    llCustomTypeHintView.setOnClickListener(null);
    llCustomTypeHintView = null;
    llCouponHintView.setOnClickListener(null);
    llCouponHintView = null;
    btnCouponDeleteView.setOnClickListener(null);
    btnCouponDeleteView = null;
    btnCouponSelectView.setOnClickListener(null);
    btnCouponSelectView = null;
    layoutPerformanceView.setOnClickListener(null);
    layoutPerformanceView = null;
    imgPerformanceView.setOnClickListener(null);
    imgPerformanceView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    // The six click-only views are detached the same way, through their own fields, because the
    // fragment never held a reference to them.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    imgOtherAgentView.setOnClickListener(null);
    imgOtherAgentView = null;
    imgOtherReportView.setOnClickListener(null);
    imgOtherReportView = null;
    imgPerformancePhoneView.setOnClickListener(null);
    imgPerformancePhoneView = null;
    llContractReturnReasonView.setOnClickListener(null);
    llContractReturnReasonView = null;
    // The last listener removed is the one set last in the constructor, so the constructor and
    // unbind cover the same 25 views.
    imgActualDateDescView.setOnClickListener(null);
    imgActualDateDescView = null;
  }
}
