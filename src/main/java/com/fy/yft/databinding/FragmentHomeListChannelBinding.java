/*
 * Gives typed, non-null references to the views of the fragment_home_list_channel layout. It has
 * the same seventeen fields, types and lookup order as the broker binding above, but inflates a
 * different layout resource. inflate builds the tree and passes its root to bind; bind may also be
 * called directly with an inflated root. bind resolves each view by ID and constructs the binding
 * only when all are present, throwing otherwise.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.viewpager.XViewPager;
import com.fy.yft.R;

public final class FragmentHomeListChannelBinding implements ViewBinding {
  /**
   * A ConstraintLayout so getRoot needs no cast; bind assigns it by casting its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor assigns each public field once, and bind's null checks guarantee none is null.
   */
  @NonNull
  public final XViewPager bannerPager;

  @NonNull
  public final CardView cardLocal;

  @NonNull
  public final CardView cardPerimeter;

  @NonNull
  public final CardView cardWen;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final EmptyRecycleView rvList;

  @NonNull
  public final XViewPager textSwitch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvListMore;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPerimeter;

  @NonNull
  public final TextView tvWen;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentHomeListChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull XViewPager bannerPager, @NonNull CardView cardLocal,
      @NonNull CardView cardPerimeter, @NonNull CardView cardWen, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView imgCity, @NonNull ImageView imgMore,
      @NonNull LinearLayout llIndex, @NonNull LinearLayout llSwitch,
      @NonNull EmptyRecycleView rvList, @NonNull XViewPager textSwitch, @NonNull TextView tvCity,
      @NonNull TextView tvListMore, @NonNull TextView tvLocal, @NonNull TextView tvPerimeter,
      @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.cardLocal = cardLocal;
    this.cardPerimeter = cardPerimeter;
    this.cardWen = cardWen;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgCity = imgCity;
    this.imgMore = imgMore;
    this.llIndex = llIndex;
    this.llSwitch = llSwitch;
    this.rvList = rvList;
    this.textSwitch = textSwitch;
    this.tvCity = tvCity;
    this.tvListMore = tvListMore;
    this.tvLocal = tvLocal;
    this.tvPerimeter = tvPerimeter;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentHomeListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_home_list_channel, parent, false);
    // When attachToParent is true, parent must be non-null; addView runs before bind, so the view
    // remains attached if binding fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at construction throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentHomeListChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Every failed lookup exits this labeled block to the shared throw, with id holding the ID
    // that failed; success returns from inside the block.
    missingId: {
      // The sequence fixes which ID is reported; with card_wen and rv_list both absent, the check
      // on card_wen breaks first and the message names it.
      id = R.id.banner_pager;
      XViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.card_local;
      CardView cardLocal = ViewBindings.findChildViewById(rootView, id);
      if (cardLocal == null) {
        break missingId;
      }

      id = R.id.card_perimeter;
      CardView cardPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (cardPerimeter == null) {
        break missingId;
      }

      id = R.id.card_wen;
      CardView cardWen = ViewBindings.findChildViewById(rootView, id);
      if (cardWen == null) {
        break missingId;
      }

      // Guidelines are views too, so a missing guide fails here like any other view.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img_city;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EmptyRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_switch;
      XViewPager textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_list_more;
      TextView tvListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvListMore == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_perimeter;
      TextView tvPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvPerimeter == null) {
        break missingId;
      }

      id = R.id.tv_wen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      return new FragmentHomeListChannelBinding((ConstraintLayout) rootView, bannerPager, cardLocal,
          cardPerimeter, cardWen, guideLeft, guideRight, imgCity, imgMore, llIndex, llSwitch,
          rvList, textSwitch, tvCity, tvListMore, tvLocal, tvPerimeter, tvWen);
    }
    // The numeric ID is turned into its full package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
