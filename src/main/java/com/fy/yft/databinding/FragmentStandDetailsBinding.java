/*
 * Gives direct access to the sixteen views of the fragment_stand_details layout, whose root is a
 * FrameLayout. They are a Toolbar, two ColorImageViews, four LinearLayouts, seven TextViews, an
 * XNestedScrollView and a plain View. Calls go through inflate, which inflates detached, attaches
 * to the parent only when asked and hands the root to bind. bind resolves each id in turn and
 * either builds the binding with all sixteen references or throws naming the first absent id. The
 * constructor is private, so bind is the one place an instance can come from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentStandDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomParent;

  @NonNull
  public final XNestedScrollView nestedScroll;

  /**
   * This is the androidx.appcompat Toolbar, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ColorImageView toolbarImgLeft;

  @NonNull
  public final ColorImageView toolbarImgRight;

  @NonNull
  public final LinearLayout toolbarLayoutLeft;

  @NonNull
  public final LinearLayout toolbarLayoutRight;

  @NonNull
  public final TextView toolbarTvCenter;

  @NonNull
  public final TextView toolbarTvRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so any view class in the layout satisfies this field, and callers get
   * only View methods from it.
   */
  @NonNull
  public final View viewBottom;

  private FragmentStandDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomParent,
      @NonNull XNestedScrollView nestedScroll, @NonNull Toolbar toolbar,
      @NonNull ColorImageView toolbarImgLeft, @NonNull ColorImageView toolbarImgRight,
      @NonNull LinearLayout toolbarLayoutLeft, @NonNull LinearLayout toolbarLayoutRight,
      @NonNull TextView toolbarTvCenter, @NonNull TextView toolbarTvRight,
      @NonNull TextView tvCancel, @NonNull TextView tvCenter, @NonNull TextView tvConfirm,
      @NonNull TextView tvEnter, @NonNull TextView tvRight, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBottomParent = layoutBottomParent;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
    this.toolbarImgLeft = toolbarImgLeft;
    this.toolbarImgRight = toolbarImgRight;
    this.toolbarLayoutLeft = toolbarLayoutLeft;
    this.toolbarLayoutRight = toolbarLayoutRight;
    this.toolbarTvCenter = toolbarTvCenter;
    this.toolbarTvRight = toolbarTvRight;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvEnter = tvEnter;
    this.tvRight = tvRight;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so a container that
    // later adds getRoot gives it that container's default LayoutParams unless the caller sets
    // some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that this returns the FrameLayout root instead of parent.
    // Passing parent still lets the root's layout_ attributes become LayoutParams that suit that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_stand_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // Sixteen separate searches from rootView run here, one per field, in the order the fields are
    // declared. A failure stops the rest, so if toolbar and tv_enter are both absent, only toolbar
    // is named.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_parent;
      LinearLayout layoutBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomParent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast implicitly on this assignment, so a view with this id that is
      // not a Toolbar throws ClassCastException before the null check is reached.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_img_left;
      ColorImageView toolbarImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_img_right;
      ColorImageView toolbarImgRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgRight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_left;
      LinearLayout toolbarLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_right;
      LinearLayout toolbarLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutRight == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_center;
      TextView toolbarTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_right;
      TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point; the FrameLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentStandDetailsBinding((FrameLayout) rootView, layoutBottom,
          layoutBottomParent, nestedScroll, toolbar, toolbarImgLeft, toolbarImgRight,
          toolbarLayoutLeft, toolbarLayoutRight, toolbarTvCenter, toolbarTvRight, tvCancel,
          tvCenter, tvConfirm, tvEnter, tvRight, viewBottom);
    }
    // The int id is turned into its resource name so that the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
