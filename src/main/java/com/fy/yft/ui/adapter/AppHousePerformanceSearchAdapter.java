/*
 * Binds AppHousePerformSearchBean items into item_app_house_performance_search rows, each with a
 * title and a number view. Both views receive the same fixed literal text on every bind. The bound
 * bean is not read, so its contents do not affect what the row shows.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHousePerformSearchBean;

import java.util.List;

public class AppHousePerformanceSearchAdapter extends XAdapter<AppHousePerformSearchBean> {


    /**
     * The list is handed to XAdapter, which uses it as the adapter's data.
     */
    public AppHousePerformanceSearchAdapter(Context context, List<AppHousePerformSearchBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<AppHousePerformSearchBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<AppHousePerformSearchBean>(context, parent, R.layout.item_app_house_performance_search) {
            @Override
            public void initView(View convertView, int position, AppHousePerformSearchBean data) {
                super.initView(convertView, position, data);
                TextView tvTitle = convertView.findViewById(R.id.tv_title);
                TextView tvNumber = convertView.findViewById(R.id.tv_number);
                // Neither line reads the data parameter, so every row shows identical text.
                tvTitle.setText("测试数据");
                tvNumber.setText("测试数据");
            }
        };
    }

}
