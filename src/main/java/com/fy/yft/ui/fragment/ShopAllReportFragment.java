/*
 * Shows report records for the whole company or for a single store. The list has a summary header,
 * a keyword search, a status filter chosen from the header, and pull-to-refresh paging. The
 * account role sets typeFragment: the 店东 role gets 1 and a store picker, and every other role
 * keeps 0. typeFragment + 1 is sent as the request type. onResume reloads the store list (type 1
 * only), the summary and page 1. Each list response replaces or extends the list, and onFinishLoad
 * then updates the refresh state, the empty header and the adapter.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.ReportAllReq;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ShopInfoBean;
import com.fy.yft.entiy.ShopTotalReportBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ReportAllAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.ShopAllHolder;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopAllReportFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, ShopAllHolder.IShop, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener, PickerPopView.ICallBack {
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.ll_search)
    SearchTitleView llSearch;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    Unbinder unbinder;
    private ShopAllHolder headHolder;
    private EmptyHolder emptyHolder;

    /**
     * The list is replaced with a new reference on refresh and appended to on load-more. The
     * adapter receives it through setList.
     */
    private List<ReportRecordBean> list;
    private ReportAllAdapter adapter;
    /**
     * This stays null until managerGetCompanyStore returns a non-empty list. That request runs
     * only when typeFragment is 1.
     */
    private List<ShopInfoBean> listShopInfos;  //所有门店
    /**
     * The picker is created only for the 店东 role and is null otherwise.
     */
    private PickerPopView pickerPopView;
    private ShopInfoBean curShopInfo;
    private SearchDialog searchDialog;
    private int typeFragment = 0;  //0:店长进来，1：店东进来
    /**
     * The store id is null until a store is picked, and it is sent as is, both as the summary
     * request's id and as the list request's store id.
     */
    private String curShopId;
    /**
     * The status starts empty. It is replaced by any header click other than "选择门店".
     */
    private String status = "";
    private String keyword = "";
    /**
     * Pages are 1-based. Load-more increments the page before its request, and a failed request
     * rolls it back.
     */
    private int curPage = 1;
    /**
     * This flag is set when a load-more page comes back empty and is cleared on each refresh.
     */
    private boolean isLoadFinsh = false;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_all_report, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The toolbar colour is restored each time the fragment is shown again.
        if (hidden == false) {
            setToolBarColor(0, true);
        }
    }

    @Override
    protected void initData() {
        toolbarTvCenter.setText("全公司报备");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        setToolBarColor(0, true);
        // setTypeView must run before initAdapter because the header holder and its title depend
        // on typeFragment.
        setTypeView();
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the data is reloaded each time.
        if (typeFragment == 1) {
            managerGetCompanyStore();
        }
        getStoreSumReport();
        onRefresh(refresh);
    }


    private void setTypeView() {
        // The role is compared by enum ordinal. A role matching neither value leaves typeFragment
        // at 0 and pickerPopView null.
        if (AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()) {
            typeFragment = 1;
            pickerPopView = PickerPopView.newInstance(getContext(), this);
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()) {
            typeFragment = 0;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchDialog = new SearchDialog(getContext());
        searchDialog.setSearchListener(this);

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog opens pre-filled with the current keyword.
                searchDialog.setTitle(keyword);
                searchDialog.show(v);

            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    private void initAdapter() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReportAllAdapter(getContext(), list);
        rv.setAdapter(adapter);

        headHolder = new ShopAllHolder(getContext(), rv, typeFragment, this);
        // Type 1 starts with "所有门店" as the title; type 0 shows the company name from the account.
        if (typeFragment == 1) {
            headHolder.setTvShopNameView("所有门店");
        } else {
            headHolder.setTvShopNameView(AccountHelper.getUserInfo().getCompany_name());
        }

        adapter.addHeard(headHolder);  //添加头
        // The empty holder is created here but is added only by onFinishLoad, when the list is
        // empty.
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    private void setShopInfoView() {
        // Picking a store sets its id, retitles the header, and reloads both the summary and page
        // 1.
        if (curShopInfo != null) {
            curShopId = curShopInfo.getOption_value();
            headHolder.setTvShopNameView(curShopInfo.getOption_name());
            getStoreSumReport();
            onRefresh(refresh);
        }
    }

    @OnClick({R.id.toolbar_layout_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
        }
    }

    private void onFinishLoad(boolean isRefush) {
        // After unbind, refresh is null, so callbacks that arrive late return here before touching
        // any views.
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefush) {
            isLoadFinsh = false;
        }
        // This passes true while more pages may exist, and false once an empty load-more page has
        // been seen.
        refresh.loadmoreFinished(!isLoadFinsh);
        // The empty header is removed first and then re-added only for an empty list, so it
        // appears at most once.
        this.adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            this.adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage++;
        getReportSatatusList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getReportSatatusList(true);
    }

    @Override
    public void onSearch(Dialog dialog, String keyword) {
        this.keyword = keyword;
        llSearch.setTitle(keyword);
        searchDialog.dismiss();
        onRefresh(refresh);
    }

    @Override
    public void onPickerClick(int index) {
        // The index matches listShopInfos because the picker's names were built from it in the
        // same order.
        curShopInfo = listShopInfos.get(index);
        setShopInfoView();
    }

    @Override
    public void onClickShopHead(String status) {
        // "选择门店" opens the picker only once the stores have loaded, and otherwise it does nothing.
        // Any other string becomes the status filter and reloads page 1.
        if (status.equals("选择门店") && listShopInfos != null) {
            List<String> list = new ArrayList<>();
            for (ShopInfoBean bean : listShopInfos) {
                list.add(bean.getOption_name());
            }
            pickerPopView.showUpTop(viewBottom, "", list);
        } else if (!status.equals("选择门店")) {
            this.status = status;
            onRefresh(refresh);
        }

    }

    // type：1门店，2全公司
    private void getStoreSumReport() {
        // The summary request sends typeFragment + 1, so 0 becomes 1 and 1 becomes 2, matching the
        // note above.
        AppHttpFactory.getStoreSumReport(curShopId, typeFragment + 1)
                .subscribe(new NetObserver<ShopTotalReportBean>(null) {
                    @Override
                    public void doOnSuccess(ShopTotalReportBean result) {
                        super.doOnSuccess(result);
                        if (result != null) {
                            headHolder.setTotalView(result);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.getInstance().show(throwable.getMessage());
                    }
                });
    }


    private void managerGetCompanyStore() {
        AppHttpFactory.managerGetCompanyStore()
                .subscribe(new NetObserver<List<ShopInfoBean>>(null) {
                    @Override
                    public void doOnSuccess(List<ShopInfoBean> beans) {
                        super.doOnSuccess(beans);
                        // A null or empty result keeps the previous store list.
                        if (beans != null && beans.size() > 0) {
                            listShopInfos = beans;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.getInstance().show(throwable.getMessage());
                    }
                });
    }

    private void getReportSatatusList(boolean isRefush) {
        // previousPage is saved so a failed refresh can restore it. For example, from page 3 a
        // refresh sets the page to 1 and a failure returns it to 3. A load-more from 3 moves to 4,
        // and a failure drops it back to 3.
        final int previousPage = curPage;
        if (isRefush) curPage = 1;
        ReportAllReq req = new ReportAllReq();
        req.setPage_size(Param.PAGE_SIZE);
        req.setCurrent_page(curPage);
        req.setKey_word(keyword);
        req.setStore_id(curShopId);//全公司id是空
        req.setType(typeFragment + 1);
        req.setReport_status(status);
        req.setProject_id("");

        AppHttpFactory.getMyReportList(req)
                .subscribe(new NetObserver<PageBean<ReportRecordBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<ReportRecordBean> beans) {
                        super.doOnSuccess(beans);
                        if (isRefush) {
                            // A refresh with null data becomes an empty list, which makes
                            // onFinishLoad show the empty header.
                            list = beans.getData() != null ? beans.getData() : new ArrayList<ReportRecordBean>();
                        } else {//加载更多
                            if (beans.getData() != null && beans.getData().size() > 0) {
                                list.addAll(beans.getData());
                            } else {
                                // An empty page marks the end of the data, and curPage stays at
                                // that page number.
                                isLoadFinsh = true;
                            }
                        }
                        onFinishLoad(isRefush);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Either way the refresh state is finished, so the loading indicator stops
                        // even when the request fails.
                        if (!isRefush) curPage--;
                        else curPage = previousPage;
                        onFinishLoad(isRefush);
                        ToastUtils.getInstance().show(throwable.getMessage());
                    }
                });

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


}
