/*
 * Binds the fragment_person_opinion layout: a LinearLayout root with five required children, one
 * of them a RecyclerView. Inflation without attaching, optional attachment by hand and a single
 * bind pass that fails on the first absent id follow the same sequence as the other bindings here.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentPersonOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so callers configure the
   * list themselves.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBottom;

  private FragmentPersonOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRemark,
      @NonNull RecyclerView rv, @NonNull TextView tvEnter, @NonNull TextView tvNum,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.rv = rv;
    this.tvEnter = tvEnter;
    this.tvNum = tvNum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root instead of the parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_person_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as edt_remark, rv, tv_enter, tv_num, view_bottom; a layout lacking both tv_num
   * and view_bottom reports tv_num.
   */
  @NonNull
  public static FragmentPersonOpinionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPersonOpinionBinding((LinearLayout) rootView, edtRemark, rv, tvEnter, tvNum,
          viewBottom);
    }
    // The resource name, not the raw int, goes into the message, so the absent view can be found
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
