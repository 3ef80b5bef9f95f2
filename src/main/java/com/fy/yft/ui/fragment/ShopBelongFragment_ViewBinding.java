/*
 * Binds ShopBelongFragment's view fields by id inside a root view and forwards clicks on two
 * views, the toolbar's left area and the store row, to the fragment's single onViewClicked. That
 * method tells them apart by view id. Each lookup throws if the id is missing or the type differs.
 * unbind nulls every field, detaches both listeners through saved references and throws if called
 * again.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ShopBelongFragment_ViewBinding implements Unbinder {
  private ShopBelongFragment target;

  private View toolbarLayoutLeftView;

  /**
   * Saved for the same reason as toolbarLayoutLeftView: unbind must detach this listener after the
   * fragment's layoutShop field is cleared.
   */
  private View layoutShopView;

  public ShopBelongFragment_ViewBinding(final ShopBelongFragment target, View source) {
    this.target = target;

    View view;
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The shared local view is reused for the second clickable view, and the lookup result is
    // copied to layoutShopView before the local changes again.
    view = Utils.findRequiredView(source, R.id.layout_shop, "field 'layoutShop' and method 'onViewClicked'");
    target.layoutShop = Utils.castView(view, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    layoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopBelongFragment target = this.target;
    // Clearing target first makes any later call fail here rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.tvShopName = null;
    target.layoutShop = null;
    target.tvAddress = null;
    target.tvCompany = null;
    target.tvRole = null;

    // Both listeners are removed so the views no longer hold a reference back to the fragment.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
  }
}
