/*
 * Collects the seven ID-bearing views of the fragment_login_info layout into typed fields under a
 * LinearLayout root. Callers get an instance through either inflate overload, which loads the
 * layout and passes it to bind, or by calling bind on a view already inflated. bind checks each ID
 * in turn and creates the holder only when all are found. After that, every field is non-null for
 * the life of the binding.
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

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.RoundProgress;

public final class FragmentLoginInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final EditText edtInvite;

  @NonNull
  public final CircularImageView imgHead;

  @NonNull
  public final RoundProgress progress;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvNext;

  /**
   * Declared as a plain View, so any view class under the view_bottom ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * edtInput and edtInvite are both EditText, and tvErr and tvNext are both TextView. Their
   * positions must match the call in bind, since a swap would compile and silently cross the
   * fields.
   */
  private FragmentLoginInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull EditText edtInvite, @NonNull CircularImageView imgHead,
      @NonNull RoundProgress progress, @NonNull TextView tvErr, @NonNull TextView tvNext,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.edtInvite = edtInvite;
    this.imgHead = imgHead;
    this.progress = progress;
    this.tvErr = tvErr;
    this.tvNext = tvNext;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The manual addView
    // below then attaches only on request, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // The search stops at the first null in this order. With both img_head and tv_next absent,
    // only img_head would be reported.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.edt_invite;
      EditText edtInvite = ViewBindings.findChildViewById(rootView, id);
      if (edtInvite == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The result is assigned to CircularImageView, so a view of another class under img_head
      // fails with ClassCastException rather than returning null.
      CircularImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_err;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All seven lookups passed. The root must be a LinearLayout for this cast to succeed.
      return new FragmentLoginInfoBinding((LinearLayout) rootView, edtInput, edtInvite, imgHead,
          progress, tvErr, tvNext, viewBottom);
    }
    // id is the ID whose lookup returned null; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
