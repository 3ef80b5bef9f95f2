/*
 * Shows PoiInfo search results as rows with the name as title and the address as detail. A tap on
 * a row is passed to the listener set through setOnItemClickListener. Each bind installs a new
 * click listener on the row view, so a recycled view always reports the position and PoiInfo of
 * its latest bind.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class AppHouseMapLocationSearchAdapter extends XAdapter<PoiInfo> {

    /**
     * This is null until setOnItemClickListener is called. The click handler reads the field when
     * the tap happens rather than at bind time, so a listener set later also works for rows
     * already on screen. Taps made while it is null are ignored.
     */
    RecycleControl.OnItemClickListener<PoiInfo> onItemClickListener;

    public AppHouseMapLocationSearchAdapter(Context context, List<PoiInfo> list) {
        super(context, list);
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<PoiInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseHolder<PoiInfo> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<PoiInfo>(context, parent, R.layout.item_location_search) {
            @Override
            public void initView(View convertView, int position, PoiInfo data) {
                // The base holder's initView runs first, before this row's own views are filled.
                super.initView(convertView, position, data);
                TextView tvTitle = convertView.findViewById(R.id.tv_title);
                TextView tvDetail = convertView.findViewById(R.id.tv_detail);
                tvTitle.setText(data.getName());
                tvDetail.setText(data.getAddress());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click goes to the VdsAgent tracking hook before the app's own
                        // handling runs.
                        VdsAgent.onClick(this, v);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, data);
                        }

                    }
                });

            }
        };
    }

}
