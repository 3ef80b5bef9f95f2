/*
 * Binds report records into read-only rows showing the customer name with gender, the report time,
 * phone, project, memo and status. A status of "无效" switches the row to its invalid look and hides
 * the status text. Rows have no click handling.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.ReportRecordBean;

import java.util.List;

public class RecordQdAdapter extends XAdapter<ReportRecordBean> {

    public RecordQdAdapter(Context context, List<ReportRecordBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<ReportRecordBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<ReportRecordBean>(context, parent, R.layout.item_report_list_qd) {
            @Override
            public void initView(View convertView, int position, ReportRecordBean data) {
                super.initView(convertView, position, data);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvTime = convertView.findViewById(R.id.tv_time);
                TextView tvPhone = convertView.findViewById(R.id.tv_phone);
                TextView tvAgent = convertView.findViewById(R.id.tv_agent);
                TextView tvShop = convertView.findViewById(R.id.tv_shop);
                TextView tvState = convertView.findViewById(R.id.tv_state);
                TextView tvInvalid = convertView.findViewById(R.id.tv_invalid);
                View viewInvalid = convertView.findViewById(R.id.view_invalid);

                // Builds "name(gender)". For example, a name A with gender B shows as "A(B)".
                StringBuilder builder = new StringBuilder();
                builder.append(data.getCustomer_name());
                builder.append("(");
                builder.append(data.getCustomer_gender());
                builder.append(")");
                tvName.setText(builder.toString());
                builder.setLength(0);
                // Converts the report time from yyyy-MM-dd'T'HH:mm:ss to yyyy/MM/dd HH:mm for
                // display.
                tvTime.setText(ConvertUtils.formatString(data.getReport_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"));
                tvPhone.setText(data.getCustomer_mobile());
                tvAgent.setText(data.getProject_name());
                tvShop.setText(data.getCustomer_memo());
                // Must be non-null, since equals is called on it below.
                String reportStatus = data.getReport_status();
                boolean isInvalid = reportStatus.equals("无效");
                // Invalid rows show the invalid label and marker view and hide the status text.
                // Valid rows do the reverse, and every one of these views is set on each bind.
                tvInvalid.setVisibility(isInvalid ? View.VISIBLE : View.GONE);
                tvState.setVisibility(isInvalid ? View.GONE : View.VISIBLE);
                viewInvalid.setVisibility(isInvalid ? View.VISIBLE : View.GONE);
                // Only the exact status "报备" is replaced by "报备审核中"; every other status is shown
                // as received.
                tvState.setText(reportStatus.equals("报备") ? "报备审核中": reportStatus);
            }
        };
    }
}
