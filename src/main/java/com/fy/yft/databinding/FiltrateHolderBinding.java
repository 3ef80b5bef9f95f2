/*
 * Holds typed references to the views of the filtrate_holder layout: a FrameLayout root holding
 * two CircularFrameLayouts, two LinearLayouts and a ScrollView. Both inflate overloads end in
 * bind, which looks up each child by id and then either builds the holder through the private
 * constructor or throws. Callers get the root through getRoot and the children through public
 * final fields that are set once.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.yft.R;

public final class FiltrateHolderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularFrameLayout btEntry;

  @NonNull
  public final CircularFrameLayout btReset;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scroll;

  private FiltrateHolderBinding(@NonNull FrameLayout rootView,
      @NonNull CircularFrameLayout btEntry, @NonNull CircularFrameLayout btReset,
      @NonNull LinearLayout content, @NonNull LinearLayout llBottom, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btEntry = btEntry;
    this.btReset = btReset;
    this.content = content;
    this.llBottom = llBottom;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the inflater can build layout params
    // for the root. Attaching happens afterwards through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.filtrate_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if bt_entry is found but bt_reset is not, id still holds R.id.bt_reset at the
    // break, and the exception names that resource.
    missingId: {
      id = R.id.bt_entry;
      CircularFrameLayout btEntry = ViewBindings.findChildViewById(rootView, id);
      if (btEntry == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      CircularFrameLayout btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FiltrateHolderBinding((FrameLayout) rootView, btEntry, btReset, content, llBottom,
          scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
