/*
 * Binds the activity_app_house_unwritten layout to twenty required children under a LinearLayout
 * root: an AutoLineLayout, an ImageView, nine LinearLayouts, a SearchTitleView, five SortViews and
 * three TextViews. inflate builds the tree, and bind resolves the children in the order the fields
 * are declared, then passes them all to the private constructor in one call. The fields are public
 * and final, so callers read and configure these views directly; the binding keeps no state beyond
 * these references. A layout missing any of the twenty ids makes bind throw.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.SortView;

public final class ActivityAppHouseUnwrittenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoTag;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCanNotSale;

  @NonNull
  public final LinearLayout llCanSale;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * The ll_search fields in the other search bindings of this package are SearchTitleView, but
   * this one is a plain LinearLayout; here the SearchTitleView is searchTitle.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final SortView sortHouse;

  @NonNull
  public final SortView sortPrice;

  @NonNull
  public final SortView sortSize;

  @NonNull
  public final SortView sortState;

  @NonNull
  public final SortView sortStyle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Parameter order must match the single call at the end of bind. The nine LinearLayout, five
   * SortView and three TextView parameters sit next to others of their type, so a swap compiles
   * silently and leaves fields pointing at the wrong views.
   */
  private ActivityAppHouseUnwrittenBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoTag, @NonNull ImageView imgAll, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCanNotSale,
      @NonNull LinearLayout llCanSale, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSelected, @NonNull LinearLayout llSort,
      @NonNull SearchTitleView searchTitle, @NonNull SortView sortHouse,
      @NonNull SortView sortPrice, @NonNull SortView sortSize, @NonNull SortView sortState,
      @NonNull SortView sortStyle, @NonNull TextView tvCancel, @NonNull TextView tvJoin,
      @NonNull TextView tvSearchCancel) {
    // Each field is assigned once here and, being final, never reassigned.
    this.rootView = rootView;
    this.autoTag = autoTag;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llCanNotSale = llCanNotSale;
    this.llCanSale = llCanSale;
    this.llEdit = llEdit;
    this.llNormal = llNormal;
    this.llSearch = llSearch;
    this.llSelected = llSelected;
    this.llSort = llSort;
    this.searchTitle = searchTitle;
    this.sortHouse = sortHouse;
    this.sortPrice = sortPrice;
    this.sortSize = sortSize;
    this.sortState = sortState;
    this.sortStyle = sortStyle;
    this.tvCancel = tvCancel;
    this.tvJoin = tvJoin;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseUnwrittenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseUnwrittenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_house_unwritten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a tree inflated elsewhere, provided the same twenty ids and a LinearLayout
   * root are present.
   */
  @NonNull
  public static ActivityAppHouseUnwrittenBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup runs only if every earlier one succeeded. With tv_join missing, the eighteen
    // views before it are found and dropped, tv_search_cancel is never looked up, and the message
    // names tv_join.
    missingId: {
      id = R.id.auto_tag;
      AutoLineLayout autoTag = ViewBindings.findChildViewById(rootView, id);
      if (autoTag == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_can_not_sale;
      LinearLayout llCanNotSale = ViewBindings.findChildViewById(rootView, id);
      if (llCanNotSale == null) {
        break missingId;
      }

      id = R.id.ll_can_sale;
      LinearLayout llCanSale = ViewBindings.findChildViewById(rootView, id);
      if (llCanSale == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.sort_house;
      SortView sortHouse = ViewBindings.findChildViewById(rootView, id);
      if (sortHouse == null) {
        break missingId;
      }

      id = R.id.sort_price;
      SortView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sort_size;
      SortView sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.sort_state;
      SortView sortState = ViewBindings.findChildViewById(rootView, id);
      if (sortState == null) {
        break missingId;
      }

      id = R.id.sort_style;
      SortView sortStyle = ViewBindings.findChildViewById(rootView, id);
      if (sortStyle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAppHouseUnwrittenBinding((LinearLayout) rootView, autoTag, imgAll, llAll,
          llBottom, llCanNotSale, llCanSale, llEdit, llNormal, llSearch, llSelected, llSort,
          searchTitle, sortHouse, sortPrice, sortSize, sortState, sortStyle, tvCancel, tvJoin,
          tvSearchCancel);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
