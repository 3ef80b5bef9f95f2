/*
 * Keeps the map filter toggles in an array ordered like the filter list, so options[i] mirrors
 * flitrateBeans.get(i). Tapping a toggle only flips its selected state. The beans change only when
 * the confirm button saves all toggles, or when reset clears both the toggles and the beans.
 * setFlitrateBeans must be called before either button is tapped, because onClick reads the list
 * directly.
 */
package com.fy.yft.ui.holder.flitrate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fy.yft.R;
import com.fy.yft.entiy.MapFlitrateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 地图门店筛选：五个可多选的开关，依次对应筛选项列表的前五项
 * （已签约、未签约、房友、非房友、我维护的）。确定时把开关状态写回各项的 select，重置则全部取消。
 */
public class MapFlitrateHolder extends BaseFiltrateHolder<MapFlitrateBean> implements View.OnClickListener {
    /**
     * The order of these views fixes which bean each toggle maps to, so reordering them changes
     * the mapping.
     */
    private final View[] options;
    private List<MapFlitrateBean> flitrateBeans;

    public MapFlitrateHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.filtrate_holder_map);
        options = new View[]{itemView.findViewById(R.id.tv_sign), itemView.findViewById(R.id.tv_nosign),
                itemView.findViewById(R.id.tv_fangyou), itemView.findViewById(R.id.tv_no_fangyou),
                itemView.findViewById(R.id.tv_maintain)};
        for (View option : options) {
            option.setOnClickListener(this);
        }
        itemView.findViewById(R.id.bt_entry).setOnClickListener(this);
        itemView.findViewById(R.id.bt_reset).setOnClickListener(this);
    }

    public void setFlitrateBeans(List<MapFlitrateBean> flitrateBeans) {
        this.flitrateBeans = flitrateBeans;
        for (int i = 0; i < options.length; i++) {
            // Toggles past the end of the list are shown unselected. For example, a list of 3
            // leaves the last two toggles off.
            options[i].setSelected(i < flitrateBeans.size() && flitrateBeans.get(i).isSelect());
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_entry) {
            // The loop is bounded by both lengths so a shorter list is never indexed past its end.
            // Toggles beyond the list are not saved.
            for (int i = 0; i < options.length && i < flitrateBeans.size(); i++) {
                flitrateBeans.get(i).setSelect(options[i].isSelected());
            }
            onEntry();
        } else if (v.getId() == R.id.bt_reset) {
            for (int i = 0; i < options.length; i++) {
                options[i].setSelected(false);
                if (i < flitrateBeans.size()) {
                    flitrateBeans.get(i).setSelect(false);
                }
            }
            onReset();
        } else {
            // Any other click comes from one of the option views. It only flips that view, and the
            // bean is not touched until confirm.
            v.setSelected(!v.isSelected());
        }
    }
}
