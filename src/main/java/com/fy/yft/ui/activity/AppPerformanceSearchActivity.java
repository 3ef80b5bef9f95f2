/*
 * Lets the user search employees by name or staff number within one report and hands the chosen
 * row back to the caller. Paging, list display and the request loop come from the RefrushActivity
 * base. This class supplies the request through getListDatas, the row layout through getAdapter
 * and the empty view through getEmptyHolder. It calls queryData whenever the search text changes
 * or a search is submitted. The report id from the intent and the latest key are kept as fields so
 * every page request uses them.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.editext.SearchTextWatcher;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;

import io.reactivex.Observable;

import java.util.List;

public class AppPerformanceSearchActivity extends RefrushActivity<AppPerformanceSearchBean> implements
        View.OnClickListener,
        SearchTitleView.OnClickSearchListener, SearchTextWatcher.SearchTextChangeListener {

    SearchTitleView searchTitleView;
    TextView tv_cancel;
    /**
     * Latest search text. It is null until the first search or edit, and is sent as-is with every
     * page request.
     */
    private String key;
    /**
     * Report id from the launching intent's "TRAN" extra, fixed for the life of the screen.
     */
    private String reportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_performance_owner_search);
        setWhitToolBar("");
        reportId = getIntent().getStringExtra("TRAN");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        searchTitleView = findViewById(R.id.ll_search);
        tv_cancel = findViewById(R.id.tv_cancel);

    }

    @Override
    protected void initData() {
        super.initData();
        searchTitleView.setHintLeft(true);
        searchTitleView.showClearIcon(true);
        searchTitleView.setEditable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on every resume so the user can type at once, including after coming
        // back from another screen.
        searchTitleView.openSoft();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_cancel.setOnClickListener(this);
        searchTitleView.setHintText("请输入员工姓名和工号");
        searchTitleView.setOnClickSearchListener(this);
        searchTitleView.setTextChangeListener(this);
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 20)).hideLast(true);
        rv.addItemDecoration(divider);
        // Closes the keyboard as soon as the user starts dragging the list, so it does not cover
        // results. onScrolled adds nothing beyond the default.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DeviceUtils.closeSoft(((Activity) mContext));
                }
            }
        });
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        EmptyHolder holder = new EmptyHolder(mContext, parent);
        holder.setImgId(R.mipmap.icon_empty_data);
        holder.setTitle("暂无相关记录");
        return holder;
    }


    @Override
    protected Observable<CommonBean<PageBean<AppPerformanceSearchBean>>> getListDatas() {
        // currentPage comes from the base class, so the same key and report id are reused as
        // further pages load.
        return AppHttpFactory.queryPerformanceSearch(reportId, key, currentPage);
    }


    @Override
    protected XAdapter<AppPerformanceSearchBean> getAdapter(List<AppPerformanceSearchBean> list) {
        return new XAdapter<AppPerformanceSearchBean>(mContext,list) {
            @Override
            public BaseHolder<AppPerformanceSearchBean> initHolder(ViewGroup parent, int veiwType) {
                return new BaseHolder<AppPerformanceSearchBean>(mContext, parent, R.layout.item_performance_search) {
                    @Override
                    public void initView(View view, int position, AppPerformanceSearchBean data) {
                        super.initView(view, position, data);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        TextView tv_store = view.findViewById(R.id.tv_store);
                        TextView tv_number = view.findViewById(R.id.tv_number);

                        CommonUtils.setText(tvName,data.getMaintainerName());
                        CommonUtils.setText(tv_number, data.getMaintainer());
                        // The store column shows only the center name when there is no node name,
                        // otherwise both joined: for example, center "A" and node "B" give "A/B".
                        if (TextUtils.isEmpty(data.getNodeName())) {
                            CommonUtils.setText(tv_store,data.getCenterName() );
                        }else {
                            CommonUtils.setText(tv_store,data.getCenterName() + "/" + data.getNodeName());
                        }


                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 选择结果
                                Intent intent = new Intent();
                                // Picker result: the whole bean goes back to the caller under the
                                // "TRAN" extra, with RESULT_OK, and the screen closes.
                                intent.putExtra("TRAN", data);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                };
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (R.id.tv_cancel == v.getId()) {
            finish();
        }
    }

    @Override
    public void onSearch(String key) {
        // Both an explicit search and a text change store the key and call queryData with true as
        // the first argument. They differ only in the second flag, which is true here and false
        // while typing.
        this.key = key;
        queryData(true, true);
    }

    @Override
    public void onSearchTextChange(String key) {
        this.key = key;
        queryData(true, false);
    }
}
