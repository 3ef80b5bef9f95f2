/*
 * Exposes typed references to the children of the layout_share_puzzle_operate layout: delete, move
 * down, move up and replace containers, plus the root container. Instances come only from bind,
 * which both inflate methods call after inflating. bind finds each required child by id and throws
 * a NullPointerException that names the first absent one, so no partly filled binding is ever
 * returned.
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

import com.fy.yft.R;

public final class LayoutSharePuzzleOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutMoveDown;

  @NonNull
  public final LinearLayout layoutMoveUp;

  /**
   * Refers to the root view itself rather than a child found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutReplace;

  private LayoutSharePuzzleOperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutMoveDown,
      @NonNull LinearLayout layoutMoveUp, @NonNull LinearLayout layoutOperate,
      @NonNull LinearLayout layoutReplace) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutMoveDown = layoutMoveDown;
    this.layoutMoveUp = layoutMoveUp;
    this.layoutOperate = layoutOperate;
    this.layoutReplace = layoutReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePuzzleOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePuzzleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back for bind; the parent only
    // supplies layout params, and the manual addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_share_puzzle_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePuzzleOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, with id naming the view that was not
    // found; views are checked in the listed order.
    missingId: {
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_move_down;
      LinearLayout layoutMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveDown == null) {
        break missingId;
      }

      id = R.id.layout_move_up;
      LinearLayout layoutMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveUp == null) {
        break missingId;
      }

      // Cast of the root; if the layout's root is not a LinearLayout, this throws
      // ClassCastException before layout_replace is checked.
      LinearLayout layoutOperate = (LinearLayout) rootView;

      id = R.id.layout_replace;
      LinearLayout layoutReplace = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplace == null) {
        break missingId;
      }

      return new LayoutSharePuzzleOperateBinding((LinearLayout) rootView, layoutDelete,
          layoutMoveDown, layoutMoveUp, layoutOperate, layoutReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
