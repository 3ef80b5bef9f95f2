/*
 * Holds direct references to the views of the fragment_person layout so callers reach them without
 * repeated lookups. A caller either inflates through one of the two inflate methods, both of which
 * end in bind, or passes an already inflated root straight to bind. bind resolves every required
 * child by id in a fixed order. It stops at the first absent one and reports its resource name;
 * otherwise it hands all references to the private constructor. The root is a FlipOverScrollView,
 * and that one object is stored both as the root and as the scrollView field.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.FlipOverScrollView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * non-null once construction succeeds, so the references never change for the life of the binding.
 */
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same FlipOverScrollView
   * type rather than plain View.
   */
  @NonNull
  private final FlipOverScrollView rootView;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final CircularImageView imgHead;

  @NonNull
  public final CircularImageView imgJoin;

  @NonNull
  public final ImageView imgPhoneRight;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutAgentBelong;

  @NonNull
  public final LinearLayout layoutAgentManager;

  @NonNull
  public final LinearLayout layoutAgentOpen;

  @NonNull
  public final LinearLayout layoutAgentReport;

  @NonNull
  public final LinearLayout layoutBrokerage;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutChannelBelong;

  @NonNull
  public final LinearLayout layoutChannelOpen;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutOpinion;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutSwitchRole;

  @NonNull
  public final LinearLayout layoutTuoweiCollect;

  @NonNull
  public final LinearLayout layoutVersion;

  /**
   * Refers to the very same object as rootView, because bind casts the root instead of searching
   * for a child, so anything done through either reference affects one view.
   */
  @NonNull
  public final FlipOverScrollView scrollView;

  @NonNull
  public final TextView tvAdimin;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelHint;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCurentRole;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns; it checks nothing and relies on bind to have confirmed every argument is
   * non-null. Many parameters share a type, so a swapped argument in bind's return statement would
   * still compile and silently bind a field to the wrong view.
   */
  private FragmentPersonBinding(@NonNull FlipOverScrollView rootView, @NonNull ImageView imgChannel,
      @NonNull CircularImageView imgHead, @NonNull CircularImageView imgJoin,
      @NonNull ImageView imgPhoneRight, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutAgentBelong, @NonNull LinearLayout layoutAgentManager,
      @NonNull LinearLayout layoutAgentOpen, @NonNull LinearLayout layoutAgentReport,
      @NonNull LinearLayout layoutBrokerage, @NonNull LinearLayout layoutChannel,
      @NonNull LinearLayout layoutChannelBelong, @NonNull LinearLayout layoutChannelOpen,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutOpinion,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutPolicy,
      @NonNull LinearLayout layoutSwitchRole, @NonNull LinearLayout layoutTuoweiCollect,
      @NonNull LinearLayout layoutVersion, @NonNull FlipOverScrollView scrollView,
      @NonNull TextView tvAdimin, @NonNull TextView tvChannel, @NonNull TextView tvChannelHint,
      @NonNull TextView tvCompany, @NonNull TextView tvCurentRole, @NonNull TextView tvDelete,
      @NonNull TextView tvExit, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.imgHead = imgHead;
    this.imgJoin = imgJoin;
    this.imgPhoneRight = imgPhoneRight;
    this.layoutAgent = layoutAgent;
    this.layoutAgentBelong = layoutAgentBelong;
    this.layoutAgentManager = layoutAgentManager;
    this.layoutAgentOpen = layoutAgentOpen;
    this.layoutAgentReport = layoutAgentReport;
    this.layoutBrokerage = layoutBrokerage;
    this.layoutChannel = layoutChannel;
    this.layoutChannelBelong = layoutChannelBelong;
    this.layoutChannelOpen = layoutChannelOpen;
    this.layoutHead = layoutHead;
    this.layoutOpinion = layoutOpinion;
    this.layoutPhone = layoutPhone;
    this.layoutPolicy = layoutPolicy;
    this.layoutSwitchRole = layoutSwitchRole;
    this.layoutTuoweiCollect = layoutTuoweiCollect;
    this.layoutVersion = layoutVersion;
    this.scrollView = scrollView;
    this.tvAdimin = tvAdimin;
    this.tvChannel = tvChannel;
    this.tvChannelHint = tvChannelHint;
    this.tvCompany = tvCompany;
    this.tvCurentRole = tvCurentRole;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FlipOverScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the layout's root are not resolved against any
   * container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root. With true it would return the parent,
    // and bind's cast of the root to FlipOverScrollView would fail. The parent is still supplied
    // so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same end result as attaching during it, while root
      // keeps pointing at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. Lookups run in the order below, so if
   * both img_head and tv_name are absent, the message names img_head because it is checked first.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Breaking out skips the return, so control reaches the throw below only when a lookup came
    // back null.
    missingId: {
      id = R.id.img_channel;
      // findChildViewById searches beneath rootView, never rootView itself. Its result is cast to
      // the declared type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircularImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_join;
      CircularImageView imgJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.img_phone_right;
      ImageView imgPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneRight == null) {
        break missingId;
      }

      id = R.id.layout_agent;
      LinearLayout layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_agent_belong;
      LinearLayout layoutAgentBelong = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentBelong == null) {
        break missingId;
      }

      id = R.id.layout_agent_manager;
      LinearLayout layoutAgentManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentManager == null) {
        break missingId;
      }

      id = R.id.layout_agent_open;
      LinearLayout layoutAgentOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentOpen == null) {
        break missingId;
      }

      id = R.id.layout_agent_report;
      LinearLayout layoutAgentReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentReport == null) {
        break missingId;
      }

      id = R.id.layout_brokerage;
      LinearLayout layoutBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrokerage == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_channel_belong;
      LinearLayout layoutChannelBelong = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelBelong == null) {
        break missingId;
      }

      id = R.id.layout_channel_open;
      LinearLayout layoutChannelOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelOpen == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_opinion;
      LinearLayout layoutOpinion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpinion == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_switch_role;
      LinearLayout layoutSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchRole == null) {
        break missingId;
      }

      id = R.id.layout_tuowei_collect;
      LinearLayout layoutTuoweiCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuoweiCollect == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      // The scroll view is the root itself, which findChildViewById would never return, so it is
      // taken by a direct cast. A root of any other type throws ClassCastException here, once all
      // twenty lookups above have succeeded.
      FlipOverScrollView scrollView = (FlipOverScrollView) rootView;

      id = R.id.tv_adimin;
      TextView tvAdimin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdimin == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_hint;
      TextView tvChannelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelHint == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_curent_role;
      TextView tvCurentRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCurentRole == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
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

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the repeated cast cannot fail, since the
      // same cast already succeeded above.
      return new FragmentPersonBinding((FlipOverScrollView) rootView, imgChannel, imgHead, imgJoin,
          imgPhoneRight, layoutAgent, layoutAgentBelong, layoutAgentManager, layoutAgentOpen,
          layoutAgentReport, layoutBrokerage, layoutChannel, layoutChannelBelong, layoutChannelOpen,
          layoutHead, layoutOpinion, layoutPhone, layoutPolicy, layoutSwitchRole, layoutTuoweiCollect,
          layoutVersion, scrollView, tvAdimin, tvChannel, tvChannelHint, tvCompany, tvCurentRole,
          tvDelete, tvExit, tvHead, tvName, tvPhone, tvRole, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though the cause is a layout mismatch,
    // and no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
