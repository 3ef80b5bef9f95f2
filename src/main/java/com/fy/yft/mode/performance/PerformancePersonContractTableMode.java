/*
 * Builds a per-person table of framework-contract performance on top of the city contract table
 * mode. saveInfo lays out grouped header columns in the inherited columnsTitles and applies an
 * ascending default sort. queryInfo resolves a current city once, from the city list, and then
 * fetches one page of person rows for that city, for the date in day and the page in currentPage.
 * The inherited helper, tableParam, day and currentPage are shared state. saveInfo should run
 * before the first queryInfo so that cityName is set when the city list is matched.
 */
package com.fy.yft.mode.performance;

import android.graphics.Paint;
import android.text.TextUtils;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PerformancePersonContractTableMode extends PerformanceCityContractTableMode {
    /**
     * Cache of the last city list; it is replaced only when the city response holds at least one
     * city.
     */
    private List<AppPerformanceContractCityInfoBean> citys = new ArrayList<>();
    /**
     * Substring looked for in each city's area name; null or empty means the first city is used.
     */
    private String cityName;
    /**
     * Stays null until the first lookup succeeds; once set, queryInfo skips the city request and
     * reuses it.
     */
    private AppPerformanceContractCityInfoBean currentCity;

    /**
     * 构建表格列并设置默认排序
     */
    @Override
    public void saveInfo(String cityName, AppPerformanceContractPersonSearchInfoBean appPerformanceContractPersonSearchInfoBean, TableHelper helper) {
        this.cityName = cityName;
        this.helper = helper;
        // Fixed so the person column stays visible while the wide table scrolls sideways; it is
        // also the default sort column below.
        Column<String> col1 = helper.crateTitleNoSortColumn("拓维人员", "pmlsMaintainName", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.LEFT);
        col1.setFixed(true);
        Column<String> areaCityNameColum = helper.crateTitleNoSortColumn("拓维城市", "areaCityName", false, DeviceUtils.dip2px(App.app, 51), Paint.Align.LEFT);
        Column<String> col2 = helper.crateTitleNoSortColumn("PMS城市", "cityName", false, DeviceUtils.dip2px(App.app, 54), Paint.Align.LEFT);
        Column drqymdsColum = helper.crateTitleNoSortColumn("当日签约", "drqymds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column ljqymdsColum = helper.crateTitleNoSortColumn("累计签约", "ljqymds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column ljdzqmdsColum = helper.crateTitleNoSortColumn("累计电子签约数", "ljdzqmds", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column qyzbColum = helper.crateTitleNoSortColumn("电子签约占比", "qyzb", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        // Group header: one parent column spanning four child columns, each 58dp wide after dip2px
        // conversion.
        Column frameMdsColum = new Column("框架签约门店数", drqymdsColum, ljqymdsColum, ljdzqmdsColum, qyzbColum);
        Column drrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "yldrjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column ljjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "ylljjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column drrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "yldrjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column ljjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "ylljjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column easyMdsColum = new Column("易楼注册及激活数（不考虑框架）", drrjhmdColum, ljjhmdColum, drrjhzjrColum, ljjhzjrColum);
        Column kjDrrjhmdColum = helper.crateTitleNoSortColumn("当日激活门店", "kj_yldrjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column kjLjjhmdColum = helper.crateTitleNoSortColumn("累计激活门店", "kj_ylljjhmd", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column kjDrrjhzjrColum = helper.crateTitleNoSortColumn("当日激活经纪人", "kj_yldrjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column kjLjjhzjrColum = helper.crateTitleNoSortColumn("累计激活经纪人", "kj_ylljjhjjr", true, DeviceUtils.dip2px(App.app, 58), Paint.Align.CENTER);
        Column kjEasyMdsColum = new Column("易楼注册及激活数（签新版框架&过审）", kjDrrjhmdColum, kjLjjhmdColum, kjDrrjhzjrColum, kjLjjhzjrColum);
        // Cleared first so that repeated saveInfo calls replace the headers instead of appending a
        // second set.
        columnsTitles.clear();
        columnsTitles.add(col1);
        columnsTitles.add(areaCityNameColum);
        columnsTitles.add(col2);
        columnsTitles.add(frameMdsColum);
        columnsTitles.add(easyMdsColum);
        columnsTitles.add(kjEasyMdsColum);
        defaultSortColum = col1;
        //刷新
        defaultSortColum.setReverseSort(false);
        // Reverse sort is false, so switchSort gets (false, "pmlsMaintainName") and the rows are
        // sorted ascending by person.
        switchSort(defaultSortColum.isReverseSort(), defaultSortColum.getFieldName());
    }

    /**
     * 查询数据
     */
    @Override
    public Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryInfo() {
        // The city list is requested only while no city is cached; otherwise the cached city is
        // emitted directly into the same flatMap.
        return ((currentCity == null ? AppHttpFactory.queryPerformanceContractCits().map(new Function<CommonBean<List<AppPerformanceContractCityInfoBean>>, AppPerformanceContractCityInfoBean>() {
            @Override
            public AppPerformanceContractCityInfoBean apply(CommonBean<List<AppPerformanceContractCityInfoBean>> listCommonBean) throws Exception {
                if (!CollectionUtils.isEmpty(listCommonBean.getTData())) {
                    citys.clear();
                    citys.addAll(listCommonBean.getTData());
                    // The first city whose area name contains cityName wins, because of the break;
                    // for example cityName "杭州" picks the first area name that includes "杭州".
                    if (!TextUtils.isEmpty(cityName)) {
                        for (AppPerformanceContractCityInfoBean city : citys) {
                            if (city.getAreaCityName().contains(cityName)) {
                                currentCity = city;
                                break;
                            }
                        }
                    }
                    // Falls back to the first city; citys cannot be empty here because of the
                    // check that guards this block.
                    if (currentCity == null) {
                        currentCity = citys.get(0);
                    }
                    // The code is stored here as well, so tableParam holds it even before the
                    // flatMap step writes it again.
                    tableParam.setAreaCityCode(currentCity.getAreaCityCode());
                }
                // RxJava takes no null; with no city the table is queried without a city code.
                return currentCity != null ? currentCity : new AppPerformanceContractCityInfoBean();
            }
        }) : Observable.just(currentCity)).flatMap(new Function<AppPerformanceContractCityInfoBean, ObservableSource<CommonBean<ChannelPageBean<AppPerformanceContractBean>>>>() {
            @Override
            public ObservableSource<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> apply(AppPerformanceContractCityInfoBean cityInfoBean) throws Exception {
                // All paging and date fields are rewritten on every call, so each query follows
                // the current day and currentPage, with Param.PAGE_SIZE rows per page.
                tableParam.setRecordDate(ConvertUtils.formatTime(day, "yyyy-MM-dd"));
                tableParam.setCurrPage(currentPage);
                tableParam.setFunctionName("/yftApi/frameContractTrace/queryFrameContractTraceUser");
                tableParam.setPageSize(Param.PAGE_SIZE);
                // The empty placeholder from the city step is also non-null, so its area code is
                // written into tableParam as well and replaces any earlier value.
                if (cityInfoBean != null) {
                    tableParam.setAreaCityCode(cityInfoBean.getAreaCityCode());
                }
                return AppHttpFactory.queryPerformanceContractInfo(tableParam).map(new Function<CommonBean<ChannelPageBean<AppPerformanceContractBean>>, CommonBean<ChannelPageBean<AppPerformanceContractBean>>>() {
                    @Override
                    public CommonBean<ChannelPageBean<AppPerformanceContractBean>> apply(CommonBean<ChannelPageBean<AppPerformanceContractBean>> channelBeanCommonBean) throws Exception {
                        if (channelBeanCommonBean.getTData() != null) {
                            if (channelBeanCommonBean.getTData().getDataList() != null) {
                                for (AppPerformanceContractBean bean : channelBeanCommonBean.getTData().getDataList()) {
                                    // The displayed name becomes name plus "；" plus code; for
                                    // example, name N and code C show as "N；C". This change is
                                    // made in place on the response's own list.
                                    bean.setPmlsMaintainName(bean.getPmlsMaintainName() + "；" + bean.getPmlsMaintainCode());
                                }
                            }
                        }
                        return channelBeanCommonBean;
                    }
                });
            }
        }));
    }

    @Override
    public AppPerformanceContractCityInfoBean getCity() {
        // Returns null before the first successful city lookup.
        return currentCity;
    }

    @Override
    public void switchCity(AppPerformanceContractCityInfoBean city) {
        // The parent switch runs first and then the cache is replaced, so the next queryInfo emits
        // this city without a list request; passing null makes the next query load the list again.
        super.switchCity(city);
        this.currentCity = city;
    }

    @Override
    public String getShadowName() {
        // The label matches the title of the fixed first column.
        return "拓维人员";
    }
}
