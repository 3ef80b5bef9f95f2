/*
 * Shows a house's news items as a horizontal list of dated cards, and opens a full-list screen
 * from any card or from the query-more row. The items come as the parcelable list "TRAN", from the
 * fragment arguments or from setBundle, and are copied into the fragment-owned dates list. The
 * adapter built in initData reads that list directly. Because the adapter keeps a reference to
 * that one list, a refresh clears and refills it and then notifies the adapter if the adapter
 * exists.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDetailHouseDynamicFragment extends CompanyBaseFragment implements View.OnClickListener {
    /**
     * Never reassigned; the adapter holds this exact instance, so it must be changed in place.
     */
    private List<AppHouseDetailStateBean> dates = new ArrayList<>();
    private XAdapter<AppHouseDetailStateBean> adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDatasFromBundle(getArguments());
    }

    private View ll_query_more;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_dynamic, null, false);
        rv = view.findViewById(R.id.rv);

        ll_query_more = view.findViewById(R.id.ll_query_more);
        return view;
    }


    private RecyclerView rv;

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
        ll_query_more.setOnClickListener(this);
    }

    private void getDatasFromBundle(Bundle bundle) {
        // Cleared even for a null bundle, so a missing bundle empties the list.
        dates.clear();
        if (bundle != null && null != bundle.getParcelableArrayList("TRAN")) {
            dates.addAll(bundle.getParcelableArrayList("TRAN"));
        }
        // The adapter is null until initData runs; data that arrives earlier is shown when the
        // adapter is first bound.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Needs rv from initView. Builds a horizontal list with 10dp white gaps between cards and a
     * 20dp gap before the first card.
     */
    void initAdapter() {
        adapter = new XAdapter<AppHouseDetailStateBean>(mContext, dates) {
            @Override
            public BaseHolder<AppHouseDetailStateBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppHouseDetailStateBean>(mContext, parent, R.layout.item_house_detail_house_state) {
                    @Override
                    public void initView(View view, int position, AppHouseDetailStateBean data) {
                        super.initView(view, position, data);
                        TextView tv_time = view.findViewById(R.id.tv_time);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        ViewGroup ll_expend = view.findViewById(R.id.ll_expend);
                        CommonUtils.setText(tv_time, ConvertUtils
                                .formatString(data.getShow_date(),
                                        "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"), "--");
                        CommonUtils.setText(tv_content, data.getTitle());

                        // The expand area opens the full list of all items, not just this card's
                        // item.
                        ll_expend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                checkAllHouseStateInfo(dates);
                            }
                        });
                    }
                };
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        XLineDivider divider = new XLineDivider()
                .setmOrientation(LinearLayoutManager.HORIZONTAL)
                .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                .setDividerColor(Color.WHITE)
                .setHeadGap(DeviceUtils.dip2px(mContext, 20), 0);

        rv.addItemDecoration(divider);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_query_more:


                checkAllHouseStateInfo(dates);
                break;
        }
    }

    /**
     * The list is cast to ArrayList for the route extra, so callers must pass an ArrayList; dates
     * always is one.
     */
    public void checkAllHouseStateInfo(List<AppHouseDetailStateBean> states) {

        ArouterUtils.getInstance().builder("/app/app_activity_app_house_dynamic")
                .withParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) states)
                .navigation(mContext);
    }
}
