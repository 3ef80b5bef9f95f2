/*
 * Gives typed access to the search-result layout's search title view, tool row and cancel text.
 * Both inflate methods end in bind, which looks up the three children in order and builds the
 * binding only when all are present, otherwise throwing with the name of the first one not found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppFollowBoardSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final LinearLayout tool;

  /**
   * Like every field here, final and non-null once bind has succeeded.
   */
  @NonNull
  public final TextView tvCancel;

  private ActivityAppFollowBoardSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleView llSearch, @NonNull LinearLayout tool, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tool = tool;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppFollowBoardSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFollowBoardSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_follow_board_search_result, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFollowBoardSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // With three lookups, a missing tv_cancel is detected only after ll_search and tool were
    // found; id then holds R.id.tv_cancel and the message names it.
    missingId: {
      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityAppFollowBoardSearchResultBinding((LinearLayout) rootView, llSearch, tool,
          tvCancel);
    }
    // Reached only by a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
