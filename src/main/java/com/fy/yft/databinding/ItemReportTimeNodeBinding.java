/*
 * Holds references to the six looked-up children of the item_report_time_node layout, which has a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind resolves
 * layout_content, the three text views and two plain views in order, and it builds the binding
 * only when all six are found. On the first failure it throws with that view's resource name.
 * Fields are final, so a binding is fixed after construction.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemReportTimeNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the root of the layout must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * viewLine and viewOval are typed only as View, so any view class with those IDs satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOval;

  /**
   * Private, so only bind constructs instances. The three same-typed TextView parameters must stay
   * in the order bind passes them.
   */
  private ItemReportTimeNodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvReason, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewOval) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTimeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams until the
    // view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTimeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null because it is dereferenced below.
    View root = inflater.inflate(R.layout.item_report_time_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTimeNodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // The lookup order decides what is reported: with layout_content and tv_reason present but
      // tv_state absent, id equals tv_state at the break and the remaining views are not searched.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ItemReportTimeNodeBinding((LinearLayout) rootView, layoutContent, tvReason, tvState,
          tvTime, viewLine, viewOval);
    }
    // The message carries the package:type/entry name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
