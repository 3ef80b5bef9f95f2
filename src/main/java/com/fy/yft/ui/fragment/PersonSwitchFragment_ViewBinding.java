/*
 * Binds PersonSwitchFragment's fields to the views of its layout and sends taps on the back area
 * and on the two role rows to onViewClicked. Each lookup by id fails with the quoted description
 * if the view is absent or of the wrong type, so a layout missing any of these twelve ids cannot
 * be bound. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind runs from the fragment's onDestroyView, nulls all twelve bound fields, and may
 * be called only once.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;

public class PersonSwitchFragment_ViewBinding implements Unbinder {
  private PersonSwitchFragment target;

  private View toolbarLayoutLeftView;

  private View layoutQdView;

  private View layoutZcView;

  public PersonSwitchFragment_ViewBinding(final PersonSwitchFragment target, View source) {
    this.target = target;

    View view;
    // layoutStatus is bound as a plain View with no cast; initData later casts its layout params
    // to LinearLayout ones to set the status-bar height.
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // Debounced, so a rapid second tap does not run onViewClicked again, which matters because a
    // role tap can start a new activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    target.imgQd = Utils.findRequiredViewAsType(source, R.id.img_qd, "field 'imgQd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_qd, "field 'layoutQd' and method 'onViewClicked'");
    target.layoutQd = Utils.castView(view, R.id.layout_qd, "field 'layoutQd'", LinearLayout.class);
    layoutQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    target.imgZc = Utils.findRequiredViewAsType(source, R.id.img_zc, "field 'imgZc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_zc, "field 'layoutZc' and method 'onViewClicked'");
    target.layoutZc = Utils.castView(view, R.id.layout_zc, "field 'layoutZc'", LinearLayout.class);
    layoutZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonSwitchFragment target = this.target;
    // Guards against a double unbind; the target reference is cleared next, so any repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvQd = null;
    target.imgQd = null;
    target.layoutQd = null;
    target.tvZc = null;
    target.imgZc = null;
    target.layoutZc = null;

    // Removing the listeners means the views no longer hold this binding and, through it, the
    // fragment.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    layoutQdView.setOnClickListener(null);
    layoutQdView = null;
    layoutZcView.setOnClickListener(null);
    layoutZcView = null;
  }
}
