/*
 * Binds the dialog_fit layout, whose root is a RelativeLayout, to six final child fields: an
 * ImageView, a LabelGroups view, a ConstraintLayout and three TextViews. inflate builds the tree
 * from the resource and hands the root to bind. bind looks up each child by id and returns the
 * holder only after every lookup succeeds. The fields are set once in the private constructor and
 * never reassigned.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.fy.yft.ui.widget.LabelGroups;

public final class DialogFitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LabelGroups lg;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvTitle;

  private DialogFitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LabelGroups lg, @NonNull ConstraintLayout rlTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvEntry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lg = lg;
    this.rlTitle = rlTitle;
    this.tvDetail = tvDetail;
    this.tvEntry = tvEntry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the root is added to
    // parent manually below and then bound. parent must therefore be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // Six lookups run in field order and the first null breaks out, so the thrown message names
      // only the earliest missing id even if several are absent.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lg;
      LabelGroups lg = ViewBindings.findChildViewById(rootView, id);
      if (lg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogFitBinding((RelativeLayout) rootView, imgBack, lg, rlTitle, tvDetail,
          tvEntry, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
