/*
 * Binds one row of the item_picker_bottom_list layout to a LinearLayout root and a single text
 * view. inflate builds the tree and calls bind. bind exposes the root as layoutContent too and
 * returns only when the view with id tv is found, otherwise throwing with that id's name.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemPickerBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts rootView rather than searching for a separate view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances are created only by bind once tv has been found.
   */
  private ItemPickerBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params because inflation is told not to attach; addView needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemPickerBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerBottomListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its id.
    LinearLayout layoutContent = (LinearLayout) rootView;

    // The root is cast before this point, so a root of the wrong type fails with
    // ClassCastException before tv is searched for.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemPickerBottomListBinding((LinearLayout) rootView, layoutContent, tv);
    }
    // Only R.id.tv can be reported here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
