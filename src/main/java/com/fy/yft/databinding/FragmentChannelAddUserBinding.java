/*
 * Binds the fragment_channel_add_user layout to typed fields: six EditTexts, a LinearLayout, two
 * RadioButtons and a RadioGroup. inflate builds the tree and hands its root to bind. bind finds
 * each child by id in a fixed order and throws on the first one that is missing. When all are
 * found, bind returns one instance whose final fields expose those views together with the
 * LinearLayout root.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentChannelAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAgentName;

  @NonNull
  public final EditText edtAgentPhone;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final LinearLayout layoutRemark;

  /**
   * radio1 and radio2 are bound as separate fields from radioGroup. The binding does not check how
   * they are nested in the layout, only that each id exists under the root.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * bind passes the arguments positionally. Because seven of them share types with one another, a
   * wrong order would still compile and would put the wrong view behind a field.
   */
  private FragmentChannelAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAgentName, @NonNull EditText edtAgentPhone, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtRemark, @NonNull EditText edtShopName,
      @NonNull LinearLayout layoutRemark, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.edtAgentName = edtAgentName;
    this.edtAgentPhone = edtAgentPhone;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtRemark = edtRemark;
    this.edtShopName = edtShopName;
    this.layoutRemark = layoutRemark;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns the layout's own LinearLayout. When
    // asked, it is then attached by hand.
    View root = inflater.inflate(R.layout.fragment_channel_add_user, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelAddUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first. A null result breaks out with id naming the missing view,
    // and later ids are not checked.
    missingId: {
      id = R.id.edt_agent_name;
      EditText edtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (edtAgentName == null) {
        break missingId;
      }

      id = R.id.edt_agent_phone;
      EditText edtAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAgentPhone == null) {
        break missingId;
      }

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

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_shop_name;
      EditText edtShopName = ViewBindings.findChildViewById(rootView, id);
      if (edtShopName == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      // radio1 and radio2 are required like the other views, so a layout variant without either
      // one fails here.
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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentChannelAddUserBinding((LinearLayout) rootView, edtAgentName, edtAgentPhone,
          edtName, edtPhone, edtRemark, edtShopName, layoutRemark, radio1, radio2, radioGroup);
    }
    // The numeric id is turned back into its package:id/entry name so the message identifies the
    // view, for example one ending in id/edt_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
