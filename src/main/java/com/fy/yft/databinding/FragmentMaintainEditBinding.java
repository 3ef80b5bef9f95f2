/*
 * Wraps the fragment_maintain_edit layout in an object that exposes its RelativeLayout, TabStrip,
 * six TextViews and NoScrollViewPager as final fields. Callers get an instance from inflate(),
 * which inflates the layout and forwards its root to bind(), or from bind() on an existing root.
 * bind() checks the nine children in declaration order and throws on the first one that is absent,
 * so a returned binding never has an unset view.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;

public final class FragmentMaintainEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final TabStrip tabstrip;

  @NonNull
  public final TextView tvCustomerTab;

  @NonNull
  public final TextView tvDrainageRule;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseDetails;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseTab;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Stores references only. It does no lookup or checking of its own and is reachable solely
   * through bind().
   */
  private FragmentMaintainEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTab, @NonNull TabStrip tabstrip,
      @NonNull TextView tvCustomerTab, @NonNull TextView tvDrainageRule,
      @NonNull TextView tvHouseArea, @NonNull TextView tvHouseDetails,
      @NonNull TextView tvHouseName, @NonNull TextView tvHouseTab,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.tabstrip = tabstrip;
    this.tvCustomerTab = tvCustomerTab;
    this.tvDrainageRule = tvDrainageRule;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseDetails = tvHouseDetails;
    this.tvHouseName = tvHouseName;
    this.tvHouseTab = tvHouseTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching in the next step lets the method keep the
    // inflated root for bind() even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintain_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block stands in for nine nested ifs: any failed lookup breaks to the shared throw
    // after the block.
    missingId: {
      id = R.id.layout_tab;
      RelativeLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tabstrip;
      TabStrip tabstrip = ViewBindings.findChildViewById(rootView, id);
      if (tabstrip == null) {
        break missingId;
      }

      id = R.id.tv_customer_tab;
      TextView tvCustomerTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTab == null) {
        break missingId;
      }

      id = R.id.tv_drainage_rule;
      TextView tvDrainageRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainageRule == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_details;
      TextView tvHouseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetails == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_house_tab;
      TextView tvHouseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTab == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the conversion to NoScrollViewPager is
      // an unchecked cast that fails with ClassCastException only if the found view is of a
      // different class.
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails with ClassCastException.
      return new FragmentMaintainEditBinding((LinearLayout) rootView, layoutTab, tabstrip,
          tvCustomerTab, tvDrainageRule, tvHouseArea, tvHouseDetails, tvHouseName, tvHouseTab,
          viewpager);
    }
    // Resolves the numeric id of the first missing view into its package-qualified resource name,
    // so the exception message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
