/*
 * Gives typed access to the item_share_selec_pic layout: two images and a plain View found by id,
 * plus the root RelativeLayout under a second name. inflate builds the tree and passes its root to
 * bind. bind finds img, img_selec and view_layer in that order, and builds the binding only if all
 * three exist; otherwise it throws, naming the first absent id.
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

public final class ItemShareSelecPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelec;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Held as a plain View, so only View methods such as visibility or alpha apply without a cast.
   */
  @NonNull
  public final View viewLayer;

  private ItemShareSelecPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSelec, @NonNull RelativeLayout layout, @NonNull View viewLayer) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelec = imgSelec;
    this.layout = layout;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSelecPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSelecPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than parent, which bind requires; attaching
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_selec_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSelecPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one jumps out with the id to report.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_selec;
      ImageView imgSelec = ViewBindings.findChildViewById(rootView, id);
      if (imgSelec == null) {
        break missingId;
      }

      // The root itself becomes layout. This cast runs before the view_layer lookup, so a
      // non-RelativeLayout root throws ClassCastException even if view_layer is also missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.view_layer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; root and layout are the same object.
      return new ItemShareSelecPicBinding((RelativeLayout) rootView, img, imgSelec, layout,
          viewLayer);
    }
    // id still holds the failed lookup; for example, with img and img_selec present but view_layer
    // absent, the message names view_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
