/*
 * Gives direct references to the views of the layout_take_look_other_info_report layout, whose
 * root must be a LinearLayout. The inflate overloads inflate that layout and hand the root to
 * bind. bind looks up thirty required children by ID one after another, builds the binding through
 * the private constructor only if every lookup succeeds, and otherwise throws naming the first ID
 * it could not find. An instance only holds these final view references, and the views themselves
 * stay owned by the inflated hierarchy.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookOtherInfoReportBinding implements ViewBinding {
  /**
   * The inflated root, private and reachable only through getRoot, which callers use to place the
   * whole layout in a container or dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image, container, text and plain view fields are all final and non-null on any built
   * binding, since bind checks each lookup before the private constructor runs.
   */
  @NonNull
  public final ImageView imgOtherAgent;

  @NonNull
  public final ImageView imgOtherMaintain;

  @NonNull
  public final ImageView imgOtherReport;

  @NonNull
  public final ImageView imgPerformance;

  @NonNull
  public final ImageView imgPerformancePhone;

  /**
   * Several IDs here, such as layout_other_shop, tv_other_shop, tv_other_hint, tv_other_project
   * and view_other_company_divide, are the same R.id constants used by
   * LayoutTakeLookOtherInfoBinding. Each binding searches only its own root, so same-named fields
   * in the two classes point to different view instances.
   */
  @NonNull
  public final LinearLayout layoutOtherAgent;

  @NonNull
  public final LinearLayout layoutOtherCompany;

  @NonNull
  public final LinearLayout layoutOtherMaintain;

  @NonNull
  public final LinearLayout layoutOtherRemark;

  @NonNull
  public final LinearLayout layoutOtherReport;

  @NonNull
  public final LinearLayout layoutOtherShop;

  @NonNull
  public final LinearLayout layoutOtherShopcode;

  @NonNull
  public final LinearLayout layoutPerformance;

  @NonNull
  public final LinearLayout layoutPerformanceStore;

  @NonNull
  public final TextView tvOtherAgent;

  @NonNull
  public final TextView tvOtherCompany;

  @NonNull
  public final TextView tvOtherCompanyHint;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvOtherMaintain;

  @NonNull
  public final TextView tvOtherProject;

  @NonNull
  public final TextView tvOtherRemark;

  @NonNull
  public final TextView tvOtherReport;

  @NonNull
  public final TextView tvOtherShop;

  @NonNull
  public final TextView tvOtherShopHint;

  @NonNull
  public final TextView tvOtherShopcode;

  @NonNull
  public final TextView tvOtherShopcodeHint;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvPerformanceStore;

  /**
   * Typed as plain View because bind only needs the lookup to succeed; no widget-specific methods
   * are available without a cast.
   */
  @NonNull
  public final View viewOtherCompanyDivide;

  @NonNull
  public final View viewOtherRemark;

  /**
   * Private so every instance passes through bind's checks. The thirty-one parameters must stay in
   * the same order as the call at the end of bind; since many share a type, a reordering would
   * compile yet bind views to the wrong fields.
   */
  private LayoutTakeLookOtherInfoReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOtherAgent, @NonNull ImageView imgOtherMaintain,
      @NonNull ImageView imgOtherReport, @NonNull ImageView imgPerformance,
      @NonNull ImageView imgPerformancePhone, @NonNull LinearLayout layoutOtherAgent,
      @NonNull LinearLayout layoutOtherCompany, @NonNull LinearLayout layoutOtherMaintain,
      @NonNull LinearLayout layoutOtherRemark, @NonNull LinearLayout layoutOtherReport,
      @NonNull LinearLayout layoutOtherShop, @NonNull LinearLayout layoutOtherShopcode,
      @NonNull LinearLayout layoutPerformance, @NonNull LinearLayout layoutPerformanceStore,
      @NonNull TextView tvOtherAgent, @NonNull TextView tvOtherCompany,
      @NonNull TextView tvOtherCompanyHint, @NonNull TextView tvOtherHint,
      @NonNull TextView tvOtherMaintain, @NonNull TextView tvOtherProject,
      @NonNull TextView tvOtherRemark, @NonNull TextView tvOtherReport,
      @NonNull TextView tvOtherShop, @NonNull TextView tvOtherShopHint,
      @NonNull TextView tvOtherShopcode, @NonNull TextView tvOtherShopcodeHint,
      @NonNull TextView tvPerformance, @NonNull TextView tvPerformanceStore,
      @NonNull View viewOtherCompanyDivide, @NonNull View viewOtherRemark) {
    this.rootView = rootView;
    this.imgOtherAgent = imgOtherAgent;
    this.imgOtherMaintain = imgOtherMaintain;
    this.imgOtherReport = imgOtherReport;
    this.imgPerformance = imgPerformance;
    this.imgPerformancePhone = imgPerformancePhone;
    this.layoutOtherAgent = layoutOtherAgent;
    this.layoutOtherCompany = layoutOtherCompany;
    this.layoutOtherMaintain = layoutOtherMaintain;
    this.layoutOtherRemark = layoutOtherRemark;
    this.layoutOtherReport = layoutOtherReport;
    this.layoutOtherShop = layoutOtherShop;
    this.layoutOtherShopcode = layoutOtherShopcode;
    this.layoutPerformance = layoutPerformance;
    this.layoutPerformanceStore = layoutPerformanceStore;
    this.tvOtherAgent = tvOtherAgent;
    this.tvOtherCompany = tvOtherCompany;
    this.tvOtherCompanyHint = tvOtherCompanyHint;
    this.tvOtherHint = tvOtherHint;
    this.tvOtherMaintain = tvOtherMaintain;
    this.tvOtherProject = tvOtherProject;
    this.tvOtherRemark = tvOtherRemark;
    this.tvOtherReport = tvOtherReport;
    this.tvOtherShop = tvOtherShop;
    this.tvOtherShopHint = tvOtherShopHint;
    this.tvOtherShopcode = tvOtherShopcode;
    this.tvOtherShopcodeHint = tvOtherShopcodeHint;
    this.tvPerformance = tvPerformance;
    this.tvPerformanceStore = tvPerformanceStore;
    this.viewOtherCompanyDivide = viewOtherCompanyDivide;
    this.viewOtherRemark = viewOtherRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the caller must add the root itself.
   */
  @NonNull
  public static LayoutTakeLookOtherInfoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeLookOtherInfoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching is left
    // to the explicit addView below. With true here, inflate would return the parent instead of
    // this layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_take_look_other_info_report, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all thirty IDs below it. A root of another type passes
   * every lookup but fails at the cast in the final constructor call with ClassCastException.
   */
  @NonNull
  public static LayoutTakeLookOtherInfoReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block, id still holds the
    // ID that returned null. Lookup order decides what is reported: with img_other_agent and
    // view_other_remark both missing, only img_other_agent is named, because the first break skips
    // all later lookups.
    missingId: {
      id = R.id.img_other_agent;
      ImageView imgOtherAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherAgent == null) {
        break missingId;
      }

      id = R.id.img_other_maintain;
      ImageView imgOtherMaintain = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherMaintain == null) {
        break missingId;
      }

      id = R.id.img_other_report;
      ImageView imgOtherReport = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherReport == null) {
        break missingId;
      }

      id = R.id.img_performance;
      ImageView imgPerformance = ViewBindings.findChildViewById(rootView, id);
      if (imgPerformance == null) {
        break missingId;
      }

      id = R.id.img_performance_phone;
      ImageView imgPerformancePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPerformancePhone == null) {
        break missingId;
      }

      id = R.id.layout_other_agent;
      LinearLayout layoutOtherAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherAgent == null) {
        break missingId;
      }

      id = R.id.layout_other_company;
      LinearLayout layoutOtherCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherCompany == null) {
        break missingId;
      }

      id = R.id.layout_other_maintain;
      LinearLayout layoutOtherMaintain = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherMaintain == null) {
        break missingId;
      }

      id = R.id.layout_other_remark;
      LinearLayout layoutOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherRemark == null) {
        break missingId;
      }

      id = R.id.layout_other_report;
      LinearLayout layoutOtherReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReport == null) {
        break missingId;
      }

      id = R.id.layout_other_shop;
      LinearLayout layoutOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherShop == null) {
        break missingId;
      }

      id = R.id.layout_other_shopcode;
      LinearLayout layoutOtherShopcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherShopcode == null) {
        break missingId;
      }

      id = R.id.layout_performance;
      LinearLayout layoutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformance == null) {
        break missingId;
      }

      id = R.id.layout_performance_store;
      LinearLayout layoutPerformanceStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceStore == null) {
        break missingId;
      }

      id = R.id.tv_other_agent;
      TextView tvOtherAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAgent == null) {
        break missingId;
      }

      id = R.id.tv_other_company;
      TextView tvOtherCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCompany == null) {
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

      id = R.id.tv_other_maintain;
      TextView tvOtherMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMaintain == null) {
        break missingId;
      }

      id = R.id.tv_other_project;
      TextView tvOtherProject = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProject == null) {
        break missingId;
      }

      id = R.id.tv_other_remark;
      TextView tvOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemark == null) {
        break missingId;
      }

      id = R.id.tv_other_report;
      TextView tvOtherReport = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReport == null) {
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

      id = R.id.tv_other_shopcode;
      TextView tvOtherShopcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopcode == null) {
        break missingId;
      }

      id = R.id.tv_other_shopcode_hint;
      TextView tvOtherShopcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopcodeHint == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_performance_store;
      TextView tvPerformanceStore = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceStore == null) {
        break missingId;
      }

      id = R.id.view_other_company_divide;
      View viewOtherCompanyDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCompanyDivide == null) {
        break missingId;
      }

      id = R.id.view_other_remark;
      View viewOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherRemark == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The root cast happens here, after
      // the lookups, so a missing view is reported before a wrong root type would be.
      return new LayoutTakeLookOtherInfoReportBinding((LinearLayout) rootView, imgOtherAgent,
          imgOtherMaintain, imgOtherReport, imgPerformance, imgPerformancePhone, layoutOtherAgent,
          layoutOtherCompany, layoutOtherMaintain, layoutOtherRemark, layoutOtherReport,
          layoutOtherShop, layoutOtherShopcode, layoutPerformance, layoutPerformanceStore,
          tvOtherAgent, tvOtherCompany, tvOtherCompanyHint, tvOtherHint, tvOtherMaintain,
          tvOtherProject, tvOtherRemark, tvOtherReport, tvOtherShop, tvOtherShopHint,
          tvOtherShopcode, tvOtherShopcodeHint, tvPerformance, tvPerformanceStore,
          viewOtherCompanyDivide, viewOtherRemark);
    }
    // Only reached through a break. getResourceName turns the stored numeric ID into its resource
    // name, so the message identifies the absent view by its layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
