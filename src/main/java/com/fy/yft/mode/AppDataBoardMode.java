/*
 * Builds the grouped header columns for a data-board table and pages its rows from
 * AppHttpFactory.queryStandDataBoardInfo, turning each list page into a ChannelPageBean.
 * saveHelper must run first, because it stores the TableHelper and the DataBoardParams that
 * crateTitle, queryData, getCurrentTimeInfo, getExtra and switchTimeInfo all read. The params
 * object is changed in place, so the page, page size and sort order written here go with every
 * later query. saveAllInfo and getAllDataInfo keep a separate list of rows that the caller hands
 * in.
 */
package com.fy.yft.mode;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppDataBoardControl;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.ChannelListPageBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppDataBoardMode implements AppDataBoardControl.IAppDataBoardMode {
    /**
     * Set by saveHelper and used only to create the header columns.
     */
    TableHelper helper;
    /**
     * Top-level header groups in display order, filled by crateTitle.
     */
    List<Column> columnsTitles = new ArrayList<>();
    /**
     * The caller's own params object, not a copy; queryData and switchTimeInfo write the page,
     * size and sort into it.
     */
    private DataBoardParams extra;
    /**
     * Rows supplied by the caller; saveAllInfo replaces them as a whole and queryData never fills
     * them.
     */
    private List<AppDataBoardBean> appDataBoardBeans = new ArrayList<>();


    @Override
    public void saveHelper(DataBoardParams params, TableHelper helper) {
        this.helper = helper;
        this.extra = params;
        // The headers depend on extra.getType(), so extra must be assigned before this call.
        crateTitle();
    }


    /**
     * Each leaf column binds a header label to a bean field key such as bb_num. The third argument
     * is false only for the project_name and empty columns; every other leaf passes true. The
     * header shape depends on the type: "total" gives 8 groups plus dd_rate and dk_rate, "month"
     * gives 8 groups, and any other type gives 7.
     */
    private void crateTitle() {
        Column column1 = helper.crateTitleColumn("项目名", "project_name", false, DeviceUtils.dip2px(App.app, 76));
        // project_name is the only column marked fixed.
        column1.setFixed(true);
        Column clo_two = helper.crateTitleColumn("", "empty", false, DeviceUtils.dip2px(App.app, 30));
        Column clo_three_one = helper.crateTitleColumn("报备数", "bb_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_three_two = helper.crateTitleColumn("报备有效", "bbyx_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_three_three = helper.crateTitleColumn("报备无效", "bbwx_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_three_four = helper.crateTitleColumn("报备失效", "bbsx_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_three = new Column("报备", clo_three_one, clo_three_two, clo_three_three, clo_three_four);
        Column clo_four_four_one = helper.crateTitleColumn("带看数", "dk_num", true, DeviceUtils.dip2px(App.app, 15));
        List<Column> children8 = new ArrayList<>();
        children8.add(clo_four_four_one);
        // Holds only dk_num unless the type is total, when dk_rate is appended below.
        Column clo_four_four = new Column("带看");
        clo_four_four.setChildren(children8);
        Column clo_four_one = helper.crateTitleColumn("提交大定", "dd_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_four_two = helper.crateTitleColumn("审核通过", "ddtg_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_four_three = helper.crateTitleColumn("审核驳回", "ddbh_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_four_fore = helper.crateTitleColumn("退定", "td_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_four_fove = helper.crateTitleColumn("大定金额（万）", "dd_money", true, DeviceUtils.dip2px(App.app, 15));
        List<Column> children2 = new ArrayList<>();
        children2.add(clo_four_one);
        children2.add(clo_four_two);
        children2.add(clo_four_three);
        children2.add(clo_four_fore);
        children2.add(clo_four_fove);
        // Five leaf columns from dd_num to dd_money; the total view adds dd_rate as a sixth.
        Column clo_four_five = new Column("大定");
        clo_four_five.setChildren(children2);

        Column clo_five_one = helper.crateTitleColumn("签约数", "qy_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_five_two = helper.crateTitleColumn("签约金额", "qy_money", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_five = new Column("签约", clo_five_one, clo_five_two);

        Column clo_six_one = helper.crateTitleColumn("成销数", "cx_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_six_two = helper.crateTitleColumn("退房", "tf_num", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_six_three = helper.crateTitleColumn("成销金额（万）", "cx_money", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_six = new Column("成销", clo_six_one, clo_six_two, clo_six_three);

        Column clo_seven_one = helper.crateTitleColumn("应计收入", "yjsr_money", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_seven_two = helper.crateTitleColumn("已回款", "yhk_money", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_seven_three = helper.crateTitleColumn("未回款", "whk_money", true, DeviceUtils.dip2px(App.app, 15));
        Column clo_seven = new Column("应计收入（万）", clo_seven_one, clo_seven_two, clo_seven_three);

        String type = "";
        if ("total".equals(extra.getType()))
            type = "total";
        // Only the total view gets the two rate columns, and each is appended as the last child of
        // its group.
        if ("total".equals(type)) {
            Column clo_four_six = helper.crateTitleColumn("大定转化率", "dd_rate", true, DeviceUtils.dip2px(App.app, 15));
            clo_four_five.addChildren(clo_four_six);
            Column clo_four_seven = helper.crateTitleColumn("带看转化率", "dk_rate", true, DeviceUtils.dip2px(App.app, 15));
            clo_four_four.addChildren(clo_four_seven);
        }
        //把标题组添加到集合
        columnsTitles.add(column1);
        columnsTitles.add(clo_two);
        columnsTitles.add(clo_three);
        columnsTitles.add(clo_four_four);
        columnsTitles.add(clo_four_five);
        columnsTitles.add(clo_five);
        columnsTitles.add(clo_six);
        // The yjsr/yhk/whk group is added only for total and month; any other type ends the header
        // with the cx group.
        if ("total".equals(extra.getType()) || "month".equals(extra.getType()))
            columnsTitles.add(clo_seven);
    }


    /**
     * Fixes the page size at 50 and writes the page number into the shared params before the
     * request. On page 1 the summary row from getSingleData goes first, so a full first page
     * yields 51 rows while totalCount still carries the server's dataCount. A reply that is not
     * SUCCESS_FLAG, or that has no data, still gives a bean with msg and flag copied and an empty
     * ChannelPageBean with no list set.
     */
    @Override
    public Observable<CommonBean<ChannelPageBean<AppDataBoardBean>>> queryData(int page) {
        extra.setCurrent_page(page);
        extra.setPage_size(50);
        return AppHttpFactory
                .queryStandDataBoardInfo(extra)
                .map(new Function<CommonBean<ChannelListPageBean<AppDataBoardBean>>, CommonBean<ChannelPageBean<AppDataBoardBean>>>() {
                    @Override
                    public CommonBean<ChannelPageBean<AppDataBoardBean>> apply(CommonBean<ChannelListPageBean<AppDataBoardBean>> appFeekListBeanCommonBean) throws Exception {
                        CommonBean<ChannelPageBean<AppDataBoardBean>> bean = new CommonBean<>();
                        bean.setMsg(appFeekListBeanCommonBean.getMsg());
                        bean.setBFlag(appFeekListBeanCommonBean.getBFlag());
                        ChannelPageBean<AppDataBoardBean> data = new ChannelPageBean<>();
                        bean.setTData(data);
                        if (appFeekListBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG && appFeekListBeanCommonBean.getTData() != null) {
                            data.setTotalCount(appFeekListBeanCommonBean.getTData().getDataCount());
                            List<AppDataBoardBean> tDate = appFeekListBeanCommonBean.getTData().getData();
                            // A missing list becomes empty, so the summary row can still be
                            // inserted and setDataList gets a non-null list.
                            if (tDate == null)
                                tDate = new ArrayList<>();
                            for (AppDataBoardBean appDataBoardBean : tDate) {
                                // The five money fields dd, cx, yjsr, yhk and whk go through
                                // Utils.converMoney with 10000; count and rate fields are left as
                                // received.
                                appDataBoardBean.setDd_money(Utils.converMoney(appDataBoardBean.getDd_money(), 10000));
                                appDataBoardBean.setCx_money(Utils.converMoney(appDataBoardBean.getCx_money(), 10000));
                                appDataBoardBean.setYjsr_money(Utils.converMoney(appDataBoardBean.getYjsr_money(), 10000));
                                appDataBoardBean.setYhk_money(Utils.converMoney(appDataBoardBean.getYhk_money(), 10000));
                                appDataBoardBean.setWhk_money(Utils.converMoney(appDataBoardBean.getWhk_money(), 10000));
                            }
                            AppDataBoardBean appDataBoardSumBean = appFeekListBeanCommonBean.getTData().getSingleData();
                            // The summary row is converted the same way and added only on page 1,
                            // so later pages do not repeat it.
                            if (appDataBoardSumBean != null && extra.getCurrent_page() == 1) {
                                appDataBoardSumBean.setDd_money(Utils.converMoney(appDataBoardSumBean.getDd_money(), 10000));
                                appDataBoardSumBean.setCx_money(Utils.converMoney(appDataBoardSumBean.getCx_money(), 10000));
                                appDataBoardSumBean.setYjsr_money(Utils.converMoney(appDataBoardSumBean.getYjsr_money(), 10000));
                                appDataBoardSumBean.setYhk_money(Utils.converMoney(appDataBoardSumBean.getYhk_money(), 10000));
                                appDataBoardSumBean.setWhk_money(Utils.converMoney(appDataBoardSumBean.getWhk_money(), 10000));
                                tDate.add(0, appDataBoardSumBean);
                            }
                            data.setDataList(tDate);
                        }
                        return bean;
                    }
                });
    }


    /**
     * Returns the live list, not a copy, so changes made by the caller affect this mode's headers.
     */
    @Override
    public List<Column> getTitleColums() {
        return columnsTitles;
    }

    @Override
    public String getCurrentTimeInfo() {
        return extra.getTime_name();
    }

    @Override
    public void saveAllInfo(List<AppDataBoardBean> appDataBoardBeans) {
        // Clears before copying, so a null argument leaves the stored rows empty rather than
        // unchanged.
        this.appDataBoardBeans.clear();
        if (appDataBoardBeans != null)
            this.appDataBoardBeans.addAll(appDataBoardBeans);
    }


    @Override
    public List<AppDataBoardBean> getAllDataInfo() {
        return appDataBoardBeans;
    }

    @Override
    public DataBoardParams getExtra() {
        return extra;
    }

    /**
     * Only updates the sort fields, which take effect on the next queryData call; for example,
     * (true, "dd_num") sets order_sort "desc" and order_by "dd_num".
     */
    @Override
    public void switchTimeInfo(boolean isDesc, String title) {
        extra.setOrder_sort(isDesc ? "desc" : "asc");
        extra.setOrder_by(title);
    }
}
