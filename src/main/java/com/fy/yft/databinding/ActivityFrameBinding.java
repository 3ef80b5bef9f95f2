/*
 * Binds activity_frame, whose FrameLayout root is itself the view exposed as framelayout. bind
 * therefore does no child lookup; it only checks the root for null and casts it. inflate expands
 * the layout and delegates to bind.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class ActivityFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final FrameLayout framelayout;

  private ActivityFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding that holds null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout framelayout = (FrameLayout) rootView;

    return new ActivityFrameBinding((FrameLayout) rootView, framelayout);
  }
}
