/*
 * Binds the activity_app_house_list_surround layout: a LinearLayout root with two RecyclerViews, a
 * SwitchTextLayoutParent and a TextView, all required. inflate produces the tree and delegates to
 * bind. bind resolves each child by ID in declaration order and either builds the binding or
 * throws a NullPointerException naming the first absent ID.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.yft.R;

public final class ActivityAppHouseListSurroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvCity and rvTag are separate RecyclerView instances found under different IDs; the binding
   * sets an adapter on neither.
   */
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  @NonNull
  public final TextView tvType;

  private ActivityAppHouseListSurroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvTag,
      @NonNull SwitchTextLayoutParent switchLayout, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.rvTag = rvTag;
    this.switchLayout = switchLayout;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseListSurroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseListSurroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; a given parent
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_house_list_surround, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseListSurroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      // Assigning to SwitchTextLayoutParent casts the found view, so a different class under
      // switch_layout fails with ClassCastException rather than the missing-view exception.
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a layout missing only tv_type passes three
      // lookups, breaks on the fourth and never gets here.
      return new ActivityAppHouseListSurroundBinding((LinearLayout) rootView, rvCity, rvTag,
          switchLayout, tvType);
    }
    // id holds the ID of the lookup that returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
