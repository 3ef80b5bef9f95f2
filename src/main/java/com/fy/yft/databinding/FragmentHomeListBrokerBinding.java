/*
 * Gives typed, non-null references to the views of the fragment_home_list_broker layout: a
 * ConstraintLayout root and seventeen views beneath it. Among them are two XViewPagers, three
 * CardViews, two Guidelines and an EmptyRecycleView. inflate builds the tree from the layout
 * resource and passes its root to bind; callers holding an inflated root can call bind directly.
 * bind finds each view by ID in a fixed order and constructs the binding only when none is
 * missing.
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

public final class FragmentHomeListBrokerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; it is the view bind was
   * called with, after casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are set once by the constructor and are never null, because bind checks each
   * lookup before constructing.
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
   * Private, so the only path to an instance is bind, which has already verified every argument is
   * non-null.
   */
  private FragmentHomeListBrokerBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout parameters from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_home_list_broker, parent, false);
    // A true attachToParent needs a non-null parent for addView; the view is attached before bind,
    // so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout; any other root type throws
   * ClassCastException once all seventeen lookups have passed.
   */
  @NonNull
  public static FragmentHomeListBrokerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // A failed lookup breaks to the throw after this block with id still set to the failing ID;
    // only a lookup that finds every view reaches the return inside it.
    missingId: {
      // The order here decides which ID is reported; if banner_pager and tv_wen are both absent,
      // the message names banner_pager.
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

      // Guidelines are views, so they are looked up and null-checked like the rest.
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

      // This cast is the only check on the root's type.
      return new FragmentHomeListBrokerBinding((ConstraintLayout) rootView, bannerPager, cardLocal,
          cardPerimeter, cardWen, guideLeft, guideRight, imgCity, imgMore, llIndex, llSwitch,
          rvList, textSwitch, tvCity, tvListMore, tvLocal, tvPerimeter, tvWen);
    }
    // getResourceName yields the full package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
