/*
 * Binds the six views of the fragment_stand_info_input layout under a FrameLayout root: two
 * LinearLayouts, an XNestedScrollView, two TextViews and a plain View. Both inflate overloads
 * funnel into bind. bind fills the final public fields in one pass or throws for the first id it
 * cannot find.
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

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentStandInfoInputBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, not just the View the ViewBinding interface asks for,
   * so callers can use FrameLayout methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llBasicInfoContent;

  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final View viewBottom;

  private FragmentStandInfoInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBasicInfo, @NonNull LinearLayout llBasicInfoContent,
      @NonNull XNestedScrollView nestedScroll, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llBasicInfo = llBasicInfo;
    this.llBasicInfoContent = llBasicInfoContent;
    this.nestedScroll = nestedScroll;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so root is the layout root
    // and not the parent; bind relies on that for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_stand_info_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise attachToParent true ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandInfoInputBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // Lookups follow field order, from ll_basic_info first to view_bottom last, and each is
    // reached only if every lookup before it found its view.
    missingId: {
      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_basic_info_content;
      LinearLayout llBasicInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfoContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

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

      id = R.id.view_bottom;
      // Typed as plain View, so any view class carrying this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentStandInfoInputBinding((FrameLayout) rootView, llBasicInfo,
          llBasicInfoContent, nestedScroll, tvCancel, tvEnter, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
