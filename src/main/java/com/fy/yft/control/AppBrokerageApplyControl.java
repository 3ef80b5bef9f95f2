/*
 * Holds the view, presenter and model contracts for the brokerage apply screen. The model's
 * queryInfo returns the info request as an RxJava Observable, and saveQueryInfo takes the loaded
 * AppBrokerageApplyInfoBean. The model's getters expose the house list, project id, rate and
 * current tax rate, which match the arguments of the view's initBrokerageHouseList,
 * jump2BrokerList and initRateInfo.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppBrokerageAppParams;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyControl {
    public interface IAppBrokerageApplyView {
        void initBrokerageHouseList(ArrayList<AppBrokerageApplyListAddBean> list, float rate);

        void showAddValueDialog(List<String> addValue);

        void initRateInfo(AppBrokerageApplyInfoBean infoBean);

        void showErrorInfo(String info);

        void showAddValue(String addValue);

        void jump2BrokerList(ArrayList<AppBrokerageApplyListAddBean> list, String projectID, float rate);

        void jump2Preview(AppBrokerageAppParams appParams);
    }

    public interface IAppBrokerageApplyPresenter {

        void queryInfo(TaskControl.OnTaskListener onTaskListener);

        void showAddValueDialog();

        /**
         * The index selects one of the add values; the view's showAddValueDialog receives them as
         * a List<String>, the same type the model's getAddValue returns.
         */
        void changeAddValue(int index);

        void jump2BrokerList();

        void upHouseList(ArrayList<AppBrokerageApplyListAddBean> list);

        /**
         * Takes the project id and the add value as strings; the view's jump2Preview instead
         * receives the assembled AppBrokerageAppParams.
         */
        void jump2Preview(String projectID, String addValue);

        void saveTranInfo(String tranInfo);
    }

    public interface IAppBrokerageApplyMode {

        Observable<CommonBean<AppBrokerageApplyInfoBean>> queryInfo();

        void saveQueryInfo(AppBrokerageApplyInfoBean infoBean);

        List<String> getAddValue();

        ArrayList<AppBrokerageApplyListAddBean> getHouseList();

        void changeAddValue(int index);

        AppBrokerageApplyInfoBean.TaxRateBean getCurrentAddValue();

        float getRate();

        AppBrokerageApplyInfoBean getApplyInfo();

        String getProjectID();

        /**
         * Returns the AppBrokerageAppParams type that the view's jump2Preview takes, built from a
         * project id and transaction text.
         */
        AppBrokerageAppParams getPreviewInfo(String projectID, String tranInfo);

        void saveTranInfo(String tranInfo);
    }
}
