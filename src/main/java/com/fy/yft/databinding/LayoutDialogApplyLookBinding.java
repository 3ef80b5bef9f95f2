/*
 * Gives typed access to an apply dialog layout that has a title, content text, an editable reason
 * field, a divider view and two buttons under a LinearLayout root. Callers get a holder from
 * either inflate overload or from bind on an existing tree. bind resolves the six children in a
 * fixed order and stops with an exception at the first one that is absent. The holder keeps no
 * state beyond these references and never re-queries the tree.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutDialogApplyLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final Button negtive;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  private LayoutDialogApplyLookBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull EditText edtReason, @NonNull Button negtive, @NonNull Button positive,
      @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.edtReason = edtReason;
    this.negtive = negtive;
    this.positive = positive;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogApplyLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogApplyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation computes layout params from it but does not attach. A null parent
    // combined with a true flag fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_apply_look, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogApplyLookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // edtReason is the only editable input, and findChildViewById returns it already typed as
      // EditText.
      id = R.id.edt_reason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.negtive;
      Button negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // viewLine is accepted as any View type. Being checked last, it is reported only when all
      // five earlier views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six references are non-null at this point. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new LayoutDialogApplyLookBinding((LinearLayout) rootView, content, edtReason, negtive,
          positive, title, viewLine);
    }
    // For example, with edt_reason absent the loop breaks with id set to R.id.edt_reason, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
