/*
 * Connects ChannelAddUserFragment's fields to the views in its inflated layout, looked up by id,
 * and wires both toolbar click targets to onViewClicked. unbind undoes all of it. Each lookup is
 * required and fails with the quoted field description if the id is absent. The two clickable
 * views are kept so their listeners can be detached later.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;

/**
 * target stays non-null until unbind, which is how a second unbind call is detected.
 */
public class ChannelAddUserFragment_ViewBinding implements Unbinder {
  private ChannelAddUserFragment target;

  /**
   * Kept only so unbind can remove its click listener; the same applies to toolbarTvRightSource.
   */
  private View toolbarLayoutLeftSource;

  private View toolbarTvRightSource;

  @UiThread
  public ChannelAddUserFragment_ViewBinding(final ChannelAddUserFragment target, View source) {
    this.target = target;

    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
    View view;
    // Looked up once as a plain View, so the same reference can be cast into the field, stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftSource = view;
    // Clicks are debounced before they reach onViewClicked, so a quick double tap on back or
    // confirm does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onViewClicked'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    toolbarTvRightSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edt_shop_name, "field 'edtShopName'", EditText.class);
    target.edtAgentName = Utils.findRequiredViewAsType(source, R.id.edt_agent_name, "field 'edtAgentName'", EditText.class);
    target.edtAgentPhone = Utils.findRequiredViewAsType(source, R.id.edt_agent_phone, "field 'edtAgentPhone'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelAddUserFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released before the fields are nulled.
    this.target = null;

    target.layoutStatus = null;
    target.toolbarImgLeft = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.edtName = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.edtPhone = null;
    target.edtShopName = null;
    target.edtAgentName = null;
    target.edtAgentPhone = null;
    target.edtRemark = null;
    target.layoutRemark = null;

    // Listeners are removed so the views can no longer call back into the fragment.
    toolbarLayoutLeftSource.setOnClickListener(null);
    toolbarLayoutLeftSource = null;
    toolbarTvRightSource.setOnClickListener(null);
    toolbarTvRightSource = null;
  }
}
