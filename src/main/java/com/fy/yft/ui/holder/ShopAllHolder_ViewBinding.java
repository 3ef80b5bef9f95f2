/*
 * Binds a ShopAllHolder to its item view. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it to the holder's field. For the shop name, the arrow and
 * the seven tab layouts, it also attaches a debouncing click listener that forwards to
 * ShopAllHolder.onViewClicked. unbind reverses this: it nulls the holder's view fields, detaches
 * those nine listeners and drops its own references. It then throws if it is called a second time.
 */
package com.fy.yft.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

/**
 * ButterKnife.bind(holder, view) locates this class by name and calls its constructor. The
 * returned Unbinder is how the bindings are cleared later.
 */
public class ShopAllHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. unbind uses that null to detect that the bindings are already cleared.
   */
  private ShopAllHolder target;

  /**
   * These nine clickable views are kept only so unbind can remove the listeners that were attached
   * to them.
   */
  private View shopNameClick;
  private View dropClick;
  private View layoutTab1Click;
  private View layoutTab2Click;
  private View layoutTab3Click;
  private View layoutTab4Click;
  private View layoutTab5Click;
  private View layoutTab6Click;
  private View layoutTab7Click;

  /**
   * source is the holder's item view, and every lookup below searches inside it. The statement
   * order has no effect beyond each field being set before any click can arrive.
   */
  public ShopAllHolder_ViewBinding(final ShopAllHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    shopNameClick = view;
    // DebouncingOnClickListener drops further clicks while one is still being handled, so a quick
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_drop, "field 'imgShopDrop' and method 'onViewClicked'");
    target.imgShopDrop = Utils.castView(view, R.id.img_shop_drop, "field 'imgShopDrop'", ImageView.class);
    dropClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Hint and value views take no clicks, so they get a typed lookup only and no listener or
    // saved reference.
    target.tvHintTab1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab1, "field 'tvHintTab1'", TextView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    // Tap handling for each tab goes through its layout, not through its hint or value views. Each
    // of the seven blocks below repeats this pattern.
    view = Utils.findRequiredView(source, R.id.layout_tab1, "field 'layoutTab1' and method 'onViewClicked'");
    target.layoutTab1 = Utils.castView(view, R.id.layout_tab1, "field 'layoutTab1'", LinearLayout.class);
    layoutTab1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab2, "field 'tvHintTab2'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab2, "field 'layoutTab2' and method 'onViewClicked'");
    target.layoutTab2 = Utils.castView(view, R.id.layout_tab2, "field 'layoutTab2'", LinearLayout.class);
    layoutTab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab3, "field 'tvHintTab3'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab3, "field 'layoutTab3' and method 'onViewClicked'");
    target.layoutTab3 = Utils.castView(view, R.id.layout_tab3, "field 'layoutTab3'", LinearLayout.class);
    layoutTab3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab4 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab4, "field 'tvHintTab4'", TextView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab4, "field 'layoutTab4' and method 'onViewClicked'");
    target.layoutTab4 = Utils.castView(view, R.id.layout_tab4, "field 'layoutTab4'", LinearLayout.class);
    layoutTab4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab5 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab5, "field 'tvHintTab5'", TextView.class);
    target.tvTab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab5, "field 'layoutTab5' and method 'onViewClicked'");
    target.layoutTab5 = Utils.castView(view, R.id.layout_tab5, "field 'layoutTab5'", LinearLayout.class);
    layoutTab5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab6 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab6, "field 'tvHintTab6'", TextView.class);
    target.tvTab6 = Utils.findRequiredViewAsType(source, R.id.tv_tab6, "field 'tvTab6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab6, "field 'layoutTab6' and method 'onViewClicked'");
    target.layoutTab6 = Utils.castView(view, R.id.layout_tab6, "field 'layoutTab6'", LinearLayout.class);
    layoutTab6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTab7 = Utils.findRequiredViewAsType(source, R.id.tv_hint_tab7, "field 'tvHintTab7'", TextView.class);
    target.tvTab7 = Utils.findRequiredViewAsType(source, R.id.tv_tab7, "field 'tvTab7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab7, "field 'layoutTab7' and method 'onViewClicked'");
    target.layoutTab7 = Utils.castView(view, R.id.layout_tab7, "field 'layoutTab7'", LinearLayout.class);
    layoutTab7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the holder's view fields and the click listeners so neither side keeps the views alive.
   */
  @Override
  public void unbind() {
    ShopAllHolder target = this.target;
    // A second unbind fails here with IllegalStateException, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 bound view fields are set to null. Holder code that touches them after unbind will
    // therefore hit a NullPointerException.
    target.tvShopName = null;
    target.imgShopDrop = null;
    target.tvHintTab1 = null;
    target.tvTab1 = null;
    target.layoutTab1 = null;
    target.tvHintTab2 = null;
    target.tvTab2 = null;
    target.layoutTab2 = null;
    target.tvHintTab3 = null;
    target.tvTab3 = null;
    target.layoutTab3 = null;
    target.tvHintTab4 = null;
    target.tvTab4 = null;
    target.layoutTab4 = null;
    target.tvHintTab5 = null;
    target.tvTab5 = null;
    target.layoutTab5 = null;
    target.tvHintTab6 = null;
    target.tvTab6 = null;
    target.layoutTab6 = null;
    target.tvHintTab7 = null;
    target.tvTab7 = null;
    target.layoutTab7 = null;

    // Each listener is detached before its reference is dropped. Otherwise the views would keep
    // calling onViewClicked on the holder.
    shopNameClick.setOnClickListener(null);
    shopNameClick = null;
    dropClick.setOnClickListener(null);
    dropClick = null;
    layoutTab1Click.setOnClickListener(null);
    layoutTab1Click = null;
    layoutTab2Click.setOnClickListener(null);
    layoutTab2Click = null;
    layoutTab3Click.setOnClickListener(null);
    layoutTab3Click = null;
    layoutTab4Click.setOnClickListener(null);
    layoutTab4Click = null;
    layoutTab5Click.setOnClickListener(null);
    layoutTab5Click = null;
    layoutTab6Click.setOnClickListener(null);
    layoutTab6Click = null;
    layoutTab7Click.setOnClickListener(null);
    layoutTab7Click = null;
  }
}
