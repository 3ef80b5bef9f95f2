/*
 * Shows a paged list of brokerage-borrowing applications that can be filtered by a horizontal row
 * of status tags and by a search key. The fields status and searchKey are the shared filter state:
 * getListDatas reads them for every page request. Tag selection, a search, cancelling the search
 * and an apply-success EventBus event each update that state and then re-query. The fragment also
 * shows an alert child fragment when a preference flag allows it, and makes the status bar
 * transparent when its view is created and whenever it is unhidden.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushFragmet;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeBrokrageBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.githang.statusbar.StatusBarCompat;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBrokerageListFragment extends RefrushFragmet<AppHomeBrokrageBean> implements View.OnClickListener, EmptyHolder.OnClickEmptyButtonListener, SelectAdapter.SingleSelectedListener<String>, SearchDialog.SearchListener {
    private View search;
    private SearchDialog searchDialog;
    private RecyclerView tagRv;
    /**
     * Status filter sent to the server: null while the first tag is selected, otherwise the
     * selected tag's own text.
     */
    private String status;
    /**
     * Search filter: set by onSearch and cleared by the cancel button; null means the list is not
     * filtered by a key.
     */
    private String searchKey;
    private ViewGroup ll_search;
    private SearchTitleView search_title;
    private TextView tv_search_cancel;
    /**
     * Tag texts from the string array; their positions match the tag adapter's indices used in
     * onSingleSelected.
     */
    private List<String> tags;
    private ViewGroup frBrokerage;
    private ViewGroup imgAlert;
    /**
     * Created lazily by the first showAlert call and reused by later calls.
     */
    private HomeBrokerageAlertFragment alertFragment;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_brokerage_list, null, false);
        search = view.findViewById(R.id.img_search);
        tagRv = view.findViewById(R.id.rv_tag);
        frBrokerage = view.findViewById(R.id.fr_brokerage);
        imgAlert = view.findViewById(R.id.img_alert);
        ll_search = view.findViewById(R.id.ll_search);
        search_title = view.findViewById(R.id.search_title);
        tv_search_cancel = view.findViewById(R.id.tv_search_cancel);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Styles the status bar each time the view is created, because onHiddenChanged only covers
        // later unhides.
        setColor();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The search bar stays hidden until onSearch supplies a key.
        ll_search.setVisibility(View.GONE);
        searchDialog = new SearchDialog(mContext);
        searchDialog.setBgColor(getResources().getColor(R.color.color_of_f7f7f7));
        // The preference defaults to true, so the alert is shown whenever the flag has never been
        // written.
        if (SharedPreferencesUtils.getInstance().getBoolean(Param.SHOWBROKERAGE, true)) {
            showAlert();
        }
        tags = Arrays.asList(getResources().getStringArray(R.array.channel_home_brokerage));
        XLineDivider lineDivider = new XLineDivider().setmDividerHeight(DeviceUtils.dip2px(getContext(), 15)).setDividerColor(getResources().getColor(R.color.color_of_tran)).setHeadGap(1, DeviceUtils.dip2px(getContext(), 20)).hideLast(true);
        rv.addItemDecoration(lineDivider);
        // When the list has zero items, the borrow button is hidden and the empty holder's own
        // button becomes the way to apply.
        adapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                frBrokerage.setVisibility(adapter.getItemSize() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // This first query runs before any tag is chosen, so status is still null and all statuses
        // are loaded.
        queryData(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRv.setLayoutManager(linearLayoutManager);
        SelectAdapter<String> arrayAdapter = new SelectAdapter<String>(getContext(), tagRv) {
            @Override
            public void initView(View view, int index, String data, boolean isChecked) {
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setText(data);
                tvTag.setBackgroundColor(getResources().getColor(isChecked ? R.color.color_of_ebedfa : R.color.white));
                tvTag.setTextColor(getResources().getColor(isChecked ? R.color.color_of_656c99 : R.color.color_of_878787));
            }
        };
        // Single selection that cannot be empty, so exactly one tag stays selected and status
        // always matches a tag.
        arrayAdapter.setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_house_list_tag).setSingleSelectedListener(this);
        XLineDivider xLineDivider = new XLineDivider().setmOrientation(LinearLayoutManager.HORIZONTAL).setmDividerWidth(DeviceUtils.dip2px(getContext(), 10)).setHeadGap(DeviceUtils.dip2px(getContext(), 20), 1).setDividerColor(getResources().getColor(R.color.color_of_tran));
        tagRv.addItemDecoration(xLineDivider);
        tagRv.setAdapter(arrayAdapter);
        // Starts with index 0, the all-statuses tag, selected.
        arrayAdapter.notifyAllItem(tags, 0);
    }

    /**
     * The first call adds the alert into R.id.content. Later calls show the existing instance and
     * hand it a fresh empty Bundle.
     */
    private void showAlert() {
        if (alertFragment == null) {
            alertFragment = new HomeBrokerageAlertFragment();
            getChildFragmentManager().beginTransaction().add(R.id.content, alertFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().show(alertFragment).commit();
            Bundle bundle = new Bundle();
            alertFragment.setBundle(bundle);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        search.setOnClickListener(this);
        frBrokerage.setOnClickListener(this);
        imgAlert.setOnClickListener(this);
        searchDialog.setSearchListener(this);
        search_title.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        // The empty state's button calls onClickButton, the same action as the borrow button.
        EmptyHolder holder = new EmptyHolder(getContext(), parent);
        holder.setBtInfo("我要借佣");
        holder.setTitle("暂无借佣记录");
        holder.setShowButton(true);
        holder.setOnClickEmptyButtonListener(this);
        return holder;
    }

    @Override
    protected Observable<CommonBean<PageBean<AppHomeBrokrageBean>>> getListDatas() {
        // currentPage comes from the base class; status and searchKey are read at call time, so
        // they must be set before any queryData call.
        return AppHttpFactory.queryBrokerageHasApplyList(currentPage, status, searchKey);
    }

    @Override
    protected XAdapter<AppHomeBrokrageBean> getAdapter(List<AppHomeBrokrageBean> list) {
        return new XAdapter<AppHomeBrokrageBean>(getContext(), list) {
            @Override
            public BaseHolder<AppHomeBrokrageBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppHomeBrokrageBean>(getContext(), parent, R.layout.item_home_brokerage) {
                    @Override
                    public void initView(View view, int position, AppHomeBrokrageBean data) {
                        super.initView(view, position, data);
                        TextView tvId = view.findViewById(R.id.tv_id);
                        TextView tvState = view.findViewById(R.id.tv_state);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        TextView tvDes = view.findViewById(R.id.tv_des);
                        TextView tvPrice = view.findViewById(R.id.tv_price);
                        ImageView img = view.findViewById(R.id.img);
                        ImageLoader.getLoader().load(getContext(), img, data.getPicurl_top());
                        // Rows whose status equals "已放款" get one text color, and every other
                        // status gets the other.
                        tvState.setTextColor(getResources().getColor(CommonUtils.equals("已放款", data.getJy_status()) ? R.color.color_of_656c99 : R.color.color_of_f9c57c));
                        CommonUtils.setText(tvId, data.getJy_apply_no());
                        CommonUtils.setText(tvState, data.getJy_status());
                        CommonUtils.setText(tvTitle, data.getProject_name());
                        // Reformats apply_time from the "yyyy-MM-dd'T'HH:mm:ss" pattern to
                        // "yyyy/MM/dd HH:mm", with "--" passed as the fallback text.
                        CommonUtils.setText(tvTime, ConvertUtils.formatString(data.getApply_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"), "--");
                        // Each %d needs an integer-typed value, so getReport_num and getJy_cycle
                        // must return integer types or String.format throws.
                        CommonUtils.setText(tvDes, String.format("借款房源 %d套  |  周期 %d个月", data.getReport_num(), data.getJy_cycle()));
                        CommonUtils.setText(tvPrice, "￥" + data.getJy_total_money());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail page for this row, passing its apply number
                                // under the key "TRAN".
                                ArouterUtils.getInstance().builder("/app/activity_app_brokerage_borrow_detail").withString("TRAN", data.getJy_apply_no()).navigation(mContext);
                            }
                        });
                    }
                };
            }
        };
    }

    @Override
    public void onClick(View v) {
        // The search icon and the search title bar both reopen the dialog, prefilled with the
        // current key.
        if (v.getId() == R.id.img_search || v.getId() == R.id.search_title) {
            searchDialog.setTitle(searchKey);
            searchDialog.show(ll_search);
        } else if (v.getId() == R.id.fr_brokerage) {
            onClickButton();
        } else if (v.getId() == R.id.img_alert) {
            showAlert();
        } else if (v.getId() == R.id.tv_search_cancel) {
            // The key is cleared before the re-query so that getListDatas sends no search filter.
            searchKey = null;
            ll_search.setVisibility(View.GONE);
            queryData(true, true);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setColor();
            // Only an alert that is currently visible is given a fresh Bundle when this fragment
            // is shown again.
            if (alertFragment != null && alertFragment.isVisible()) {
                alertFragment.setBundle(new Bundle());
            }
        }
    }

    private void setColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and later, content is laid out behind the status bar so that the
            // transparent color set below shows it.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getActivity().getWindow(), 0x00000000, true);
    }

    @Override
    public void onClickButton() {
        ArouterUtils.getInstance().builder("/app/activity_app_brokerage_apply_list").navigation(mContext);
    }

    @Override
    public void onSingleSelected(int index, String data, boolean isNeedClearRecoder) {
        // the first tag stands for all statuses
        if (index != 0) {
            // Any tag other than the first uses its own text as the status filter. For example,
            // selecting the third tag sets status to tags.get(2).
            status = tags.get(index);
        } else {
            status = null;
        }
        // Every tag change reloads the list using the new status and the current search key.
        queryData(true, true);
    }

    @Override
    public void onSearch(Dialog dialog, String key) {
        // The key is stored and the search bar shown before the query, so getListDatas picks up
        // the new key.
        dialog.dismiss();
        this.searchKey = key;
        search_title.setTitle(searchKey);
        ll_search.setVisibility(View.VISIBLE);
        queryData(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Event.EventApplySucessed event) {
        if (event != null) {
            queryData(true, true);
        }
    }
}
