/*
 * Binds the activity_app_select_project layout: bind finds six children beneath a LinearLayout
 * root in a fixed order and builds the object only if all are present, so its public fields are
 * never null. The inflate overloads inflate the layout and delegate to bind. A missing id ends in
 * a NullPointerException naming the first one not found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppSelectProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchInput;

  /**
   * Private; bind is the sole caller and passes only references it has checked.
   */
  private ActivityAppSelectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull FrameLayout flClear, @NonNull ImageView img,
      @NonNull ImageView imgClear, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flClear = flClear;
    this.img = img;
    this.imgClear = imgClear;
    this.llSearch = llSearch;
    this.llSearchInput = llSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below; passing parent here with
    // attach false still gives the root LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_app_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSelectProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view. Example: with img_clear and ll_search
    // both absent, the message names img_clear, the fourth lookup, and ll_search is never tried.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout flClear = ViewBindings.findChildViewById(rootView, id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_input;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the argument order must match the
      // constructor's parameters.
      return new ActivityAppSelectProjectBinding((LinearLayout) rootView, etInput, flClear, img,
          imgClear, llSearch, llSearchInput);
    }
    // Only reached through a break, so id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
