/*
 * Shows a paged, pull-to-refresh list of report records with a horizontal row of single-choice
 * status tags and a search title above it. Three pieces of state drive every request: the search
 * keyword, the status filter and the current page. Resuming the fragment, searching or picking a
 * tag reloads page 1 through getReportListApi, and onFinishLoad then updates the refresh layout,
 * the empty header and the adapter. getReportSatatusSum fetches per-status counts and rebuilds the
 * tags, using curSelec to keep the chosen tag selected. The views are bound with ButterKnife in
 * initView and unbound in onDestroyView.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ReportRecordSumBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.RecordQdAdapter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own tag-selection, refresh, load-more and search listener, so each of those
 * callbacks lands in one of the methods below.
 */
public class ReportListQdFragment extends CompanyBaseFragment implements SelectAdapter.SingleSelectedListener<AppFlitrateBean>, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener {


    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.ll_search)
    SearchTitleView ll_search;
    Unbinder unbinder;
    /**
     * Kept across initAdapter calls by its null check, while the record list and its adapter are
     * rebuilt on each call.
     */
    private SelectAdapter<AppFlitrateBean> selecAdapter;
    /**
     * Replaced by a new list on refresh and appended to on load-more, so onFinishLoad passes it to
     * the adapter again each time.
     */
    private List<ReportRecordBean> list;
    private EmptyHolder emptyHolder;
    private RecordQdAdapter adapter;
    /**
     * Status filter sent with each list request; the empty value is the one given to the leading
     * tag that covers all statuses.
     */
    private String status="";
    private String keyword="";
    /**
     * Set once a load-more page comes back empty, and cleared again by any refresh that finishes.
     */
    private boolean isLoadFinsh = false;
    /**
     * One-based page number; onLoadMore raises it before the request and onError puts it back if
     * the request fails.
     */
    private int curPage = 1;
    /**
     * Position of the pinned tag, used to restore the selection when the tag row is rebuilt from
     * fresh counts.
     */
    private int curSelec=0;
    private SearchDialog searchDialog;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_report_list_qd, null, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            setToolBarColor(0,true);
        }
    }

    @Override
    protected void initData() {
        // The cast requires the spacer's parent to be a LinearLayout; the spacer is sized to the
        // status bar height so content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 and the tag counts every time the fragment resumes, so both reflect
        // changes made on other screens.
        onRefresh(refresh);
        getReportSatatusSum();
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchDialog = new SearchDialog(getContext());
        searchDialog.setSearchListener(this);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Pre-fills the dialog with the current keyword so an active search can be edited
                // rather than retyped.
                searchDialog.setTitle(keyword);
                searchDialog.show(v);
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getContext());
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(linearlayoutManager);
        if (selecAdapter == null) {
            selecAdapter = new SelectAdapter<AppFlitrateBean>(getContext(), rvTag) {
                @Override
                public void initView(View convertView, int position, AppFlitrateBean item, boolean canRemove) {
                    TextView tvName = convertView.findViewById(R.id.tv_name);
                    tvName.setText(item.getOption_name());
                    // The tag's selected flag mirrors the adapter's selection state, which drives
                    // the tag's selected look.
                    tvName.setSelected(canRemove);
                }
            }.setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_report_list_tag).setSingleSelectedListener(ReportListQdFragment.this);
            // Leaves 10dp between tags and a 20dp gap before the first tag, with a transparent
            // color so only the spacing shows.
            XLineDivider divider = new XLineDivider()
                    .setmOrientation(LinearLayoutManager.HORIZONTAL)
                    .setmDividerWidth(DeviceUtils.dip2px(getContext(), 10))
                    .setHeadGap(DeviceUtils.dip2px(getContext(), 20), 1)
                    .setDividerColor(getResources().getColor(R.color.color_of_tran));
            rvTag.addItemDecoration(divider);
            rvTag.setAdapter(selecAdapter);
            selecAdapter.setSingleSelectedListener(this);
        }
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new RecordQdAdapter(getContext(), this.list);
        rv.setAdapter(this.adapter);
        // The empty holder is not shown here; onFinishLoad adds it as a header only when the
        // loaded list is empty.
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    @Override
    public void onSingleSelected(int position, AppFlitrateBean item, boolean pinned) {
        // The tag's option value becomes the status filter, and the list reloads from page 1.
        status=item.getOption_value();
        onRefresh(refresh);
        // An unpinned selection falls back to position 0, the all-statuses tag, when the tags are
        // rebuilt.
        curSelec=pinned?position:0;
    }

    private void getReportSatatusSum() {
        // Counts are filtered only by keyword, not by status, so every tag shows its count under
        // the current search.
        AppHttpFactory.getReportSatatusSum(keyword).subscribe(new NetObserver<ReportRecordSumBean>(null) {
            @Override
            public void doOnSuccess(ReportRecordSumBean reportRecordSumBean) {
                super.doOnSuccess(reportRecordSumBean);
                if (reportRecordSumBean != null) {
                    List<AppFlitrateBean> mlist=new ArrayList<>();
                    // Adds the six status counts into the total shown on the leading tag; for
                    // counts 3, 5, 2, 0, 1 and 4 that tag shows 15.
                    int sum=0;
                    AppFlitrateBean bean1=new AppFlitrateBean();
                    bean1.setOption_name("报备审核中("+reportRecordSumBean.getBb_num()+")");
                    bean1.setOption_value("报备");
                    mlist.add(bean1);
                    sum+=reportRecordSumBean.getBb_num();

                    AppFlitrateBean bean2=new AppFlitrateBean();
                    bean2.setOption_name("报备有效("+reportRecordSumBean.getBbyx_num()+")");
                    bean2.setOption_value("报备有效");
                    mlist.add(bean2);
                    sum+=reportRecordSumBean.getBbyx_num();

                    AppFlitrateBean bean3=new AppFlitrateBean();
                    bean3.setOption_name("带看("+reportRecordSumBean.getDk_num()+")");
                    bean3.setOption_value("带看");
                    mlist.add(bean3);
                    sum+=reportRecordSumBean.getDk_num();

                    AppFlitrateBean bean4=new AppFlitrateBean();
                    bean4.setOption_name("大定("+reportRecordSumBean.getDd_num()+")");
                    bean4.setOption_value("大定");
                    mlist.add(bean4);
                    sum+=reportRecordSumBean.getDd_num();

                    AppFlitrateBean bean5=new AppFlitrateBean();
                    bean5.setOption_name("业绩确认("+reportRecordSumBean.getYjqr_num()+")");
                    bean5.setOption_value("业绩确认");
                    mlist.add(bean5);
                    sum+=reportRecordSumBean.getYjqr_num();

                    AppFlitrateBean bean6=new AppFlitrateBean();
                    bean6.setOption_name("无效("+reportRecordSumBean.getWx_num()+")");
                    bean6.setOption_value("无效");
                    mlist.add(bean6);
                    sum+=reportRecordSumBean.getWx_num();

                    AppFlitrateBean bean=new AppFlitrateBean();
                    bean.setOption_name("全部("+sum+")");
                    bean.setOption_value("");
                    // Inserted at index 0 after the six status tags are built, so the all-statuses
                    // tag comes first and the earlier tags each move one position right.
                    mlist.add(0,bean);
                    // Replaces the tags and reselects curSelec, so a pinned selection survives the
                    // refresh of counts.
                    selecAdapter.notifyAllItem(mlist,curSelec);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void getReportListApi(boolean isRefresh) {
        // Saved before a refresh resets the page to 1, so a failed refresh can restore the page
        // the list was actually on.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;
        AppHttpFactory.getReportSatatusList(curPage,keyword,status).subscribe(new NetObserver<PageBean<ReportRecordBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<ReportRecordBean> dataBean) {
                super.doOnSuccess(dataBean);
                // A refresh replaces the list and falls back to an empty list when the page has no
                // data. A load-more only appends, and an empty page marks the end.
                if (isRefresh) {
                    list = dataBean.getData() != null ? dataBean.getData() : new ArrayList<>();
                } else {
                    if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                        list.addAll(dataBean.getData());
                    } else {
                        isLoadFinsh=true;
                    }
                }
                onFinishLoad(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment from onLoadMore; for example, a failed load of page 4 puts
                // curPage back to 3, and a failed refresh from page 3 puts back 3 instead of 1.
                if (!isRefresh) {
                    curPage--;
                } else {
                    curPage = previousPage;
                }
                onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void onFinishLoad(boolean isRefresh) {
        // The bound views are cleared when the view is destroyed, so a response that arrives
        // afterwards does nothing.
        if (refresh == null) {
            return;
        }
        // Both finish calls are made whatever the request type, so neither the refresh nor the
        // load-more indicator is left spinning.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A finished refresh always re-allows load-more, even if an earlier load-more hit the end.
        if (isRefresh){
            isLoadFinsh=false;
        }
        refresh.loadmoreFinished(!isLoadFinsh);
        // The empty header is removed before it may be added again, so it is never attached twice
        // and disappears once data arrives.
        adapter.removeHeard(emptyHolder);
        if (list.size()==0){
            adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; getReportListApi's onError lowers it again if the
        // load fails.
        curPage++;
        getReportListApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getReportListApi(true);
    }

    @Override
    public void onSearch(Dialog dialog, String title) {
        // The keyword is shared by the list and count requests, so both are reissued after the
        // title and dialog are updated.
        keyword=title;
        ll_search.setTitle(title);
        searchDialog.dismiss();
        onRefresh(refresh);
        getReportSatatusSum();
    }
}
