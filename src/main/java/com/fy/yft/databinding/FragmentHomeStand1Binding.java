/*
 * Holds typed references to the views of the fragment_home_stand1 layout, so callers read them as
 * final fields instead of repeating lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind can also be called directly on a view that is already inflated. It finds each
 * of the five required children by ID and builds the holder only when all are present; otherwise
 * it throws before any holder exists.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentHomeStand1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout flHead;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final XNestedScrollView scroll;

  @NonNull
  public final TextView title;

  private FragmentHomeStand1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout flHead, @NonNull FrameLayout frContent,
      @NonNull XNestedScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.flHead = flHead;
    this.frContent = frContent;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStand1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The add happens below only on request, so attachToParent true with
    // a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_stand1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStand1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_head;
      ConstraintLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      XNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type fails here
      // with ClassCastException.
      return new FragmentHomeStand1Binding((FrameLayout) rootView, content, flHead, frContent,
          scroll, title);
    }
    // id still holds the ID whose lookup came back null, because each step assigns it before
    // searching. getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
