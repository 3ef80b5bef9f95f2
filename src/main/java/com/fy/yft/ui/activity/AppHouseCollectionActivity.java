/*
 * Shows the user's saved houses as a paged, refreshable list, with an edit mode for
 * multi-selecting and deleting entries and a keyword search. The activity only draws and forwards
 * input. The presenter holds the edit flag, the selection, the keyword and the page query, and it
 * is handed the base class's `datas` list. onCreate must finish the view setup and create the
 * presenter before the first query, because both getListDatas and every row binding call the
 * presenter. The view-interface callbacks near the end redraw the toolbar label, the bottom bar,
 * the select-all icon and the list.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.control.AppHouseCollectionControl;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.presenter.AppHouseCollectionPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListHolder;

import io.reactivex.Observable;

import java.util.List;

public class AppHouseCollectionActivity extends RefrushActivity<SelectAdapter.SelectInfoBean<HouseInfoBean>> implements AppHouseCollectionControl.IAppHouseCollectionView, SelectAdapter.MultipleSelectedListener<HouseInfoBean>, View.OnClickListener,SearchDialog.SearchListener {
    /**
     * Set only in onCreate after the views and listeners exist, so nothing may query or bind rows
     * before that point.
     */
    AppHouseCollectionControl.IAppHouseCollectionPresenter presenter;

    private ViewGroup ll_bottom;
    private ViewGroup rl_select_all;
    private ImageView img_check_all;
    private TextView tv_save;

    private SearchTitleView search_title;
    /**
     * Created once in initView and reused for every search; its results arrive through onSearch.
     */
    SearchDialog searchDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_collection);
        setWhitToolBar("个人收藏");
        setToolbarMsgRight("编辑");
        // The right toolbar text toggles edit mode through the presenter; showEditableState then
        // switches the label between 编辑 and 完成.
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.switchState();
            }
        });
        initView();
        initData();
        initListener();
        // The presenter is built after the view setup and is given the same `datas` list the base
        // class fills, so selection and deletion work on the rows shown.
        presenter = new AppHouseCollectionPresenter(this);
        presenter.saveDates(datas);

        // The first load comes last because getListDatas needs the presenter created just above.
        queryData(true,true);
    }

    @Override
    protected void initView() {
        super.initView();
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_select_all = findViewById(R.id.rl_select_all);
        img_check_all = findViewById(R.id.img_check_all);
        tv_save = findViewById(R.id.tv_save);
        search_title = findViewById(R.id.search_title);
        searchDialog = new SearchDialog(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 20))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 20))
                .hideLast(true);
        rv.addItemDecoration(divider);
        rv.setBackgroundColor(Color.WHITE);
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
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity comes back to the foreground, for example after returning
        // from the detail screen opened by a row tap.
        queryData(true);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<HouseInfoBean>>>> getListDatas() {
        // The page request comes from the presenter, so the current keyword set in onSearch is
        // applied to every page.
        return presenter.queryInfo(currentPage);
    }

    @Override
    protected XAdapter<SelectAdapter.SelectInfoBean<HouseInfoBean>> getAdapter(List<SelectAdapter.SelectInfoBean<HouseInfoBean>> datas) {
        // Each row reuses HouseListHolder for the shared house fields, then adds the selection
        // check box on top.
        SelectAdapter<HouseInfoBean> adapter = new SelectAdapter<HouseInfoBean>(mContext, rv, datas) {

            @Override
            public void initView(View convertView, int position, HouseInfoBean data, boolean selected) {
                new HouseListHolder(convertView).initView(convertView, position, data);
                ImageView img_check = convertView.findViewById(R.id.img_check);
                ViewGroup fl_select = convertView.findViewById(R.id.fl_select);
                // The check-box area is visible only in edit mode; showEditableState calls
                // notifyDataSetChanged so every row rebinds when the mode flips.
                fl_select.setVisibility(presenter.getState() ? View.VISIBLE : View.GONE);
                // The icon follows the adapter's `selected` flag: chkbox when selected,
                // chkbox_default otherwise.
                ImageLoader.getLoader().load(AppHouseCollectionActivity.this.mContext, img_check, selected ? R.mipmap.chkbox : R.mipmap.chkbox_default);
                fl_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `datas` here is getAdapter's parameter, the list the adapter was built
                        // with.
                        onItemClick(position, datas.get(position));
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode, a tap anywhere on the row toggles selection like the check
                        // box. Otherwise it opens the house detail route with the project id under
                        // "TRAN".
                        if (presenter.getState()) {
                            onItemClick(position, datas.get(position));
                        } else {
                            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                                    .withString("TRAN", data.getProject_id())
                                    .navigation(AppHouseCollectionActivity.this.mContext);
                        }
                    }
                });
            }
        };
        // The observer adds nothing beyond the default onChanged.
        adapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

            }
        });
        adapter.setItemLayoutID(R.layout.item_app_house_collection);
        // Multi-select mode; each change is reported to onMultipleSelected.
        adapter.setSingle(false);
        adapter.setCanEmpty(true);
        adapter.setMultipleSelectedListener(this);
        return adapter;
    }

    @Override
    public void onMultipleSelected(boolean isSelect, int position, List<HouseInfoBean> selects) {
        // The arguments are ignored; the presenter works out the select-all state from its own
        // list.
        presenter.onSelectChange();
    }

    @Override
    public void showEditableState(boolean isEditable) {
        setToolbarMsgRight(isEditable ? "完成" : "编辑");
        // Rebinding the rows shows or hides each row's check box in step with the bottom bar.
        adapter.notifyDataSetChanged();
        ll_bottom.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectAll(boolean isSelectAll) {
        ImageLoader.getLoader().load(mContext, img_check_all, isSelectAll ? R.mipmap.chkbox : R.mipmap.chkbox_default);
    }

    @Override
    public void deletedSuccess() {
        adapter.notifyDataSetChanged();
        // The list is reloaded so the deleted rows disappear and paging restarts.
        queryData(true,true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // 删除
            presenter.deletedSelected(this);
        } else if (v.getId() == R.id.rl_select_all) {
            // 全选
            presenter.selectAll();
            // Select-all changes the selection held in the data, so the rows must be redrawn to
            // show the new icons.
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.search_title) {
            // 搜索
            searchDialog.setTitle(search_title.getTitle());
            // The dialog opens pre-filled with the current search title.
            searchDialog.show(v);
        }
    }

    @Override
    public void onSearch(Dialog dialog, String keyWord) {
        dialog.dismiss();
        search_title.setTitle(keyWord);
        // The keyword must reach the presenter before the reload, because getListDatas reads it
        // from there.
        presenter.changeKeyWord(keyWord);
        queryData(true,true);
    }
}
