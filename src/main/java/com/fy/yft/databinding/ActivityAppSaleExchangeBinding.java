/*
 * Binds the views of the activity_app_sale_exchange layout into one object whose public final
 * fields hold typed references, so callers reach each view without calling findViewById
 * themselves. An instance comes from either inflate overload, which inflates the layout and ends
 * in bind, or from calling bind on a root inflated elsewhere. bind looks up thirty children in a
 * fixed order and wraps the layout_head child in its own LayoutTakeLookHeadBinding. It calls the
 * private constructor only after every lookup succeeds, so every field of a returned object is
 * non-null. If any lookup fails, no object is made and a NullPointerException names the first
 * missing id.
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

public final class ActivityAppSaleExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgHouseType;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a nested binding object rather than a View: bind finds the layout_head child and wraps
   * it with LayoutTakeLookHeadBinding.bind, so the head's inner views are reached through this
   * field.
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

  /**
   * Typed as XNestedScrollView, so the view under nested_scroll must be that class or a subclass;
   * a different widget with that id would fail the implicit cast in bind with a
   * ClassCastException.
   */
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
   * Declared only as View, so any widget type under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance comes from bind, which checks each argument for null first; the
   * constructor itself only stores the references and does no checking.
   */
  private ActivityAppSaleExchangeBinding(@NonNull LinearLayout rootView,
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
   * Returns the same view that bind received, cast to LinearLayout; all the child fields lie
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater has no container from which to build
   * LayoutParams for the root.
   */
  @NonNull
  public static ActivityAppSaleExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSaleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent,
    // while the actual attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_app_sale_exchange, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it is already attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups; a layout missing any required id throws here instead of
    // returning.
    return bind(root);
  }

  /**
   * Works on a root inflated from this layout by any means. The root must be a LinearLayout, since
   * the constructor call casts it. Children are searched with ViewBindings.findChildViewById,
   * which looks beneath rootView and returns null when no descendant has the id.
   */
  @NonNull
  public static ActivityAppSaleExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: a failed lookup breaks out with id still holding
    // that resource id, skipping the return. Example: if both et_input and tv_voucher are absent,
    // btn_confirm is found, et_input fails second, and the message names et_input; tv_voucher is
    // never checked.
    missingId: {
      id = R.id.btn_confirm;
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

      // Fetched as a plain View because it is handed to the nested binding's bind instead of being
      // stored directly.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Called before the remaining lookups, so whatever this nested bind does on a faulty head
      // layout happens before any id later in this list is checked.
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
      // Last lookup; reaching the return below means all thirty views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since many arguments are
      // TextViews, swapping two would still compile but put the wrong views in the fields.
      return new ActivityAppSaleExchangeBinding((LinearLayout) rootView, btnConfirm, etInput,
          imgHouseType, layoutBottom, binding_layoutHead, layoutVoucher, llExchangeDate,
          llExchangeHouseType, llExchangeReason, llInput, nestedScroll, rvVoucher, toolbar,
          toolbarImgLeft, toolbarLeft, toolbarTitle, tvCustome, tvDetermineTime, tvExchangeDate,
          tvExchangeHouseType, tvExchangeReason, tvHouseType, tvOldHouseNumber, tvOtherCompanyHint,
          tvOtherHint, tvOtherShopHint, tvOtherShopcodeHint, tvProject, tvVoucher, viewLine);
    }
    // Reached only through a break, so id is the first lookup that failed; getResourceName turns
    // it into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the @NonNull contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
