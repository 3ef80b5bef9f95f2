/*
 * Binds the activity_app_house_dynamic layout: a LinearLayout root holding one required
 * RecyclerView, rv. inflate creates the tree and hands it to bind, which finds rv by ID and either
 * returns the binding or throws naming the missing resource.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppHouseDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction; the binding only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivityAppHouseDynamicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_house_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path, while success returns from
    // inside it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityAppHouseDynamicBinding((LinearLayout) rootView, rv);
    }
    // id still equals R.id.rv here, the only lookup, so the message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
