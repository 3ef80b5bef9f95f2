/*
 * Holds typed references to the share house document layout: a back control, a back icon, a list
 * and a title hint. The inflate overloads load the layout and hand the root to bind. bind looks up
 * four children by ID and reuses the root itself as layoutContent. If any lookup fails, it throws
 * with that view's resource name instead of returning a holder.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShareHouseDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatImageView baseTopBackButton;

  /**
   * The same object as rootView, since bind takes it from the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toolbarTitleHint;

  private LayoutShareHouseDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull AppCompatImageView baseTopBackButton,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull TextView toolbarTitleHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseTopBackButton = baseTopBackButton;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.toolbarTitleHint = toolbarTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHouseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHouseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; the parent only shapes the layout
    // params, and attaching happens below through addView so bind gets the root view.
    View root = inflater.inflate(R.layout.layout_share_house_document, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHouseDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Leaving this block early keeps id at the ID that was not found. The lookup order, from
    // backBtn to toolbar_title_hint, decides which ID is reported when several are absent.
    missingId: {
      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.base_top_back_button;
      AppCompatImageView baseTopBackButton = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBackButton == null) {
        break missingId;
      }

      // Needs no lookup and so cannot be the missing view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_hint;
      TextView toolbarTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleHint == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field passed here is non-null.
      return new LayoutShareHouseDocumentBinding((LinearLayout) rootView, backBtn,
          baseTopBackButton, layoutContent, rv, toolbarTitleHint);
    }
    // If base_top_back_button were absent, for example, id would still equal that ID here, and its
    // full resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
