/*
 * Binds the fragment_customer_list layout: it inflates or accepts a root RelativeLayout and
 * exposes the image, search title, refresh layout and recycler view found beneath it as final
 * fields. Both inflate overloads end in bind, which looks up the four ids in a fixed order. It
 * then either builds the object through the private constructor or throws naming the first id it
 * could not find. Each instance only holds references, and nothing is shared between instances.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCustomerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull SearchTitleView llSearch, @NonNull XRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets it create layout params for the
    // root from parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCustomerListBinding((RelativeLayout) rootView, imgAdd, llSearch, refresh,
          rv);
    }
    // id still holds the last value assigned before the break; if ll_search and rv were both
    // absent, the message names ll_search, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
