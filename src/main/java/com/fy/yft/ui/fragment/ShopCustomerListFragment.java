/*
 * Shows the user's customer list with pull-to-refresh, paging and a keyword search.
 * getMyCustomerList requests page curPage for the current keyword: a refresh resets to page 1 and
 * replaces list, while load-more advances the page and appends. After each response setDatas marks
 * the first row of each pinyin group for the divider decoration, and onFinishLoad stops the
 * refresh indicators and shows the empty header when there are no rows. The list reloads on
 * resume, when the fragment is shown again and after each search, and the add button opens the
 * add-customer screen through a sticky event.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ChooseCustomerAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.widget.CustomerDecoration;
import com.githang.statusbar.StatusBarTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCustomerListFragment extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener {

    Unbinder unbinder;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.ll_search)
    SearchTitleView llSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.layout_status)
    View layoutStatus;
    /**
     * Replaced by a new list on every refresh, so the adapter and divider get the current
     * reference through setList.
     */
    List<CustomerBean> list = new ArrayList<>();
    private EmptyHolder emptyHolder;
    /**
     * Empty means no filter; the keyword goes to the server and also limits which rows setDatas
     * marks.
     */
    private String keyword = "";
    ChooseCustomerAdapter adapter;
    CustomerDecoration divider;
    /**
     * Becomes true when a load-more returns no rows; a refresh clears it.
     */
    private boolean isLoadFinsh = false;
    /**
     * Pages start at 1.
     */
    private int curPage = 1;
    private SearchDialog searchDialog;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_customer_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initData() {
        super.initData();
        toolbarTvCenter.setText("客户");
        toolbarLayoutLeft.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        // The spacer is as tall as the status bar, so the content below it starts under the status
        // bar.
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);

        setToolBarColor(Color.TRANSPARENT, true);
        initAdapter();
        adapter.setList(list);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setToolBarColor(Color.TRANSPARENT, true);
            onRefresh(refresh);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(refresh);
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchDialog = new SearchDialog(getContext());
        searchDialog.setSearchListener(this);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current keyword filled in.
                searchDialog.setTitle(keyword);
                searchDialog.show(v);
            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChooseCustomerAdapter(getContext(), list);
        adapter.setCanClickItem(true);
        rv.setAdapter(adapter);

        // The decoration reads the same rows, using their group-start marks.
        divider = new CustomerDecoration(mContext, list);
        rv.addItemDecoration(divider);
        // This holder is added as a header only while the list is empty.
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    @OnClick({R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                CustomerBean customerBean = new CustomerBean();
                customerBean.setHide(true);
                EventBean eventBean = new EventBean("ShopAddUserFragment", customerBean);
                eventBean.setFlag(1);
                BusFactory.getBus().postSticky(eventBean);
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(getContext());
                break;
        }
    }

    /**
     * Stops both indicators, updates the load-more state and rebinds the rows; it does nothing
     * once the views are unbound.
     */
    private void onFinishLoad(boolean isRefresh) {
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A refresh clears the end-of-data flag so paging can continue.
        if (isRefresh) {
            isLoadFinsh = false;
        }
        refresh.loadmoreFinished(!isLoadFinsh);


        // Removing before adding keeps the empty header present at most once, and only when there
        // are no rows.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; the error path steps it back.
        curPage++;
        getMyCustomerList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMyCustomerList(true);
    }

    @Override
    public void onSearch(Dialog dialog, String keyword) {
        this.keyword = keyword;
        llSearch.setTitle(keyword);
        searchDialog.dismiss();
        onRefresh(refresh);
    }

    /**
     * 获取客户列表
     */
    private void getMyCustomerList(boolean isRefresh) {
        // Nothing is requested before the views and adapter exist or after the views are unbound.
        if (refresh == null || adapter == null) return;
        // Saved so a failed refresh restores the page, e.g. with pages 1 to 3 loaded it returns
        // curPage to 3, so the next load-more asks for page 4.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;

        AppHttpFactory.getMyCustomerList(curPage, this.keyword).subscribe(new NetObserver<PageBean<CustomerBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<CustomerBean> dataBean) {
                super.doOnSuccess(dataBean);
                if (isRefresh) {
                    // A refresh with no data yields an empty list, which onFinishLoad shows as the
                    // empty header.
                    list = dataBean.getData() != null ? dataBean.getData() : new ArrayList<>();
                    setDatas();
                } else {
                    if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                        list.addAll(dataBean.getData());
                        setDatas();
                    } else {
                        // An empty page marks the end of data.
                        isLoadFinsh = true;
                    }
                }
                onFinishLoad(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps back, e.g. a failed request for page 3 sets curPage to
                // 2 so a retry asks for page 3 again.
                if (!isRefresh) curPage--;
                else curPage = previousPage;
                onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    //设置是否需要找头
    private void setDatas() {

        // Walks the rows in order and marks the first row of each run of equal pinyin, e.g. pinyin
        // A, A, B marks rows 0 and 2. Marks are only set, never cleared.
        CustomerBean mTopBean = null;
        for (int i = 0; i < list.size(); i++) {
            CustomerBean bean = list.get(i);


            if (!TextUtils.isEmpty(keyword)) {
                // With a keyword set, names must be non-null; rows whose name lacks the keyword
                // are skipped and do not end a run, so A, (skipped B), A marks only row 0.
                if (!bean.getCustomer_name().contains(keyword)) {
                    continue;
                }
            }

            if (mTopBean == null || !CommonUtils.equals(mTopBean.getPinyin(), bean.getPinyin())) {
                mTopBean = bean;
                bean.setTop(true);
            }
        }
        // The divider is given the current list after the marks are set.
        divider.setList(list);
    }
}
