/*
 * Holds the state behind a home screen statistics tab: the chosen period mode, the selectable
 * periods per mode, the custom date range and the last fetched report and house list.
 * queryTimeInfo fills the day, week and month option lists and resets the current selections when
 * needed. queryReportInfo then sends every current selection in one request. getReportInfo turns
 * the cached response into labelled items for whichever mode is active. Switching mode or period
 * only changes fields, so callers must query again to refresh the server data.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.HomeStandTapControl;
import com.fy.yft.entiy.AppChannelReportItem;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.entiy.AppHomeStandQueryParams;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.AppStandReportInfo;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeStandTapMode implements HomeStandTapControl.IHomeStandTapMode {
    /**
     * Index into timeTypes, so 0 to 4 map to the five labels in insertion order; it starts at 0.
     */
    private int timeType;
    /**
     * The three option lists are filled only by a successful queryTimeInfo and are handed out by
     * reference through getAllCurrentTimeTypeInfos.
     */
    List<AppFlitrateBean> days = new ArrayList<>();
    List<AppFlitrateBean> weeks = new ArrayList<>();
    List<AppFlitrateBean> months = new ArrayList<>();
    List<String> timeTypes;
    List<HouseInfoBean> houseInfors;
    AppFlitrateBean currentDay;
    AppFlitrateBean currentWeeks;
    AppFlitrateBean currentMonths;
    /**
     * Formatted date of the last selection reset; while it is null, isNeedUpData reports true.
     */
    private String today;
    private AppStandReportInfo reportInfo;
    private Calendar currentStartDate;
    private Calendar currentEndDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Set by queryHouseList when the server's total exceeds the single page it fetches.
     */
    private boolean isHouseListCanCheckAll;

    /**
     * The label order must match the timeType branches throughout the class. upDateDate runs while
     * the option lists are still empty, so only the calendar fields get values here and
     * currentDay, currentWeeks and currentMonths stay null.
     */
    public HomeStandTapMode() {
        timeTypes = new ArrayList<>();
        timeTypes.add("按日");
        timeTypes.add("按周");
        timeTypes.add("按月");
        timeTypes.add("累计");
        timeTypes.add("自定义");
        houseInfors = new ArrayList<>();
        upDateDate();
    }

    @Override
    public List<AppHomeReportItemBean> getReportInfo() {
        // Picks the cached bucket for the active mode; with no cached report or an index outside 0
        // to 4, every value falls back to "0". The item count depends on the mode: 0, 1 and 4 give
        // 8 items, 2 gives 11 and 3 gives 13.
        int type = timeType;
        List<AppHomeReportItemBean> result = new ArrayList<>();
        AppChannelReportItem bean = null;
        if (reportInfo != null) {
            if (type == 0) {
                bean = reportInfo.getDay();
            } else if (type == 1) {
                bean = reportInfo.getWeek();
            } else if (type == 2) {
                bean = reportInfo.getMonth();
            } else if (type == 3) {
                bean = reportInfo.getTotal();
            } else if (type == 4) {
                bean = reportInfo.getCustom();
            }
        }
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getBb_num(), "报备数"));
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getBbyx_num(), "报备有效"));
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getDk_num(), "已带看"));
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getDd_num(), "已大定"));
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getYjqr_num(), "业绩确认"));
        result.add(new AppHomeReportItemBean(bean == null ? "0" : bean.getWx_num(), "无效/失效"));
        if (type == 2 || type == 3) {
            //"按月" 和 "累计" 显示 总佣金 已回款 未回款
            result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getYj_money())) ? "0" : bean.getYj_money(), "总佣金"));
            result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getHk_money())) ? "0" : bean.getHk_money(), "已回款"));
            result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getWhk_money())) ? "0" : bean.getWhk_money(), "未回款"));
        }
        result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getDd_money())) ? "0" : bean.getDd_money(), "大定金额"));
        result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getCx_money())) ? "0" : bean.getCx_money(), "成销金额"));
        if (type == 3) {
            // A rate such as "45.5%" is shown as "45.5" because the percent sign is stripped.
            result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getDk_rate())) ? "0" : bean.getDk_rate().replace("%", ""), "带看转化率"));
            result.add(new AppHomeReportItemBean((bean == null || TextUtils.isEmpty(bean.getDd_rate())) ? "0" : bean.getDd_rate().replace("%", ""), "大定转化率"));
        }
        return result;
    }

    @Override
    public List<String> getAllTimeTypes() {
        return timeTypes;
    }

    @Override
    public AppFlitrateBean getCurrentProject() {
        // Always returns a new bean built from stored preferences; a stored id of 0 becomes an
        // empty option_value, which is sent as an empty project id.
        AppFlitrateBean flitrateBean = new AppFlitrateBean();
        int index = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE_CONTAINS_ALL");
        String name = SharedPreferencesUtils.getInstance().getString("PROJECT_NAME_CONTAINS_ALL");
        flitrateBean.setOption_name(name);
        flitrateBean.setOption_value(index == 0 ? "" : String.valueOf(index));
        return flitrateBean;
    }

    @Override
    public DataBoardParams getDataBordParams() {
        AppFlitrateBean project = getCurrentProject();
        DataBoardParams params = new DataBoardParams();
        String projectId = project == null || TextUtils.isEmpty(project.getOption_value()) ? "" : project.getOption_value();
        params.setProject_id(projectId);
        // Mode 3 keeps the default "total" and sets only a time name; modes 0 to 2 send the
        // selected option's value and name, which are null when nothing is selected yet.
        String type = "total";
        if (timeType == 0) {
            type = "day";
            params.setTime_value(getTimeValue(currentDay, null));
            params.setTime_name(getTimeName(currentDay, null));
        } else if (timeType == 1) {
            type = "week";
            params.setTime_value(getTimeValue(currentWeeks, null));
            params.setTime_name(getTimeName(currentWeeks, null));
        } else if (timeType == 2) {
            type = "month";
            params.setTime_value(getTimeValue(currentMonths, null));
            params.setTime_name(getTimeName(currentMonths, null));
        } else if (timeType == 3) {
            params.setTime_name("累计至今");
        } else if (timeType == 4) {
            type = "custom";
            // Custom dates use the display pattern here, unlike queryReportInfo, which sends
            // yyyy-MM-dd.
            params.setStart_date(ConvertUtils.formatTime(currentStartDate.getTime(), "yyyy年MM月dd日"));
            params.setEnd_date(ConvertUtils.formatTime(currentEndDate.getTime(), "yyyy年MM月dd日"));
            params.setTime_name(ConvertUtils.formatTime(currentStartDate.getTime(), "yyyy年MM月dd日") + "~" + ConvertUtils.formatTime(currentEndDate.getTime(), "yyyy年MM月dd日"));
        }
        params.setType(type);
        return params;
    }

    @Override
    public int getTimeType() {
        return timeType;
    }

    @Override
    public void switchTimeType(int index, String typeName) {
        // Only the index is stored; typeName is not used, and the period lists and selections are
        // left as they are.
        timeType = index;
    }

    @Override
    public List<AppFlitrateBean> getAllCurrentTimeTypeInfos() {
        // Modes 3 and 4 have no period list, so they get a fresh empty list rather than one of the
        // shared fields.
        if (timeType == 0) {
            return days;
        } else if (timeType == 1) {
            return weeks;
        } else if (timeType == 2) {
            return months;
        }
        return new ArrayList<>();
    }

    @Override
    public AppFlitrateBean getCurrentTimeTypePoint() {
        if (timeType == 0) {
            return currentDay;
        } else if (timeType == 1) {
            return currentWeeks;
        } else if (timeType == 2) {
            return currentMonths;
        }
        return null;
    }

    @Override
    public String getCurrentTimeTypePointName() {
        // "--" is kept for an index outside 0 to 4; in modes 0 to 2 it is also used when nothing
        // is selected or the option name is empty.
        String timeName = "--";
        if (timeType == 0) {
            timeName = getTimeName(currentDay, "--");
        } else if (timeType == 1) {
            timeName = getTimeName(currentWeeks, "--");
        } else if (timeType == 2) {
            timeName = getTimeName(currentMonths, "--");
        } else if (timeType == 3) {
            timeName = "累计至今";
        } else if (timeType == 4) {
            timeName = ConvertUtils.formatTime(currentStartDate.getTime(), "yyyy年MM月dd日") + "~" + ConvertUtils.formatTime(currentEndDate.getTime(), "yyyy年MM月dd日");
        }
        return timeName;
    }

    private String getTimeName(AppFlitrateBean bean, String defaultName) {
        String timeName;
        timeName = bean == null || TextUtils.isEmpty(bean.getOption_name()) ? defaultName : bean.getOption_name();
        return timeName;
    }

    private String getTimeValue(AppFlitrateBean bean, String defaultValue) {
        String timeName;
        // The emptiness test looks at option_name, so a bean with a value but no name yields
        // defaultValue.
        timeName = bean == null || TextUtils.isEmpty(bean.getOption_name()) ? defaultValue : bean.getOption_value();
        return timeName;
    }

    @Override
    public Observable<CommonBean<List<AppFlitrateBean>>> queryTimeInfo() {
        return AppHttpFactory.queryTimeInfo()
                .map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
                    @Override
                    public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                        // On a non-success flag the response passes through untouched, without an
                        // error, and the cached lists and selections stay as they were.
                        if (listCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            List<AppFlitrateBean> list = listCommonBean.getTData();
                            // The lists are cleared before refilling, so a successful response
                            // with no data leaves all three lists empty.
                            days.clear();
                            weeks.clear();
                            months.clear();
                            if (!CollectionUtils.isEmpty(list)) {
                                for (AppFlitrateBean bean : list) {
                                    String type = bean.getOption_type();
                                    // Options are sorted by option_type; a type other than day,
                                    // week or month is dropped.
                                    if (type.equals("day")) {
                                        days.add(bean);
                                    } else if (type.equals("week")) {
                                        weeks.add(bean);
                                    } else if (type.equals("month")) {
                                        months.add(bean);
                                    }
                                }
                            }
                            //日期变化时重置当前选中的时间
                            if (isNeedUpData()) {
                                today = ConvertUtils.formatTime(new Date(), "yyyy年MM月dd日");
                                upDateDate();
                            }
                        }
                        return listCommonBean;
                    }
                });
    }

    private void upDateDate() {
        if (!CollectionUtils.isEmpty(days)) {
            // Defaults to the second day option when there are at least two, for example index 1
            // of a seven-entry list, otherwise the only one.
            currentDay = days.size() > 1 ? days.get(1) : days.get(0);
        }
        if (!CollectionUtils.isEmpty(weeks)) {
            currentWeeks = weeks.get(0);
        }
        if (!CollectionUtils.isEmpty(months)) {
            currentMonths = months.get(0);
        }
        // endDate and startDate bound what the custom picker allows, while currentStartDate and
        // currentEndDate are the chosen range. That range defaults to the same time yesterday
        // through now.
        endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 10 here is the eleventh month.
        startDate.set(2018, 10, 1);
        currentEndDate = Calendar.getInstance();
        currentEndDate.setTime(new Date());
        currentStartDate = Calendar.getInstance();
        currentStartDate.setTime(new Date());
        currentStartDate.add(Calendar.DATE, -1);
    }

    @Override
    public boolean isNeedUpData() {
        // True on first use, after a load that produced no day options, or once the formatted
        // current date differs from the date stored at the last reset.
        return CollectionUtils.isEmpty(days)
                || TextUtils.isEmpty(today)
                || !Objects.equals(today, ConvertUtils.formatTime(new Date(), "yyyy年MM月dd日"));
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        // Only the first page of 10 is fetched; houseInfors is replaced, not appended to, on each
        // success.
        params.setPage_size(10);
        params.setCurrent_page(1);
        return AppHttpFactory.queryMaintainHouseLists(params)
                .map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
                    @Override
                    public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> commonBean) throws Exception {
                        if (commonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            houseInfors.clear();
                            //现在有可能超过10个了 判断一下
                            isHouseListCanCheckAll = commonBean.getTData().getDataCount() > 10;
                            houseInfors.addAll(commonBean.getTData().getData());
                        } else {
                            // A non-success flag becomes a stream error, so subscribers see it in
                            // onError and the cached list is left unchanged.
                            throw new NetException(commonBean.getBFlag(), commonBean.getMsg());
                        }
                        return commonBean;
                    }
                });
    }

    @Override
    public Observable<CommonBean<AppStandReportInfo>> queryReportInfo() {
        AppHomeStandQueryParams params = new AppHomeStandQueryParams();
        // The day, week, month and custom selections are all sent together, so a single response
        // fills every bucket. getReportInfo can then switch modes without another request.
        params.setProject_id(getCurrentProject() == null ? "-1" : getCurrentProject().getOption_value());
        params.setDay_search(currentDay == null ? "" : currentDay.getOption_value());
        params.setWeek_search(currentWeeks == null ? "" : currentWeeks.getOption_value());
        params.setMonth_search(currentMonths == null ? "" : currentMonths.getOption_value());
        params.setCustom_start_search(formatString(currentStartDate));
        params.setCustom_end_search(formatString(currentEndDate));
        return AppHttpFactory.queryHomeStandInfo(params)
                .map(new Function<CommonBean<AppStandReportInfo>, CommonBean<AppStandReportInfo>>() {
                    @Override
                    public CommonBean<AppStandReportInfo> apply(CommonBean<AppStandReportInfo> commonBean) throws Exception {
                        if (commonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            // A successful response with null data keeps the previously cached
                            // report.
                            if (commonBean.getTData() != null) {
                                reportInfo = commonBean.getTData();
                            }
                        } else {
                            throw new NetException(commonBean.getBFlag(), commonBean.getMsg());
                        }
                        return commonBean;
                    }
                });
    }

    private String formatString(Calendar calendar) {
        // A null calendar is sent as an empty string.
        if (calendar == null) return "";
        return ConvertUtils.formatTime(calendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public List<HouseInfoBean> getHouseListInfo() {
        return houseInfors;
    }

    @Override
    public boolean isCanCheckAll() {
        return isHouseListCanCheckAll;
    }

    @Override
    public void onSwitchTime(int lastIndex) {
        if (timeType == 0) {
            // An index at or beyond the list size leaves the selection unchanged; modes 3 and 4
            // ignore the call. A negative index would make get throw.
            if (days.size() > lastIndex) {
                currentDay = days.get(lastIndex);
            }
        } else if (timeType == 1) {
            if (weeks.size() > lastIndex) {
                currentWeeks = weeks.get(lastIndex);
            }
        } else if (timeType == 2) {
            if (months.size() > lastIndex) {
                currentMonths = months.get(lastIndex);
            }
        }
    }

    @Override
    public boolean isHideTimeIndex() {
        // Mode 3 covers all time, so it has no period to pick.
        return timeType == 3;
    }

    @Override
    public Calendar getCustomStartDate() {
        // Earliest selectable custom date, as set in upDateDate.
        return startDate;
    }

    @Override
    public Calendar getCustomEndDate() {
        return endDate;
    }

    @Override
    public Calendar getCustomSelectStartDate() {
        return currentStartDate;
    }

    @Override
    public Calendar getCustomSelectEndDate() {
        return currentEndDate;
    }

    @Override
    public void onSwitchCustomTime(Calendar selectStartCalendar, Calendar selectEndCalendar) {
        // The caller's Calendar objects are stored as given and later read by the param and name
        // builders, so changing them afterwards changes the selected range; nothing checks that
        // start precedes end or that either is non-null.
        currentStartDate = selectStartCalendar;
        currentEndDate = selectEndCalendar;
    }
}
