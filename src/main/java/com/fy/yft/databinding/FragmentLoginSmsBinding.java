/*
 * Gives typed access to the eleven ID-bearing views of the fragment_login_sms layout, rooted in a
 * LinearLayout. inflate loads the layout and defers to bind. bind resolves each ID under the root
 * in a fixed sequence and passes the views to the private constructor by position. Any missing
 * view aborts binding with an exception that names the first absent ID, so a returned holder
 * always has every field set.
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
import com.fy.yft.ui.widget.PhoneCodeLayout;

public final class FragmentLoginSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final PhoneCodeLayout phoneCode;

  @NonNull
  public final LinearLayout toolbarLeft1;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final View viewDivide;

  /**
   * The three LinearLayout and five TextView arguments are interchangeable to the compiler.
   * Keeping this order identical to the call in bind is what keeps, for example, tvPhone and
   * tvPhoneHint from trading places.
   */
  private FragmentLoginSmsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutInput,
      @NonNull PhoneCodeLayout phoneCode, @NonNull LinearLayout toolbarLeft1,
      @NonNull TextView tvAgain, @NonNull TextView tvHint, @NonNull TextView tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.layoutClose = layoutClose;
    this.layoutInput = layoutInput;
    this.phoneCode = phoneCode;
    this.toolbarLeft1 = toolbarLeft1;
    this.tvAgain = tvAgain;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSmsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Lookups run top to bottom, and the first null leaves the block. If edt_input and view_divide
    // were both absent, edt_input alone would be named, because the later lookups never run.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.phone_code;
      // Assigned to PhoneCodeLayout, so a view of a different class under phone_code throws
      // ClassCastException instead of being reported as missing.
      PhoneCodeLayout phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.toolbar_left1;
      LinearLayout toolbarLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Typed as plain View, so the lookup accepts any view class carrying view_divide.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the layout's root to be a LinearLayout.
      return new FragmentLoginSmsBinding((LinearLayout) rootView, edtInput, layoutClose,
          layoutInput, phoneCode, toolbarLeft1, tvAgain, tvHint, tvNext, tvPhone, tvPhoneHint,
          viewDivide);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName gives its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
