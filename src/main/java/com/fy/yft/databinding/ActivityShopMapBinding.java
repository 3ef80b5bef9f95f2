/*
 * Binds the activity_shop_map layout's LinearLayout root and its two required children, a
 * FrameLayout and a SwitchTextLayoutParent, to final fields. The inflate overloads create the tree
 * and pass its root to bind. bind returns an instance only when both children are found; otherwise
 * it throws.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.yft.R;

public final class ActivityShopMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  private ActivityShopMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull SwitchTextLayoutParent switchLayout) {
    this.rootView = rootView;
    this.content = content;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root, then attaches it
    // only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // content is looked up first; if it is absent, switch_layout is not searched and the message
    // names content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new ActivityShopMapBinding((LinearLayout) rootView, content, switchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the readable ID name, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
