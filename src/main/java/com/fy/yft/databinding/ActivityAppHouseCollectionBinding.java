/*
 * Maps the house-collection layout's views to fields: a search title view, a check-all image, two
 * linear containers and two text views. Callers get a binding either by inflating the layout or by
 * passing an existing view to bind. Every route ends in bind, which finds all six children by id
 * before calling the private constructor. If any child is absent, no binding is built and a
 * NullPointerException names the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppHouseCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout rlSelectAll;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after every argument was found non-null, so the final fields
   * need no further checks.
   */
  private ActivityAppHouseCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout rlSelectAll, @NonNull SearchTitleView searchTitle,
      @NonNull TextView tvAll, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.llBottom = llBottom;
    this.rlSelectAll = rlSelectAll;
    this.searchTitle = searchTitle;
    this.tvAll = tvAll;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, if present, only shapes the layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_app_house_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The six lookups run in the order img_check_all, ll_bottom, rl_select_all, search_title,
    // tv_all, tv_save. For example, if the first two are found but rl_select_all is not, the break
    // leaves id as R.id.rl_select_all and the last three are never searched.
    missingId: {
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      LinearLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even though all six children
      // exist.
      return new ActivityAppHouseCollectionBinding((LinearLayout) rootView, imgCheckAll, llBottom,
          rlSelectAll, searchTitle, tvAll, tvSave);
    }
    // Converts the failed id to its resource name so the exception message is readable; only a
    // break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
