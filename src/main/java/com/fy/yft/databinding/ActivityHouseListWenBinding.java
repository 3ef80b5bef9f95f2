/*
 * Binds activity_house_list_wen and exposes only its LinearLayout root, with no child lookups.
 * inflate expands the layout and hands the root to bind, which null-checks it and casts it.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class ActivityHouseListWenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHouseListWenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_list_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListWenBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, instead of producing a binding that wraps
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityHouseListWenBinding((LinearLayout) rootView);
  }
}
