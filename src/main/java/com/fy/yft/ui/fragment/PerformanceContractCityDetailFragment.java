/*
 * Shows a paged, sortable table of contract detail rows for one city, filtered by the arguments
 * the fragment receives. onCreate copies those arguments into tableParam, and initData builds the
 * column list, requests data and creates the table. Each request sets the current page on
 * tableParam, and each response is scanned for rows flagged "-1"; their positions are kept in tags
 * and handed to the tag draw format. Tapping a sortable header writes the sort name and direction
 * into tableParam and reloads, while tapping the city cell of a flagged row opens an explanatory
 * dialog.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppHousePerformanceContractCityTranParams;
import com.fy.yft.entiy.AppPerformanceContractDetailBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.PerformanceContractTableParam;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener;
import com.fy.yft.ui.widget.table.format.MultiLineTagDrawFormat;
import com.fy.yft.ui.widget.table.title.MultiLineTableSortTitleDrawFormat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerformanceContractCityDetailFragment extends TableBaseFragment<AppPerformanceContractDetailBean> implements
        OnContentColumnItemClickListener {
    /**
     * Read from the Param.TYPE argument; only a value of 1 adds the maintainer or store filter.
     */
    int type;
    PerformanceContractTableParam tableParam = new PerformanceContractTableParam();
    PageTableData<AppPerformanceContractDetailBean> tableData;


    /**
     * Positions within the latest response's data list whose flag is "-1"; rebuilt on every
     * response and checked in onContentClick.
     */
    List<Integer> tags = new ArrayList<>();
    private List<Column> columnsTitles = new ArrayList<>();
    /**
     * Passed as the third argument when the approval-date column is built.
     */
    private boolean isLeiji;
    /**
     * Sent to the server, and also decides whether the evaluation-date column is shown.
     */
    private String requestField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(Param.TYPE);
            // The parcelable is used without a null check, so it must be present under "TRAN"
            // whenever arguments are set.
            AppHousePerformanceContractCityTranParams temp = getArguments().getParcelable("TRAN");
            String areaCityCode = temp.getAreaCityCode();
            String recordDate = temp.getRecordDate();
            requestField = temp.getRequestField();
            tableParam.setRequestField(requestField);
            tableParam.setAreaCityCode(areaCityCode);
            tableParam.setRecordDate(recordDate);
            isLeiji = temp.isLeiji();
            if (type == 1) {
                // When type is 1, a parcel type of 0 filters by maintainer code and any other
                // value filters by store number.
                if (temp.getType() == 0) {
                    tableParam.setPmlsMaintainCode(temp.getPmlsMaintainCode());
                } else {
                    tableParam.setStoreNo(temp.getStoreNo());
                }
            }

        }
        // Set outside the arguments check, so every request targets this endpoint even when there
        // are no arguments.
        tableParam.setFunctionName("/yftApi/frameContractTrace/queryFrameContractTraceDetail");
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(com.fy.yft.R.layout.refrush_table, null, false);
    }


    @Override
    protected void initData() {
        super.initData();
        // Columns are built before initTable because the table is created from columnsTitles.
        initTitleColumn();
        refrush();
        initTable(lists);
        helper.setOnContentColumnItemClickListener(this);
    }

    @Override
    Observable<CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>>> getNetObservable() {
        // Copies the base class's page counter into the request so each fetch asks for the current
        // page.
        tableParam.setCurrPage(currentPage);
        return AppHttpFactory.queryPerformanceContractCityDetailInfo(tableParam)
                .map(new Function<CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>>, CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>>>() {
                    @Override
                    public CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>> apply(CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>> bean) throws Exception {
                        if (bean.getTData() != null && bean.getTData().getDataList() != null) {
                            List<AppPerformanceContractDetailBean> data = bean.getTData().getDataList();
                            // tags is updated only when drawFormat is the tag format, and it is
                            // cleared first so positions from an earlier response don't linger.
                            // Example: flags "1", "-1", "0", "-1" give tags [1, 3].
                            if (drawFormat instanceof MultiLineTagDrawFormat) {
                                tags.clear();
                                for (int i = 0; i < data.size(); i++) {
                                    if ("-1".equals(data.get(i).getFlag())) {
                                        tags.add(i);
                                    }
                                }
                                ((MultiLineTagDrawFormat) drawFormat).setTags(tags);
                            }
                        }
                        // The response passes through unchanged; this step only records the
                        // flagged positions as a side effect.
                        return bean;
                    }
                });
    }


    @Override
    IDrawFormat getDrawFormat() {
        // Supplies the tag-aware cell format that the step in getNetObservable passes tags to.
        return new MultiLineTagDrawFormat<>(getContext());
    }

    @Override
    public void initTable(List lists) {
        super.initTable(lists);
        // Makes the city column (index 0, titled 拓维城市) the shadow column, with no initial sort
        // column.
        initTable(columnsTitles, lists, "拓维城市", 0, null);
    }

    public void initTable(List<Column> columns, List<AppPerformanceContractDetailBean> tableBeans, String shadowTitle, int shadowCol, Column<String> sortColum) {
        // The first call builds and configures the table; later calls only swap in new rows and
        // columns and redraw.
        if (tableData == null) {
            helper.setShadowCol(shadowCol);
            helper.initConfig(smartTable);
            tableData = new PageTableData<>("测试", tableBeans, columns);
            tableData.setSortColumn(sortColum);
            MultiLineTableSortTitleDrawFormat multiLineTableGridDrawFormat = new MultiLineTableSortTitleDrawFormat(mContext);
            multiLineTableGridDrawFormat.setShadowName(shadowTitle);
            multiLineTableGridDrawFormat.setIsHideLeftLine(true);
            HashMap<String, String> leftLineName = new HashMap<>();
            // Only the PMS city title is named in the map given to setHideLeftLineName.
            leftLineName.put("PMS城市", "PMS城市");
            multiLineTableGridDrawFormat.setHideLeftLineName(leftLineName);
            multiLineTableGridDrawFormat.setSortColumn(tableData);
            //排序规则的列需要加这句代码
            multiLineTableGridDrawFormat.setAllCanSortColum(helper.getColumnSort());
            tableData.setTitleDrawFormat(multiLineTableGridDrawFormat);

            smartTable.setOnColumnClickListener(new OnColumnClickListener() {
                @Override
                public void onClick(ColumnInfo columnInfo) {
                    // Parent (grouped) header columns are ignored, and helper.canSort filters out
                    // columns that have no sort rule.
                    if (!columnInfo.column.isParent()) {
                        if (!helper.canSort(columnInfo.column)) {
                            return;
                        }
                        // Each click flips the direction: reverseSort true sends ASC and false
                        // sends DESC. Example: a column clicked while reverseSort is false becomes
                        // true and requests ASC.
                        columnInfo.column.setReverseSort(!columnInfo.column.isReverseSort());
                        tableData.setSortColumn(columnInfo.column);
                        tableParam.setSortType(columnInfo.column.isReverseSort() ? "ASC" : "DESC");
                        tableParam.setSortName(columnInfo.column.getFieldName());
                        // Sorting happens on the server: the new sort fields go into tableParam
                        // and the data is reloaded.
                        refrush();
                    }
                }
            });
            smartTable.setTableData(tableData);
        } else {
            // Reuses the existing PageTableData, so the title format and click listener set up on
            // the first call stay in place.
            tableData.setT(tableBeans);
            tableData.setColumns(columns);
            smartTable.notifyDataChanged();
        }

    }


    private void initTitleColumn() {
        // Widths are given in dp and converted to pixels; the city column is fixed so it stays in
        // view when the table scrolls sideways.
        Column<String> areaCityName = helper.crateTitleNoSortColumn("拓维城市", "areaCityName", false, DeviceUtils.dip2px(App.app, 91), Paint.Align.LEFT);
        areaCityName.setFixed(true);
        Column<String> cityName = helper.crateTitleNoSortColumn("PMS城市", "cityName", false, DeviceUtils.dip2px(App.app, 94), Paint.Align.CENTER);
        Column<String> companyNo = helper.crateTitleNoSortColumn("公司编号", "companyNo", false, DeviceUtils.dip2px(App.app, 94), Paint.Align.CENTER);
        Column<String> companyName = helper.crateTitleNoSortColumn("公司名称", "companyName", false, DeviceUtils.dip2px(App.app, 145), Paint.Align.LEFT);
        Column<String> storeNo = helper.crateTitleNoSortColumn("门店编号", "storeNo", false, DeviceUtils.dip2px(App.app, 94), Paint.Align.CENTER);
        Column<String> storeName = helper.crateTitleNoSortColumn("门店名称", "storeName", false, DeviceUtils.dip2px(App.app, 145), Paint.Align.LEFT);
        Column<String> pmlsMaintainCode = helper.crateTitleNoSortColumn("门店维护人工号", "pmlsMaintainCode", false, DeviceUtils.dip2px(App.app, 105), Paint.Align.CENTER);
        Column<String> pmlsMaintainName = helper.crateTitleNoSortColumn("门店维护人", "pmlsMaintainName", false, DeviceUtils.dip2px(App.app, 105), Paint.Align.CENTER);
        Column<String> signType = helper.crateTitleNoSortColumn("签约类型", "signType", false, DeviceUtils.dip2px(App.app, 91), Paint.Align.CENTER);

        Column<String> jjrName = helper.crateTitleNoSortColumn("经纪人", "jjr_name", false, DeviceUtils.dip2px(App.app, 94), Paint.Align.CENTER);
        Column<String> jjrMobile = helper.crateTitleNoSortColumn("经纪人电话", "jjr_mobile", false, DeviceUtils.dip2px(App.app, 115), Paint.Align.CENTER);
        Column<String> rzDay = helper.crateTitleNoSortColumn("经纪人实名认证日期", "rz_day", false, DeviceUtils.dip2px(App.app, 130), Paint.Align.CENTER);
        Column<String> bdDay = helper.crateTitleNoSortColumn("经纪人绑定/解绑日期", "bd_day", false, DeviceUtils.dip2px(App.app, 136), Paint.Align.CENTER);
        Column<String> approvePassDate = helper.crateTitleNoSortColumn("框架审核通过日期", "approvePassDate", isLeiji, DeviceUtils.dip2px(App.app, 120), Paint.Align.CENTER);
        Column<String> bindDate = helper.crateTitleNoSortColumn("门店绑定日期", "bindDate", false, DeviceUtils.dip2px(App.app, 115), Paint.Align.CENTER);
        Column<String> evalDate = helper.crateTitleNoSortColumn("计算日期", "evalDate", true, DeviceUtils.dip2px(App.app, 98), Paint.Align.CENTER);

        // The evaluation-date column appears only when requestField equals "ljqymds", ignoring
        // case.
        boolean isRuyuanLeiJi = false;
        if ("ljqymds".equalsIgnoreCase(requestField)) {
            isRuyuanLeiJi = true;
        }

        // Cleared first so repeated calls don't append the same columns again; the result is 15
        // columns, or 16 with the evaluation date.
        columnsTitles.clear();
        columnsTitles.add(areaCityName);
        columnsTitles.add(cityName);
        columnsTitles.add(companyNo);
        columnsTitles.add(companyName);
        columnsTitles.add(storeNo);
        columnsTitles.add(storeName);
        columnsTitles.add(pmlsMaintainCode);
        columnsTitles.add(pmlsMaintainName);
        columnsTitles.add(signType);
        columnsTitles.add(jjrName);
        columnsTitles.add(jjrMobile);
        columnsTitles.add(rzDay);
        columnsTitles.add(bdDay);
        columnsTitles.add(approvePassDate);
        columnsTitles.add(bindDate);
        if (isRuyuanLeiJi) {
            columnsTitles.add(evalDate);
        }

    }


    @Override
    public void onContentClick(Column column, String value, Object t, int position) {
        // Only the city column of a row whose position is in tags opens the dialog; other cells do
        // nothing.
        if ("拓维城市".equals(column.getColumnName()) && tags.contains(position)) {
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getContext(), null);
            commonAlertDialog.setPositive("知道了")
                    .setSingle(true)
                    .setTitle("-1标识提示")
                    .setMessage("有-1标识的数据，代表该门店由于解绑公司等原因，导致签约业绩在当天-1。")
                    .show();
        }
    }
}
