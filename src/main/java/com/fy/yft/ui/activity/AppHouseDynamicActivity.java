/*
 * Shows a fixed list of project news entries passed in under "TRAN" as a parcelable list, with no
 * paging or network. Tapping an entry's image opens the image preview screen with that single
 * image.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.ui.adapter.AppHouseStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDynamicActivity extends CompanyBaseActivity implements AppHouseStateAdapter.ClickImageListener {
    private RecyclerView recyclerView;
    private List<AppHouseDetailStateBean> datas;
    private AppHouseStateAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_dynamic);
        setWhitToolBar("楼盘动态");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = findViewById(R.id.rv);
    }


    @Override
    protected void initData() {
        super.initData();
        // A fresh list is always created, so a missing extra gives an empty list instead of null
        // for the adapter.
        datas = new ArrayList<>();
        List<AppHouseDetailStateBean> list = getIntent().getParcelableArrayListExtra("TRAN");
        if (list != null) {
            datas.addAll(list);
        }
        adapter = new AppHouseStateAdapter(mContext, datas);
        adapter.setClickImageListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickImage(int position, AppHouseDetailStateBean bean) {
        // The preview gets a one-item list holding just the tapped entry's image.
        List<AppPicPreBean> mLists = new ArrayList<>();
        AppPicPreBean appPicPreBean = new AppPicPreBean();
        // A non-null big image wins even if it is empty. Otherwise title_img is used, or "" when
        // it is empty. For example, big null and title_img "a.jpg" gives "a.jpg".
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
