/*
 * Maps the views of the layout_person_edit_phone layout onto typed fields: phone and SMS
 * EditTexts, their two TextViews, cancel and enter TextViews, and a bottom LinearLayout, plus the
 * root LinearLayout. Callers inflate it through either inflate overload, or pass an existing root
 * to bind. bind searches for each of the seven child ids in a fixed order, reuses the root as
 * layoutParent, and throws a NullPointerException naming the first id that is missing. A binding
 * returned by any of these methods holds only non-null views.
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

public final class LayoutPersonEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSms;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not a separate child: bind assigns the cast root, so this is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSms;

  /**
   * Private; every instance comes from bind after all seven lookups have succeeded.
   */
  private LayoutPersonEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPhone,
      @NonNull EditText edtSms, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutParent, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvPhone, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.edtSms = edtSms;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvPhone = tvPhone;
    this.tvSms = tvSms;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout's root instead of the parent. The
    // optional parent only supplies layout params; attaching is done by addView below, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_person_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run edt_phone, edt_sms, layout_bottom, tv_cancel, tv_enter, tv_phone, tv_sms. The
    // first null breaks out with id left at that view. For example, if tv_cancel is missing, the
    // message names tv_cancel and the three later ids are not searched.
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_sms;
      EditText edtSms = ViewBindings.findChildViewById(rootView, id);
      if (edtSms == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException before the
      // remaining lookups run.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // Root and layoutParent are passed as the same object.
      return new LayoutPersonEditPhoneBinding((LinearLayout) rootView, edtPhone, edtSms,
          layoutBottom, layoutParent, tvCancel, tvEnter, tvPhone, tvSms);
    }
    // Converts the failing numeric id into its package:id/entry resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
