/*
 * Holds typed references to the three chart views, funnel, line and pie, in the activity_demo
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which looks up the three
 * ids in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.chat.FunnelChatView;
import com.fy.androidlibrary.widget.chat.LineChatView;
import com.fy.androidlibrary.widget.chat.PieChatView;
import com.fy.yft.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FunnelChatView funnel;

  @NonNull
  public final LineChatView line;

  @NonNull
  public final PieChatView pie;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull FunnelChatView funnel,
      @NonNull LineChatView line, @NonNull PieChatView pie) {
    this.rootView = rootView;
    this.funnel = funnel;
    this.line = line;
    this.pie = pie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers descendants of rootView but not rootView itself, and rootView is cast to
   * LinearLayout only after all three views are found.
   */
  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.funnel;
      FunnelChatView funnel = ViewBindings.findChildViewById(rootView, id);
      if (funnel == null) {
        break missingId;
      }

      id = R.id.line;
      LineChatView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pie;
      PieChatView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      return new ActivityDemoBinding((LinearLayout) rootView, funnel, line, pie);
    }
    // If both line and pie are missing, id holds R.id.line at the break, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
