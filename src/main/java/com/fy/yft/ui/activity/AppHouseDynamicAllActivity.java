/*
 * Shows a paged, refreshable list of project news for the user's current city, fetched page by
 * page through AppHttpFactory. Tapping a row opens the house detail screen for that project.
 * Tapping an entry's image opens the image preview with that one image. The city id must be read
 * before the first queryData, because getListDatas uses it.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.AppHouseStateAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDynamicAllActivity extends RefrushActivity<AppHouseDetailStateBean> implements RecycleControl.OnItemClickListener<AppHouseDetailStateBean>, AppHouseStateAdapter.ClickImageListener {

    /**
     * Read once in onCreate, so a later city change is not picked up by this screen.
     */
    String cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_dynamic_all);
        // The city is fixed before the first query so every page uses the same city.
        cityId = Utils.getCityInfo().getCityid();
        setWhitToolBar("楼盘动态");
        queryData(true);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected io.reactivex.Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> getListDatas() {
        // 获取楼盘动态列表
        return AppHttpFactory.queryHouseDynamicList(cityId, currentPage);
    }

    @Override
    protected XAdapter<AppHouseDetailStateBean> getAdapter(List<AppHouseDetailStateBean> datas) {
        AppHouseStateAdapter adapter = new AppHouseStateAdapter(mContext, datas);
        adapter.setItemClickListener(this);
        adapter.setClickImageListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(int position, AppHouseDetailStateBean data) {
        // This checks the base class's list, not `data`; the project id of the tapped entry is
        // passed under "TRAN".
        if (datas != null) {
            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", data.getProject_id()).navigation(mContext);
        }
    }

    @Override
    public void onClickImage(int position, AppHouseDetailStateBean bean) {
        // The preview gets a one-item list holding just the tapped entry's image.
        List<AppPicPreBean> mLists = new ArrayList<>();
        AppPicPreBean appPicPreBean = new AppPicPreBean();
        // Same choice as in the single-list screen: a non-null big image, else a non-empty
        // title_img, else "".
        String url = bean.getTitle_img_big() != null ? bean.getTitle_img_big() : TextUtils.isEmpty(bean.getTitle_img()) ? "" : bean.getTitle_img();
        appPicPreBean.setPicture_url(url);
        mLists.add(appPicPreBean);
        // 图片预览
        ArouterUtils.getInstance().builder("/app/app_activity_app_image_preview").
                withParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) mLists).
                withInt("POSITION",position).
                navigation(mContext);
    }
}
