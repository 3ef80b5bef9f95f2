/*
 * Gives typed access to the fragment_shop_open layout: a LinearLayout root with four EditTexts, a
 * RecyclerView, a TextView and a plain View. Either inflate overload builds the tree detached and
 * passes its root to bind. bind resolves the seven children by id in declaration order and returns
 * an instance only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentShopOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCompanyCode;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtShopAddress;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final View viewBottom;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private FragmentShopOpenBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCompanyCode,
      @NonNull EditText edtCompanyName, @NonNull EditText edtShopAddress,
      @NonNull EditText edtShopName, @NonNull RecyclerView rv, @NonNull TextView tvEnter,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtCompanyCode = edtCompanyCode;
    this.edtCompanyName = edtCompanyName;
    this.edtShopAddress = edtShopAddress;
    this.edtShopName = edtShopName;
    this.rv = rv;
    this.tvEnter = tvEnter;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOpenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a check breaks out, it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.edt_company_code;
      EditText edtCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyCode == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_shop_address;
      EditText edtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtShopAddress == null) {
        break missingId;
      }

      id = R.id.edt_shop_name;
      EditText edtShopName = ViewBindings.findChildViewById(rootView, id);
      if (edtShopName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentShopOpenBinding((LinearLayout) rootView, edtCompanyCode, edtCompanyName,
          edtShopAddress, edtShopName, rv, tvEnter, viewBottom);
    }
    // Names the failing id via its resource name, for example ending in id/edt_shop_name when that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
