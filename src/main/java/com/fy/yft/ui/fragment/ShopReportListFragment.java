/*
 * Shows a paged list of report records, with a horizontal row of status tags above it that filters
 * the list, and each tag shows a count. setData must run before initData, because typeFragment
 * chooses which request getDatas sends (1 or 2) and is passed to the list adapter in initAdapter.
 * initData builds the adapters, loads the per-status counts into the tags through
 * getStoreSumReport and setFliterData, and then refreshes the list. Pull to refresh, load more, a
 * tag selection and a "refresh_apply" event all come through getDatas. That method and its
 * callbacks share curPage, previousPage, list and isLoadFinsh. onFinishLoad then applies the
 * result to the refresh layout and the adapter.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ReportAllReq;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ShopTotalReportBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ReportAllAdapter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店报备主页
 */
public class ShopReportListFragment extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener, SelectAdapter.SingleSelectedListener<AppFlitrateBean> {

    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    /**
     * One-based page sent in the next list request; refresh resets it to 1, and load more
     * increments it before sending.
     */
    private int curPage = 1;
    /**
     * The page that was current when the last refresh began, so a failed refresh can put curPage
     * back.
     */
    private int previousPage = 1;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows shown in rv; a successful refresh replaces this reference with the server's list, and
     * load more appends to it.
     */
    private List<ReportRecordBean> list;
    private ReportAllAdapter adapter;
    /**
     * True once a load-more response comes back with no rows; a refresh sets it back to false.
     */
    private boolean isLoadFinsh = false;
    Unbinder unbinder;
    EmptyHolder emptyHolder;
    /**
     * Index of the selected tag, passed to notifyAllItem so the same tag stays selected when the
     * counts reload.
     */
    private int curSelec = 0;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    private SelectAdapter<AppFlitrateBean> selecAdapter;
    private String curShopId = "";
    /**
     * Status value sent as report_status; it is set from the selected tag's option value, and its
     * starting value is the same as the first tag's value.
     */
    public String status = "";
    public String keyword = "";
    private int typeFragment;

