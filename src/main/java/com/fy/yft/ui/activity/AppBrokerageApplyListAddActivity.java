/*
 * Lets the user pick, with multiple selection, which houses of a project to include in a
 * commission-borrowing request, then returns the picked houses to the caller. It acts as the view
 * of an MVP pair: the presenter holds the project number, the float rate, the preselected list and
 * the loaded page data, and it answers queries, selection changes, search and saving by calling
 * back into the view methods here. Two lists stay in step: the paged main list with checkboxes
 * (adapter) and a horizontal strip of the chosen houses (selectAdapter) that is built only when
 * the presenter calls initSelectInfo. Any method that refreshes selectAdapter therefore assumes
 * initSelectInfo has already run.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.control.AppBrokerageApplyListAddControl;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.presenter.AppBrokerageApplyListAddPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyListAddActivity extends RefrushActivity<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> implements
        AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddView,
        SelectAdapter.MultipleSelectedListener<AppBrokerageApplyListAddBean>
        ,View.OnClickListener, SearchDialog.SearchListener {
    private ViewGroup rl_select_all;
    private ImageView img_check_all;
    private TextView tv_select_count;
    private RecyclerView rv_select;
    private XAdapter<AppBrokerageApplyListAddBean> selectAdapter;
    /**
     * Created in onCreate before the layout and init calls, because initData and getAdapter
     * already call into it.
     */
    AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddPresenter presenter;
    private SearchDialog searchDialog;
    private SearchTitleView search_title;
    private TextView tv_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AppBrokerageApplyListAddPresenter(this);
        setContentView(R.layout.activity_app_brokerage_apply_list_add);
        setWhitToolBar("添加借佣房源");
        initView();
        initData();
        initListener();
        // The list is first queried after initData has handed the presenter its starting state, so
        // getListDatas can rely on it.
        queryData(true,true);
    }

    @Override
    protected void initView() {
        super.initView();
        searchDialog = new SearchDialog(mContext);
        tv_save = findViewById(R.id.tv_save);
        img_check_all = findViewById(R.id.img_check_all);
        tv_select_count = findViewById(R.id.tv_select_count);
        search_title = findViewById(R.id.search_title);
        rl_select_all = findViewById(R.id.rl_select_all);
        rv_select = findViewById(R.id.rv_select);
    }

    @Override
    protected void initData() {
        super.initData();
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext,10))
                .setDividerColor(getResources().getColor(R.color.color_of_tran))
                .setHeadGap(DeviceUtils.dip2px(mContext,20),DeviceUtils.dip2px(mContext,20))
                .hideLast(true);
        rv.addItemDecoration(divider);

        // Houses selected on an earlier visit come back in under "TRAN", the same key
        // finishWithSuccess uses for its result.
        ArrayList<AppBrokerageApplyListAddBean> selectList = getIntent().getParcelableArrayListExtra("TRAN");


        // The float extra falls back to 0 when the caller omits it; the rows then multiply by
        // whatever presenter.getRate returns.
        presenter.saveInfo(getIntent().getStringExtra(Param.TRAN1)
                ,getIntent().getFloatExtra(Param.TYPE,0)
                ,selectList);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_save.setOnClickListener(this);
        rl_select_all.setOnClickListener(this);
        search_title.setOnClickListener(this);
        searchDialog.setSearchListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext,parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>> getListDatas() {
        // The presenter builds the request, so the search key it stores affects what each page
        // returns.
        return presenter.queryHouseInfo(currentPage);
    }

    @Override
    protected XAdapter<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> getAdapter(List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> data) {
        // The presenter receives the exact list object the adapter displays, so its changes to the
        // selection are reflected here after a notify call.
        presenter.saveListInfo(data);
        SelectAdapter<AppBrokerageApplyListAddBean> adapter = new SelectAdapter<AppBrokerageApplyListAddBean>(mContext,rv,data) {

            @Override
            public void initView(View root, int position, AppBrokerageApplyListAddBean data, boolean isSelect) {
                ImageView img_check = root.findViewById(R.id.img_check);
                TextView tv_house_number = root.findViewById(R.id.tv_house_number);
                TextView tv_brokerage_borrow = root.findViewById(R.id.tv_brokerage_borrow);
                TextView tv_brokerage = root.findViewById(R.id.tv_brokerage);

                // The checkbox icon comes from the isSelect flag that SelectAdapter passes in, not
                // from the bean itself.
                ImageLoader.getLoader().load(mContext,img_check,isSelect?R.mipmap.chkbox:R.mipmap.chkbox_default);
                CommonUtils.setText(tv_house_number,data.getHouse_code());
                // The borrowable amount is the commission times the presenter's rate, rounded
                // through changeFloat with 2 digits; for example, a commission of 1000 at a rate
                // of 0.5 shows 500.
                CommonUtils.setText(tv_brokerage_borrow
                        ,String.format("可借佣：￥%s"
                                ,ConvertUtils.changeFloat(data.getJs_money()*presenter.getRate(),2)));
                CommonUtils.setText(tv_brokerage
                        ,String.format("佣金：￥%s"
                                ,ConvertUtils.changeFloat(data.getJs_money(),2)));
            }
        };
        adapter.setItemLayoutID(R.layout.item_app_brokerage_apply_list_add);
        // Multi-select mode with setCanEmpty(true), so every box can be cleared and the user is
        // not held to at least one pick.
        adapter.setSingle(false);
        adapter.setCanEmpty(true);
        adapter.setMultipleSelectedListener(this);
        return adapter;
    }

    @Override
    public void onMultipleSelected(boolean isSelect, int position, List<AppBrokerageApplyListAddBean> selectList) {
        // The presenter updates its own selection first, then the strip is refreshed; that full
        // refresh also fires the observer registered in initSelectInfo.
        presenter.onCheckPosition(isSelect,position);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_save){
            presenter.onSaveClick();
        }else if (v.getId() ==R.id.rl_select_all){
            presenter.onSelectAll();
            // Select-all changes both the checkboxes and the chosen set, so both lists are
            // redrawn.
            adapter.notifyDataSetChanged();
            selectAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.search_title){
            presenter.onShowSearchDialog();
        }
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        // After each page loads, the strip is redrawn so it matches the selection the presenter
        // now holds.
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void initSelectInfo(List<AppBrokerageApplyListAddBean> selectList) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select.setLayoutManager(manager);

        // Each chip shows a house code, and its cancel area removes that house through the
        // presenter.
        selectAdapter = new XAdapter<AppBrokerageApplyListAddBean>(mContext,selectList) {

            @Override
            public BaseHolder<AppBrokerageApplyListAddBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppBrokerageApplyListAddBean>(mContext,parent,R.layout.item_app_brokerage_apply_list_add_select){

                    @Override
                    public void initView(View root, int position, AppBrokerageApplyListAddBean data) {
                        super.initView(root, position, data);
                        TextView tv_title = root.findViewById(R.id.tv_title);
                        ViewGroup fl_cancel = root.findViewById(R.id.fl_cancel);

                        tv_title.setText(data.getHouse_code());
                        fl_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The presenter drops the house first, then the main list is
                                // redrawn to clear its checkbox and the chip is removed at its
                                // position.
                                presenter.deletedSelect(position,data);
                                adapter.notifyDataSetChanged();
                                selectAdapter.notifyItemDeleted(position);
                            }
                        });
                    }

                }; }
        };
        // Every full data change on the strip asks the presenter to recompute the selection
        // summary, so that refresh calls on selectAdapter also keep the counter and select-all
        // icon current.
        selectAdapter.registerAdapterDataObserver(new XAdapterDataObserver(){
            @Override
            public void onChanged() {
                super.onChanged();
                presenter.onSelectChange();
            }

        });
        // The strip runs horizontally with 10dp gaps, and hideLast(false) keeps a gap after the
        // last chip as well.
        XLineDivider divider = new XLineDivider()
                .setmOrientation(LinearLayoutManager.HORIZONTAL)
                .setmDividerWidth(DeviceUtils.dip2px(mContext,10))
                .setDividerColor(getResources().getColor(R.color.color_of_tran))
                .setHeadGap(DeviceUtils.dip2px(mContext,20),DeviceUtils.dip2px(mContext,10)
                ).hideLast(false);
        rv_select.addItemDecoration(divider);
        rv_select.setAdapter(selectAdapter);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItem(int position) {
        adapter.notifyItem(position);
    }

    @Override
    public void showAlert(String msg) {
        ToastUtils.getInstance().makeToast(ToastUtils.ToastType.CENTER).show(msg);
    }

    @Override
    public void changeSelectAllInfo(boolean isAll,String des) {
        // The counter shows the chip count over the literal 30, e.g. three chips display "3/30";
        // des does not take part.
        int size = selectAdapter.getItemSize();
        tv_select_count.setText(String.format("%d/30",size));
        ImageLoader.getLoader().load(mContext,img_check_all,isAll?R.mipmap.chkbox_selected:R.mipmap.chkbox_default);
    }

    @Override
    public void showSearchDialog(String msg) {
        searchDialog.setTitle(msg);
        // The dialog is shown against the search title view.
        searchDialog.show(search_title);
    }

    @Override
    public void finishWithSuccess(ArrayList<AppBrokerageApplyListAddBean> list) {
        Intent intent = new Intent();
        // The result uses the same "TRAN" key the caller put its preselected list under, so the
        // result can be passed straight back in on a later visit.
        intent.putParcelableArrayListExtra("TRAN",list);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onSearch(Dialog dialog, String key) {
        dialog.dismiss();
        search_title.setTitle(key);
        // The key goes to the presenter before the reload, since getListDatas asks the presenter
        // for each page.
        presenter.changeSearchKey(key);
        queryData(true,true);

    }
}
