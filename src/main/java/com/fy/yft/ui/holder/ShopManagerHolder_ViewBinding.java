/*
 * Wires ShopManagerHolder to its item view. It looks up nine views into the holder's fields, and
 * five of them also forward debounced clicks to target.onViewClicked. Each clickable view is kept
 * in its own field so unbind can detach its listener. The holder then drops every view reference,
 * after which the binding cannot be used again.
 */
package com.fy.yft.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

/**
 * Binds ShopManagerHolder's @BindView fields and sends the five @OnClick views to
 * target.onViewClicked (the form butterknife-compiler gives, which the holder lacked).
 */
public class ShopManagerHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  private ShopManagerHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View shopDropClick;
  private View shopNameClick;
  private View shopBtn1Click;
  private View shopBtn2Click;
  private View shopCopyClick;

  public ShopManagerHolder_ViewBinding(final ShopManagerHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing from source or the view
    // has the wrong type.
    target.tvShopTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_total, "field 'tvShopTotal'", TextView.class);
    target.tvShopAgent = Utils.findRequiredViewAsType(source, R.id.tv_shop_agent, "field 'tvShopAgent'", TextView.class);
    target.tvShopLead = Utils.findRequiredViewAsType(source, R.id.tv_shop_lead, "field 'tvShopLead'", TextView.class);
    // The description names both the field and the method, so a failure message identifies the
    // click binding too.
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    shopNameClick = view;
    // The debouncing listener drops a click that follows too quickly after the previous one, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_drop, "field 'imgShopDrop' and method 'onViewClicked'");
    target.imgShopDrop = Utils.castView(view, R.id.img_shop_drop, "field 'imgShopDrop'", ImageView.class);
    shopDropClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_copy, "field 'tvShopCopy' and method 'onViewClicked'");
    target.tvShopCopy = Utils.castView(view, R.id.tv_shop_copy, "field 'tvShopCopy'", TextView.class);
    shopCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_btn1, "field 'tvShopBtn1' and method 'onViewClicked'");
    target.tvShopBtn1 = Utils.castView(view, R.id.tv_shop_btn1, "field 'tvShopBtn1'", TextView.class);
    shopBtn1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_btn2, "field 'tvShopBtn2' and method 'onViewClicked'");
    target.tvShopBtn2 = Utils.castView(view, R.id.tv_shop_btn2, "field 'tvShopBtn2'", TextView.class);
    shopBtn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's references are released.
    ShopManagerHolder target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopTotal = null;
    target.tvShopAgent = null;
    target.tvShopLead = null;
    target.tvShopName = null;
    target.imgShopDrop = null;
    target.tvShopNum = null;
    target.tvShopCopy = null;
    target.tvShopBtn1 = null;
    target.tvShopBtn2 = null;

    // Listeners are removed so the views no longer hold the target through the anonymous
    // listeners.
    shopNameClick.setOnClickListener(null);
    shopNameClick = null;
    shopDropClick.setOnClickListener(null);
    shopDropClick = null;
    shopCopyClick.setOnClickListener(null);
    shopCopyClick = null;
    shopBtn1Click.setOnClickListener(null);
    shopBtn1Click = null;
    shopBtn2Click.setOnClickListener(null);
    shopBtn2Click = null;
  }
}
