/*
 * Binds the follow-board search layout, which holds a search title view, an auto-wrapping time
 * layout, a frame container and a tool row, to typed fields. inflate builds the layout and may
 * attach it to a parent. bind, reached from both inflate methods or called directly on an existing
 * view, finds the four children by id and throws if any is absent, so a returned binding always
 * has all of them.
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
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppFollowBoardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTime;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final LinearLayout tool;

  private ActivityAppFollowBoardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTime, @NonNull FrameLayout frameLayout,
      @NonNull SearchTitleView llSearch, @NonNull LinearLayout tool) {
    this.rootView = rootView;
    this.autoTime = autoTime;
    this.frameLayout = frameLayout;
    this.llSearch = llSearch;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppFollowBoardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFollowBoardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching is left to the check below,
    // so bind receives the inflated view itself.
    View root = inflater.inflate(R.layout.activity_app_follow_board_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFollowBoardSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The search stops at the first missing view in the order auto_time, frame_layout, ll_search,
    // tool; if frame_layout is absent, id stays R.id.frame_layout and ll_search and tool are never
    // looked up.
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

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout; otherwise the cast throws.
      return new ActivityAppFollowBoardSearchBinding((LinearLayout) rootView, autoTime, frameLayout,
          llSearch, tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
