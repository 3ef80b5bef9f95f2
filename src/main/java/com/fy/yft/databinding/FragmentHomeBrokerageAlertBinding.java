/*
 * Binds the fragment_home_brokerage_alert layout: a FrameLayout root with an image, a nested
 * scroll view, a view under tv_know and a title text. inflate builds the tree and hands it to
 * bind. bind resolves the four ids in order and either returns the holder or throws naming the
 * first id not found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentHomeBrokerageAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBrokerage;

  @NonNull
  public final XNestedScrollView scroll;

  /**
   * Typed as plain View, so a view of any type declared with tv_know satisfies the lookup; only
   * non-null is required.
   */
  @NonNull
  public final View tvKnow;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBrokerageAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBrokerage, @NonNull XNestedScrollView scroll, @NonNull View tvKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBrokerage = imgBrokerage;
    this.scroll = scroll;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBrokerageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBrokerageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never adds the root itself; attaching, if requested, is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_home_brokerage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBrokerageAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.img_brokerage;
      ImageView imgBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerage == null) {
        break missingId;
      }

      id = R.id.scroll;
      XNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_know;
      View tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a FrameLayout or
      // the cast throws.
      return new FragmentHomeBrokerageAlertBinding((FrameLayout) rootView, imgBrokerage, scroll,
          tvKnow, tvTitle);
    }
    // Reports the missing view as a NullPointerException carrying its resource name; for example,
    // a layout lacking tv_title but having the other three fails on tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
