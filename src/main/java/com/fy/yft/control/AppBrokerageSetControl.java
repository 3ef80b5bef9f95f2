/*
 * Contracts for editing brokerage points on a house. The model loads point details as an
 * Observable, stores them with saveDetailInfo and the house with saveInfo, and keeps the editable
 * flag, the rule title and content, and the point list. It submits changes through an Observable
 * of CommonBean<Boolean>. The view receives the house, the rule text, the point list, open and
 * editable states, and a success signal.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.fy.yft.entiy.AppBrokeragePointRuleBean;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.entiy.AppBrokerageSetPointDetailBeans;

import io.reactivex.Observable;

import java.util.List;

public class AppBrokerageSetControl {

    public interface IAppBrokerageSetView {
        void showHouseInfo(AppBrokerageSetListBeans listBeans);

        void showBrokerageRule(boolean showRule, String ruleTitle, String ruleContent);

        void showRuleList(List<AppBrokeragePointBean> result);

        void changePointView(boolean isOpen);

        void jump2BrokerageRule(String ruleTitle, String ruleContent);

        void changeEditable(boolean isEditable);

        void showSuccess();
    }

    public interface IAppBrokerageSetPresenter {
        void initUI(AppBrokerageSetListBeans listBeans);

        /**
         * The presenter's network calls take an OnTaskListener, while the matching model methods
         * return bare Observables.
         */
        void queryBrokeragePointInfo(TaskControl.OnTaskListener onTaskListener);

        void switchSort(boolean isOrigin);

        /**
         * Takes an extra int suggestPointRadio that the model's addBrokeragePoint does not.
         */
        void addBrokeragePoint(int suggestPointRadio, AppBrokeragePointBean pointBean);

        void removeBrokeragePoint(int position);

        void onPointDateChange();

        void upBrokerageRule(AppBrokeragePointRuleBean pointRuleBean);

        void submitInfo(TaskControl.OnTaskListener onTaskListener);

        void clickEditext();
    }

    public interface IAppBrokerageSetMode {
        boolean isEditable();

        Observable<CommonBean<AppBrokerageSetPointDetailBeans>> queryBrokeragePointInfo();

        void saveDetailInfo(AppBrokerageSetPointDetailBeans detailBeans);

        void saveInfo(AppBrokerageSetListBeans listBeans);

        boolean showRule();

        String getRuleTitle();

        String getRuleContent();

        AppBrokerageSetListBeans getHouseInfo();

        /**
         * Takes the same isOrigin flag as the presenter's switchSort.
         */
        void switchSort(boolean isOrigin);

        void addBrokeragePoint(AppBrokeragePointBean pointBean);

        List<AppBrokeragePointBean> getBrokerageList();

        AppBrokeragePointRuleBean getRuleInfo();

        void upBrokerageRule(AppBrokeragePointRuleBean pointRuleBean);

        Observable<CommonBean<Boolean>> submitInfo();
    }
}
