/*
 * Binds the dialog_image_way layout to final typed fields: a ConstraintLayout root with two plain
 * Views and three TextViews. inflate builds the tree and hands it to bind, which resolves each
 * child by id and returns the holder only when all five are found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class DialogImageWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPhoto;

  private DialogImageWayBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvCamera, @NonNull TextView tvCancle,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCamera = tvCamera;
    this.tvCancle = tvCancle;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below instead of the inflater, so the root is bound
    // the same way in both cases. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      id = R.id.line1;
      // line1 and line2 are typed as plain View, so any widget with these ids satisfies the
      // lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogImageWayBinding((ConstraintLayout) rootView, line1, line2, tvCamera,
          tvCancle, tvPhoto);
    }
    // id holds the first id whose lookup returned null, turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
