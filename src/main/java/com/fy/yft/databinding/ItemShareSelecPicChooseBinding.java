/*
 * Gives typed access to the item_share_selec_pic_choose layout: two images found by id, plus the
 * root RelativeLayout under a second name. inflate builds the tree and passes its root to bind.
 * bind finds img and then img_remove, casts the root, and constructs the binding, or throws an
 * exception naming the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemShareSelecPicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layout;

  private ItemShareSelecPicChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.img = img;
    this.imgRemove = imgRemove;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSelecPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSelecPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root that bind casts; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_selec_pic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSelecPicChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one jumps out with the id to report.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_remove;
      // Checked after img, so when both are missing the message names img, not img_remove.
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The lookup helper searches only inside rootView, so the root is cast instead; a root of
      // another type throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemShareSelecPicChooseBinding((RelativeLayout) rootView, img, imgRemove, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
