/*
 * Supplies the city-level framework-contract table: it builds a fixed set of column headers, keeps
 * the selected day, page and sort in one shared PerformanceContractTableParam, and turns a plain
 * list response into the paged shape the table control expects. saveInfo has to run first, because
 * it stores the TableHelper, fills columnsTitles and writes the initial sort into tableParam.
 * queryInfo then copies the day and currentPage into that same tableParam before it sends the
 * request. The date bounds are built on first access and cached. The subclass reuses all of this
 * state but replaces the columns and the request.
 */
package com.fy.yft.mode.performance;

import android.graphics.Paint;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppPerformanceContractTableControl;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.PerformanceContractTableParam;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceCityContractTableMode implements AppPerformanceContractTableControl.IPerformanceContractTableMode {

    /**
     * Selected report day. It stays null until setCuttentTime or getDate assigns it.
     */
    protected Date day;
    protected Calendar startDay, endDay;
    protected int currentPage = 1;
    protected Column<String> defaultSortColum;
    List<Column> columnsTitles = new ArrayList<>();
    /**
     * A single instance is reused for every request, so values written by switchSort or an earlier
     * queryInfo carry over into later calls.
     */
    protected PerformanceContractTableParam tableParam = new PerformanceContractTableParam();
    List<AppPerformanceContractBean> lists = new ArrayList<>();
    /**
     * Returned by getClickableInfo. This class never adds entries to it.
     */
    protected Map<Integer, List<String>> clickCellMaps = new HashMap<>();
    TableHelper helper;


    @Override
    public void saveInfo(String menuName, AppPerformanceContractPersonSearchInfoBean beanSearch,TableHelper helper) {
        this.helper = helper;
        // Width is given in dp and converted to device pixels. The fixed flag keeps the first
        // column in place while the rest scroll sideways.
        Column<String> areaCityNameColum = helper.crateTitleNoSortColumn("城市", "areaCityName", true, DeviceUtils.dip2px(App.app, 38), Paint.Align.LEFT);
        areaCityNameColum.setFixed(true);

        Column<String> drqymdsColum = helper.crateTitleNoSortColumn("当日签约", "drqymds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> ljqymdsColum = helper.crateTitleNoSortColumn("累计签约", "ljqymds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> ljdzqmdsColum = helper.crateTitleNoSortColumn("累计电子签约数", "ljdzqmds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> qyzbColum = helper.crateTitleNoSortColumn("电子签约占比", "qyzb", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        // Building a Column from child columns creates a grouped header that spans those four
        // sub-columns.
        Column frameMdsColum = new Column("框架签约门店数", drqymdsColum, ljqymdsColum, ljdzqmdsColum, qyzbColum);

        Column<String> drrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "yldrjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> ljjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "ylljjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> drrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "yldrjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> ljjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "ylljjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column easyMdsColum = new Column("易楼注册及激活数（不考虑框架）", drrjhmdColum, ljjhmdColum, drrjhzjrColum, ljjhzjrColum);


        Column<String> kjDrrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "kj_yldrjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> kjLjjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "kj_ylljjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> kjDrrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "kj_yldrjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column<String> kjLjjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "kj_ylljjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column kjEasyMdsColum = new Column("易楼注册及激活数（签新版框架&过审）", kjDrrjhmdColum, kjLjjhmdColum, kjDrrjhzjrColum, kjLjjhzjrColum);


        // The order of adding sets the left-to-right order of the top-level headers. This method
        // does not clear the list first, so calling saveInfo again appends the four groups a
        // second time.
        columnsTitles.add(areaCityNameColum);
        columnsTitles.add(frameMdsColum);
        columnsTitles.add(easyMdsColum);
        columnsTitles.add(kjEasyMdsColum);

        // City name ascending is the initial sort. The switchSort call writes sortName
        // "areaCityName" and sortType "ASC" into tableParam, so the first query is already sorted
        // before any header tap.
        defaultSortColum = areaCityNameColum;
        defaultSortColum.setReverseSort(false);

        switchSort(defaultSortColum.isReverseSort(), defaultSortColum.getFieldName());

    }

    @Override
    public Column<String> getDefaultSort() {
        return defaultSortColum;
    }

    @Override
    public List<Column> getTitleColums() {
        return columnsTitles;
    }

    @Override
    public List<AppPerformanceContractBean> getAllLists() {
        return lists;
    }

    @Override
    public Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryInfo() {

        // The field is formatted directly as yyyy-MM-dd. getDate is the method that fills a null
        // day with a default, and it is not called here.
        tableParam.setRecordDate(ConvertUtils.formatTime(day, "yyyy-MM-dd"));


        tableParam.setCurrPage(currentPage);

        // Selects the city-level endpoint. The subclass sets a different path on the same param
        // object.
        tableParam.setFunctionName("/yftApi/frameContractTrace/queryFrameContractTraceCity");

        // This endpoint returns a bare list, so map wraps it in the ChannelPageBean form that the
        // shared interface returns.
        return AppHttpFactory.queryPerformanceContractCityInfo(tableParam).map(new Function<CommonBean<List<AppPerformanceContractBean>>, CommonBean<ChannelPageBean<AppPerformanceContractBean>>>() {
            @Override
            public CommonBean<ChannelPageBean<AppPerformanceContractBean>> apply(CommonBean<List<AppPerformanceContractBean>> response) throws Exception {
                CommonBean<ChannelPageBean<AppPerformanceContractBean>> common = new CommonBean<>();
                common.setBFlag(response.getBFlag());
                common.setMsg(response.getMsg());

                ChannelPageBean<AppPerformanceContractBean> bean = new ChannelPageBean<>();
                // The whole list is treated as one page. For example, 12 rows give currPage 1 and
                // totalCount 12, and a null or empty list gives totalCount 0. The list itself is
                // passed through unchanged.
                bean.setCurrPage(1);
                List<AppPerformanceContractBean> tData = response.getTData();
                bean.setTotalCount(CollectionUtils.isEmpty(tData) ? 0 : tData.size());
                bean.setPageSize(Param.PAGE_SIZE);
                bean.setDataList(tData);

                common.setTData(bean);
                return common;
            }
        });
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public String getTime() {
        return ConvertUtils.formatTime(day, "yyyy-MM-dd");
    }

    @Override
    public void setCuttentTime(Date time) {
        this.day = time;

    }

    /**
     * true maps to "DESC" and false to "ASC". Nothing is sent until the next queryInfo.
     */
    @Override
    public void switchSort(boolean isReverseSort, String sortName) {
        tableParam.setSortName(sortName);
        tableParam.setSortType(isReverseSort ? "DESC" : "ASC");
    }

    @Override
    public Date getDate() {
        // The default day is getEndDay, so the first read yields yesterday. After that the cached
        // value is returned until setCuttentTime replaces it.
        if (day == null) {
            day = getEndDay().getTime();
        }
        return day;
    }
    @Override
    public void switchCity(AppPerformanceContractCityInfoBean contractCityBean) {

    }
    @Override
    public Calendar getStartDay() {
        // Created once with a fixed calendar day as the earliest bound. The time-of-day fields
        // keep the moment of creation.
        if (startDay == null) {
            startDay = Calendar.getInstance();
            startDay.set(Calendar.DATE,20);
            startDay.set(Calendar.MONTH, 9);
            startDay.set(Calendar.YEAR, 2020);
        }
        return startDay;
    }

    @Override
    public Calendar getEndDay() {
        if (endDay == null) {
            // One day before the moment of first call, with the current time of day kept. The
            // value is cached, so it does not move for the life of this object.
            endDay = Calendar.getInstance();
            endDay.add(Calendar.DATE, -1);
        }
        return endDay;
    }

    @Override
    public Map<Integer, List<String>> getClickableInfo() {
        return clickCellMaps;
    }

    @Override
    public AppPerformanceContractCityInfoBean getCity() {
        return null;
    }


    @Override
    public String getShadowName() {
        return "城市";
    }

    /**
     * Index 0 matches the fixed areaCityName column, which is added first.
     */
    @Override
    public int getshadowCol() {
        return 0;
    }


}
