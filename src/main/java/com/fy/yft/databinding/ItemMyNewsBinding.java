/*
 * Binds one row of the item_my_news layout, with a RelativeLayout root, to typed fields for an
 * image, three text views and a plain View. Both inflate overloads end in bind, which resolves the
 * children in order and throws naming the first absent id. Each field of a returned instance is
 * therefore non-null. The root is reachable both through getRoot and as itemRoot.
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

public final class ItemMyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Same RelativeLayout as the private root; bind casts rootView instead of looking it up.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvContnet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view type for view_red as long as the id is present.
   */
  @NonNull
  public final View viewRed;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private ItemMyNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull RelativeLayout itemRoot, @NonNull TextView tvContnet, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewRed) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.itemRoot = itemRoot;
    this.tvContnet = tvContnet;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach by itself; a null parent combined with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // img_head is tried first, so a missing img_head is reported even when later children are also
    // absent.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The cast happens after img_head is found, so a non-RelativeLayout root only surfaces if
      // that first lookup succeeds.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.tv_contnet;
      TextView tvContnet = ViewBindings.findChildViewById(rootView, id);
      if (tvContnet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The View type of view_red means any type of view with that id satisfies this lookup.
      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemMyNewsBinding((RelativeLayout) rootView, imgHead, itemRoot, tvContnet, tvTime,
          tvTitle, viewRed);
    }
    // Example: with img_head, tv_contnet and tv_time present but tv_title absent, id is
    // R.id.tv_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
