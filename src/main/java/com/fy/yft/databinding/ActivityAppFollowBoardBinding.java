/*
 * Gives typed, non-null access to the two named children of the follow board layout, auto_time and
 * frame_layout, under a LinearLayout root. The inflate methods inflate that layout and pass its
 * root to bind, which throws if either child is missing.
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

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class ActivityAppFollowBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTime;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityAppFollowBoardBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTime, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.autoTime = autoTime;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppFollowBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFollowBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Attachment happens below, and only works with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_follow_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFollowBoardBinding bind(@NonNull View rootView) {
    int id;
    // auto_time is checked first, so if both children are missing the exception names auto_time.
    // If only frame_layout is missing, id has moved on and the exception names frame_layout.
    missingId: {
      id = R.id.auto_time;
      AutoLineLayout autoTime = ViewBindings.findChildViewById(rootView, id);
      if (autoTime == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityAppFollowBoardBinding((LinearLayout) rootView, autoTime, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
