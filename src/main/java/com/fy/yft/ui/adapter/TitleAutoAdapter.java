/*
 * Shows a row of string titles set up as a single choice that may not be empty, with position 0
 * selected first, and marks the chosen title with an index image.
 */
package com.fy.yft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TitleAutoAdapter extends AutoTagAdapter<String> {

    public TitleAutoAdapter() {
        //不能为空
        setCanEmpty(false);
        setSingle(true);
        setSelectsPosition(0);
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_title, parent, false);
    }

    @Override
    protected void initView(View convertView, int position, String resBen, boolean isSelect) {
        ((TextView) convertView.findViewById(R.id.title)).setText(resBen);
        View imgIndex = convertView.findViewById(R.id.img_index);
        // INVISIBLE keeps the marker's space, so titles don't shift when the selection moves.
        int visibility = isSelect ? View.VISIBLE : View.INVISIBLE;
        imgIndex.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(imgIndex, visibility);
    }
}
