/*
 * Binds the layout_large_set_form_up_additional layout, whose LinearLayout root holds a
 * RecyclerView and a TextView. The inflate overloads lead into bind, which casts the root and
 * finds the two children by id in order. It returns an instance only when both children exist, so
 * the fields of a returned binding are never null.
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

public final class LayoutLargeSetFormUpAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout layoutLargeFormAdditional;

  @NonNull
  public final RecyclerView rvLargeFormAdditional;

  @NonNull
  public final TextView tvAdditionalHint;

  private LayoutLargeSetFormUpAdditionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLargeFormAdditional,
      @NonNull RecyclerView rvLargeFormAdditional, @NonNull TextView tvAdditionalHint) {
    this.rootView = rootView;
    this.layoutLargeFormAdditional = layoutLargeFormAdditional;
    this.rvLargeFormAdditional = rvLargeFormAdditional;
    this.tvAdditionalHint = tvAdditionalHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeSetFormUpAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout params from the XML are not
    // kept, so the caller supplies params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeSetFormUpAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires to be a
    // LinearLayout; if attachment is requested, it is done by addView on a parent that must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_large_set_form_up_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeSetFormUpAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view; falling through to
    // the return means both lookups succeeded.
    missingId: {
      LinearLayout layoutLargeFormAdditional = (LinearLayout) rootView;

      id = R.id.rv_large_form_additional;
      RecyclerView rvLargeFormAdditional = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeFormAdditional == null) {
        break missingId;
      }

      id = R.id.tv_additional_hint;
      TextView tvAdditionalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalHint == null) {
        break missingId;
      }

      return new LayoutLargeSetFormUpAdditionalBinding((LinearLayout) rootView,
          layoutLargeFormAdditional, rvLargeFormAdditional, tvAdditionalHint);
    }
    // Resolves the failing id to its full name; for example, the name ends in
    // id/rv_large_form_additional when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
