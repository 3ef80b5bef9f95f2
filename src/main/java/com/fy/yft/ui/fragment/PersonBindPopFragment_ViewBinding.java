/*
 * Connects a PersonBindPopFragment to its inflated view: it looks up four views by id, casts them
 * into the fragment's fields, and routes clicks on tv_enter and layout_parent to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and detaching both
 * listeners, and calling it a second time throws.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class PersonBindPopFragment_ViewBinding implements Unbinder {
  private PersonBindPopFragment target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View tvEnterView;
  private View layoutParentView;

  public PersonBindPopFragment_ViewBinding(PersonBindPopFragment target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    View view;
    // The description names both the field and the method that need this view, and it goes into
    // the error raised if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_parent, "field 'layoutParent' and method 'onViewClicked'");
    target.layoutParent = Utils.castView(view, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    layoutParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonBindPopFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.tvEnter = null;
    target.layoutBottom = null;
    target.layoutParent = null;

    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    layoutParentView.setOnClickListener(null);
    layoutParentView = null;
  }
}
