/*
 * Backs the performance ranking table for one kind of row, chosen by the type code: store,
 * company, project or channel staff. The constructor builds the column headers and the six period
 * tabs, and resets every period selection to yesterday. The caller picks a tab and moves within it
 * through the canLast/canNext and switchLast/switchNext pairs, and queryInfo sends the current
 * tab, period, page and sort to the server. Week navigation only works after queryWeekTimePickers
 * has loaded and stored the week lists. All selection state lives in instance fields and is read
 * again on each query.
 */
package com.fy.yft.mode.performance;

import android.graphics.Paint;
import android.graphics.Point;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppPerformanceTableControl;
import com.fy.yft.entiy.AppChannelDataBoardBean;
import com.fy.yft.entiy.AppFollowDataBoardDetailParams;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelTableParam;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 绩效表格：门店/公司/项目/渠道人员
 */
public class PerformancePersonTableMode implements AppPerformanceTableControl.IPerformanceTableMode {
    /**
     * One-based page number sent as currPage. The caller sets it through setCurrentPage, and
     * switching tabs does not reset it.
     */
    private int currentPage = 1;

    /**
     * Index into tabs: 0 day, 1 week, 2 month, 3 quarter, 4 year, 5 cumulative. It starts on the
     * week tab, and queryInfo sends it plus one as dateType.
     */
    private int timeTabPosition = 1;
    private Date day;
    private Date month;
    private Date year;
    /**
     * Selected quarter, with x holding the year and y the quarter number from 1 to 4.
     */
    Point quarter;
    /**
     * Selected week. It stays null until queryWeekTimePickers succeeds, and until then the week
     * tab sends empty year and dateStr values.
     */
    ChannelWeekInfo weekInfo;
    private int type;//1=门店 2=公司 3=项目 4=渠道人员
    private String cityNo;
    private String searchKey;
    /**
     * Rows returned by getAllLists. Nothing in this class adds to it, and getStoreParams reads a
     * row by index from it.
     */
    List<AppChannelDataBoardBean> lists;
    /**
     * The roughAmount column, created by whichever title builder runs. getDefaultSort hands it to
     * the caller as the initial sort.
     */
    private Column<String> defaultSortColumn;

    //__________周对象__________
    private List<List<ChannelWeekInfo>> weekInfos;
    /**
     * Top-level year entries from the week picker response. Index i here matches index i of
     * weekInfos, because exactly one week list is added for each entry.
     */
    private List<ChannelWeekInfo> yearInfos;

    /**
     * The same request object is reused for every query, so an order field set by switchSort
     * carries over to later pages and tabs.
     */
    private ChannelTableParam tableParam;
    /**
     * Column headers in display order: the fixed name columns come first, then the metric columns
     * from addColumnTitles.
     */
    List<Column> columnsTitles;//标题
    TableHelper helper;
    List<String> tabs;//时间切换按钮

