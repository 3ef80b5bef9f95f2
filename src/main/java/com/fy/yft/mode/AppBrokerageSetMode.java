/*
 * Holds the editing state for one project's brokerage points and commission rule. saveInfo stores
 * the project and copies its id into detailBean; queryBrokeragePointInfo fetches by that id, and
 * saveDetailInfo adopts the result, moves its commissions into brokeragePoints and copies display
 * fields back onto houseInfo. Rule edits and added points land in detailBean, which submitInfo
 * sends. saveInfo must come first, because the query and saveDetailInfo dereference houseInfo.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppBrokerageSetControl;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.fy.yft.entiy.AppBrokeragePointRuleBean;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.entiy.AppBrokerageSetPointDetailBeans;
import com.fy.yft.net.AppHttpFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageSetMode implements AppBrokerageSetControl.IAppBrokerageSetMode {


    private AppBrokerageSetListBeans houseInfo;
    /**
     * The same list instance is kept for the object's lifetime; after saveDetailInfo, detailBean's
     * commissions refer to it, so later addBrokeragePoint calls reach the submitted bean.
     */
    private List<AppBrokeragePointBean> brokeragePoints = new ArrayList<>();
    /**
     * A starting empty bean lets the rule getters and upBrokerageRule work before any load.
     * saveDetailInfo replaces it, so the project id from saveInfo survives only if the returned
     * bean carries one.
     */
    private AppBrokerageSetPointDetailBeans detailBean = new AppBrokerageSetPointDetailBeans();

    private boolean editable;

    @Override
    public void saveInfo(AppBrokerageSetListBeans stateInfo) {
        houseInfo = stateInfo;
        detailBean.setProject_id(houseInfo.getProject_id());
    }

    @Override
    public Observable<CommonBean<AppBrokerageSetPointDetailBeans>> queryBrokeragePointInfo() {
        return AppHttpFactory.queryBrokeragePointInfo(houseInfo.getProject_id());
    }

    @Override
    public void saveDetailInfo(AppBrokerageSetPointDetailBeans informationArrayList) {
        this.detailBean = informationArrayList;
        List<AppBrokeragePointBean> pointBeen = informationArrayList.getCommissions();
        // Clearing and refilling, rather than swapping in the response list, keeps earlier
        // getBrokerageList references valid.
        brokeragePoints.clear();
        if (!CollectionUtils.isEmpty(pointBeen))
            brokeragePoints.addAll(pointBeen);
        detailBean.setCommissions(brokeragePoints);
        houseInfo.setBizarea(detailBean.getBizarea());
        houseInfo.setDistrict(detailBean.getDistrict());
        houseInfo.setPicurl_top(detailBean.getPicurl_top());
        houseInfo.setProject_name(detailBean.getProject_name());

    }

    @Override
    public String getRuleTitle() {
        return detailBean != null ? detailBean.getCommission_rule_title() : null;
    }

    @Override
    public String getRuleContent() {
        return detailBean != null ? detailBean.getCommission_rule() : null;
    }

    @Override
    public boolean showRule() {
        // True when either the title or the content is non-empty.
        return !TextUtils.isEmpty(getRuleContent()) || !TextUtils.isEmpty(getRuleTitle());
    }

    @Override
    public List<AppBrokeragePointBean> getBrokerageList() {
        return brokeragePoints;
    }

    @Override
    public void upBrokerageRule(AppBrokeragePointRuleBean rule) {

        detailBean.setCommission_rule_title(rule.getTitle());
        detailBean.setCommission_rule(rule.getContent());
    }

    @Override
    public AppBrokeragePointRuleBean getRuleInfo() {
        AppBrokeragePointRuleBean info = new AppBrokeragePointRuleBean();
        info.setContent(detailBean.getCommission_rule());
        info.setTitle(detailBean.getCommission_rule_title());
        return info;
    }

    @Override
    public void addBrokeragePoint(AppBrokeragePointBean bean) {
        brokeragePoints.add(bean);
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    /**
     * Only toggles the editable flag read by isEditable; nothing is reordered here.
     */
    @Override
    public void switchSort(boolean isEdit) {
        editable = isEdit;
    }

    @Override
    public AppBrokerageSetListBeans getHouseInfo() {
        return houseInfo;
    }

    @Override
    public Observable<CommonBean<Boolean>> submitInfo() {


        return AppHttpFactory.brokerageSubmitSetPoint(detailBean);
    }
}
