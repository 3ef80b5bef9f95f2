/*
 * Binds the fragment_customer_details layout, whose root is a FrameLayout, to eight typed
 * children: a RelativeLayout, a LinearLayout, an XNestedScrollView, a RecyclerView and four
 * TextViews. inflate builds the tree and passes its root to bind. bind finds each child in a fixed
 * order, throws on the first id that is absent, and otherwise returns one instance whose final
 * fields hold every view. Nothing else is cached, so the fields are only valid for as long as the
 * view tree they came from is in use.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutCustomHead;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * nestedScroll is a library XNestedScrollView and not a platform class. A layout that puts a
   * different view type behind nested_scroll would fail at runtime, because the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHeadPhone;

  @NonNull
  public final TextView tvReportNum;

  /**
   * bind supplies the arguments positionally. The four TextViews share a type, so swapping two of
   * them here would compile and silently mislabel fields.
   */
  private FragmentCustomerDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutCustomHead, @NonNull LinearLayout layoutEdit,
      @NonNull XNestedScrollView nestedScroll, @NonNull RecyclerView rv, @NonNull TextView tvEnter,
      @NonNull TextView tvHeadName, @NonNull TextView tvHeadPhone, @NonNull TextView tvReportNum) {
    this.rootView = rootView;
    this.layoutCustomHead = layoutCustomHead;
    this.layoutEdit = layoutEdit;
    this.nestedScroll = nestedScroll;
    this.rv = rv;
    this.tvEnter = tvEnter;
    this.tvHeadName = tvHeadName;
    this.tvHeadPhone = tvHeadPhone;
    this.tvReportNum = tvReportNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns the FrameLayout itself. Passing parent
    // still gives that root layout params from the container.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the view that was not found. Later lookups are skipped, so only the
    // first absence is reported.
    missingId: {
      id = R.id.layout_custom_head;
      RelativeLayout layoutCustomHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomHead == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The lookup searches under rootView as a whole, so rv is found wherever it sits in this
      // tree, including inside nestedScroll if the layout places it there.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_head_phone;
      TextView tvHeadPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPhone == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new FragmentCustomerDetailsBinding((FrameLayout) rootView, layoutCustomHead, layoutEdit,
          nestedScroll, rv, tvEnter, tvHeadName, tvHeadPhone, tvReportNum);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/entry name,
    // for example one ending in id/tv_report_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
