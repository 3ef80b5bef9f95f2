/*
 * Binds the fragment_shop_belong layout, a LinearLayout root holding a container and four text
 * views. inflate creates the view tree and calls bind, which looks up the five ids in order,
 * starting with layout_shop. bind either returns a holder whose fields all refer to found views or
 * throws a NullPointerException naming the first absent id.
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

public final class FragmentShopBelongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the text views, but bind does not check whether those text views lie inside
   * it; each id is searched for under the root.
   */
  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvShopName;

  private FragmentShopBelongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShop, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvRole, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.layoutShop = layoutShop;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvRole = tvRole;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. attachToParent true adds the root afterwards and needs a
    // non-null parent, while a null parent gives a detached root with no layout parameters from a
    // container.
    View root = inflater.inflate(R.layout.fragment_shop_belong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBelongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out to the throw. If tv_company is missing, for instance, tv_role and
    // tv_shop_name are never looked up and the message names tv_company.
    missingId: {
      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new FragmentShopBelongBinding((LinearLayout) rootView, layoutShop, tvAddress,
          tvCompany, tvRole, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
