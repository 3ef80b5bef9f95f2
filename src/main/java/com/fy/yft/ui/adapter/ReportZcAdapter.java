/*
 * Binds each ResidenBean report record to a list row whose action buttons depend on the report's
 * status string. The anonymous holder's initView fills the text fields and hides every optional
 * section, then shows only those whose source value is non-empty, and finally wires the click
 * listeners. The status buttons and the fold toggle share one listener that picks its action from
 * the clicked view's current text, so the texts set in the status branches also act as action
 * keys. The other listeners do one of three things: show a reason dialog, post the bean as a
 * sticky event and route to a framelayout activity, or place a call. A separate listener pushes a
 * follow-records fragment.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.ui.fragment.FollowRecordsFragment;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.utils.FragmentUtils;

import java.util.List;

public class ReportZcAdapter extends XAdapter<ResidenBean> {
    public ReportZcAdapter(Context context, List<ResidenBean> datasource) {
        super(context, datasource);
    }

    @Override
    public BaseHolder<ResidenBean> initHolder(ViewGroup parent, int viewType) {
        // Each holder inflates item_report_list_zc, and all binding and listener wiring happens in
        // initView for the record passed as data.
        return new BaseHolder<ResidenBean>(context, parent, R.layout.item_report_list_zc) {
            @Override
            public void initView(View contentView, int viewType, ResidenBean data) {
                super.initView(contentView, viewType, data);
                // The views are looked up on every bind, and the listeners below capture these
                // locals together with data, so each set of listeners acts on the record bound at
                // that moment.
                TextView tv_multi = contentView.findViewById(R.id.tv_multi);
                TextView tv_name = contentView.findViewById(R.id.tv_name);
                TextView tv_time = contentView.findViewById(R.id.tv_time);
                TextView tv_phone = contentView.findViewById(R.id.tv_phone);
                TextView tv_channel = contentView.findViewById(R.id.tv_channel);
                TextView tv_project = contentView.findViewById(R.id.tv_project);
                TextView tv_state = contentView.findViewById(R.id.tv_state);
                TextView tv_state_left = contentView.findViewById(R.id.tv_state_left);
                ImageView img_arrow = contentView.findViewById(R.id.img_arrow);
                TextView tv_flod = contentView.findViewById(R.id.tv_flod);
                View layout_flod = contentView.findViewById(R.id.layout_flod);
                View layout_shop = contentView.findViewById(R.id.layout_shop);
                TextView tv_shop_name = contentView.findViewById(R.id.tv_shop_name);
                View layout_channel = contentView.findViewById(R.id.layout_channel);
                TextView tv_channel_name = contentView.findViewById(R.id.tv_channel_name);
                View layout_agent = contentView.findViewById(R.id.layout_agent);
                TextView tv_agent_name = contentView.findViewById(R.id.tv_agent_name);
                ImageView img_call_agent = contentView.findViewById(R.id.img_call_agent);
                View layout_report = contentView.findViewById(R.id.layout_report);
                TextView tv_report_name = contentView.findViewById(R.id.tv_report_name);
                ImageView img_call_report = contentView.findViewById(R.id.img_call_report);
                View layout_maintain = contentView.findViewById(R.id.layout_maintain);
                TextView tv_maintain_name = contentView.findViewById(R.id.tv_maintain_name);
                ImageView img_call_maintain = contentView.findViewById(R.id.img_call_maintain);
                View layout_remark = contentView.findViewById(R.id.layout_remark);
                TextView tv_remark = contentView.findViewById(R.id.tv_remark);
                View layout_copy = contentView.findViewById(R.id.layout_copy);
                TextView tv_copy = contentView.findViewById(R.id.tv_copy);
                TextView tv_invalid = contentView.findViewById(R.id.tv_invalid);
                TextView tv_valid = contentView.findViewById(R.id.tv_valid);
                TextView tv_details = contentView.findViewById(R.id.tv_details);
                View layout_content = contentView.findViewById(R.id.layout_content);
                View layout_follow = contentView.findViewById(R.id.layout_follow);

                // report_status must be non-null because it is dereferenced with equals below; it
                // drives both the time format and which buttons are shown.
                String report_status = data.getReport_status();
                StringBuilder builder = new StringBuilder();
                builder.append(data.getCustomer_name());
                // The gender is appended in full-width parentheses only when present, so name A
                // with gender B gives A（B）, and with no gender the name stands alone.
                if (!TextUtils.isEmpty(data.getCustomer_gender())) {
                    builder.append("（").append(data.getCustomer_gender()).append("）");
                }
                tv_name.setText(builder.toString());
                // The builder is cleared here so the contact lines further down can reuse it.
                builder.setLength(0);
                tv_phone.setText(data.getCustomer_mobile());
                String format = "yyyy/MM/dd HH:mm";
                if (report_status.equals("大定") || report_status.equals("业绩确认")) {
                    format = "yyyy/MM/dd";
                }
                // The report time is parsed as yyyy-MM-dd'T'HH:mm:ss and reformatted, then
                // replaceAll removes any 00:00. A midnight time in the long format therefore shows
                // only the date plus a trailing space.
                tv_time.setText(ConvertUtils.formatString(data.getReport_time(), "yyyy-MM-dd'T'HH:mm:ss", format).replaceAll("00:00", ""));
                tv_channel.setText(data.getResources());
                tv_project.setText(data.getProject_name());
                // All three buttons start hidden and both state labels show the raw status. Each
                // branch below reveals only the buttons its status needs and sets their text,
                // which the shared listener later reads.
                tv_invalid.setVisibility(View.GONE);
                tv_valid.setVisibility(View.GONE);
                tv_details.setVisibility(View.GONE);
                tv_state.setText(report_status);
                tv_state_left.setText(report_status);
                tv_details.setText("查看详情");
                // The branches are tested in order and at most one runs, so a status that matches
                // none leaves all three buttons hidden.
                if (report_status.equals("报备")) {
                    tv_state.setText("报备审核中");
                    tv_invalid.setVisibility(View.VISIBLE);
                    tv_invalid.setText("报备无效");
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("报备有效");
                } else if (report_status.equals("报备有效") || report_status.equals("带看驳回")) {
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("录入带看");
                } else if (report_status.equals("带看")) {
                    tv_invalid.setVisibility(View.VISIBLE);
                    tv_invalid.setText("修改带看");
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("录入大定");
                } else if (report_status.equals("大定")) {
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("修改大定");
                } else if (report_status.equals("大定审核未通过")) {
                    tv_invalid.setVisibility(View.VISIBLE);
                    tv_invalid.setText("查看原因");
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("修改大定");
                } else if (report_status.equals("大定审核已通过")
                        || "签约".equals(report_status)
                        || "退房申请中".equals(report_status)) {
                    tv_details.setVisibility(View.VISIBLE);
                    tv_details.setText("更多操作");
                } else if (report_status.equals("退房申请驳回")) {
                    tv_invalid.setVisibility(View.VISIBLE);
                    tv_invalid.setText("查看原因");
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("更多操作");
                } else if ("报备失效报备无效带看失效退定退房".contains(report_status)) {
                    tv_details.setVisibility(View.VISIBLE);
                    tv_details.setText("查看详情");
                } else if ("业绩确认".contains(report_status)) {
                    tv_details.setVisibility(View.VISIBLE);
                    tv_details.setText("更多操作");
                } else if ("带看申请中".equals(report_status)) {
                    // INVISIBLE, unlike GONE, keeps the hidden button's space in the layout.
                    tv_invalid.setVisibility(View.INVISIBLE);
                    tv_details.setVisibility(View.VISIBLE);
                    tv_details.setText("处理带看申请");
                }

                // The optional sections are hidden first, and each one is shown only when its
                // source field is non-empty, so a section appears only for records that have that
                // value.
                layout_agent.setVisibility(View.GONE);
                layout_shop.setVisibility(View.GONE);
                layout_report.setVisibility(View.GONE);
                layout_maintain.setVisibility(View.GONE);
                layout_channel.setVisibility(View.GONE);
                layout_remark.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getBrand_name())) {
                    layout_channel.setVisibility(View.VISIBLE);
                    tv_channel_name.setText(data.getBrand_name());
                }
                if (!TextUtils.isEmpty(data.getCustomer_memo())) {
                    layout_shop.setVisibility(View.VISIBLE);
                    tv_shop_name.setText(data.getCustomer_memo());
                }
                if (!TextUtils.isEmpty(data.getJjr_name())) {
                    layout_agent.setVisibility(View.VISIBLE);
                    // Contact lines read name / mobile. Only the name is checked, so the mobile is
                    // appended whatever it holds.
                    builder.append(data.getJjr_name()).append(" / ").append(data.getJjr_mobile());
                    tv_agent_name.setText(builder.toString());
                    builder.setLength(0);
                }
                if (!TextUtils.isEmpty(data.getUser_name())) {
                    layout_report.setVisibility(View.VISIBLE);
                    builder.append(data.getUser_name()).append(" / ").append(data.getMobile());
                    tv_report_name.setText(builder.toString());
                    builder.setLength(0);
                }
                if (!TextUtils.isEmpty(data.getWhr_name())) {
                    layout_maintain.setVisibility(View.VISIBLE);
                    builder.append(data.getWhr_name()).append(" / ").append(data.getWhr_mobile());
                    tv_maintain_name.setText(builder.toString());
                    builder.setLength(0);
                }
                if (!TextUtils.isEmpty(data.getProject_memo())) {
                    layout_remark.setVisibility(View.VISIBLE);
                    tv_remark.setText(data.getProject_memo());
                }
                // The multi marker is shown only when report_count is greater than one.
                tv_multi.setVisibility(data.getReport_count() > 1 ? View.VISIBLE : View.GONE);

                // The copy row appears only when a template exists, and tapping it copies that
                // template text and shows a toast.
                if (!TextUtils.isEmpty(data.getTemplate())) {
                    layout_copy.setVisibility(View.VISIBLE);
                    layout_copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonUtils.copy(ReportZcAdapter.this.context, data.getTemplate());
                            ToastUtils.getInstance().show("已复制到粘贴板");
                        }
                    });
                } else {
                    layout_copy.setVisibility(View.GONE);
                }
                // Shared by the fold toggle and the action buttons; the action is picked from the button text
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tv = (TextView) view;
                        // The toggle texts are checked first. 收起 collapses the fold and relabels
                        // the toggle 展开, and 展开 does the reverse, so the label always offers the
                        // opposite of the current state.
                        if (tv.getText().equals("收起")) {
                            layout_flod.setVisibility(View.GONE);
                            img_arrow.setImageResource(R.mipmap.icon_down);
                            tv_flod.setText("展开");
                            return;
                        }
                        if (tv.getText().equals("展开")) {
                            layout_flod.setVisibility(View.VISIBLE);
                            img_arrow.setImageResource(R.mipmap.icon_up);
                            tv_flod.setText("收起");
                            return;
                        }
                        // One status test picks both the title and the reason. A 退房申请驳回 status
                        // shows reject_back_reason, and any other status shows
                        // order_no_pass_reason in a single-button dialog whose callback does
                        // nothing.
                        if (tv.getText().equals("查看原因")) {
                            String title = "审核失败原因";
                            if (data.getReport_status().contains("退房申请驳回")) {
                                title = "退房申请驳回原因";
                            }
                            String s;
                            if (data.getReport_status().contains("退房申请驳回")) {
                                s = data.getReject_back_reason();
                            } else {
                                s = data.getOrder_no_pass_reason();
                            }
                            new CommonAlertDialog(ReportZcAdapter.this.context, new CommonAlertDialog.IDialog() {
                                @Override
                                public void onClickReportAlert(boolean isPositive) {
                                }
                            }).setTitle(title).setMessage(s).setSingle(true).setPositiveColor(mContext.getResources().getColor(R.color.color_of_fc5151)).show();
                            return;
                        }
                        // Any other button text is treated as an action: it is stored on the bean
                        // with setBtn_string, the bean is posted as a sticky event, and the router
                        // then opens /app/activity_app_framelayout.
                        data.setBtn_string(tv.getText().toString());
                        BusFactory.getBus().postSticky(data);
                        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(ReportZcAdapter.this.context);
                    }
                };
                tv_invalid.setOnClickListener(listener);
                tv_valid.setOnClickListener(listener);
                tv_details.setOnClickListener(listener);
                tv_flod.setOnClickListener(listener);
                // Every bind starts collapsed, which matches the 展开 label that the toggle branch
                // above expects.
                layout_flod.setVisibility(View.GONE);
                img_arrow.setImageResource(R.mipmap.icon_down);
                tv_flod.setText("展开");
                // One listener serves three icons by switching on the view id, and each icon dials
                // the mobile from its own contact line.
                View.OnClickListener callListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.img_call_agent:
                                CommonUtils.call(mContext, data.getJjr_mobile());
                                break;
                            case R.id.img_call_maintain:
                                CommonUtils.call(mContext, data.getWhr_mobile());
                                break;
                            case R.id.img_call_report:
                                CommonUtils.call(mContext, data.getMobile());
                                break;
                        }
                    }
                };
                img_call_agent.setOnClickListener(callListener);
                img_call_report.setOnClickListener(callListener);
                img_call_maintain.setOnClickListener(callListener);

                // Follow records stay hidden for the 报备 and 报备无效 statuses and are shown for every
                // other status.
                layout_follow.setVisibility(report_status.equals("报备") || report_status.equals("报备无效") ? View.GONE : View.VISIBLE);
                layout_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment gets a Message with what set to 0 and the report id in obj,
                        // and it is added into R.id.framelayout. mContext must be a
                        // FragmentActivity, or the cast fails.
                        FollowRecordsFragment followRecordsFragment = new FollowRecordsFragment();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = data.getReport_id();
                        followRecordsFragment.setData(message);
                        FragmentUtils.addFragment(((FragmentActivity) mContext).getSupportFragmentManager(), followRecordsFragment, R.id.framelayout, false, true);
                    }
                });
            }
        };
    }

}
