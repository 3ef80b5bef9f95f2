/*
 * Shows a paged, searchable list of colleagues in one of three modes held in typeFragm. Mode 0
 * shows only the colleague list under a plain toolbar. Modes 1 and 2 show a two-tab header that
 * switches between the colleague list and the invitation list. Each tab keeps its own list, page
 * number, end-of-data flag and search keyword, and one adapter shows whichever tab is selected.
 * Every request callback, tab switch and search ends in onFinishLoad, which stops the spinners and
 * hands the selected tab's list to the adapter. setData must run before initData, because the
 * layout and the first requests depend on the mode.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.widget.ColleagueAgainPopView;
import com.fy.yft.ui.widget.ColleagueDelPopView;
import com.fy.yft.ui.widget.ColleagueInvitePopView;
import com.fy.yft.ui.widget.TabStrip;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.CallPhoneHelper;
import com.githang.statusbar.StatusBarTools;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyColleagueFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener {
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tabstrip)
    TabStrip tabstrip;
    @BindView(R.id.layout_toolbar_manager)
    RelativeLayout layoutToolbarManager;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.ll_search)
    SearchTitleView ll_search;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    /**
     * Single adapter shared by both tabs; onFinishLoad swaps its list between listOne and listTwo.
     */
    private XAdapter<ColleagueBean> adapter;
    /**
     * Rows of the colleague tab, used in modes 0 and 1; a refresh replaces the whole list and a
     * load-more appends to it.
     */
    private List<ColleagueBean> listOne;
    /**
     * Rows of the invitation tab (mode 2), kept in step with curPageTwo, isLoadFinshTwo and
     * keywordTwo.
     */
    private List<ColleagueBean> listTwo;
    /**
     * Page number of the colleague list, starting at 1. onLoadMore raises it, a refresh resets it,
     * and a failed request rolls it back.
     */
    private int curPageOne = 1;
    private int curPageTwo = 1;
    /**
     * Set when a load-more returns no rows; onFinishLoad turns it into the refresh layout's
     * load-more state.
     */
    private boolean isLoadFinshOne = false;
    private boolean isLoadFinshTwo = false;
    private int typeFragm;//1 是Vux标记同事 2 邀请通知 0个人
    Unbinder unbinder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    /**
     * Empty-state view, added as an adapter header only while the shown list has no rows.
     */
    EmptyHolder emptyHolder;
    /**
     * Starts empty and is passed to every colleague request; onSearch sets it while the colleague
     * tab is shown.
     */
    private String keywordOne="";
    private String keywordTwo="";
    /**
     * Created once in initListener and reused; each time it opens it is prefilled with the current
     * tab's keyword.
     */
    private SearchDialog dialog;

    /**
     * Reloads both lists when the exact String "MyColleagueFragment" is posted on the event bus;
     * any other string is ignored. Delivery is on the main thread because the reload ends in view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        if (!TextUtils.isEmpty(s)&&s.equals("MyColleagueFragment")){
            getDatas();
        }
    }

    /**
     * Takes the mode from a Message whose what is 0, reading arg1 as typeFragm. Any other object
     * or what value leaves the mode at its default of 0. Must be called before initData, which
     * builds the layout for the mode.
     */
    public void setData(Object data) {
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            if (message.what == 0) {
                typeFragm = message.arg1;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields and wires the
        // @OnClick handler, and the returned Unbinder is kept for onDestroyView.
        View view = inflater.inflate(R.layout.fragment_my_colleague, null, false);
        unbinder= ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners once the view is gone; the null check covers
        // a view that was never created.
        if (unbinder!=null){
            unbinder.unbind();
        }

    }
    @Override
    protected boolean isUseEventBus() {
        // Opts this fragment into the base class's event bus option, which onMessageEvent relies
        // on.
        return true;
    }
    @Override
    protected void initListener() {
        super.initListener();
        // The dialog reports each submitted keyword back through onSearch.
        dialog=new SearchDialog(getContext());
        dialog.setSearchListener(this);
        dialog.setShowStatusBar(true);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes 0 and 1 share the colleague keyword, so the dialog opens with the text
                // last searched in the current tab.
                if (typeFragm==1||typeFragm==0){
                    dialog.setTitle(keywordOne);
                }else if (typeFragm==2){
                    dialog.setTitle(keywordTwo);
                }
                dialog.show(ll_search);
            }
        });
        // Pull-down and load-more gestures come back to onRefresh and onLoadMore, which pick the
        // request by the current tab.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height so the content starts below the bar; the
        // cast requires layout_status to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height= StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        // The order matters. The mode decides the header, and the lists and adapter must exist
        // before getDatas, whose callbacks read them in onFinishLoad.
        initTypeView();
        initAdapter();
        getDatas();
    }
    private void initTypeView() {
        // Mode 0 hides the tab header and the entry button and shows the plain toolbar. Any other
        // mode opens on the colleague tab, with the strip at position 1 under it.
        if (typeFragm == 0) {
            layoutToolbarManager.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            tvEnter.setVisibility(View.GONE);
            toolbarTvCenter.setText("我的同事");
        } else {
            tvEnter.setVisibility(View.VISIBLE);
            layoutToolbarManager.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            tvAlready.setSelected(true);
            tabstrip.moveTabView(1);
        }
    }
    private void initAdapter() {
        // Both lists start empty so onFinishLoad can read their sizes before any response arrives;
        // the adapter begins on listOne.
        listOne = new ArrayList<>();
        listTwo=new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new XAdapter<ColleagueBean>(getContext(),listOne) {
            @Override
            public BaseHolder<ColleagueBean> initHolder(ViewGroup parent, int viewType) {
               // Holders are reused for other rows, so each visibility below is first reset and
               // then set for this row's mode and data.
               return new BaseHolder<ColleagueBean>(context,parent,R.layout.item_my_colleague) {
                   @Override
                   public void initView(View itemView, int position, ColleagueBean data) {
                       super.initView(itemView,position, data);
                       SwipeMenuLayout itemRoot = (SwipeMenuLayout) itemView.findViewById(R.id.item_root);
                       CircularImageView imgHead = (CircularImageView) itemView.findViewById(R.id.img_head);
                       TextView tvHead = (TextView) itemView.findViewById(R.id.tv_head);
                       TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
                       TextView tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
                       TextView tvAgain = (TextView) itemView.findViewById(R.id.tv_again);
                       TextView tvDeltate = (TextView) itemView.findViewById(R.id.tv_deltate);
                       TextView tvReport = (TextView) itemView.findViewById(R.id.tv_report);
                       TextView tvManager = (TextView) itemView.findViewById(R.id.tv_manager);
                       ImageView imgCall = (ImageView) itemView.findViewById(R.id.img_call);
                       tvAgain.setVisibility(View.GONE);
                       // Invitation rows (mode 2) show the again button and hide the call button;
                       // rows in the other modes do the reverse.
                       if (typeFragm==2){
                           tvAgain.setVisibility(View.VISIBLE);
                       }
                       imgCall.setVisibility(View.VISIBLE);
                       if (typeFragm==2){
                           imgCall.setVisibility(View.GONE);
                       }
                       // Outside mode 2, a row shows the manager badge when is_manager is 1 and
                       // the report label otherwise; for example, is_manager 0 in mode 1 shows
                       // only tvReport. Mode 2 shows neither.
                       boolean isManager = (data.getIs_manager() == 1);
                       tvReport.setVisibility(View.GONE);
                       if (typeFragm!=2&&!isManager){
                           tvReport.setVisibility(View.VISIBLE);
                       }
                       tvManager.setVisibility(View.GONE);
                       if (typeFragm!=2&&isManager){
                           tvManager.setVisibility(View.VISIBLE);
                       }
                       tvName.setText(data.getUser_name());
                       tvPhone.setText(data.getMobile());
                       // With no avatar URL, the first character of the user name stands in for
                       // the picture. imgHead becomes INVISIBLE rather than GONE, so it keeps its
                       // space in the layout.
                       if (TextUtils.isEmpty(data.getAvatarUrl())){
                           tvHead.setVisibility(View.VISIBLE);
                           imgHead.setVisibility(View.INVISIBLE);
                           tvHead.setText(data.getUser_name().substring(0,1));
                       }else {
                           tvHead.setVisibility(View.GONE);
                           imgHead.setVisibility(View.VISIBLE);
                           ImageLoader.getLoader().load(getContext(),imgHead,data.getAvatarUrl());
                       }
                       // Swiping is turned off only in mode 0.
                       itemRoot.setSwipeEnable(true);
                        if (typeFragm==0){
                            itemRoot.setSwipeEnable(false);
                        }
                       tvDeltate.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // The delete popup is given the current mode along with the row
                               // position and bean.
                               ColleagueDelPopView.newInstance(getContext()).showCenter(typeFragm,position,data);
                           }
                       });
                       tvAgain.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               ColleagueAgainPopView.newInstance(getContext()).showCenter(position,data);
                           }
                       });
                       imgCall.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // Dials the row's mobile number through the hosting activity.
                               CallPhoneHelper.call(data.getMobile(),getActivity());
                           }
                       });
                   }
               };
            }
        };
        // The empty holder is built once here; onFinishLoad adds it as a header whenever the shown
        // list is empty.
        rv.setAdapter(adapter);
        emptyHolder=new EmptyHolder(getContext(),rv);
    }
    @OnClick({R.id.img_back, R.id.tv_enter, R.id.tv_invite,R.id.toolbar_layout_left,R.id.tv_already})
    public void onViewClicked(View view) {
        // toolbar_layout_left and img_back both leave the screen; they are the back controls of
        // the plain toolbar and the tab header.
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
            case R.id.img_back:
                onBackClick();
                break;
            case R.id.tv_already://已标记同事
                // Switching tabs only changes the mode and redraws from the cached list through
                // onFinishLoad, with no new request. The search title shows that tab's own
                // keyword.
                typeFragm=1;
                tvAlready.setSelected(true);
                tvInvite.setSelected(false);
                tabstrip.moveTabView(1);
                ll_search.setTitle(keywordOne);
                onFinishLoad(false);
                break;
            case R.id.tv_invite://邀请通知
                typeFragm=2;
                tvAlready.setSelected(false);
                tvInvite.setSelected(true);
                tabstrip.moveTabView(2);
                ll_search.setTitle(keywordTwo);
                onFinishLoad(false);
                break;
            case R.id.tv_enter://录入同事
                // Opens the colleague entry popup; this button is visible only in modes 1 and 2.
                ColleagueInvitePopView.newInstance(getContext()).showCenter();
                break;
        }
    }
    @Override
    public boolean onBackClick() {
        // Removes this fragment and finishes; returning true reports the back press as handled.
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }
    private void getDatas(){
        // Mode 0 has no invitation tab and never loads invitations. The other modes load both
        // lists so either tab is ready when selected.
        getColleagueApi(true);
        if (typeFragm!=0){
            getInvitationApi(true);
        }
    }
    /**
     * A refresh asks for page 1 and replaces listOne with it; a failed one puts the page back, so
     * the old rows keep their page. Load-more appends, and an empty or null page marks the end.
     */
    private void getColleagueApi(boolean isRefresh){
        // Kept so a failed refresh can restore the page. For example, at page 3 a refresh sets the
        // page to 1, and on error it returns to 3.
        final int previousPage = curPageOne;
        if (isRefresh) curPageOne = 1;
        AppHttpFactory.getMyColleagueList(curPageOne,keywordOne,"").subscribe(new NetObserver<PageBean<ColleagueBean>>(this) {
            @Override
            public void doOnSuccess(PageBean<ColleagueBean> response) {
                super.doOnSuccess(response);
                if(isRefresh){
                    // A null data list becomes an empty list so later size and addAll calls always
                    // have a list. A successful refresh also reopens load-more.
                    listOne = response.getData()!=null?response.getData():new ArrayList<>();
                    isLoadFinshOne=false;
                }else {
                    // The size is 0 for both a null page and an empty page; either case sets the
                    // end flag and leaves the list untouched.
                    int size= response.getData()!=null&&response.getData().size()>0?response.getData().size():0;
                    if (size>0){
                        listOne.addAll( response.getData());
                    }else {
                        isLoadFinshOne=true;
                    }
                }
                // This redraws even if the user switched tabs in the meantime; onFinishLoad shows
                // the tab selected now, not the one this request was for.
                onFinishLoad(isRefresh);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh){
                    // Undoes the increment that onLoadMore made before the request. A failed page
                    // 4 goes back to 3, so the next load-more asks for 4 again.
                    curPageOne--;
                }else {
                    curPageOne = previousPage;
                }
                onFinishLoad(isRefresh);
                // The error message is shown after the spinners have stopped.
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
    private void getInvitationApi(boolean isRefresh){
        // Same page bookkeeping as getColleagueApi, applied to the invitation tab's page, list and
        // end flag.
        final int previousPage = curPageTwo;
        if (isRefresh) curPageTwo = 1;
        AppHttpFactory.getMyInvitationList(curPageTwo,keywordTwo).subscribe(new NetObserver<PageBean<ColleagueBean>>(this) {
            @Override
            public void doOnSuccess(PageBean<ColleagueBean> response) {
                super.doOnSuccess(response);
                if(isRefresh){
                   listTwo=response.getData()!=null?response.getData():new ArrayList<>();
                   isLoadFinshTwo=false;
                }else {
                    int size= response.getData()!=null&&response.getData().size()>0?response.getData().size():0;
                    if (size>0){
                        listTwo.addAll( response.getData());
                    }else {
                        isLoadFinshTwo=true;
                    }
                }
                onFinishLoad(isRefresh);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh){
                    curPageTwo--;
                }else {
                    curPageTwo = previousPage;
                }
                onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, which reads it; the request's error path lowers
        // it again.
        if (typeFragm==2){
            curPageTwo++;
            getInvitationApi(false);
        }else {
            curPageOne++;
            getColleagueApi(false);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads only the tab on screen; modes 0 and 1 both use the colleague request.
        if (typeFragm==2){
            getInvitationApi(true);
        }else {
            getColleagueApi(true);
        }
    }
    /**
     * Stops both the refresh and the load-more spinners, whichever request finished. A successful
     * refresh clears the end flag of the tab it belongs to, in that tab's request callback.
     */
    private void onFinishLoad(boolean isRefresh) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // The load-more state follows the end flag of the shown tab only. For example, in mode 2
        // with isLoadFinshTwo true, loadmoreFinished receives false.
        boolean isLoadFinsh=typeFragm==2?isLoadFinshTwo:isLoadFinshOne;
        refresh.loadmoreFinished(!isLoadFinsh);
        // Removing the header first keeps it from being added twice across repeated calls; it
        // comes back only when the shown list is empty.
        adapter.removeHeard(emptyHolder);
        if (typeFragm == 2 && listTwo.size()==0 || typeFragm != 2 && listOne.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        List<ColleagueBean> list=typeFragm==2?listTwo:listOne;
        // The adapter gets the list object itself. A later refresh that replaces listOne or
        // listTwo reaches the screen only through the next call here.
        adapter.setList(list);
    }
    @Override
    public void onSearch(Dialog dialog, String keyword) {
        // The keyword goes to the tab now shown; mode 0 shares the colleague keyword.
        if (typeFragm==2){
            keywordTwo=keyword;
        }else {
            keywordOne=keyword;
        }
        ll_search.setTitle(keyword);
        this.dialog.dismiss();
        // Reloading from page 1 applies the new keyword to the current tab's request.
        onRefresh(refresh);
    }
}
