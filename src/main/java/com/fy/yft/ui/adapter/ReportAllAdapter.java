/*
 * Binds report records in one of three modes chosen by typeFragment. Modes 0 and 1 show one
 * customer report per row, with a status, an optional QR code and a tap that opens report details.
 * Mode 2 shows one project per row with its report count and a link that opens the project's
 * reports. Each bind first hides the optional views, then shows only the ones the mode and status
 * need. Navigation happens by posting a sticky event and then opening the shared frame activity
 * route.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.ui.widget.QrCodeDialog;
import com.fy.yft.utils.FragmentUtils;

import java.util.List;

public class ReportAllAdapter extends XAdapter<ReportRecordBean> {

    /**
     * 0, 全部报备   1，可继续带看   2，项目
     */
    private int typeFragment;

    /**
     * Read on every bind, so it should be set before the list is shown or followed by a full
     * refresh.
     */
    public void setTypeFragment(int typeFragment) {
        this.typeFragment = typeFragment;
    }

    public ReportAllAdapter(Context context, List<ReportRecordBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<ReportRecordBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<ReportRecordBean>(context, parent, R.layout.item_report_all_list) {
            @Override
            public void initView(View convertView, int position, ReportRecordBean data) {
                super.initView(convertView, position, data);
                View layoutProject = convertView.findViewById(R.id.layout_project);
                View layoutLook = convertView.findViewById(R.id.layout_look);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvTime = convertView.findViewById(R.id.tv_time);
                TextView tvPhone = convertView.findViewById(R.id.tv_phone);
                TextView tvProjectName = convertView.findViewById(R.id.tv_project_name);
                TextView tvState = convertView.findViewById(R.id.tv_state);
                TextView tvInvalid = convertView.findViewById(R.id.tv_invalid);
                View viewInvalid = convertView.findViewById(R.id.view_invalid);
                ImageView imgQrcode = convertView.findViewById(R.id.img_qrcode);
                TextView tvFollow = convertView.findViewById(R.id.tv_follow);
                //区分是否围观
                tvFollow.setVisibility(data.getFollow_status() == 1 ? View.VISIBLE : View.GONE);
                // Views are reused across rows, so every optional view is hidden first and only
                // the needed ones are made visible again.
                imgQrcode.setVisibility(View.GONE);
                tvInvalid.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                viewInvalid.setVisibility(View.GONE);
                layoutProject.setVisibility(View.GONE);
                layoutLook.setVisibility(View.GONE);

                // Modes 0 and 1 both take this branch; mode 2 takes the project-summary branch.
                if (typeFragment != 2) {
                    layoutProject.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    builder.append(data.getCustomer_name());
                    builder.append("(");
                    builder.append(data.getCustomer_gender());
                    builder.append(")");
                    tvName.setText(builder.toString());
                    builder.setLength(0);
                    String time;
                    // Mode 0 shows the date only and appends the user name after the project. Mode
                    // 1 shows the date and time with the project alone.
                    if (typeFragment == 0) {
                        time = ConvertUtils.formatString(data.getReport_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd");
                        tvProjectName.setText(data.getProject_name() + " | " + data.getUser_name());
                    } else {
                        time = ConvertUtils.formatString(data.getReport_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm");
                        tvProjectName.setText(data.getProject_name());
                    }
                    tvTime.setText(time);
                    tvPhone.setText(data.getCustomer_mobile());
                    // Must be non-null, since equals is called on it.
                    String reportStatus = data.getReport_status();
                    boolean isInvalid = reportStatus.equals("无效");
                    // Invalid reports show the invalid label and marker and never the status text
                    // or QR code.
                    if (isInvalid) {
                        tvInvalid.setVisibility(View.VISIBLE);
                        viewInvalid.setVisibility(View.VISIBLE);
                    } else {
                        tvState.setVisibility(View.VISIBLE);
                        //报备有效及带看相关状态显示二维码
                        if (typeFragment != 2 && (reportStatus.equals("报备有效") || reportStatus
                                .equals("带看") || reportStatus.equals("带看申请中") || reportStatus
                                .equals("带看驳回"))) {
                            // The QR code appears only for "报备有效" and the three "带看" statuses.
                            // Every other valid status shows just its text.
                            imgQrcode.setVisibility(View.VISIBLE);
                        }
                        tvState.setText(reportStatus.equals("报备") ? "报备审核中" : reportStatus);
                    }
                } else {
                    // Project-summary row. The time view gets text but is made INVISIBLE, so it
                    // still takes up its space in the layout.
                    tvName.setText(data.getProject_name());
                    tvTime.setText("查看全部   ");
                    tvTime.setVisibility(View.INVISIBLE);
                    // Shows the report count as "共" + count + "条记录". For example, a count of 3
                    // gives "共3条记录".
                    tvPhone.setText("共" + data.getReport_num() + "条记录");
                    layoutLook.setVisibility(View.VISIBLE);

                    layoutLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转至带看
                            BusFactory.getBus().postSticky(data);
                            FragmentUtils.useAnim(false);
                            // Posts the sticky event before navigating, so the screen opened
                            // afterwards can still receive the item.
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(context);
                        }
                    });
                }
                // The listener is attached on every bind but can only fire while the QR view is
                // visible, which mode 2 never allows. It passes the status and the report id as a
                // string.
                imgQrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //带看二维码
                        new QrCodeDialog(context).createQrCode(data.getReport_status(), String.valueOf(data.getReport_id())).show();
                    }
                });
                //项目报备无
                if (typeFragment != 2) {
                    // Only modes 0 and 1 open details on a row tap. Mode 2 rows react only through
                    // the look link.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转详情
                            BusFactory.getBus().postSticky(new EventBean("ShopReportDetailsFragment", data.getReport_id()));
                            // Opens the same frame route as the look link. The sticky EventBean
                            // posted just before carries the fragment name and the report id.
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(context);
                        }
                    });
                }
            }
        };
    }
}
