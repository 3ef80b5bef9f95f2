/*
 * Binds one project row under a business summary header as a seven-cell row: the project name
 * followed by six counts. Each bind creates a fresh ItemAdapter that holds the row's bean, while
 * the seven-column layout helper is shared across binds. The adapter works out each cell's column
 * from its position, greys the name column, and replaces the count cells at columns 4 and 5 with
 * money labels that use the unit chosen by setType. Only those three columns forward taps to the
 * listener.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBusinessAllBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AppBusinessAllItemHolder extends BaseHolder<AppBusinessAllBean> {


    private AutoLayoutHelper titleHelper;
    OnDevelopNameItemClickListener<String> onItemClickListener;

    public AppBusinessAllItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_business_all_item);
        // Seven columns line up with the header holder's seven titles and with the seven strings
        // from getInfo.
        titleHelper = new AutoLayoutHelper();
        titleHelper.setColumn(7);
        titleHelper.setType(1);
    }


    @Override
    public void initView(View convertView, final int position, final AppBusinessAllBean t) {
        super.initView(convertView, position, t);
        AutoLineLayout auto_title = convertView.findViewById(R.id.auto_title);
        // A new adapter on each bind captures this row's bean, which the money cells read.
        final ItemAdapter itemAdapter = new ItemAdapter(t);
        itemAdapter.setDatas(getInfo(t));
        auto_title.setHelper(titleHelper);
        auto_title.setAdapter(itemAdapter);
    }

    public void setOnItemClickListener(OnDevelopNameItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Order matters: the adapter's colouring and click rules are keyed to these positions, so
     * column 0 is the name, column 4 the deal count and column 5 the confirmed count.
     */
    private List<String> getInfo(AppBusinessAllBean t) {
        List<String> tags = new ArrayList<>();
        tags.add(TextUtils.isEmpty(t.getProject_name())?"":t.getProject_name());
        tags.add(String.valueOf(t.getBb_num()));
        tags.add(String.valueOf(t.getBbyx_num()));
        tags.add(String.valueOf(t.getDk_num()));
        tags.add(String.valueOf(t.getDd_num()));
        tags.add(String.valueOf(t.getCx_num()));
        tags.add(String.valueOf(t.getWx_num()));

        return tags;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }
    private String getUnit(int type) {
        boolean isYi = type!=1&&type!=2;
        return isYi?"亿":"万";
    }


    /**
     * Cell adapter for one row; the bean it holds supplies the money figures that replace counts.
     */
    private class ItemAdapter extends AutoTagAdapter<String> {

        AppBusinessAllBean data;

        public ItemAdapter(AppBusinessAllBean data) {
            this.data = data;
        }

        @Override
        protected void initView(View convertView, final int position, String t, boolean isSelected) {
            final TextView tv = convertView.findViewById(R.id.tv);
            tv.setText(t);
            int color = mContext.getResources().getColor(R.color.color_of_6e6e6e);
            // Column 0 uses the lighter grey, columns 4 and 5 the highlight colour, and all other
            // columns keep the default colour set in onCreateView.
            int itemViewType = getItemViewType(position);
            if(itemViewType ==0){
                color = mContext.getResources().getColor(R.color.color_of_a8a8a8);
            }else {
                if(itemViewType ==4 || itemViewType ==5){
                    color = mContext.getResources().getColor(R.color.color_of_5468dd);
                    String money;
                    // The passed count is dropped here: for example, dd_money "120" with type 1
                    // shows 大定金额:120万, and an empty money shows 0.
                    if(itemViewType ==4){
                        money = "0";
                        if(!TextUtils.isEmpty(data.getDd_money())){
                            money = data.getDd_money();
                        }
                        t = "大定金额:"+money+getUnit(type);
                    }else{
                        money = "0";
                        if(!TextUtils.isEmpty(data.getCx_money())){
                            money = data.getCx_money();
                        }
                        t = "业绩确认金额:"+money+getUnit(type);
                    }
                }
            }

            tv.setTextColor(color);
            // The click handler needs a final copy because t is reassigned above; it sends the
            // label that is shown, not the raw count.
            final String finalT = t;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if(onItemClickListener!=null){
                        // Count-only columns ignore taps even when a listener is set.
                        if(itemViewType ==4 || itemViewType ==5||itemViewType ==0){
                            onItemClickListener.onDevelopNameItemClick(tv,position,finalT);
                        }
                    }
                }
            });
        }

        @Override
        public View onCreateView(ViewGroup parent, int viewType) {
            // A centred 44dp RelativeLayout wraps a single-line, end-ellipsized TextView with id
            // tv, which initView looks up.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(parent.getContext(), 44));
            RelativeLayout vg = new RelativeLayout(parent.getContext());
            vg.setGravity(Gravity.CENTER);
            vg.setLayoutParams(layoutParams);
            TextView textView  = new TextView(parent.getContext());
            vg.addView(textView);
            textView.setId(R.id.tv);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_of_6e6e6e));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return vg;
        }

        @Override
        public int getItemViewType(int position) {
            // With seven columns, position 12 gives type 5, so the mapping still holds if the list
            // runs to more than one row.
            return position%titleHelper.getColumn();
        }
    }


    /**
     * Receives the tapped TextView, its position and its shown text.
     */
    public interface OnDevelopNameItemClickListener<T>{
        public void onDevelopNameItemClick(View v, int position, T t);
    }
}
