/*
 * Full-screen image pager for sale units, with each page showing the name, area range and price
 * range of the matching unit. The "TRAN" list of AppHouseDetailSaleBean is turned into one
 * AppPicPreBean per entry, in the same order, so a page position indexes both lists. "POSITION"
 * picks the starting page, and the status bar is made transparent. To keep the "n/N" title clear
 * of the status bar, the title is pushed down by the status bar height.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailSaleBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.ui.adapter.ImagePreviewAdapter;
import com.fy.yft.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;

import java.util.ArrayList;
import java.util.Locale;

public class AppHouseSaleActivity extends CompanyBaseActivity {
    private TextView tvTitle, tvPrice, tvDes;
    private ViewPager pager;
    private ArrayList<AppPicPreBean> images;
    private ArrayList<AppHouseDetailSaleBean> infos;
    /**
     * Index of the page on screen; it is seeded from "POSITION" and then updated on every page
     * change.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_sale);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, false);
        StatusBarCompat.setTranslucent(getWindow(), true);
        initView();
        initData();
        initListener();
    }
    @Override
    protected void initView() {
        super.initView();
        tvPrice = findViewById(R.id.tv_price);
        tvDes = findViewById(R.id.tv_des);
        pager = findViewById(R.id.pager);
        tvTitle = findViewById(R.id.tv_title);

        // Posted so it runs after the queued layout work. It sets the title's top margin to the
        // status bar height and its other margins to 0, replacing any margins set in the layout.
        pager.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarTools.getStatusBarHeight(mContext);
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) tvTitle
                        .getLayoutParams();
                mLayoutParams.setMargins(0, statusBarHeight, 0, 0);
                tvTitle.setLayoutParams(mLayoutParams);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // null when the extra is absent; images is created in every case, so the pager always gets
        // a list.
        infos = getIntent().getParcelableArrayListExtra("TRAN");
        images = new ArrayList<>();
        if(!CollectionUtils.isEmpty(infos)){
            for (AppHouseDetailSaleBean info : infos) {
                AppPicPreBean appPicBean = new AppPicPreBean();
                // Null URLs become "", the large picture serves as the full image and the small
                // one as the thumbnail, keeping images index-aligned with infos.
                appPicBean.setPicture_url(info.getPicture_url_big() != null ? info.getPicture_url_big() : "");
                appPicBean.setThumbnail_url(info.getPicture_url() != null ? info.getPicture_url() : "");

                images.add(appPicBean);
            }
            // The first unit's text is shown up front; if infos is empty or null, the text views
            // keep their layout content.
            initHouseInfo(infos.get(0));

        }
        currentPosition = getIntent().getIntExtra("POSITION", 0);
        // The counter always starts at "1/N". With "POSITION" 2 and five images, setCurrentItem
        // below fires onPageSelected, which rewrites it to "3/5".
        tvTitle.setText(String.format(Locale.CHINESE, "%d/%d", 1,
                images != null ? images.size() : 0));
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(images, mContext);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                tvTitle.setText(String.format(Locale.CHINESE, "%d/%d", position + 1,
                        images != null ? images.size() : 0));
                // Works because images was built one-to-one from infos, so position is a valid
                // index into infos.
                initHouseInfo(infos.get(position));

            }
        });
        // Position 0 is skipped because the pager already starts there, and an out-of-range
        // position is ignored, leaving the first page.
        if (images != null && currentPosition != 0 && currentPosition < images.size()) {
            pager.setCurrentItem(currentPosition);
        }
    }

    private void initHouseInfo(AppHouseDetailSaleBean info){
        // Description reads name, two spaces, then the area range in ㎡; "--" stands in for a
        // missing name and is passed as the fallback for the area and the price in 万.
        tvDes.setText(String.format("%s  %s", CommonUtils.getText(info.getName(), "--"), Utils.getExtentInfor(info.getMin_area_size(), info.getArea_size(), "㎡", "--")));
        CommonUtils.setText(tvPrice, Utils.getExtentInfor(info.getHouse_min_price(), info.getHouse_max_price(), "万", "--"));
    }
}
