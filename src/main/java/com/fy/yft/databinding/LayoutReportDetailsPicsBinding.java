/*
 * Exposes the voucher and look-record section of the report details as typed fields: two
 * RecyclerViews, two LinearLayout containers, six text views and three plain views. The root
 * LinearLayout is also available as layoutVoucherAndLook. inflate creates the tree from the layout
 * resource and calls bind. bind resolves the thirteen children in declaration order and throws
 * naming the first one absent. The binding only holds references: nothing here configures the
 * lists or texts.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * 详情凭证带看记录
 */
public final class LayoutReportDetailsPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLook;

  @NonNull
  public final LinearLayout layoutVoucher;

  /**
   * Same object as getRoot(). It is assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout layoutVoucherAndLook;

  @NonNull
  public final RecyclerView rvLookForm;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvLookFormHint;

  @NonNull
  public final TextView tvLookFormHintRule;

  @NonNull
  public final TextView tvVoucherAndLook;

  @NonNull
  public final TextView tvVoucherCount;

  @NonNull
  public final TextView tvVoucherHint;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewDivisionVoucher;

  @NonNull
  public final View viewLookFormHint;

  /**
   * bind passes the root twice, once as rootView and once as layoutVoucherAndLook, so both fields
   * point to one view.
   */
  private LayoutReportDetailsPicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLook, @NonNull LinearLayout layoutVoucher,
      @NonNull LinearLayout layoutVoucherAndLook, @NonNull RecyclerView rvLookForm,
      @NonNull RecyclerView rvVoucher, @NonNull TextView tvLookCount,
      @NonNull TextView tvLookFormHint, @NonNull TextView tvLookFormHintRule,
      @NonNull TextView tvVoucherAndLook, @NonNull TextView tvVoucherCount,
      @NonNull TextView tvVoucherHint, @NonNull View viewDivision,
      @NonNull View viewDivisionVoucher, @NonNull View viewLookFormHint) {
    this.rootView = rootView;
    this.layoutLook = layoutLook;
    this.layoutVoucher = layoutVoucher;
    this.layoutVoucherAndLook = layoutVoucherAndLook;
    this.rvLookForm = rvLookForm;
    this.rvVoucher = rvVoucher;
    this.tvLookCount = tvLookCount;
    this.tvLookFormHint = tvLookFormHint;
    this.tvLookFormHintRule = tvLookFormHintRule;
    this.tvVoucherAndLook = tvVoucherAndLook;
    this.tvVoucherCount = tvVoucherCount;
    this.tvVoucherHint = tvVoucherHint;
    this.viewDivision = viewDivision;
    this.viewDivisionVoucher = viewDivisionVoucher;
    this.viewLookFormHint = viewLookFormHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDetailsPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDetailsPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so parent only shapes the root's layout parameters. The
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_report_details_pics, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailsPicsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first. For example, if layout_look and layout_voucher are
    // found but rv_look_form is missing, id equals R.id.rv_look_form at the break, and the
    // exception names it.
    missingId: {
      id = R.id.layout_look;
      LinearLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      LinearLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      // id is not updated at this step and still holds R.id.layout_voucher. No break can occur
      // here, so that value is never reported. A non-LinearLayout root throws ClassCastException.
      LinearLayout layoutVoucherAndLook = (LinearLayout) rootView;

      id = R.id.rv_look_form;
      // The implied cast to RecyclerView means a view with this ID but of another type throws
      // ClassCastException rather than counting as missing.
      RecyclerView rvLookForm = ViewBindings.findChildViewById(rootView, id);
      if (rvLookForm == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tv_look_form_hint;
      TextView tvLookFormHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFormHint == null) {
        break missingId;
      }

      id = R.id.tv_look_form_hint_rule;
      TextView tvLookFormHintRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFormHintRule == null) {
        break missingId;
      }

      id = R.id.tv_voucher_and_look;
      TextView tvVoucherAndLook = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAndLook == null) {
        break missingId;
      }

      id = R.id.tv_voucher_count;
      TextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_hint;
      TextView tvVoucherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHint == null) {
        break missingId;
      }

      // Plain View lookups from here on accept any view type with the ID, so only absence makes
      // them fail.
      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.view_division_voucher;
      View viewDivisionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisionVoucher == null) {
        break missingId;
      }

      id = R.id.view_look_form_hint;
      View viewLookFormHint = ViewBindings.findChildViewById(rootView, id);
      if (viewLookFormHint == null) {
        break missingId;
      }

      // This is reached only when all thirteen children were found, so every constructor argument
      // is non-null.
      return new LayoutReportDetailsPicsBinding((LinearLayout) rootView, layoutLook, layoutVoucher,
          layoutVoucherAndLook, rvLookForm, rvVoucher, tvLookCount, tvLookFormHint,
          tvLookFormHintRule, tvVoucherAndLook, tvVoucherCount, tvVoucherHint, viewDivision,
          viewDivisionVoucher, viewLookFormHint);
    }
    // Converts the recorded ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
