/*
 * Shows a city name in a header item and passes single-select events on to a listener set by the
 * owner. cityName is written into the title on each bind, so setCityName must come before the view
 * binds for the new name to show.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.CityInfoBean;

public class CityChooseHeardHolder extends PeakHolder<CityInfoBean> implements AutoSingleSelectListener<CityInfoBean> {
    /**
     * The empty default keeps the title blank until setCityName is called.
     */
    private String cityName = "";
    AutoSingleSelectListener<CityInfoBean> selectListener;
    public CityChooseHeardHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_city_choose_heard);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSelectListener(AutoSingleSelectListener<CityInfoBean> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void initView(View convertView, int position) {
        super.initView(convertView, position);
        ((TextView)convertView.findViewById(R.id.tv_title)).setText(cityName);
    }

    @Override
    public void onAutoSingleSelected(int position, CityInfoBean selectedData, boolean isSingleClick) {
        // Without a listener the selection is dropped.
        if(selectListener!=null){
            selectListener.onAutoSingleSelected(position, selectedData, isSingleClick);
        }
    }
}
