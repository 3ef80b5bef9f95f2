/*
 * Gives typed access to the views of the activity_app_house_performance_channel layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root view
 * to bind, and both routes end in bind. bind finds eight required children by id in a fixed order
 * and stores them, with the root, through the private constructor. If any child is missing, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding. The fields are final and set once, so the binding only mirrors the view tree it was
 * built from.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class ActivityAppHousePerformanceChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTitle;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed as RelativeLayout here, while the tool id in the contract bindings binds a LinearLayout,
   * so code shared across these bindings must not assume one class.
   */
  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final FrameLayout toolbarRight;

  @NonNull
  public final ImageView toolbarSrcLeft;

  @NonNull
  public final ImageView toolbarSrcRight;

  @NonNull
  public final TextView tvToolbarRight;

  private ActivityAppHousePerformanceChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTitle, @NonNull FrameLayout content, @NonNull RelativeLayout tool,
      @NonNull FrameLayout toolbarLeft, @NonNull FrameLayout toolbarRight,
      @NonNull ImageView toolbarSrcLeft, @NonNull ImageView toolbarSrcRight,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.autoTitle = autoTitle;
    this.content = content;
    this.tool = tool;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarSrcLeft = toolbarSrcLeft;
    this.toolbarSrcRight = toolbarSrcRight;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHousePerformanceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformanceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. The explicit addView then attaches it only when asked, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_house_performance_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformanceChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on a break, it still names the view that was
    // missing. Because the lookups run in order, an absent toolbar_left is reported even if later
    // ids are absent too.
    missingId: {
      id = R.id.auto_title;
      AutoLineLayout autoTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoTitle == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      FrameLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_src_left;
      ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_src_right;
      ImageView toolbarSrcRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      // All eight lookups returned non-null views at this point, and the root cast succeeds only
      // for a LinearLayout root.
      return new ActivityAppHousePerformanceChannelBinding((LinearLayout) rootView, autoTitle,
          content, tool, toolbarLeft, toolbarRight, toolbarSrcLeft, toolbarSrcRight, tvToolbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
