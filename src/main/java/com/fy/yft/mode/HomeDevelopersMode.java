/*
 * Holds the state of the developer home dashboard and turns one AppDeveloperReportBean into
 * display lists: business summary cards, a trend line chart, conversion rates and settlement
 * figures. The presenter saves a report through saveDetailInfo, which rebuilds the chart series
 * for the selected report types and the current trend period. The chart getters (getCoordinateX,
 * getCoordinateY, getCoordinateValues and getMaxCoordinateValue) then read that cached series and
 * its maximum. City and project selection live in the project popup bean. Changing the city clears
 * the project list and the selection, so queryInfo sends "-1" for the project until a new list is
 * saved and an entry is picked.
 */
package com.fy.yft.mode;

import android.graphics.Color;
import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ResUtils;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.control.HomeDevelopersControl;
import com.fy.yft.entiy.AppDeveloperReportBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeBusinessItemBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.net.AppHttpFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeDevelopersMode implements HomeDevelopersControl.IHomeDevelopersMode {
    List<String> switchTitles = new ArrayList<>();

    List<String> businessTitles;

    List<String> trendTitles;

    List<AppHomeBusinessItemBean> reportTypes;

    List<AppHomeBusinessItemBean> businessItemBeans;

    FlitratePopupBean<AppFlitrateBean> project;

    private AppDeveloperReportBean detailBean;

    private CityInfoBean cityInfoBean;

    private int businessIndex;

    private int trendIndex;

    private List<AppHomeBusinessItemBean> selectTrend;

    /**
     * Chart series keyed by report-type color. LinkedHashMap keeps the order in which the selected
     * types were added; rebuilt only by upDateTrendInfo.
     */
    private Map<Integer, List<ChatBean>> currentShow = new LinkedHashMap<>();

    /**
     * Largest plotted value plus one, never below 40; getMaxCoordinateValue scales it into the Y
     * axis top.
     */
    private int maxValue;

    private ArrayList<AppHomeBusinessItemBean> clearItemBeans;

    private List<AppHomeBusinessItemBean> tranlateItmeInfo;

    public HomeDevelopersMode() {
        switchTitles = new ArrayList<>();
        switchTitles.add( "全部城市" );
        switchTitles.add( "全部项目" );

        businessItemBeans = new ArrayList<>();

        businessTitles = new ArrayList<>( ResUtils.getInstance()
                .getStringArray( R.array.developer_business_type ) );
        clearItemBeans = new ArrayList<>();

        trendTitles = new ArrayList<>();
        trendTitles.add( "日" );
        trendTitles.add( "周" );
        trendTitles.add( "月" );
        trendTitles.add( "季" );
        trendTitles.add( "年" );

        reportTypes = new ArrayList<>();
        // The first argument is the count code that upDateTrendInfo maps to a report field: "0" is
        // bb_num, "1" bbyx_num, "2" dk_num, "3" dd_num and "4" cx_num. Each type has its own
        // color, so they do not collide as keys in currentShow.
        reportTypes.add( new AppHomeBusinessItemBean( "0", "报备", Color.parseColor( "#6487F7" ),
                R.mipmap.chk_selected_bule ) );
        reportTypes.add( new AppHomeBusinessItemBean( "1", "报备有效", Color.parseColor( "#55C97D" ),
                R.mipmap.chk_selected_green ) );
        reportTypes.add( new AppHomeBusinessItemBean( "2", "带看", Color.parseColor( "#FF7272" ),
                R.mipmap.chk_selected_red ) );
        reportTypes.add( new AppHomeBusinessItemBean( "3", "大定", Color.parseColor( "#C26BE9" ),
                R.mipmap.chk_selected_purple ) );
        reportTypes.add( new AppHomeBusinessItemBean( "4", "业绩确认", Color.parseColor( "#FFB559" ),
                R.mipmap.chk_selected_yellow ) );
        selectTrend = new ArrayList<>();
        // Popup for single-choice project selection in one column. Its data and checks lists start
        // empty and are filled by saveProjectInfo and switchProject.
        project = new FlitratePopupBean<>();
        project.setDate( new ArrayList<>() );
        project.setChecks( new ArrayList<>() );
        project.setShowTitle( true );
        project.setSingle( true );
        project.setColum( 1 );
        project.setTitle( "项目选择" );
        project.setItemtype( 1 );
        // The trend chart starts with only the first report type selected.
        selectTrend.add( reportTypes.get( 0 ) );
        tranlateItmeInfo = new ArrayList<>();
    }

    @Override
    public void saveDetailInfo(AppDeveloperReportBean bean) {
        detailBean = bean;

        // Passes a copy because upDateTrendInfo clears selectTrend before adding datas; passing
        // selectTrend itself would empty the selection.
        upDateTrendInfo( new ArrayList<>( selectTrend ), trendIndex );
    }

    @Override
    public Observable<CommonBean<AppDeveloperReportBean>> queryInfo() {
        AppFlitrateBean bean = getCurrentProject();
        // A null city id is sent when no city is chosen, and "-1" when no valid project is
        // selected.
        return AppHttpFactory.queryDeveloperHomeInfo( getCity() == null ? null : getCity().getCityid(),
                bean == null ? "-1" : bean.getOption_value() );
    }

    @Override
    public List<String> getBusinessTitles() {
        return businessTitles;
    }

    @Override
    public List<AppHomeBusinessItemBean> getBusinessInfo() {
        businessItemBeans.clear();
        // Starts from a freshly constructed item, so the cards still render when no report has
        // been saved or the chosen period list is empty.
        AppDeveloperReportBean.AppDeveloperReportItem info =
                new AppDeveloperReportBean.AppDeveloperReportItem();
        if (detailBean != null) {
            // Index 0 takes the total; indexes 1 to 4 take the last, most recent entry of the
            // week, month, quarter or year list.
            if (businessIndex == 0) {
                info = detailBean.getTotal();
            } else if (businessIndex == 1) {

                if (!CollectionUtils.isEmpty( detailBean.getWeek() )) {
                    info = detailBean.getWeek().get( detailBean.getWeek().size() - 1 );
                }
            } else if (businessIndex == 2) {

                if (!CollectionUtils.isEmpty( detailBean.getMonth() )) {
                    info = detailBean.getMonth().get( detailBean.getMonth().size() - 1 );
                }
            } else if (businessIndex == 3) {

                if (!CollectionUtils.isEmpty( detailBean.getQuarter() )) {
                    info = detailBean.getQuarter().get( detailBean.getQuarter().size() - 1 );
                }
            } else if (businessIndex == 4) {

                if (!CollectionUtils.isEmpty( detailBean.getYear() )) {
                    info = detailBean.getYear().get( detailBean.getYear().size() - 1 );
                }
            }
        }
        // 周、月按万显示，其余按亿显示
        boolean wan = businessIndex == 1 || businessIndex == 2;

        businessItemBeans.add( new AppHomeBusinessItemBean( String.valueOf( info.getBb_num() ), "已报备" ) );
        businessItemBeans.add( new AppHomeBusinessItemBean( String.valueOf( info.getBbyx_num() ), "报备有效" ) );
        businessItemBeans.add( new AppHomeBusinessItemBean( String.valueOf( info.getDk_num() ), "带看" ) );

        String dd_money = TextUtils.isEmpty( info.getDd_money() ) ? "0" : info.getDd_money();
        String c_money = TextUtils.isEmpty( info.getCx_money() ) ? "0" : info.getCx_money();

        // For example, dd_num 3 with dd_money "12.5" at index 1 gives "3/12.5万". A blank money
        // string is shown as "0".
        businessItemBeans.add( new AppHomeBusinessItemBean( String.format( "%d/%s%s", info.getDd_num(),
                dd_money, wan ? "万" : "亿" ), "大定数/金额" ) );
        businessItemBeans.add( new AppHomeBusinessItemBean( String.format( "%d/%s%s", info.getCx_num(),
                c_money, wan ? "万" : "亿" ), "业绩确认数/金额" ) );
        businessItemBeans.add( new AppHomeBusinessItemBean( String.valueOf( info.getWx_num() ), "无效/失效" ) );
        return businessItemBeans;
    }

    @Override
    public void onSwitchBusinessIndex(int position) {
        businessIndex = position;
    }

    @Override
    public List<String> getTrendTitles() {
        return trendTitles;
    }

    @Override
    public List<String> getCoordinateY() {
        List<String> ySize = new ArrayList<>();

        int max = getMaxCoordinateValue();

        // Integer division is exact in practice, since the maximum is always a multiple of 40; for
        // a maximum of 80 the labels are "", 20, 40, 60, 80, with the blank one at the origin.
        int div = max / 4;

        ySize.add( "" );

        for (int i = 1; i < 5; i++) {
            ySize.add( div * i + "" );
        }
        return ySize;
    }

    @Override
    public List<String> getCoordinateX() {
        List<AppDeveloperReportBean.AppDeveloperReportItem> lists = getCurrentReportInfo();

        List<String> ys = new ArrayList<>();
        if (lists != null) {
            for (AppDeveloperReportBean.AppDeveloperReportItem item : lists) {
                ys.add( TextUtils.isEmpty( item.getTitle() ) ? "" : item.getTitle() );
            }
        }

        return ys;
    }

    /**
     * Index 0 returns the day list as is, which may be null or empty. Indexes 1 to 4 return their
     * list only when it is non-empty, and null otherwise. Callers must handle null.
     */
    private List<AppDeveloperReportBean.AppDeveloperReportItem> getCurrentReportInfo() {
        List<AppDeveloperReportBean.AppDeveloperReportItem> lists = null;
        if (detailBean != null) {
            if (trendIndex == 0) {
                lists = detailBean.getDay();
            } else {
                if (trendIndex == 1) {
                    if (!CollectionUtils.isEmpty( detailBean.getWeek() )) {
                        lists = detailBean.getWeek();
                    }
                } else if (trendIndex == 2) {
                    if (!CollectionUtils.isEmpty( detailBean.getMonth() )) {
                        lists = detailBean.getMonth();
                    }
                } else if (trendIndex == 3) {
                    if (!CollectionUtils.isEmpty( detailBean.getQuarter() )) {
                        lists = detailBean.getQuarter();
                    }
                } else if (trendIndex == 4) {
                    if (!CollectionUtils.isEmpty( detailBean.getYear() )) {
                        lists = detailBean.getYear();
                    }
                }
            }
        }
        return lists;
    }

    @Override
    public Map<Integer, List<ChatBean>> getCoordinateValues() {
        return currentShow;
    }

    @Override
    public int getMaxCoordinateValue() {
        // 留出 20% 余量，并向上取整到 40 的倍数
        int temp = (int) (maxValue * 1.2f);

        int div = temp % 40;

        return div == 0 ? temp : (temp / 40 + 1) * 40;
    }

    @Override
    public List<AppHomeBusinessItemBean> getReportTypes() {
        return reportTypes;
    }

    @Override
    public void switchTrendReportType(List<AppHomeBusinessItemBean> datas) {
        upDateTrendInfo( datas, trendIndex );
    }

    private void upDateTrendInfo(List<AppHomeBusinessItemBean> datas, int position) {
        // selectTrend is cleared before datas is copied in, so datas must not be selectTrend
        // itself; the callers pass copies.
        selectTrend.clear();
        trendIndex = position;

        if (datas != null) {
            selectTrend.addAll( datas );
        }
        currentShow.clear();
        // The reset to 40 keeps an empty or all-zero chart at an axis top of 80.
        maxValue = 40;
        List<AppDeveloperReportBean.AppDeveloperReportItem> lists = getCurrentReportInfo();

        if (!CollectionUtils.isEmpty( datas ) && lists != null) {

            for (AppHomeBusinessItemBean item : datas) {

                List<ChatBean> values = new ArrayList<>();
                for (AppDeveloperReportBean.AppDeveloperReportItem value : lists) {
                    int itemValue = 0;
                    // A count code outside "0" to "4" plots zeros for that type.
                    if (CommonUtils.equals( item.getCount(), "0" )) {
                        itemValue = value.getBb_num();
                    } else if (CommonUtils.equals( item.getCount(), "1" )) {
                        itemValue = value.getBbyx_num();
                    } else if (CommonUtils.equals( item.getCount(), "2" )) {
                        itemValue = value.getDk_num();
                    } else if (CommonUtils.equals( item.getCount(), "3" )) {
                        itemValue = value.getDd_num();
                    } else if (CommonUtils.equals( item.getCount(), "4" )) {
                        itemValue = value.getCx_num();
                    }

                    ChatBean bean = new ChatBean( item.getColor(), itemValue );
                    bean.setTitle( item.getTitle() );
                    values.add( bean );
                    // The one-unit headroom keeps the top point below the axis maximum: a peak of
                    // 99 gives maxValue 100, so the axis tops out at 120.
                    maxValue = (int) Math.max( maxValue, bean.getValue() + 1.0f );
                }

                // Keyed by color, so each selected type adds one series with a point for every
                // period in the current list.
                currentShow.put( item.getColor(), values );
            }
        }
    }

    @Override
    public void onSwitchTrendType(int position) {

        trendIndex = position;

        // The chart is rebuilt from a copy of the current selection for the new period.
        upDateTrendInfo( new ArrayList<>( selectTrend ), trendIndex );
    }

    @Override
    public List<ChatBean> getTranlateChatInfo() {

        // Five funnel entries from the total, in stage order, each titled with its count; they are
        // zeros from a fresh item when no report has been saved.
        AppDeveloperReportBean.AppDeveloperReportItem item =
                new AppDeveloperReportBean.AppDeveloperReportItem();

        if (detailBean != null) {
            item = detailBean.getTotal();
        }

        List<ChatBean> list = new ArrayList<>();

        ChatBean bean = new ChatBean( Color.parseColor( "#3364FF" ), item.getBb_num() );
        bean.setTitle( "报备 " + item.getBb_num() );
        list.add( bean );

        bean = new ChatBean( Color.parseColor( "#668BFF" ), item.getBbyx_num() );
        bean.setTitle( "报备有效 " + item.getBbyx_num() );
        list.add( bean );

        bean = new ChatBean( Color.parseColor( "#99B2FF" ), item.getDk_num() );
        bean.setTitle( "带看 " + item.getDk_num() );
        list.add( bean );

        bean = new ChatBean( Color.parseColor( "#CCD8FF" ), item.getDd_num() );
        bean.setTitle( "大定 " + item.getDd_num() );
        list.add( bean );

        bean = new ChatBean( Color.parseColor( "#E6ECFF" ), item.getCx_num() );
        bean.setTitle( "业绩确认 " + item.getCx_num() );
        list.add( bean );

        return list;
    }

    @Override
    public List<AppHomeBusinessItemBean> getTranlateInfo() {
        AppDeveloperReportBean.AppDeveloperReportItem item =
                new AppDeveloperReportBean.AppDeveloperReportItem();
        if (detailBean != null) {
            item = detailBean.getTotal();
        }

        // The same list is cleared and refilled on each call, so earlier references change as
        // well.
        tranlateItmeInfo.clear();

        // A blank rate string is shown as "0%".
        tranlateItmeInfo.add( new AppHomeBusinessItemBean(
                TextUtils.isEmpty( item.getBbyx_rate() ) ? "0%" : item.getBbyx_rate(), "报备有效" ) );
        tranlateItmeInfo.add( new AppHomeBusinessItemBean(
                TextUtils.isEmpty( item.getDk_rate() ) ? "0%" : item.getDk_rate(), "带看转化" ) );
        tranlateItmeInfo.add( new AppHomeBusinessItemBean(
                TextUtils.isEmpty( item.getDd_rate() ) ? "0%" : item.getDd_rate(), "大定转化" ) );
        tranlateItmeInfo.add( new AppHomeBusinessItemBean(
                TextUtils.isEmpty( item.getCx_rate() ) ? "0%" : item.getCx_rate(), "业绩确认转化" ) );
        return tranlateItmeInfo;
    }

    @Override
    public List<AppHomeBusinessItemBean> getClearInfo() {
        AppDeveloperReportBean.AppDeveloperReportItem item =
                new AppDeveloperReportBean.AppDeveloperReportItem();

        if (detailBean != null) {
            item = detailBean.getTotal();
        }
        clearItemBeans.clear();
        // The float amounts are cut to whole numbers by the cast, so 12.9 is shown as "12万".
        clearItemBeans.add( new AppHomeBusinessItemBean( (int) item.getYj_money() + "万", "应结算金额" ) );
        // Type 1 items with a blank value sit between the three amounts as separators, giving five
        // entries.
        AppHomeBusinessItemBean bean = new AppHomeBusinessItemBean( " ", "" );
        bean.setType( 1 );
        clearItemBeans.add( bean );
        clearItemBeans.add( new AppHomeBusinessItemBean( (int) item.getWhk_money() + "万", "待结算金额" ) );
        bean = new AppHomeBusinessItemBean( " ", "" );
        bean.setType( 1 );
        clearItemBeans.add( bean );
        clearItemBeans.add( new AppHomeBusinessItemBean( (int) item.getHk_money() + "万", "已结算金额" ) );

        return clearItemBeans;
    }

    @Override
    public List<ChatBean> getClearChatInfo() {

        AppDeveloperReportBean.AppDeveloperReportItem item =
                new AppDeveloperReportBean.AppDeveloperReportItem();

        if (detailBean != null) {
            item = detailBean.getTotal();
        }

        String djsRate = item.getDjs_rate();
        String yjsRate = item.getYjs_rate();

        float djs = 0, yjs = 0;

        // The "%" is stripped before parsing, so "35.5%" plots 35.5. A null or unparsable rate
        // leaves 0 plotted, and the title shows "-" when the rate is null or empty.
        try {
            djs = Float.parseFloat( djsRate.replace( "%", "" ) );
        } catch (Exception e) {
        }
        try {
            yjs = Float.parseFloat( yjsRate.replace( "%", "" ) );
        } catch (Exception e) {
        }

        List<ChatBean> list = new ArrayList<>();

        ChatBean bean = new ChatBean( Color.parseColor( "#3364FF" ), djs );
        bean.setTitle( "待结算  " + (TextUtils.isEmpty( djsRate ) ? "-" : djsRate) );
        list.add( bean );
        bean = new ChatBean( Color.parseColor( "#FEA618" ), yjs );
        bean.setTitle( "已结算  " + (TextUtils.isEmpty( yjsRate ) ? "-" : yjsRate) );
        list.add( bean );
        return list;
    }

    @Override
    public List<String> getSwitchTitles() {

        return switchTitles;
    }

    @Override
    public Observable<CommonBean<List<AppFlitrateBean>>> queryAllProjectInfo() {
        // Loads the project list for the chosen city, or sends null when none is chosen.
        return AppHttpFactory.queryDeveloperCityDetail(
                cityInfoBean == null ? null : cityInfoBean.getCityid() );
    }

    @Override
    public void saveProjectInfo(List<AppFlitrateBean> datas) {
        // Clears the old selection along with the data, so a stale index cannot point into the new
        // list.
        project.getChecks().clear();
        project.getDate().clear();
        project.getDate().addAll( datas );
    }

    @Override
    public FlitratePopupBean<AppFlitrateBean> getAllOrojectInfo() {
        return project;
    }

    @Override
    public void switchProject(int position) {
        // Keeps exactly one checked index, matching the popup's single-choice mode.
        project.getChecks().clear();
        project.getChecks().add( position );
    }

    @Override
    public AppFlitrateBean getCurrentProject() {
        // Returns null when nothing is selected or the stored index no longer fits the current
        // list.
        if (CollectionUtils.isEmpty( project.getChecks() ) || project.getChecks().get( 0 ) >= project.getDate().size()) {
            return null;
        }
        return project.getDate().get( project.getChecks().get( 0 ) );
    }

    @Override
    public int getBusinessIndex() {
        return businessIndex;
    }

    @Override
    public CityInfoBean getCity() {
        return cityInfoBean;
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfo) {
        // Dropping the projects and the selection forces a reload for the new city; until then
        // getCurrentProject returns null.
        cityInfoBean = cityInfo;
        project.getChecks().clear();
        project.getDate().clear();
    }
}
