/*
 * Holds typed references to the views of the activity_app_sign_exchange layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each
 * required child id in a fixed order and builds the object only if every one is found. The first
 * absent id stops the lookup and is reported in a NullPointerException. The nested layout_head
 * view is wrapped in its own LayoutTakeLookHeadBinding, so its children are reached through that
 * object rather than through fields here.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

/**
 * Instances are created only through bind, because the constructor is private. Every field is
 * final and non-null once built, so a caller can use the references without null checks while it
 * keeps the same view tree.
 */
public final class ActivityAppSignExchangeBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the passed view to ConstraintLayout after all lookups
   * succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgHouseType;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a binding object for the included header, not a raw View; the header's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTakeLookHeadBinding layoutHead;

  @NonNull
  public final ConstraintLayout layoutVoucher;

  @NonNull
  public final LinearLayout llExchangeDate;

  @NonNull
  public final LinearLayout llExchangeHouseType;

  @NonNull
  public final LinearLayout llExchangeReason;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ColorImageView toolbarImgLeft;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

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
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvOldHouseNumber;

  @NonNull
  public final TextView tvOtherCompanyHint;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvOtherShopHint;

  @NonNull
  public final TextView tvOtherShopcodeHint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Typed as plain View, so a view of any class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores the references and does no checking itself, because bind has already confirmed
   * that each one is non-null.
   */
  private ActivityAppSignExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etInput, @NonNull ImageView imgHouseType,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutTakeLookHeadBinding layoutHead,
      @NonNull ConstraintLayout layoutVoucher, @NonNull LinearLayout llExchangeDate,
      @NonNull LinearLayout llExchangeHouseType, @NonNull LinearLayout llExchangeReason,
      @NonNull LinearLayout llInput, @NonNull XNestedScrollView nestedScroll,
      @NonNull RecyclerView rvVoucher, @NonNull RelativeLayout toolbar,
      @NonNull ColorImageView toolbarImgLeft, @NonNull FrameLayout toolbarLeft,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCustome,
      @NonNull TextView tvDetermineTime, @NonNull TextView tvExchangeDate,
      @NonNull TextView tvExchangeHouseType, @NonNull TextView tvExchangeReason,
      @NonNull TextView tvHouseType, @NonNull TextView tvOldHouseNumber,
      @NonNull TextView tvOtherCompanyHint, @NonNull TextView tvOtherHint,
      @NonNull TextView tvOtherShopHint, @NonNull TextView tvOtherShopcodeHint,
      @NonNull TextView tvProject, @NonNull TextView tvVoucher, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.imgHouseType = imgHouseType;
    this.layoutBottom = layoutBottom;
    this.layoutHead = layoutHead;
    this.layoutVoucher = layoutVoucher;
    this.llExchangeDate = llExchangeDate;
    this.llExchangeHouseType = llExchangeHouseType;
    this.llExchangeReason = llExchangeReason;
    this.llInput = llInput;
    this.nestedScroll = nestedScroll;
    this.rvVoucher = rvVoucher;
    this.toolbar = toolbar;
    this.toolbarImgLeft = toolbarImgLeft;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
    this.tvCustome = tvCustome;
    this.tvDetermineTime = tvDetermineTime;
    this.tvExchangeDate = tvExchangeDate;
    this.tvExchangeHouseType = tvExchangeHouseType;
    this.tvExchangeReason = tvExchangeReason;
    this.tvHouseType = tvHouseType;
    this.tvOldHouseNumber = tvOldHouseNumber;
    this.tvOtherCompanyHint = tvOtherCompanyHint;
    this.tvOtherHint = tvOtherHint;
    this.tvOtherShopHint = tvOtherShopHint;
    this.tvOtherShopcodeHint = tvOtherShopcodeHint;
    this.tvProject = tvProject;
    this.tvVoucher = tvVoucher;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout so callers can use it as
   * one without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout comes out detached, and root layout attributes that
   * need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static ActivityAppSignExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static ActivityAppSignExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than
    // parent. parent still supplies LayoutParams, and attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.activity_app_sign_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown only after the
    // tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source. Each field's id must be found below rootView, and the view
   * found must be of the declared type or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityAppSignExchangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The return at the end of this labeled block is its only normal exit. Control reaches the
    // code after the block only through a break.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // carried by the root does not count.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_house_type;
      ImageView imgHouseType = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseType == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Wraps the header view in its own binding before the remaining lookups run. The stored
      // field is this wrapper, not the raw layoutHead view.
      LayoutTakeLookHeadBinding binding_layoutHead = LayoutTakeLookHeadBinding.bind(layoutHead);

      id = R.id.layout_voucher;
      ConstraintLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.ll_exchange_date;
      LinearLayout llExchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeDate == null) {
        break missingId;
      }

      id = R.id.ll_exchange_house_type;
      LinearLayout llExchangeHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeHouseType == null) {
        break missingId;
      }

      id = R.id.ll_exchange_reason;
      LinearLayout llExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeReason == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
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

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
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

      id = R.id.tv_other_hint;
      TextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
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

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order, because many neighbouring parameters share the type TextView and a swap
      // would still compile.
      return new ActivityAppSignExchangeBinding((ConstraintLayout) rootView, btnConfirm, etInput,
          imgHouseType, layoutBottom, binding_layoutHead, layoutVoucher, llExchangeDate,
          llExchangeHouseType, llExchangeReason, llInput, nestedScroll, rvVoucher, toolbar,
          toolbarImgLeft, toolbarLeft, toolbarTitle, tvCustome, tvDetermineTime, tvExchangeDate,
          tvExchangeHouseType, tvExchangeReason, tvHouseType, tvOldHouseNumber, tvOtherCompanyHint,
          tvOtherHint, tvOtherShopHint, tvOtherShopcodeHint, tvProject, tvVoucher, viewLine);
    }
    // id still holds the entry that failed. For example, if et_input and tv_voucher are both
    // absent, the break happens at et_input, so only that name is reported and tv_voucher is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the package:id/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
