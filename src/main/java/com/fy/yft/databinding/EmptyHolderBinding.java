/*
 * Binds the empty_holder layout, a ConstraintLayout root with two TextViews and an ImageView, to
 * final fields. inflate creates the tree and delegates to bind. bind finds bt, img and tv_title by
 * id and also exposes the root a second time as layout.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class EmptyHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTitle;

  private EmptyHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bt,
      @NonNull ImageView img, @NonNull ConstraintLayout layout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bt = bt;
    this.img = img;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView below rather than in the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // layout is the root cast to ConstraintLayout, so it needs no lookup, cannot be missing, and
      // is the same object getRoot returns.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run bt, img, tv_title, so the exception names the first of these absent from the
      // layout.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root was already cast at the layout assignment. A root that is not a ConstraintLayout
      // fails there, after bt and img are found but before tv_title is checked.
      return new EmptyHolderBinding((ConstraintLayout) rootView, bt, img, layout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
