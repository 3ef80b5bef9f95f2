/*
 * Binds one row of the item_my_colleague layout, whose root is a SwipeMenuLayout, to typed fields.
 * These are a call image, a CircularImageView, a RelativeLayout content area and seven text views.
 * Both inflate overloads end in bind, which looks up ten children in a fixed order and throws on
 * the first one absent, so a returned instance has every field non-null. The root is exposed
 * twice, as rootView through getRoot and as itemRoot, and both refer to the same SwipeMenuLayout.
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

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMyColleagueBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final CircularImageView imgHead;

  /**
   * Same object as the root returned by getRoot; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final SwipeMenuLayout itemRoot;

  /**
   * Unlike itemRoot, this is a descendant found by id, so it is distinct from the root.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDeltate;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind once each of the ten lookups has returned a view.
   */
  private ItemMyColleagueBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imgCall, @NonNull CircularImageView imgHead,
      @NonNull SwipeMenuLayout itemRoot, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvAgain, @NonNull TextView tvDeltate, @NonNull TextView tvHead,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgHead = imgHead;
    this.itemRoot = itemRoot;
    this.layoutContent = layoutContent;
    this.tvAgain = tvAgain;
    this.tvDeltate = tvDeltate;
    this.tvHead = tvHead;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params because inflation is told not to attach; with
   * attachToParent true it must be non-null for addView.
   */
  @NonNull
  public static ItemMyColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyColleagueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in the order img_call, img_head, layout_content, tv_again, tv_deltate, tv_head,
    // tv_manager, tv_name, tv_phone, tv_report, and only the first missing one is reported.
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircularImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a SwipeMenuLayout fails with
      // ClassCastException only if img_call and img_head were both found first.
      SwipeMenuLayout itemRoot = (SwipeMenuLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_deltate;
      TextView tvDeltate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltate == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView is cast again here; it yields the same object already stored in itemRoot.
      return new ItemMyColleagueBinding((SwipeMenuLayout) rootView, imgCall, imgHead, itemRoot,
          layoutContent, tvAgain, tvDeltate, tvHead, tvManager, tvName, tvPhone, tvReport);
    }
    // Example: if every view up to tv_manager exists but tv_name does not, id is R.id.tv_name and
    // the thrown message ends with its resource name, of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
