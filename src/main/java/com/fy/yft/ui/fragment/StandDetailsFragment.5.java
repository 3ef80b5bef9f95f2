package com.fy.yft.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Fills the header and "other" sections from a LargeInputBean. Sections are only ever switched to
 * VISIBLE here, never hidden, so a section shown for earlier data stays shown.
 */
public class StandDetailsFragment extends ModuleBaseFragment  implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_head_time)
    TextView tvHeadTime;

    @BindView(R.id.layout_other_shop)
    LinearLayout layoutOtherShop;
    @BindView(R.id.layout_other_company)
    LinearLayout layoutOtherCompany;
    @BindView(R.id.layout_other_agent)
    LinearLayout layoutOtherAgent;
    @BindView(R.id.layout_other_report)
    LinearLayout layoutOtherReport;
    @BindView(R.id.view_other_remark)
    View viewOtherRemark;
    @BindView(R.id.layout_other_remark)
    LinearLayout layoutOtherRemark;

    @BindView(R.id.tv_other_project)
    TextView tvOtherProject;
    @BindView(R.id.tv_other_shop)
    TextView tvOtherShop;
    @BindView(R.id.tv_other_company)
    TextView tvOtherCompany;
    @BindView(R.id.tv_other_agent)
    TextView tvOtherAgent;
    @BindView(R.id.tv_other_report)
    TextView tvOtherReport;
    @BindView(R.id.tv_other_remark)
    TextView tvOtherRemark;

    /**
     * 展示头部信息
     * **/
    private void showHeadInfo(LargeInputBean data) {
        StringBuilder sb = new StringBuilder();
        // The name is not null-checked, so a null name shows as the text "null"; with a gender it
        // reads "name(gender)".
        sb.append(data.getCustomer_name());
        if(!TextUtils.isEmpty(data.getCustomer_gender())){
            sb.append("(");
            sb.append(data.getCustomer_gender());
            sb.append(")");
        }
        tvHeadName.setText(sb.toString());
        // The one builder is reused, so it must be cleared before the next value is built.
        sb.setLength(0);
        // On a null mobile or report time the view keeps whatever text it already had.
        if(data.getCustomer_mobile() != null){
            tvHeadPhone.setText(data.getCustomer_mobile());
        }
        if(data.getCustomer_report_time() != null){
            // Reformats "yyyy-MM-dd'T'HH:mm:ss" to "yyyy/MM/dd HH:mm", dropping the seconds.
            tvHeadTime.setText(ConvertUtils.formatString(data.getCustomer_report_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"));
        }
    }

    /**
     * 展示其他信息
     * **/
    private void showOtherInfo(LargeInputBean data) {
        StringBuilder sb = new StringBuilder();
        // The project row has no visibility toggle; an empty name leaves its text unchanged. A
        // null id in the brackets would show as "null".
        if(!TextUtils.isEmpty(data.getProject_name())){
            sb.append(data.getProject_name());
            sb.append("(");
            sb.append(data.getCrm_project_id());
            sb.append(")");
            tvOtherProject.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getCustomer_memo())){
            layoutOtherShop.setVisibility(View.VISIBLE);
            // Every setVisibility is paired with this VdsAgent call using the same view and value;
            // change both together.
            VdsAgent.onSetViewVisibility(layoutOtherShop, View.VISIBLE);
            sb.append(data.getCustomer_memo());
            sb.append("(");
            sb.append(data.getStore_serial_number());
            sb.append(")");
            tvOtherShop.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getCompany_name())){
            layoutOtherCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherCompany, View.VISIBLE);
            sb.append(data.getCompany_name());
            sb.append("(");
            sb.append(data.getCrm_company_no());
            sb.append(")");
            tvOtherCompany.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getJjr_name())){
            layoutOtherAgent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherAgent, View.VISIBLE);
            sb.append(data.getJjr_name());
            sb.append(" / ");
            sb.append(data.getJjr_mobile());
            tvOtherAgent.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getUser_name())){
            layoutOtherReport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherReport, View.VISIBLE);
            sb.append(data.getUser_name());
            sb.append(" / ");
            sb.append(data.getMobile());
            tvOtherReport.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getProject_memo())){
            // The remark divider and its row are shown together.
            viewOtherRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewOtherRemark, View.VISIBLE);
            layoutOtherRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherRemark, View.VISIBLE);
            tvOtherRemark.setText(data.getProject_memo());
        }
    }
}
