/*
 * Keeps references to the seven required children of the fragment_person_mine layout, whose root
 * is a LinearLayout. The inflate methods inflate without attaching and attach by hand if asked.
 * They then pass the root to bind, which resolves each id in turn and throws with the resource
 * name of the first absent one.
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

public final class FragmentPersonMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CircularImageView imgHead;

  @NonNull
  public final RoundProgress progress;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvRole;

  /**
   * Typed as plain View, so a view of any class under view_bottom satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewBottom;

  private FragmentPersonMineBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull CircularImageView imgHead, @NonNull RoundProgress progress,
      @NonNull TextView tvEnter, @NonNull TextView tvErr, @NonNull TextView tvRole,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.imgHead = imgHead;
    this.progress = progress;
    this.tvEnter = tvEnter;
    this.tvErr = tvErr;
    this.tvRole = tvRole;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind later casts to
    // LinearLayout; a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as edt_name, img_head, progress, tv_enter, tv_err, tv_role, view_bottom; with
   * both progress and tv_err absent, the message names progress.
   */
  @NonNull
  public static FragmentPersonMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircularImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.progress;
      // The view under this id must be a RoundProgress or a subclass; any other class throws
      // ClassCastException on assignment rather than the missing-view error.
      RoundProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_err;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException only when every child was found.
      return new FragmentPersonMineBinding((LinearLayout) rootView, edtName, imgHead, progress,
          tvEnter, tvErr, tvRole, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