    /**
     * Only a Message whose what is 0 is used, and its obj is unboxed to int; an obj that is not an
     * Integer throws ClassCastException, and a null data is ignored.
     */
    public void setData(Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                typeFragment = (int) msg.obj;
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true opts this fragment into the base class's event bus handling, which
        // onFinishEvent depends on.
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_report_list, null, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound views. This leaves
        // refresh null for any network callback that arrives later.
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
    protected void initData() {
        // Order matters: initAdapter must create list and adapter before any response reaches
        // onFinishLoad, and the counts and the first page are then requested in parallel.
        super.initData();
        initAdapter();
        getStoreSumReport();
        onRefresh(refresh);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment becomes visible again, to reapply the toolbar color.
            setToolBarColor(0, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    private void initAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        // The tag row scrolls sideways; the divider below uses the same orientation, with a 10dp
        // gap between tags and a 20dp gap before the first.
        llm.setOrientation(RecyclerView.HORIZONTAL);
        rvTag.setLayoutManager(llm);
        // The tag adapter is built once per fragment instance, but the report list and its adapter
        // are rebuilt each time this runs.
        if (selecAdapter == null) {

            selecAdapter = new SelectAdapter<AppFlitrateBean>(mContext, rvTag) {
                @Override
                public void initView(View item, int position, AppFlitrateBean data, boolean isSelect) {
                    TextView tvName = item.findViewById(R.id.tv_name);
                    tvName.setText(data.getOption_name());
                    tvName.setSelected(isSelect);
                }
            };
            selecAdapter.setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_report_list_tag).setSingleSelectedListener(this);
            XLineDivider xLineDivider = new XLineDivider().setmOrientation(RecyclerView.HORIZONTAL).setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                    .setHeadGap(DeviceUtils.dip2px(mContext, 20), 1)
                    .setDividerColor(mContext.getResources().getColor(R.color.color_of_tran));
            rvTag.addItemDecoration(xLineDivider);
            rvTag.setAdapter(selecAdapter);
            selecAdapter.setSingleSelectedListener(this);
        }
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportAllAdapter(getContext(), list);
        rv.setAdapter(adapter);
        // typeFragment is read here, so it must already be set by setData before initData runs.
        adapter.setTypeFragment(typeFragment);
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    private void onFinishLoad(boolean isRefresh) {
        // A null refresh means unbind has run, so a late response updates no views.
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefresh) {
            isLoadFinsh = false;
        }
        // Passes the opposite of isLoadFinsh; after a refresh this is always true, since
        // isLoadFinsh was just reset.
        refresh.loadmoreFinished(!isLoadFinsh);
        // The empty holder is removed first and then added back only when there are no rows, so it
        // is never added twice.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; for example, page 2 becomes 3, and if the request fails,
        // onError puts it back to 2.
        curPage++;
        getDatas(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getDatas(true);
    }

    /**
     * 过滤
     */
    @Override
    public void onSingleSelected(int type, AppFlitrateBean data, boolean isSelect) {
        // The option value becomes the status filter, and the list reloads from page 1 with it.
        status = data.getOption_value();
        onRefresh(refresh);
        // Stored after the refresh is started; a deselect records index 0.
        curSelec = isSelect ? type : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean eventBean) {
        // Only the "refresh_apply" tag reacts; it reloads both the tag counts and the first page
        // of the list.
        if (eventBean != null && eventBean.getTag().equals("refresh_apply")) {
            getStoreSumReport();
            onRefresh(refresh);
        }
    }

    public void getDatas(boolean isRefresh) {

        // For example, if curPage is 4 when a refresh starts, previousPage becomes 4 and curPage
        // becomes 1; if the refresh fails, curPage goes back to 4.
        if (isRefresh) {
            previousPage = curPage;
            curPage = 1;
        }
        // Any typeFragment other than 1 or 2 sends no request, so onFinishLoad is not called and
        // the refresh indicator is not finished.
        if (typeFragment == 1) {
            //我的门店报备
            getReportSatatusList(isRefresh);
        } else if (typeFragment == 2) {
            //我的报备
            getMyReportProjectSumList(isRefresh);
        }
    }

    /**
     * 获取门店报备各状态数量
     */
    private void getStoreSumReport() {
        // The shop id and the 0 argument are fixed; a null body leaves the tags unchanged, and an
        // error shows its message as a toast.
        AppHttpFactory.getStoreSumReport(curShopId, 0).subscribe(new NetObserver<ShopTotalReportBean>(null) {
            @Override
            public void doOnSuccess(ShopTotalReportBean data) {
                super.doOnSuccess(data);
                if (data != null) {
                    setFliterData(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
    
    /**
     * 获取我的门店报备
     * @param isRefresh
     */
    private void getReportSatatusList(boolean isRefresh) {
        ReportAllReq reportShopReq = new ReportAllReq();
        reportShopReq.setPage_size(Param.PAGE_SIZE);
        reportShopReq.setCurrent_page(curPage);
        reportShopReq.setKey_word(keyword);
        reportShopReq.setStore_id(curShopId);
        // Both this request and the count request send the same store id (curShopId), together
        // with type 0 and an empty project id.
        reportShopReq.setType(0);
        reportShopReq.setReport_status(status);
        reportShopReq.setProject_id("");
        AppHttpFactory.getMyReportList(reportShopReq).subscribe(new NetObserver<PageBean<ReportRecordBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<ReportRecordBean> data) {
                super.doOnSuccess(data);
                if (isRefresh) {
                    // A refresh replaces list, and a null page becomes an empty list, so
                    // onFinishLoad shows the empty holder.
                    list = data.getData() != null ? data.getData() : new ArrayList<>();
                } else {
                    // When a load-more page is empty, curPage stays advanced and the list is
                    // marked finished.
                    if (data.getData() != null && data.getData().size() > 0) {
                        list.addAll(data.getData());
                    } else {
                        isLoadFinsh = true;
                    }
                }
                onFinishLoad(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the page change: load more steps back one page, and a refresh restores
                // the page saved in getDatas.
                if (!isRefresh) curPage--;
                else curPage = previousPage;
                // Still finishes the refresh or load-more animation and redraws the current list
                // after a failure.
                ShopReportListFragment.this.onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * 获取我的报备
     * @param isRefresh
     */
    private void getMyReportProjectSumList(boolean isRefresh) {
        // Unlike the store request, this one sets no store id, type or project id; only paging,
        // keyword and status are sent.
        ReportAllReq reportShopReq = new ReportAllReq();
        reportShopReq.setPage_size(Param.PAGE_SIZE);
        reportShopReq.setCurrent_page(curPage);
        reportShopReq.setKey_word(keyword);
        reportShopReq.setReport_status(status);
        AppHttpFactory.getMyReportProjectSumList(reportShopReq).subscribe(new NetObserver<PageBean<ReportRecordBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<ReportRecordBean> data) {
                super.doOnSuccess(data);
                if (isRefresh) {
                    // The success and error handling match getReportSatatusList, so both list
                    // types share the paging state in the same way.
                    list = data.getData() != null ? data.getData() : new ArrayList<>();
                } else {
                    if (data.getData() != null && data.getData().size() > 0) {
                        list.addAll(data.getData());
                    } else {
                        isLoadFinsh = true;
                    }
                }
                onFinishLoad(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh) curPage--;
                else curPage = previousPage;
                ShopReportListFragment.this.onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    public void setFliterData(ShopTotalReportBean data) {
        // Builds eight tags in a fixed order; each label adds its count from the summary, and each
        // value is what status will send once that tag is chosen.
        List<AppFlitrateBean> filtrateBeans = new ArrayList<>();
        AppFlitrateBean flitrateBean1 = new AppFlitrateBean();
        flitrateBean1.setOption_name("全部(" + data.getAll_num() + ")");
        flitrateBean1.setOption_value("");
        filtrateBeans.add(flitrateBean1);

        AppFlitrateBean flitrateBean2 = new AppFlitrateBean();
        flitrateBean2.setOption_name("报备审核中(" + data.getBb_num() + ")");
        flitrateBean2.setOption_value("报备");
        filtrateBeans.add(flitrateBean2);

        AppFlitrateBean flitrateBean3 = new AppFlitrateBean();
        flitrateBean3.setOption_name("报备有效(" + data.getBbyx_num() + ")");
        flitrateBean3.setOption_value("报备有效");
        filtrateBeans.add(flitrateBean3);

        AppFlitrateBean flitrateBean4 = new AppFlitrateBean();
        flitrateBean4.setOption_name("带看申请中(" + data.getDksqz_num() + ")");
        flitrateBean4.setOption_value("带看申请中");
        filtrateBeans.add(flitrateBean4);

        AppFlitrateBean flitrateBean5 = new AppFlitrateBean();
        flitrateBean5.setOption_name("带看(" + data.getDk_num() + ")");
        flitrateBean5.setOption_value("带看");
        filtrateBeans.add(flitrateBean5);

        AppFlitrateBean flitrateBean6 = new AppFlitrateBean();
        flitrateBean6.setOption_name("大定(" + data.getDd_num() + ")");
        flitrateBean6.setOption_value("大定");
        filtrateBeans.add(flitrateBean6);

        AppFlitrateBean flitrateBean7 = new AppFlitrateBean();
        flitrateBean7.setOption_name("业绩确认(" + data.getYjqr_num() + ")");
        flitrateBean7.setOption_value("业绩确认");
        filtrateBeans.add(flitrateBean7);

        AppFlitrateBean flitrateBean8 = new AppFlitrateBean();
        flitrateBean8.setOption_name("无效(" + data.getWx_num() + ")");
        flitrateBean8.setOption_value("无效");
        filtrateBeans.add(flitrateBean8);

        // Passing curSelec keeps the tag chosen before the reload, for example index 3, selected
        // after the counts are updated.
        selecAdapter.notifyAllItem(filtrateBeans, curSelec);
    }
}
