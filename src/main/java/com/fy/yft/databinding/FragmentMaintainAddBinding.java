/*
 * Inflates or binds the fragment_maintain_add layout and exposes its two EditTexts, RecyclerView,
 * two TextViews and plain View as final fields of one object. Callers use inflate(), which
 * inflates the layout and hands its root to bind(), or call bind() directly on a root inflated
 * elsewhere. bind() looks up each child by id and either returns a fully populated binding or
 * throws.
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

public final class FragmentMaintainAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBottom;

  private FragmentMaintainAddBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRemark,
      @NonNull EditText edtTitle, @NonNull RecyclerView rv, @NonNull TextView tvEnter,
      @NonNull TextView tvNum, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.edtTitle = edtTitle;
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
  public static FragmentMaintainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams. Attaching
    // by hand below keeps the inflated root for bind(), where passing true would make the inflater
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_maintain_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block and skips the return, so control reaches
    // the throw below only with id holding the first missing view's id.
    missingId: {
      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMaintainAddBinding((LinearLayout) rootView, edtRemark, edtTitle, rv,
          tvEnter, tvNum, viewBottom);
    }
    // Lookups run in field order, so if edt_title and tv_num were both missing, only edt_title
    // would be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
