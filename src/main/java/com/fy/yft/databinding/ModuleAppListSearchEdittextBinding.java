/*
 * Exposes the search bar layout's left-side container, the search input of the app's
 * SearchEditText type and the search-type text view as final fields on one holder. Instances come
 * only from bind, reached directly with an inflated root or through either inflate overload, since
 * the constructor is private. bind verifies all three children in a fixed order and never builds a
 * partial holder.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.fy.yft.widget.search.SearchEditText;

public final class ModuleAppListSearchEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchLeft;

  @NonNull
  public final SearchEditText searchInputOld;

  @NonNull
  public final TextView tvSearchType;

  private ModuleAppListSearchEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchLeft, @NonNull SearchEditText searchInputOld,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.clSearchLeft = clSearchLeft;
    this.searchInputOld = searchInputOld;
    this.tvSearchType = tvSearchType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAppListSearchEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAppListSearchEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater apply that parent's layout parameters even though
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.module_app_list_search_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAppListSearchEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, input, type label; the first one returning null breaks
    // out with id still set to its ID, so if the input and label are both absent only
    // search_input_old is reported.
    missingId: {
      id = R.id.cl_search_left;
      ConstraintLayout clSearchLeft = ViewBindings.findChildViewById(rootView, R.id.cl_search_left);
      if (clSearchLeft == null) {
        break missingId;
      }

      id = R.id.search_input_old;
      SearchEditText searchInputOld = ViewBindings.findChildViewById(rootView, R.id.search_input_old);
      if (searchInputOld == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, R.id.tv_search_type);
      if (tvSearchType == null) {
        break missingId;
      }

      // Reaching this line means all three children were found, which is what lets every field be
      // marked non-null.
      return new ModuleAppListSearchEdittextBinding((ConstraintLayout) rootView, clSearchLeft,
          searchInputOld, tvSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
