/*
 * Gives typed access to the two text views of the item_share_document layout. inflate builds the
 * tree and passes its root to bind. bind finds tv_content and then tv_copy among the root's
 * descendants, and constructs the binding only if both are present; otherwise it throws an
 * exception naming the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemShareDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like tvCopy, found by id inside the root, so it is never the root view itself.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private ItemShareDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root rather than parent, which bind needs; the
    // optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one jumps out with the id to report.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemShareDocumentBinding((LinearLayout) rootView, tvContent, tvCopy);
    }
    // id still holds the lookup that broke out, for example R.id.tv_copy when only tv_content was
    // found, and it is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
