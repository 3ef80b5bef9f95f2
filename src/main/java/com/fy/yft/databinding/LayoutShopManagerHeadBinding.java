/*
 * Binds the layout_shop_manager_head layout: a RelativeLayout root holding an ImageView with id
 * img_shop_drop and eight TextViews with ids from tv_shop_agent to tv_shop_total. Both inflate
 * methods end in bind, and bind is the only code that calls the private constructor. It looks up
 * the nine children by id in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned binding never has a null field. getRoot returns the root that bind
 * was given.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShopManagerHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id name img_shop_drop with the all-report head binding; lookups stay within this
   * binding's root, so both bindings can be used at once.
   */
  @NonNull
  public final ImageView imgShopDrop;

  @NonNull
  public final TextView tvShopAgent;

  /**
   * tvShopBtn1 and tvShopBtn2 are looked up as TextView, so the layout must declare them as
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvShopBtn1;

  @NonNull
  public final TextView tvShopBtn2;

  @NonNull
  public final TextView tvShopCopy;

  @NonNull
  public final TextView tvShopLead;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopTotal;

  private LayoutShopManagerHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopDrop, @NonNull TextView tvShopAgent, @NonNull TextView tvShopBtn1,
      @NonNull TextView tvShopBtn2, @NonNull TextView tvShopCopy, @NonNull TextView tvShopLead,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNum, @NonNull TextView tvShopTotal) {
    this.rootView = rootView;
    this.imgShopDrop = imgShopDrop;
    this.tvShopAgent = tvShopAgent;
    this.tvShopBtn1 = tvShopBtn1;
    this.tvShopBtn2 = tvShopBtn2;
    this.tvShopCopy = tvShopCopy;
    this.tvShopLead = tvShopLead;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvShopTotal = tvShopTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopManagerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopManagerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent; the
    // parent only shapes the layout params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_shop_manager_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopManagerHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id naming that view; checks run from
    // img_shop_drop to tv_shop_total, so only the first missing view is reported.
    missingId: {
      id = R.id.img_shop_drop;
      ImageView imgShopDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgShopDrop == null) {
        break missingId;
      }

      id = R.id.tv_shop_agent;
      TextView tvShopAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAgent == null) {
        break missingId;
      }

      id = R.id.tv_shop_btn1;
      TextView tvShopBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_btn2;
      TextView tvShopBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_shop_copy;
      TextView tvShopCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCopy == null) {
        break missingId;
      }

      id = R.id.tv_shop_lead;
      TextView tvShopLead = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLead == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_total;
      TextView tvShopTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTotal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException at this point.
      return new LayoutShopManagerHeadBinding((RelativeLayout) rootView, imgShopDrop, tvShopAgent,
          tvShopBtn1, tvShopBtn2, tvShopCopy, tvShopLead, tvShopName, tvShopNum, tvShopTotal);
    }
    // getResourceName turns the failing id into a readable name, for example
    // package:id/tv_shop_num, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
