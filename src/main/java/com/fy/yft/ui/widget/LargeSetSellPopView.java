/*
 * Shows a bottom-sliding, paged and searchable list of houses for a project, lets the user pick
 * one row and confirms that pick. showCenter stores the project and house ids, resets selection,
 * page and keyword, requests the first page and slides the sheet in. Pull-to-refresh, load-more
 * and the search dialog all go through getReportListApi, whose success handler replaces or extends
 * the list and then calls onFinishLoad to update the refresh layout, empty header and confirm
 * button. Confirming posts the chosen LargeSellBean on the event bus, passes it to the item
 * listener and closes the sheet with the slide-out animation.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LargeSetSellPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, SearchDialog.SearchListener {
    CustomPopupWindow popupWindow;
    Context context;
    Animation animationIn, animationOut;
    View layoutBottom;
    RecyclerView rv;
    XAdapter<LargeSellBean> adapter;
    List<LargeSellBean> list;
    private TextView tvEnter;
    private RecycleControl.OnItemClickListener<LargeSellBean> onItemClickListener;


    public static LargeSetSellPopView newInstance(Context context) {
        return new LargeSetSellPopView(context);
    }

    private LargeSetSellPopView(Context context) {
        this.context = context;
        init();
    }

    /**
     * Adapter position of the selected row; showCenter sets it to -1, meaning no row is picked.
     */
    private int curSelec;

    private void init() {
        View view = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_large_set_affirm_sell);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(view)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();
        // Lets the popup take input from the soft keyboard and pans the window instead of resizing
        // it when the keyboard opens.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        // The window is dismissed only once the slide-out ends; clearing isAnimation lets the next
        // dissmisPopView start a new exit.
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<LargeSellBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void initPopupView(View view) {
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tvEnter = view.findViewById(R.id.tv_enter);
        ImageView imgSearch = (ImageView) view.findViewById(R.id.img_search);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        refresh = (XRefreshLayout) view.findViewById(R.id.refresh);
        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new XAdapter<LargeSellBean>(context, list) {
            @Override
            public BaseHolder<LargeSellBean> initHolder(ViewGroup parent, int itemType) {
                return new BaseHolder<LargeSellBean>(context, parent, R.layout.item_large_set_affirm_sell) {
                    @Override
                    public void initView(View itemView, int position, LargeSellBean bean) {
                        super.initView(itemView, position, bean);
                        LinearLayout layout_content = itemView.findViewById(R.id.layout_content);
                        TextView tv_room = itemView.findViewById(R.id.tv_room);
                        TextView tv_area = itemView.findViewById(R.id.tv_area);
                        TextView tv_price = itemView.findViewById(R.id.tv_price);
                        TextView tv_num = itemView.findViewById(R.id.tv_num);
                        TextView tv_state = itemView.findViewById(R.id.tv_state);
                        tv_room.setText(bean.getHouse_code());
                        tv_area.setText(bean.getArea() + "㎡");
                        tv_price.setText(bean.getBase_total_money() + "元");
                        tv_num.setText(bean.getHouse_type());
                        // Maps status codes -50, 10 and 20 to their labels; any other code shows
                        // empty text.
                        tv_state.setText(bean.getHouse_status() == -50 ? "不可售" : bean.getHouse_status() == 10 ? "可售" : bean.getHouse_status() == 20 ? "大定" : "");
                        // Each row compares its own position with curSelec, so a tap stores the
                        // position and redraws the whole adapter to move the highlight.
                        layout_content.setSelected(curSelec == position);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                curSelec = position;
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);
        // The empty view is added as an adapter header only while the list is empty; onFinishLoad
        // manages it.
        emptyHolder = new EmptyHolder(context, rv);
        emptyHolder.setTitle("暂无直连特价房源数据");
        searchDialog = new SearchDialog(context);
        searchDialog.setSearchListener(this);
    }

    private EmptyHolder emptyHolder;
    private SearchDialog searchDialog;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // With curSelec at -1 or beyond the loaded list, a toast asks for a choice and the
                // sheet stays open.
                if (curSelec < 0 || curSelec >= list.size()) {
                    ToastUtils.getInstance().show("请选择房源");
                    return;
                }
                // The same bean is posted to the event bus first, then passed to the item
                // listener, then the sheet closes.
                BusFactory.getBus().post(list.get(curSelec));
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(curSelec, list.get(curSelec));
                dissmisPopView();
                break;
            case R.id.img_search:
                // Prefills the dialog with the current keyword before showing it anchored to the
                // tapped view.
                searchDialog.setTitle(keyWord);
                searchDialog.show(v);
                break;

        }
    }

    private boolean isAnimation = false;

    private int projectId;
    private int bxHouseId = 0;

    /**
     * The fields are reset before onRefresh, so the first request uses the new ids, page 1 and an
     * empty keyword; refresh, tvEnter and layoutBottom must already be bound by initPopupView.
     */
    public void showCenter(int projectId, int bxHouseId) {
        if (popupWindow == null || popupWindow.isShowing()) return;
        this.projectId = projectId;
        this.bxHouseId = bxHouseId;
        curSelec = -1;
        curPage = 1;
        keyWord = "";
        onRefresh(refresh);
        popupWindow.show();
        layoutBottom.startAnimation(animationIn);
    }

    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }

    /**
     * curPage is the page last requested; isLoadFinsh becomes true when a load-more page comes
     * back empty.
     */
    XRefreshLayout refresh;
    private int curPage = 1;
    private boolean isLoadFinsh = false;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back in onError; for example, a
        // failed request for page 2 returns curPage to 1.
        curPage++;
        getReportListApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getReportListApi(true);
    }

    private String keyWord = "";

    /**
     * The flag chooses between replacing the list with page 1 and appending the next page.
     * previousPage keeps the page from before a refresh reset so an error can restore it; for
     * example, at page 3 a failed refresh returns curPage to 3, not 1.
     */
    private void getReportListApi(boolean refresh) {
        final int previousPage = curPage;
        if (refresh) curPage = 1;
        AppHttpFactory.getProjectHouseList(curPage, projectId, bxHouseId, keyWord, "10", "", "")
                .subscribe(new NetObserver<PageBean<LargeSellBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<LargeSellBean> pageBean) {
                        super.doOnSuccess(pageBean);
                        if (refresh) {
                            // A refresh replaces the list with the response list itself, or with
                            // an empty list when the data is null.
                            list = pageBean.getData() != null ? pageBean.getData() : new ArrayList<>();
                        } else {
                            // A null or empty load-more page marks the end of paging; curPage
                            // stays on that page.
                            if (pageBean.getData() != null && pageBean.getData().size() > 0)
                                list.addAll(pageBean.getData());
                            else isLoadFinsh = true;
                        }
                        onFinishLoad(refresh);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refresh) curPage--;
                        else curPage = previousPage;
                        onFinishLoad(refresh);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more indicator, because either kind of load can lead
     * here; a refresh clears the end flag so paging can resume.
     */
    private void onFinishLoad(boolean refresh) {
        this.refresh.finishLoadMore();
        this.refresh.finishRefresh();
        if (refresh) {
            isLoadFinsh = false;
        }
        // Load-more stays enabled until an empty page has been seen.
        this.refresh.loadmoreFinished(!isLoadFinsh);
        // The header is removed first, so repeated loads never add the empty view twice.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0)
            adapter.addHeard(emptyHolder);
        adapter.setList(list);
        // Confirm is hidden while there are no rows to pick.
        int visibility = list.size() == 0 ? View.GONE : View.VISIBLE;
        tvEnter.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) tvEnter, visibility);
    }

    /**
     * A new keyword restarts from page 1 through onRefresh; the selected position is not reset
     * here.
     */
    @Override
    public void onSearch(Dialog dialog, String words) {
        keyWord = words;
        dialog.dismiss();
        onRefresh(refresh);
    }
}
