/*
 * Builds a bottom-sliding popup with two tabs over one RecyclerView: a timeline of report status
 * nodes and a timeline of follow-up records. The constructor builds the popup window and its slide
 * animations. initPopupView, reached through the popup listener interface, finds the views and
 * creates one adapter per tab. showCenter then fills the lists and shows the popup, and resetTab
 * swaps which adapter the list uses. Closing through dissmisPopView runs the slide-out animation
 * first, and its end listener performs the actual dismiss.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerReportBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.FollowBean;

import java.util.ArrayList;
import java.util.List;

public class ReportNodePopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {

    List<CustomerReportBean.Status> listN;
    List<FollowBean> listF;

    RecyclerView rv;
    XAdapter<CustomerReportBean.Status> adapterN;
    XAdapter<FollowBean> adapterF;
    CustomPopupWindow popupWindow;

    Animation animationIn;
    Animation animationOut;

    View layoutBottom;
    /**
     * True from the start of the slide-out animation until its end listener dismisses the popup;
     * while it is set, further close requests are ignored.
     */
    private boolean isAnimation = false;
    /**
     * 0 selects the node tab and 1 the follow-up tab; written only by resetTab.
     */
    private int curIndex;
    Context context;
    View layoutFollow,layoutNode;
    TextView tvNode,tvFollow;
    View viewNode,viewFollow;
    View tvApply;
    /**
     * Report id saved by showCenter and sent in the event posted when the apply button is tapped.
     */
    private int reportId;

    public static ReportNodePopView newInstance(Context context) {
        return new ReportNodePopView(context);
    }

    private ReportNodePopView(Context context) {
        this.context = context;
        init();
    }

    /**
     * 初始化弹框
     */
    private void init() {
        //1.创建视图对象
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_report_time_node);
        //2.设置透明背景
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // setFillAfter keeps the panel at the animation's end position instead of snapping back
        // once the animation finishes.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the flag before dismissing lets the next open-and-close cycle animate
                // again.
                isAnimation = false;
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void initPopupView(View contentView) {
        View view_parent = contentView.findViewById(R.id.layout_parent);
        layoutBottom = contentView.findViewById(R.id.layout_bottom);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        tvApply = contentView.findViewById(R.id.tv_apply);
        rv = contentView.findViewById(R.id.rv);

        layoutNode = contentView.findViewById(R.id.layout_node);
        layoutFollow = contentView.findViewById(R.id.layout_follow);
        viewNode = contentView.findViewById(R.id.view_node);
        viewFollow = contentView.findViewById(R.id.view_follow);
        tvNode = contentView.findViewById(R.id.tv_node);
        tvFollow = contentView.findViewById(R.id.tv_follow);

        view_parent.setOnClickListener(this);
        tv_enter.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        layoutNode.setOnClickListener(this);
        layoutFollow.setOnClickListener(this);

        // Fresh empty lists let both adapters exist before any data arrives; showCenter later
        // replaces them with the caller's lists.
        listN = new ArrayList<>();
        listF = new ArrayList<>();

        rv.setLayoutManager(new LinearLayoutManager(context));
        adapterN = new XAdapter<CustomerReportBean.Status>(context, listN) {

            @Override
            public BaseHolder<CustomerReportBean.Status> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<CustomerReportBean.Status>(context, parent, R.layout.item_report_time_node) {
                    @Override
                    public void initView(View itemView, int position, CustomerReportBean.Status bean) {
                        super.initView(itemView, position, bean);
                        View view_line = itemView.findViewById(R.id.view_line);
                        View view_oval = itemView.findViewById(R.id.view_oval);
                        TextView tv_state = itemView.findViewById(R.id.tv_state);
                        TextView tv_time = itemView.findViewById(R.id.tv_time);
                        TextView tv_reason = itemView.findViewById(R.id.tv_reason);
                        // Only the first item is drawn selected, and the connecting line is hidden
                        // on the last item so the timeline ends at its final dot; a one-item list
                        // gets both.
                        boolean selected = position == 0;
                        view_line.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
                        view_oval.setSelected(selected);
                        tv_state.setSelected(selected);
                        tv_time.setSelected(selected);
                        // Timestamps in the year-month-day'T'hour:minute:second form are
                        // reformatted to show only year/month/day separated by slashes.
                        tv_time.setText(ConvertUtils.formatString(bean.getPoint_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                        tv_state.setText(bean.getPoint_name());
                        // The reason row appears only when the node has a non-empty memo; it is
                        // explicitly hidden otherwise because RecyclerView reuses holders.
                        if (!TextUtils.isEmpty(bean.getMemo())){
                            tv_reason.setVisibility(View.VISIBLE);
                            tv_reason.setText(bean.getMemo());
                        }else {
                            tv_reason.setVisibility(View.GONE);
                        }
                    }
                };
            }
        };
        rv.setAdapter(adapterN);
        adapterF = new XAdapter<FollowBean>(context, listF) {

            @Override
            public BaseHolder<FollowBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<FollowBean>(context, parent, R.layout.item_report_time_follow) {
                    @Override
                    public void initView(View itemView, int position, FollowBean bean) {
                        super.initView(itemView, position, bean);
                        View view_line = itemView.findViewById(R.id.view_line);
                        View view_oval = itemView.findViewById(R.id.view_oval);
                        TextView tv_state = itemView.findViewById(R.id.tv_state);
                        TextView tv_time = itemView.findViewById(R.id.tv_time);
                        // Same timeline rules as the node items: the first item is selected and
                        // there is no line below the last one; follow-ups have no reason row.
                        boolean selected = position == 0;
                        view_line.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
                        view_oval.setSelected(selected);
                        tv_state.setSelected(selected);
                        tv_time.setSelected(selected);
                        tv_time.setText(ConvertUtils.formatString(bean.getFollow_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                        tv_state.setText(bean.getFollow_msg());
                    }
                };
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the backdrop or the enter button both close the popup with the slide-out
            // animation.
            case R.id.layout_parent:
            case R.id.tv_enter:
                dissmisPopView();
                break;
            case R.id.layout_node:
                resetTab(0);
                break;
            case R.id.layout_follow:
                resetTab(1);
                break;
            case R.id.tv_apply:
                // The event is posted sticky before navigation, so the screen opened by the route
                // can still receive it after it subscribes; flag 1 is set on it before posting.
                EventBean eventBean = new EventBean("ShopReportDetailsFragment",reportId);
                eventBean.setFlag(1);
                BusFactory.getBus().postSticky(eventBean);
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout")
                        .navigation();
                dissmisPopView();
                break;
        }
    }

    private void resetTab(int index) {
        curIndex = index;
        tvNode.setSelected(curIndex == 0);
        tvFollow.setSelected(curIndex == 1);
        viewNode.setVisibility(curIndex == 0 ? View.VISIBLE : View.GONE);
        viewFollow.setVisibility(curIndex == 1 ? View.VISIBLE : View.GONE);
        // Switching tabs swaps the whole adapter on the shared RecyclerView rather than changing
        // data in one adapter, then hands that adapter its current list again.
        rv.setAdapter(curIndex == 0 ? adapterN : adapterF);
        if (curIndex == 0){
            adapterN.setList(listN);
        }else {
            adapterF.setList(listF);
        }
    }

    /**
     * 展示弹框
     * @param listN
     * @param listF
     * @param reportId
     */
    public void showCenter(List<CustomerReportBean.Status> listN, List<FollowBean> listF,int reportId) {
        // Does nothing if the popup is already showing, so a repeated call cannot restart the
        // slide-in animation or replace the lists mid-display.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
            this.listN = listN;
            this.reportId = reportId;
            adapterN.setList(listN);

            // The apply button is made visible only when the first node's name equals one of the
            // two listed status names.
            if (!CollectionUtils.isEmpty(listN)){
                String point_name = listN.get(0).getPoint_name();
                if (point_name.equals("报备有效") || point_name.equals("带看驳回")){
                    tvApply.setVisibility(View.VISIBLE);
                }
            }
            // With no follow-up records, the follow-up tab is hidden and the node tab's underline
            // is made invisible rather than gone, leaving a single timeline; listF then keeps its
            // previous contents.
            if (!CollectionUtils.isEmpty(listF)){
                this.listF = listF;
                adapterF.setList(listF);
            }else {
                layoutFollow.setVisibility(View.GONE);
                viewNode.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void dissmisPopView() {
        // Ignored when the popup is not showing or a close animation is already running; the popup
        // itself is dismissed in the animation end listener.
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }
}
