/*
 * Binds the dialog_home_stand layout to final public fields: a LinearLayout root containing an
 * AutoLineLayout, a ScrollView and two TextViews. inflate creates the tree from the resource and
 * passes the root to bind, which finds each child by id and constructs the holder. A layout
 * missing any of the four ids makes bind throw instead of returning.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class DialogHomeStandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeStandBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoLayout, @NonNull ScrollView scroll, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.scroll = scroll;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done by addView below,
    // so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_home_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeStandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // The order of lookups decides which id the exception reports when more than one is missing:
      // auto_layout is checked first and tv_title last.
      id = R.id.auto_layout;
      AutoLineLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new DialogHomeStandBinding((LinearLayout) rootView, autoLayout, scroll, tvSave,
          tvTitle);
    }
    // Only reached by a break. id still holds the failed lookup's id, which is resolved to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
