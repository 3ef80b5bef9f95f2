/*
 * Shows a house's reporting and viewing rules. Three time spans come from a basic-info bean, and a
 * row of tags picks which rule text from a rule bean fills the title and content views. Data
 * arrives through getDatasFromBundle, either from the fragment arguments or from setBundle, and is
 * drawn only once the views exist. Selecting a tag calls onAutoSingleSelected, which hands the
 * position to showRule. Both bundle paths write the same two bean fields, so a later non-null
 * bundle overwrites what an earlier one set.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.entiy.AppHouseDetailRuleBean;
import com.fy.yft.ui.adapter.AppHouseDetailRuleAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.List;

/**
 * @Description:楼盘详情-规则
 */
public class AppHouseDetailHouseGuideRuleFragment extends CompanyBaseFragment implements View.OnClickListener, AutoSingleSelectListener<String> {

    private TextView tvReportValidity;
    private TextView tvReportProtect;
    private TextView tvGuideProtect;
    /**
     * Holds the tag row; its adapter keeps the selected positions that initInfo reads back.
     */
    private AutoLineLayout rulelAuto;
    private TextView tvRuleTitle;
    private TextView tvRuleContent;
    AppHouseDetailBasicInfoBean basicInfoBean;
    /**
     * Read by showRule on every tag selection. getDatasFromBundle assigns it before calling
     * initInfo, so the first drawn rule already uses the new bean.
     */
    AppHouseDetailRuleBean ruleBean;

    /**
     * Re-reads the arguments here as well as in setBundle. initInfo draws only when the tag layout
     * has been found, so the call that comes after initView is the one that fills the views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        getDatasFromBundle(bundle);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_guide_rule, null, false);
        tvReportValidity = view.findViewById(R.id.tv_report_validity);
        tvReportProtect = view.findViewById(R.id.tv_report_protect);
        tvGuideProtect = view.findViewById(R.id.tv_guide_protect);
        rulelAuto = view.findViewById(R.id.auto_rule);
        tvRuleTitle = view.findViewById(R.id.tv_rule_title);
        tvRuleContent = view.findViewById(R.id.tv_rule_content);
        return view;
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags come from the R.array.rule string array. showRule maps positions 0 to 3 by index,
        // so that array's order must match its branches.
        AutoTagAdapter tagAdapter = new AppHouseDetailRuleAdapter(mContext);
        tagAdapter.setDatas(Arrays.asList(getResources().getStringArray(R.array.rule)));
        AutoLayoutHelper helper = new AutoLayoutHelper();
        helper.sethGap(DeviceUtils.dip2px(mContext, 10));
        helper.setvGap(DeviceUtils.dip2px(mContext, 10));
        // Selection callbacks go to onAutoSingleSelected, which redraws the rule text for the
        // chosen position.
        tagAdapter.setSingleSelectedListener(this);
        rulelAuto.setLayoutHelper(helper);
        rulelAuto.setAdapter(tagAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * A null bundle leaves both beans as they were but still redraws from them.
     */
    private void getDatasFromBundle(Bundle bundle) {
        if (bundle != null) {
            basicInfoBean = bundle.getParcelable("TRAN");
            ruleBean = bundle.getParcelable(Param.TRAN1);
        }
        initInfo(basicInfoBean);
    }

