/*
 * Binds activity_app_business_all, a layout whose root is a LinearLayout. No child views are
 * looked up, so the binding holds only that root, and inflate, like bind, can fail only on a null
 * or wrongly typed root.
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

public final class ActivityAppBusinessAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAppBusinessAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBusinessAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBusinessAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_business_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBusinessAllBinding bind(@NonNull View rootView) {
    // With no child lookups to detect a bad argument, this explicit check is the only guard
    // against a null root and reports it as NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a LinearLayout.
    return new ActivityAppBusinessAllBinding((LinearLayout) rootView);
  }
}
