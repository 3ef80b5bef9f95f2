/*
 * Keeps the selection state for a paged, searchable list of items picked for a brokerage apply,
 * capped at 30 selected items. queryHouseInfo sends the keyword, project number and page to
 * AppHttpFactory, then wraps each returned item in a SelectInfoBean whose flag mirrors the shared
 * select list; while select-all is on, newly loaded items join the selection until the cap is hit.
 * The caller hands the displayed list in through saveListInfo, and changeCheckPosition,
 * deletedSelect and addInfo2All keep that list and select in step. saveInfo should run before the
 * first query so project_no is set.
 */
package com.fy.yft.mode;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppBrokerageApplyListAddControl;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddParams;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyListAddMode implements AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddMode {


    /**
     * Null until changeSearchKey is called; sent as key_word on every page request.
     */
    private String keyWord;
    private String projectNo;
    /**
     * Selected beans across all loaded pages; membership is tested with contains/remove, so it
     * relies on the bean's equals. getSelectInfo returns this list itself, not a copy.
     */
    ArrayList<AppBrokerageApplyListAddBean> select = new ArrayList<>();
    /**
     * Displayed rows supplied by saveListInfo; while null, changeCheckPosition, deletedSelect and
     * addInfo2All leave the rows alone.
     */
    private List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> dates;
    private boolean isSelectAll;
    /**
     * Only stored by saveInfo and read back by getRate; it plays no part in queries.
     */
    private float rate;

    @Override
    public void saveInfo(String projectNo, float rate) {
        this.projectNo = projectNo;
        this.rate = rate;
    }

    @Override
    public float getRate() {
        return rate;
    }

    @Override
    public Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>> queryHouseInfo(int currentPage) {

        AppBrokerageApplyListAddParams params = new AppBrokerageApplyListAddParams();
        params.setKey_word(keyWord);
        params.setProject_no(projectNo);
        params.setCurrent_page(currentPage);
        return AppHttpFactory
                .queryBrokerageApplyHouseList(params)
                .map(new Function<CommonBean<PageBean<AppBrokerageApplyListAddBean>>, CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>>() {
                    @Override
                    public CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>> apply(CommonBean<PageBean<AppBrokerageApplyListAddBean>> pageBeanCommonBean) throws Exception {
                        CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>> stringCommonBean = new CommonBean<>();
                        stringCommonBean.setMsg(pageBeanCommonBean.getMsg());
                        stringCommonBean.setBFlag(pageBeanCommonBean.getBFlag());
                        if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            if (pageBeanCommonBean.getTData() != null) {
                                PageBean<AppBrokerageApplyListAddBean> tData = pageBeanCommonBean.getTData();
                                PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> convertDatas = new PageBean<>();
                                stringCommonBean.setTData(convertDatas);
                                convertDatas.setDataCount(tData.getDataCount());
                                convertDatas.setCurrentPage(tData.getCurrentPage());
                                List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> houseInfos = new ArrayList<>();
                                convertDatas.setData(houseInfos);
                                // An empty or null page still yields an empty row list rather than
                                // a null one.
                                if (!CollectionUtils.isEmpty(tData.getData())) {
                                    for (AppBrokerageApplyListAddBean bean : tData.getData()) {
                                        SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean> selectInfoBean = new SelectAdapter.SelectInfoBean<>();
                                        selectInfoBean.setT(bean);
                                        houseInfos.add(selectInfoBean);
                                        // Example: with select-all on, 28 already selected and 5
                                        // new items on the page, the first two are added and
                                        // marked, and the other three are marked false because
                                        // they are not in select.
                                        boolean contains = select.contains(bean);
                                        if (isSelectAll && select.size() < getMaxSelectCount() && !contains) {
                                            select.add(bean);
                                            selectInfoBean.setSelect(true);
                                        } else {
                                            selectInfoBean.setSelect(contains);
                                        }
                                    }
                                }

                            }
                        }
                        return stringCommonBean;
                    }
                });
    }

    @Override
    public List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> getAllInfo() {
        return dates;
    }

    @Override
    public void saveListInfo(List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> dates) {
        this.dates = dates;
    }

    @Override
    public List<AppBrokerageApplyListAddBean> getSelectInfo() {
        return select;
    }


    @Override
    public void changeCheckPosition(boolean isCheck, int position) {

        if (dates != null && dates.size() > position) {
            SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean> selectInfoBean = dates.get(position);
            boolean contains = select.contains(selectInfoBean.getT());

            // No cap check happens here, unlike the select-all paths.
            if (selectInfoBean.isSelect() && !contains) {
                select.add(selectInfoBean.getT());
            } else if (!selectInfoBean.isSelect() && contains) {
                select.remove(selectInfoBean.getT());
            }
        }
    }

    @Override
    public int deletedSelect(int selectPosition, AppBrokerageApplyListAddBean selectHouse) {
        int position = -1;
        if (select.size() > selectPosition) {
            select.remove(selectPosition);
        }
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean> selectInfoBean = dates.get(i);
                if (selectInfoBean.getT().equals(selectHouse)) {
                    selectInfoBean.setSelect(false);
                    position = i;
                    break;
                }
            }

        }
        return position;

    }

    @Override
    public boolean isSelectAll() {
        return isSelectAll;
    }

    @Override
    public void setIsSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
    }

    @Override
    public void addInfo2All(boolean isSelectAll) {
        if (dates != null) {
            if (!isSelectAll)
                select.clear();

            for (SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean> select : dates) {
                if (isSelectAll) {
                    if (!this.select.contains(select.getT())) {
                        // Same limit as getMaxSelectCount, written as a literal, so both must
                        // change together.
                        if (this.select.size() < 30) {
                            select.setSelect(true);
                            this.select.add(select.getT());
                        } else
                            return;
                    }
                } else {
                    select.setSelect(false);
                }
            }
        }
    }

    @Override
    public void changeSearchKey(String s) {
        this.keyWord = s;
    }

    @Override
    public String getSearchKey() {
        return keyWord;
    }


    /**
     * Cap read by the query mapping when select-all pre-selects new rows.
     */
    @Override
    public int getMaxSelectCount() {
        return 30;
    }
}
