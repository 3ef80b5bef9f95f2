/*
 * Turns a map screen into a search page: the search bar row is shown, the toolbar is hidden, and
 * an initially empty result list gets an empty-state header. Tapping the search title opens a
 * SearchDialog below the bar, seeded with the current title text. When the dialog reports a
 * search, onSearch closes it and writes the query back into the title. onCreate runs initView
 * first because later steps use the views and the dialog it creates.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.companylibrary.ui.MapActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopMapSearchActivity extends MapActivity implements View.OnClickListener, SearchDialog.SearchListener {

    private RecyclerView rv;
    private ViewGroup ll_search;
    private SearchDialog searchDialog;
    private SearchTitleView search_title;
    private TextView tv_search_cancel;
    private String strSearch;
    private EmptyHolder emptyHolder;
    private XAdapter<String> adapter;
    /**
     * Backing list for the adapter; it starts empty, so only the empty-state header is visible.
     */
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_map_search);

        initView();
        initData();
        // initListener must come after initView, since it attaches listeners to searchDialog,
        // search_title and tv_search_cancel, which initView assigns.
        initListener();
        initAdapter();
    }


    @Override
    protected void initView() {
        super.initView();
        rv = findViewById(R.id.rv);

        ll_search = findViewById(R.id.ll_search);
        search_title = findViewById(R.id.search_title);
        tv_search_cancel = findViewById(R.id.tv_search_cancel);
        // The dialog is created here rather than in initListener because initListener registers
        // this activity as its search listener and expects it to exist.
        searchDialog = new SearchDialog(this);

        ll_search.setVisibility(View.VISIBLE);
        // Each visibility change is also reported to the GrowingIO VdsAgent, so the pairing should
        // be kept when visibility is changed elsewhere.
        VdsAgent.onSetViewVisibility(ll_search, View.VISIBLE);
        setWhitToolBar("搜索");
        // The inherited tool view is hidden, leaving the search bar row as the only header.
        tool.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tool, View.GONE);
        search_title.setHintLeft(true);
        search_title.setHintText("输入门店名称、编号、地址");
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchDialog.setSearchListener(this);
        search_title.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    private void initAdapter() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XAdapter<String>(mContext, list) {
            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(context, parent, R.layout.item_map_search) {
                    @Override
                    public void initView(View parentView, int position, String beans) {
                        super.initView(parentView, position, beans);
                        TextView tv_name = parentView.findViewById(R.id.tv_name);
                        TextView tv_code = parentView.findViewById(R.id.tv_code);
                        // Each string in the list is displayed in tv_code.
                        tv_code.setText(beans);
                    }
                };
            }

        };

        emptyHolder = new EmptyHolder(mContext, rv);
        emptyHolder.setTitle("暂无相关记录");
        emptyHolder.setImgId(R.mipmap.icon_empty_data);
        // The dp values are converted to pixels for the device density before they are passed to
        // the empty holder.
        emptyHolder.setOtherViewInfo(DeviceUtils.dip2px(mContext, 73), DeviceUtils.dip2px(mContext, 82), DeviceUtils.dip2px(mContext, 14), R.color.color_of_999999, R.color.color_of_f5f5f5);
        rv.setAdapter(adapter);
        // The empty-state view is added as a header on the adapter, so it sits above any rows
        // added to list.
        adapter.addHeard(emptyHolder);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_search_cancel) {
            finish();
        } else if (v.getId() == R.id.search_title) {
            // The current title text is passed to the dialog so that it reopens with the previous
            // query.
            searchDialog.setTitle(search_title.getTitle());
            searchDialog.show(ll_search);
        }

    }

    @Override
    public void onSearch(Dialog dialog, String content) {
        // The dialog is dismissed before the title is updated, so the query typed in the dialog
        // ends up in the title.
        dialog.dismiss();
        search_title.setTitle(content);

    }
}
