/*
 * Shows a header of city choices as a grid of tags in an AutoLineLayout, with one city selected at
 * a time and no way to clear the selection to none. The constructor builds one tag adapter and one
 * layout helper, and every bind reuses them. setDatas must be called before initView, which passes
 * the list to the adapter and attaches both to the layout. Tag taps come back to this holder as
 * the adapter's single-select listener and go on to the listener stored by setSelectListener.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.CityInfoBean;

import java.util.List;

public class CityListHeardHolder extends PeakHolder<CityInfoBean> implements AutoSingleSelectListener<CityInfoBean> {
    /**
     * While this is null, initView leaves the layout without an adapter, so no tags appear.
     */
    private List<CityInfoBean> datas;
    AutoSingleSelectListener<CityInfoBean> selectListener;
    AutoTagAdapter<CityInfoBean> tagAdapter;
    private AutoLayoutHelper layoutHelper;

    public CityListHeardHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_city_list_heard);
        (tagAdapter = new AutoTagAdapter<CityInfoBean>() {
            // Each tag is inflated from item_pop_check, and its root must be a CircularFrameLayout
            // because the view is cast to one. Only unselected tags draw a border, which marks the
            // selected tag.
            @Override
            protected void initView(View view, int position, CityInfoBean cityInfoBean, boolean isSelect) {
                TextView textView = view.findViewById(R.id.tv_tag);

                textView.setText(cityInfoBean.getCityname());
                textView.setTextColor(context.getResources().getColor(R.color.color_of_3d3d3d));
                textView.setBackgroundColor(context.getResources().getColor(R.color.color_of_f2f2f2));
                ((CircularFrameLayout) view).setShowBorder(!isSelect);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public View onCreateView(ViewGroup viewGroup, int i) {
                return LayoutInflater.from(context).inflate(R.layout.item_pop_check, viewGroup, false);
            }
        }).setSingle(true);
        // Single mode plus no empty selection means tapping the selected tag cannot leave zero
        // cities chosen.
        tagAdapter.setCanEmpty(false);

        layoutHelper = new AutoLayoutHelper();
        // Three tags per row, with gaps of 12 dp across and 10 dp down, converted to pixels for
        // the current density.
        layoutHelper.setColumn(3);
        layoutHelper.setType(1);
        layoutHelper.sethGap(DeviceUtils.dip2px(context, 12));
        layoutHelper.setvGap(DeviceUtils.dip2px(context, 10));
        // The holder listens to the adapter itself, so the outer listener is read only at tap time
        // and can be set or replaced after construction.
        tagAdapter.setSingleSelectedListener(this);
    }

    public void setDatas(List<CityInfoBean> datas) {
        this.datas = datas;
    }

    public void setSelectListener(AutoSingleSelectListener<CityInfoBean> listener) {
        selectListener = listener;
    }

    @Override
    public void initView(View convertView, int position) {
        super.initView(convertView, position);
        final AutoLineLayout autoLayout = convertView.findViewById(R.id.auto_layout);
        if (datas != null) {
            tagAdapter.setDatas(datas);
            autoLayout.setLayoutHelper(layoutHelper);
            autoLayout.setAdapter(tagAdapter);
        }
    }

    @Override
    public void onAutoSingleSelected(int position, CityInfoBean tag, boolean isSelected) {
        if (selectListener != null)
            selectListener.onAutoSingleSelected(position, tag, isSelected);
    }
}
