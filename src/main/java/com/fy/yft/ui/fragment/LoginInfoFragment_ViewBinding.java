/*
 * Looks up each of LoginInfoFragment's annotated views in the inflated layout, assigns it to the
 * matching field, and routes clicks on the three clickable views to onViewClicked. The constructor
 * does this binding. unbind clears the fields and listeners and may run only once per binding.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.RoundProgress;

public class LoginInfoFragment_ViewBinding implements Unbinder {
  private LoginInfoFragment target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View imgHeadView;
  private View tvNextView;
  private View tvErrView;

  @UiThread
  public LoginInfoFragment_ViewBinding(final LoginInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircularImageView.class);
    imgHeadView = view;
    // Debouncing drops rapid repeat clicks before forwarding the clicked view to the fragment's
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it in one step; used for views that have no click handler.
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RoundProgress.class);
    target.edtInvite = Utils.findRequiredViewAsType(source, R.id.edt_invite, "field 'edtInvite'", EditText.class);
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
  @CallSuper
  public void unbind() {
    LoginInfoFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the fragment from holding views after its view is
    // destroyed.
    target.imgHead = null;
    target.edtInput = null;
    target.tvNext = null;
    target.viewBottom = null;
    target.progress = null;
    target.edtInvite = null;
    target.tvErr = null;

    // Removing the listeners breaks the path from each view back to the fragment through the
    // anonymous listener.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvErrView.setOnClickListener(null);
    tvErrView = null;
  }
}
