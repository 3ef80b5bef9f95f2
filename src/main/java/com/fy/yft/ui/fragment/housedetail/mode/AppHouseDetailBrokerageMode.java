/*
 * Keeps the brokerage channel list, the commission items of one selected channel and that
 * channel's index for the presenter. saveAllBrokerageInfo rebuilds all three lists from new data.
 * The index set by saveCurrentRuleIndex picks which entry getBrokerageDetailList and the rule
 * lookups read. The getters return the fields themselves, so a caller holding a list sees later
 * refills.
 */
package com.fy.yft.ui.fragment.housedetail.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.yft.entiy.AppHouseDetailBrokerageBean;
import com.fy.yft.entiy.AppHouseDetailBrokerageItemBean;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.fragment.housedetail.control.AppHouseDetailBrokerageControl;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDetailBrokerageMode implements AppHouseDetailBrokerageControl.IAppHouseDetailBrokerageMode {

    List<AppHouseDetailBrokerageBean> datas = new ArrayList<>();
    List<AppHouseDetailBrokerageItemBean> brokerLists = new ArrayList<>();
    List<SelectAdapter.SelectInfoBean<String>> channels = new ArrayList<>();
    /**
     * Selected channel index; it starts at 0 and survives data reloads unless it falls outside the
     * new list.
     */
    private int position;
    @Override
    public void saveAllBrokerageInfo(ArrayList<AppHouseDetailBrokerageBean> info) {
        // Clearing first means a null or empty input leaves all three lists empty, with the index
        // kept as it is.
        datas.clear();
        brokerLists.clear();
        channels.clear();
        if(!CollectionUtils.isEmpty(info)){
            // Keeps the old selection where possible; for example, index 3 with a new list of two
            // entries falls back to 0.
            if(position >=info.size()){
                position = 0;
            }
            for (int i = 0; i < info.size(); i++) {
                AppHouseDetailBrokerageBean detailBrokerageBean = info.get(i);
                if(position==i){
                    if(detailBrokerageBean.getCommissions()!=null){
                        brokerLists.addAll(detailBrokerageBean.getCommissions());
                    }
                }
                SelectAdapter.SelectInfoBean<String> selectInfoBean = new SelectAdapter.SelectInfoBean<>();
                selectInfoBean.setSelect(position==i);
                // A null company name becomes an empty label, so the chip text is never null.
                selectInfoBean.setT(detailBrokerageBean.getCompany_name()==null?"":detailBrokerageBean.getCompany_name());
                channels.add(selectInfoBean);
                datas.add(detailBrokerageBean);
            }
        }
    }

    @Override
    public List<AppHouseDetailBrokerageBean> getBrokerageInfo() {
        return datas;
    }

    @Override
    public List<AppHouseDetailBrokerageItemBean> getBrokerageDetailList() {
        // Rebuilt on every call from the current index, so an index at or past the end yields an
        // empty list rather than an error.
        brokerLists.clear();
        if(datas.size()>position){
            if(datas.get(position).getCommissions()!=null){
                brokerLists.addAll(datas.get(position).getCommissions());
            }
        }
        return brokerLists;
    }

    @Override
    public List<SelectAdapter.SelectInfoBean<String>> getChannelInfo() {
        return channels;
    }

    @Override
    public String getRuleContent(int index) {
        // A missing entry and a blank rule both give an empty string, so the view always receives
        // non-null text.
        if(datas.size()>index && !TextUtils.isEmpty(datas.get(index).getCommission_rule())){
            return datas.get(index).getCommission_rule();
        }
        return "";
    }

    @Override
    public String getRuleTitle(int index) {
        if(datas.size()>index && !TextUtils.isEmpty(datas.get(index).getCommission_rule_title())){
            return datas.get(index).getCommission_rule_title();
        }
        return "";
    }

    @Override
    public void saveCurrentRuleIndex(int index) {
        this.position = index;
    }

    @Override
    public int getRuleIndex() {
        return position;
    }
}
