/*
 * Binds the activity_app_brokerage_set_list layout, a LinearLayout root holding four required
 * views. inflate always routes through bind. bind resolves ll_city, rv_tag, search_title and
 * tv_city in that order, and either builds the binding or throws a NullPointerException carrying
 * the resource name of the first id it could not find.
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

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppBrokerageSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  /**
   * Declared as the androidx RecyclerView, so the view under rv_tag must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvCity;

  private ActivityAppBrokerageSetListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCity, @NonNull RecyclerView rvTag,
      @NonNull SearchTitleView searchTitle, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.rvTag = rvTag;
    this.searchTitle = searchTitle;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrokerageSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokerageSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself; attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_brokerage_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokerageSetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step breaks out with id still naming that step's view, so later lookups are
    // skipped.
    missingId: {
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout; the four children were all
      // found above.
      return new ActivityAppBrokerageSetListBinding((LinearLayout) rootView, llCity, rvTag,
          searchTitle, tvCity);
    }
    // Example: with ll_city present but rv_tag absent, id holds R.id.rv_tag and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
