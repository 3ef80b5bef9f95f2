/*
 * Gives typed access to every child of the fragment_shop_change_pop layout, so callers can reach
 * each view without doing their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the twenty required children by id in a fixed order and
 * hands them to the private constructor. The first id that cannot be found stops the lookups and
 * becomes a NullPointerException naming that resource, so an instance exists only when every child
 * was found. The root view also fills layoutParent, so getRoot and layoutParent return the same
 * RelativeLayout.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentShopChangePopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object here and in
   * layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final LinearLayout layoutBottom1;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final LinearLayout layoutBottom3;

  /**
   * Not found by id: bind casts the root itself into this field, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvCancel3;

  @NonNull
  public final TextView tvEnter1;

  @NonNull
  public final TextView tvEnter2;

  @NonNull
  public final TextView tvEnter3;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after checking
   * that every argument is non-null.
   */
  private FragmentShopChangePopBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCode,
      @NonNull LinearLayout layoutBottom1, @NonNull LinearLayout layoutBottom2,
      @NonNull LinearLayout layoutBottom3, @NonNull RelativeLayout layoutParent,
      @NonNull TextView tvCancel1, @NonNull TextView tvCancel2, @NonNull TextView tvCancel3,
      @NonNull TextView tvEnter1, @NonNull TextView tvEnter2, @NonNull TextView tvEnter3,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvInviteName,
      @NonNull TextView tvInviteNum, @NonNull TextView tvShopAddress, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNum, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.layoutBottom1 = layoutBottom1;
    this.layoutBottom2 = layoutBottom2;
    this.layoutBottom3 = layoutBottom3;
    this.layoutParent = layoutParent;
    this.tvCancel1 = tvCancel1;
    this.tvCancel2 = tvCancel2;
    this.tvCancel3 = tvCancel3;
    this.tvEnter1 = tvEnter1;
    this.tvEnter2 = tvEnter2;
    this.tvEnter3 = tvEnter3;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvInviteName = tvInviteName;
    this.tvInviteNum = tvInviteNum;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopChangePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopChangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach set would return the parent
    // instead of the layout root that bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop_change_pop, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopChangePopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break from any check skips the return and falls to the error path; the block's only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.layout_bottom1;
      LinearLayout layoutBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      LinearLayout layoutBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom3;
      LinearLayout layoutBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom3 == null) {
        break missingId;
      }

      // Cast rather than looked up; this throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel3;
      TextView tvCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel3 == null) {
        break missingId;
      }

      id = R.id.tv_enter1;
      TextView tvEnter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter1 == null) {
        break missingId;
      }

      id = R.id.tv_enter2;
      TextView tvEnter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter2 == null) {
        break missingId;
      }

      id = R.id.tv_enter3;
      TextView tvEnter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter3 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is passed twice, once as rootView
      // and once as layoutParent.
      return new FragmentShopChangePopBinding((RelativeLayout) rootView, edtCode, layoutBottom1,
          layoutBottom2, layoutBottom3, layoutParent, tvCancel1, tvCancel2, tvCancel3, tvEnter1,
          tvEnter2, tvEnter3, tvHint2, tvHint3, tvInviteName, tvInviteNum, tvShopAddress,
          tvShopName, tvShopNum, tvTitle1, tvTitle2, tvTitle3);
    }
    // Converts the numeric id into its resource name, so if tv_cancel2 is absent the message ends
    // with its package:id/tv_cancel2 name; only the first missing view is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
