/*
 * Gives typed access to the views of the layout_person_notice layout. These are five
 * RelativeLayout rows, five count TextViews, one plain View for tv_news_red, and the root
 * LinearLayout, which also backs layoutPersonNotice. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind resolves the eleven
 * child ids one by one in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A constructed binding therefore always has every field set to a non-null view.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Immutable once built: all fields are final and set only by the private constructor.
 */
public final class LayoutPersonNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMaintain;

  @NonNull
  public final RelativeLayout layoutNoticeColleague;

  @NonNull
  public final RelativeLayout layoutNoticeCollect;

  @NonNull
  public final RelativeLayout layoutNoticeNews;

  @NonNull
  public final RelativeLayout layoutNoticeReport;

  /**
   * The root itself, assigned in bind without an id lookup, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout layoutPersonNotice;

  @NonNull
  public final TextView tvColleagueNum;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvMaintainNum;

  @NonNull
  public final TextView tvNewsNum;

  /**
   * Declared as a plain View, so any view type under tv_news_red is accepted and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View tvNewsRed;

  @NonNull
  public final TextView tvReportNum;

  /**
   * Private; bind is its only caller and calls it only after every lookup has returned non-null.
   */
  private LayoutPersonNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMaintain, @NonNull RelativeLayout layoutNoticeColleague,
      @NonNull RelativeLayout layoutNoticeCollect, @NonNull RelativeLayout layoutNoticeNews,
      @NonNull RelativeLayout layoutNoticeReport, @NonNull LinearLayout layoutPersonNotice,
      @NonNull TextView tvColleagueNum, @NonNull TextView tvCollectNum,
      @NonNull TextView tvMaintainNum, @NonNull TextView tvNewsNum, @NonNull View tvNewsRed,
      @NonNull TextView tvReportNum) {
    this.rootView = rootView;
    this.layoutMaintain = layoutMaintain;
    this.layoutNoticeColleague = layoutNoticeColleague;
    this.layoutNoticeCollect = layoutNoticeCollect;
    this.layoutNoticeNews = layoutNoticeNews;
    this.layoutNoticeReport = layoutNoticeReport;
    this.layoutPersonNotice = layoutPersonNotice;
    this.tvColleagueNum = tvColleagueNum;
    this.tvCollectNum = tvCollectNum;
    this.tvMaintainNum = tvMaintainNum;
    this.tvNewsNum = tvNewsNum;
    this.tvNewsRed = tvNewsRed;
    this.tvReportNum = tvReportNum;
  }

  /**
   * Returns the root as LinearLayout, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent; the parent, if any, only sets layout params. addView then attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_person_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonNoticeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every break leaves id at the lookup that failed, and later lookups are skipped. For example,
    // if layout_notice_news is absent, id is R.id.layout_notice_news, and the report row and all
    // six text lookups never run. Only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.layout_maintain;
      RelativeLayout layoutMaintain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = R.id.layout_notice_colleague;
      RelativeLayout layoutNoticeColleague = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeColleague == null) {
        break missingId;
      }

      id = R.id.layout_notice_collect;
      RelativeLayout layoutNoticeCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeCollect == null) {
        break missingId;
      }

      id = R.id.layout_notice_news;
      RelativeLayout layoutNoticeNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeNews == null) {
        break missingId;
      }

      id = R.id.layout_notice_report;
      RelativeLayout layoutNoticeReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeReport == null) {
        break missingId;
      }

      // The cast sits after the five row lookups, so a missing row is reported before a
      // non-LinearLayout root would throw ClassCastException here.
      LinearLayout layoutPersonNotice = (LinearLayout) rootView;

      id = R.id.tv_colleague_num;
      TextView tvColleagueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_maintain_num;
      TextView tvMaintainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainNum == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_news_red;
      // Looked up as View, matching the field type, so no TextView is required here.
      View tvNewsRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsRed == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      // rootView and layoutPersonNotice refer to the same LinearLayout.
      return new LayoutPersonNoticeBinding((LinearLayout) rootView, layoutMaintain,
          layoutNoticeColleague, layoutNoticeCollect, layoutNoticeNews, layoutNoticeReport,
          layoutPersonNotice, tvColleagueNum, tvCollectNum, tvMaintainNum, tvNewsNum, tvNewsRed,
          tvReportNum);
    }
    // Resolves the failed id to its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
