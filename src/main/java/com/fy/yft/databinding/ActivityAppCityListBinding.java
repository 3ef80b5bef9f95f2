/*
 * Binds activity_app_city_list, a ConstraintLayout root with ten required views. bind resolves
 * them in a fixed order, from img_reload to tv_select_city, and builds the binding only when every
 * lookup succeeds; on the first miss it throws a NullPointerException naming that id. Both inflate
 * overloads delegate to bind, so a returned binding always holds ten non-null views plus the root
 * that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Despite the ll prefix, this field is declared as SearchTitleView, so the view under
   * R.id.ll_search must be of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFiltrate;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Called only from bind after all ten lookups succeed; the parameters follow the lookup order.
   */
  private ActivityAppCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReload, @NonNull SideIndexBar indexBar,
      @NonNull LinearLayout llLocation, @NonNull SearchTitleView llSearch, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvFiltrate, @NonNull View toolbar, @NonNull TextView tvAlert,
      @NonNull TextView tvReload, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.imgReload = imgReload;
    this.indexBar = indexBar;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.rv = rv;
    this.rvFiltrate = rvFiltrate;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvReload = tvReload;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which id is reported when several are missing: only the first
    // miss in this order is named.
    missingId: {
      id = R.id.img_reload;
      ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.indexBar;
      SideIndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_filtrate;
      RecyclerView rvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all ten were found.
      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root passed to bind to be one.
      return new ActivityAppCityListBinding((ConstraintLayout) rootView, imgReload, indexBar,
          llLocation, llSearch, rv, rvFiltrate, toolbar, tvAlert, tvReload, tvSelectCity);
    }
    // Example: if img_reload is found but indexBar is not, id equals R.id.indexBar, and the
    // message ends with its resource name of the form package:id/indexBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
