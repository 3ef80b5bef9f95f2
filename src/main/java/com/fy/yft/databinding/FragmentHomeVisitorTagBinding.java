/*
 * Wraps the fragment_home_visitor_tag layout, exposing only its ConstraintLayout root and no child
 * views. Because of that, bind performs no child lookups and cannot fail on a missing view; its
 * only failure paths are a null argument and a root of another type.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class FragmentHomeVisitorTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentHomeVisitorTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVisitorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVisitorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_visitor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVisitorTagBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new FragmentHomeVisitorTagBinding((ConstraintLayout) rootView);
  }
}
