/*
 * Binds the item_report_list_zc layout, whose only looked-up child is one TextView. inflate builds
 * the tree and passes its root to bind. bind returns a binding when tv_details is found and
 * otherwise throws with that ID's resource name.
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

public final class ItemReportListZcBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root must be a RelativeLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetails;

  private ItemReportListZcBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListZcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied as LayoutParams until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_list_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListZcBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      return new ItemReportListZcBinding((RelativeLayout) rootView, tvDetails);
    }
    // id can only be tv_details here, because that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
