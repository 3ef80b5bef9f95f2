/*
 * Connects the fragment's view fields to views found in the inflated layout by id and sends clicks
 * on the toolbar's left area and on tv_enter to onViewClicked. The constructor does all lookups at
 * once. unbind reverses this by clearing the fields and the click listeners, and it may run only
 * once.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ShopAddUserFragment_ViewBinding implements Unbinder {
  private ShopAddUserFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewToolbarLayoutLeft;

  private View viewTvEnter;

  public ShopAddUserFragment_ViewBinding(final ShopAddUserFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout. The string names the field in
    // the error message.
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before assigning it.
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    viewToolbarLayoutLeft = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    viewTvEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddUserFragment target = this.target;
    // target is nulled at the start, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.edtName = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.edtPhone = null;
    target.tvEnter = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // classes.
    viewToolbarLayoutLeft.setOnClickListener(null);
    viewToolbarLayoutLeft = null;
    viewTvEnter.setOnClickListener(null);
    viewTvEnter = null;
  }
}
