/*
 * Binds the other-info section of the report details: three LinearLayout containers, five text
 * views and three plain View fields, all found as descendants of a LinearLayout root. inflate
 * creates the view tree from its layout resource and then calls bind; bind also works on a root
 * inflated elsewhere. bind looks up the eleven children in a fixed order. It returns a fully
 * filled binding or throws, naming the first child it could not find.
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

/**
 * 详情其他信息
 */
public final class LayoutReportDetailsOtherInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOtherLookReject;

  @NonNull
  public final LinearLayout layoutOtherLookTime;

  @NonNull
  public final LinearLayout layoutOtherRemark;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvOtherLookReject;

  @NonNull
  public final TextView tvOtherLookTime;

  @NonNull
  public final TextView tvOtherRemark;

  @NonNull
  public final TextView tvOtherReportTime;

  /**
   * Looked up as plain View, so a view of any type with this ID satisfies the lookup. The same
   * holds for the next two fields.
   */
  @NonNull
  public final View viewOtherLook;

  @NonNull
  public final View viewOtherLookReject;

  @NonNull
  public final View viewOtherRemark;

  /**
   * Private: instances come only from bind, which ensures every argument is non-null.
   */
  private LayoutReportDetailsOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOtherLookReject, @NonNull LinearLayout layoutOtherLookTime,
      @NonNull LinearLayout layoutOtherRemark, @NonNull TextView tvOtherHint,
      @NonNull TextView tvOtherLookReject, @NonNull TextView tvOtherLookTime,
      @NonNull TextView tvOtherRemark, @NonNull TextView tvOtherReportTime,
      @NonNull View viewOtherLook, @NonNull View viewOtherLookReject,
      @NonNull View viewOtherRemark) {
    this.rootView = rootView;
    this.layoutOtherLookReject = layoutOtherLookReject;
    this.layoutOtherLookTime = layoutOtherLookTime;
    this.layoutOtherRemark = layoutOtherRemark;
    this.tvOtherHint = tvOtherHint;
    this.tvOtherLookReject = tvOtherLookReject;
    this.tvOtherLookTime = tvOtherLookTime;
    this.tvOtherRemark = tvOtherRemark;
    this.tvOtherReportTime = tvOtherReportTime;
    this.viewOtherLook = viewOtherLook;
    this.viewOtherLookReject = viewOtherLookReject;
    this.viewOtherRemark = viewOtherRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDetailsOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes from the resource are not turned into
    // layout parameters. That happens only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDetailsOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get matching layout parameters without being
    // attached. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_report_details_other_info, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailsOtherInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If the first three containers are found but tv_other_hint
    // is not, id equals R.id.tv_other_hint at the break, and that name goes into the exception.
    missingId: {
      id = R.id.layout_other_look_reject;
      // Assigning the generic result to LinearLayout inserts a cast. A view with this ID but of
      // another type throws ClassCastException instead of being reported as missing.
      LinearLayout layoutOtherLookReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLookReject == null) {
        break missingId;
      }

      id = R.id.layout_other_look_time;
      LinearLayout layoutOtherLookTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLookTime == null) {
        break missingId;
      }

      id = R.id.layout_other_remark;
      LinearLayout layoutOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherRemark == null) {
        break missingId;
      }

      id = R.id.tv_other_hint;
      TextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
        break missingId;
      }

      id = R.id.tv_other_look_reject;
      TextView tvOtherLookReject = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLookReject == null) {
        break missingId;
      }

      id = R.id.tv_other_look_time;
      TextView tvOtherLookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLookTime == null) {
        break missingId;
      }

      id = R.id.tv_other_remark;
      TextView tvOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemark == null) {
        break missingId;
      }

      id = R.id.tv_other_report_time;
      TextView tvOtherReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReportTime == null) {
        break missingId;
      }

      id = R.id.view_other_look;
      View viewOtherLook = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherLook == null) {
        break missingId;
      }

      id = R.id.view_other_look_reject;
      View viewOtherLookReject = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherLookReject == null) {
        break missingId;
      }

      id = R.id.view_other_remark;
      View viewOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type fails with ClassCastException at this point.
      return new LayoutReportDetailsOtherInfoBinding((LinearLayout) rootView, layoutOtherLookReject,
          layoutOtherLookTime, layoutOtherRemark, tvOtherHint, tvOtherLookReject, tvOtherLookTime,
          tvOtherRemark, tvOtherReportTime, viewOtherLook, viewOtherLookReject, viewOtherRemark);
    }
    // Builds the readable package:id/entry name of the first missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
