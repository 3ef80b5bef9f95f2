/*
 * Binds report records to cards in a list, each showing customer, agent, shop, remark and time
 * details plus a set of action buttons that depends on the record's status. The raw status is
 * first normalized by transformStatus, and that normalized state then drives button labels and
 * visibility, the time format, and which optional rows appear. Button taps go through one shared
 * handler: 查看原因 opens a dialog built by viewReason, while any other label is stored on the record,
 * posted sticky on the event bus, and a route is opened. A multi-select mode, toggled by
 * setMultipleMode, shows checkboxes and keeps the chosen positions as strings in selectList, up to
 * 10 of them. Each toggle is reported through OnItemClickListener, which also receives share and
 * follow taps.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bin.david.form.utils.DensityUtils;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.utils.ScreenUtil;
import com.fy.yft.widget.InterceptRelativeLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Card sizes are fixed once in the constructor from the screen width. Everything else is
 * recomputed on each bind from the record and from the adapter's mode and selection fields.
 */
public class ReportZc2Adapter extends XAdapter<ResidenBean> {

    /**
     * Holds selected rows as the decimal string of each adapter position, not as the record. A
     * bind checks membership with "" + position, so any list passed to setSelectList must use the
     * same form.
     */
    private List<String> selectList = new ArrayList<>();
    /**   是否操作管理状态(多选分享)*/
    private boolean isMultipleMode;
    private final int marginLeft;
    private final int marginTop;
    private final int itemWidth;

    public ReportZc2Adapter(Context context, List<ResidenBean> data) {
        super(context, data);
        marginLeft = DensityUtils.dp2px(context, 20);
        marginTop = DensityUtils.dp2px(context, 10);
        // Card width is the screen width minus the left margin on both sides. On a 1080 px screen
        // at density 3, marginLeft is 60 px and itemWidth is 960 px; the same width feeds the name
        // and agent-name budgets below.
        itemWidth = ScreenUtil.getScreenWidth(context) - marginLeft * 2;
    }