    /**
     * The helper must be non-null, because the title columns are created through it before the
     * constructor returns.
     */
    public PerformancePersonTableMode(int type, String cityNo, String searchKey, TableHelper helper) {
        this.type = type;
        this.cityNo = cityNo;
        this.searchKey = searchKey;
        this.helper = helper;
        weekInfos = new ArrayList<>();
        yearInfos = new ArrayList<>();
        lists = new ArrayList<>();
        resetTime();
        tableParam = new ChannelTableParam();
        columnsTitles = new ArrayList<>();
        // Any type outside 1 to 4 matches no case, so no fixed name column is added and only the
        // common metric columns appear.
        Column<String> name = new Column<>("");
        switch (type) {
            case 1:
                name = helper.crateTitleNoSortColumn("门店", "title", false, DeviceUtils.dip2px(105),
                        Paint.Align.LEFT);
                name.setFixed(true);
                columnsTitles.add(name);
                break;
            case 2:
                name = helper.crateTitleNoSortColumn("公司", "title", false, DeviceUtils.dip2px(105),
                        Paint.Align.LEFT);
                name.setFixed(true);
                columnsTitles.add(name);
                break;
            case 3:
                name = helper.crateTitleNoSortColumn("项目", "title", false, DeviceUtils.dip2px(105),
                        Paint.Align.LEFT);
                name.setFixed(true);
                columnsTitles.add(name);
                break;
            // Channel staff rows get two fixed columns, a narrow centred "code" index column and
            // then the name column. getshadowCol therefore returns 1 for this type.
            case 4:
                name = helper.crateTitleNoSortColumn("序号", "code", false, DeviceUtils.dip2px(25),
                        Paint.Align.CENTER);
                name.setFixed(true);
                columnsTitles.add(name);
                name = helper.crateTitleNoSortColumn("渠道人员", "title", false, DeviceUtils.dip2px(50),
                        Paint.Align.LEFT);
                name.setFixed(true);
                columnsTitles.add(name);
                break;
        }
        // Must run after the fixed columns are added, so the metric columns follow them.
        addColumnTitles();
        tabs = new ArrayList<>();
        tabs.add("日");
        tabs.add("周");
        tabs.add("月");
        tabs.add("季");
        tabs.add("年");
        tabs.add("累计");
        // Selectable range: from January 1st, 2019 up to yesterday. startData's time comes from
        // the moment of construction; the month, quarter and year checks read only year and month.
        startData = Calendar.getInstance();
        endData = Calendar.getInstance();
        endData.add(Calendar.DAY_OF_MONTH, -1);
        startData.set(Calendar.YEAR, 2019);
        startData.set(Calendar.MONTH, 0);
        startData.set(Calendar.DAY_OF_MONTH, 1);
    }

    //__________顶部标题______________
    private void addColumnTitles() {
        // The default label sits before case 4 in the switch, but Java still matches case 4
        // exactly. Types 2, 3 and any unknown type get only the common columns.
        if (columnsTitles == null) return;
        switch (type) {
            case 1:
                //维护人;
                columnsTitles.add(helper.crateTitleNoSortColumn("维护人", "maintainUserName", false, DeviceUtils.dip2px(58),
                        Paint.Align.LEFT));
                addCommonColumnTitles();
                break;
            default:
                addCommonColumnTitles();
                break;
            case 4:
                addPersonalPerformanceTitles();
                break;

        }

    }

