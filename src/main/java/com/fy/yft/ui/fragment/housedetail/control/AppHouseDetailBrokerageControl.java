/*
 * Declares the three contracts of the brokerage section of a house detail screen: a view that
 * draws commission items, a channel list and rule text; a model that stores the channel entries
 * and a current index; and a presenter that the screen calls to load, replace or switch channel
 * data. The presenter reads from the model and pushes the results into the view.
 */
package com.fy.yft.ui.fragment.housedetail.control;

import com.fy.yft.entiy.AppHouseDetailBrokerageBean;
import com.fy.yft.entiy.AppHouseDetailBrokerageItemBean;
import com.fy.yft.ui.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDetailBrokerageControl {

    public interface IAppHouseDetailBrokerageView{
        void initBrokerage(List<AppHouseDetailBrokerageItemBean> brokerageInfo);

        void initChannelInfo(List<SelectAdapter.SelectInfoBean<String>> channelList);

        void showRulerInfo(String label,String value);
    }
    public interface IAppHouseDetailBrokerageMode {
        void saveAllBrokerageInfo(ArrayList<AppHouseDetailBrokerageBean> info);

        List<AppHouseDetailBrokerageBean> getBrokerageInfo();

        List<AppHouseDetailBrokerageItemBean> getBrokerageDetailList();

        List<SelectAdapter.SelectInfoBean<String>> getChannelInfo();

        String getRuleContent(int index);

        String getRuleTitle(int index);

        void saveCurrentRuleIndex(int index);
        int getRuleIndex();
    }

    public interface IAppHouseDetailBrokeragePresenter{
        void initInfo();

        void switchBrokerageInfo(ArrayList<AppHouseDetailBrokerageBean> info);

        void changRuleInfo(int index);

    }
}
