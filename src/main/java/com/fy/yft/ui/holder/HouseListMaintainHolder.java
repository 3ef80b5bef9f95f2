/*
 * Row for the maintenance list that reuses the full house-row binding and adds an edit button,
 * shown on every bind. Taps on that button report the row's position and project to the listener
 * set through setOnEditClickListener.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.yft.R;
import com.fy.yft.entiy.HouseInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HouseListMaintainHolder extends HouseListHolder {

    public HouseListMaintainHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public HouseListMaintainHolder(View itemView) {
        super(itemView);
    }

    private OnEditClickListener onEditClickListener;

    public void setOnEditClickListener(OnEditClickListener listener) {
        onEditClickListener = listener;
    }

    @Override
    public void initView(View convertView, int position, HouseInfoBean data) {
        // The parent binding runs first, so all row content and the row click are in place before
        // the edit control is set up.
        super.initView(convertView, position, data);
        TextView tv_edit = convertView.findViewById(R.id.tv_edit);
        tv_edit.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_edit, View.VISIBLE);
        // The listener field is read at tap time, so setting it after binding still takes effect;
        // with none set, taps do nothing.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (onEditClickListener != null)
                    onEditClickListener.onEditClick(position, data);
            }
        });
    }

    public interface OnEditClickListener {
        void onEditClick(int position, HouseInfoBean data);
    }

}
