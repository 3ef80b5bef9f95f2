/*
 * Holds references to two parallel groups of views in the fragment_person_switch layout under a
 * LinearLayout root, each group made of an ImageView, a LinearLayout and a TextView. Callers
 * inflate through inflate or pass an existing root to bind. bind looks up all six ids and throws
 * with the resource name of the first one not found.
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

import com.fy.yft.R;

public final class FragmentPersonSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQd;

  @NonNull
  public final ImageView imgZc;

  @NonNull
  public final LinearLayout layoutQd;

  @NonNull
  public final LinearLayout layoutZc;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvZc;

  /**
   * Parameters pair up by type: imgQd with imgZc, layoutQd with layoutZc, tvQd with tvZc. Swapping
   * two arguments in bind would therefore still compile, yet bind each field to the other group's
   * view.
   */
  private FragmentPersonSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQd,
      @NonNull ImageView imgZc, @NonNull LinearLayout layoutQd, @NonNull LinearLayout layoutZc,
      @NonNull TextView tvQd, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.imgQd = imgQd;
    this.imgZc = imgZc;
    this.layoutQd = layoutQd;
    this.layoutZc = layoutZc;
    this.tvQd = tvQd;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the result, and parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_person_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as img_qd, img_zc, layout_qd, layout_zc, tv_qd, tv_zc; if img_zc and tv_qd are
   * both absent, the message names img_zc.
   */
  @NonNull
  public static FragmentPersonSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_qd;
      ImageView imgQd = ViewBindings.findChildViewById(rootView, id);
      if (imgQd == null) {
        break missingId;
      }

      id = R.id.img_zc;
      ImageView imgZc = ViewBindings.findChildViewById(rootView, id);
      if (imgZc == null) {
        break missingId;
      }

      id = R.id.layout_qd;
      LinearLayout layoutQd = ViewBindings.findChildViewById(rootView, id);
      if (layoutQd == null) {
        break missingId;
      }

      id = R.id.layout_zc;
      LinearLayout layoutZc = ViewBindings.findChildViewById(rootView, id);
      if (layoutZc == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after all six lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing view.
      return new FragmentPersonSwitchBinding((LinearLayout) rootView, imgQd, imgZc, layoutQd,
          layoutZc, tvQd, tvZc);
    }
    // Converts the last assigned id, the one whose lookup failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
