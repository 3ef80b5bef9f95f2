/*
 * Gives typed access to the views of the activity_app_brokerage_apply_list_add layout: a check-all
 * image and its RelativeLayout row, a RecyclerView, a SearchTitleView and three TextViews. inflate
 * builds the layout and passes it to bind. bind resolves the seven child ids in order and fails on
 * the first one that is absent; the found views are then fixed in final fields through the private
 * constructor.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppBrokerageApplyListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private ActivityAppBrokerageApplyListAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull RelativeLayout rlSelectAll,
      @NonNull RecyclerView rvSelect, @NonNull SearchTitleView searchTitle, @NonNull TextView tvAll,
      @NonNull TextView tvSave, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.rlSelectAll = rlSelectAll;
    this.rvSelect = rvSelect;
    this.searchTitle = searchTitle;
    this.tvAll = tvAll;
    this.tvSave = tvSave;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrokerageApplyListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokerageApplyListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attach is false. Attaching happens
    // through addView, so bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_app_brokerage_apply_list_add, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokerageApplyListAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so leaving the block early reports exactly
    // that view. If rv_select is missing, img_check_all and rl_select_all were already found, the
    // third check breaks, and the message names rv_select.
    missingId: {
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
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

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only with all seven views found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAppBrokerageApplyListAddBinding((LinearLayout) rootView, imgCheckAll,
          rlSelectAll, rvSelect, searchTitle, tvAll, tvSave, tvSelectCount);
    }
    // Converts the failing id to its resource name for the exception text, so a layout edited to
    // lose one of these ids fails immediately on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
