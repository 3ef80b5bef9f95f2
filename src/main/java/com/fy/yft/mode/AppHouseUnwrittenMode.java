/*
 * Backs a selectable list of a project's house units: it pages the units from the server, wraps
 * each one in a SelectInfoBean that carries a selected flag, and keeps the filter, sort, keyword
 * and edit state for the next request. A single AppUnwrittenParam is changed by changeFiltrate,
 * changeSort and saveKey and read by each queryListInfo, so those setters must run before the
 * query they should affect. Select-all and sale-state changes act on the list handed to saveList,
 * which this class shares with the caller by reference.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppHouseUnwrittenControl;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.entiy.AppUnwrittenChangeStateParam;
import com.fy.yft.entiy.AppUnwrittenParam;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppHouseUnwrittenMode implements AppHouseUnwrittenControl.IAppHouseUnwrittenMode {
    /**
     * Filter labels whose positions 0 to 3 line up with the branches in changeFiltrate.
     */
    List<String> filtrate = new ArrayList<>();
    List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> list;
    private String project_id;
    private AppUnwrittenParam param;
    private boolean selectAll;
    private boolean editable;
    private String key;

    public AppHouseUnwrittenMode() {
        filtrate.add("全部");
        filtrate.add("可售");
        filtrate.add("不可售");
        filtrate.add("大定");

        param = new AppUnwrittenParam();
        // Starts on the same status that filter index 0 sets.
        param.setStatus(-1);
    }

    @Override
    public void saveID(String project_id) {
        this.project_id = project_id;
    }

    @Override
    public void saveList(List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> target) {
        list = target;
    }

    @Override
    public List<String> getFiltrate() {
        return filtrate;
    }

    @Override
    public Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>> queryListInfo(int currentPage, int pageSize) {
        param.setCurrent_page(currentPage);
        param.setPage_size(pageSize);
        param.setProject_id(project_id);
        param.setKey_word(key);
        // Copies the flag and message into a new wrapper, but builds page data only on success, so
        // a failed response carries null data.
        return AppHttpFactory.queryUnwrittenListInfo(param).map(new Function<CommonBean<PageBean<AppHouseDetailExclusiveSaleBean>>, CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>>() {
            @Override
            public CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>> apply(CommonBean<PageBean<AppHouseDetailExclusiveSaleBean>> bean) throws Exception {
                CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>> newBean = new CommonBean<>();
                newBean.setBFlag(bean.getBFlag());
                newBean.setMsg(bean.getMsg());
                if (bean.getBFlag() == Param.SUCCESS_FLAG) {
                    PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> data = new PageBean<>();
                    newBean.setTData(data);//构造新的数据结构
                    List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> infors = new ArrayList<>();
                    PageBean<AppHouseDetailExclusiveSaleBean> temp = bean.getTData();
                    data.setCurrentPage(temp.getCurrentPage());
                    data.setDataCount(temp.getDataCount());
                    if (temp.getData() != null) {
                        for (AppHouseDetailExclusiveSaleBean bean1 : temp.getData()) {
                            SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean> infor = new SelectAdapter.SelectInfoBean<>();
                            infor.setT(bean1);
                            // New rows arrive selected only while both select-all and edit mode
                            // are on, so loading further pages keeps a select-all intact.
                            infor.setSelect(selectAll && editable);
                            infors.add(infor);
                        }
                    }
                    data.setData(infors);
                }
                return newBean;
            }
        });
    }

    @Override
    public void changeFiltrate(int index, String text, boolean stats) {
        if (index == 0) {
            param.setStatus(-1);
        } else if (index == 1) {
            param.setStatus(10);
        } else if (index == 2) {
            param.setStatus(-50);
        } else if (index == 3) {
            param.setStatus(20);
        }
    }

    @Override
    public void changeEditableState(boolean status) {
        editable = status;
    }

    @Override
    public boolean getEditable() {
        return editable;
    }

    @Override
    public boolean getSelectAllState() {
        if (!CollectionUtils.isEmpty(list)) {
            selectAll = true;
            for (SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean> infor : list) {
                if (!infor.isSelect()) {
                    selectAll = false;
                }
            }
        }
        return selectAll;
    }

    @Override
    public void switchSelectAll(boolean status) {
        if (!CollectionUtils.isEmpty(list)) {
            for (SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean> infor : list) {
                infor.setSelect(status);
            }
        }
        selectAll = status;
    }

    @Override
    public void changeSort(int sortKey, int sortType) {
        if (sortType == 1) {
            param.setSort("asc");
        } else if (sortType == 2) {
            param.setSort("desc");
        } else {
            param.setSort(null);
        }
        if (sortKey == 0) {
            param.setSort_key("house_code");//房号
        } else if (sortKey == 1) {
            param.setSort_key("area");//面积
        } else if (sortKey == 2) {
            param.setSort_key("house_type");//户型
        } else if (sortKey == 3) {
            param.setSort_key("base_total_money");//总价
        } else if (sortKey == 4) {
            param.setSort_key("house_status");//状态
        }
    }

    @Override
    public Observable<CommonBean<Object>> changeSale(boolean isSale) {
        AppUnwrittenChangeStateParam param = new AppUnwrittenChangeStateParam();
        param.setProject_id(project_id);
        param.setHouse_status(isSale ? 10 : -50);
        List<String> temp = new ArrayList<>();
        param.setHouse_ids(temp);
        if (!CollectionUtils.isEmpty(list)) {
            for (SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean> bean : list) {
                AppHouseDetailExclusiveSaleBean bean1 = bean.getT();
                if (bean.isSelect() && bean1 != null) {
                    if (!TextUtils.isEmpty(bean1.getHouse_id())) {
                        temp.add(bean1.getHouse_id());
                    }
                }
            }
        }
        return AppHttpFactory.changeUnwrittenSaleState(param);
    }

    @Override
    public void saveKey(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
