/*
 * Shows a paged list of houses that the user searches by keyword. Opening the screen clicks the
 * search title at once, so the search dialog appears first. A submitted keyword is stored, shown
 * in the title and used for the next query. getListDatas fills one shared params object with the
 * page, page size, keyword and city, then picks one of four AppHttpFactory queries by the integer
 * TYPE extra. Tapping a row routes to the house detail screen with that row's project id.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.List;

public class AppHouseSearchActivity extends RefrushActivity<HouseInfoBean>
        implements RecycleControl.OnItemClickListener<HouseInfoBean>, SearchDialog.SearchListener, View.OnClickListener {

    private SearchTitleView ll_search;
    private SearchDialog dialog;

    /**
     * Query object reused for every page request. For type 3 it can be the Parcelable passed in
     * TRAN1, so whatever it already carries is kept and only paging, keyword and city are
     * overwritten.
     */
    private AppQueryHouseListParams params;
    /**
     * Last submitted search text. It is null until the first search, so the very first request
     * sends a null keyword.
     */
    private String key;
    /**
     * Chooses the endpoint in getListDatas and defaults to 0 when the TYPE extra is absent.
     */
    private int type;
    private String cityID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_search);
        setWhitToolBar("");

        initView();
        // initData must run before initListener, because initData creates the dialog that
        // initListener attaches the search listener to.
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        ll_search = (SearchTitleView) findViewById(R.id.ll_search);
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra(Param.TYPE, 0);
        // Only type 3 accepts a caller-supplied params object. Any other type, or a missing TRAN1
        // extra, starts from an empty one.
        if (type == 3 && getIntent().getParcelableExtra(Param.TRAN1) != null) {
            params = getIntent().getParcelableExtra(Param.TRAN1);
        } else {
            params = new AppQueryHouseListParams();
        }
        cityID = getIntent().getStringExtra("TRAN");
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15))
                .hideLast(true);
        rv.addItemDecoration(divider);
        dialog = new SearchDialog(this);
        // Posting defers the click until after onCreate has run initListener, so the title's click
        // handler is attached when performClick fires.
        ll_search.post(new Runnable() {
            @Override
            public void run() {
                ll_search.performClick();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        dialog.setSearchListener(this);
        ll_search.setOnClickListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<HouseInfoBean>>> getListDatas() {
        params.setCurrent_page(currentPage);
        params.setPage_size(Param.PAGE_SIZE);
        params.setKey_word(key);
        params.setCity_id(cityID);
        // Example: type 1 uses queryHouseSurroundLists, while an unmatched value such as 5 falls
        // through to the same queryHouseLists call as type 0.
        if (type == 0) {
            return AppHttpFactory.queryHouseLists(params);
        } else if (type == 1) {
            return AppHttpFactory.queryHouseSurroundLists(params);
        } else if (type == 2) {
            return AppHttpFactory.queryHouseWenLists(params);
        } else if (type == 3) {
            return AppHttpFactory.queryAllHouseLists(params);
        }
        return AppHttpFactory.queryHouseLists(params);
    }

    @Override
    protected XAdapter<HouseInfoBean> getAdapter(List<HouseInfoBean> list) {
        return new XAdapter<HouseInfoBean>(mContext, list) {
            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                HouseListHolder holder = new HouseListHolder(AppHouseSearchActivity.this.mContext, parent);
                // Every holder reports clicks to this activity, so onItemClick receives the tapped
                // bean.
                holder.setItemClickListener(AppHouseSearchActivity.this);
                return holder;
            }
        };
    }

    @Override
    public void onItemClick(int position, HouseInfoBean bean) {
        /*跳转项目详情*/
        ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                .withString("TRAN", bean.getProject_id())
                .navigation(mContext);
    }

    @Override
    public void onSearch(Dialog dialog, String content) {
        // The key is stored before queryData so that getListDatas copies it into params for the
        // new request.
        key = content;
        ll_search.setTitle(content);
        this.dialog.dismiss();
        queryData(true, true);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_search) {
            /*展示搜索页面*/
            dialog.setTitle(key);
            dialog.show((View) v.getParent());
        }
    }
}