    /**
     * Shared metric columns for store, company and project rows. The third argument to the helper
     * appears to mark the metric columns as sortable and the name-like columns as not.
     */
    private void addCommonColumnTitles() {
        if (columnsTitles == null) return;
        columnsTitles.add(helper.crateTitleNoSortColumn("报备", "reportNum", true, DeviceUtils.dip2px(32),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("带看", "seeNum", true, DeviceUtils.dip2px(32),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("大定套数", "roughNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        // The roughAmount column is kept in a field as well as added to the list, so it can serve
        // as the default sort.
        defaultSortColumn = helper.crateTitleNoSortColumn("大定金额（万）", "roughAmount", true, DeviceUtils.dip2px(99),
                Paint.Align.CENTER);
        // Reverse sort makes the default order descending, which matches switchSort sending "DESC"
        // for a reversed column.
        defaultSortColumn.setReverseSort(true);
        columnsTitles.add(defaultSortColumn);
        columnsTitles.add(helper.crateTitleNoSortColumn("成销套数", "dealNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("成销金额（万）", "dealAmount", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
    }

    /**
     * Staff rows have their own, wider column set: division, status, store and company counts,
     * then the same unit and amount columns as the common set, including the default sort column.
     */
    private void addPersonalPerformanceTitles() {
        if (columnsTitles == null) return;
        columnsTitles.add(helper.crateTitleNoSortColumn("所属事业部", "orgNodeName", false, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("员工状态", "userStatusStr", false, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("维护门店数", "storeMaintainNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("报备门店数", "reportStoreNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("带看门店数", "seeStoreNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("大定门店数", "roughStoreNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("报备公司数", "reportCompanyNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("带看公司数", "seeCompanyNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("大定公司数", "roughCompanyNum", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("报备套数", "reportNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("带看套数", "seeNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("大定套数", "roughNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        defaultSortColumn = helper.crateTitleNoSortColumn("大定金额（万）", "roughAmount", true, DeviceUtils.dip2px(99),
                Paint.Align.CENTER);
        defaultSortColumn.setReverseSort(true);
        columnsTitles.add(defaultSortColumn);
        columnsTitles.add(helper.crateTitleNoSortColumn("成销套数", "dealNum", true, DeviceUtils.dip2px(58),
                Paint.Align.CENTER));
        columnsTitles.add(helper.crateTitleNoSortColumn("成销金额（万）", "dealAmount", true, DeviceUtils.dip2px(92),
                Paint.Align.CENTER));
    }

    /**
     * Puts day, month and year back on yesterday, and the quarter and week on the latest ones
     * available. switchTimeTab calls it, so any period chosen under the previous tab is dropped.
     */
    private void resetTime() {
        Calendar calendar = Calendar.getInstance();
        // Yesterday is the newest selectable day, the same limit as endData.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        day = calendar.getTime();
        month = calendar.getTime();
        year = calendar.getTime();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        // Maps the month to its quarter. For example, month 5 gives ceil(5 / 3.0) = ceil(1.67) =
        // 2, and month 3 gives ceil(1.0) = 1.
        int currentQuarter = (int) Math.ceil(currentMonth / 3.0);
        quarter = new Point(currentYear, currentQuarter);
        // Only when weeks are loaded does it pick the last entry of the first year list, the same
        // week queryWeekTimePickers picks. Otherwise the previous weekInfo is left as it was.
        if (!CollectionUtils.isEmpty(weekInfos) && !CollectionUtils.isEmpty(weekInfos.get(0))) {
            List<ChannelWeekInfo> infos = weekInfos.get(0);
            weekInfo = infos.get(infos.size() - 1);
        }

    }

    /**
     * Gives the caller the roughAmount column created by the title builders, which sorts
     * descending by default.
     */
    @Override
    public Column<String> getDefaultSort() {
        return defaultSortColumn;
    }

    @Override
    public List<String> getTabs() {
        return tabs;
    }

    /**
     * Changes the tab and resets every period to its latest value, so the next query for the new
     * tab starts at the newest period.
     */
    @Override
    public void switchTimeTab(int position) {
        timeTabPosition = position;
        resetTime();
    }

    @Override
    public int getTimeTabPosition() {
        return timeTabPosition;
    }

    @Override
    public List<Column> getTitleColums() {
        return columnsTitles;
    }

    @Override
    public List<AppChannelDataBoardBean> getAllLists() {
        return lists;
    }

    /**
     * Fills the shared request from the current state and starts the table request. The map step
     * passes each response through unchanged.
     */
    @Override
    public Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>> queryInfo() {
        /**String	type*	true 1：门店 2：公司 3：项目
        searchKey		true 搜索内容
        cityNo	城市编号（请求天数据是使用到）	true
        currPage*	当前页	true
        pageSize*		true 分页行数
        dateType*		true 当前时间类型（1日、2周、3月、4季、5年、6累计）
        year*	年（日期类型不为累计时使用）	true（日期类型不为TOTAL时必填）
        dateStr*		true 年度（日期类型不为累计时使用） 天：2018-08-01 周：2018-01 月：2018-08 季：3
        orderField	排序字段信息（决定按照那个字段排序）	false
        orderType*	排序方式ASC:正序  DESC:倒序	true*/
        tableParam.setAchType(type);
        tableParam.setSearchKey(searchKey);
        tableParam.setCityNo(cityNo);
        tableParam.setCurrPage(currentPage);
        tableParam.setPageSize(Param.PAGE_SIZE);
        // Tab index 0 to 5 becomes dateType 1 to 6, matching the day, week, month, quarter, year
        // and cumulative codes listed above.
        tableParam.setDateType(timeTabPosition + 1);
        tableParam.setYear(getYear());
        tableParam.setDateStr(getDateStr());
        // The order field and order type are not set here. They keep whatever switchSort last
        // stored, and stay unset if switchSort was never called.
        return AppHttpFactory.queryTableInfo(tableParam)
                .map(new Function<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>, CommonBean<ChannelPageBean<AppChannelDataBoardBean>>>() {
                    @Override
                    public CommonBean<ChannelPageBean<AppChannelDataBoardBean>> apply(CommonBean<ChannelPageBean<AppChannelDataBoardBean>> bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * Year sent with the request for the current tab. For the week tab it comes from the week's
     * own yearIndex rather than a date, and the cumulative tab gets an empty string.
     */
    private String getYear() {
        if (timeTabPosition == 0) {
            return ConvertUtils.formatTime(day, "yyyy");
        } else if (timeTabPosition == 1) {
            StringBuilder builder = new StringBuilder();
            if (weekInfo != null) {
                builder.append(weekInfo.getYearIndex());
            }
            return builder.toString();
        } else if (timeTabPosition == 2) {
            return ConvertUtils.formatTime(month, "yyyy");
        } else if (timeTabPosition == 3) {
            // For the quarter tab the year is the x part of the quarter point.
            return "" + quarter.x;
        } else if (timeTabPosition == 4) {
            return ConvertUtils.formatTime(year, "yyyy");
        }
        return "";
    }

    /**
     * Period string sent with the request, in the formats the API notes list. The day tab sends
     * yyyy-MM-dd, the week tab the week number, the month tab yyyy-MM and the quarter tab only the
     * quarter number.
     */
    private String getDateStr() {
        if (timeTabPosition == 0) {
            return ConvertUtils.formatTime(day, "yyyy-MM-dd");
        } else if (timeTabPosition == 1) {
            StringBuilder builder = new StringBuilder();
            if (weekInfo != null) {
                builder.append(weekInfo.getWeekIndex());
            }
            return builder.toString();
        } else if (timeTabPosition == 2) {
            return ConvertUtils.formatTime(month, "yyyy-MM");
        } else if (timeTabPosition == 3) {
            return "" + quarter.y;
        }
        // The year and cumulative tabs send an empty dateStr, and the year alone then comes from
        // getYear.
        return "";
    }

    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Label for the shadow header over the fixed column. It matches the title given to the name
     * column for each type.
     */
    @Override
    public String getShadowName() {
        if (type == 1) return "门店";
        else if (type == 2) return "公司";
        else if (type == 3) return "项目";
        else if (type == 4) return "渠道人员";
        else return "";
    }

    @Override
    public int getshadowCol() {
        // Staff tables put the name in column 1, after the index column. All other types have it
        // in column 0.
        return type == 4 ? 1 : 0;
    }

    /**
     * Loads the week picker data and, as a side effect inside map, replaces weekInfos, yearInfos
     * and the selected week. The fields change only once the Observable is subscribed and the
     * response arrives.
     */
    @Override
    public Observable<CommonBean<List<ChannelWeekInfo>>> queryWeekTimePickers() {
        return AppHttpFactory.queryWeekSelect("2019")
                .map(new Function<CommonBean<List<ChannelWeekInfo>>, CommonBean<List<ChannelWeekInfo>>>() {
                    @Override
                    public CommonBean<List<ChannelWeekInfo>> apply(CommonBean<List<ChannelWeekInfo>> listCommonBean) throws Exception {
                        // A failed response leaves the existing lists and selection as they were.
                        if (listCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            // Both lists are cleared before filling, so repeated loads do not
                            // duplicate years.
                            weekInfos.clear();
                            yearInfos.clear();
                            List<ChannelWeekInfo> infos = listCommonBean.getTData();
                            if (!CollectionUtils.isEmpty(listCommonBean.getTData())) {
                                yearInfos.addAll(infos);
                                for (int i = 0; i < infos.size(); i++) {
                                    ChannelWeekInfo info = infos.get(i);
                                    List<ChannelWeekInfo> week = info.getDataList();
                                    if (!CollectionUtils.isEmpty(week)) {
                                        for (int j = 0; j < week.size(); j++) {
                                            ChannelWeekInfo weekInfo = week.get(j);
                                            // Copies the parent year onto each week, so getYear
                                            // and getTime can read the year from the week alone.
                                            weekInfo.setYearIndex(info.getYearIndex());
                                            // The last week of the first year list becomes the
                                            // selection. canNext treats this same week as the
                                            // newest one allowed.
                                            if (i == 0) {
                                                if (j == week.size() - 1) {
                                                    PerformancePersonTableMode.this.weekInfo = weekInfo;
                                                }
                                            }
                                        }
                                    }
                                    // The list is added even when it is empty or null, which keeps
                                    // weekInfos index-aligned with yearInfos.
                                    weekInfos.add(week);
                                }
                            }
                        }
                        return listCommonBean;
                    }
                });
    }

    @Override
    public List<List<ChannelWeekInfo>> getWeekTimePickers() {
        return weekInfos;
    }

    @Override
    public List<ChannelWeekInfo> getYearTimePickers() {
        return yearInfos;
    }

    @Override
    public ChannelWeekInfo getWeekInfo() {
        return weekInfo;
    }

    /**
     * Human-readable label for the current period. The cumulative tab gets an empty string, and
     * getStoreParams replaces that with its own label.
     */
    @Override
    public String getTime() {
        if (timeTabPosition == 0) {
            return ConvertUtils.formatTime(day, "yyyy-MM-dd");
        } else if (timeTabPosition == 1) {
            StringBuilder builder = new StringBuilder();
            if (weekInfo != null) {
                builder.append(weekInfo.getYearIndex());
                // The week label reads as year, week number and date range. The range dates are
                // parsed as yyyy-MM-dd and shown as MM.dd.
                builder.append("-第").append(weekInfo.getWeekIndex()).append("周");
                builder.append("（");
                builder.append(ConvertUtils.formatString(weekInfo.getWeekStart(), "yyyy-MM-dd", "MM.dd"));
                builder.append("-");
                builder.append(ConvertUtils.formatString(weekInfo.getWeekEnd(), "yyyy-MM-dd", "MM.dd"));
                builder.append("）");
            }
            return builder.toString();
        } else if (timeTabPosition == 2) {
            return ConvertUtils.formatTime(month, "yyyy-MM");
        } else if (timeTabPosition == 3) {
            // The quarter label is built from the point, for example year x followed by quarter y.
            return quarter.x + "-第" + quarter.y + "季度";
        } else if (timeTabPosition == 4) {
            // The format string is "yyyy" joined with the suffix, so the suffix is printed after
            // the four-digit year.
            return ConvertUtils.formatTime(year, "yyyy" + "年");
        }
        return "";
    }

    /**
     * Only the day, month and year tabs take a Date. The week and quarter tabs do nothing here and
     * change through switchWeek and switchQuarter.
     */
    @Override
    public void setCuttentTime(Date date) {
        if (timeTabPosition == 0) {
            day = date;
        } else if (timeTabPosition == 1) {
        } else if (timeTabPosition == 2) {
            month = date;
        } else if (timeTabPosition == 3) {
        } else if (timeTabPosition == 4) {
            year = date;
        }
    }

    /**
     * Writes into the existing quarter point. Any caller holding the point from getQuqrter sees
     * the change.
     */
    @Override
    public void switchQuarter(Integer year, Integer i) {
        quarter.x = year;
        quarter.y = i;
    }

    /**
     * Replaces the selected week. switchNext and switchLast later find it in weekInfos with
     * contains, so it should be an element of those lists.
     */
    @Override
    public void switchWeek(ChannelWeekInfo info) {
        weekInfo = info;
    }

    /**
     * Stored only on the shared request, so it takes effect on the next queryInfo. Reversed means
     * DESC, otherwise ASC.
     */
    @Override
    public void switchSort(boolean isReverseSort, String orderField) {
        tableParam.setOrderField(orderField);
        tableParam.setOrderType(isReverseSort ? "DESC" : "ASC");
    }

    /**
     * Date for the date-based tabs. The week, quarter and cumulative tabs fall through to the
     * selected day.
     */
    @Override
    public Date getDate() {
        if (timeTabPosition == 0) {
            return day;
        } else if (timeTabPosition == 2) {
            return month;
        } else if (timeTabPosition == 4) {
            return year;
        }
        return day;
    }

    @Override
    public Point getQuqrter() {
        return quarter;
    }

    /**
     * Earliest selectable period, set in the constructor.
     */
    private Calendar startData;

    /**
     * Reports whether the selection can move back one period. The cumulative tab and any unknown
     * index always return false.
     */
    @Override
    public boolean canLast() {
        if (timeTabPosition == 0) {
            // The day stops when DateUtils.compareToZeroHour reports it at or before the start
            // date.
            if (DateUtils.compareToZeroHour(day,startData.getTime())<=0) return false;
        } else if (timeTabPosition == 1) {
            /** 最小时间为2019年某一周*/
            if (weekInfo == null || CollectionUtils.isEmpty(weekInfos)) return false;
            // Weeks are bounded by the first entry of the last year list. This assumes the last
            // list is the oldest year and each list runs forward in time, which is how switchLast
            // walks them.
            if (CollectionUtils.isEmpty(weekInfos.get(weekInfos.size() - 1))) return false;
            ChannelWeekInfo startWeek = weekInfos.get(weekInfos.size() - 1).get(0);
            if (DateUtils.compareToZeroHour(ConvertUtils.StrToDate(weekInfo.getWeekStart(), "yyyy-MM-dd"), ConvertUtils.StrToDate(startWeek.getWeekStart(), "yyyy-MM-dd")) <= 0) {
                return false;
            }
        } else if (timeTabPosition == 2) {
            /** 最小时间为2019年1月*/
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(month);
            // startData's month is January, so with a start year of 2019 every 2018 month and
            // January 2019 are blocked, while February 2019 is still allowed.
            if (calendar.get(Calendar.YEAR) <= startData.get(Calendar.YEAR) && !(calendar.get(Calendar.YEAR) == startData.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) > startData.get(Calendar.MONTH))) {
                return false;
            }
        } else if (timeTabPosition == 3) {
            // The start month January gives quarter 1, so quarter 1 of the start year and anything
            // earlier is blocked.
            int currentMonth = startData.get(Calendar.MONTH) + 1;
            int currentYear = startData.get(Calendar.YEAR);
            double currentQuarter = Math.ceil(currentMonth / 3.0);
            if (quarter.x <= currentYear && !(quarter.x == currentYear && quarter.y > currentQuarter)) {
                return false;
            }
        } else if (timeTabPosition == 4) {
            //最小为2019年
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(year);
            // Only years after the start year can step back.
            if (calendar.get(Calendar.YEAR) <= startData.get(Calendar.YEAR)) {
                return false;
            }
        } else {
            // The cumulative tab has no periods to step through.
            return false;
        }
        return true;
    }

    /**
     * Latest selectable period, set to yesterday in the constructor.
     */
    private Calendar endData;

    /**
     * Mirror of canLast against endData. The cumulative tab and any unknown index again return
     * false.
     */
    @Override
    public boolean canNext() {
        if (timeTabPosition == 0) {
            // The day stops when it is at or after yesterday.
            if (DateUtils.compareToZeroHour(day,endData.getTime())>=0) return false;
        } else if (timeTabPosition == 1) {
            /** 最大时间为当前周*/
            if (weekInfo == null || CollectionUtils.isEmpty(weekInfos)) return false;
            if (CollectionUtils.isEmpty(weekInfos.get(0))) return false;
            // The newest week is the last entry of the first year list, the same week chosen when
            // the lists are loaded.
            ChannelWeekInfo startWeek = weekInfos.get(0).get(weekInfos.get(0).size() - 1);
            if (DateUtils.compareToZeroHour(ConvertUtils.StrToDate(weekInfo.getWeekStart(), "yyyy-MM-dd"), ConvertUtils.StrToDate(startWeek.getWeekStart(), "yyyy-MM-dd")) >= 0) {
                return false;
            }
        } else if (timeTabPosition == 2) {
            /** 最大时间为当前月*/
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(month);
            // Blocks the month of endData and anything later. For example, if endData falls in
            // month 5, month 5 of that year is blocked and month 4 is allowed.
            if (calendar.get(Calendar.YEAR) >= endData.get(Calendar.YEAR) && !(calendar.get(Calendar.YEAR) == endData.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) < endData.get(Calendar.MONTH))) {
                return false;
            }
        } else if (timeTabPosition == 3) {
            int currentMonth = endData.get(Calendar.MONTH) + 1;
            int currentYear = endData.get(Calendar.YEAR);
            double currentQuarter = Math.ceil(currentMonth / 3.0);
            // Quarter check against endData's quarter. If endData is in month 5, its quarter is
            // ceil(5 / 3.0) = 2, so that year's quarter 1 may move forward but quarter 2 may not.
            if (quarter.x >= currentYear && !(quarter.x == currentYear && quarter.y < currentQuarter)) {
                return false;
            }
        } else if (timeTabPosition == 4) {
            //最大今年
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(year);
            if (calendar.get(Calendar.YEAR) >= endData.get(Calendar.YEAR)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public Calendar getEndDate() {
        return endData;
    }

    @Override
    public Calendar getStartDate() {
        return startData;
    }

    /**
     * Moves the selection one period forward. It does nothing when canNext says no, and that guard
     * also keeps the week step below from going before list 0.
     */
    @Override
    public void switchNext() {
        // The week branch depends on this check. At the end of list 0 it would otherwise ask for
        // list index -1.
        if (!canNext()) return;
        if (timeTabPosition == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            day = calendar.getTime();
        } else if (timeTabPosition == 1) {
            // Finds which year list holds the selected week and its position in that list. The
            // search stops at the first list that contains it.
            int currentListIndex = 0;
            int currentPosition = 0;
            int currentSize = 0;
            for (int i = 0; i < weekInfos.size(); i++) {
                List<ChannelWeekInfo> perList = weekInfos.get(i);
                if (perList.contains(weekInfo)) {
                    currentListIndex = i;
                    currentPosition = perList.indexOf(weekInfo);
                    currentSize = perList.size();
                    break;
                }
            }
            // At the end of a year list it moves to the first week of the previous list, the newer
            // year. Otherwise it moves to the next week in the same list.
            if (currentPosition >= currentSize - 1) {
                weekInfo = weekInfos.get(currentListIndex - 1).get(0);
            } else {
                weekInfo = weekInfos.get(currentListIndex).get(currentPosition + 1);
            }
        } else if (timeTabPosition == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(month);
            calendar.add(Calendar.MONTH, 1);
            month = calendar.getTime();
        } else if (timeTabPosition == 3) {
            // Quarter 4 wraps to quarter 1 of the next year, for example year x, quarter 4 becomes
            // year x + 1, quarter 1.
            if (quarter.y >= 4) {
                quarter.y = 1;
                quarter.x++;
            } else {
                quarter.y++;
            }
        } else if (timeTabPosition == 4) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(year);
            calendar.add(Calendar.YEAR, 1);
            year = calendar.getTime();
        }
    }

    /**
     * Moves the selection one period back, guarded by canLast in the same way that switchNext is
     * guarded by canNext.
     */
    @Override
    public void switchLast() {
        if (!canLast()) return;
        if (timeTabPosition == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            day = calendar.getTime();
        } else if (timeTabPosition == 1) {
            int currentPosition = 0;
            int currentListIndex = 0;
            for (int i = 0; i < weekInfos.size(); i++) {
                List<ChannelWeekInfo> perList = weekInfos.get(i);
                if (perList.contains(weekInfo)) {
                    currentListIndex = i;
                    currentPosition = perList.indexOf(weekInfo);
                    break;
                }
            }
            // At the first week of a list it moves to the last week of the next list, the older
            // year. canLast stops this before the final list.
            if (currentPosition == 0) {
                weekInfo = weekInfos.get(currentListIndex + 1).get(weekInfos.get(currentListIndex + 1).size() - 1);
            } else {
                weekInfo = weekInfos.get(currentListIndex).get(currentPosition - 1);
            }
        } else if (timeTabPosition == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(month);
            calendar.add(Calendar.MONTH, -1);
            month = calendar.getTime();
        } else if (timeTabPosition == 3) {
            // Quarter 1 wraps to quarter 4 of the previous year.
            if (quarter.y == 1) {
                quarter.y = 4;
                quarter.x--;
            } else {
                quarter.y--;
            }
        } else if (timeTabPosition == 4) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(year);
            calendar.add(Calendar.YEAR, -1);
            year = calendar.getTime();
        }
    }

    /**
     * Builds the detail request for a tapped cell from the row and the current period. The row
     * must be a valid index into the list returned by getAllLists.
     */
    @Override
    public AppFollowDataBoardDetailParams getStoreParams(int row, String columnName) {
        // The row's achCode and achName become the user code and name of the detail query,
        // whatever the table type.
        AppChannelDataBoardBean boardBean = getAllLists().get(row);
        AppFollowDataBoardDetailParams params = new AppFollowDataBoardDetailParams();
        params.setType(1);//门店
        params.setUserCode(boardBean.getAchCode());
        params.setCityNo(cityNo);
        params.setDateType("" + (timeTabPosition + 1));
        params.setYear(getYear());
        params.setDateStr(getDateStr());
        params.setName(boardBean.getAchName());
        params.setCloumName(columnName);
        params.setCustom(true);
        // The cumulative tab has an empty getTime, so its own label is used instead.
        params.setTime(timeTabPosition == 5 ? "累计" : getTime());
        return params;
    }

    /**
     * Only store tables change the row here. The maintainer column is then shown as name and code
     * joined by a full-width semicolon, with "--" passed as the fallback for each part.
     */
    @Override
    public void setMaintainerData(AppChannelDataBoardBean data) {
        if (data == null) return;
        if (type != 1) return;
        data.setMaintainUserName(CommonUtils.getText(data.getMaintainUserName(), "--") + "；" + CommonUtils.getText(data.getMaintainUserCode(), "--"));
    }

    /**
     * Overwrites a row with fixed values: a label in code, "-" as the name and an empty achCode.
     * Division and status get "-" passed as their fallback, so their own values can remain.
     */
    @Override
    public void setPersonPerformanceFixedValue(AppChannelDataBoardBean data) {
        if (data == null) return;
        data.setCode("汇总");
        data.setAchName("-");
        data.setAchCode("");
        data.setOrgNodeName(CommonUtils.getText(data.getOrgNodeName(), "-"));
        data.setUserStatusStr(CommonUtils.getText(data.getUserStatusStr(), "-"));
    }
}
