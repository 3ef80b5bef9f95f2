/*
 * Looks up the views of a person screen inside a given view tree and stores each one into a field
 * of a PersonFragment. It also routes taps on 22 of those views into the fragment's single
 * onViewClicked method. The constructor does every lookup and every listener hookup in one pass,
 * so the fragment's view fields are ready as soon as it returns. The 22 tappable views are also
 * kept in private fields here, and together with the target they are the only state that unbind
 * needs. unbind clears the fragment's view fields, then detaches every listener, and it refuses to
 * run a second time.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

/**
 * Implementing Unbinder lets the owner keep this object only as an Unbinder and call unbind when
 * the fragment's views go away, without knowing anything about the field layout.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind, which sets it to null and later relies on
   * that null to detect a repeated call.
   */
  private PersonFragment target;

  /**
   * These fields hold the views that received click listeners, and exist only so unbind can remove
   * those listeners. Each one is the same object that is also stored into the matching fragment
   * field.
   */
  private View imgJoinClickView;
  private View headClickView;
  private View switchRoleClickView;
  private View phoneClickView;
  private View channelBelongClickView;
  private View channelOpenClickView;
  private View brokerageClickView;
  private View agentManagerClickView;
  private View agentReportClickView;
  private View agentBelongClickView;
  private View agentOpenClickView;
  private View opinionClickView;
  private View policyClickView;
  private View versionClickView;
  private View exitClickView;
  private View noticeReportClickView;
  private View noticeNewsClickView;
  private View noticeColleagueClickView;
  private View noticeCollectClickView;
  private View deleteClickView;
  private View maintainClickView;
  private View tuoweiClickView;

  /**
   * Every id looked up here must exist in source, or Utils.findRequiredView throws. The quoted
   * description, such as "field 'tvName'", is what names the missing view in that error. The
   * lookups run in order, so a failure leaves the earlier fields and listeners in place and leaves
   * the later ones untouched.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused for every tappable view: it carries the found view through the cast, into the
    // click-view field, and into setOnClickListener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. A view of
    // another type fails with an error that names the field, instead of a bare ClassCastException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvAdimin = Utils.findRequiredViewAsType(source, R.id.tv_adimin, "field 'tvAdimin'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircularImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Tappable views are first found untyped, so the same object can be cast for the field and
    // also kept raw for the listener. The description names both the field and the handler, so an
    // error points at either one.
    view = Utils.findRequiredView(source, R.id.img_join, "field 'imgJoin' and method 'onViewClicked'");
    target.imgJoin = Utils.castView(view, R.id.img_join, "field 'imgJoin'", CircularImageView.class);
    // Saved before the next lookup overwrites the local view, because this saved copy is unbind's
    // only way to reach the listener later.
    imgJoinClickView = view;
    // Debouncing wrapper: after one click it drops further clicks until it re-enables itself on
    // the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 22 listeners call this same method with the tapped view, so any difference in
        // behaviour between, say, the exit text and the delete text has to come from the view
        // passed in.
        target.onViewClicked(clicked);
      }
    });
    // layoutHead is cast to RelativeLayout while most tappable rows are LinearLayout. The class
    // given here must match the real view under that id, or construction fails.
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The counter and label views in this stretch get no listener, so they are not tracked in a
    // click-view field, and unbind only nulls them on the fragment.
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.tvNewsNum = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvNewsNum'", TextView.class);
    // Kept as a plain View with no cast, so a view of any type under this id is accepted.
    target.tvNewsRed = Utils.findRequiredView(source, R.id.tv_news_red, "field 'tvNewsRed'");
    target.tvColleagueNum = Utils.findRequiredViewAsType(source, R.id.tv_colleague_num, "field 'tvColleagueNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.layoutPersonNotice = Utils.findRequiredViewAsType(source, R.id.layout_person_notice, "field 'layoutPersonNotice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_switch_role, "field 'layoutSwitchRole' and method 'onViewClicked'");
    target.layoutSwitchRole = Utils.castView(view, R.id.layout_switch_role, "field 'layoutSwitchRole'", LinearLayout.class);
    switchRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurentRole = Utils.findRequiredViewAsType(source, R.id.tv_curent_role, "field 'tvCurentRole'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Image and hint views for the phone and channel rows are display-only here; only the layouts
    // around them take taps.
    target.imgPhoneRight = Utils.findRequiredViewAsType(source, R.id.img_phone_right, "field 'imgPhoneRight'", ImageView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvChannelHint = Utils.findRequiredViewAsType(source, R.id.tv_channel_hint, "field 'tvChannelHint'", TextView.class);
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'imgChannel'", ImageView.class);
    target.layoutChannel = Utils.findRequiredViewAsType(source, R.id.layout_channel, "field 'layoutChannel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_channel_belong, "field 'layoutChannelBelong' and method 'onViewClicked'");
    target.layoutChannelBelong = Utils.castView(view, R.id.layout_channel_belong, "field 'layoutChannelBelong'", LinearLayout.class);
    channelBelongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_channel_open, "field 'layoutChannelOpen' and method 'onViewClicked'");
    target.layoutChannelOpen = Utils.castView(view, R.id.layout_channel_open, "field 'layoutChannelOpen'", LinearLayout.class);
    channelOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_brokerage, "field 'layoutBrokerage' and method 'onViewClicked'");
    target.layoutBrokerage = Utils.castView(view, R.id.layout_brokerage, "field 'layoutBrokerage'", LinearLayout.class);
    brokerageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agent_manager, "field 'layoutAgentManager' and method 'onViewClicked'");
    target.layoutAgentManager = Utils.castView(view, R.id.layout_agent_manager, "field 'layoutAgentManager'", LinearLayout.class);
    agentManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agent_report, "field 'layoutAgentReport' and method 'onViewClicked'");
    target.layoutAgentReport = Utils.castView(view, R.id.layout_agent_report, "field 'layoutAgentReport'", LinearLayout.class);
    agentReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agent_belong, "field 'layoutAgentBelong' and method 'onViewClicked'");
    target.layoutAgentBelong = Utils.castView(view, R.id.layout_agent_belong, "field 'layoutAgentBelong'", LinearLayout.class);
    agentBelongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agent_open, "field 'layoutAgentOpen' and method 'onViewClicked'");
    target.layoutAgentOpen = Utils.castView(view, R.id.layout_agent_open, "field 'layoutAgentOpen'", LinearLayout.class);
    agentOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, with no listener, unlike the agent rows bound just before it.
    target.layoutAgent = Utils.findRequiredViewAsType(source, R.id.layout_agent, "field 'layoutAgent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_opinion, "field 'layoutOpinion' and method 'onViewClicked'");
    target.layoutOpinion = Utils.castView(view, R.id.layout_opinion, "field 'layoutOpinion'", LinearLayout.class);
    opinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_policy, "field 'layoutPolicy' and method 'onViewClicked'");
    target.layoutPolicy = Utils.castView(view, R.id.layout_policy, "field 'layoutPolicy'", LinearLayout.class);
    policyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_version, "field 'layoutVersion' and method 'onViewClicked'");
    target.layoutVersion = Utils.castView(view, R.id.layout_version, "field 'layoutVersion'", LinearLayout.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvExit and tvDelete are TextViews, yet they are wired exactly like the layout rows, so the
    // text itself is the tap target.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four notice entries and the maintain entry are cast to RelativeLayout, not LinearLayout;
    // swapping the container type in the layout requires changing these casts.
    view = Utils.findRequiredView(source, R.id.layout_notice_report, "field 'layoutNoticeReport' and method 'onViewClicked'");
    target.layoutNoticeReport = Utils.castView(view, R.id.layout_notice_report, "field 'layoutNoticeReport'", RelativeLayout.class);
    noticeReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice_news, "field 'layoutNoticeNews' and method 'onViewClicked'");
    target.layoutNoticeNews = Utils.castView(view, R.id.layout_notice_news, "field 'layoutNoticeNews'", RelativeLayout.class);
    noticeNewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice_colleague, "field 'layoutNoticeColleague' and method 'onViewClicked'");
    target.layoutNoticeColleague = Utils.castView(view, R.id.layout_notice_colleague, "field 'layoutNoticeColleague'", RelativeLayout.class);
    noticeColleagueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice_collect, "field 'layoutNoticeCollect' and method 'onViewClicked'");
    target.layoutNoticeCollect = Utils.castView(view, R.id.layout_notice_collect, "field 'layoutNoticeCollect'", RelativeLayout.class);
    noticeCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_maintain, "field 'layoutMaintain' and method 'onViewClicked'");
    target.layoutMaintain = Utils.castView(view, R.id.layout_maintain, "field 'layoutMaintain'", RelativeLayout.class);
    maintainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
    // Stored untyped, so the fragment gets no scroll-specific type from this binding.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // Unlike every other tappable view, this one skips castView and is assigned to the field
    // untyped, so no type check happens for this id.
    view = Utils.findRequiredView(source, R.id.layout_tuowei_collect, "field 'layoutTuoweiCollect' and method 'onViewClicked'");
    target.layoutTuoweiCollect = view;
    tuoweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the old view tree be collected while the fragment object lives on. Any
    // fragment code that reads these fields after unbind gets null.
    target.tvName = null;
    target.tvRole = null;
    target.tvAdimin = null;
    target.tvCompany = null;
    target.imgHead = null;
    target.tvHead = null;
    target.imgJoin = null;
    target.layoutHead = null;
    target.tvReportNum = null;
    target.tvNewsNum = null;
    target.tvNewsRed = null;
    target.tvColleagueNum = null;
    target.tvCollectNum = null;
    target.layoutPersonNotice = null;
    target.layoutSwitchRole = null;
    target.tvCurentRole = null;
    target.tvPhone = null;
    target.layoutPhone = null;
    target.imgPhoneRight = null;
    target.tvChannel = null;
    target.tvChannelHint = null;
    target.imgChannel = null;
    target.layoutChannel = null;
    target.layoutChannelBelong = null;
    target.layoutChannelOpen = null;
    target.layoutBrokerage = null;
    target.layoutAgentManager = null;
    target.layoutAgentReport = null;
    target.layoutAgentBelong = null;
    target.layoutAgentOpen = null;
    target.layoutAgent = null;
    target.layoutOpinion = null;
    target.layoutPolicy = null;
    target.tvVersion = null;
    target.layoutVersion = null;
    target.tvExit = null;
    target.layoutNoticeReport = null;
    target.layoutNoticeNews = null;
    target.layoutNoticeColleague = null;
    target.layoutNoticeCollect = null;
    target.tvDelete = null;
    target.layoutMaintain = null;
    target.tvMaintainNum = null;
    target.scrollView = null;
    target.layoutTuoweiCollect = null;

    // Each anonymous listener captures the final target parameter. A view still holding its
    // listener would keep the fragment reachable and could send taps to a fragment whose view
    // fields are already null; clearing the listener removes both risks.
    imgJoinClickView.setOnClickListener(null);
    imgJoinClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    switchRoleClickView.setOnClickListener(null);
    switchRoleClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    channelBelongClickView.setOnClickListener(null);
    channelBelongClickView = null;
    channelOpenClickView.setOnClickListener(null);
    channelOpenClickView = null;
    brokerageClickView.setOnClickListener(null);
    brokerageClickView = null;
    agentManagerClickView.setOnClickListener(null);
    agentManagerClickView = null;
    agentReportClickView.setOnClickListener(null);
    agentReportClickView = null;
    agentBelongClickView.setOnClickListener(null);
    agentBelongClickView = null;
    agentOpenClickView.setOnClickListener(null);
    agentOpenClickView = null;
    opinionClickView.setOnClickListener(null);
    opinionClickView = null;
    policyClickView.setOnClickListener(null);
    policyClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    noticeReportClickView.setOnClickListener(null);
    noticeReportClickView = null;
    noticeNewsClickView.setOnClickListener(null);
    noticeNewsClickView = null;
    noticeColleagueClickView.setOnClickListener(null);
    noticeColleagueClickView = null;
    noticeCollectClickView.setOnClickListener(null);
    noticeCollectClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    maintainClickView.setOnClickListener(null);
    maintainClickView = null;
    // This is the last listener cleared. After this point the binding holds no views and no target
    // and cannot be reused; a new binding must be built for a new view tree.
    tuoweiClickView.setOnClickListener(null);
    tuoweiClickView = null;
  }
}
