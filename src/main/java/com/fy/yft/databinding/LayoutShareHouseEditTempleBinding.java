/*
 * Binds the share house edit template layout, exposing two child LinearLayouts and one hint
 * TextView. It has the same field set as the DIY edit template holder, but it inflates and checks
 * a different layout resource, so the two types are not interchangeable. inflate defers to bind,
 * which builds the holder only when all three children are found.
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

import com.fy.yft.R;

public final class LayoutShareHouseEditTempleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHouseCopy;

  @NonNull
  public final LinearLayout layoutHouseEdit;

  @NonNull
  public final TextView tvEditPriceHint;

  private LayoutShareHouseEditTempleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHouseCopy, @NonNull LinearLayout layoutHouseEdit,
      @NonNull TextView tvEditPriceHint) {
    this.rootView = rootView;
    this.layoutHouseCopy = layoutHouseCopy;
    this.layoutHouseEdit = layoutHouseEdit;
    this.tvEditPriceHint = tvEditPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHouseEditTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHouseEditTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root; any requested attaching
    // is done next by addView.
    View root = inflater.inflate(R.layout.layout_share_house_edit_temple, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHouseEditTempleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup leaves this block with id holding the missing ID. Only the first absent
    // view, in the order copy, edit, hint, is reported.
    missingId: {
      id = R.id.layout_house_copy;
      LinearLayout layoutHouseCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseCopy == null) {
        break missingId;
      }

      id = R.id.layout_house_edit;
      LinearLayout layoutHouseEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_price_hint;
      TextView tvEditPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPriceHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutShareHouseEditTempleBinding((LinearLayout) rootView, layoutHouseCopy,
          layoutHouseEdit, tvEditPriceHint);
    }
    // Converts the remaining numeric ID into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
