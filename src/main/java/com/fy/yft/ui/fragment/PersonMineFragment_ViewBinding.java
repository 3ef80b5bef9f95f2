/*
 * Binds PersonMineFragment's fields to views found by id in the inflated layout and routes the
 * four clickable views to the fragment's onViewClicked. The constructor does all lookups at once,
 * and each required lookup fails if its id is absent or the view has the wrong type. unbind undoes
 * the work: it clears the fragment's fields and detaches the listeners. The instance can be
 * unbound once only.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.RoundProgress;

public class PersonMineFragment_ViewBinding implements Unbinder {
  private PersonMineFragment target;

  /**
   * Keeps the four clickable views so unbind can still detach their listeners after the fragment's
   * own fields are cleared.
   */
  private View toolbarLayoutLeftView;
  private View imgHeadView;
  private View tvEnterView;
  private View tvErrView;

  public PersonMineFragment_ViewBinding(final PersonMineFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ImageView.class);
    // The untyped view gets the click listener and the cast copy goes to the field; the message
    // names both so a failed lookup points to the field and to the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onViewClicked,
    // so a double tap can't submit or upload twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircularImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RoundProgress.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are plain View, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    view = Utils.findRequiredView(source, R.id.tv_err, "field 'tvErr' and method 'onViewClicked'");
    target.tvErr = Utils.castView(view, R.id.tv_err, "field 'tvErr'", TextView.class);
    tvErrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonMineFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.imgHead = null;
    target.progress = null;
    target.edtName = null;
    target.tvRole = null;
    target.tvEnter = null;
    target.viewBottom = null;
    target.layoutStatus = null;
    target.tvErr = null;

    // Removes each listener so the views no longer hold the fragment through the listener's
    // captured target.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    tvErrView.setOnClickListener(null);
    tvErrView = null;
  }
}
