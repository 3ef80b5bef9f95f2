/*
 * Binds the fragment_home_broker layout, exposing eight views under a FrameLayout root:
 * containers, a header, a map image, a search row, a nested scroll view, a search title and a gap
 * view. inflate creates the view tree, optionally attaches it and delegates to bind. bind looks up
 * each id in declaration order and fails fast on the first absent one. A holder therefore exists
 * only when all eight views were found with matching types.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentHomeBrokerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout flHead;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final XNestedScrollView scroll;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final View viewGap;

  /**
   * Takes every view already resolved by bind; nothing is looked up or checked here.
   */
  private FragmentHomeBrokerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout flHead, @NonNull FrameLayout frContent, @NonNull ImageView imgMap,
      @NonNull LinearLayout llSearch, @NonNull XNestedScrollView scroll,
      @NonNull SearchTitleView searchTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.content = content;
    this.flHead = flHead;
    this.frContent = frContent;
    this.imgMap = imgMap;
    this.llSearch = llSearch;
    this.scroll = scroll;
    this.searchTitle = searchTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, typed as FrameLayout after the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBrokerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so a break carries the id that just
      // failed.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_head;
      ConstraintLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      // In this layout ll_search must be a LinearLayout, while the customer list binding resolves
      // the same id name as a SearchTitleView, so each binding checks only against its own layout.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.scroll;
      XNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      return new FragmentHomeBrokerBinding((FrameLayout) rootView, content, flHead, frContent,
          imgMap, llSearch, scroll, searchTitle, viewGap);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view; it can itself throw Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
