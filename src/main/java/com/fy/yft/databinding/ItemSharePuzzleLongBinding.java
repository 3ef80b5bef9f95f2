/*
 * Gives typed access to the item_share_puzzle_long layout: one image child found by id, plus the
 * root RelativeLayout exposed under a second name. inflate builds the tree and passes its root to
 * bind. bind checks for img, casts the root, and constructs the binding, or throws with the
 * missing id's name.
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

public final class ItemSharePuzzleLongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not looked up by id: bind fills it with the root itself, so layout and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout layout;

  private ItemSharePuzzleLongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePuzzleLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePuzzleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_puzzle_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePuzzleLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one jumps out with the id to report.
    int id;
    missingId: {
      id = R.id.img;
      // The only lookup here, so a failed bind can only report img as the missing id.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast rather than searched, because the lookup helper only searches inside rootView; a root
      // of another type throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemSharePuzzleLongBinding((RelativeLayout) rootView, img, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
