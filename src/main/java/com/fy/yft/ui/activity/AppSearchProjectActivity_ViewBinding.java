/*
 * Connects AppSearchProjectActivity's view fields to the views in its layout, routes clicks on
 * five of those views to the activity's onClick, and undoes both in unbind. The constructor looks
 * up each view by resource id and casts it to the field's type. The views that take clicks are
 * also kept in this object's own fields, so unbind can detach their listeners later. The
 * one-argument constructor searches the activity's window decor view. unbind may be called only
 * once.
 */
package com.fy.yft.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public class AppSearchProjectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, which uses null here to
   * detect a second call.
   */
  private AppSearchProjectActivity target;

  /**
   * Each of these five fields holds a view that was given a click listener, kept only so unbind
   * can remove that listener.
   */
  private View llProjectdClickListener;

  private View ivMultipleClickListener;

  private View tvCancelMultipleClickListener;

  private View llSelectConditionClickListener;

  private View tvCancelClickListener;

  public AppSearchProjectActivity_ViewBinding(AppSearchProjectActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppSearchProjectActivity_ViewBinding(final AppSearchProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // layout or the view has a different type.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    // Clickable views are looked up and cast in two steps, so the untyped view can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onClick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectdClickListener = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view calls the same
    // target.onClick, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_multiple, "field 'ivMultiple' and method 'onClick'");
    target.ivMultiple = Utils.castView(view, R.id.iv_multiple, "field 'ivMultiple'", ImageView.class);
    ivMultipleClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    // Views that take no clicks are looked up and cast in one step and are not kept here.
    target.rlListTitle = Utils.findRequiredViewAsType(source, R.id.rl_list_title, "field 'rlListTitle'", RelativeLayout.class);
    target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_title, "field 'tvMultipleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_multiple, "field 'tvCancelMultiple' and method 'onClick'");
    target.tvCancelMultiple = Utils.castView(view, R.id.tv_cancel_multiple, "field 'tvCancelMultiple'", TextView.class);
    tvCancelMultipleClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.rlMultipleTitle = Utils.findRequiredViewAsType(source, R.id.rl_multiple_title, "field 'rlMultipleTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_condition, "field 'llSelectCondition' and method 'onClick'");
    target.llSelectCondition = Utils.castView(view, R.id.ll_select_condition, "field 'llSelectCondition'", LinearLayout.class);
    llSelectConditionClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_search_input, "field 'llSearchInput'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.flClear = Utils.findRequiredViewAsType(source, R.id.fl_clear, "field 'flClear'", FrameLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", EmptyRecycleView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  @Override
  public void unbind() {
    AppSearchProjectActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the views can no longer be reached through the activity
    // after unbinding.
    target.tvProject = null;
    target.llProject = null;
    target.ivMultiple = null;
    target.rlListTitle = null;
    target.tvMultipleTitle = null;
    target.tvCancelMultiple = null;
    target.rlMultipleTitle = null;
    target.llSelectCondition = null;
    target.img = null;
    target.etInput = null;
    target.llSearchInput = null;
    target.imgClear = null;
    target.flClear = null;
    target.llSearch = null;
    target.tvCancel = null;
    target.rv = null;
    target.refresh = null;
    target.tvSearchType = null;

    // Listeners are removed from the kept views, because each anonymous listener captures the
    // activity through target.
    llProjectdClickListener.setOnClickListener(null);
    llProjectdClickListener = null;
    ivMultipleClickListener.setOnClickListener(null);
    ivMultipleClickListener = null;
    tvCancelMultipleClickListener.setOnClickListener(null);
    tvCancelMultipleClickListener = null;
    llSelectConditionClickListener.setOnClickListener(null);
    llSelectConditionClickListener = null;
    tvCancelClickListener.setOnClickListener(null);
    tvCancelClickListener = null;
  }
}