    @Override
    public BaseHolder<ResidenBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<ResidenBean>(context, parent, R.layout.item_report_list_zc2) {
            @Override
            public void initView(View view, int position, ResidenBean data) {
                super.initView(view, position, data);

                TextView tvName = ((TextView) view.findViewById(R.id.tv_name));
                TextView tvMulti = ((TextView) view.findViewById(R.id.tv_multi));
                TextView tvPhone = ((TextView) view.findViewById(R.id.tv_phone));
                TextView tvState = ((TextView) view.findViewById(R.id.tv_state));
                View layoutShop = view.findViewById(R.id.layout_shop);
                TextView tvShopName = ((TextView) view.findViewById(R.id.tv_shop_name));
                View layoutAgent = view.findViewById(R.id.layout_agent);
                TextView tvAgentName = ((TextView) view.findViewById(R.id.tv_agent_name));
                TextView tvAgentPhone = ((TextView) view.findViewById(R.id.tv_agent_phone));
                ImageView imgCallAgent = ((ImageView) view.findViewById(R.id.img_call_agent));
                View layoutRemark = view.findViewById(R.id.layout_remark);
                TextView tvRemark = ((TextView) view.findViewById(R.id.tv_remark));
                TextView tvTime = ((TextView) view.findViewById(R.id.tv_time));
                View layoutLook = view.findViewById(R.id.layout_look);
                TextView tvLook = ((TextView) view.findViewById(R.id.tv_look));
                View layoutShare = view.findViewById(R.id.layout_share);
                TextView tvShare = ((TextView) view.findViewById(R.id.tv_share));
                View layoutCopy = view.findViewById(R.id.layout_copy);
                View layoutFollow = view.findViewById(R.id.layout_follow);
                TextView tvInvalid = ((TextView) view.findViewById(R.id.tv_invalid));
                TextView tvValid = ((TextView) view.findViewById(R.id.tv_valid));
                TextView tvDetails = ((TextView) view.findViewById(R.id.tv_details));

                // 多选
                ImageView ivCheck = view.findViewById(R.id.iv_check);
                LinearLayout llItem = view.findViewById(R.id.ll_item);
                InterceptRelativeLayout rlItem = view.findViewById(R.id.rl_item);
                // The card gets an explicit width and margins on every bind. The cast assumes the
                // card's parent in item_report_list_zc2 is a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlItem.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(marginLeft, marginTop, marginLeft, marginTop);
                rlItem.setLayoutParams(layoutParams);

                // Checkbox image and visibility are both set on every bind, so a reused view shows
                // the current selection and mode.
                boolean isCheck = selectList.contains("" + position);
                ImageLoader.getLoader().load(mContext, ivCheck, isCheck ? R.mipmap.chkbox : R.mipmap.chkbox_default);
                ivCheck.setVisibility(isMultipleMode ? View.VISIBLE : View.GONE);
                // Taps only act in multi-select mode. Deselecting is always allowed, but selecting
                // an eleventh row is refused with a toast and no callback.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (isMultipleMode) {
                            if (selectList.contains("" + position)) {
                                selectList.remove("" + position);
                            } else {
                                if (selectList.size() >= 10) {
                                    ToastUtils.getInstance().show("每次最多分享10条记录");
                                    return;
                                }
                                selectList.add("" + position);
                            }
                            // Only this row is redrawn so its checkbox flips. The listener is told
                            // the position after selectList has already changed.
                            notifyItem(position);

                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.setOnChooseListener(position);
                            }
                        }
                    }
                });

                // Set on every bind so the inner card follows the current mode after
                // setMultipleMode refreshes the list.
                rlItem.setIntercept(isMultipleMode);

                // All later branching uses this normalized state, not the raw status. An empty or
                // null status becomes "".
                String state = transformStatus(data.getReport_status());
                //客户姓名
                StringBuilder sbBuilder = new StringBuilder();
                // The name line is the name plus the gender in full-width brackets when a gender
                // is present. The builder is cleared afterwards.
                sbBuilder.append(data.getCustomer_name());
                //客户性别
                if (!TextUtils.isEmpty(data.getCustomer_gender())){
                    sbBuilder.append("（");
                    sbBuilder.append(data.getCustomer_gender());
                    sbBuilder.append("）");
                }
                tvName.setText(sbBuilder.toString());
                sbBuilder.setLength(0);

                //客户手机号
                tvPhone.setText(data.getCustomer_mobile());
                // Report time drops to date only for 大定待审核 and 业绩确认. The replaceAll below removes
                // a literal 00:00, so a time at exactly midnight shows the date followed by a
                // trailing space. The same format is reused for the expected visit time.
                String format = "yyyy/MM/dd HH:mm";
                if ("大定待审核".equals(state) || "业绩确认".equals(state)){
                    format = "yyyy/MM/dd";
                }
                tvTime.setText(ConvertUtils.formatString(data.getCustomer_report_time(), "yyyy-MM-dd'T'HH:mm:ss", format).replaceAll("00:00", ""));


                // All three buttons start hidden with the default label, and each branch below
                // reveals only its own, so no button carries over from an earlier bind. Each
                // visibility change is mirrored to VdsAgent right after it.
                tvInvalid.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvInvalid, View.GONE);
                tvValid.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvValid, View.GONE);
                tvDetails.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvDetails, View.GONE);
                tvState.setText(state);
                tvDetails.setText("查看详情");
                // State 报备 is displayed as 报备审核中, but the state variable keeps 报备, which the look
                // and follow checks below rely on.
                if ("报备".equals(state)){
                    //实际显示报备为审核中
                    tvState.setText("报备审核中");
                    //报备 报备无效 报备有效
                    tvInvalid.setText("报备无效");
                    tvInvalid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvInvalid, View.VISIBLE);
                    tvValid.setText("报备有效");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if ("报备有效".equals(state) || "带看驳回".equals(state)){
                    //报备有效 带看驳回
                    tvValid.setText("录入带看");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if("带看".equals(state)){
                    //修改带看 录入大定
                    tvInvalid.setText("修改带看");
                    tvInvalid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvInvalid, View.VISIBLE);
                    tvValid.setText("录入大定");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if("大定待审核".equals(state)){
                    tvValid.setText("修改大定");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if ("大定审核未通过".equals(state)){
                    //查看原因 修改大定
                    tvInvalid.setText("查看原因");
                    tvInvalid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvInvalid, View.VISIBLE);
                    tvValid.setText("修改大定");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if ("大定审核已通过".equals(state) || "签约待审核".equals(state) || "签约审核已通过".equals(state) || "退房申请中".equals(state)){
                    //更多操作
                    tvDetails.setText("更多操作");
                    tvDetails.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvDetails, View.VISIBLE);
                }else if ("退房申请驳回".equals(state) || "签约审核未通过".equals(state)){
                    //查看原因 更多操作
                    tvInvalid.setText("查看原因");
                    tvInvalid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvInvalid, View.VISIBLE);
                    tvValid.setText("更多操作");
                    tvValid.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvValid, View.VISIBLE);
                }else if ("报备失效报备无效带看失效退定退房".contains(state)){
                    //查看详情
                    tvDetails.setText("查看详情");
                    tvDetails.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvDetails, View.VISIBLE);
                } else if ("业绩确认".contains(state)) {
                    tvDetails.setText("更多操作");
                    tvDetails.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvDetails, View.VISIBLE);
                } else if ("带看申请中".equals(state)){
                    //处理带看申请
                    tvInvalid.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(tvInvalid, View.INVISIBLE);
                    tvDetails.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvDetails, View.VISIBLE);
                    tvDetails.setText("处理带看申请");
                }

                // 经纪人信息
                layoutAgent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutAgent, View.GONE);
                layoutShop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutShop, View.GONE);
                layoutRemark.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutRemark, View.GONE);
                if (!TextUtils.isEmpty(data.getStore_name())){
                    layoutShop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutShop, View.VISIBLE);
                    tvShopName.setText(data.getStore_name());
                }
                if (!TextUtils.isEmpty(data.getJjr_name())){
                    layoutAgent.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutAgent, View.VISIBLE);

                    // 动态计算经纪人姓名宽度
                    float nameWidth = tvAgentName.getPaint().measureText(data.getJjr_name());
                    float phoneWidth = tvAgentPhone.getPaint().measureText(" / " + data.getJjr_mobile());
                    float allowWidth = itemWidth - DensityUtils.dp2px(context, 160) - phoneWidth;

                    ViewGroup.LayoutParams paramsAgent = tvAgentName.getLayoutParams();
                    if (nameWidth > allowWidth){
                        paramsAgent.width = (int) allowWidth;
                    }else {
                        paramsAgent.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    tvAgentName.setLayoutParams(paramsAgent);

                    tvAgentName.setText(data.getJjr_name());
                    tvAgentPhone.setText(" / " + data.getJjr_mobile());
                }
                if (!TextUtils.isEmpty(data.getProject_memo())){
                    layoutRemark.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutRemark, View.VISIBLE);
                    tvRemark.setText(data.getProject_memo());
                }


                if (!TextUtils.isEmpty(data.getExpect_visit_time())){
                    // The expected visit row appears only for 报备, 报备有效 and 带看申请中, and only when
                    // the record has a visit time.
                    int lookVisibility = ("报备".equals(state) || "报备有效".equals(state) || "带看申请中".equals(state)) ? View.VISIBLE : View.GONE;
                    layoutLook.setVisibility(lookVisibility);
                    VdsAgent.onSetViewVisibility(layoutLook, lookVisibility);
                    tvLook.setText(ConvertUtils.formatString(data.getExpect_visit_time(), "yyyy-MM-dd'T'HH:mm:ss", format).replaceAll("00:00", ""));
                }else {
                    layoutLook.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layoutLook, View.GONE);
                }

                // Share counts above 99 show as 99+, while 99 itself shows as 99.
                if (data.getZf_num() > 99){
                    tvShare.setText("99+");
                }else {
                    tvShare.setText(data.getZf_num() + "");
                }
                // The multi-report mark shows only when the customer has more than one report.
                int multiVisibility = data.getReport_count() > 1 ? View.VISIBLE : View.GONE;
                tvMulti.setVisibility(multiVisibility);
                VdsAgent.onSetViewVisibility(tvMulti, multiVisibility);

                // The name budget is the card width minus 50 dp and the measured status text. When
                // the mark is shown, its width plus 10 dp and another 10 dp are also taken.
                // Example at density 3: 960 - 150 - 120 status = 690 px, and with an 80 px mark,
                // 690 - 110 - 30 = 550 px. This is measured after tvState's text is final, so
                // 报备审核中 is the text counted.
                float stateWidth = tvState.getPaint().measureText(tvState.getText().toString());
                float markWidth = tvMulti.getPaint().measureText(tvMulti.getText().toString()) + DensityUtils.dp2px(context, 10);
                float allowWidth = itemWidth - DensityUtils.dp2px(context, 50) - stateWidth;
                if (data.getReport_count() > 1){
                    allowWidth = allowWidth - markWidth - DensityUtils.dp2px(context, 10);
                }
                float allowNameWidth = tvName.getPaint().measureText(tvName.getText().toString());
                ViewGroup.LayoutParams paramsName = tvName.getLayoutParams();
                if (allowNameWidth > allowWidth){
                    paramsName.width = (int) allowWidth;
                }else {
                    paramsName.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                tvName.setLayoutParams(paramsName);

                // Share and copy appear together only when the record carries a template, and copy
                // puts that template text on the clipboard.
                if (!TextUtils.isEmpty(data.getTemplate())) {
                    // 模板不为空
                    layoutShare.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutShare, View.VISIBLE);
                    layoutCopy.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutCopy, View.VISIBLE);
                    layoutShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.setOnShareListener(position, data);
                            }
                        }
                    });
                    layoutCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            CommonUtils.copy(context, data.getTemplate());
                            ToastUtils.getInstance().show("已复制到粘贴板");
                        }
                    });
                } else {
                    layoutCopy.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layoutCopy, View.GONE);
                    layoutShare.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layoutShare, View.GONE);
                }

                // One handler serves all three buttons and chooses by the label set above. 查看原因
                // opens the reason dialog; any other label is stored on the record before the
                // sticky post, so the posted record carries the tapped action.
                View.OnClickListener onClickListener = view1 -> {
                    VdsAgent.lambdaOnClick(view1);
                    TextView textView = (TextView) view1;
                    if ("查看原因".contentEquals(textView.getText())){
                        viewReason(data, mContext);
                    }else {
                        data.setBtn_string(((TextView) view1).getText().toString());
                        BusFactory.getBus().postSticky(data);
                        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(context);
                    }
                };
                tvInvalid.setOnClickListener(onClickListener);
                tvValid.setOnClickListener(onClickListener);
                tvDetails.setOnClickListener(onClickListener);

                imgCallAgent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (v.getId() == R.id.img_call_agent){
                            CommonUtils.call(mContext, data.getJjr_mobile());
                        }
                    }
                });

                //跟进
                int followVisibility = ("报备".equals(state) || "报备无效".equals(state)) ? View.GONE : View.VISIBLE;
                layoutFollow.setVisibility(followVisibility);
                VdsAgent.onSetViewVisibility(layoutFollow, followVisibility);
                layoutFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.setOnFollowListener(position);
                        }
                    }
                });

            }
        };
    }

    /**
     * Maps two short statuses to the labels the branches expect: 签约 becomes 签约审核已通过 and 大定 becomes
     * 大定待审核. Null or empty gives "", and any other value passes through unchanged.
     */
    private String transformStatus(String status){
        if (TextUtils.isEmpty(status)) {
            return "";
        }

        switch (status) {
            case "签约":
                return "签约审核已通过";
            case "大定":
                return "大定待审核";
            default:
                return status;
        }
    }

    /**
     * 查看原因
     */
    private void viewReason(ResidenBean residenBean, Context mContext) {
        String title = "审核失败原因";
        String message = "";
        // Reads the raw report status, not the normalized one. It is reached only from a 查看原因
        // button, which is shown only for 大定审核未通过, 退房申请驳回 and 签约审核未通过, so the status is non-null
        // here.
        if (residenBean.getReport_status().equals("签约审核未通过")){
            // Sign rejections combine the option name and the reason, each replaced by a single
            // space when empty.
            message = "原因: " + (TextUtils.isEmpty(residenBean.getSign_no_pass_option_name()) ? " " : residenBean.getSign_no_pass_option_name()) +
                    "，" + (TextUtils.isEmpty(residenBean.getSign_no_pass_reason()) ? " " : residenBean.getSign_no_pass_reason());
        } else {
            if (residenBean.getReport_status().contains("退房申请驳回")) {
                title = "退房申请驳回原因";
            }
            // Return rejections use reject_back_reason under their own title. Other cases, such as
            // 大定审核未通过, use order_no_pass_reason under the default title.
            message =  residenBean.getReport_status().contains("退房申请驳回") ? residenBean.getReject_back_reason() : residenBean.getOrder_no_pass_reason();
        }
        // Single-button dialog whose callback does nothing, so it only displays the reason.
        new CommonAlertDialog(context, new CommonAlertDialog.IDialog() {
            @Override
            public void onClickReportAlert(boolean isRight) {

            }
        })
                .setTitle(title)
                .setMessage(message)
                .setSingle(true)
                .setPositiveColor(mContext.getResources().getColor(R.color.color_of_fc5151))
                .show();
    }

    /**
     * Callbacks for card taps. Every call site checks for a null listener, so setting one is
     * optional.
     */
    public interface OnItemClickListener {
        /**跟进*/
        void setOnFollowListener(int position);

        /**分享*/
        void setOnShareListener(int position, ResidenBean residenBean);

        /**多选分享*/
        void setOnChooseListener(int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Returns the live list, so callers see, and can change, the same positions the cards read.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    /**
     * Replaces the list the cards read, which must hold positions as decimal strings. No refresh
     * is triggered, so visible checkboxes update only on the next bind.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public boolean isMultipleMode() {
        return isMultipleMode;
    }

    /**
     * Leaving multi-select clears the selection before the full refresh, so every card hides its
     * checkbox and none stays checked when the mode is entered again.
     */
    public void setMultipleMode(boolean multipleMode) {
        isMultipleMode = multipleMode;
        if (!isMultipleMode) {
            selectList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置item的监听事件的接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Click handlers read this field at tap time, so a listener set after binding still takes
        // effect.
        this.mOnItemClickListener = listener;
    }

}
