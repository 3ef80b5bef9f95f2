/*
 * Paged list screen with no presenter: the base RefrushActivity asks getListDatas for each page
 * and builds rows through getAdapter. The screen itself is both row listeners for every holder, so
 * edit taps and row taps both arrive here with that row's HouseInfoBean. Loading starts straight
 * away in onCreate with a full reload.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.fy.androidlibrary.event.BusFactory;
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
import com.fy.yft.R;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListMaintainHolder;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我维护的楼盘（/app/activity_house_list_maintain）：分页列表，每行可点"编辑"进入维护页，点行进入楼盘详情。
 */
public class AppHouseListMaintainActivity extends RefrushActivity<HouseInfoBean>
        implements HouseListMaintainHolder.OnEditClickListener, RecycleControl.OnItemClickListener<HouseInfoBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list_maintain);
        setWhitToolBar("我维护的楼盘");
        // initData is called here directly so the divider is in place before the first load.
        initData();
        // The first page is requested right away, because there is no filter or city to wait for.
        queryData(true, true);
    }

    @Override
    protected void initData() {
        super.initData();
        // 1dp divider inset 15dp on each side, hidden after the last row.
        rv.addItemDecoration(new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1.0F))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15.0F))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15.0F))
                .hideLast(true));
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<HouseInfoBean>>> getListDatas() {
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        params.setPage_size(Param.PAGE_SIZE);
        // currentPage is kept by the base class, so each load asks for the page it is on, sized by
        // Param.PAGE_SIZE.
        params.setCurrent_page(currentPage);
        return AppHttpFactory.queryMaintainHouseLists(params);
    }

    @Override
    protected XAdapter<HouseInfoBean> getAdapter(List<HouseInfoBean> datas) {
        return new XAdapter<HouseInfoBean>(mContext, datas) {
            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                HouseListMaintainHolder holder = new HouseListMaintainHolder(AppHouseListMaintainActivity.this.mContext, parent);
                // One listener object is shared by all holders; the position and data passed in
                // identify the row.
                holder.setOnEditClickListener(AppHouseListMaintainActivity.this);
                holder.setItemClickListener(AppHouseListMaintainActivity.this);
                return holder;
            }
        };
    }

    @Override
    public void onEditClick(int position, HouseInfoBean data) {
        // 维护页由 FrameActivity 按粘性事件创建
        BusFactory.getBus().postSticky(new EventBean("MaintainEditFragment", data.getProject_id()));
        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
    }

    @Override
    public void onItemClick(int position, HouseInfoBean data) {
        // Same detail route and TRAN key as the local house list, keyed by project id.
        ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                .withString("TRAN", data.getProject_id())
                .navigation(mContext);
    }
}
