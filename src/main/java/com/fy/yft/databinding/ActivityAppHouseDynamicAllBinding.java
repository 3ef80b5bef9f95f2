/*
 * Binds the activity_app_house_dynamic_all layout and exposes only its LinearLayout root. bind
 * performs no ID lookups, so it cannot fail for a missing child; it only null-checks and casts the
 * view.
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

import java.util.Objects;

public final class ActivityAppHouseDynamicAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAppHouseDynamicAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseDynamicAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseDynamicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_house_dynamic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseDynamicAllBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, since there
    // are no per-view lookups to catch it.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ActivityAppHouseDynamicAllBinding((LinearLayout) rootView);
  }
}
