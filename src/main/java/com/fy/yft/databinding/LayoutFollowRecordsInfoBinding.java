/*
 * Exposes a follow-records section laid out as a LinearLayout root with a RecyclerView list, a
 * bottom LinearLayout and text and image views for a fold control and a hint. Callers build the
 * holder from either inflate overload or from bind on an existing tree. bind resolves five
 * children by id in a fixed order and throws at the first missing one. layoutFollow is the root
 * itself and is the same object that getRoot returns.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutFollowRecordsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFollowFold;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFollowBottom;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvFollowFold;

  @NonNull
  public final TextView tvFollowHint;

  private LayoutFollowRecordsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFollowFold, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutFollowBottom, @NonNull RecyclerView rvFollow,
      @NonNull TextView tvFollowFold, @NonNull TextView tvFollowHint) {
    this.rootView = rootView;
    this.imgFollowFold = imgFollowFold;
    this.layoutFollow = layoutFollow;
    this.layoutFollowBottom = layoutFollowBottom;
    this.rvFollow = rvFollow;
    this.tvFollowFold = tvFollowFold;
    this.tvFollowHint = tvFollowHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowRecordsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowRecordsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params and never attaches here.
    View root = inflater.inflate(R.layout.layout_follow_records_info, parent, false);
    if (attachToParent) {
      // Reached only with a true flag, so parent must be non-null then or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowRecordsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_follow_fold;
      ImageView imgFollowFold = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowFold == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, since findChildViewById searches only descendants
      // and never returns rootView. A root that is not a LinearLayout throws ClassCastException at
      // this point.
      LinearLayout layoutFollow = (LinearLayout) rootView;

      id = R.id.layout_follow_bottom;
      LinearLayout layoutFollowBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowBottom == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      // rvFollow is returned typed as RecyclerView. Adapter and layout manager setup are left to
      // the caller.
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_fold;
      TextView tvFollowFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFold == null) {
        break missingId;
      }

      id = R.id.tv_follow_hint;
      TextView tvFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHint == null) {
        break missingId;
      }

      // Every field is non-null here; layoutFollow and the first argument are the same cast root.
      return new LayoutFollowRecordsInfoBinding((LinearLayout) rootView, imgFollowFold, layoutFollow,
          layoutFollowBottom, rvFollow, tvFollowFold, tvFollowHint);
    }
    // For example, a layout without tv_follow_hint clears the four earlier checks and breaks with
    // id set to R.id.tv_follow_hint, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
