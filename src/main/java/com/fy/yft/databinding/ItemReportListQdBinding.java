/*
 * Holds direct references to the children of one inflated item_report_list_qd layout, so callers
 * do not repeat ID lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by ID in a fixed order and builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first ID it could not find. All
 * fields are final, so an instance never changes after construction.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemReportListQdBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot. bind casts the given view to FrameLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view below comes from bind and is non-null once the constructor has run. They are
   * final, so views inflated again need a new binding.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewInvalid;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private ItemReportListQdBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvAgent, @NonNull TextView tvInvalid,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShop,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvAgent = tvAgent;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewInvalid = viewInvalid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListQdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build LayoutParams from and the root
    // element's XML layout attributes are not applied until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent; a non-null parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null because it is dereferenced below.
    View root = inflater.inflate(R.layout.item_report_list_qd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListQdBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported, because id always holds the ID being
      // tried. For example, if layout_content and tv_agent resolve but tv_invalid does not, the
      // message names tv_invalid. Each lookup searches the descendants of rootView.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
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

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_invalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      return new ItemReportListQdBinding((FrameLayout) rootView, layoutContent, tvAgent, tvInvalid,
          tvName, tvPhone, tvShop, tvState, tvTime, viewInvalid);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_time appears
    // as a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
