/*
 * Holds typed references to the views of the fragment_app_follow_board layout: a LinearLayout root
 * with an XRefreshLayout, a SmartTable and a TimeSwitchLayout. Both inflate overloads end in bind,
 * which finds the three children by id, in that order, and either builds the holder or throws
 * naming the first one missing.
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

import com.bin.david.form.core.SmartTable;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;
import com.fy.yft.widget.TimeSwitchLayout;

public final class FragmentAppFollowBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, like the other fields, and never reassigned.
   */
  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TimeSwitchLayout timeSwitch;

  private FragmentAppFollowBoardBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull SmartTable table,
      @NonNull TimeSwitchLayout timeSwitch) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.table = table;
    this.timeSwitch = timeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppFollowBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppFollowBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and relies on addView to attach the root, so passing true with a
    // null parent fails.
    View root = inflater.inflate(R.layout.fragment_app_follow_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppFollowBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run refresh, table, time_switch, so a missing table is reported even when
    // time_switch is also absent.
    missingId: {
      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time_switch;
      TimeSwitchLayout timeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAppFollowBoardBinding((LinearLayout) rootView, refresh, table, timeSwitch);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
