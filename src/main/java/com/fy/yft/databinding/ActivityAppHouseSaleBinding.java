/*
 * Binds the activity_app_house_sale layout, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the other bindings here. bind resolves six required children in field order
 * (a ViewPager, a toolbar FrameLayout with its ImageView, and three TextViews) and passes them to
 * the private constructor; inflate only prepares the view tree for it. getRoot and the public
 * fields expose the same views for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fy.yft.R;

public final class ActivityAppHouseSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final ImageView toolbarSrcLeft;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDes, tvPrice and tvTitle share the TextView type, so their argument positions must line up
   * with the call in bind. Otherwise the fields would point at the wrong text views without a
   * compile error.
   */
  private ActivityAppHouseSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull FrameLayout toolbarLeft, @NonNull ImageView toolbarSrcLeft,
      @NonNull TextView tvDes, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbarLeft = toolbarLeft;
    this.toolbarSrcLeft = toolbarSrcLeft;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; attachToParent true then relies on a non-null parent
    // at addView.
    View root = inflater.inflate(R.layout.activity_app_house_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseSaleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // With tv_des present but tv_price absent, four lookups succeed before the break and the
    // exception names tv_price.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_src_left;
      ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcLeft == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAppHouseSaleBinding((ConstraintLayout) rootView, pager, toolbarLeft,
          toolbarSrcLeft, tvDes, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
