/*
 * Binds PersonOpinionFragment's fields to views in the inflated layout and routes taps on the back
 * area and the submit button to onViewClicked. The constructor looks up each view by id and fails
 * with the quoted field description if one is missing or of the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind runs from the fragment's
 * onDestroyView, may run only once, and clears all eight bound fields so the fragment keeps no
 * destroyed views.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class PersonOpinionFragment_ViewBinding implements Unbinder {
  private PersonOpinionFragment target;

  private View toolbarLayoutLeftView;

  private View tvEnterView;

  public PersonOpinionFragment_ViewBinding(final PersonOpinionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
    target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
    toolbarLayoutLeftView = view;
    // Debounced listener, so a burst of taps does not call onViewClicked repeatedly for one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
  }

  @Override
  public void unbind() {
    PersonOpinionFragment target = this.target;
    // A second unbind throws instead of doing nothing; the target is cleared right after this
    // check so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayoutLeft = null;
    target.toolbarTvCenter = null;
    target.edtRemark = null;
    target.tvNum = null;
    target.rv = null;
    target.tvEnter = null;
    target.viewBottom = null;
    target.layoutStatus = null;

    // Listeners are removed so the views no longer hold this binding and, through it, the
    // fragment.
    toolbarLayoutLeftView.setOnClickListener(null);
    toolbarLayoutLeftView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
