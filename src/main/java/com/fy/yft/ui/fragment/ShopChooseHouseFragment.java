/*
 * Shows a paged, searchable list of houses from which the user builds a selection, and hands that
 * selection back when the user confirms. setData can preload the selection and a hide-customer
 * flag. initAdapter then gives the selection to both the main list adapter and a horizontal strip
 * adapter. Each resume or search reloads page 1, and load-more asks for the next page. Both paths
 * go through queryHouseLists, then onFinishLoad and checkBtn. Selection changes arrive as EventBus
 * EventBean posts tagged with ChooseHouseAdapter's simple name. The enter button posts the
 * selection on the bus and removes the fragment.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Message;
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

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ChooseHouseAdapter;
import com.fy.yft.ui.adapter.SelecHouseAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.Utils;
import com.githang.statusbar.StatusBarTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopChooseHouseFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener {

    Unbinder unbinder;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.ll_search)
    SearchTitleView llSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ChooseHouseAdapter adapter;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    private List<HouseInfoBean> list;
    private SearchDialog searchDialog;
    private EmptyHolder emptyHolder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    private List<HouseInfoBean> listSelec = new ArrayList<>();
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private SelecHouseAdapter adapterSelec;
    private int isHideCustomer;
    private String keyword = "";

    /**
     * Only a Message whose what is 0 is used: arg1 becomes the hide-customer flag and obj the
     * initial selection. Any other input is ignored. Both values reach the adapters only in
     * initAdapter, so this call has to come before it.
     */
    public void setData(Object data) {
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            if (message.what == 0) {
                this.isHideCustomer = message.arg1;
                listSelec = (List<HouseInfoBean>) message.obj;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_choose_house, null, false);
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
    public boolean onBackClick() {
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    protected void initData() {
        toolbarTvCenter.setText("选择楼盘");
        setToolBarColor(0, true);
        // Sizes the placeholder view to the real status bar height. The cast means its parent has
        // to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        initAdapter();
        // Hides the selected-house strip and shows the plain button text when nothing was
        // preselected.
        checkBtn();
    }


    @Override
    protected void initListener() {
        super.initListener();
        searchDialog = new SearchDialog(getContext());
        searchDialog.setSearchListener(this);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the dialog filled with the current keyword, the same as the ll_search
                // case in onViewClicked.
                searchDialog.setTitle(keyword);
                searchDialog.show(view);
            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        adapter = new ChooseHouseAdapter(getContext(), list);
        adapter.setEdit(true);
        adapter.setIsHideCustomer(isHideCustomer);
        rv.setAdapter(adapter);
        emptyHolder = new EmptyHolder(getContext(), rv);
        // The strip adapter and the list adapter share this list by reference until an event
        // replaces it.
        adapterSelec = new SelecHouseAdapter(getContext(), listSelec);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvSelect.setLayoutManager(manager);
        rvSelect.setAdapter(adapterSelec);
        adapter.setListSelec(listSelec);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so pages loaded beyond the first are replaced.
        onRefresh(refresh);
    }

    /**
     * 1-based page number for the next query. onLoadMore advances it and a refresh resets it to 1.
     */
    private int curPage = 1;


    @OnClick({R.id.ll_search, R.id.toolbar_layout_left,R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                searchDialog.setTitle(keyword);
                searchDialog.show(view);
                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_enter:
                // Posts the selection list object itself to subscribers before the fragment
                // closes.
                BusFactory.getBus().post(listSelec);
                onBackClick();
                break;
        }
    }

    @Override
    public void onSearch(Dialog dialog, String keyword) {
        // Kept so later load-more pages and the reopened dialog use the same search text.
        this.keyword = keyword;
        llSearch.setTitle(keyword);
        dialog.dismiss();
        onRefresh(refresh);
    }

    /**
     * Set when a load-more page comes back empty and cleared by every refresh, so a new search can
     * page again.
     */
    private boolean isLoadFinsh = false;

    /**
     * Runs after both success and failure. It stops both spinners and passes the negation of
     * isLoadFinsh to loadmoreFinished. It removes the empty header before re-adding it for an
     * empty list, so the header is never added twice.
     */
    private void onFinishLoad(boolean isRefresh) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefresh) {
            isLoadFinsh = false;
        }
        refresh.loadmoreFinished(!isLoadFinsh);
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage++;
        queryHouseLists(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryHouseLists(true);
    }

    private void queryHouseLists(boolean isRefresh) {
        // Saved for rollback on error. Example: on page 3 a refresh sets curPage to 1, and if it
        // fails curPage goes back to 3. A failed load-more from 3 to 4 is decremented back to 3.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        params.setCurrent_page(curPage);
        params.setPage_size(Param.PAGE_SIZE);
        params.setStatus_qd("1");
        params.setKey_word(keyword);
        params.setCity_id(Utils.getCityInfo().getCityid());
        AppHttpFactory.queryHouseLists(params)
                .subscribe(new NetObserver<PageBean<HouseInfoBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<HouseInfoBean> resultBean) {
                        super.doOnSuccess(resultBean);
                        // refresh is null once the view bindings have been cleared, so results
                        // that arrive after the view is destroyed are dropped.
                        if (refresh == null) {
                            return;
                        }
                        if (isRefresh) {
                            // A refresh replaces the list object, and onFinishLoad hands the new
                            // one to the adapter with setList.
                            list = resultBean.getData() != null ? resultBean.getData() : new ArrayList<>();
                        } else {
                            if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                                list.addAll(resultBean.getData());
                            } else {
                                // A missing or empty page ends paging, but curPage stays at the
                                // advanced value.
                                isLoadFinsh = true;
                            }
                        }
                        onFinishLoad(isRefresh);
                        checkBtn();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page counter is rolled back before the view check, so it stays
                        // correct even after the view is gone.
                        if (!isRefresh) {
                            curPage--;
                        } else {
                            curPage = previousPage;
                        }
                        if (refresh == null) {
                            return;
                        }
                        onFinishLoad(isRefresh);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }


    private void checkBtn() {
        // The button is always left enabled. With 2 houses selected, the strip is shown and the
        // text reads "确定(2)".
        tvEnter.setEnabled(true);
        if (listSelec.size() == 0) {
            rvSelect.setVisibility(View.GONE);
            tvEnter.setText("确定");
        } else {
            rvSelect.setVisibility(View.VISIBLE);
            tvEnter.setText("确定(" + listSelec.size() + ")");
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBean message) {
        // Only events tagged with ChooseHouseAdapter's simple name are handled; all other
        // EventBean posts are ignored.
        if (message != null && message.getTag().equals(ChooseHouseAdapter.class.getSimpleName())) {
            // Replaces the shared reference, so the list adapter and the strip adapter are both
            // given the new list explicitly before the button is updated.
            listSelec = (List<HouseInfoBean>) message.getObject();
            adapter.setListSelec(listSelec);
            adapter.notifyDataSetChanged();

            adapterSelec.setList(listSelec);
            checkBtn();
        }

    }
}
