/*
 * Holds the state for one brokerage apply: the id from saveTranInfo, the detail fetched by
 * queryInfo and stored by saveQueryInfo, the chosen tax option index, and a house list the caller
 * fills. getPreviewInfo combines these into AppBrokerageAppParams and computes totals with the
 * rate. saveTranInfo must come before queryInfo, and saveQueryInfo before getPreviewInfo, which
 * reads applyInfo without a null check.
 */
package com.fy.yft.mode;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppBrokerageApplyControl;
import com.fy.yft.entiy.AppBrokerageAppParams;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.net.AppHttpFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyMode implements AppBrokerageApplyControl.IAppBrokerageApplyMode {


    private String id;
    private int position;
    private AppBrokerageApplyInfoBean applyInfo;
    /**
     * Returned directly by getHouseList, so callers add houses into this instance; getPreviewInfo
     * reads and also updates its beans.
     */
    private ArrayList<AppBrokerageApplyListAddBean> housesList = new ArrayList<>();

    @Override
    public void saveTranInfo(String id) {
        this.id = id;
    }

    @Override
    public ArrayList<AppBrokerageApplyListAddBean> getHouseList() {
        return housesList;
    }

    @Override
    public Observable<CommonBean<AppBrokerageApplyInfoBean>> queryInfo() {
        return AppHttpFactory.queryBrokerageApplyDetail(id);
    }

    @Override
    public void saveQueryInfo(AppBrokerageApplyInfoBean info) {
        this.applyInfo = info;
    }

    @Override
    public void changeAddValue(int currentPosition) {
        this.position = currentPosition;
    }

    @Override
    public AppBrokerageApplyInfoBean.TaxRateBean getCurrentAddValue() {
        // Falls back to a new empty bean when no detail is saved or the index is out of range, so
        // callers never receive null.
        AppBrokerageApplyInfoBean.TaxRateBean rateBean = new AppBrokerageApplyInfoBean.TaxRateBean();
        if (applyInfo != null && applyInfo.getTax_rate() != null && applyInfo.getTax_rate().size() > position) {
            rateBean = applyInfo.getTax_rate().get(position);
        }
        return rateBean;
    }


    @Override
    public float getRate() {
        // Gives 0 before any detail is saved.
        if (applyInfo == null)
            return 0;
        // jy_rate is treated as a percentage: 5 becomes 0.05.
        return applyInfo.getJy_rate() * 0.01f;
    }

    @Override
    public List<String> getAddValue() {
        List<String> strings = new ArrayList<>();
        if (applyInfo != null) {
            if (applyInfo.getTax_rate() != null) {
                for (AppBrokerageApplyInfoBean.TaxRateBean bean : applyInfo.getTax_rate()) {
                    strings.add(bean.getOption_name());
                }
            }
        }
        return strings;
    }

    @Override
    public String getProjectID() {
        return id;
    }

    @Override
    public AppBrokerageApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    @Override
    public AppBrokerageAppParams getPreviewInfo(String gysUserName, String gysUserMobile) {
        AppBrokerageAppParams params = new AppBrokerageAppParams();
        params.setProject_name(applyInfo.getProject_name());
        params.setProject_no(getProjectID());
        // With an empty list, the total fields are left unset while the other fields are still
        // filled.
        if (!CollectionUtils.isEmpty(housesList)) {
            // Example: js_money values of 100 and 200 with a rate of 0.05 give per-house jy_money
            // of 5 and 10, a js total of 300 and a jy total of 15, each total passed through
            // changeFloat with 2.
            float total = 0;
            for (AppBrokerageApplyListAddBean housesBean : housesList) {
                total += housesBean.getJs_money();
                // This writes jy_money back into the caller's house beans, so previewing has a
                // side effect on housesList.
                housesBean.setJy_money(housesBean.getJs_money() * getRate());
            }
            params.setJy_total_money(ConvertUtils.changeFloat(total * getRate(), 2));
            params.setJs_total_money(ConvertUtils.changeFloat(total, 2));
        }
        params.setReport_detail(housesList);
        params.setJy_rate(applyInfo.getJy_rate());
        params.setJy_interest_rate(applyInfo.getJy_interest_rate());
        params.setJy_cycle(applyInfo.getJy_cycle());
        // Name and value both come from the option at the index last set by changeAddValue.
        params.setTax_rate(getCurrentAddValue().getOption_value());
        params.setTax_rate_name(getCurrentAddValue().getOption_name());
        params.setGys_user_name(gysUserName);
        params.setGys_user_mobile(gysUserMobile);
        return params;
    }
}
