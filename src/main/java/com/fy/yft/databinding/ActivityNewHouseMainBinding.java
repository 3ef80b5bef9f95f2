/*
 * Binds activity_new_house_main, a FrameLayout root with one required FrameLayout child under
 * framelayout. inflate expands the layout and passes the root to bind. bind checks that single
 * child directly and throws with its resource name if it is missing. Otherwise it builds the
 * binding from the cast root and the child.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityNewHouseMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  private ActivityNewHouseMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.activity_new_house_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseMainBinding bind(@NonNull View rootView) {
    // C H I L D   V I E W   V I E W B I N D I N G S
    FrameLayout framelayout = ViewBindings.findChildViewById(rootView, R.id.framelayout);
    // The exception message ends in the full resource name of framelayout, so the failure points
    // at the layout that lacks it.
    if (framelayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.framelayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ActivityNewHouseMainBinding((FrameLayout) rootView, framelayout);
  }
}
