/*
 * Binds the toolbar layout's inflated view tree to typed fields, so callers reach the left icon,
 * the left container and the centre and right text views without their own lookups. Callers either
 * inflate the layout through an inflate overload or pass an already-inflated root to bind. Both
 * paths end in bind, which resolves every required child by ID and builds the holder, or throws
 * naming the first ID it could not find.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;

public final class LayoutToolbarBase1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ColorImageView toolbarImgLeft;

  @NonNull
  public final LinearLayout toolbarLayoutLeft;

  @NonNull
  public final TextView toolbarTvCenter;

  @NonNull
  public final TextView toolbarTvRight;

  private LayoutToolbarBase1Binding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ColorImageView toolbarImgLeft, @NonNull LinearLayout toolbarLayoutLeft,
      @NonNull TextView toolbarTvCenter, @NonNull TextView toolbarTvRight) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImgLeft = toolbarImgLeft;
    this.toolbarLayoutLeft = toolbarLayoutLeft;
    this.toolbarTvCenter = toolbarTvCenter;
    this.toolbarTvRight = toolbarTvRight;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets a non-null parent supply layout parameters
    // while adding the view is left to the next step; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBase1Binding bind(@NonNull View rootView) {
    // A root that is not a Toolbar fails here with a ClassCastException before any child lookup.
    Toolbar toolbar = (Toolbar) rootView;
    int id;
    // Each lookup first records its ID in id, so a break out of this block leaves id holding the
    // first required view that was absent; for example, if the left icon exists but the left
    // container does not, the message names toolbar_layout_left.
    missingId: {
      id = R.id.toolbar_img_left;
      ColorImageView toolbarImgLeft = ViewBindings.findChildViewById(rootView, R.id.toolbar_img_left);
      if (toolbarImgLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_left;
      LinearLayout toolbarLayoutLeft = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout_left);
      if (toolbarLayoutLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_center;
      TextView toolbarTvCenter = ViewBindings.findChildViewById(rootView, R.id.toolbar_tv_center);
      if (toolbarTvCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_right;
      TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, R.id.toolbar_tv_right);
      if (toolbarTvRight == null) {
        break missingId;
      }

      return new LayoutToolbarBase1Binding((Toolbar) rootView, toolbar, toolbarImgLeft,
          toolbarLayoutLeft, toolbarTvCenter, toolbarTvRight);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
