/*
 * Looks up each annotated view of FollowRecordsFragment in the inflated layout and assigns it to
 * the fragment field. It also routes clicks on the apply button and the toolbar back area to
 * onViewClicked. The constructor needs a view tree holding every listed id with the expected type.
 * unbind reverses the work and may run only once per binding.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public class FollowRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FollowRecordsFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View tvApplyView;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View toolbarLayoutLeftView;

  @UiThread
  public FollowRecordsFragment_ViewBinding(final FollowRecordsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted text names the
    // field in that error message.
    target.tvHeadHint = Utils.findRequiredViewAsType(source, R.id.tv_head_hint, "field 'tvHeadHint'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_head_phone, "field 'tvHeadPhone'", TextView.class);
    target.tvHeadProjectHint = Utils.findRequiredViewAsType(source, R.id.tv_head_project_hint, "field 'tvHeadProjectHint'", TextView.class);
    target.tvHeadProject = Utils.findRequiredViewAsType(source, R.id.tv_head_project, "field 'tvHeadProject'", TextView.class);
    target.layoutQrcode = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
    target.tvQrcodeHint = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_hint, "field 'tvQrcodeHint'", TextView.class);
    target.layoutCustomHead = Utils.findRequiredViewAsType(source, R.id.layout_custom_head, "field 'layoutCustomHead'", RelativeLayout.class);
    target.tvFollowHint = Utils.findRequiredViewAsType(source, R.id.tv_follow_hint, "field 'tvFollowHint'", TextView.class);
    target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", XNestedScrollView.class);
    View view;
    // Looked up once as a plain View and then cast, because the same view serves both a field and
    // a click handler.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBottom and layoutFollow are plain View fields, so no type cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    // Same pattern as the apply button: one lookup serves both the field and the back click.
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
    target.layoutFollow = Utils.findRequiredView(source, R.id.layout_follow, "field 'layoutFollow'");
    target.edtFollow = Utils.findRequiredViewAsType(source, R.id.edt_follow, "field 'edtFollow'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordsFragment target = this.target;
    // Calling unbind twice fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the fragment.
    this.target = null;

    target.tvHeadHint = null;
    target.tvHeadName = null;
    target.tvHeadPhone = null;
    target.tvHeadProjectHint = null;
    target.tvHeadProject = null;
    target.layoutQrcode = null;
    target.tvQrcodeHint = null;
    target.layoutCustomHead = null;
    target.tvFollowHint = null;
    target.rvFollow = null;
    target.nestedScroll = null;
    target.tvApply = null;
    target.viewBottom = null;
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.layoutFollow = null;
    target.edtFollow = null;

    // Removing the listeners drops the anonymous classes that point back to the fragment.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
  }
}
