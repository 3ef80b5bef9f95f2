/*
 * Gives typed, non-null access to the views of the exchange detail layout, whose root is a
 * FrameLayout. Either inflate method inflates that layout and passes its root to bind, which may
 * also be given a root inflated elsewhere. bind looks up 26 children by id in a fixed order and
 * stops at the first one not found, throwing an exception that names it. Otherwise it returns one
 * instance whose fields never change afterwards.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class ActivityAppExchangeDetailBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only after all 26 children are found, so a root of another
   * type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutCustomHead;

  @NonNull
  public final LinearLayout llExchangeHouseType;

  @NonNull
  public final LinearLayout llOtherReason;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvExchange;

  /**
   * Held as a RelativeLayout, unlike the plain View used for the toolbar id in the city list
   * binding. A different view class under this id therefore fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * toolbarImgLeft, toolbarLeft and toolbarTitle are each searched for from the root itself, so
   * they are bound the same way whether or not they sit inside toolbar.
   */
  @NonNull
  public final ColorImageView toolbarImgLeft;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCustome;

  @NonNull
  public final TextView tvDetermineTime;

  @NonNull
  public final TextView tvExchangeDate;

  @NonNull
  public final TextView tvExchangeHouseType;

  @NonNull
  public final TextView tvExchangeReason;

  @NonNull
  public final TextView tvOldHouseNumber;

  @NonNull
  public final TextView tvOtherCompanyHint;

  @NonNull
  public final TextView tvOtherReason;

  @NonNull
  public final TextView tvOtherShopHint;

  @NonNull
  public final TextView tvOtherShopcodeHint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * long runs of adjacent TextView parameters mean the call in bind must list its arguments in
   * exactly this order, because swapping two of them would still compile and bind the wrong views.
   */
  private ActivityAppExchangeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout layoutCustomHead,
      @NonNull LinearLayout llExchangeHouseType, @NonNull LinearLayout llOtherReason,
      @NonNull LinearLayout llReject, @NonNull XNestedScrollView nestedScroll,
      @NonNull RecyclerView rvExchange, @NonNull RelativeLayout toolbar,
      @NonNull ColorImageView toolbarImgLeft, @NonNull FrameLayout toolbarLeft,
      @NonNull TextView toolbarTitle, @NonNull TextView tvApplyTime, @NonNull TextView tvCustome,
      @NonNull TextView tvDetermineTime, @NonNull TextView tvExchangeDate,
      @NonNull TextView tvExchangeHouseType, @NonNull TextView tvExchangeReason,
      @NonNull TextView tvOldHouseNumber, @NonNull TextView tvOtherCompanyHint,
      @NonNull TextView tvOtherReason, @NonNull TextView tvOtherShopHint,
      @NonNull TextView tvOtherShopcodeHint, @NonNull TextView tvProject,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRejectTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutCustomHead = layoutCustomHead;
    this.llExchangeHouseType = llExchangeHouseType;
    this.llOtherReason = llOtherReason;
    this.llReject = llReject;
    this.nestedScroll = nestedScroll;
    this.rvExchange = rvExchange;
    this.toolbar = toolbar;
    this.toolbarImgLeft = toolbarImgLeft;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
    this.tvApplyTime = tvApplyTime;
    this.tvCustome = tvCustome;
    this.tvDetermineTime = tvDetermineTime;
    this.tvExchangeDate = tvExchangeDate;
    this.tvExchangeHouseType = tvExchangeHouseType;
    this.tvExchangeReason = tvExchangeReason;
    this.tvOldHouseNumber = tvOldHouseNumber;
    this.tvOtherCompanyHint = tvOtherCompanyHint;
    this.tvOtherReason = tvOtherReason;
    this.tvOtherShopHint = tvOtherShopHint;
    this.tvOtherShopcodeHint = tvOtherShopcodeHint;
    this.tvProject = tvProject;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectTime = tvRejectTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the FrameLayout stored by bind, the same object that bind received or that inflate
   * produced.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent exists. The parent is used only to resolve layout params,
    // and attaching here would make the inflater return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_app_exchange_detail, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the failed
    // view. If the first 25 views resolve but tv_status does not, the exception names tv_status;
    // if iv_status is missing, no later ids are examined.
    missingId: {
      id = R.id.iv_status;
      // findChildViewById returns null when no view with the id is found under the root, which is
      // the case each break below reacts to.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_custom_head;
      RelativeLayout layoutCustomHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomHead == null) {
        break missingId;
      }

      id = R.id.ll_exchange_house_type;
      LinearLayout llExchangeHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeHouseType == null) {
        break missingId;
      }

      id = R.id.ll_other_reason;
      LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReason == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_img_left;
      ColorImageView toolbarImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_custome;
      TextView tvCustome = ViewBindings.findChildViewById(rootView, id);
      if (tvCustome == null) {
        break missingId;
      }

      id = R.id.tv_determine_time;
      TextView tvDetermineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermineTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_date;
      TextView tvExchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_house_type;
      TextView tvExchangeHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeHouseType == null) {
        break missingId;
      }

      id = R.id.tv_exchange_reason;
      TextView tvExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeReason == null) {
        break missingId;
      }

      id = R.id.tv_old_house_number;
      TextView tvOldHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOldHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_company_hint;
      TextView tvOtherCompanyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCompanyHint == null) {
        break missingId;
      }

      id = R.id.tv_other_reason;
      TextView tvOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReason == null) {
        break missingId;
      }

      id = R.id.tv_other_shop_hint;
      TextView tvOtherShopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopHint == null) {
        break missingId;
      }

      id = R.id.tv_other_shopcode_hint;
      TextView tvOtherShopcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopcodeHint == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, so every constructor argument is non-null.
      return new ActivityAppExchangeDetailBinding((FrameLayout) rootView, ivStatus,
          layoutCustomHead, llExchangeHouseType, llOtherReason, llReject, nestedScroll, rvExchange,
          toolbar, toolbarImgLeft, toolbarLeft, toolbarTitle, tvApplyTime, tvCustome,
          tvDetermineTime, tvExchangeDate, tvExchangeHouseType, tvExchangeReason, tvOldHouseNumber,
          tvOtherCompanyHint, tvOtherReason, tvOtherShopHint, tvOtherShopcodeHint, tvProject,
          tvRejectReason, tvRejectTime, tvStatus);
    }
    // getResourceName converts the numeric id left in id into its full resource name, so the
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
