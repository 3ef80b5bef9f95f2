/*
 * Holds typed references to the views of the filtrate_holder_price layout. Its FrameLayout root
 * holds an AutoLineLayout, two CircularFrameLayouts, two EditTexts, two LinearLayouts and a
 * ScrollView. Both inflate overloads lead to bind, which finds all eight children by id in a fixed
 * order. It then either builds the holder through the private constructor or throws for the first
 * child that is missing. The fields are final and hold the exact views found under the root.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class FiltrateHolderPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of the eight lookups in bind, so a layout lacking it fails before any other child is
   * checked.
   */
  @NonNull
  public final AutoLineLayout autoLayout;

  @NonNull
  public final CircularFrameLayout btEntry;

  @NonNull
  public final CircularFrameLayout btReset;

  @NonNull
  public final LinearLayout content;

  /**
   * etMax is looked up before etMin, so when both are absent the error names et_max.
   */
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scroll;

  private FiltrateHolderPriceBinding(@NonNull FrameLayout rootView,
      @NonNull AutoLineLayout autoLayout, @NonNull CircularFrameLayout btEntry,
      @NonNull CircularFrameLayout btReset, @NonNull LinearLayout content,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull LinearLayout llBottom,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.btEntry = btEntry;
    this.btReset = btReset;
    this.content = content;
    this.etMax = etMax;
    this.etMin = etMin;
    this.llBottom = llBottom;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateHolderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateHolderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params for the root. When
    // attachToParent is true, addView attaches the root afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.filtrate_holder_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateHolderPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if auto_layout and the two buttons are present but content is not, id holds
    // R.id.content at the break, and that name goes into the exception.
    missingId: {
      id = R.id.auto_layout;
      AutoLineLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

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

      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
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

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FiltrateHolderPriceBinding((FrameLayout) rootView, autoLayout, btEntry, btReset,
          content, etMax, etMin, llBottom, scroll);
    }
    // The id left over from the failed lookup is turned into a resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
