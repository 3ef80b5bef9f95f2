/*
 * Shows a read-only list of commission plans passed in as a parcelable ArrayList under "TRAN".
 * initData copies the items into its own list, builds an XAdapter whose holders inflate the item
 * layout, and attaches it to a vertical RecyclerView. Each holder binds the item's title, money
 * and plan text to three labels.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBrokerageItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金方案
 */
public class AppBrokeragePlanActivity extends CompanyBaseActivity {

    /**
     * Backing list owned by the adapter. It is filled once in initData and never changed
     * afterwards.
     */
    private List<AppHouseDetailBrokerageItemBean> datas;
    private RecyclerView recyclerView;
    private XAdapter<AppHouseDetailBrokerageItemBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_plan);
        setWhitToolBar("佣金方案");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Copying into a fresh list means a missing extra gives an empty list instead of a null
        // one, so the adapter always has a list to work with.
        datas = new ArrayList<>();
        List<AppHouseDetailBrokerageItemBean> brokerageItemBeans = getIntent().getParcelableArrayListExtra("TRAN");
        if (brokerageItemBeans != null) {
            datas.addAll(brokerageItemBeans);
        }

        adapter = new XAdapter<AppHouseDetailBrokerageItemBean>(mContext, datas) {

            @Override
            public BaseHolder<AppHouseDetailBrokerageItemBean> initHolder(ViewGroup parent, int viewType) {
                // Every view type gets the same holder and layout, since viewType is ignored.
                return new BaseHolder<AppHouseDetailBrokerageItemBean>(AppBrokeragePlanActivity.this.mContext, parent, R.layout.item_app_brokerage_plan) {
                    @Override
                    public void initView(View itemView, int position, AppHouseDetailBrokerageItemBean data) {
                        super.initView(itemView, position, data);
                        // The views are looked up again each time an item is bound, rather than
                        // being cached in the holder.
                        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                        TextView tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                        TextView tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
                        CommonUtils.setText(tv_title,data.getCommission_title());
                        CommonUtils.setText(tv_content,data.getCommission_money());
                        CommonUtils.setText(tv_remark,data.getCommission_plan());
                    }
                };
            }
        };

        // RecyclerView shows nothing until it has a layout manager, so this one is set before the
        // adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }
}
