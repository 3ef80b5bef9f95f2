/*
 * Binds the layout_shop_manager_bottom layout, whose root is a ShadowLayout holding three
 * LinearLayout children with ids layout_shop_agent, layout_shop_manager and layout_shop_remove.
 * Both inflate methods pass the inflated root to bind. bind casts the root and then finds the
 * three children by id, and throws a NullPointerException that names the first child not found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.shadow.ShadowLayout;
import com.fy.yft.R;

public final class LayoutShopManagerBottomBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same object as the root: bind fills this field by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutShopAgent;

  @NonNull
  public final LinearLayout layoutShopManager;

  @NonNull
  public final LinearLayout layoutShopRemove;

  private LayoutShopManagerBottomBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout layoutBottom, @NonNull LinearLayout layoutShopAgent,
      @NonNull LinearLayout layoutShopManager, @NonNull LinearLayout layoutShopRemove) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutShopAgent = layoutShopAgent;
    this.layoutShopManager = layoutShopManager;
    this.layoutShopRemove = layoutShopRemove;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ShadowLayout root for bind instead of the
    // parent; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_shop_manager_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopManagerBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root that is not a ShadowLayout throws
      // ClassCastException and none of the ids are checked.
      ShadowLayout layoutBottom = (ShadowLayout) rootView;

      id = R.id.layout_shop_agent;
      LinearLayout layoutShopAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopAgent == null) {
        break missingId;
      }

      id = R.id.layout_shop_manager;
      LinearLayout layoutShopManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopManager == null) {
        break missingId;
      }

      id = R.id.layout_shop_remove;
      LinearLayout layoutShopRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopRemove == null) {
        break missingId;
      }

      return new LayoutShopManagerBottomBinding((ShadowLayout) rootView, layoutBottom,
          layoutShopAgent, layoutShopManager, layoutShopRemove);
    }
    // Reached only through a break, so id holds one of the three child ids, the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
