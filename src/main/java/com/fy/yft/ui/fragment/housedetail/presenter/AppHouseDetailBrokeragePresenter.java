/*
 * Connects the brokerage view to a model that it creates itself: each action first updates the
 * model and then pushes the model's current lists and rule text into the view. Loading new data
 * refreshes commissions, channels and rule. Switching the index refreshes only commissions and
 * rule, since the channel list is unchanged.
 */
package com.fy.yft.ui.fragment.housedetail.presenter;

import com.fy.yft.entiy.AppHouseDetailBrokerageBean;
import com.fy.yft.ui.fragment.housedetail.control.AppHouseDetailBrokerageControl;
import com.fy.yft.ui.fragment.housedetail.mode.AppHouseDetailBrokerageMode;

import java.util.ArrayList;

public class AppHouseDetailBrokeragePresenter implements AppHouseDetailBrokerageControl.IAppHouseDetailBrokeragePresenter {

    AppHouseDetailBrokerageControl.IAppHouseDetailBrokerageView view;
    AppHouseDetailBrokerageControl.IAppHouseDetailBrokerageMode mode;
    public AppHouseDetailBrokeragePresenter(AppHouseDetailBrokerageControl.IAppHouseDetailBrokerageView view) {
        this.view = view;
        mode = new AppHouseDetailBrokerageMode();
    }

    @Override
    public void initInfo() {
        view.initBrokerage(mode.getBrokerageDetailList());
        view.initChannelInfo(mode.getChannelInfo());
        // Title and content are both looked up with the stored index, which saveAllBrokerageInfo
        // may have reset to 0.
        view.showRulerInfo(mode.getRuleTitle(mode.getRuleIndex()),mode.getRuleContent(mode.getRuleIndex()));
    }

    @Override
    public void switchBrokerageInfo(ArrayList<AppHouseDetailBrokerageBean> info) {
        mode.saveAllBrokerageInfo(info);
        initInfo();
    }

    @Override
    public void changRuleInfo(int index) {
        // Saved first, because both the commission list and the rule lookups below read the stored
        // index.
        mode.saveCurrentRuleIndex(index);
        view.initBrokerage(mode.getBrokerageDetailList());
        view.showRulerInfo(mode. getRuleTitle(mode.getRuleIndex()),mode.getRuleContent(mode.getRuleIndex()));
    }

}
