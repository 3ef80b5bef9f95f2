/*
 * Binds the fragment_home_channel layout, exposing seven views under a FrameLayout root: two
 * containers, a header ConstraintLayout, a map image, a search row, a nested scroll view and a
 * search title. The one-argument inflate forwards to the three-argument form, which inflates,
 * optionally attaches and then calls bind. bind resolves each id in order and returns a holder
 * only if all seven views exist with the declared types. Otherwise it throws naming the first
 * missing id.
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

public final class FragmentHomeChannelBinding implements ViewBinding {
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

  /**
   * Only bind calls this, passing views it has already checked for null; the root is stored
   * privately and exposed through getRoot.
   */
  private FragmentHomeChannelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout flHead, @NonNull FrameLayout frContent, @NonNull ImageView imgMap,
      @NonNull LinearLayout llSearch, @NonNull XNestedScrollView scroll,
      @NonNull SearchTitleView searchTitle) {
    this.rootView = rootView;
    this.content = content;
    this.flHead = flHead;
    this.frContent = frContent;
    this.imgMap = imgMap;
    this.llSearch = llSearch;
    this.scroll = scroll;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent false, the caller is
    // responsible for adding the returned root.
    View root = inflater.inflate(R.layout.fragment_home_channel, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChannelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    missingId: {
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

      // The ids checked here match the home broker binding's except that view_gap is not required,
      // so a layout without it still binds.
      return new FragmentHomeChannelBinding((FrameLayout) rootView, content, flHead, frContent,
          imgMap, llSearch, scroll, searchTitle);
    }
    // Reached only through a break, with id naming the first lookup that returned null; for
    // example, fl_head is reported when content exists but fl_head does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
