/*
 * Turns the fragment_maintain_basic layout into one object whose final fields hold its five
 * EditTexts, an ImageView, three RadioButtons, a RadioGroup and a TextView. inflate() builds the
 * view tree and passes its root to bind(), and bind() can also be called on a root inflated
 * elsewhere. bind() resolves every child by id before constructing anything, so either all eleven
 * fields are set or an exception is thrown and no binding exists.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentMaintainBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAverageEnd;

  @NonNull
  public final EditText edtAverageStart;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtSectionEnd;

  @NonNull
  public final EditText edtSectionStart;

  @NonNull
  public final ImageView imgClose;

  /**
   * The three buttons and radioGroup are bound as separate fields; bind() only checks that each id
   * exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvEnter;

  private FragmentMaintainBasicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAverageEnd, @NonNull EditText edtAverageStart,
      @NonNull EditText edtPrice, @NonNull EditText edtSectionEnd,
      @NonNull EditText edtSectionStart, @NonNull ImageView imgClose,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.edtAverageEnd = edtAverageEnd;
    this.edtAverageStart = edtAverageStart;
    this.edtPrice = edtPrice;
    this.edtSectionEnd = edtSectionEnd;
    this.edtSectionStart = edtSectionStart;
    this.imgClose = imgClose;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.tvEnter = tvEnter;
  }

  /**
   * Covariant override of ViewBinding.getRoot(), so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag says; with true the inflater would return
    // the parent instead of the layout root, and bind() needs the layout root.
    View root = inflater.inflate(R.layout.fragment_maintain_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps to the code after this block, so the return is reached only when
    // all eleven views were found.
    missingId: {
      id = R.id.edt_average_end;
      EditText edtAverageEnd = ViewBindings.findChildViewById(rootView, id);
      if (edtAverageEnd == null) {
        break missingId;
      }

      id = R.id.edt_average_start;
      EditText edtAverageStart = ViewBindings.findChildViewById(rootView, id);
      if (edtAverageStart == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_section_end;
      EditText edtSectionEnd = ViewBindings.findChildViewById(rootView, id);
      if (edtSectionEnd == null) {
        break missingId;
      }

      id = R.id.edt_section_start;
      EditText edtSectionStart = ViewBindings.findChildViewById(rootView, id);
      if (edtSectionStart == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, and this happens
      // only after all lookups have already passed.
      return new FragmentMaintainBasicBinding((LinearLayout) rootView, edtAverageEnd,
          edtAverageStart, edtPrice, edtSectionEnd, edtSectionStart, imgClose, radio1, radio2,
          radio3, radioGroup, tvEnter);
    }
    // id still holds the value set just before the failing lookup, for example img_close's id if
    // the five EditTexts were found but the ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
