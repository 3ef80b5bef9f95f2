/*
 * Holds the views of the layout_my_colleague_bind layout: an EditText, a bottom LinearLayout and a
 * TextView, plus the root LinearLayout, which is exposed both through getRoot and as layoutParent.
 * Both inflate overloads inflate the layout unattached and pass the root to bind. bind fetches
 * each required child by id and throws a NullPointerException naming the first child that is
 * absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutMyColleagueBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same object as the root: bind assigns the cast rootView here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvEnter;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutMyColleagueBindBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutParent,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyColleagueBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyColleagueBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent. The
    // parent only lends layout params, and attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_colleague_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyColleagueBindBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order edt_name, layout_bottom, tv_enter. A null result breaks here with
    // id unchanged, so if layout_bottom is absent the message names layout_bottom and tv_enter is
    // never searched.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new LayoutMyColleagueBindBinding((LinearLayout) rootView, edtName, layoutBottom,
          layoutParent, tvEnter);
    }
    // Resolves the failing id to its resource name so the exception message reads like "Missing
    // required view with ID: package:id/edt_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
