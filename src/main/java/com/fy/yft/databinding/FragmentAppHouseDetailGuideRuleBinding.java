/*
 * Binds the views of the fragment_app_house_detail_guide_rule layout, a ConstraintLayout root, to
 * typed final fields. inflate builds the tree and delegates to bind. bind looks up fourteen
 * children by id in a fixed order, including an AutoLineLayout from a separate library, and passes
 * them to the private constructor. A missing child stops construction with an exception naming the
 * first absent id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class FragmentAppHouseDetailGuideRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library class AutoLineLayout; bind only finds this view and does not configure
   * it.
   */
  @NonNull
  public final AutoLineLayout autoRule;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * line1 is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRuleDetail;

  @NonNull
  public final TextView tvGuideProtect;

  @NonNull
  public final TextView tvGuideProtectDes;

  @NonNull
  public final TextView tvReportProtect;

  @NonNull
  public final TextView tvReportProtectDes;

  @NonNull
  public final TextView tvReportValidity;

  @NonNull
  public final TextView tvReportValidityDes;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded.
   */
  private FragmentAppHouseDetailGuideRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoLineLayout autoRule, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull View line1, @NonNull LinearLayout llRuleDetail,
      @NonNull TextView tvGuideProtect, @NonNull TextView tvGuideProtectDes,
      @NonNull TextView tvReportProtect, @NonNull TextView tvReportProtectDes,
      @NonNull TextView tvReportValidity, @NonNull TextView tvReportValidityDes,
      @NonNull TextView tvRule, @NonNull TextView tvRuleContent, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.autoRule = autoRule;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.line1 = line1;
    this.llRuleDetail = llRuleDetail;
    this.tvGuideProtect = tvGuideProtect;
    this.tvGuideProtectDes = tvGuideProtectDes;
    this.tvReportProtect = tvReportProtect;
    this.tvReportProtectDes = tvReportProtectDes;
    this.tvReportValidity = tvReportValidity;
    this.tvReportValidityDes = tvReportValidityDes;
    this.tvRule = tvRule;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailGuideRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailGuideRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with true, LayoutInflater would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_guide_rule, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailGuideRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed.
    missingId: {
      // Order matters for the report. If tv_rule (12th) and tv_rule_title (14th) are both missing,
      // only tv_rule is named.
      id = R.id.auto_rule;
      AutoLineLayout autoRule = ViewBindings.findChildViewById(rootView, id);
      if (autoRule == null) {
        break missingId;
      }

      // guide_left and guide_right are the same R.id constants the basic-info layout uses. The
      // search is limited to this rootView, so other layouts do not interfere.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_rule_detail;
      LinearLayout llRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_guide_protect;
      TextView tvGuideProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideProtect == null) {
        break missingId;
      }

      id = R.id.tv_guide_protect_des;
      TextView tvGuideProtectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideProtectDes == null) {
        break missingId;
      }

      id = R.id.tv_report_protect;
      TextView tvReportProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProtect == null) {
        break missingId;
      }

      id = R.id.tv_report_protect_des;
      TextView tvReportProtectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProtectDes == null) {
        break missingId;
      }

      id = R.id.tv_report_validity;
      TextView tvReportValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValidity == null) {
        break missingId;
      }

      id = R.id.tv_report_validity_des;
      TextView tvReportValidityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValidityDes == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // Casts the root only after all fourteen children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentAppHouseDetailGuideRuleBinding((ConstraintLayout) rootView, autoRule,
          guideLeft, guideRight, line1, llRuleDetail, tvGuideProtect, tvGuideProtectDes,
          tvReportProtect, tvReportProtectDes, tvReportValidity, tvReportValidityDes, tvRule,
          tvRuleContent, tvRuleTitle);
    }
    // getResourceName gives the package:id/name form of the failing id, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
