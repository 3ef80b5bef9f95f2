/*
 * Wraps the activity_app_brokerage_apply_list layout, whose root LinearLayout is the only view it
 * exposes. With no child views to look up, bind only checks the root and casts it, and inflate
 * builds the layout and hands it to bind.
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

public final class ActivityAppBrokerageApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAppBrokerageApplyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrokerageApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokerageApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_brokerage_apply_list, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokerageApplyListBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail first, so without this check a null would pass
    // the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityAppBrokerageApplyListBinding((LinearLayout) rootView);
  }
}
