/*
 * Turns the layout resource layout_large_set_contracts into one object that holds a typed, final
 * reference to each identified child view, so callers reach edit fields, lists and labels without
 * calling findViewById themselves. The inflate overloads build the view tree from the resource and
 * pass its root to bind. bind looks up each required child by resource id in a fixed order and
 * stops at the first one it cannot find. If every lookup succeeds, bind hands the root and all
 * found views to the private constructor, which only stores them; if one fails, bind throws a
 * NullPointerException naming the missing id. The binding keeps no other state, and its references
 * point into the single tree given to bind, so each inflate call yields a separate object over
 * separate views.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Any instance bind
 * returns has every field non-null, since an absent view makes bind throw instead of returning.
 */
public final class LayoutLargeSetContractsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; when built through bind it is the same
   * object as layoutLargeContract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable field; nothing in this class fills, reads or checks its text, so callers own both the
   * starting value and any checks on what the user types.
   */
  @NonNull
  public final EditText edtContractReturnReason;

  /**
   * Like the other EditText fields, it is bound with no listener or filter attached by this class;
   * any such setup is left to the caller.
   */
  @NonNull
  public final EditText edtLargeContractArea;

  @NonNull
  public final EditText edtLargeContractPrice;

  /**
   * ImageView looked up by id; this class sets no image, click handler or visibility on it, so
   * what it shows comes from the layout or from caller code.
   */
  @NonNull
  public final ImageView imgContractReturnDateHint;

  @NonNull
  public final ImageView imgContractReturnReason;

  @NonNull
  public final ImageView imgLargeContractDate;

  /**
   * Containers like this one are bound so callers can show, hide or fill a whole group at once;
   * the binding itself never changes their visibility or children.
   */
  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutContractEnter;

  @NonNull
  public final LinearLayout layoutContractHouse;

  @NonNull
  public final LinearLayout layoutContractOther;

  @NonNull
  public final LinearLayout layoutContractPay;

  /**
   * Each return-related container is bound on its own, so hiding one leaves the references to
   * views inside it valid and usable.
   */
  @NonNull
  public final LinearLayout layoutContractReturnDate;

  @NonNull
  public final LinearLayout layoutContractReturnInfo;

  @NonNull
  public final LinearLayout layoutContractReturnReason;

  @NonNull
  public final LinearLayout layoutContractReturnType;

  @NonNull
  public final LinearLayout layoutContractSign;

  @NonNull
  public final LinearLayout layoutCustomArea;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot's value are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutLargeContract;

  @NonNull
  public final LinearLayout layoutLargeContractArea;

  @NonNull
  public final LinearLayout layoutLargeContractDate;

  @NonNull
  public final LinearLayout layoutLargeContractInfo;

  @NonNull
  public final LinearLayout layoutLargeContractPrice;

  /**
   * 签约补充要求
   */
  @NonNull
  public final LinearLayout layoutSignAdditional;

  /**
   * The ll-prefixed containers are found and stored exactly like the layout-prefixed ones; the
   * prefix changes nothing in how bind treats them.
   */
  @NonNull
  public final LinearLayout llContractReturnReason;

  @NonNull
  public final LinearLayout llContractReturnType;

  @NonNull
  public final LinearLayout llNormalSignInfo;

  @NonNull
  public final LinearLayout llOnlineSignInfo;

  @NonNull
  public final LinearLayout llPicAccountItem;

  @NonNull
  public final LinearLayout llPicOnlineSignInfo;

  @NonNull
  public final LinearLayout llPicOtherOnlineSignInfo;

  @NonNull
  public final LinearLayout llPicOtherPostNode;

  @NonNull
  public final LinearLayout llPicPaymentProof;

  @NonNull
  public final LinearLayout llPicSaleItem;

  @NonNull
  public final LinearLayout llPostNodeSignInfo;

  @NonNull
  public final LinearLayout llQyCouponInfo;

  @NonNull
  public final LinearLayout llSignPicInfoTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on this or any other RecyclerView
   * field, so a list shows no rows until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvContractHouse;

  @NonNull
  public final RecyclerView rvContractOther;

  @NonNull
  public final RecyclerView rvContractPay;

  /**
   * Like every list here, it only has to exist for bind to succeed; its item count and contents
   * play no part in binding.
   */
  @NonNull
  public final RecyclerView rvContractReturnInfo;

  @NonNull
  public final RecyclerView rvContractSign;

  @NonNull
  public final RecyclerView rvPicAccountItem;

  @NonNull
  public final RecyclerView rvPicOnlineSignInfo;

  @NonNull
  public final RecyclerView rvPicOtherOnlineSignInfo;

  @NonNull
  public final RecyclerView rvPicOtherPostNode;

  @NonNull
  public final RecyclerView rvPicPaymentProof;

  @NonNull
  public final RecyclerView rvPicSaleItem;

  /**
   * 签约补充要求
   */
  @NonNull
  public final RecyclerView rvSignAdditional;

  /**
   * To this class the TextView fields are plain references: it neither sets nor reads their text.
   */
  @NonNull
  public final TextView tvContractEnterDate;

  /**
   * Hint-suffixed TextViews are bound exactly like the others; any link between a hint and the
   * field beside it lives in the layout or in caller code.
   */
  @NonNull
  public final TextView tvContractHint;

  @NonNull
  public final TextView tvContractHouseHint;

  @NonNull
  public final TextView tvContractOtherHint;

  @NonNull
  public final TextView tvContractPayHint;

  @NonNull
  public final TextView tvContractReturnDate;

  @NonNull
  public final TextView tvContractReturnDateHint;

  @NonNull
  public final TextView tvContractReturnInfoHint;

  @NonNull
  public final TextView tvContractReturnReason;

  @NonNull
  public final TextView tvContractReturnReasonHint;

  @NonNull
  public final TextView tvContractReturnType;

  @NonNull
  public final TextView tvContractReturnTypeHint;

  @NonNull
  public final TextView tvContractSignHint;

  @NonNull
  public final TextView tvLargeContractDate;

  @NonNull
  public final TextView tvLargeContractDateHint;

  /**
   * The tvQyCoupon fields are each looked up on their own, so the llQyCouponInfo container can be
   * hidden while these references stay valid.
   */
  @NonNull
  public final TextView tvQyCouponMode;

  @NonNull
  public final TextView tvQyCouponMoney;

  @NonNull
  public final TextView tvQyCouponName;

  @NonNull
  public final TextView tvQyCouponOrderId;

  @NonNull
  public final TextView tvQyCouponTime;

  @NonNull
  public final TextView tvQyCouponTitle;

  @NonNull
  public final TextView tvSignAdditionalHint;

  @NonNull
  public final TextView tvSignCustomType;

  @NonNull
  public final TextView tvSignPicInfoTitle;

  /**
   * Typed only as View, so callers get just the base View methods, such as visibility or
   * background, without a cast.
   */
  @NonNull
  public final View viewLargeContractArea;

  @NonNull
  public final View viewLargeContractPrice;

  /**
   * Takes the root and every child in the order bind collects them and stores each one into its
   * field unchanged; it does no null checks of its own, so any call must pass views already found.
   */
  private LayoutLargeSetContractsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContractReturnReason, @NonNull EditText edtLargeContractArea,
      @NonNull EditText edtLargeContractPrice, @NonNull ImageView imgContractReturnDateHint,
      @NonNull ImageView imgContractReturnReason, @NonNull ImageView imgLargeContractDate,
      @NonNull LinearLayout layoutContract, @NonNull LinearLayout layoutContractEnter,
      @NonNull LinearLayout layoutContractHouse, @NonNull LinearLayout layoutContractOther,
      @NonNull LinearLayout layoutContractPay, @NonNull LinearLayout layoutContractReturnDate,
      @NonNull LinearLayout layoutContractReturnInfo,
      @NonNull LinearLayout layoutContractReturnReason,
      @NonNull LinearLayout layoutContractReturnType, @NonNull LinearLayout layoutContractSign,
      @NonNull LinearLayout layoutCustomArea, @NonNull LinearLayout layoutLargeContract,
      @NonNull LinearLayout layoutLargeContractArea, @NonNull LinearLayout layoutLargeContractDate,
      @NonNull LinearLayout layoutLargeContractInfo, @NonNull LinearLayout layoutLargeContractPrice,
      @NonNull LinearLayout layoutSignAdditional, @NonNull LinearLayout llContractReturnReason,
      @NonNull LinearLayout llContractReturnType, @NonNull LinearLayout llNormalSignInfo,
      @NonNull LinearLayout llOnlineSignInfo, @NonNull LinearLayout llPicAccountItem,
      @NonNull LinearLayout llPicOnlineSignInfo, @NonNull LinearLayout llPicOtherOnlineSignInfo,
      @NonNull LinearLayout llPicOtherPostNode, @NonNull LinearLayout llPicPaymentProof,
      @NonNull LinearLayout llPicSaleItem, @NonNull LinearLayout llPostNodeSignInfo,
      @NonNull LinearLayout llQyCouponInfo, @NonNull LinearLayout llSignPicInfoTitle,
      @NonNull RecyclerView rvContract, @NonNull RecyclerView rvContractHouse,
      @NonNull RecyclerView rvContractOther, @NonNull RecyclerView rvContractPay,
      @NonNull RecyclerView rvContractReturnInfo, @NonNull RecyclerView rvContractSign,
      @NonNull RecyclerView rvPicAccountItem, @NonNull RecyclerView rvPicOnlineSignInfo,
      @NonNull RecyclerView rvPicOtherOnlineSignInfo, @NonNull RecyclerView rvPicOtherPostNode,
      @NonNull RecyclerView rvPicPaymentProof, @NonNull RecyclerView rvPicSaleItem,
      @NonNull RecyclerView rvSignAdditional, @NonNull TextView tvContractEnterDate,
      @NonNull TextView tvContractHint, @NonNull TextView tvContractHouseHint,
      @NonNull TextView tvContractOtherHint, @NonNull TextView tvContractPayHint,
      @NonNull TextView tvContractReturnDate, @NonNull TextView tvContractReturnDateHint,
      @NonNull TextView tvContractReturnInfoHint, @NonNull TextView tvContractReturnReason,
      @NonNull TextView tvContractReturnReasonHint, @NonNull TextView tvContractReturnType,
      @NonNull TextView tvContractReturnTypeHint, @NonNull TextView tvContractSignHint,
      @NonNull TextView tvLargeContractDate, @NonNull TextView tvLargeContractDateHint,
      @NonNull TextView tvQyCouponMode, @NonNull TextView tvQyCouponMoney,
      @NonNull TextView tvQyCouponName, @NonNull TextView tvQyCouponOrderId,
      @NonNull TextView tvQyCouponTime, @NonNull TextView tvQyCouponTitle,
      @NonNull TextView tvSignAdditionalHint, @NonNull TextView tvSignCustomType,
      @NonNull TextView tvSignPicInfoTitle, @NonNull View viewLargeContractArea,
      @NonNull View viewLargeContractPrice) {
    // bind passes the same view here and as layoutLargeContract, so after construction both fields
    // point to one object.
    this.rootView = rootView;
    this.edtContractReturnReason = edtContractReturnReason;
    this.edtLargeContractArea = edtLargeContractArea;
    this.edtLargeContractPrice = edtLargeContractPrice;
    this.imgContractReturnDateHint = imgContractReturnDateHint;
    this.imgContractReturnReason = imgContractReturnReason;
    this.imgLargeContractDate = imgLargeContractDate;
    this.layoutContract = layoutContract;
    this.layoutContractEnter = layoutContractEnter;
    this.layoutContractHouse = layoutContractHouse;
    this.layoutContractOther = layoutContractOther;
    this.layoutContractPay = layoutContractPay;
    this.layoutContractReturnDate = layoutContractReturnDate;
    this.layoutContractReturnInfo = layoutContractReturnInfo;
    this.layoutContractReturnReason = layoutContractReturnReason;
    this.layoutContractReturnType = layoutContractReturnType;
    this.layoutContractSign = layoutContractSign;
    this.layoutCustomArea = layoutCustomArea;
    this.layoutLargeContract = layoutLargeContract;
    this.layoutLargeContractArea = layoutLargeContractArea;
    this.layoutLargeContractDate = layoutLargeContractDate;
    this.layoutLargeContractInfo = layoutLargeContractInfo;
    this.layoutLargeContractPrice = layoutLargeContractPrice;
    this.layoutSignAdditional = layoutSignAdditional;
    this.llContractReturnReason = llContractReturnReason;
    this.llContractReturnType = llContractReturnType;
    this.llNormalSignInfo = llNormalSignInfo;
    this.llOnlineSignInfo = llOnlineSignInfo;
    this.llPicAccountItem = llPicAccountItem;
    this.llPicOnlineSignInfo = llPicOnlineSignInfo;
    this.llPicOtherOnlineSignInfo = llPicOtherOnlineSignInfo;
    this.llPicOtherPostNode = llPicOtherPostNode;
    this.llPicPaymentProof = llPicPaymentProof;
    this.llPicSaleItem = llPicSaleItem;
    this.llPostNodeSignInfo = llPostNodeSignInfo;
    this.llQyCouponInfo = llQyCouponInfo;
    this.llSignPicInfoTitle = llSignPicInfoTitle;
    // Assignments follow the parameter list. Adding a view means changing the field, the
    // parameter, this assignment and the argument in bind's return together; otherwise arguments
    // of the same type can shift onto the wrong fields with no compile error.
    this.rvContract = rvContract;
    this.rvContractHouse = rvContractHouse;
    this.rvContractOther = rvContractOther;
    this.rvContractPay = rvContractPay;
    this.rvContractReturnInfo = rvContractReturnInfo;
    this.rvContractSign = rvContractSign;
    this.rvPicAccountItem = rvPicAccountItem;
    this.rvPicOnlineSignInfo = rvPicOnlineSignInfo;
    this.rvPicOtherOnlineSignInfo = rvPicOtherOnlineSignInfo;
    this.rvPicOtherPostNode = rvPicOtherPostNode;
    this.rvPicPaymentProof = rvPicPaymentProof;
    this.rvPicSaleItem = rvPicSaleItem;
    this.rvSignAdditional = rvSignAdditional;
    this.tvContractEnterDate = tvContractEnterDate;
    this.tvContractHint = tvContractHint;
    this.tvContractHouseHint = tvContractHouseHint;
    this.tvContractOtherHint = tvContractOtherHint;
    this.tvContractPayHint = tvContractPayHint;
    this.tvContractReturnDate = tvContractReturnDate;
    this.tvContractReturnDateHint = tvContractReturnDateHint;
    this.tvContractReturnInfoHint = tvContractReturnInfoHint;
    this.tvContractReturnReason = tvContractReturnReason;
    this.tvContractReturnReasonHint = tvContractReturnReasonHint;
    this.tvContractReturnType = tvContractReturnType;
    this.tvContractReturnTypeHint = tvContractReturnTypeHint;
    this.tvContractSignHint = tvContractSignHint;
    this.tvLargeContractDate = tvLargeContractDate;
    this.tvLargeContractDateHint = tvLargeContractDateHint;
    this.tvQyCouponMode = tvQyCouponMode;
    this.tvQyCouponMoney = tvQyCouponMoney;
    this.tvQyCouponName = tvQyCouponName;
    this.tvQyCouponOrderId = tvQyCouponOrderId;
    this.tvQyCouponTime = tvQyCouponTime;
    this.tvQyCouponTitle = tvQyCouponTitle;
    this.tvSignAdditionalHint = tvSignAdditionalHint;
    this.tvSignCustomType = tvSignCustomType;
    this.tvSignPicInfoTitle = tvSignPicInfoTitle;
    this.viewLargeContractArea = viewLargeContractArea;
    this.viewLargeContractPrice = viewLargeContractPrice;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference, not a fresh lookup, so it stays the same view for the life of
    // this binding.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add it to a parent or set it as content afterwards.
   */
  @NonNull
  public static LayoutLargeSetContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent as false means the null parent is never reached by addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below fails with a NullPointerException.
   */
  @NonNull
  public static LayoutLargeSetContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With a non-null parent,
    // the inflater still builds layout parameters for the root from that parent, and the call
    // returns the inflated root itself. Attaching here would return the parent instead, and bind
    // would then search under the wrong view.
    View root = inflater.inflate(R.layout.layout_large_set_contracts, parent, false);
    // The root is attached only after inflation, so it joins the parent carrying the layout
    // parameters computed above, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // already sits inside the parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree built from this layout, as long as the given view is its
   * LinearLayout root. Lookups search only beneath rootView, so the root's own id is never
   * matched, which is why layoutLargeContract is not looked up below.
   */
  @NonNull
  public static LayoutLargeSetContractsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block, not a loop: each break skips the remaining lookups and the return, landing
    // on the exception code below. The String named missingId later in the method does not clash
    // with this label, since Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup, so a failed check finds it already set. Example: if
      // edt_contract_return_reason is found but edt_large_contract_area is not, id equals
      // R.id.edt_large_contract_area when the second break runs.
      id = R.id.edt_contract_return_reason;
      // findChildViewById returns a generic type that Java casts to EditText at this assignment; a
      // view with this id but of another class fails here with ClassCastException rather than with
      // the missing-view message.
      EditText edtContractReturnReason = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing; visibility is not checked, so a view that exists but is gone
      // or invisible still binds.
      if (edtContractReturnReason == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported; once that one is present again, the next absent view is reported.
      id = R.id.edt_large_contract_area;
      EditText edtLargeContractArea = ViewBindings.findChildViewById(rootView, id);
      if (edtLargeContractArea == null) {
        break missingId;
      }

      id = R.id.edt_large_contract_price;
      EditText edtLargeContractPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtLargeContractPrice == null) {
        break missingId;
      }

      id = R.id.img_contract_return_date_hint;
      ImageView imgContractReturnDateHint = ViewBindings.findChildViewById(rootView, id);
      if (imgContractReturnDateHint == null) {
        break missingId;
      }

      id = R.id.img_contract_return_reason;
      ImageView imgContractReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (imgContractReturnReason == null) {
        break missingId;
      }

      id = R.id.img_large_contract_date;
      ImageView imgLargeContractDate = ViewBindings.findChildViewById(rootView, id);
      if (imgLargeContractDate == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      LinearLayout layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_contract_enter;
      LinearLayout layoutContractEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractEnter == null) {
        break missingId;
      }

      id = R.id.layout_contract_house;
      LinearLayout layoutContractHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractHouse == null) {
        break missingId;
      }

      id = R.id.layout_contract_other;
      LinearLayout layoutContractOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractOther == null) {
        break missingId;
      }

      id = R.id.layout_contract_pay;
      LinearLayout layoutContractPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractPay == null) {
        break missingId;
      }

      id = R.id.layout_contract_return_date;
      LinearLayout layoutContractReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractReturnDate == null) {
        break missingId;
      }

      id = R.id.layout_contract_return_info;
      LinearLayout layoutContractReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractReturnInfo == null) {
        break missingId;
      }

      id = R.id.layout_contract_return_reason;
      LinearLayout layoutContractReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractReturnReason == null) {
        break missingId;
      }

      id = R.id.layout_contract_return_type;
      LinearLayout layoutContractReturnType = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractReturnType == null) {
        break missingId;
      }

      id = R.id.layout_contract_sign;
      LinearLayout layoutContractSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractSign == null) {
        break missingId;
      }

      id = R.id.layout_custom_area;
      LinearLayout layoutCustomArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomArea == null) {
        break missingId;
      }

      // The root itself is used here instead of a child lookup, because lookups search only
      // beneath the root. The cast throws ClassCastException if the root is not a LinearLayout,
      // and this field has no missing-id check.
      LinearLayout layoutLargeContract = (LinearLayout) rootView;

      id = R.id.layout_large_contract_area;
      LinearLayout layoutLargeContractArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeContractArea == null) {
        break missingId;
      }

      id = R.id.layout_large_contract_date;
      LinearLayout layoutLargeContractDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeContractDate == null) {
        break missingId;
      }

      id = R.id.layout_large_contract_info;
      LinearLayout layoutLargeContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeContractInfo == null) {
        break missingId;
      }

      id = R.id.layout_large_contract_price;
      LinearLayout layoutLargeContractPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeContractPrice == null) {
        break missingId;
      }

      // The layoutSignAdditional container and the rvSignAdditional list are checked separately,
      // and each must exist on its own for bind to succeed.
      id = R.id.layout_sign_additional;
      LinearLayout layoutSignAdditional = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignAdditional == null) {
        break missingId;
      }

      id = R.id.ll_contract_return_reason;
      LinearLayout llContractReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (llContractReturnReason == null) {
        break missingId;
      }

      id = R.id.ll_contract_return_type;
      LinearLayout llContractReturnType = ViewBindings.findChildViewById(rootView, id);
      if (llContractReturnType == null) {
        break missingId;
      }

      id = R.id.ll_normal_sign_info;
      LinearLayout llNormalSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNormalSignInfo == null) {
        break missingId;
      }

      id = R.id.ll_online_sign_info;
      LinearLayout llOnlineSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineSignInfo == null) {
        break missingId;
      }

      id = R.id.ll_pic_account_item;
      LinearLayout llPicAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (llPicAccountItem == null) {
        break missingId;
      }

      id = R.id.ll_pic_online_sign_info;
      LinearLayout llPicOnlineSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPicOnlineSignInfo == null) {
        break missingId;
      }

      id = R.id.ll_pic_other_online_sign_info;
      LinearLayout llPicOtherOnlineSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPicOtherOnlineSignInfo == null) {
        break missingId;
      }

      id = R.id.ll_pic_other_post_node;
      LinearLayout llPicOtherPostNode = ViewBindings.findChildViewById(rootView, id);
      if (llPicOtherPostNode == null) {
        break missingId;
      }

      id = R.id.ll_pic_payment_proof;
      LinearLayout llPicPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (llPicPaymentProof == null) {
        break missingId;
      }

      id = R.id.ll_pic_sale_item;
      LinearLayout llPicSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (llPicSaleItem == null) {
        break missingId;
      }

      id = R.id.ll_post_node_sign_info;
      LinearLayout llPostNodeSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPostNodeSignInfo == null) {
        break missingId;
      }

      // The coupon container and each coupon TextView are checked independently. Every lookup
      // searches from rootView, so the TextViews need not sit inside this container for bind to
      // succeed.
      id = R.id.ll_qy_coupon_info;
      LinearLayout llQyCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llQyCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_sign_pic_info_title;
      LinearLayout llSignPicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSignPicInfoTitle == null) {
        break missingId;
      }

      // Each RecyclerView is only located here; bind leaves it without data, so only its presence
      // and class are checked.
      id = R.id.rv_contract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rv_contract_house;
      RecyclerView rvContractHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvContractHouse == null) {
        break missingId;
      }

      id = R.id.rv_contract_other;
      RecyclerView rvContractOther = ViewBindings.findChildViewById(rootView, id);
      if (rvContractOther == null) {
        break missingId;
      }

      id = R.id.rv_contract_pay;
      RecyclerView rvContractPay = ViewBindings.findChildViewById(rootView, id);
      if (rvContractPay == null) {
        break missingId;
      }

      id = R.id.rv_contract_return_info;
      RecyclerView rvContractReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvContractReturnInfo == null) {
        break missingId;
      }

      id = R.id.rv_contract_sign;
      RecyclerView rvContractSign = ViewBindings.findChildViewById(rootView, id);
      if (rvContractSign == null) {
        break missingId;
      }

      id = R.id.rv_pic_account_item;
      RecyclerView rvPicAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (rvPicAccountItem == null) {
        break missingId;
      }

      id = R.id.rv_pic_online_sign_info;
      RecyclerView rvPicOnlineSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPicOnlineSignInfo == null) {
        break missingId;
      }

      id = R.id.rv_pic_other_online_sign_info;
      RecyclerView rvPicOtherOnlineSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPicOtherOnlineSignInfo == null) {
        break missingId;
      }

      id = R.id.rv_pic_other_post_node;
      RecyclerView rvPicOtherPostNode = ViewBindings.findChildViewById(rootView, id);
      if (rvPicOtherPostNode == null) {
        break missingId;
      }

      id = R.id.rv_pic_payment_proof;
      RecyclerView rvPicPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (rvPicPaymentProof == null) {
        break missingId;
      }

      id = R.id.rv_pic_sale_item;
      RecyclerView rvPicSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (rvPicSaleItem == null) {
        break missingId;
      }

      id = R.id.rv_sign_additional;
      RecyclerView rvSignAdditional = ViewBindings.findChildViewById(rootView, id);
      if (rvSignAdditional == null) {
        break missingId;
      }

      // From here on, TextView lookups follow the same rule: a wrong class fails at the
      // assignment, and absence breaks out with id set to the view being sought.
      id = R.id.tv_contract_enter_date;
      TextView tvContractEnterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEnterDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      TextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_house_hint;
      TextView tvContractHouseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHouseHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_other_hint;
      TextView tvContractOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractOtherHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_pay_hint;
      TextView tvContractPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPayHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_date;
      TextView tvContractReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_date_hint;
      TextView tvContractReturnDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnDateHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_info_hint;
      TextView tvContractReturnInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_reason;
      TextView tvContractReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_reason_hint;
      TextView tvContractReturnReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_type;
      TextView tvContractReturnType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnType == null) {
        break missingId;
      }

      id = R.id.tv_contract_return_type_hint;
      TextView tvContractReturnTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReturnTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_sign_hint;
      TextView tvContractSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSignHint == null) {
        break missingId;
      }

      id = R.id.tv_large_contract_date;
      TextView tvLargeContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeContractDate == null) {
        break missingId;
      }

      id = R.id.tv_large_contract_date_hint;
      TextView tvLargeContractDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeContractDateHint == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_mode;
      TextView tvQyCouponMode = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponMode == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_money;
      TextView tvQyCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_name;
      TextView tvQyCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponName == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_order_id;
      TextView tvQyCouponOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponOrderId == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_time;
      TextView tvQyCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_qy_coupon_title;
      TextView tvQyCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQyCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_additional_hint;
      TextView tvSignAdditionalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAdditionalHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_custom_type;
      TextView tvSignCustomType = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCustomType == null) {
        break missingId;
      }

      id = R.id.tv_sign_pic_info_title;
      TextView tvSignPicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPicInfoTitle == null) {
        break missingId;
      }

      // These two View lookups accept any view class with their id, so only absence can make them
      // fail; no ClassCastException is possible for them.
      id = R.id.view_large_contract_area;
      View viewLargeContractArea = ViewBindings.findChildViewById(rootView, id);
      if (viewLargeContractArea == null) {
        break missingId;
      }

      id = R.id.view_large_contract_price;
      View viewLargeContractPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLargeContractPrice == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast to LinearLayout a
      // second time here, which succeeds because the same cast already passed above.
      return new LayoutLargeSetContractsBinding((LinearLayout) rootView, edtContractReturnReason,
          edtLargeContractArea, edtLargeContractPrice, imgContractReturnDateHint,
          imgContractReturnReason, imgLargeContractDate, layoutContract, layoutContractEnter,
          layoutContractHouse, layoutContractOther, layoutContractPay, layoutContractReturnDate,
          layoutContractReturnInfo, layoutContractReturnReason, layoutContractReturnType,
          layoutContractSign, layoutCustomArea, layoutLargeContract, layoutLargeContractArea,
          layoutLargeContractDate, layoutLargeContractInfo, layoutLargeContractPrice,
          layoutSignAdditional, llContractReturnReason, llContractReturnType, llNormalSignInfo,
          llOnlineSignInfo, llPicAccountItem, llPicOnlineSignInfo, llPicOtherOnlineSignInfo,
          llPicOtherPostNode, llPicPaymentProof, llPicSaleItem, llPostNodeSignInfo,
          llQyCouponInfo, llSignPicInfoTitle, rvContract, rvContractHouse, rvContractOther,
          rvContractPay, rvContractReturnInfo, rvContractSign, rvPicAccountItem,
          rvPicOnlineSignInfo, rvPicOtherOnlineSignInfo, rvPicOtherPostNode, rvPicPaymentProof,
          rvPicSaleItem, rvSignAdditional, tvContractEnterDate, tvContractHint,
          tvContractHouseHint, tvContractOtherHint, tvContractPayHint, tvContractReturnDate,
          tvContractReturnDateHint, tvContractReturnInfoHint, tvContractReturnReason,
          tvContractReturnReasonHint, tvContractReturnType, tvContractReturnTypeHint,
          tvContractSignHint, tvLargeContractDate, tvLargeContractDateHint, tvQyCouponMode,
          tvQyCouponMoney, tvQyCouponName, tvQyCouponOrderId, tvQyCouponTime, tvQyCouponTitle,
          tvSignAdditionalHint, tvSignCustomType, tvSignPicInfoTitle, viewLargeContractArea,
          viewLargeContractPrice);
    }
    // Reached only through a break. getResourceName turns the stored int into a full resource name
    // of the form package:id/entry, so in the example above the message ends in
    // id/edt_large_contract_area rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a caller that catches this exception gets no references
    // at all and must not assume any view was bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
