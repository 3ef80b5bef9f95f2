/*
 * Holds the views of a version dialog laid out in a RelativeLayout: title and hint text, an image,
 * a progress bar, the content text and one button. Callers inflate the layout or bind an existing
 * tree. bind fetches the six children by id in declaration order and throws on the first that is
 * missing, so a returned holder always has every field set. No field other than getRoot refers to
 * the root.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutDialogVersionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogVersionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView imgHint,
      @NonNull ProgressBar pbUpdateProgress, @NonNull Button positive,
      @NonNull TextView tvHint1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imgHint = imgHint;
    this.pbUpdateProgress = pbUpdateProgress;
    this.positive = positive;
    this.tvHint1 = tvHint1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The attachToParent flag alone
    // decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVersionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before searching, so the exception below always names the view that
      // failed rather than an earlier one.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      // pbUpdateProgress must be a ProgressBar. A view of another type under this id fails with
      // ClassCastException at the typed assignment, not with the missing-view error.
      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout root has a
      // different type.
      return new LayoutDialogVersionsBinding((RelativeLayout) rootView, content, imgHint,
          pbUpdateProgress, positive, tvHint1, tvTitle);
    }
    // For example, a layout lacking tv_hint1 passes the first four checks and breaks with id equal
    // to R.id.tv_hint1, which names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
