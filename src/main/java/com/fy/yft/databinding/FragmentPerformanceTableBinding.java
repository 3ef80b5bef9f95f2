/*
 * Binds the fragment_performance_table layout, exposing an AutoLineLayout, an XRefreshLayout, a
 * SmartTable and a TimeSwitchLayout beneath a LinearLayout root. The inflate overloads produce the
 * view tree and pass it to bind, which looks up the four children in order. The binding is built
 * only if all four are present. Otherwise the first missing ID is turned into its resource name
 * and thrown in a NullPointerException.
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
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;
import com.fy.yft.widget.TimeSwitchLayout;

public final class FragmentPerformanceTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoLayout;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TimeSwitchLayout timeSwitch;

  /**
   * Private, so every instance passes through bind's checks; the fields then stay fixed for the
   * binding's lifetime.
   */
  private FragmentPerformanceTableBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoLayout, @NonNull XRefreshLayout refresh,
      @NonNull SmartTable table, @NonNull TimeSwitchLayout timeSwitch) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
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
  public static FragmentPerformanceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching the view. addView below attaches it when asked
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_performance_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auto_layout;
      AutoLineLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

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

      // This is the last lookup. If auto_layout, refresh and table are found but time_switch is
      // not, id is R.id.time_switch when the block is left and the message names it.
      id = R.id.time_switch;
      TimeSwitchLayout timeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitch == null) {
        break missingId;
      }

      return new FragmentPerformanceTableBinding((LinearLayout) rootView, autoLayout, refresh,
          table, timeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
