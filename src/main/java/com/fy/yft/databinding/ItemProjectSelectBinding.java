/*
 * Binds one row of the item_project_select layout to a RelativeLayout root and a single text view.
 * inflate builds the tree and calls bind. bind exposes the root a second time as rlBg, looks up
 * tv_project_name, and throws with that id's name if it is absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemProjectSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as the root returned by getRoot; bind casts rootView rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Private, so every instance comes from bind after tv_project_name has been found.
   */
  private ItemProjectSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; a null parent with attachToParent true fails when addView
   * is called.
   */
  @NonNull
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSelectBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its id.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    // The cast above runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before the text view lookup.
    int id;
    missingId: {
      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemProjectSelectBinding((RelativeLayout) rootView, rlBg, tvProjectName);
    }
    // With a single lookup, id here is always R.id.tv_project_name, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
