/*
 * A tag adapter for filter options that inflates one TextView per option, shows the option's
 * string form and marks the selected tag through the view's selected state.
 */
package com.fy.companylibrary.widget.pop.flitrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.companylibrary.R;

/**
 * 筛选标签：显示选项的 toString()，选中项高亮。
 */
public class FlitrateAutoAdapter<T> extends AutoTagAdapter<T> {
    public FlitrateAutoAdapter(Context context) {
        // mContext is a field of the base adapter, and onCreateView relies on it being set here.
        this.mContext = context;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.clib_item_flitrate_tag, parent, false);
    }

    @Override
    protected void initView(View convertView, int position, T data, boolean isSelect) {
        TextView tv = (TextView) convertView;
        // String.valueOf shows "null" for a null option rather than throwing.
        tv.setText(String.valueOf(data));
        // Selection is shown through setSelected, so the tag layout's selector drawables or colors
        // decide how a chosen tag looks.
        tv.setSelected(isSelect);
    }
}
