/*
 * Binds one row of the item_performance_search layout, with a LinearLayout root, to three text
 * views. Both inflate overloads end in bind, which looks up tv_name, tv_number and tv_store in
 * order. bind returns a populated instance or throws naming the first absent id, so callers never
 * see a null field.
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

public final class ItemPerformanceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so every instance is produced by bind after its three lookups succeed.
   */
  private ItemPerformanceSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, and it requires parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_performance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Reaching the end of this block is impossible, because the return exits first; the code after
    // it runs only on a break.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children were found.
      return new ItemPerformanceSearchBinding((LinearLayout) rootView, tvName, tvNumber, tvStore);
    }
    // Example: if all but tv_store exist, id is R.id.tv_store and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
