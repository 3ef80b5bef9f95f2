/*
 * Binds the fragment_home_brokerage_list layout, whose FrameLayout root holds four FrameLayouts, a
 * search row, a tag recycler view, a search title and a cancel text view. inflate builds the view
 * tree and passes it to bind. bind walks the eight ids in a fixed order and stops at the first one
 * it cannot find, throwing with that id's name; otherwise it hands all views to the private
 * constructor. The resulting object is a set of final references with no further behaviour.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentHomeBrokerageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout frBrokerage;

  /**
   * Declared as FrameLayout, so the view carrying img_alert in the layout must be a FrameLayout or
   * a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout imgAlert;

  @NonNull
  public final FrameLayout imgSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Argument order matches the lookup order in bind; swapping two of the same-typed FrameLayout
   * arguments would still compile but bind the wrong views.
   */
  private FragmentHomeBrokerageListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout frBrokerage, @NonNull FrameLayout imgAlert,
      @NonNull FrameLayout imgSearch, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvTag,
      @NonNull SearchTitleView searchTitle, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.content = content;
    this.frBrokerage = frBrokerage;
    this.imgAlert = imgAlert;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
    this.rvTag = rvTag;
    this.searchTitle = searchTitle;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBrokerageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBrokerageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_brokerage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so inflate fails the same way bind does when a
    // required id is absent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBrokerageListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    // With eight lookups, the earliest missing id in this order is the one reported: if rv_tag and
    // tv_search_cancel are both absent, rv_tag is named.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fr_brokerage;
      FrameLayout frBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (frBrokerage == null) {
        break missingId;
      }

      id = R.id.img_alert;
      FrameLayout imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_search;
      FrameLayout imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      return new FragmentHomeBrokerageListBinding((FrameLayout) rootView, content, frBrokerage,
          imgAlert, imgSearch, llSearch, rvTag, searchTitle, tvSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so the failure can be traced to
    // an entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
