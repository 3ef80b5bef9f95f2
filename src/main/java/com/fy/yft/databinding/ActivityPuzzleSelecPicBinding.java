/*
 * Binds the views of the activity_puzzle_selec_pic layout, a LinearLayout root holding two
 * RecyclerViews, three TextViews, a bottom layout and back controls, to typed fields. The inflate
 * overloads create the tree and delegate to bind. bind checks nine required IDs in a fixed order
 * and fails on the first one that is absent. The private constructor only stores what bind found,
 * and every field is final.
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

public final class ActivityPuzzleSelecPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatImageView baseTopBackButton;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvSelec;

  @NonNull
  public final TextView toolbarTitleHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintCount;

  @NonNull
  public final TextView tvNext;

  private ActivityPuzzleSelecPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull AppCompatImageView baseTopBackButton,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvChoose,
      @NonNull RecyclerView rvSelec, @NonNull TextView toolbarTitleHint, @NonNull TextView tvHint,
      @NonNull TextView tvHintCount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseTopBackButton = baseTopBackButton;
    this.layoutBottom = layoutBottom;
    this.rvChoose = rvChoose;
    this.rvSelec = rvSelec;
    this.toolbarTitleHint = toolbarTitleHint;
    this.tvHint = tvHint;
    this.tvHintCount = tvHintCount;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleSelecPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleSelecPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand instead, which
    // throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_puzzle_selec_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleSelecPicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The order of the nine lookups decides which ID is reported when several are absent. For
    // example, if both rv_choose and tv_next are absent, lookup stops at rv_choose, and only that
    // name reaches the message. The five lookups after it are skipped.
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.rv_selec;
      RecyclerView rvSelec = ViewBindings.findChildViewById(rootView, id);
      if (rvSelec == null) {
        break missingId;
      }

      id = R.id.toolbar_title_hint;
      TextView toolbarTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_count;
      TextView tvHintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast still requires the root
      // itself to be a LinearLayout.
      return new ActivityPuzzleSelecPicBinding((LinearLayout) rootView, backBtn, baseTopBackButton,
          layoutBottom, rvChoose, rvSelec, toolbarTitleHint, tvHint, tvHintCount, tvNext);
    }
    // Runs only after a break, so id holds the first ID not found; getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
