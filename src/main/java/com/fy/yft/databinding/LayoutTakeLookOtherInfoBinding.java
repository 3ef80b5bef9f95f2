/*
 * Gives direct references to the views of the layout_take_look_other_info layout, whose root must
 * be a LinearLayout, so callers reach its rows and text views without repeated lookups. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each of the
 * sixteen required children by ID in a fixed order and calls the private constructor only when all
 * are found; otherwise it throws an exception naming the first missing ID. An instance holds
 * nothing but these final view references.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookOtherInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot so callers add or show the whole
   * layout through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which only bind calls after a
   * null check on every lookup, so no field of a built binding is ever null.
   */
  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutHouseCode;

  @NonNull
  public final LinearLayout layoutOtherShop;

  @NonNull
  public final LinearLayout llDdData;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyHint;

  @NonNull
  public final TextView tvDdData;

  @NonNull
  public final TextView tvHouseCode;

  @NonNull
  public final TextView tvHouseCodeHint;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvOtherProject;

  @NonNull
  public final TextView tvOtherShop;

  @NonNull
  public final TextView tvOtherShopHint;

  @NonNull
  public final TextView tvOtherSource;

  @NonNull
  public final TextView tvOtherSourceHint;

  @NonNull
  public final View viewOtherCompanyDivide;

  /**
   * Private so every instance comes from bind. The argument order must match the call at the end
   * of bind: many parameters share a type, so a swap would still compile but wire the wrong view
   * to a field.
   */
  private LayoutTakeLookOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCompany, @NonNull LinearLayout layoutHouseCode,
      @NonNull LinearLayout layoutOtherShop, @NonNull LinearLayout llDdData,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyHint, @NonNull TextView tvDdData,
      @NonNull TextView tvHouseCode, @NonNull TextView tvHouseCodeHint,
      @NonNull TextView tvOtherHint, @NonNull TextView tvOtherProject, @NonNull TextView tvOtherShop,
      @NonNull TextView tvOtherShopHint, @NonNull TextView tvOtherSource,
      @NonNull TextView tvOtherSourceHint, @NonNull View viewOtherCompanyDivide) {
    this.rootView = rootView;
    this.layoutCompany = layoutCompany;
    this.layoutHouseCode = layoutHouseCode;
    this.layoutOtherShop = layoutOtherShop;
    this.llDdData = llDdData;
    this.tvCompany = tvCompany;
    this.tvCompanyHint = tvCompanyHint;
    this.tvDdData = tvDdData;
    this.tvHouseCode = tvHouseCode;
    this.tvHouseCodeHint = tvHouseCodeHint;
    this.tvOtherHint = tvOtherHint;
    this.tvOtherProject = tvOtherProject;
    this.tvOtherShop = tvOtherShop;
    this.tvOtherShopHint = tvOtherShopHint;
    this.tvOtherSource = tvOtherSource;
    this.tvOtherSourceHint = tvOtherSourceHint;
    this.viewOtherCompanyDivide = viewOtherCompanyDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static LayoutTakeLookOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeLookOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the root detached. With true, inflate would return the parent rather than the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_take_look_other_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every listed ID below it; otherwise the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static LayoutTakeLookOtherInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // not found. Because lookups run in a fixed order, only the first missing view is reported: if
    // tv_company and tv_dd_data are both absent, the message names tv_company.
    missingId: {
      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_house_code;
      LinearLayout layoutHouseCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseCode == null) {
        break missingId;
      }

      id = R.id.layout_other_shop;
      LinearLayout layoutOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherShop == null) {
        break missingId;
      }

      id = R.id.ll_dd_data;
      LinearLayout llDdData = ViewBindings.findChildViewById(rootView, id);
      if (llDdData == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_hint;
      TextView tvCompanyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHint == null) {
        break missingId;
      }

      id = R.id.tv_dd_data;
      TextView tvDdData = ViewBindings.findChildViewById(rootView, id);
      if (tvDdData == null) {
        break missingId;
      }

      id = R.id.tv_house_code;
      TextView tvHouseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCode == null) {
        break missingId;
      }

      id = R.id.tv_house_code_hint;
      TextView tvHouseCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_other_hint;
      TextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
        break missingId;
      }

      id = R.id.tv_other_project;
      TextView tvOtherProject = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProject == null) {
        break missingId;
      }

      id = R.id.tv_other_shop;
      TextView tvOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShop == null) {
        break missingId;
      }

      id = R.id.tv_other_shop_hint;
      TextView tvOtherShopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopHint == null) {
        break missingId;
      }

      id = R.id.tv_other_source;
      TextView tvOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSource == null) {
        break missingId;
      }

      id = R.id.tv_other_source_hint;
      TextView tvOtherSourceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSourceHint == null) {
        break missingId;
      }

      id = R.id.view_other_company_divide;
      View viewOtherCompanyDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCompanyDivide == null) {
        break missingId;
      }

      return new LayoutTakeLookOtherInfoBinding((LinearLayout) rootView, layoutCompany,
          layoutHouseCode, layoutOtherShop, llDdData, tvCompany, tvCompanyHint, tvDdData,
          tvHouseCode, tvHouseCodeHint, tvOtherHint, tvOtherProject, tvOtherShop, tvOtherShopHint,
          tvOtherSource, tvOtherSourceHint, viewOtherCompanyDivide);
    }
    // Reached only by a break. The numeric ID is turned into its resource name, so the message
    // shows a readable layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
