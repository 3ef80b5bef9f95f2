/*
 * Binds the views of the activity_puzzle_long layout to typed public fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a tree inflated elsewhere; it finds six required child IDs
 * and only then calls the private constructor. All fields are final and set once, so an instance
 * either holds every view or is never created.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityPuzzleLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView toolbarImgBack;

  @NonNull
  public final ImageView toolbarImgDownload;

  @NonNull
  public final ImageView toolbarImgShare;

  @NonNull
  public final LinearLayout toolbarLayoutBack;

  @NonNull
  public final TextView toolbarTvTitle;

  private ActivityPuzzleLongBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatImageView toolbarImgBack, @NonNull ImageView toolbarImgDownload,
      @NonNull ImageView toolbarImgShare, @NonNull LinearLayout toolbarLayoutBack,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarImgDownload = toolbarImgDownload;
    this.toolbarImgShare = toolbarImgShare;
    this.toolbarLayoutBack = toolbarLayoutBack;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot give the root LayoutParams from a container; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // left to the lines below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_puzzle_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleLongBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block past the return, leaving id set to the
    // lookup that failed. For example, if rv is found but toolbar_img_back is absent, the
    // exception names toolbar_img_back and the last four IDs are never searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_img_back;
      AppCompatImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_img_download;
      ImageView toolbarImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgDownload == null) {
        break missingId;
      }

      id = R.id.toolbar_img_share;
      ImageView toolbarImgShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgShare == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_back;
      LinearLayout toolbarLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutBack == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new ActivityPuzzleLongBinding((LinearLayout) rootView, rv, toolbarImgBack,
          toolbarImgDownload, toolbarImgShare, toolbarLayoutBack, toolbarTvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
