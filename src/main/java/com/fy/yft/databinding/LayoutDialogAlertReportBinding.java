/*
 * Holds the views of a report-style alert dialog: title, content, two buttons and a spacer view
 * under a LinearLayout root. Callers inflate the layout, or pass an existing tree to bind, and get
 * back a holder whose public fields are all non-null. bind looks the children up in a fixed order
 * and gives up at the first missing one, so the holder is either complete or never built. llBg and
 * the private rootView are the same root object.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutDialogAlertReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final Button negtive;

  @NonNull
  public final Button positive;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  private LayoutDialogAlertReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout llBg, @NonNull Button negtive,
      @NonNull Button positive, @NonNull View space, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.llBg = llBg;
    this.negtive = negtive;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, for callers such as dialogs that set
    // the content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attachment is decided by
    // the flag below rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_dialog_alert_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, because the child search never matches
      // rootView itself. id still holds R.id.content here, which is harmless because a break from
      // a later check sets id first.
      LinearLayout llBg = (LinearLayout) rootView;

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

      // space is typed as a plain View, so whatever widget carries this id is accepted without a
      // cast failure.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDialogAlertReportBinding((LinearLayout) rootView, content, llBg, negtive,
          positive, space, title);
    }
    // getResourceName turns the failed id into a readable name for the message. If both negtive
    // and title are missing, only negtive is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
