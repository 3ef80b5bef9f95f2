/*
 * Holds typed references to the views of the filtrate_holder_map layout. Its root is a
 * LinearLayout holding two TextView buttons, two LinearLayouts, a ScrollView and five more
 * TextViews. Both inflate overloads end in bind, which looks up all ten children by id in a fixed
 * order. It then either passes them to the private constructor or throws, naming the first child
 * it could not find. All fields are final, so a holder always reflects the views found when it was
 * bound.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FiltrateHolderMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the same bt_entry id is a CircularFrameLayout in
   * filtrate_holder. Each layout resolves the shared id to its own view type.
   */
  @NonNull
  public final TextView btEntry;

  @NonNull
  public final TextView btReset;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scroll;

  /**
   * tvFangyou through tvSign are the last five lookups in bind, checked in the same order as these
   * fields.
   */
  @NonNull
  public final TextView tvFangyou;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvNoFangyou;

  @NonNull
  public final TextView tvNosign;

  @NonNull
  public final TextView tvSign;

  private FiltrateHolderMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btEntry,
      @NonNull TextView btReset, @NonNull LinearLayout content, @NonNull LinearLayout llBottom,
      @NonNull ScrollView scroll, @NonNull TextView tvFangyou, @NonNull TextView tvMaintain,
      @NonNull TextView tvNoFangyou, @NonNull TextView tvNosign, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btEntry = btEntry;
    this.btReset = btReset;
    this.content = content;
    this.llBottom = llBottom;
    this.scroll = scroll;
    this.tvFangyou = tvFangyou;
    this.tvMaintain = tvMaintain;
    this.tvNoFangyou = tvNoFangyou;
    this.tvNosign = tvNosign;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateHolderMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateHolderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filtrate_holder_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateHolderMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A layout missing both tv_maintain and tv_sign reports only tv_maintain. The block is left at
    // the first null, so later ids are never checked.
    missingId: {
      id = R.id.bt_entry;
      TextView btEntry = ViewBindings.findChildViewById(rootView, id);
      if (btEntry == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      TextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_fangyou;
      TextView tvFangyou = ViewBindings.findChildViewById(rootView, id);
      if (tvFangyou == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_no_fangyou;
      TextView tvNoFangyou = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFangyou == null) {
        break missingId;
      }

      id = R.id.tv_nosign;
      TextView tvNosign = ViewBindings.findChildViewById(rootView, id);
      if (tvNosign == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new FiltrateHolderMapBinding((LinearLayout) rootView, btEntry, btReset, content,
          llBottom, scroll, tvFangyou, tvMaintain, tvNoFangyou, tvNosign, tvSign);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
