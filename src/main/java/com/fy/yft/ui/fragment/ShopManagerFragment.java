/*
 * Shows a store's colleagues in a paged, searchable list and lets a store owner change their
 * roles. initData picks the mode from the account role. For an owner it loads the owned stores,
 * and choosing a store (the first one at start, later any one from the picker) sets curShopId,
 * loads that store's summary into the header holder and refreshes the list. Other roles show their
 * own store. Pull-to-refresh, load-more and search all go through getMyCustomerList, which keeps
 * curPage, list and isLoadFinsh in step and passes the result to the adapter in onFinishLoad. In
 * edit mode, checked colleagues can be made agents or managers, or removed, after a confirm
 * dialog; the summary and list are then reloaded.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.entiy.ShopInfoBean;
import com.fy.yft.entiy.ShopManagerReq;
import com.fy.yft.entiy.ShopTotalInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ShopManagerAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.ShopManagerHolder;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopManagerFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener, ShopManagerHolder.IShop, PickerPopView.ICallBack {

    Unbinder unbinder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.ll_search)
    SearchTitleView llSearch;
    @BindView(R.id.tv_lead_hint1)
    TextView tvLeadHint1;
    @BindView(R.id.tv_lead_hint2)
    TextView tvLeadHint2;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.layout_shop_agent)
    LinearLayout layoutShopAgent;
    @BindView(R.id.layout_shop_manager)
    LinearLayout layoutShopManager;
    @BindView(R.id.layout_shop_remove)
    LinearLayout layoutShopRemove;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.view_invalid)
    View viewInvalid;

    /**
     * Header row of the list; it shows the store name and totals and reports its clicks back
     * through onClickShopHead.
     */
    private ShopManagerHolder headHolder;
    private ShopManagerAdapter adapter;
    /**
     * Attached as a header only while list is empty; see onFinishLoad.
     */
    private EmptyHolder emptyHolder;
    private SearchDialog searchDialog;
    /**
     * Created only in owner mode and used to choose among listShopInfos.
     */
    private PickerPopView pickerPopView;

    private int typeFragment;//0 经纪人 1.管理者
    /**
     * isSwtichNet is true while code changes btnSwitch, so the switch listener skips its request.
     * isEdit tracks edit mode. isShowSwtich stays false until the first summary arrives for an
     * owner.
     */
    private boolean isSwtichNet = false,isEdit,isShowSwtich = false;
    private String keyword = "";
    /**
     * Set when a load-more page comes back empty; onFinishLoad clears it after every refresh,
     * whether it succeeds or fails.
     */
    private boolean isLoadFinsh = false;
    /**
     * 1-based page of the latest request; it is raised before a load-more and rolled back if that
     * request fails.
     */
    private int curPage = 1;
    /**
     * Backing list for the adapter. A refresh replaces the reference, so onFinishLoad has to hand
     * it over again with setList.
     */
    private List<ColleagueBean> list = new ArrayList<>();
    private List<ShopInfoBean> listShopInfos;
    private ShopInfoBean curShopInfo;
    /**
     * Store id sent with the list and summary requests; empty until a store is picked or, for
     * other roles, read from the user info.
     */
    private String curShopId = "";

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_manager, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in initView. Unbinding nulls the bound views, and later callbacks such
        // as onFinishLoad must allow for that.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // The toolbar color is applied again each time the fragment becomes visible after
            // being hidden.
            setToolBarColor(0, true);
        }
    }

    @Override
    protected void initData() {
        // The cast requires layoutStatus to sit in a LinearLayout. Its height is set to the status
        // bar height so the content starts below the bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        params.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(params);

        // The owner role gives 1 and every other role gives 0. It must be set before setTypeView
        // and initAdapter, which both read it.
        typeFragment = AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal() ? 1:0;
        setTypeView();
        initAdapter();
        //店长页面请求进来的 ，不能改店，默认请求自己
        if(typeFragment == 1){
            // The list is not loaded here for owners. getStoreSumReport picks the first store on
            // success, and that choice loads the summary and the list.
            getStoreSumReport();
            pickerPopView = PickerPopView.newInstance(getContext(), this);
        }else{
            getStoreColleagueCount();
            onRefresh(refresh);
            curShopId = AccountHelper.getUserInfo().getStore_serial_number() + "";
            headHolder.setShopNameView(AccountHelper.getUserInfo().getStore_name(),curShopId);
        }
    }

    private void setTypeView() {
        //店东
        if(typeFragment == 1){
            toolbarTvCenter.setText("管理门店及同事");
            // The switch and its hints stay hidden until getStoreColleagueCount has returned for
            // an owner.
            tvLeadHint1.setVisibility(isShowSwtich ? View.VISIBLE : View.GONE);
            tvLeadHint2.setVisibility(isShowSwtich ? View.VISIBLE : View.GONE);
            btnSwitch.setVisibility(isShowSwtich ? View.VISIBLE : View.GONE);
            viewInvalid.setVisibility(isEdit ? View.VISIBLE:View.GONE);
        }else{
            toolbarTvCenter.setText("我的同事");
            tvLeadHint1.setVisibility(View.GONE);
            tvLeadHint2.setVisibility(View.GONE);
            btnSwitch.setVisibility(View.GONE);
            viewInvalid.setVisibility(View.GONE);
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
                searchDialog.setTitle(keyword);
                searchDialog.show(v);
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        // Only owners get a switch listener; for other roles the switch stays hidden and has no
        // listener.
        if(typeFragment == 1){
            btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When code changes the check, isSwtichNet is true and no request is sent. A
                    // user toggle sends 1 for on and 0 for off, and the flag is reset in both
                    // cases.
                    if (!isSwtichNet)
                        getStoreColleagueCount(isChecked ? 1 : 0);
                    isSwtichNet = false;
                }
            });
        }
    }

    @Override
    public boolean onBackClick() {
        // Returning true tells the caller that this fragment handled the back press.
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopManagerAdapter(getContext(), list);
        rv.setAdapter(adapter);
        headHolder = new ShopManagerHolder(getContext(), rv,typeFragment,this);
        // The header is added before any data, so it is the first row. emptyHolder is kept apart
        // and attached later by onFinishLoad.
        adapter.addHeard(headHolder);
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    @OnClick({R.id.toolbar_layout_left,R.id.layout_shop_agent, R.id.layout_shop_manager, R.id.layout_shop_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.layout_shop_agent:
                oprateAlter(1);
                break;
            case R.id.layout_shop_manager:
                oprateAlter(2);
                break;
            case R.id.layout_shop_remove:
                oprateAlter(0);
                break;
        }
    }

    private void onFinishLoad(boolean isReresh) {
        // refresh is null once onDestroyView has unbound the views, so a late network reply stops
        // here.
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A refresh restarts paging, so the end flag is cleared before it is passed, negated, to
        // loadmoreFinished.
        if (isReresh) isLoadFinsh = false;
        refresh.loadmoreFinished(!isLoadFinsh);

        // Removing first keeps at most one empty holder; it is added again only when no colleagues
        // came back.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0)
            adapter.addHeard(emptyHolder);
        adapter.setList(list);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request and stepped back by the error branch of getMyCustomerList; a
        // failed page 3 leaves curPage at 2.
        curPage++;
        getMyCustomerList(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMyCustomerList(true);
    }

    /**
     * 点击搜索
     *
     * @param dialog
     * @param keyword
     */
    @Override
    public void onSearch(Dialog dialog, String keyword) {
        this.keyword = keyword;
        llSearch.setTitle(keyword);
        searchDialog.dismiss();
        // Reloads from page 1 so the new keyword applies to the whole list.
        onRefresh(refresh);
    }

    @Override
    public void onClickShopHead(String title) {
        // listShopInfos is only set in the owner path, so for other roles the early return also
        // keeps the null pickerPopView from being used.
        if (title.equals("选择门店")) {
            if (listShopInfos == null) return;
            List<String> list = new ArrayList<>();
            for (ShopInfoBean shopInfoBean : listShopInfos) {
                list.add(shopInfoBean.getOption_name());
            }
            // The picker shows the names in listShopInfos order, so the position passed back to
            // onPickerClick indexes that same list.
            pickerPopView.showUpTop(viewBottom, "", list);
        } else if (title.equals("编辑")) {
            layoutBottom.setVisibility(View.VISIBLE);
            viewInvalid.setVisibility(View.GONE);
            isEdit = true;
            // setTypeView applies the role's visibility rules again after isEdit changes. For an
            // owner, viewInvalid then follows isEdit; for other roles it stays hidden.
            setTypeView();
            adapter.setEditBtn(isEdit);
        }else if(title.equals("取消")){
            layoutBottom.setVisibility(View.GONE);
            viewInvalid.setVisibility(View.VISIBLE);
            isEdit = false;
            setTypeView();
            adapter.setEditBtn(isEdit);
        }

    }

    /**
     * 选择门店
     */
    @Override
    public void onPickerClick(int position) {
        // listShopInfos must already be loaded and position must fall within it. The page resets
        // so the new store's list starts at page 1.
        curPage = 1;
        curShopInfo = listShopInfos.get(position);
        if (curShopInfo != null) {
            curShopId = curShopInfo.getOption_value();
            headHolder.setShopNameView(curShopInfo.getOption_name(),curShopId);
            getStoreColleagueCount();
            onRefresh(refresh);
        }
    }

    /**
     * @param type 0 移除门店，1经纪人，2店长
     */
    private void oprateAlter(final int type) {

        // With nothing checked there is nothing to confirm, so no dialog is shown.
        if (adapter.getListCheck().size() == 0) return;
        final List<String> list = new ArrayList<>();
        int i = 0;

        StringBuilder sb = new StringBuilder();
        sb.append("确定要将 ");
        // Every checked id goes into the request, but i counts the names shown. Values 0 to 2
        // append a name; 3 appends the trailing marker and moves i to 4, after which only ids are
        // collected. Five checked colleagues A to E give A, B, C and the marker; exactly three
        // give no marker.
        for (ColleagueBean userInfoBean : adapter.getListCheck()) {
            list.add(userInfoBean.getId() + "");
            //显示前三条
            if (i < 3) {
                if (i != 0) sb.append("，");
                sb.append(userInfoBean.getUser_name());
                i++;
            } else if (i == 3) {
                sb.append(" 等");
                i++;
            }
        }

        if (type == 1) {
            sb.append("设为经纪人？");
        } else if (type == 2) {
            sb.append("设为店长？");
        } else if (type == 0) {
            sb.append("移除门店？");
        }

        new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
            @Override
            public void onClickReportAlert(boolean isConfirm) {
                if (isConfirm) {
                    // Uses the type and id list captured when the dialog was built.
                    changeStoreUserIdentity(type, list);
                }
            }
        }).setMessage(sb.toString()).show();
    }

    /**
     * 获取同事列表
     */
    private void getMyCustomerList(final boolean isReresh) {
        // Saved so a failed refresh can restore the page it replaced. For example, a refresh on
        // page 3 sets 1, and an error puts back 3.
        final int previousPage = curPage;
        if (isReresh) curPage = 1;
        AppHttpFactory.getMyColleagueList(curPage, keyword,curShopId)
                .subscribe(new NetObserver<PageBean<ColleagueBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<ColleagueBean> bean) {
                        super.doOnSuccess(bean);
                        //刷新
                        if (isReresh)
                            list = bean.getData() != null ? bean.getData() : new ArrayList<ColleagueBean>();
                            //加载更多并且有数据则增加
                        else if (bean.getData() != null && bean.getData().size() > 0)
                            list.addAll(bean.getData());
                            //加载更多没数据
                        else isLoadFinsh = true;

                        onFinishLoad(isReresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A load-more failure undoes the step taken in onLoadMore; a refresh
                        // failure restores previousPage.
                        if (!isReresh) curPage--;
                        else curPage = previousPage;
                        // Also runs on failure, so the refresh indicators stop and the empty
                        // holder matches the current list.
                        onFinishLoad(isReresh);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 店东管理门店列表
     */
    private void getStoreSumReport() {
        AppHttpFactory.getCompanyStoreCode()
                .subscribe(new NetObserver<List<ShopInfoBean>>(null) {
                    @Override
                    public void doOnSuccess(List<ShopInfoBean> bean) {
                        super.doOnSuccess(bean);
                        if (bean != null && bean.size() > 0) {
                            listShopInfos = bean;
                            // Picks the first store, which sets curShopId and starts the summary
                            // and list requests. An empty or null reply leaves no store chosen and
                            // loads nothing.
                            onPickerClick(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 门店同事报告或者店长报告
     */
    private void getStoreColleagueCount() {
        AppHttpFactory.getStoreColleagueCount(curPage,curShopId)
                .subscribe(new NetObserver<ShopTotalInfoBean>(null) {
                    @Override
                    public void doOnSuccess(ShopTotalInfoBean bean) {
                        super.doOnSuccess(bean);
                        if (bean != null) {
                            headHolder.setTotalView(bean);
                            // For owners the switch appears once the summary has arrived.
                            if(typeFragment == 1){
                                isShowSwtich = true;
                                setTypeView();
                                // The flag is raised around setChecked so the listener does not
                                // send the value just received back to the server. A
                                // show_commission of 1 means checked.
                                isSwtichNet = true;
                                btnSwitch.setChecked(bean.getShow_commission() == 1);
                                isSwtichNet = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 设置是否显示佣金
     * @param isShowComment 0 关闭，1开启
     */
    private void getStoreColleagueCount(int isShowComment) {
        // Sends the commission display setting chosen in the switch listener, 1 for on and 0 for
        // off; success needs no local update.
        AppHttpFactory.setCompanyCommission(isShowComment)
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean result) {
                        super.doOnSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 修改门店同事身份
     * identity_status   0 移除门店，1经纪人，2店长
     */
    private void changeStoreUserIdentity(int type, List<String> list) {
        // The buttons in onViewClicked pass layout_shop_remove as 0, layout_shop_agent as 1 and
        // layout_shop_manager as 2.
        ShopManagerReq req = new ShopManagerReq();
        req.setIdentity_status(type);
        req.setUser_id(list);
        AppHttpFactory.changeStoreUserIdentity(req)
                .subscribe(new NetObserver<String>(this) {
                    @Override
                    public void doOnSuccess(String bean) {
                        super.doOnSuccess(bean);
                        // Only a non-null reply triggers a reload. Edit mode is applied to the
                        // adapter again, and the summary and list are fetched again so counts and
                        // roles show the change.
                        if(bean!= null){
                            adapter.setEditBtn(isEdit);
                            getStoreColleagueCount();
                            onRefresh(refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }
}
