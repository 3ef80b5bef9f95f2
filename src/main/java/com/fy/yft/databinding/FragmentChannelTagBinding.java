/*
 * Binds the fragment_channel_tag layout to its two AutoLineLayout children and its LinearLayout
 * root. inflate builds the tree and hands the root to bind, which finds auto_data and then
 * auto_title, and throws on the first one that is missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class FragmentChannelTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoData;

  @NonNull
  public final AutoLineLayout autoTitle;

  private FragmentChannelTagBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoData, @NonNull AutoLineLayout autoTitle) {
    this.rootView = rootView;
    this.autoData = autoData;
    this.autoTitle = autoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that inflate returns its own root rather than parent.
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_channel_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the lookup that failed. If both views are absent, only auto_data is
    // reported.
    missingId: {
      id = R.id.auto_data;
      AutoLineLayout autoData = ViewBindings.findChildViewById(rootView, id);
      if (autoData == null) {
        break missingId;
      }

      id = R.id.auto_title;
      AutoLineLayout autoTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException after both children were found.
      return new FragmentChannelTagBinding((LinearLayout) rootView, autoData, autoTitle);
    }
    // The message names the missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
