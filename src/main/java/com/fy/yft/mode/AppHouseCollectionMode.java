/*
 * Holds the state of a selectable house-collection list: a search key, an edit flag, a select-all
 * flag and the rows the caller stores with saveDates. queryInfo pages
 * AppHttpFactory.queryHousePersonCollection with the current key and wraps each HouseInfoBean in a
 * SelectInfoBean. changeAllInfo and deletedSelected work on the list last passed to saveDates, so
 * the caller must store the displayed rows first.
 */
package com.fy.yft.mode;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppHouseCollectionControl;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.SelectAdapter.SelectInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppHouseCollectionMode implements AppHouseCollectionControl.IAppHouseCollectionMode{
    /**
     * Kept by reference, so changeAllInfo changes the selection on the caller's own row objects.
     */
    private List<SelectInfoBean<HouseInfoBean>> dates;
    private boolean isSelectAll;
    private boolean editable;
    private String key;

    @Override
    public void saveDates(List<SelectInfoBean<HouseInfoBean>> dates) {
        this.dates=dates;
    }

    /**
     * New rows start with the current select-all flag, so pages loaded while select-all is on
     * arrive already selected. On failure or null data, tData stays unset. An empty server list
     * gives a page with the server's count and page number and an empty list.
     */
    @Override
    public Observable<CommonBean<PageBean<SelectInfoBean<HouseInfoBean>>>> queryInfo(int page) {
        return AppHttpFactory.queryHousePersonCollection(key,page).map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<SelectInfoBean<HouseInfoBean>>>>() {
            @Override
            public CommonBean<PageBean<SelectInfoBean<HouseInfoBean>>> apply(CommonBean<PageBean<HouseInfoBean>> bean) throws Exception {
                CommonBean<PageBean<SelectInfoBean<HouseInfoBean>>> commonBean=new CommonBean<>();
                commonBean.setMsg(bean.getMsg());
                commonBean.setBFlag(bean.getBFlag());
                if(bean.getBFlag()==Param.SUCCESS_FLAG&&bean.getTData()!=null){
                    PageBean<HouseInfoBean> tData = bean.getTData();
                    PageBean<SelectInfoBean<HouseInfoBean>> pageBean=new PageBean<>();
                    commonBean.setTData(pageBean);
                    pageBean.setDataCount(tData.getDataCount());
                    pageBean.setCurrentPage(tData.getCurrentPage());
                    List<SelectInfoBean<HouseInfoBean>> datas=new ArrayList<>();
                    pageBean.setData(datas);
                    if(!CollectionUtils.isEmpty(tData.getData())){
                        for (HouseInfoBean houseInfoBean:tData.getData()) {
                            SelectInfoBean<HouseInfoBean> selectInfo = new SelectInfoBean<>();
                            selectInfo.setT(houseInfoBean);
                            datas.add(selectInfo);
                            selectInfo.setSelect(isSelectAll);
                        }
                    }
                }
                return commonBean;
            }
        });
    }

    @Override
    public void switchState(boolean isEdit) {
       this.editable=isEdit;
    }

    @Override
    public boolean getState() {
        return editable;
    }

    @Override
    public boolean isSelectAll() {
        return isSelectAll;
    }

    @Override
    public void switchSellAll(boolean isSelectAll) {
        this.isSelectAll=isSelectAll;
    }

    /**
     * Uses the argument, not the isSelectAll field, which is set separately by switchSellAll.
     */
    @Override
    public void changeAllInfo(boolean isSelectAll) {
        if(!CollectionUtils.isEmpty(dates)){
            for (SelectInfoBean<HouseInfoBean> bean :dates) {
                bean.setSelect(isSelectAll);
            }
        }
    }

    @Override
    public List<SelectInfoBean<HouseInfoBean>> getAllInfo() {
        return dates;
    }

    /**
     * Collects the project ids of selected rows and sends them with -1, the same flag that
     * AppHouseDetailMode.clickCollection sends for a house already marked fav. With nothing
     * selected, the request still goes out with an empty list.
     */
    @Override
    public Observable<CommonBean<Object>> deletedSelected() {
        List<String> ids=new ArrayList<>();
        for (SelectInfoBean<HouseInfoBean> bean :dates) {
            if(bean.isSelect()){
                ids.add(bean.getT().getProject_id());
            }
        }
        return AppHttpFactory.collectionHouse(ids,-1);
    }

    @Override
    public void changeKeyWord(String value) {
        this.key=value;
    }
}
