/*
 * Hosts a performance table screen: a row of single-select time tabs, a previous/next time
 * switcher, picker dialogs and a paged, sortable SmartTable, with this fragment acting as the view
 * for a presenter. initData sets up cell formatting and the TableHelper, then hands the launch
 * arguments and the helper to the presenter and asks it to load everything. Every user change of
 * tab, period, picker value or sort column goes to the presenter first and then through refrush,
 * which queries again from the start with the loading indicator shown. Results come back through
 * initTabs and initTable, and the task callbacks close the refresh layout's refresh and load-more
 * states.
 */
package com.fy.yft.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.fy.androidlibrary.net.rx.BaseObserver;
import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.control.AppPerformanceTableControl;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.AppFollowDataBoardDetailParams;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.QuarterInfo;
import com.fy.yft.presenter.performance.PerformancePersonTablePresenter;
import com.fy.yft.ui.activity.AppFollowBoardDetailActivity;
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.ui.widget.table.format.XMultiLineFormat;
import com.fy.yft.ui.widget.table.provider.CustomTableProvider;
import com.fy.yft.ui.widget.table.title.PerformanceTableSortTitleDrawFormat;
import com.fy.yft.utils.PickerDialogUtils;
import com.fy.yft.widget.TimeSwitchLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerformanceTableFragment extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener, OnContentColumnItemClickListener, AppPerformanceTableControl.IPerformanceTableView,
        AutoSingleSelectListener<String>, View.OnClickListener, TimeSwitchLayout.OnTimeSwitchListener {

    AutoLineLayout autoLayout;
    TimeSwitchLayout timeSwitchLayout;
    SmartTable<AppDataBoardBean> smartTable;
    XRefreshLayout refresh;
    TableHelper helper;

    PageTableData<AppDataBoardBean> tableData;
    /**
     * Read from the IS_FROM_ACT argument; when true the table gets a custom provider and the first
     * row is left out of the 维护门店数 click handling.
     */
    boolean isFromAct;

    /**
     * Each picker is created on first use and reused afterwards.
     */
    OptionsPickerView optionsPickerQuarter, optionsPickerView, optionsPickerYear;

    private AutoTagAdapter<String> tagAdapter;

    AppPerformanceTableControl.IPerformanceTablePresenter presenter;

    /**
     * Gates onTaskStart so the base start handling runs only for requests started while this is
     * true; refrush sets it, a successful task clears it, and a failure leaves it as it is.
     */
    private boolean isFirst = true;//是否第一次刷新
    /**
     * Shared cell formatter; initTable later gives it the shadow column name, so it must exist
     * before the first table result arrives.
     */
    private XMultiLineFormat multiLineDrawFormat;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_performance_table, null, false);
        autoLayout = view.findViewById(R.id.auto_layout);
        timeSwitchLayout = view.findViewById(R.id.time_switch);
        refresh = view.findViewById(R.id.refresh);
        smartTable = view.findViewById(R.id.table);
        return view;
    }


    @Override
    protected void initData() {
        super.initData();
        // With no arguments the defaults are an empty city, type 1, no TRAN payload and isFromAct
        // false; with arguments present, a missing city key yields null rather than the empty
        // string.
        String currentCity = getArguments() != null ? getArguments().getString(Param.CURRENT_CITY) : "";
        int type = getArguments() != null ? getArguments().getInt(Param.TYPE) : 1;
        String tran = getArguments() != null ? getArguments().getString("TRAN") : null;
        isFromAct = getArguments() != null && getArguments().getBoolean(Param.IS_FROM_ACT, false);

        multiLineDrawFormat = new XMultiLineFormat(getContext());
        // Decides per cell whether the formatter treats it as clickable: only the 维护门店数 column
        // qualifies, and only when its text parses as an integer above zero, so "3" is clickable
        // while "0", "" or "-" are not. A parse failure is printed and leaves it false, and with
        // isFromAct the first row is excluded as well.
        multiLineDrawFormat.setCellIsClick(new XMultiLineFormat.OnClickCell() {
            @Override
            public boolean clickable(Column<?> column, int position) {
                if ("维护门店数".equals(column.getColumnName())) {
                    boolean canClick = false;
                    String value = column.format(position);
                    try {
                        canClick = !TextUtils.isEmpty(value) && Integer.parseInt(value) > 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isFromAct) {
                        return position > 0 && canClick;
                    }
                    return canClick;
                }
                return false;
            }
        });
        // For the isFromAct variant, SmartTable's private provider field is replaced by reflection
        // with a CustomTableProvider set up with columns 0 and 1, which is then also registered
        // with the table's matrix helper; any failure is only printed and the table keeps its own
        // provider.
        if(isFromAct){
            try {
                CustomTableProvider cutomTableProvider = new CustomTableProvider(true,1,true);
                cutomTableProvider.setDrawTextCol(new int[]{0,1});
                Class class1 = smartTable.getClass();
                Field field = class1.getDeclaredField("provider");
                field.setAccessible(true);
                field.set(smartTable, cutomTableProvider);
                smartTable.getMatrixHelper().register(cutomTableProvider);
            }catch (Exception e){
                e.printStackTrace();
            }



        }
        // The helper must be configured before the presenter is built, because saveInfo receives
        // it and initTable later reads its shadow, sort and config settings.
        helper = new TableHelper(mContext);
        helper.setOnContentColumnItemClickListener(this);
        helper.setTitleBgColor(ContextCompat.getColor(mContext, R.color.color_of_fdefee))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_of_ec4b39))
                .setVerticalPadding(DeviceUtils.dip2px(mContext, 15))
                .setHorizontalPadding(DeviceUtils.dip2px(mContext, 10))
                .setTableTextDraw(multiLineDrawFormat);

        presenter = new PerformancePersonTablePresenter(PerformanceTableFragment.this, isFromAct);
        presenter.saveInfo(type, currentCity, tran, helper);
        presenter.queryAllInfo(this, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (refresh != null) {
            refresh.setOnRefreshListener(PerformanceTableFragment.this);
            refresh.setOnLoadMoreListener(this);
        }
        timeSwitchLayout.setOnTimeSwitchListener(this);
    }

    @Override
    public void resetLoadMore() {
        // Counterpart of showNoMore, which calls the same method with false after a delay.
        refresh.loadmoreFinished(true);
    }

    @Override
    public void showTimeFilter(Calendar selectedDate, Calendar startData, Calendar endData, boolean type[], boolean showYear) {
        // Range and initial date come from the presenter; picking a date updates the presenter's
        // period and reloads. Only the year label is set, and only when showYear is true; all
        // other unit labels stay blank.
        TimePickerView selectTime = PickerDialogUtils.creatTimePicker(getContext(), startData, endData, selectedDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                presenter.switchTime(date);
                refrush();
            }
        }, type).setLabel(showYear ? "年" : "", "", "", "", "", "").build();
        selectTime.show();
    }

    @Override
    public void showTimeYear(List<QuarterInfo> years, int defaultPositon) {
        // Built only on the first call, so its option list and listener keep the years list passed
        // then; later calls just move the selection to defaultPositon and show it.
        if (optionsPickerYear == null) {
            optionsPickerYear = PickerDialogUtils.initPickerDialog(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the year of the current moment is replaced; month and day stay those of
                    // now before the date goes to switchTime.
                    Calendar calendar = Calendar.getInstance();
                    QuarterInfo yearTemp = years.get(options1);
                    calendar.set(Calendar.YEAR, yearTemp.getValue());
                    presenter.switchTime(calendar.getTime());
                    refrush();
                }
            });
            optionsPickerYear.setPicker(years);
        }
        optionsPickerYear.setSelectOptions(defaultPositon);
        optionsPickerYear.show();
    }

    @Override
    public void showQuarterTimeFilter(List<QuarterInfo> year, List<List<QuarterInfo>> quarter, int yearpos, int quarterPos) {
        // Two-level picker: the first index picks a year and the second indexes that year's
        // quarter list, so choosing (1, 2) passes year.get(1) and quarter.get(1).get(2) to
        // switchQuarter. Like the year picker it is created once and then only re-selected.
        if (optionsPickerQuarter == null) {
            optionsPickerQuarter = PickerDialogUtils.initPickerDialog(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    presenter.switchQuarter(year.get(options1).getValue(), quarter.get(options1).get(options2).getValue());
                    refrush();
                }
            });
            optionsPickerQuarter.setPicker(year, quarter);
        }
        optionsPickerQuarter.setSelectOptions(yearpos, quarterPos);
        optionsPickerQuarter.show();
    }

    @Override
    public void showWeekPicker(List<ChannelWeekInfo> weeks, List<List<ChannelWeekInfo>> timePickers, int selectFirst, int selectSecond) {
        // Built the same way; only the second-level ChannelWeekInfo goes to the presenter, and the
        // first level serves only to group the weeks.
        if (optionsPickerView == null) {
            optionsPickerView = PickerDialogUtils.initPickerDialog(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    presenter.switchWeek(timePickers.get(options1).get(options2));
                    refrush();
                }
            });
            optionsPickerView.setPicker(weeks, timePickers);
        }
        optionsPickerView.setSelectOptions(selectFirst, selectSecond);
        optionsPickerView.show();
    }

    /**
     * Every filter or sort change goes through here: isFirst is set again so the loading indicator
     * shows, and the query restarts from the beginning.
     */
    private void refrush() {
        isFirst = true;
        presenter.queryInfo(this, true);
    }

    @Override
    public void switchTime(String timeTitle, boolean enableLast, boolean enableNext) {
        timeSwitchLayout.setTitle(CommonUtils.getText(timeTitle));
        // The enable flags come from the presenter; onClickLast and onClickNext still ask it
        // before reloading.
        timeSwitchLayout.setEnableLast(enableLast);
        timeSwitchLayout.setEnableNext(enableNext);
    }

    @Override
    public void jump2Detail(AppFollowDataBoardDetailParams params) {
        Intent intent = new Intent(mContext, AppFollowBoardDetailActivity.class);
        // Passed under the TRAN key, the same key initData reads from this fragment's own
        // arguments.
        intent.putExtra("TRAN", params);
        startActivity(intent);
    }

    @Override
    public void showNoMore() {
        // Waits 200 ms, then, through the shared scheduler transformer, calls
        // loadmoreFinished(false). The observer is given no view.
        Observable.just(1).delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.getSchedulersObservableTransformer()).subscribe(new BaseObserver<Integer>(null) {

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                refresh.loadmoreFinished(false);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh passes true like refrush, but it leaves isFirst alone, so after the
        // first success it shows no loading indicator.
        presenter.queryInfo(this, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks the presenter for the next page instead of a reload.
        presenter.queryInfo(this, false);
    }

    @Override
    public void onTaskStart(Disposable d) {
        // Requests started while isFirst is false skip the base class's start handling.
        if (isFirst) {
            super.onTaskStart(d);
        }
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        // Both states are finished because this one callback serves refresh and load-more alike.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        isFirst = false;
    }

    @Override
    public void onTaskFail(Throwable e, int code, String msg) {
        // isFirst is not cleared here, so the next request after a failure still goes through the
        // base start handling.
        super.onTaskFail(e, code, msg);
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }


    /**
     * 点击表格内容单元格
     *
     * @param column
     * @param value
     * @param familyId
     * @param position
     */
    @Override
    public void onContentClick(Column column, String value, Object familyId, int position) {
        // Mirrors the clickable rule set in initData: with isFromAct the first row is ignored, and
        // only 维护门店数 cells are passed on to the presenter.
        if(isFromAct&&position == 0){
            return;
        }

        if ("维护门店数".equals(column.getColumnName())) {//点击门店去详情
            presenter.onClickContent(column.getColumnName(), value, position);
        }


    }


    @Override
    public void initTabs(List<String> tab, int selectPosition) {
        // The tag row is set up once, with six tags per line, single selection and no way to
        // deselect every tag; later calls only replace the texts and redraw them.
        if (tagAdapter == null) {
            tagAdapter = new PerformanceTableFragment.StandAdapter();
            tagAdapter.setDatas(tab);
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            autoLayoutHelper.setColumn(6);
            autoLayoutHelper.setvGap(DeviceUtils.dip2px(getContext(), 12));
            autoLayoutHelper.setType(1);
            autoLayoutHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));
            autoLayout.setHelper(autoLayoutHelper);
            tagAdapter.setSelectsPosition(selectPosition);
            tagAdapter.setCanEmpty(false);//是否可以全部取消
            tagAdapter.setSingle(true);//是否单选
            tagAdapter.setSingleSelectedListener(PerformanceTableFragment.this);
            autoLayout.setAdapter(tagAdapter);
        } else {
            tagAdapter.setDatas(tab);
            tagAdapter.notifyAllItemChange();
        }
    }

    @Override
    public void initTable(List<Column> columns, List results, String shadowName, int shadowCol, Column<String> sortColumn) {
        // The first result builds the table: shadow column, helper config, sort title format and
        // the column click listener. Later results only swap rows and columns, so the shadowName,
        // shadowCol and sortColumn of those calls are not applied.
        if (tableData == null) {
            helper.setShadowCol(shadowCol);
            helper.initConfig(smartTable);
            tableData = new PageTableData<AppDataBoardBean>("测试", results, columns);
            tableData.setSortColumn(sortColumn);
            PerformanceTableSortTitleDrawFormat titleDrawFormat = new PerformanceTableSortTitleDrawFormat(mContext);
            titleDrawFormat.setShadowName(shadowName);
            multiLineDrawFormat.setShadowName(shadowName);
            titleDrawFormat.setSortColumn(tableData);
            titleDrawFormat.setAllCanSortColum(helper.getColumnSort());
            tableData.setTitleDrawFormat(titleDrawFormat);
            smartTable.setOnColumnClickListener(new OnColumnClickListener() {
                @Override
                public void onClick(ColumnInfo columnInfo) {
                    // Only leaf columns that the helper allows to sort react. Each tap flips that
                    // column's direction, makes it the sort column for the title format, and
                    // passes the direction and field name to the presenter before reloading.
                    if (!columnInfo.column.isParent() && helper.canSort(columnInfo.column)) {
                        columnInfo.column.setReverseSort(!columnInfo.column.isReverseSort());
                        tableData.setSortColumn(columnInfo.column);
                        presenter.switchSort(columnInfo.column.isReverseSort(), columnInfo.column.getFieldName());
                        refrush();
                    }
                }
            });
            smartTable.setTableData(tableData);
        } else {
            tableData.setT(results);
            tableData.setColumns(columns);
            smartTable.notifyDataChanged();
        }
    }

    @Override
    public void switchTimeFiliter(boolean visible) {
        timeSwitchLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onAutoSingleSelected(int position, String tag, boolean isSelected) {
        // Only selection events switch the time tab and trigger a reload.
        if (isSelected) {
            presenter.switchTimeTab(position);
            refrush();
        }
    }

    @Override
    public void onClick(View v) {
        // The ll_time view opens the presenter's time filter.
        if (v.getId() == R.id.ll_time) {
            presenter.onShowTimeFilter(this);
        }
    }

    @Override
    public void onClickTime(String time) {
        presenter.onShowTimeFilter(PerformanceTableFragment.this);
    }

    @Override
    public void onClickNext() {
        // The presenter reports whether the period actually moved, and the table reloads only in
        // that case.
        if (presenter.onClickNext()) {
            refrush();
        }
    }

    @Override
    public void onClickLast() {
        if (presenter.onClickLast()) {
            refrush();
        }
    }

    /**
     * Tag views for the time tabs: fixed 58 by 30 dp centred TextViews with 14 dp text, where
     * selection switches between bold and normal weight and between two colour resources.
     */
    private class StandAdapter extends AutoTagAdapter<String> {

        @Override
        protected void initView(View child, int position, String o, boolean isSelected) {

            // Views other than TextView are left unchanged.
            if (child instanceof TextView) {
                TextView textView = ((TextView) child);
                textView.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(isSelected ? R.color.color_of_ef4034 : R.color.color_of_222222));
                textView.setText(o);
            }
        }

        @Override
        public View onCreateView(ViewGroup itemView, int viewType) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtils.dip2px(mContext, 58), DeviceUtils.dip2px(mContext, 30)));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

    }
}
