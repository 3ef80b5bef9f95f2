/*
 * Fragment that shows a paged performance table in a SmartTable, with a pull-to-refresh layout, a
 * date bar with previous and next buttons, and a city selector. The presenter runs all queries and
 * calls back into this view through initTable, switchTime, switchCity, switchTopInfo, showNoMore
 * and the task hooks. The views found in initView must exist before initData runs, because
 * initData configures smartTable and refresh and starts the first query. The isFirst flag is
 * shared state: user-driven reloads set it to true so the base loading handling runs, and a
 * successful task clears it.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.fy.androidlibrary.net.rx.BaseObserver;
import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.control.AppPerformanceContractTableControl;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.AppHousePerformanceContractCityTranParams;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.presenter.performance.PerformancePersonContractTablePresenter;
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.ui.widget.table.format.ClickDrawFormat;
import com.fy.yft.ui.widget.table.format.XMultiLineFormat;
import com.fy.yft.ui.widget.table.provider.CustomTableProvider;
import com.fy.yft.ui.widget.table.title.MultiLineTableSortTitleDrawFormat;
import com.fy.yft.utils.PickerDialogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerformanceContractTableFragment extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        OnContentColumnItemClickListener, AppPerformanceContractTableControl.IPerformanceContractTableView, View.OnClickListener {

    /**
     * Table mode read from the arguments (default 0). It picks the cell draw format, whether
     * load-more is allowed, whether the first column is text-drawn, and which title names hide
     * their left line.
     */
    private int type;

    SmartTable<AppDataBoardBean> smartTable;

    TableHelper helper;

    AppPerformanceContractTableControl.IPerformanceContractTablePresenter presenter;

    PageTableData<AppDataBoardBean> tableData;

    XRefreshLayout refresh;

    /**
     * While true, onTaskStart forwards to the base class. onTaskSuccess clears it, and refrush
     * sets it again, so pull-to-refresh and load-more after a success skip that base handling.
     */
    private boolean isFirst = true;

    /**
     * Holds either a ClickDrawFormat (type 0) or an XMultiLineFormat (other types). Later code
     * checks the concrete class before calling setShadowName or setClickCellMaps.
     */
    private TextDrawFormat multiLineDrawFormat;

    TextView tvTime;

    ImageView bt_last;
    ImageView bt_next;

    ViewGroup ll_city;
    ViewGroup ll_time;

    TextView tv_city;

    @Override
    protected View initView(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_performance_contract_table, null, false);
        smartTable = inflate.findViewById(R.id.table);
        refresh = inflate.findViewById(R.id.refresh);
        tvTime = inflate.findViewById(R.id.tv_time);
        ll_time = inflate.findViewById(R.id.ll_time);
        bt_last = inflate.findViewById(R.id.bt_last);
        bt_next = inflate.findViewById(R.id.bt_next);

        ll_city = inflate.findViewById(R.id.ll_city);
        tv_city = inflate.findViewById(R.id.tv_city);
        return inflate;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments the mode falls back to 0, so load-more is turned off below.
        type = getArguments() != null ? getArguments().getInt(Param.TYPE) : 0;
        // This block runs only when IS_FROM_ACT is set. It swaps SmartTable's private "provider"
        // field for a CustomTableProvider through reflection and registers that provider with the
        // matrix helper. On any exception the stack trace is printed and setup continues.
        if ((getArguments() != null ? getArguments().getBoolean(Param.IS_FROM_ACT, false) : false)) {
            try {
                CustomTableProvider customTableProvider = new CustomTableProvider(true, 0, true);
                if (1 == type) {
                    // In mode 1 the custom provider text-draws column index 0.
                    customTableProvider.setDrawTextCol(new int[]{0});
                }
                Class tableClass = smartTable.getClass();
                Field field = tableClass.getDeclaredField("provider");
                field.setAccessible(true);
                field.set(smartTable, customTableProvider);
                smartTable.getMatrixHelper().register(customTableProvider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Mode 0 loads one page only, so load-more is disabled, and its cells use the clickable
        // format that refrushClickContent later feeds.
        if (type == 0) {
            refresh.setEnableLoadMore(false);
            multiLineDrawFormat = new ClickDrawFormat(getContext());
        } else {
            multiLineDrawFormat = new XMultiLineFormat(getContext());
        }
        helper = new TableHelper(getContext());
        //阴影列
        helper.setShadowCol(0);
        helper.setOnContentColumnItemClickListener(this);
        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor(Color.parseColor("#f9e6e6"));
        lineStyle.setWidth(DeviceUtils.dip2px(1));
        helper.setTitleBgColor(getResources().getColor(R.color.color_of_fdefee)).setTitleColor(getResources().getColor(R.color.color_of_ec4b39))
                .setVerticalPadding(DeviceUtils.dip2px(getContext(), 15))
                .setHorizontalPadding(DeviceUtils.dip2px(getContext(), 10)).setTitleLineStyle(lineStyle).setTableTextDraw(multiLineDrawFormat);
        String city = getArguments() != null ? getArguments().getString(Param.CURRENT_CITY) : "";
        presenter = new PerformancePersonContractTablePresenter(this, type);
        AppPerformanceContractPersonSearchInfoBean mAppPerformanceContractPersonSearchInfoBean = getArguments() != null ? (AppPerformanceContractPersonSearchInfoBean)
                getArguments().getParcelable(Param.SEARCH) : null;
        // The presenter keeps the city, the optional search bean and the helper before the first
        // query, so queryAllInfo can use them.
        presenter.saveInfo(city, mAppPerformanceContractPersonSearchInfoBean, helper);
        // Starts the initial load while isFirst is still true, so the base task handling runs for
        // it.
        presenter.queryAllInfo(this, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (refresh != null) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }
        ll_time.setOnClickListener(this);
        bt_last.setOnClickListener(this);
        bt_next.setOnClickListener(this);
        ll_city.setOnClickListener(this);
    }

    @Override
    public void resetLoadMore() {
        // Re-enables loading more pages, undoing the no-more state that showNoMore sets.
        refresh.loadmoreFinished(true);
    }

    @Override
    public void showTimeFilter(Calendar addDay, Calendar startDay, Calendar endDay, boolean[] type) {
        // A start date later than the end date leaves no valid range, so only a toast is shown and
        // no picker opens.
        if (startDay.after(endDay)) {
            ToastUtils.getInstance().show("日期错误");
            return;
        }

        PickerDialogUtils.creatTimePicker(getContext(), startDay, endDay, addDay, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date goes to the presenter first, so the reload that follows queries
                // the new date.
                presenter.switchTime(date);
                refrush();
            }
        }, type).build().show();
    }

    /**
     * Reload used after user actions (date, sort, city): it marks the load as first so the base
     * loading handling runs again, then asks the presenter for the first page.
     */
    private void refrush() {
        isFirst = true;
        presenter.queryInfo(this, true);
    }

    @Override
    public void switchTime(String time, boolean last, boolean next) {
        // Null text becomes empty. Each flag picks the image of its button: true gives
        // ic_go_b2b2b2 and false gives ic_go_4cb2b2b2.
        tvTime.setText(time == null ? "" : time);
        bt_next.setImageResource(next ? R.drawable.ic_go_b2b2b2 : R.drawable.ic_go_4cb2b2b2);
        bt_last.setImageResource(last ? R.drawable.ic_go_b2b2b2 : R.drawable.ic_go_4cb2b2b2);

    }

    //跳转业绩详情
    @Override
    public void onClickTable(String time, String clickColumn, String city, int type) {
        AppHousePerformanceContractCityTranParams mTran = new AppHousePerformanceContractCityTranParams();
        mTran.setAreaCityCode(city);
        mTran.setRecordDate(time);
        mTran.setRequestField(clickColumn);
        // The flag is true only when the clicked field equals "ljqymds" ignoring case, so
        // "LJQYMDS" gives true and any other field gives false.
        mTran.setLeiji("ljqymds".equalsIgnoreCase(clickColumn));
        ArouterUtils.getInstance().builder("/app/activity_app_house_performance_contract_detail")
                .withParcelable("TRAN", mTran).navigation(getContext())
        ;
    }

    // 刷新点过的位置
    @Override
    public void refrushClickContent(Map<Integer, List<String>> clickCellMaps) {
        // Only the mode-0 clickable format tracks clicked cells, so for XMultiLineFormat the map
        // is ignored.
        if (multiLineDrawFormat instanceof ClickDrawFormat) {
            ((ClickDrawFormat) multiLineDrawFormat).setClickCellMaps(clickCellMaps);
        }
    }

    //跳转城市
    @Override
    public void onClickJump2SelectCity(AppPerformanceContractCityInfoBean mInfo) {
        // A null city info sends an empty CITY_NAME. The chosen city comes back through
        // onMessageEvent.
        ArouterUtils.getInstance().builder("/app/app_activity_app_city_choose").withString("CITY_NAME", mInfo != null ? mInfo.getAreaCityName() : "").navigation(mContext);
    }

    //更新头部信息框显示
    @Override
    public void switchTopInfo(boolean canShow) {
        int visibility = canShow ? View.VISIBLE : View.GONE;
        ll_city.setVisibility(visibility);
        // Reports the visibility change to the GrowingIO agent as well as applying it.
        VdsAgent.onSetViewVisibility(ll_city, visibility);
    }

    //更新切换的城市需要传递
    @Override
    public void switchCity(AppPerformanceContractCityInfoBean mCurrentCityInfo) {
        // A null city leaves the label unchanged.
        if (mCurrentCityInfo != null) {
            tv_city.setText(mCurrentCityInfo.getAreaCityName());
        }
    }

    @Override
    public void showNoMore() {
        // Emits one value after 200 ms through RxUtils' scheduler transformer, then marks
        // load-more as finished with no more data.
        Observable.just(1)
                .delay(200, TimeUnit.MILLISECONDS).compose(
                RxUtils.getSchedulersObservableTransformer()).subscribe(new BaseObserver<Integer>(null) {
            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                refresh.loadmoreFinished(false);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike refrush, isFirst is left as is, so after a successful load a pull-to-refresh does
        // not trigger the base start handling.
        presenter.queryInfo(this, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks the presenter for the next page instead of the first.
        presenter.queryInfo(this, false);
    }

    @Override
    public void onTaskStart(Disposable d) {
        if (isFirst) {
            super.onTaskStart(d);
        }
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        // Both spinners are stopped because the same callback ends refresh and load-more tasks.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        isFirst = false;
    }

    @Override
    public void onTaskFail(Throwable e, int code, String msg) {
        super.onTaskFail(e, code, msg);
        refresh.finishLoadMore();
        // isFirst is not cleared on failure, so the next load still runs the base start handling.
        refresh.finishRefresh();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onContentClick(Column column, String value, Object data, int position) {
        // Only the column, value and position reach the presenter; the row data object is dropped.
        presenter.onContentClick(column, value, position);
    }

    @Override
    public void initTable(List<Column> columns, List mUsualDoorListInfoList, String fieldName, int shadowCol, Column<String> sortColumn) {
        // The first call builds the table config, the title format, the hide-left-line names and
        // the column click listener. Later calls only swap rows and columns and redraw, so their
        // fieldName, shadowCol and sortColumn arguments are ignored.
        if (tableData == null) {
            helper.setShadowCol(shadowCol);
            helper.initConfig(smartTable);
            tableData = new PageTableData<AppDataBoardBean>("测试", mUsualDoorListInfoList, columns);
            tableData.setSortColumn(sortColumn);
            MultiLineTableSortTitleDrawFormat titleDrawFormat = new MultiLineTableSortTitleDrawFormat(mContext);
            //设置阴影列
            titleDrawFormat.setShadowName(fieldName);
            // Hiding the left line is turned on, and it applies to the names in the map built
            // next, which depend on the mode.
            titleDrawFormat.setIsHideLeftLine(true);
            HashMap<String, String> hideLeftLineName = new HashMap<>();
            if (type == 0) {
                hideLeftLineName.put("框架签约门店数", "框架签约门店数");
                hideLeftLineName.put("当日签约", "当日签约");
            } else if (type == 1) {
                hideLeftLineName.put("拓维城市", "拓维城市");
            } else if (type == 2) {
                hideLeftLineName.put("拓维城市", "拓维城市");
            }

            titleDrawFormat.setHideLeftLineName(hideLeftLineName);
            // The same shadow field name goes to the cell format so body and title shade the same
            // column.
            if (multiLineDrawFormat instanceof ClickDrawFormat) {
                ((ClickDrawFormat) multiLineDrawFormat).setShadowName(fieldName);
            } else if (multiLineDrawFormat instanceof XMultiLineFormat) {
                ((XMultiLineFormat) multiLineDrawFormat).setShadowName(fieldName);
            }
            titleDrawFormat.setSortColumn(tableData);
            titleDrawFormat.setAllCanSortColum(helper.getColumnSort());


            tableData.setTitleDrawFormat(titleDrawFormat);
            smartTable.setOnColumnClickListener(new OnColumnClickListener() {
                @Override
                public void onClick(ColumnInfo columnInfo) {
                    // Parent (group) columns and columns the helper marks as not sortable ignore
                    // clicks. For a sortable column each click flips the reverse flag: ascending
                    // becomes reverse, reverse becomes ascending. The new direction and field go
                    // to the presenter and the table reloads from the first page.
                    if (!columnInfo.column.isParent() && helper.canSort(columnInfo.column)) {
                        columnInfo.column.setReverseSort(!columnInfo.column.isReverseSort());
                        tableData.setSortColumn(columnInfo.column);
                        presenter.switchSort(columnInfo.column.isReverseSort(), columnInfo.column.getFieldName());
                        refrush();
                    }
                }
            });
            // The data is attached after the title format and the click listener are set, so the
            // first draw already uses them.
            smartTable.setTableData(tableData);
        } else {
            // Reuses the existing PageTableData, so the sort column and title format set on the
            // first build stay in place.
            tableData.setT(mUsualDoorListInfoList);
            tableData.setColumns(columns);
            smartTable.notifyDataChanged();
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_time) {
            presenter.onShowTimeFilter(this);
        } else if (v.getId() == R.id.bt_last) {
            // lastDay and nextDay return whether the date moved, and the table reloads only when
            // it did.
            if (presenter.lastDay(this))
                refrush();
        } else if (v.getId() == R.id.bt_next) {
            if (presenter.nextDay(this))
                refrush();
        } else if (v.getId() == R.id.ll_city) {
            presenter.onClickJump2SelectCity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Only CHOOSE_CITY events are handled. The event object is cast to CityInfoBean, copied
        // into the presenter's city bean (code, name, pinyin as first letter), and the table
        // reloads for that city.
        if (event.getTag().equals("CHOOSE_CITY")) {
            CityInfoBean mCityInfoBean = (CityInfoBean) event.getObject();
            AppPerformanceContractCityInfoBean mInfo = new AppPerformanceContractCityInfoBean();
            mInfo.setAreaCityCode(mCityInfoBean.getCity_code());
            mInfo.setAreaCityName(mCityInfoBean.getCityname());
            mInfo.setAreaCityFirstLetter(mCityInfoBean.getPinyin());
            presenter.switchCity(mInfo);
            refrush();
        }
    }

}
