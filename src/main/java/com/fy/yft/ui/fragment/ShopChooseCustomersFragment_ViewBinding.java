/*
 * Connects a ShopChooseCustomersFragment to its layout. The constructor finds each required view
 * by id and stores it in the matching fragment field. It also gives the confirm button and the
 * toolbar's left area debouncing click listeners that both call onViewClicked. unbind, which the
 * fragment calls from onDestroyView and which may run only once, nulls those fields and removes
 * both listeners.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public class ShopChooseCustomersFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private ShopChooseCustomersFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment fields have been cleared.
   */
  private View tvEnterView;

  private View toolbarLayoutLeftView;

  /**
   * Every lookup is required: a missing id or a view of another class fails with the quoted field
   * name, so the layout must hold all thirteen ids bound here.
   */
  public ShopChooseCustomersFragment_ViewBinding(
      final ShopChooseCustomersFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    // Drops taps that arrive before the main thread runs again after an accepted one, which keeps
    // a double tap on confirm from posting the selection and removing the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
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
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchTitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", SideIndexBar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    // layoutStatus is bound as a plain View with no cast; the fragment resizes it to the status
    // bar height.
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
  }

  /**
   * Afterwards the fragment's view fields are null, which is what its network callbacks detect by
   * checking refresh before touching any view.
   */
  @Override
  public void unbind() {
    ShopChooseCustomersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnter = null;
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.llSearch = null;
    target.rv = null;
    target.refresh = null;
    target.indexBar = null;
    target.tvAlert = null;
    target.rvSelect = null;
    target.layoutStatus = null;

    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
  }
}
