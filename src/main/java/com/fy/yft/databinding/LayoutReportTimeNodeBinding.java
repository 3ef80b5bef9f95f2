/*
 * Keeps typed references to the views of the report time node layout, so callers reach each child
 * without their own lookups. Both inflate overloads load the layout and pass the new root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind resolves every required
 * child by ID and builds the holder through the private constructor. The fields are final, so the
 * holder reflects the view tree as it stood when bind ran.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutReportTimeNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutNode;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout layoutParent;

  /**
   * The list view found under the ID rv; bind fails if it is absent.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final View viewFollow;

  @NonNull
  public final View viewNode;

  private LayoutReportTimeNodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutNode, @NonNull LinearLayout layoutParent,
      @NonNull RecyclerView rv, @NonNull TextView tvApply, @NonNull TextView tvEnter,
      @NonNull TextView tvFollow, @NonNull TextView tvNode, @NonNull View viewFollow,
      @NonNull View viewNode) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutFollow = layoutFollow;
    this.layoutNode = layoutNode;
    this.layoutParent = layoutParent;
    this.rv = rv;
    this.tvApply = tvApply;
    this.tvEnter = tvEnter;
    this.tvFollow = tvFollow;
    this.tvNode = tvNode;
    this.viewFollow = viewFollow;
    this.viewNode = viewNode;
  }

  /**
   * Returns the root LinearLayout that every field except layoutParent descends from; layoutParent
   * is the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportTimeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportTimeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but always with attach false.
    // Attaching is done below with addView so that bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_report_time_node, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportTimeNodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block can name it. Lookups run in this fixed order, so when
    // several views are missing only the first one in the sequence is reported.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_node;
      LinearLayout layoutNode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNode == null) {
        break missingId;
      }

      // Needs no lookup, so it can never be the missing view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.view_follow;
      View viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      id = R.id.view_node;
      View viewNode = ViewBindings.findChildViewById(rootView, id);
      if (viewNode == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every field of the result is
      // non-null.
      return new LayoutReportTimeNodeBinding((LinearLayout) rootView, layoutBottom, layoutFollow,
          layoutNode, layoutParent, rv, tvApply, tvEnter, tvFollow, tvNode, viewFollow, viewNode);
    }
    // If tv_apply were absent, for example, id would still equal R.id.tv_apply here, and the
    // message would end with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
