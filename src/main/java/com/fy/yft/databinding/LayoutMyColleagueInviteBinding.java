/*
 * Collects the views of the layout_my_colleague_invite layout, two EditTexts for name and phone, a
 * bottom LinearLayout and an enter TextView, into one object together with the root LinearLayout.
 * The inflate overloads create the view tree without attaching it, optionally add it to a given
 * parent, and then call bind. bind resolves each required id in a fixed order and fails with a
 * NullPointerException naming the first view not found. The root is exposed twice, through getRoot
 * and as layoutParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutMyColleagueInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Set from the root view in bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvEnter;

  /**
   * Reached only from bind, once all five child lookups have returned non-null views.
   */
  private LayoutMyColleagueInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutParent, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyColleagueInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent; it gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyColleagueInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself; the
    // parent, when non-null, only provides layout params. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_colleague_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyColleagueInviteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run edt_name, edt_phone, layout_bottom, tv_enter; a null result leaves id at the
    // failing view. For example, without edt_phone the error names edt_phone even if later views
    // are also missing.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new LayoutMyColleagueInviteBinding((LinearLayout) rootView, edtName, edtPhone,
          layoutBottom, layoutParent, tvEnter);
    }
    // getResourceName maps the id to a readable name of the form package:id/entry for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
