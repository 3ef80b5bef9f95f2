/*
 * Edits a project's viewing and registration rules. The project id comes from setData, and the
 * current values come from setInfoBean, which may arrive before or after the view exists. Until
 * the binding is created, values are only stored, and initData or the next setInfoBean call fills
 * the fields. Two lazily built pickers set the unit texts. Confirm sends every field in one
 * ZCMaintainRule call, and a true result closes the host activity.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.databinding.FragmentMaintainRuleBinding;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.entiy.AppHouseDetailRuleBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.PickerPopView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 维护楼盘的带看规则页：报备/带看规则与销售指南（标题+内容）、带看路线、报备时效与保护期（数值+单位）、
 * 带看保护期、报备后可带看的间隔、报备号码方式（全号/隐号/前三后四，对应 is_hidden_mobile 0/1/2）。
 * setInfoBean 填入当前规则，"确定"整体提交（ZCMaintainRule），成功后关闭维护页。
 */
public class MaintainRuleFragment extends CompanyBaseFragment implements View.OnClickListener {
    /**
     * Picker rows map index to label; the label text itself, not the index, is later submitted as
     * the unit.
     */
    private static final List<String> LIMIT_OPTIONS = Arrays.asList("小时", "天", "当天");
    private static final List<String> PROTECTION_OPTIONS = Arrays.asList("天", "当天");

    /**
     * Non-null only between initView and onDestroyView; showInfo and the picker callbacks read it.
     */
    private FragmentMaintainRuleBinding binding;
    /**
     * Stays null until a Message with what == 0 arrives, and is then sent as is.
     */
    private String projectId;
    private AppHouseDetailBasicInfoBean infoBean;
    private AppHouseDetailRuleBean ruleBean;
    private PickerPopView limitPicker;
    private PickerPopView protectionPicker;

    /**
     * 只读 what == 0 的 Message，obj 为楼盘 id
     */
    public void setData(Object data) {
        // Other objects, or Messages with a different what, leave projectId unchanged.
        if (data instanceof Message && ((Message) data).what == 0) {
            projectId = (String) ((Message) data).obj;
        }
    }

    /**
     * 楼盘详情返回后填入当前规则；页面还没建好时先存着，建好后再填
     */
    public void setInfoBean(AppHouseDetailBasicInfoBean infoBean, AppHouseDetailRuleBean ruleBean) {
        this.infoBean = infoBean;
        this.ruleBean = ruleBean;
        // When the view is not yet built or already destroyed, the beans are kept for initData.
        if (binding != null) {
            showInfo();
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        binding = FragmentMaintainRuleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the fields only when setInfoBean ran before the view was created.
        if (infoBean != null || ruleBean != null) {
            showInfo();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.llLimitOption.setOnClickListener(this);
        binding.llProtectionOption.setOnClickListener(this);
        binding.tvEnter.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a later setInfoBean stores its values rather than writing to a destroyed
        // view.
        binding = null;
    }

    private void showInfo() {
        if (infoBean != null) {
            binding.etReportLimit.setText(infoBean.getReport_effective_hours());
            binding.tvLimitOption.setText(infoBean.getReport_effective_type());
            binding.etReportProtection.setText(infoBean.getReport_protect_days());
            binding.tvProtectionOption.setText(infoBean.getReport_protect_type());
            binding.etLookProtection.setText(infoBean.getTakelook_effective_days());
            binding.etReportTime.setText(infoBean.getTakelook_interval_time());
            int hidden = infoBean.getIs_hidden_mobile();
            // Maps is_hidden_mobile 1 to radio2 and 2 to radio3; every other value, including 0,
            // checks radio1.
            binding.radioGroup.check(hidden == 1 ? R.id.radio2 : hidden == 2 ? R.id.radio3 : R.id.radio1);
        }
        if (ruleBean != null) {
            binding.etReportRule.setText(ruleBean.getReport_rule_title());
            binding.etReportRule2.setText(ruleBean.getReport_rule());
            binding.etLookRule.setText(ruleBean.getTakelook_rule_title());
            binding.etLookRule2.setText(ruleBean.getTakelook_rule());
            binding.etGuide.setText(ruleBean.getSell_guide_title());
            binding.etGuide2.setText(ruleBean.getSell_guide());
            binding.etTakeLookPath.setText(ruleBean.getTakelook_route());
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_limit_option) {
            // Each picker is built on first tap and reused, so its callback keeps writing to the
            // current binding.
            if (limitPicker == null) {
                limitPicker = PickerPopView.newInstance(getActivity(), new PickerPopView.ICallBack() {
                    @Override
                    public void onPickerClick(int index) {
                        // For example, index 1 sets the unit text to 天.
                        binding.tvLimitOption.setText(LIMIT_OPTIONS.get(index));
                    }
                });
            }
            limitPicker.showUpTop(v, "报备时效", LIMIT_OPTIONS);
        } else if (v.getId() == R.id.ll_protection_option) {
            if (protectionPicker == null) {
                protectionPicker = PickerPopView.newInstance(getActivity(), new PickerPopView.ICallBack() {
                    @Override
                    public void onPickerClick(int index) {
                        binding.tvProtectionOption.setText(PROTECTION_OPTIONS.get(index));
                    }
                });
            }
            protectionPicker.showUpTop(v, "报备保护期", PROTECTION_OPTIONS);
        } else if (v.getId() == R.id.tv_enter) {
            postApi();
        }
    }

    private String text(EditText et) {
        // Trimmed, so input made only of spaces is sent as an empty string.
        return et.getText().toString().trim();
    }

    private void postApi() {
        int checked = binding.radioGroup.getCheckedRadioButtonId();
        // The reverse of the mapping in showInfo: radio2 gives 1, radio3 gives 2, and radio1 or no
        // choice (-1) gives 0.
        int hiddenMobile = checked == R.id.radio2 ? 1 : checked == R.id.radio3 ? 2 : 0;
        // Arguments are positional, so their order must match ZCMaintainRule's parameters; the two
        // units are sent as their displayed text.
        AppHttpFactory.ZCMaintainRule(projectId, text(binding.etReportTime), hiddenMobile,
                text(binding.etReportLimit), text(binding.etReportProtection), text(binding.etLookProtection),
                text(binding.etReportRule), text(binding.etLookRule), text(binding.etGuide),
                text(binding.etReportRule2), text(binding.etLookRule2), text(binding.etGuide2),
                binding.tvLimitOption.getText().toString(), binding.tvProtectionOption.getText().toString(),
                text(binding.etTakeLookPath))
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean bool) {
                        super.doOnSuccess(bool);
                        // Only an explicit true shows the toast and finishes; false or null leaves
                        // the page open.
                        if (bool != null && bool) {
                            ToastUtils.getInstance().show("修改成功");
                            getActivity().finish();
                        }
                    }
                });
    }
}
