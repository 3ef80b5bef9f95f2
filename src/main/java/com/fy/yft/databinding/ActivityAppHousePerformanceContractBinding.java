/*
 * Maps the activity_app_house_performance_contract layout onto final, typed view fields. The
 * fields and lookup sequence match the channel binding, except that tool is a LinearLayout here.
 * The inflate overloads create the tree and delegate to bind. bind resolves eight children by id,
 * one after another, and builds the binding around the LinearLayout root only if every lookup
 * succeeds. The first missing id aborts with a NullPointerException carrying that id's resource
 * name.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class ActivityAppHousePerformanceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTitle;

  @NonNull
  public final FrameLayout content;

  /**
   * Bound as LinearLayout. The assignment in bind would throw a ClassCastException if this id held
   * a view of another class in the layout.
   */
  @NonNull
  public final LinearLayout tool;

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

  private ActivityAppHousePerformanceContractBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTitle, @NonNull FrameLayout content,
      @NonNull LinearLayout tool, @NonNull FrameLayout toolbarLeft,
      @NonNull FrameLayout toolbarRight, @NonNull ImageView toolbarSrcLeft,
      @NonNull ImageView toolbarSrcRight, @NonNull TextView tvToolbarRight) {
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

  /**
   * Returns the same root passed to bind, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHousePerformanceContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_house_performance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if auto_title, content and tool are found but toolbar_left is not, the break
    // leaves id at R.id.toolbar_left. The remaining four lookups are skipped, and the message
    // names toolbar_left.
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
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityAppHousePerformanceContractBinding((LinearLayout) rootView, autoTitle,
          content, tool, toolbarLeft, toolbarRight, toolbarSrcLeft, toolbarSrcRight,
          tvToolbarRight);
    }
    // getResourceName yields the id's full package:type/entry name. This line is reached only
    // through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
