/*
 * Supplies table columns and paged rows for a data board detail view. saveExtra stores the query
 * params and saveHelper builds the column set from them, so saveExtra must run first. queryData
 * sets the page on those shared params, fetches, rescales the money fields by 10000 and relabels
 * one status. switchSort writes the order and key into the same params, so they take effect on the
 * next queryData. getAllInfo returns detailBeanList for the caller to fill.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppDataBoardDetailControl;
import com.fy.yft.entiy.AppDataBoardDetailBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppDataBoardDetailMode implements AppDataBoardDetailControl.IAppDataBoarDetailMode {

    TableHelper helper;

    List<Column> columnsTitles = new ArrayList<>();
    List<AppDataBoardDetailBean> detailBeanList = new ArrayList<>();
    private DataBoardDetailParams params;

    @Override
    public void saveExtra(DataBoardDetailParams bean) {
        params = bean;
    }

    @Override
    public void saveHelper(TableHelper helper) {
        this.helper = helper;
        // crateTitle appends to columnsTitles without clearing it, so each call adds a full set.
        crateTitle();
    }

    private void crateTitle() {

        // The second argument is the bean field the column reads; widths are dp values converted
        // with DeviceUtils.dip2px, and the boolean argument is true only for the money columns.
        Column<String> stateTitle = helper.crateTitleColumn("状态", "fin_status", false, DeviceUtils.dip2px(App.app, 88));

        Column<String> empty = helper.crateTitleColumn("", "empty", false, DeviceUtils.dip2px(App.app, 30));
        // The status column is fixed, followed by a 30dp blank column.
        stateTitle.setFixed(true);
        columnsTitles.add(stateTitle);
        columnsTitles.add(empty);

        columnsTitles.add(helper.crateTitleColumn("客户姓名", "customer_name", false, DeviceUtils.dip2px(App.app, 15)));
        columnsTitles.add(helper.crateTitleColumn("客户电话", "customer_mobile", false, DeviceUtils.dip2px(App.app, 60)));
        // The project name column appears only when the params carry no project id.
        if (TextUtils.isEmpty(params.getProject_id()))
            columnsTitles.add(helper.crateTitleColumn("项目名称", "project_name", false, DeviceUtils.dip2px(App.app, 15)));
        columnsTitles.add(helper.crateTitleColumn("楼室号", "building_house_code", false, DeviceUtils.dip2px(App.app, 45)));
        columnsTitles.add(helper.crateTitleColumn("大定金额（万）", "order_money", true, DeviceUtils.dip2px(App.app, 15)));
        columnsTitles.add(helper.crateTitleColumn("成销金额（万）", "cx_money", true, DeviceUtils.dip2px(App.app, 15)));

        // The accrued income and repayment columns appear only for type month or total; for other
        // types queryData still rescales those fields, but no column shows them.
        if ("month".equals(params.getType()) || "total".equals(params.getType())) {
            columnsTitles.add(helper.crateTitleColumn("应计收入（税前）", "yjsr_money", true, DeviceUtils.dip2px(App.app, 15)));
            columnsTitles.add(helper.crateTitleColumn("已回款（万）", "yhk_money", true, DeviceUtils.dip2px(App.app, 15)));
            columnsTitles.add(helper.crateTitleColumn("未回款（万）", "whk_money", true, DeviceUtils.dip2px(App.app, 15)));
        }
        columnsTitles.add(helper.crateTitleColumn("经纪人姓名", "jjr_name", false, DeviceUtils.dip2px(App.app, 15)));
        columnsTitles.add(helper.crateTitleColumn("经纪人电话", "jjr_mobile", false, DeviceUtils.dip2px(App.app, 60)));
        columnsTitles.add(helper.crateTitleColumn("门店名称", "store_name", false, DeviceUtils.dip2px(App.app, 30)));
        columnsTitles.add(helper.crateTitleColumn("门店编码", "store_serial_number", false, DeviceUtils.dip2px(App.app, 30)));
        columnsTitles.add(helper.crateTitleColumn("门店维护人", "whr_name", false, DeviceUtils.dip2px(App.app, 15)));
        columnsTitles.add(helper.crateTitleColumn("维护人电话", "whr_mobile", false, DeviceUtils.dip2px(App.app, 80)));

    }

    @Override
    public Observable<CommonBean<PageBean<AppDataBoardDetailBean>>> queryData(int index) {
        // Mutates the shared params, so this page number stays set for later calls.
        params.setCurrent_page(index);
        return AppHttpFactory.queryStandDataBoardDetailInfo(params)
                .map(new Function<CommonBean<PageBean<AppDataBoardDetailBean>>, CommonBean<PageBean<AppDataBoardDetailBean>>>() {
                    @Override
                    public CommonBean<PageBean<AppDataBoardDetailBean>> apply(CommonBean<PageBean<AppDataBoardDetailBean>> pageBeanCommonBean) throws Exception {


                        if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            if (pageBeanCommonBean.getTData() != null) {

                                PageBean<AppDataBoardDetailBean> tData = pageBeanCommonBean.getTData();
                                List<AppDataBoardDetailBean> data = tData.getData();

                                if (data != null) {
                                    for (AppDataBoardDetailBean bean : data) {
                                        // The 10000 matches the 万 (ten-thousand) unit named in the
                                        // money column titles.
                                        bean.setOrder_money(Utils.converMoney(bean.getOrder_money(), 10000));
                                        bean.setCx_money(Utils.converMoney(bean.getCx_money(), 10000));
                                        bean.setYjsr_money(Utils.converMoney(bean.getYjsr_money(), 10000));
                                        bean.setYhk_money(Utils.converMoney(bean.getYhk_money(), 10000));
                                        bean.setWhk_money(Utils.converMoney(bean.getWhk_money(), 10000));
                                        // Only the exact value 报备 is relabeled; other statuses
                                        // pass through unchanged.
                                        if ("报备".equals(bean.getFin_status())) {
                                            bean.setFin_status("报备审核中");
                                        }
                                    }
                                }
                            }
                        }


                        // Failed or empty responses are returned untouched.
                        return pageBeanCommonBean;
                    }
                });

    }

    @Override
    public List<Column> getTitleColums() {
        return columnsTitles;
    }

    @Override
    public List<AppDataBoardDetailBean> getAllInfo() {
        return detailBeanList;
    }

    @Override
    public void switchSort(boolean isDesc, String key) {

        // False gives asc; the key is stored as given.
        params.setOrder_sort(isDesc ? "desc" : "asc");
        params.setOrder_by(key);
    }
}