    /**
     * Does nothing until initView has found the tag layout. It casts and uses the adapter attached
     * in initData directly, so that adapter must already be set.
     */
    private void initInfo(AppHouseDetailBasicInfoBean basicInfoBean) {
        if (rulelAuto != null) {
            final AutoTagAdapter adapter = ((AutoTagAdapter) rulelAuto.getAdapter());
            List<Integer> selects = adapter.getSelectPoint();
            // With no tag selected yet, position 0 (the report rule) is chosen.
            if (CollectionUtils.isEmpty(selects)) {
                selects.add(0);
            }
            // Shows the rule for the first selected position, then clears and re-applies the same
            // positions and refreshes every tag, so the highlighted tag matches the shown text.
            showRule(selects.get(0));
            adapter.clearSelect();
            adapter.setSelectsPosition(selects);
            adapter.notifyAllItemChange();
            //报备有效期
            String reportValidity =  basicInfoBean.getReport_effective_hours();
            // Drops any decimal part by cutting at the first dot, so "24.0" becomes "24"; the
            // result goes through CommonUtils.getText with "0" passed as the default.
            reportValidity =CommonUtils.getText(!TextUtils.isEmpty(reportValidity) && reportValidity.contains(".")?reportValidity.substring(0,reportValidity.indexOf(".")):reportValidity, "0");
            String validityUnit =  CommonUtils.getText(basicInfoBean.getReport_effective_type(), "");
            // When the unit equals this fixed literal, the literal becomes the main text and the
            // unit is emptied, so no grey unit part follows it.
            if("\u5f53\u5929".equals(validityUnit)){
                reportValidity = validityUnit;
                validityUnit = "";
            }
            String protect =  CommonUtils.getText(basicInfoBean.getReport_protect_days(), "0");
            String protectUnit = CommonUtils.getText(basicInfoBean.getReport_protect_type(), "");
            // Same swap for the protection period, with "0" as its default number.
            if("\u5f53\u5929".equals(protectUnit)){
                protect = protectUnit;
                protectUnit = "";
            }
            tvReportValidity.setText(_getSpannable(reportValidity, validityUnit));
            tvReportProtect.setText(_getSpannable(protect, protectUnit));
            // This value gets no unit swap; it always takes this fixed one-character literal as
            // its unit.
            tvGuideProtect.setText( _getSpannable(CommonUtils.getText(basicInfoBean.getTakelook_effective_days(), "0"), "\u5929"));
        }
    }

    /**
     * Picks title and body from ruleBean by tag position: 0 is the report rule, 1 the takelook
     * rule, 2 the sell guide, and 3 the takelook route with no title. Any other position, or a
     * null ruleBean, leaves both empty.
     */
    private void showRule(int position) {
        String title ="";
        String context ="";
        if(ruleBean!=null){
            if(position ==0 ){
                title = ruleBean.getReport_rule_title();
                context = ruleBean.getReport_rule();
            }else if(position ==1 ){
                title = ruleBean.getTakelook_rule_title();
                context = ruleBean.getTakelook_rule();
            }else if(position ==2 ){
                title = ruleBean.getSell_guide_title();
                context = ruleBean.getSell_guide();
            }else if(position ==3 ){
                title = "";
                context = ruleBean.getTakelook_route();
            }
        }
        // Each view is hidden when its text is empty or null, and VdsAgent is told of each
        // visibility change alongside setVisibility.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        tvRuleTitle.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(tvRuleTitle, titleVisibility);
        int contentVisibility = TextUtils.isEmpty(context) ? View.GONE : View.VISIBLE;
        tvRuleContent.setVisibility(contentVisibility);
        VdsAgent.onSetViewVisibility(tvRuleContent, contentVisibility);
        // Null text is set as "" so a cleared rule does not keep the previous rule's text.
        tvRuleTitle.setText(title == null ? "" : title);
        tvRuleContent.setText(context == null ? "" : context);
    }

    @Override
    public void onAutoSingleSelected(int position, String data, boolean isChanged) {
        showRule(position);
    }
    /**
     * Builds the number followed by the unit. Grey colour, a 12dp absolute size and normal style
     * are applied only to the unit range, leaving the number in the TextView's own style.
     */
    private SpannableStringBuilder _getSpannable(String number, String Unit) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span =new ForegroundColorSpan(getResources().getColor(R.color.color_of_878787));
        //设置文字
        builder.append(number).append(Unit);
        //设置颜色
        int length = builder.length();
        int unitLength = Unit.length();
        // The unit range runs from the total length minus the unit length to the end. For example,
        // "24" plus a two-character unit gives length 4, so the spans cover 2 to 4.
        builder.setSpan(span,length - unitLength,length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int textSize = DeviceUtils.dip2px(mContext, 12);
        builder.setSpan(new AbsoluteSizeSpan(textSize), length - unitLength, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), length - unitLength, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
