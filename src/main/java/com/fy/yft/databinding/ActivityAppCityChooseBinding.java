/*
 * Binds activity_app_city_choose, whose root is a ConstraintLayout rather than a LinearLayout.
 * bind resolves six views in order (indexBar, rv, rv_filtrate, toolbar, tv_alert, view) and hands
 * them to the private constructor only when every one is found; otherwise it throws a
 * NullPointerException naming the first id that is missing. Both inflate overloads end in bind, so
 * every way of creating the binding applies the same checks.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.yft.R;

public final class ActivityAppCityChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFiltrate;

  /**
   * Typed as plain View, so any view type under R.id.toolbar is accepted and callers needing a
   * specific type must cast it themselves; the field named view below is typed the same way.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final View view;

  /**
   * Receives only non-null views, since bind breaks out before this call on any failed lookup.
   */
  private ActivityAppCityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SideIndexBar indexBar, @NonNull RecyclerView rv, @NonNull RecyclerView rvFiltrate,
      @NonNull View toolbar, @NonNull TextView tvAlert, @NonNull View view) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.rv = rv;
    this.rvFiltrate = rvFiltrate;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout; attaching is left to the addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_city_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCityChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indexBar;
      SideIndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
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

      // Looked up as View, so this step fails only if no view has the id, never on its type.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityAppCityChooseBinding((ConstraintLayout) rootView, indexBar, rv, rvFiltrate,
          toolbar, tvAlert, view);
    }
    // Example: if indexBar, rv and rv_filtrate are found but toolbar is not, id still equals
    // R.id.toolbar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
