/*
 * Connects LoginHintFragment's tvEnter field and onViewClicked method to its inflated view. The
 * constructor looks up and casts the required view, then installs a debouncing click listener;
 * unbind undoes both.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class LoginHintFragment_ViewBinding implements Unbinder {
  private LoginHintFragment target;

  private View tvEnterView;

  @UiThread
  public LoginHintFragment_ViewBinding(final LoginHintFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and the method if the layout has no tv_enter.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHintFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnter = null;

    // Removing the listener leaves the view with no reference back to the fragment.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
