/*
 * Binds each report record in a scrollable list to a collapsible card: customer, phone, report
 * time, channel and project text, plus status-dependent action buttons. initHolder supplies a
 * holder whose initView fills every view on each bind and resets visibility so nothing carries
 * over between items. One shared click listener routes taps by the tapped button's current label:
 * copying the record's template text, toggling the fold section, showing a rejection-reason
 * dialog, or storing the label on the record, posting the record as a sticky bus event and opening
 * another screen.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.ui.widget.CommonAlertDialog;

import java.util.List;

/**
 * List adapter over ResidenBean records; all row logic lives in the holder built by initHolder.
 */
public class ReportKfsAdapter extends XAdapter<ResidenBean> {

    /**
     * The list is handed to XAdapter unchanged; this class adds no state of its own.
     */
    public ReportKfsAdapter(Context context, List<ResidenBean> mList) {
        super(context, mList);
    }

    @Override
    public BaseHolder<ResidenBean> initHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same item_report_list_kfs layout, since viewType is ignored.
        return new BaseHolder<ResidenBean>(context, parent, R.layout.item_report_list_kfs) {
            @Override
            public void initView(View view, int position, ResidenBean data) {
                // The base initView runs first; every view below is then looked up again and
                // refilled on each bind.
                super.initView(view, position, data);
                TextView tv_multi = (TextView) view.findViewById(R.id.tv_multi);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
                TextView tv_channel = (TextView) view.findViewById(R.id.tv_channel);
                TextView tv_project = (TextView) view.findViewById(R.id.tv_project);
                TextView tv_state = (TextView) view.findViewById(R.id.tv_state);
                TextView tv_state_left = (TextView) view.findViewById(R.id.tv_state_left);
                ImageView img_arrow = (ImageView) view.findViewById(R.id.img_arrow);
                TextView tv_flod = (TextView) view.findViewById(R.id.tv_flod);
                View layout_flod = view.findViewById(R.id.layout_flod);
                View layout_shop = view.findViewById(R.id.layout_shop);
                TextView tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
                View layout_channel = view.findViewById(R.id.layout_channel);
                TextView tv_channel_name = (TextView) view.findViewById(R.id.tv_channel_name);
                View layout_agent = view.findViewById(R.id.layout_agent);
                TextView tv_agent_name = (TextView) view.findViewById(R.id.tv_agent_name);
                ImageView img_call_agent = (ImageView) view.findViewById(R.id.img_call_agent);
                View layout_report = view.findViewById(R.id.layout_report);
                TextView tv_report_name = (TextView) view.findViewById(R.id.tv_report_name);
                ImageView img_call_report = (ImageView) view.findViewById(R.id.img_call_report);
                View layout_maintain = view.findViewById(R.id.layout_maintain);
                TextView tv_maintain_name = (TextView) view.findViewById(R.id.tv_maintain_name);
                ImageView img_call_maintain = (ImageView) view.findViewById(R.id.img_call_maintain);
                View layout_remark = view.findViewById(R.id.layout_remark);
                TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
                TextView tv_copy = (TextView) view.findViewById(R.id.tv_copy);
                TextView tv_invalid = (TextView) view.findViewById(R.id.tv_invalid);
                TextView tv_valid = (TextView) view.findViewById(R.id.tv_valid);
                TextView tv_details = (TextView) view.findViewById(R.id.tv_details);
                View layout_content = view.findViewById(R.id.layout_content);
                View view_line = view.findViewById(R.id.view);
                // Only the first row shows the separator view; every other row sets it to GONE so
                // a reused row does not keep it.
                if (position == 0) {
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    view_line.setVisibility(View.GONE);
                }
                String reportStatus = data.getReport_status();
                StringBuilder customerInfo = new StringBuilder();
                customerInfo.append(data.getCustomer_name());
                if (!TextUtils.isEmpty(data.getCustomer_gender())) {
                    // Gender is added inside full-width brackets only when non-empty, so a missing
                    // gender leaves just the name.
                    customerInfo.append("（").append(data.getCustomer_gender()).append("）");
                }
                tv_name.setText(customerInfo.toString());
                customerInfo.setLength(0);
                tv_phone.setText(data.getCustomer_mobile());
                String targetFormat;
                // The two statuses "大定" and "业绩确认" show the report date only; any other status
                // also shows hours and minutes, so a time of 14:05:09 reads 14:05 and seconds are
                // always dropped.
                if (reportStatus.equals("大定") || reportStatus.equals("业绩确认")) {
                    targetFormat = "yyyy/MM/dd";
                } else {
                    targetFormat = "yyyy/MM/dd HH:mm";
                }
                // The report time is parsed with the ISO-like pattern yyyy-MM-dd'T'HH:mm:ss and
                // rewritten in the chosen format.
                String dateStr = ConvertUtils.formatString(data.getReport_time(), "yyyy-MM-dd'T'HH:mm:ss", targetFormat);
                tv_time.setText(dateStr);
                tv_channel.setText(data.getResources());
                tv_project.setText(data.getProject_name());
                // All three action buttons start hidden so each bind rebuilds the button set from
                // the current status alone.
                tv_invalid.setVisibility(View.GONE);
                tv_valid.setVisibility(View.GONE);
                tv_details.setVisibility(View.GONE);
                tv_state.setText(reportStatus);
                // Both state views get the raw status; for "报备" the right-hand one is then
                // overwritten below.
                tv_state_left.setText(reportStatus);
                // Status "报备" gets the invalid and valid buttons with fixed labels; those labels
                // later reach the else branch of the click listener.
                if (reportStatus.equals("报备")) {
                    tv_state.setText("报备审核中");
                    tv_invalid.setVisibility(View.VISIBLE);
                    tv_invalid.setText("报备无效");
                    tv_valid.setVisibility(View.VISIBLE);
                    tv_valid.setText("报备有效");
                } else {
                    // INVISIBLE rather than GONE keeps the invalid button's space in the layout
                    // while the details button is shown.
                    tv_invalid.setVisibility(View.INVISIBLE);
                    tv_details.setVisibility(View.VISIBLE);
                }
                // Every optional detail layout is hidden for every record in this bind.
                layout_agent.setVisibility(View.GONE);
                layout_shop.setVisibility(View.GONE);
                layout_report.setVisibility(View.GONE);
                layout_maintain.setVisibility(View.GONE);
                layout_channel.setVisibility(View.GONE);
                layout_remark.setVisibility(View.GONE);
                // The multi marker appears only when the record has been reported more than once.
                tv_multi.setVisibility(data.getReport_count() > 1 ? View.VISIBLE : View.GONE);
                // Dispatches on the label of the clicked button
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast relies on every view given this listener being a TextView,
                        // which holds for all five registered below.
                        TextView textView = (TextView) v;
                        if (textView.getText().equals("复制信息")) {
                            CommonUtils.copy(ReportKfsAdapter.this.context, data.getTemplate());
                            ToastUtils.getInstance().show("已复制到粘贴板");
                        } else if (textView.getText().equals("收起")) {
                            layout_flod.setVisibility(View.GONE);
                            img_arrow.setImageResource(R.mipmap.icon_down);
                            tv_flod.setText("展开");
                        } else if (textView.getText().equals("展开")) {
                            layout_flod.setVisibility(View.VISIBLE);
                            img_arrow.setImageResource(R.mipmap.icon_up);
                            tv_flod.setText("收起");
                        } else if (textView.getText().equals("查看原因")) {
                            // The dialog callback does nothing, so closing the dialog has no
                            // further effect.
                            new CommonAlertDialog(ReportKfsAdapter.this.context, new CommonAlertDialog.IDialog() {
                                @Override
                                public void onClickReportAlert(boolean isClose) {
                                }
                            }).setTitle("审核失败原因").setMessage(data.getOrder_no_pass_reason()).setSingle(true).show();
                        } else {
                            // Any other label is saved on the record so the next screen can tell
                            // which button was pressed.
                            data.setBtn_string(textView.getText().toString());
                            // The record is posted sticky before navigation, so the screen opened
                            // next can still receive it after it subscribes.
                            BusFactory.getBus().postSticky(data);
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout")
                                    .navigation(ReportKfsAdapter.this.context);
                        }

                    }
                };
                // One listener instance serves all five buttons; the button text, not the view id,
                // selects the action.
                tv_invalid.setOnClickListener(clickListener);
                tv_valid.setOnClickListener(clickListener);
                tv_details.setOnClickListener(clickListener);
                tv_copy.setOnClickListener(clickListener);
                tv_flod.setOnClickListener(clickListener);
                // The fold section is reset to collapsed on every bind, with the label set to "展开"
                // so the first tap expands it.
                layout_flod.setVisibility(View.GONE);
                img_arrow.setImageResource(R.mipmap.icon_down);
                tv_flod.setText("展开");
            }
        };
    }
}
