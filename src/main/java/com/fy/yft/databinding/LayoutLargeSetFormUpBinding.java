/*
 * Binds the layout_large_set_form_up layout, whose RelativeLayout root contains a RecyclerView and
 * a TextView. Inflation ends in bind, which casts the root and looks up the two child ids in
 * order. If a child is absent, bind throws NullPointerException naming the first absent id instead
 * of returning a partly filled binding.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutLargeSetFormUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout layoutLargeForm;

  @NonNull
  public final RecyclerView rvLargeForm;

  @NonNull
  public final TextView tvLargeFormHint;

  private LayoutLargeSetFormUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLargeForm, @NonNull RecyclerView rvLargeForm,
      @NonNull TextView tvLargeFormHint) {
    this.rootView = rootView;
    this.layoutLargeForm = layoutLargeForm;
    this.rvLargeForm = rvLargeForm;
    this.tvLargeFormHint = tvLargeFormHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeSetFormUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeSetFormUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; a non-null parent
    // still supplies layout params, and attaching happens afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_large_set_form_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeSetFormUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // either id is checked.
      RelativeLayout layoutLargeForm = (RelativeLayout) rootView;

      id = R.id.rv_large_form;
      // If a view with this id is found but is not a RecyclerView, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      RecyclerView rvLargeForm = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeForm == null) {
        break missingId;
      }

      id = R.id.tv_large_form_hint;
      TextView tvLargeFormHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFormHint == null) {
        break missingId;
      }

      return new LayoutLargeSetFormUpBinding((RelativeLayout) rootView, layoutLargeForm, rvLargeForm,
          tvLargeFormHint);
    }
    // For a layout lacking tv_large_form_hint, id was left at that id after the second lookup, so
    // the message ends with id/tv_large_form_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
