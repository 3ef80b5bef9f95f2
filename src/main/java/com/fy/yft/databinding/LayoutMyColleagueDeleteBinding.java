/*
 * Binds the views of the layout_my_colleague_delete layout: a bottom LinearLayout, a cancel
 * TextView, an enter TextView and a name TextView, plus the root LinearLayout, which also serves
 * as layoutParent. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and delegate to bind. bind searches for each required id in turn and throws a
 * NullPointerException naming the first id it cannot find, so a returned object holds only
 * non-null views.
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

public final class LayoutMyColleagueDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Points at the root view itself, not at a child found by id.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances exist only through bind, after all four lookups have succeeded.
   */
  private LayoutMyColleagueDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutParent,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
  }

  /**
   * Returns the same LinearLayout as layoutParent, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyColleagueDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyColleagueDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned View as the layout root; the parent still
    // shapes its layout params. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_my_colleague_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyColleagueDeleteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every break leaves id set to the view that was not found. For example, a missing tv_enter
    // leaves id at R.id.tv_enter, and tv_name is never looked up.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutMyColleagueDeleteBinding((LinearLayout) rootView, layoutBottom, layoutParent,
          tvCancel, tvEnter, tvName);
    }
    // The message carries the resource name of the first missing id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
