/*
 * Reuses the city table's date, page and sort state to show framework-contract figures per
 * maintaining staff member. saveInfo stores the optional search bean and rebuilds the column list
 * with staff and city columns in front of the same three metric groups. It also makes the staff
 * name the default sort, in descending order. queryInfo adds the page size, plus the staff-code
 * and city-code filters when a search bean is present, to the shared tableParam. It then calls the
 * paged endpoint and rewrites each row's name so the staff code follows it.
 */
package com.fy.yft.mode.performance;

import android.graphics.Paint;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PerformancePersonContractSearchMode extends PerformanceCityContractTableMode {

    /**
     * May be null. In that case queryInfo leaves the filter fields of tableParam untouched.
     */
    protected AppPerformanceContractPersonSearchInfoBean searchKey;

    @Override
    public void saveInfo(String menuName, AppPerformanceContractPersonSearchInfoBean beanSearch, TableHelper helper) {
        this.searchKey = beanSearch;
        this.helper = helper;

        // This fixed column holds the name and code combined by queryInfo, so it needs more width
        // than the parent's city column.
        Column<String> pmlsMaintainName = helper.crateTitleNoSortColumn("维护人员姓名", "pmlsMaintainName", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.LEFT);
        pmlsMaintainName.setFixed(true);

        Column pmlsMaintainCode = helper.crateTitleNoSortColumn("维护渠道人员工号", "pmlsMaintainCode", false, DeviceUtils.dip2px(App.app, 98), Paint.Align.CENTER);

        Column areaCityName = helper.crateTitleNoSortColumn("拓维城市", "areaCityName", false, DeviceUtils.dip2px(App.app, 51), Paint.Align.CENTER);
        Column cityName = helper.crateTitleNoSortColumn("PMS城市", "cityName", false, DeviceUtils.dip2px(App.app, 54), Paint.Align.CENTER);

        Column<String> drqymdsColum = helper.crateTitleNoSortColumn("当日签约", "drqymds", false, DeviceUtils.dip2px(App.app, 51), Paint.Align.CENTER);
        Column<String> ljqymdsColum = helper.crateTitleNoSortColumn("累计签约", "ljqymds", false, DeviceUtils.dip2px(App.app, 51), Paint.Align.CENTER);
        Column<String> ljdzqmdsColum = helper.crateTitleNoSortColumn("累计电子签约数", "ljdzqmds", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column<String> qyzbColum = helper.crateTitleNoSortColumn("电子签约占比", "qyzb", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column frameMdsColum = new Column("框架签约门店数", drqymdsColum, ljqymdsColum, ljdzqmdsColum, qyzbColum);


        Column<String> drrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "yldrjhmd", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column<String> ljjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "ylljjhmd", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column<String> drrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "yldrjhjjr", false, DeviceUtils.dip2px(App.app, 88), Paint.Align.CENTER);
        Column<String> ljjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "ylljjhjjr", false, DeviceUtils.dip2px(App.app, 88), Paint.Align.CENTER);
        Column easyMdsColum = new Column("易楼注册及激活数（不考虑框架）", drrjhmdColum, ljjhmdColum, drrjhzjrColum, ljjhzjrColum);


        Column<String> kjDrrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "kj_yldrjhmd", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column<String> kjLjjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "kj_ylljjhmd", false, DeviceUtils.dip2px(App.app, 78), Paint.Align.CENTER);
        Column<String> kjDrrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "kj_yldrjhjjr", false, DeviceUtils.dip2px(App.app, 88), Paint.Align.CENTER);
        Column<String> kjLjjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "kj_ylljjhjjr", false, DeviceUtils.dip2px(App.app, 88), Paint.Align.CENTER);
        Column kjEasyMdsColum = new Column("易楼注册及激活数（签新版框架&过审）", kjDrrjhmdColum, kjLjjhmdColum, kjDrrjhzjrColum, kjLjjhzjrColum);

        // Clearing first drops any columns left in the shared list by an earlier saveInfo call
        // before the staff layout is added.
        columnsTitles.clear();
        columnsTitles.add(pmlsMaintainName);
        columnsTitles.add(areaCityName);
        columnsTitles.add(cityName);
        columnsTitles.add(frameMdsColum);
        columnsTitles.add(easyMdsColum);
        columnsTitles.add(kjEasyMdsColum);

        // Staff name descending is the initial sort, so the first request carries sortName
        // "pmlsMaintainName" and sortType "DESC".
        defaultSortColum = pmlsMaintainName;
        defaultSortColum.setReverseSort(true);

        switchSort(defaultSortColum.isReverseSort(), defaultSortColum.getFieldName());


    }

    @Override
    public Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryInfo() {


        // Unlike the city request, the page size is sent here, and the server returns a
        // ChannelPageBean. Paging totals therefore come from the response rather than from the
        // list length.
        tableParam.setCurrPage(currentPage);
        tableParam.setPageSize(Param.PAGE_SIZE);
        tableParam.setRecordDate(ConvertUtils.formatTime(day, "yyyy-MM-dd"));

        tableParam.setFunctionName("/yftApi/frameContractTrace/queryFrameContractTraceUser");

        // Filters are only written, never cleared. With a null key, any codes already in
        // tableParam stay in the request.
        if (searchKey != null) {
            tableParam.setSelectUserCode(searchKey.getPmlsMaintainCode());
            tableParam.setAreaCityCode(searchKey.getAreaCityCode());

        }

        return AppHttpFactory.queryPerformanceContractInfo(tableParam).map(new Function<CommonBean<ChannelPageBean<AppPerformanceContractBean>>, CommonBean<ChannelPageBean<AppPerformanceContractBean>>>() {
            @Override
            public CommonBean<ChannelPageBean<AppPerformanceContractBean>> apply(CommonBean<ChannelPageBean<AppPerformanceContractBean>> response) throws Exception {


                // Guards a missing page or list. An empty list loops zero times and the response
                // is returned as it is.
                if (response.getTData() != null && response.getTData().getDataList() != null) {
                    for (AppPerformanceContractBean item : response.getTData().getDataList()) {
                        // Name and code are joined with a full-width semicolon, so "A" and "1001"
                        // become "A；1001". Because this is Java string concatenation, a null code
                        // appears as the text "null".
                        item.setPmlsMaintainName(item.getPmlsMaintainName() + "；" + item.getPmlsMaintainCode());
                    }

                }
                return response;
            }
        });

    }

    @Override
    public String getShadowName() {
        // Matches the header text of the fixed first column, which is index 0 in getshadowCol.
        return "维护人员姓名";
    }

    @Override
    public int getshadowCol() {
        return  0;
    }
}
