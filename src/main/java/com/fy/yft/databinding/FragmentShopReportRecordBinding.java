/*
 * Binds the six views of the fragment_shop_report_record layout under a LinearLayout root: a
 * RelativeLayout, a SearchTitleView, a TabStrip, two TextViews and a NoScrollViewPager. A caller
 * can inflate through inflate or pass its own tree to bind; either way every view is resolved once
 * in bind and stored in a final field. Code holding an instance can then read the views without
 * lookups or null checks.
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

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;

public final class FragmentShopReportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final TabStrip tabstrip;

  @NonNull
  public final TextView tvCustomerTab;

  @NonNull
  public final TextView tvHouseTab;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentShopReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTab, @NonNull SearchTitleView llSearch,
      @NonNull TabStrip tabstrip, @NonNull TextView tvCustomerTab, @NonNull TextView tvHouseTab,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.llSearch = llSearch;
    this.tabstrip = tabstrip;
    this.tvCustomerTab = tvCustomerTab;
    this.tvHouseTab = tvHouseTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as its concrete LinearLayout type, which is narrower than the View that the
    // ViewBinding interface promises, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentShopReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own root, which bind then searches and casts.
    View root = inflater.inflate(R.layout.fragment_shop_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopReportRecordBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported; if
    // tabstrip and viewpager are both absent, the message names tabstrip.
    missingId: {
      id = R.id.layout_tab;
      RelativeLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_house_tab;
      TextView tvHouseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentShopReportRecordBinding((LinearLayout) rootView, layoutTab, llSearch,
          tabstrip, tvCustomerTab, tvHouseTab, viewpager);
    }
    // getResourceName gives the full resource name for the id, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
