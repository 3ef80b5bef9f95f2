/*
 * Connects the five view fields of AppSelectProjectActivity to the views in its layout by resource
 * id, and clears them in unbind. Each lookup fails with an error naming the field if the id is
 * missing or the view has a different type. No listeners are attached here; the activity sets its
 * own in initListener.
 */
package com.fy.yft.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class AppSelectProjectActivity_ViewBinding implements Unbinder {
  private AppSelectProjectActivity target;

  public AppSelectProjectActivity_ViewBinding(AppSelectProjectActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppSelectProjectActivity_ViewBinding(AppSelectProjectActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_search_input, "field 'llSearchInput'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", EmptyRecycleView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppSelectProjectActivity target = this.target;
    // Calling unbind a second time fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.llSearchInput = null;
    target.imgClear = null;
    target.rv = null;
    target.refresh = null;
  }
}
