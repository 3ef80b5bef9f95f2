/*
 * Binds the fragment_performance_contract_table layout, holding its three image views, two
 * LinearLayout containers and two text views as final fields. inflate builds the view tree and
 * defers to bind, which looks up each child under the root in a fixed sequence. The binding is
 * constructed only once all seven are found. A failed lookup ends the sequence and throws a
 * NullPointerException carrying the missing view's resource name, so no partly filled binding is
 * returned.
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

public final class FragmentPerformanceContractTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btLast;

  @NonNull
  public final ImageView btNext;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTime;

  private FragmentPerformanceContractTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btLast, @NonNull ImageView btNext, @NonNull ImageView imgCourse,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llTime, @NonNull TextView tvCity,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btLast = btLast;
    this.btNext = btNext;
    this.imgCourse = imgCourse;
    this.llCity = llCity;
    this.llTime = llTime;
    this.tvCity = tvCity;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceContractTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceContractTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here. Attachment happens below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_performance_contract_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceContractTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The ID is recorded before each lookup so that, after a break, it identifies the first absent
    // view. For example, if bt_last and bt_next exist but img_course does not, the exception names
    // img_course without ll_city or any later ID being checked.
    missingId: {
      id = R.id.bt_last;
      ImageView btLast = ViewBindings.findChildViewById(rootView, id);
      if (btLast == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentPerformanceContractTableBinding((LinearLayout) rootView, btLast, btNext,
          imgCourse, llCity, llTime, tvCity, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
