/*
 * Holds typed references to the views of the activity_app_house_map_find layout, so callers skip
 * repeated id lookups and casts. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds six required children by id, checks each for null in turn, and
 * hands them all to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, so a returned binding always has every field set. Instances
 * hold no other state, and the views stay reachable through the fields and getRoot.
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

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppHouseMapFindBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivityAppHouseMapFindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvTag,
      @NonNull SearchTitleView searchTitle, @NonNull SwitchTextLayoutParent switchLayout,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.content = content;
    this.llSearch = llSearch;
    this.rvTag = rvTag;
    this.searchTitle = searchTitle;
    this.switchLayout = switchLayout;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseMapFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseMapFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // the root's layout params. The addView below then attaches it, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_house_map_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseMapFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before the null check, so on a break the variable holds the first
    // id not found. For example, if content is found but ll_search is not, the block stops at
    // ll_search and the four later lookups never run.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.switch_layout;
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      return new ActivityAppHouseMapFindBinding((LinearLayout) rootView, content, llSearch, rvTag,
          searchTitle, switchLayout, tvSearchCancel);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
