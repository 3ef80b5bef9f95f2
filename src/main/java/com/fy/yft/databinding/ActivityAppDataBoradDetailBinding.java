/*
 * Binds activity_app_data_borad_detail, a LinearLayout root holding an XRefreshLayout, a
 * SmartTable and two TextViews. bind looks up refresh, table, tv_status and tv_time in that order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate overloads end in bind.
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

import com.bin.david.form.core.SmartTable;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class ActivityAppDataBoradDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared types of refresh and table come from outside libraries; bind's lookups cast to
   * them, so a view of another type under these ids fails with ClassCastException.
   */
  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ActivityAppDataBoradDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull SmartTable table, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.table = table;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDataBoradDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDataBoradDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind; attaching
    // goes through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_data_borad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDataBoradDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found and skips
    // the remaining lookups.
    missingId: {
      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityAppDataBoradDetailBinding((LinearLayout) rootView, refresh, table,
          tvStatus, tvTime);
    }
    // Example: if refresh and table are found but tv_status is not, id equals R.id.tv_status and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
