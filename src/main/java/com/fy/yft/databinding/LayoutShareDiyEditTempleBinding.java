/*
 * Binds the DIY share edit template layout to a holder that exposes its two child LinearLayouts
 * and one hint TextView. inflate loads the layout and defers to bind. bind looks up each of the
 * three children by ID and builds the holder only when all three are present.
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

public final class LayoutShareDiyEditTempleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHouseCopy;

  @NonNull
  public final LinearLayout layoutHouseEdit;

  @NonNull
  public final TextView tvEditPriceHint;

  private LayoutShareDiyEditTempleBinding(@NonNull LinearLayout rootView,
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
  public static LayoutShareDiyEditTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDiyEditTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root; when requested,
    // attaching happens next through addView.
    View root = inflater.inflate(R.layout.layout_share_diy_edit_temple, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDiyEditTempleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id still set to the missing ID, so the exception below can
    // name it. If tv_edit_price_hint were absent, id would hold R.id.tv_edit_price_hint.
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
      return new LayoutShareDiyEditTempleBinding((LinearLayout) rootView, layoutHouseCopy,
          layoutHouseEdit, tvEditPriceHint);
    }
    // Only the first missing ID in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
