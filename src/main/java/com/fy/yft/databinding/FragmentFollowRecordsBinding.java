/*
 * Binds the fragment_follow_records layout, whose root is a FrameLayout holding an edit text, a
 * nested scroll view, a text view and a plain view. Callers go through inflate, which inflates and
 * then calls bind, or they call bind directly on a root they already have. bind checks the four
 * ids in order and either returns a new holder or throws for the first missing one.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentFollowRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtFollow;

  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final View viewBottom;

  private FragmentFollowRecordsBinding(@NonNull FrameLayout rootView, @NonNull EditText edtFollow,
      @NonNull XNestedScrollView nestedScroll, @NonNull TextView tvApply,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edtFollow = edtFollow;
    this.nestedScroll = nestedScroll;
    this.tvApply = tvApply;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result stays detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_records, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowRecordsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.edt_follow;
      // The view comes back under a generic type, so if edt_follow exists but is not an EditText,
      // this assignment throws ClassCastException instead of reaching the null check.
      EditText edtFollow = ViewBindings.findChildViewById(rootView, id);
      if (edtFollow == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentFollowRecordsBinding((FrameLayout) rootView, edtFollow, nestedScroll,
          tvApply, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
