/*
 * Shows the detail table for one data-board entry, opened with DataBoardDetailParams under "TRAN".
 * onCreate lets the presenter store the params and configure columns through helper, then refrush
 * loads the first page. The presenter calls back initTitle and showTable. The first showTable
 * builds the table and its sortable header, and later calls only swap rows. Pull-to-refresh and
 * load-more are routed to this activity, and tapping a non-placeholder phone cell starts a call.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.R;
import com.fy.yft.control.AppDataBoardDetailControl;
import com.fy.yft.entiy.AppDataBoardDetailBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.presenter.AppDataBoardDetailPresenter;
import com.fy.yft.ui.widget.table.BubbleTip;
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener;
import com.fy.yft.ui.widget.table.TableTextDrawFormat;
import com.fy.yft.ui.widget.table.title.CustomTableSortTitleDrawFormat;
import com.fy.yft.utils.helper.CallPhoneHelper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据看板详情
 */

public class AppDataBoardDetailActivity extends TableBaseActivity<AppDataBoardDetailBean> implements AppDataBoardDetailControl.IAppDataBoardDetailView, OnRefreshListener, OnLoadMoreListener, OnContentColumnItemClickListener {
    AppDataBoardDetailControl.IAppDataBoardDetailPresenter presenter;

    private PageTableData<AppDataBoardDetailBean> tableData;
    private CustomTableSortTitleDrawFormat format;
    TextView tvTime;
    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_data_borad_detail);
        // Placeholder title. initTitle replaces it with the project name when params are present.
        setWhitToolBar("项目名称");
        initView();
        initData();
        initListener();
        DataBoardDetailParams extra = getIntent().getParcelableExtra("TRAN");
        presenter = new AppDataBoardDetailPresenter(this);
        presenter.saveExtra(extra);
        presenter.initData(helper);
        // Loads through the base activity's paging rather than a separate detail query.
        refrush();

    }

    @Override
    protected void initView() {
        super.initView();
        tvTime = findViewById(R.id.tv_time);
        tvStatus = findViewById(R.id.tv_status);
        smartTable.getProvider().setTip(new BubbleTip(mContext, smartTable.getConfig()){
            @Override
            public boolean isShowTip(Column column, int position) {
                // The tip bubble is allowed on every column.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor(Color.TRANSPARENT);
        lineStyle.setWidth(1);
        helper.setTitleBgColor(getResources().getColor(R.color.color_of_1c234d))
                .setTitleColor(getResources().getColor(R.color.color_of_ffffff))
                .setCellTextColor(getResources().getColor(R.color.color_of_3d3d3d))
                .setVerticalPadding(DeviceUtils.dip2px(this, 12))
                .setTitleLineStyle(lineStyle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The refresh view may be null, and then no refresh or load-more listeners are set.
        if (refresh != null) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }
        helper.setOnContentColumnItemClickListener(this);
    }

    @Override
    public void initTitle(DataBoardDetailParams extraParams) {
        if (extraParams != null) {
            setWhitToolBar(extraParams.getProject_name());
            // Formats the status as "name(count)", for example a count of 3 gives "name(3)".
            tvStatus.setText(String.format("%s(%s)", extraParams.getRange_status_name(), extraParams.getRange_status_num()));
            tvTime.setText(TextUtils.isEmpty(extraParams.getTime_name()) ? "" : extraParams.getTime_name());
        }

    }

    @Override
    public void showTable(List<Column> columns, List<AppDataBoardDetailBean> datas) {
        // The table is set up only on the first call; later calls reuse tableData and only replace
        // its rows.
        if (tableData == null) {
            helper.setShadowCol(0);
            helper.initConfig(smartTable);
            tableData = new PageTableData<>("测试", datas, columns);
            format = new CustomTableSortTitleDrawFormat<AppDataBoardDetailBean>(mContext);
            format.setAllCanSortColum(helper.getColumnSort());
            tableData.setTitleDrawFormat(format);
            smartTable.setOnColumnClickListener(new OnColumnClickListener() {
                @Override
                public void onClick(ColumnInfo columnInfo) {
                    // Only non-parent columns listed by helper.getColumnSort react. Each click
                    // flips the reverse flag and marks the column as sorted. The presenter gets
                    // the new direction and field name, and refrush reloads the data.
                    if (!columnInfo.column.isParent()) {
                        if (helper.getColumnSort().contains(columnInfo.column)) {

                            columnInfo.column.setReverseSort(!columnInfo.column.isReverseSort());
                            format.setSortColumn(columnInfo.column);
                            presenter.switchSort(columnInfo.column.isReverseSort(), columnInfo.column.getFieldName());
                            refrush();
                        }
                    }
                }
            });
            smartTable.setTableData(tableData);

        } else {
            initTable(datas);
        }
    }

    @Override
    public void initTable(List datas) {
        super.initTable(datas);
        // Replaces the table rows with the new page data and redraws.
        tableData.setT(datas);
        smartTable.notifyDataChanged();
    }

    @Override
    Observable<CommonBean<ChannelPageBean<AppDataBoardDetailBean>>> getNetObservable() {
        // Page requests go through the presenter with the current page number.
        return presenter.queryData(currentPage, this);
    }

    @Override
    IDrawFormat getDrawFormat() {
        return new TableTextDrawFormat<AppDataBoardDetailBean>();
    }

    @Override
    public void onContentClick(Column col, String colName, Object value, int position) {
        // Only the two phone columns dial, using colName as the number. Empty text and the "--"
        // placeholder are skipped.
        if ((col.getColumnName().equals("经纪人电话") || col.getColumnName().equals("维护人电话")) && !TextUtils.isEmpty(colName) && !TextUtils.equals(colName, "--")) {
            CallPhoneHelper.call(colName,this);
        }
    }

}
