/*
 * Handles price filtering with single-select price-band tags and free min/max inputs. Picking a
 * band clears both inputs. On Confirm, any typed value wins: band checks are emptied and the typed
 * values with their indices go into customPrice. Otherwise the adapter's selected band is copied
 * into price. Reset clears only the views and the adapter, not the beans, then notifies the
 * listener.
 */
package com.fy.yft.ui.holder.flitrate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.companylibrary.widget.pop.flitrate.FlitrateAutoAdapter;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格筛选：上面是价格档位标签（price），下面是自定义最低/最高价输入（customPrice，date 固定两项：
 * 0 最低、1 最高，checks 记录填了哪几项）。选档位会清空输入框；确定时填了自定义价就用自定义价并清掉档位，
 * 否则用所选档位。
 */
public class HouseFlitratePriceHolder extends BaseFiltrateHolder<AppFlitrateBean> implements View.OnClickListener, AutoSingleSelectListener<AppFlitrateBean> {
    private final AutoLineLayout autoLayout;
    private final EditText etMin;
    private final EditText etMax;
    /**
     * Rebuilt on each setPrice call; null until then, and Confirm reads its selection.
     */
    private FlitrateAutoAdapter<AppFlitrateBean> priceAdapter;
    private FlitratePopupBean<AppFlitrateBean> price;
    private FlitratePopupBean<AppFlitrateBean> customPrice;

    public HouseFlitratePriceHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.filtrate_holder_price);
        autoLayout = itemView.findViewById(R.id.auto_layout);
        etMin = itemView.findViewById(R.id.et_min);
        etMax = itemView.findViewById(R.id.et_max);
        itemView.findViewById(R.id.bt_entry).setOnClickListener(this);
        itemView.findViewById(R.id.bt_reset).setOnClickListener(this);
    }

    public void setPrice(FlitratePopupBean<AppFlitrateBean> price) {
        this.price = price;
        priceAdapter = new FlitrateAutoAdapter<>(context);
        // Copied so tag taps change only the adapter until Confirm writes back into the bean.
        List<Integer> checks = new ArrayList<>();
        if (price.getChecks() != null) {
            checks.addAll(price.getChecks());
        }
        priceAdapter.setSelectsPosition(checks);
        priceAdapter.setDatas(price.getDate());
        priceAdapter.setSingle(true);
        priceAdapter.setCanEmpty(true);
        priceAdapter.setSingleSelectedListener(this);
        AutoLayoutHelper layoutHelper = new AutoLayoutHelper();
        layoutHelper.setColumn(price.getColum());
        // Lays out tags in price.getColum() columns with 12dp horizontal and 10dp vertical gaps.
        layoutHelper.setType(1);
        layoutHelper.sethGap(DeviceUtils.dip2px(context, 12));
        layoutHelper.setvGap(DeviceUtils.dip2px(context, 10));
        autoLayout.setLayoutHelper(layoutHelper);
        autoLayout.setAdapter(priceAdapter);
    }

    public void setCustomPrice(FlitratePopupBean<AppFlitrateBean> customPrice) {
        this.customPrice = customPrice;
        etMin.setText(customValue(0));
        etMax.setText(customValue(1));
    }

    /**
     * Returns the stored value only when index is listed in checks and present in date. For
     * example, checks [1] with two items gives "" for min and item 1's value for max.
     */
    private String customValue(int index) {
        List<Integer> checks = customPrice.getChecks();
        if (checks != null && checks.contains(index) && customPrice.getDate().size() > index) {
            return customPrice.getDate().get(index).getOption_value();
        }
        return "";
    }

    @Override
    public void onAutoSingleSelected(int index, AppFlitrateBean data, boolean isSelect) {
        // Clearing a band (isSelect false) keeps the typed values.
        if (isSelect) {
            etMin.setText("");
            etMax.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_entry) {
            String min = etMin.getText().toString().trim();
            String max = etMax.getText().toString().trim();
            // Either box alone counts as custom; for example, min "100" with an empty max is
            // custom.
            boolean custom = !TextUtils.isEmpty(min) || !TextUtils.isEmpty(max);
            if (price != null) {
                // A custom price empties the band checks, so the two choices never both remain
                // set.
                price.setChecks(custom ? new ArrayList<Integer>() : new ArrayList<>(priceAdapter.getSelectPoint()));
            }
            if (customPrice != null) {
                List<Integer> checks = new ArrayList<>();
                if (!TextUtils.isEmpty(min)) {
                    // Assumes date holds at least two items: 0 for the minimum and 1 for the
                    // maximum.
                    customPrice.getDate().get(0).setOption_value(min);
                    checks.add(0);
                }
                if (!TextUtils.isEmpty(max)) {
                    customPrice.getDate().get(1).setOption_value(max);
                    checks.add(1);
                }
                // Replaced every time; with both boxes empty, checks becomes empty.
                customPrice.setChecks(checks);
            }
            onEntry();
        } else if (v.getId() == R.id.bt_reset) {
            if (priceAdapter != null) {
                // Empty positions clear the band selection, and notifyAllItemChange redraws it.
                priceAdapter.setSelectsPosition(new ArrayList<Integer>());
                priceAdapter.notifyAllItemChange();
            }
            etMin.setText("");
            etMax.setText("");
            onReset();
        }
    }
}
