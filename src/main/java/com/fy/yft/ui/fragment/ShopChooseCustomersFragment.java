/*
 * Shows a paged, searchable list of the user's customers grouped by pinyin, lets the user pick
 * several, and hands the picks back by posting the selection list on the event bus. A caller may
 * pass a starting selection and a hide-house flag through setData before setup. initData then
 * sizes the status-bar spacer, builds the main adapter and a horizontal strip of chosen items, and
 * loads page 1. Refresh, load-more and search all go through getMyCustomerList, whose callback
 * updates list, marks group heads, and refreshes paging state and the confirm button.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.baselibrary.refrush.XRefreshLayout;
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
import com.fy.yft.ui.adapter.SelecCustomerAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.widget.CustomerDecoration;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopChooseCustomersFragment extends CompanyBaseFragment implements
    FragmentUtils.OnBackClickListener,
    OnRefreshListener,
    OnLoadMoreListener,
    SearchDialog.SearchListener,
    SideIndexBar.OnLetterChangedListener{

  @BindView(R.id.tv_enter)
  TextView tvEnter;
  @BindView(R.id.toolbar_img_left)
  ColorImageView toolbarImgLeft;
  @BindView(R.id.toolbar_layout_left)
  LinearLayout toolbarLayoutLeft;
  @BindView(R.id.toolbar_tv_center)
  TextView toolbarTvCenter;
  @BindView(R.id.toolbar_tv_right)
  TextView toolbarTvRight;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.ll_search)
  SearchTitleView llSearch;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.refresh)
  XRefreshLayout refresh;
  @BindView(R.id.indexBar)
  SideIndexBar indexBar;
  @BindView(R.id.tv_alert)
  TextView tvAlert;
  @BindView(R.id.rv_select)
  RecyclerView rvSelect;
  @BindView(R.id.layout_status)
  View layoutStatus;

  Unbinder unbinder;
  private ChooseCustomerAdapter adapter;
  private SearchDialog searchDialog;
  /**
   * Customers loaded so far. A refresh replaces it with a new list object, so the adapter and
   * divider are handed the current reference after each load.
   */
  private List<CustomerBean> list=new ArrayList<>();
  /**
   * Sent with every request and also used by setDatas to skip non-matching names. An empty keyword
   * means no filter.
   */
  private String keyword="";
  private CustomerDecoration divider;
  private EmptyHolder emptyHolder;
  /**
   * Becomes true once a load-more page comes back empty, and is reset on every refresh.
   */
  private boolean isLoadFinsh=false;
  /**
   * The page requested next. It is 1 after a refresh, is incremented before a load-more, and is
   * rolled back when that load fails.
   */
  private int curPage=1;
  /**
   * Chosen customers, shared by reference with both adapters. Whenever it is replaced, both
   * adapters must be given the new list.
   */
  private List<CustomerBean> listSelec=new ArrayList<>();
  private SelecCustomerAdapter adapterSelec;
  private int isHideHouse;

  /**
   * Letter taps on the index bar are ignored.
   */
  @Override
  public void onChanged(String letter, int position) {
  }

  /**
   * Only a Message whose what is 0 is used. Its arg1 becomes isHideHouse, and its obj, cast
   * without a check to a customer list, becomes the selection. Call this before initData, because
   * initAdapter copies both values into the adapters only once.
   */
  public void setData(Object data){
    if (data!=null&&data instanceof Message){
      Message message= (Message) data;
      if (message.what==0){
        isHideHouse=message.arg1;
        listSelec= (List<CustomerBean>) message.obj;
      }
    }
  }

  @Override
  protected View initView(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_shop_choose_customers, null, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Guards the case where initView never bound the views; unbind itself throws if it is called
    // twice.
    if (unbinder!=null){
      unbinder.unbind();
    }
  }

  @Override
  protected void initData() {
    super.initData();
    toolbarTvCenter.setText("导入已录入客户");
    // 获取状态栏高度
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
    layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
    layoutStatus.setLayoutParams(layoutParams);
    // initAdapter must run before onRefresh because the load callback uses adapter, divider and
    // emptyHolder.
    initAdapter();
    onRefresh(refresh);
    checkBtn();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden){
      setToolBarColor(0,true);
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    searchDialog=new SearchDialog(getContext());
    searchDialog.setSearchListener(this);
    llSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Pre-fills the dialog with the current keyword, so a new search starts from the last one.
        searchDialog.setTitle(keyword);
        searchDialog.show(view);
      }
    });
    refresh.setOnRefreshListener(this);
    refresh.setOnLoadMoreListener(this);
  }

  private void initAdapter() {
    rv.setLayoutManager(new LinearLayoutManager(mContext));
    adapter=new ChooseCustomerAdapter(getContext(),list);
    adapter.setEdit(true);
    adapter.setIsHideHouse(isHideHouse);
    rv.setAdapter(adapter);
    divider = new CustomerDecoration(mContext, list);
    rv.addItemDecoration(divider);
    emptyHolder=new EmptyHolder(getContext(),rv);

    adapterSelec=new SelecCustomerAdapter(getContext(),listSelec);
    LinearLayoutManager manager=new LinearLayoutManager(getContext());
    manager.setOrientation(RecyclerView.HORIZONTAL);
    rvSelect.setLayoutManager(manager);
    rvSelect.setAdapter(adapterSelec);
    // The main adapter receives the same list object that adapterSelec shows.
    adapter.setListSelec(listSelec);
  }

  @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_layout_left:
        onBackClick();
        break;
      case R.id.tv_enter:
        // The selection is posted before the fragment removes itself, for any subscriber that
        // accepts a List payload.
        BusFactory.getBus().post(listSelec);
        onBackClick();
        break;
    }
  }


  /**
   * Ends both the refresh and load-more animations whichever load finished, then passes the
   * negation of isLoadFinsh: true after a refresh, and false once a load-more page came back
   * empty. The empty holder is removed first and added back only when list is empty, so it is
   * never shown twice.
   */
  private void onFinishLoad(boolean isRefresh) {
    refresh.finishLoadMore();
    refresh.finishRefresh();
    if (isRefresh){
      isLoadFinsh=false;
    }
    refresh.loadmoreFinished(!isLoadFinsh);
    adapter.removeHeard(emptyHolder);
    if (list.size()==0){
      adapter.addHeard(emptyHolder);
    }
    adapter.setList(list);
  }
  
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    curPage++;
    getMyCustomerList(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    curPage=1;
    getMyCustomerList(true);
  }

  /**
   * A new keyword always restarts at page 1, because onRefresh resets curPage.
   */
  @Override
  public void onSearch(Dialog dialog, String keyword) {
    this.keyword=keyword;
    llSearch.setTitle(keyword);
    searchDialog.dismiss();
    onRefresh(refresh);
  }

  private void getMyCustomerList(final boolean isRefresh) {
    AppHttpFactory.getMyCustomerList(curPage,keyword).subscribe(new NetObserver<PageBean<CustomerBean>>(null){
      @Override
      public void doOnSuccess(PageBean<CustomerBean> bean) {
        super.doOnSuccess(bean);
        // refresh is null once onDestroyView has unbound the views, so a response arriving after
        // that is dropped.
        if (refresh==null){
          return;
        }
        if (isRefresh){
          // A refresh replaces list, and null data becomes an empty list so list never becomes
          // null.
          list=bean.getData()!=null?bean.getData():new ArrayList<CustomerBean>();
          setDatas();
        }else {
          if (bean.getData()!=null&&bean.getData().size()>0){
            list.addAll(bean.getData());
            setDatas();
          }else {
            // An empty or null page ends paging and leaves list unchanged. For example, if pages 1
            // and 2 are full and page 3 is empty, curPage stays 3 and isLoadFinsh becomes true.
            isLoadFinsh=true;
          }
        }
        onFinishLoad(isRefresh);
        checkBtn();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Undoes the page bump from onLoadMore before the null check, so a retry asks for the same
        // page: starting from 3, a failed load-more goes to 4 and back to 3.
        if (!isRefresh){
          curPage--;
        }
        if (refresh==null){
          return;
        }
        onFinishLoad(isRefresh);
        ToastUtils.getInstance().show(e.getMessage());
      }
    });
  }

  /**
   * Marks group heads across the whole list, skipping names that do not contain a non-empty
   * keyword. customerBeanLast moves only when a head is marked, so for pinyin A, A, B the first
   * and third items are set as top.
   */
  private void setDatas() {
    CustomerBean customerBeanLast=null;
    for (int i = 0; i < list.size(); i++) {
      CustomerBean customerBean = list.get(i);
      if (!TextUtils.isEmpty(keyword)&&!customerBean.getCustomer_name().contains(keyword)){
        continue;
      }
      // 每个拼音分组的第一项标记为组头
      if (customerBeanLast==null||!CommonUtils.equals(customerBeanLast.getPinyin(),customerBean.getPinyin())){
        customerBean.setTop(true);
        customerBeanLast=customerBean;
      }
    }

    // Hands the decoration the current list, which may be a new object after a refresh.
    divider.setList(list);
  }

  @Override
  public boolean onBackClick() {
    FragmentUtils.removeFragment(this);
    return true;
  }

  /**
   * The button stays enabled even with nothing selected. Its label carries the count, so three
   * picks show "确定(3)", and the horizontal strip is hidden while the selection is empty.
   */
  private void checkBtn() {
    tvEnter.setEnabled(true);
    if (listSelec.size()==0){
      rvSelect.setVisibility(View.GONE);
      // Reports the same visibility change to VdsAgent.
      VdsAgent.onSetViewVisibility(rvSelect, View.GONE);
      tvEnter.setText("确定");
    }else {
      rvSelect.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(rvSelect, View.VISIBLE);
      tvEnter.setText("确定("+listSelec.size()+")");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(EventBean bean) {
    // Events tagged "ChooseCustomerAdapter" carry a new selection list. It replaces listSelec and
    // is pushed to both adapters before the button is refreshed.
    if (bean!=null&&bean.getTag().equals("ChooseCustomerAdapter")){
      listSelec= (List<CustomerBean>) bean.getObject();
      adapter.setListSelec(listSelec);
      adapter.notifyDataSetChanged();

      adapterSelec.setList(listSelec);
      checkBtn();
    }else if (bean!=null&&bean.getTag().equals("customer_modify")){
      // For "customer_modify", only a customer already in list, found by equals, is redrawn at its
      // index; any other customer is ignored.
      if (bean.getObject()!=null&&bean.getObject() instanceof CustomerBean){
        if (list.contains(bean.getObject())){
          int i=list.indexOf(bean.getObject());
          adapter.notifyItemChanged(i);
        }
      }
    }
  }

  /**
   * Opts into the base class's event bus handling, which onLoginEvent needs in order to receive
   * events.
   */
  @Override
  protected boolean isUseEventBus() {
    return true;
  }
}
