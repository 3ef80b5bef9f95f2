/*
 * Binds a dialog layout with a RelativeLayout root holding a close image, an inner RelativeLayout
 * and a second image stored as positive. Either inflate overload leads to bind, which resolves the
 * three children in order and throws at the first missing one. The root has no public alias;
 * getRoot returns it.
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

public final class LayoutDialogYlUpdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final ImageView positive;

  private LayoutDialogYlUpdataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutBack,
      @NonNull ImageView positive) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.positive = positive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogYlUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogYlUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag check below. Passing true with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_yl_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogYlUpdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      // layoutBack is found by child search, so it is a descendant distinct from the root even
      // though both are RelativeLayouts.
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.positive;
      // positive is an ImageView here, not a Button, so click handling goes through the ImageView
      // API.
      ImageView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast requires the inflated root to be a
      // RelativeLayout.
      return new LayoutDialogYlUpdataBinding((RelativeLayout) rootView, imgClose, layoutBack,
          positive);
    }
    // id holds whichever of img_close, layout_back or positive failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
