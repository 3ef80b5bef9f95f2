/*
 * Binds the activity_app_house_hot layout: a LinearLayout root whose four required children, an
 * AutoLineLayout, a FrameLayout and two TextViews, become non-null fields. Both inflate overloads
 * end in bind. bind checks the children in declaration order and stops at the first one missing,
 * reporting its resource name.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class ActivityAppHouseHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTag;

  /**
   * Holds only the FrameLayout reference; the binding places no child view into it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppHouseHotBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTag, @NonNull FrameLayout mapContainer,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoTag = autoTag;
    this.mapContainer = mapContainer;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_app_house_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of four lookups; order decides which ID is reported when several are missing. For
      // example, with auto_tag and tv_title both absent, the message names auto_tag because the
      // block exits at the first null.
      id = R.id.auto_tag;
      AutoLineLayout autoTag = ViewBindings.findChildViewById(rootView, id);
      if (autoTag == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded; the cast to LinearLayout is applied only at
      // this point.
      return new ActivityAppHouseHotBinding((LinearLayout) rootView, autoTag, mapContainer,
          tvDistance, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
