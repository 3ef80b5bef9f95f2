/*
 * Binds the activity_zxing_layout layout, a RelativeLayout root holding a back ImageView, an
 * appcompat Toolbar and a DecoratedBarcodeView from the ZXing embedded scanner library, to typed
 * final fields. The inflate overloads create the tree and delegate to bind. bind resolves three
 * required IDs before it constructs.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityZxingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityZxingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull Toolbar toolbar, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only on request; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_zxing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run as bt_back, toolbar, zxing_barcode_scanner, and the first null breaks out with
    // id set to that ID. If bt_back is absent, neither later view is searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here even
      // though all three children were found.
      return new ActivityZxingLayoutBinding((RelativeLayout) rootView, btBack, toolbar,
          zxingBarcodeScanner);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
