/*
 * Binds the item_report_list_kfs layout, a RelativeLayout root with one TextView and one plain
 * View, to typed fields. inflate builds the tree and passes its root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemReportListKfsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetails;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  private ItemReportListKfsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetails,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListKfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListKfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent only shapes LayoutParams. It must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_list_kfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListKfsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException.
      return new ItemReportListKfsBinding((RelativeLayout) rootView, tvDetails, view);
    }
    // If tv_details is absent, the second lookup never runs and the message names tv_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
