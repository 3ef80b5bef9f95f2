/*
 * Binds the item_report_all_list layout to typed references: inflate builds the view tree from
 * that layout, then hands its root to bind, which looks up twelve child views by ID and stores
 * them in public final fields alongside the FrameLayout root. Callers can also skip inflate and
 * pass a root inflated elsewhere straight to bind. The first required child that cannot be found
 * stops construction with a NullPointerException naming that ID, so a returned binding always has
 * every field set.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Instances come only from bind, because the constructor is private. Apart from the root and the
 * child views found at bind time, the class holds no state.
 */
public final class ItemReportAllListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLook;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewInvalid;

  /**
   * Only stores the references. All lookups and null checks have already happened in bind before
   * this runs.
   */
  private ItemReportAllListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgQrcode,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutLook,
      @NonNull LinearLayout layoutProject, @NonNull TextView tvFollow, @NonNull TextView tvInvalid,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvProjectName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.layoutContent = layoutContent;
    this.layoutLook = layoutLook;
    this.layoutProject = layoutProject;
    this.tvFollow = tvFollow;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProjectName = tvProjectName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewInvalid = viewInvalid;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to build LayoutParams
    // from and are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. Attachment is
    // always false here and is done by hand below, so the value kept is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_report_all_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Both inflate variants end here, so they share the same lookup and error path as a direct
    // call to bind.
    return bind(root);
  }

  @NonNull
  public static ItemReportAllListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a break jumps past the return to the throw it
    // still holds the ID that failed. The lookups run in a fixed order and stop at the first
    // missing view.
    missingId: {
      id = R.id.img_qrcode;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID, which is what each check below tests.
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_look;
      LinearLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.layout_project;
      LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_invalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new ItemReportAllListBinding((FrameLayout) rootView, imgQrcode, layoutContent,
          layoutLook, layoutProject, tvFollow, tvInvalid, tvName, tvPhone, tvProjectName, tvState,
          tvTime, viewInvalid);
    }
    // Example: if tv_state is absent, the first nine lookups pass, id holds R.id.tv_state, and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
