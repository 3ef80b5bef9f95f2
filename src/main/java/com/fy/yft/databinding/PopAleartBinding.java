/*
 * Binds the alert popup layout, a LinearLayout root with a plain View named index and a content
 * text view. Inflation flows into bind, which requires both children and throws naming the first
 * missing one.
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

public final class PopAleartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so it exposes only base View behaviour unless cast.
   */
  @NonNull
  public final View index;

  @NonNull
  public final TextView tvContent;

  private PopAleartBinding(@NonNull LinearLayout rootView, @NonNull View index,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.index = index;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAleartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAleartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens through parent.addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_aleart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAleartBinding bind(@NonNull View rootView) {
    int id;
    // index is checked before tv_content, so when both are absent the exception names index.
    missingId: {
      id = R.id.index;
      View index = ViewBindings.findChildViewById(rootView, R.id.index);
      if (index == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a missing child is reported before a
      // wrong root type.
      return new PopAleartBinding((LinearLayout) rootView, index, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
