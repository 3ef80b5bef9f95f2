/*
 * Holds typed references to the views of the report details head: a QR-code container and six text
 * views, with the RelativeLayout root also exposed as layoutCustomHead. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds each child once and throws
 * as soon as one is missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * 详情头部
 */
public final class LayoutReportDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(). bind assigns it by casting the root rather than by looking up an ID.
   */
  @NonNull
  public final RelativeLayout layoutCustomHead;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final TextView tvHeadHint;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHeadPhone;

  @NonNull
  public final TextView tvHeadProject;

  @NonNull
  public final TextView tvHeadProjectHint;

  @NonNull
  public final TextView tvQrcodeHint;

  private LayoutReportDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCustomHead, @NonNull LinearLayout layoutQrcode,
      @NonNull TextView tvHeadHint, @NonNull TextView tvHeadName, @NonNull TextView tvHeadPhone,
      @NonNull TextView tvHeadProject, @NonNull TextView tvHeadProjectHint,
      @NonNull TextView tvQrcodeHint) {
    this.rootView = rootView;
    this.layoutCustomHead = layoutCustomHead;
    this.layoutQrcode = layoutQrcode;
    this.tvHeadHint = tvHeadHint;
    this.tvHeadName = tvHeadName;
    this.tvHeadPhone = tvHeadPhone;
    this.tvHeadProject = tvHeadProject;
    this.tvHeadProjectHint = tvHeadProjectHint;
    this.tvQrcodeHint = tvQrcodeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so a given parent supplies only layout parameters. The
    // explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_report_details_head, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailsHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first child not found in this
    // order. If layout_qrcode is present but tv_head_hint is absent, the message reports
    // tv_head_hint even if later views are missing too.
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException, not the missing-view error.
      RelativeLayout layoutCustomHead = (RelativeLayout) rootView;

      id = R.id.layout_qrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.tv_head_hint;
      TextView tvHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHint == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_head_phone;
      TextView tvHeadPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPhone == null) {
        break missingId;
      }

      id = R.id.tv_head_project;
      TextView tvHeadProject = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadProject == null) {
        break missingId;
      }

      id = R.id.tv_head_project_hint;
      TextView tvHeadProjectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadProjectHint == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_hint;
      TextView tvQrcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeHint == null) {
        break missingId;
      }

      return new LayoutReportDetailsHeadBinding((RelativeLayout) rootView, layoutCustomHead,
          layoutQrcode, tvHeadHint, tvHeadName, tvHeadPhone, tvHeadProject, tvHeadProjectHint,
          tvQrcodeHint);
    }
    // getResourceName turns the number into a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
