/*
 * Gives typed, non-null references to the views of the fragment_home_developer layout: a root
 * LinearLayout and sixteen views beneath it. There are two ways in. Callers can use inflate, which
 * builds the tree and hands its root to bind, or call bind directly on a root they already have.
 * bind looks up each view by ID in a fixed order. It reaches the private constructor only after
 * all sixteen are found, so no instance ever holds a null view.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.chat.FunnelChatView;
import com.fy.androidlibrary.widget.chat.LineChatView;
import com.fy.androidlibrary.widget.chat.PieChatView;
import com.fy.yft.R;

public final class FragmentHomeDeveloperBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot can return the narrower type; bind obtains
   * it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind rejects any null lookup,
   * so every field refers to a view found under rootView.
   */
  @NonNull
  public final AutoLineLayout autoBusiness;

  @NonNull
  public final AutoLineLayout autoClearing;

  @NonNull
  public final AutoLineLayout autoClearingTag;

  @NonNull
  public final AutoLineLayout autoTranslate;

  @NonNull
  public final AutoLineLayout autoTrend;

  @NonNull
  public final TextView btBusiness;

  @NonNull
  public final LineChatView chatTrend;

  @NonNull
  public final FunnelChatView funnelTranslate;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llClearing;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final PieChatView pieClearing;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvTrend;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentHomeDeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoBusiness, @NonNull AutoLineLayout autoClearing,
      @NonNull AutoLineLayout autoClearingTag, @NonNull AutoLineLayout autoTranslate,
      @NonNull AutoLineLayout autoTrend, @NonNull TextView btBusiness,
      @NonNull LineChatView chatTrend, @NonNull FunnelChatView funnelTranslate,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llClearing,
      @NonNull LinearLayout llTranslate, @NonNull LinearLayout llTrend,
      @NonNull PieChatView pieClearing, @NonNull RecyclerView rvBusiness,
      @NonNull RecyclerView rvTrend, @NonNull SwitchTextLayoutParent switchLayout) {
    this.rootView = rootView;
    this.autoBusiness = autoBusiness;
    this.autoClearing = autoClearing;
    this.autoClearingTag = autoClearingTag;
    this.autoTranslate = autoTranslate;
    this.autoTrend = autoTrend;
    this.btBusiness = btBusiness;
    this.chatTrend = chatTrend;
    this.funnelTranslate = funnelTranslate;
    this.llBusiness = llBusiness;
    this.llClearing = llClearing;
    this.llTranslate = llTranslate;
    this.llTrend = llTrend;
    this.pieClearing = pieClearing;
    this.rvBusiness = rvBusiness;
    this.rvTrend = rvTrend;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_home_developer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException, which
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentHomeDeveloperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, and id still
    // holds the ID that failed; finishing the block means every view was found and the method
    // returns from inside it.
    missingId: {
      // Lookups run in this fixed order; if both ll_trend and rv_trend are absent, the check on
      // ll_trend breaks first and the message names it.
      id = R.id.auto_business;
      // findChildViewById returns null when no view under rootView has the ID; a view with the ID
      // but of another class fails the implicit cast with ClassCastException instead.
      AutoLineLayout autoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoBusiness == null) {
        break missingId;
      }

      id = R.id.auto_clearing;
      AutoLineLayout autoClearing = ViewBindings.findChildViewById(rootView, id);
      if (autoClearing == null) {
        break missingId;
      }

      id = R.id.auto_clearing_tag;
      AutoLineLayout autoClearingTag = ViewBindings.findChildViewById(rootView, id);
      if (autoClearingTag == null) {
        break missingId;
      }

      id = R.id.auto_translate;
      AutoLineLayout autoTranslate = ViewBindings.findChildViewById(rootView, id);
      if (autoTranslate == null) {
        break missingId;
      }

      id = R.id.auto_trend;
      AutoLineLayout autoTrend = ViewBindings.findChildViewById(rootView, id);
      if (autoTrend == null) {
        break missingId;
      }

      id = R.id.bt_business;
      TextView btBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btBusiness == null) {
        break missingId;
      }

      id = R.id.chat_trend;
      LineChatView chatTrend = ViewBindings.findChildViewById(rootView, id);
      if (chatTrend == null) {
        break missingId;
      }

      id = R.id.funnel_translate;
      FunnelChatView funnelTranslate = ViewBindings.findChildViewById(rootView, id);
      if (funnelTranslate == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_clearing;
      LinearLayout llClearing = ViewBindings.findChildViewById(rootView, id);
      if (llClearing == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.pie_clearing;
      PieChatView pieClearing = ViewBindings.findChildViewById(rootView, id);
      if (pieClearing == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_trend;
      RecyclerView rvTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvTrend == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new FragmentHomeDeveloperBinding((LinearLayout) rootView, autoBusiness, autoClearing,
          autoClearingTag, autoTranslate, autoTrend, btBusiness, chatTrend, funnelTranslate,
          llBusiness, llClearing, llTranslate, llTrend, pieClearing, rvBusiness, rvTrend,
          switchLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // shows the ID's name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
