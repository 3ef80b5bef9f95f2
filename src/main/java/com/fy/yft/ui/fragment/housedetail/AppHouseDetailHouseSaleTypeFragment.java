/*
 * Shows a horizontal list of house units for sale from a parcelable list passed in the arguments
 * or through setBundle. getDatasFromBundle refills the dates list in place. The adapter, built
 * once in initAdapter, reads that same list, so a notify is enough to redraw. Tapping an item's
 * picture opens a sale screen with the whole list and that item's position, while
 * checkAllHouseStateInfo opens a dynamic screen with a list the caller supplies.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailSaleBean;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:在售楼盘
 */
public class AppHouseDetailHouseSaleTypeFragment extends CompanyBaseFragment {
    private RecyclerView rv;
    private XAdapter<AppHouseDetailSaleBean> adapter;
    /**
     * Shared by reference with the adapter, so it must be cleared and refilled rather than
     * replaced. It is also cast to ArrayList when passed to the sale screen.
     */
    private List<AppHouseDetailSaleBean> dates = new ArrayList<>();
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        getDatasFromBundle(bundle);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_sale_type, null, false);
        rv = view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    private void getDatasFromBundle(Bundle bundle) {
        // Clearing first means a null bundle or a missing list empties the row instead of keeping
        // old items.
        dates.clear();
        if (bundle!= null && bundle.getParcelableArrayList("TRAN") != null) {
            dates.addAll(bundle.getParcelableArrayList("TRAN"));
        }
        // The adapter is null until initData runs. Data that arrives earlier is shown when the
        // adapter is created over the same list.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    /** 初始化适配器 */
    void initAdapter() {
        // Guarded so that repeated initData calls do not stack a second adapter or divider.
        if(adapter==null){
            adapter = new XAdapter<AppHouseDetailSaleBean>(mContext, dates) {
                @Override
                public BaseHolder<AppHouseDetailSaleBean> initHolder(ViewGroup parent, int viewType) {
                    return new BaseHolder<AppHouseDetailSaleBean>(AppHouseDetailHouseSaleTypeFragment.this.mContext, parent, R.layout.item_house_detail_sale) {
                        @Override
                        public void initView(View convertView, int position, AppHouseDetailSaleBean salesInforBean) {
                            super.initView(convertView, position, salesInforBean);
                            ImageView img_house =(ImageView) convertView.findViewById(R.id.img);
                            TextView tv_title =(TextView) convertView.findViewById(R.id.tv_title);
                            TextView tvSize = (TextView) convertView.findViewById(R.id.tv_size);
                            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                            CommonUtils.setText(tv_title, salesInforBean.getName());
                            // Area and price are each formed by Utils.getExtentInfor from a
                            // minimum and a maximum, with a unit literal and "--" passed as the
                            // placeholder text.
                            CommonUtils.setText(tvSize, Utils.getExtentInfor(salesInforBean.getMin_area_size(),salesInforBean.getArea_size(),"\u33a1","--"));
                            CommonUtils.setText(tvPrice, Utils.getExtentInfor(salesInforBean.getHouse_min_price(),salesInforBean.getHouse_max_price(),"\u4e07","--"));
                            ImageLoader.getLoader().load(mContext,img_house,salesInforBean.getPicture_url());
                            img_house.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    // Sends the full list under "TRAN" and the tapped item's
                                    // position under "POSITION", so the target screen receives
                                    // which item was tapped.
                                    ArouterUtils.getInstance().builder("/app/app_activity_app_house_sale").withParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) AppHouseDetailHouseSaleTypeFragment.this.dates).withInt("POSITION",position).navigation(mContext);
                                }
                            });
                        }
                    };
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            // Items are separated by 10dp white gaps, with 20dp and 0 passed as the head gap.
            XLineDivider xLineDivider = new XLineDivider()
                    .setmOrientation(RecyclerView.HORIZONTAL)
                    .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                    .setDividerColor(Color.WHITE)
                    .setHeadGap(DeviceUtils.dip2px(mContext, 20),0);
            rv.addItemDecoration(xLineDivider);

        }
    }

    /**
     * The list is cast to ArrayList for the bundle, so the caller must pass an ArrayList or the
     * cast throws ClassCastException.
     */
    public void checkAllHouseStateInfo(List<AppHouseDetailSaleBean> dates){
        ArouterUtils.getInstance()
                .builder("/app/app_activity_app_house_dynamic")
                .withParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) dates)
                .navigation(mContext);
    }
}
