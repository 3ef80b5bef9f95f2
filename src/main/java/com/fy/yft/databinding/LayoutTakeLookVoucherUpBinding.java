/*
 * Gives direct references to the views of the layout_take_look_voucher_up layout, whose root must
 * be a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind,
 * which looks up five children by ID and builds the binding only if all are present, otherwise
 * throwing with the first missing ID. layoutVoucher is not looked up; it is the root view itself.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookVoucherUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVoucher;

  /**
   * The same object that getRoot returns, because bind casts the root itself instead of searching
   * for it among the children.
   */
  @NonNull
  public final ConstraintLayout layoutVoucher;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvVoucherDes;

  @NonNull
  public final TextView tvVoucherHint;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Private so every instance comes from bind. The argument order must match bind's final call,
   * since several parameters share a type.
   */
  private LayoutTakeLookVoucherUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVoucher, @NonNull ConstraintLayout layoutVoucher, @NonNull View line,
      @NonNull RecyclerView rvVoucher, @NonNull TextView tvVoucherDes,
      @NonNull TextView tvVoucherHint, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.etVoucher = etVoucher;
    this.layoutVoucher = layoutVoucher;
    this.line = line;
    this.rvVoucher = rvVoucher;
    this.tvVoucherDes = tvVoucherDes;
    this.tvVoucherHint = tvVoucherHint;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeLookVoucherUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeLookVoucherUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the root detached so that bind receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_take_look_voucher_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeLookVoucherUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_voucher;
      EditText etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      // Uses the root directly, so no missing-ID case exists for it. A non-ConstraintLayout root
      // throws ClassCastException here, after the et_voucher lookup.
      ConstraintLayout layoutVoucher = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_des;
      TextView tvVoucherDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDes == null) {
        break missingId;
      }

      id = R.id.tv_voucher_hint;
      TextView tvVoucherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHint == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      return new LayoutTakeLookVoucherUpBinding((ConstraintLayout) rootView, etVoucher,
          layoutVoucher, line, rvVoucher, tvVoucherDes, tvVoucherHint, tvVoucherTitle);
    }
    // Reached only by a break, with id left on the first lookup that failed. The ID is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
