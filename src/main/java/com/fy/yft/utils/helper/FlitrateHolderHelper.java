/*
 * Builds the views for one filter entry of a popup and keeps their selection in step with the
 * entry's data. getItemChild picks a min/max input layout for item type 1 and a tag grid for any
 * other type. In the tag grid, the AutoLineLayout carries the FlitratePopupBean as its tag.
 * upAndGetInfo, resetType and reloadSelect each walk a view tree recursively and find every such
 * tagged AutoLineLayout. They then move selections between its adapter and the bean: committing to
 * checks, restoring sourChecks, or restoring checks.
 */
package com.fy.yft.utils.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.companylibrary.widget.pop.flitrate.FlitrateAutoAdapter;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件筛选动态视图
 */
public class FlitrateHolderHelper<T> implements AutoSingleSelectListener<T> {


    /**
     * Holds the helper of the most recently built tag view only; it is null until getTagTypeView
     * has run.
     */
    AutoLayoutHelper layoutHelper;

    public void setAutoLayoutType(int type) {
        layoutHelper.setType(type);
    }

    AutoSingleSelectListener<T> singleSelectListener;

    public void setAutoSingleSelectListener(AutoSingleSelectListener<T> singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
    }

    /**
     * 根据类型获取不同view
     */
    public ViewGroup getItemChild(Context context,
                                  FlitratePopupBean<T> item
    ) {
        //当是编辑输入框类型的筛选
        if (item.getItemtype() == 1) {
            return getEditextType(context, item);
        } else {
            return getTagTypeView(context, item);
        }


    }


    /**
     * 编辑类型
     */
    private ViewGroup getEditextType(Context context,
                                     FlitratePopupBean<T> item
    ) {
        ViewGroup itemChild = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_popu_editext, null, false);

        //当是编辑输入框类型的筛选
        EditText etmin = itemChild.findViewById(R.id.et_min);
        EditText etMax = itemChild.findViewById(R.id.et_max);
        // The root is tagged with the item but is not an AutoLineLayout, so the tree walks below
        // recurse into it and leave it unchanged.
        itemChild.setTag(item);

        return itemChild;
    }

    /**
     * 标签类型
     */
    private ViewGroup getTagTypeView(Context context,
                                     FlitratePopupBean<T> item
    ) {
        ViewGroup itemChild = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_popu_item, null, false);
        AutoLineLayout autoLayout = (AutoLineLayout) itemChild.findViewById(R.id.auto_layout);

        TextView tvTitle = (TextView) itemChild.findViewById(R.id.tv_title);
        // The tag goes on the grid rather than the root, because the tree walks below match on
        // AutoLineLayout.
        autoLayout.setTag(item);
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        tvTitle.setText(title);
        tvTitle.setVisibility(item.isShowTitle() ? View.VISIBLE : View.GONE);
        FlitrateAutoAdapter<T> tPopupItemTagAdapter = new FlitrateAutoAdapter<>(context);
        // The adapter gets a copy of checks, so taps change only the adapter until upAndGetInfo
        // writes them back.
        tPopupItemTagAdapter.setSelectsPosition(getSelectPoints(item));
        tPopupItemTagAdapter.setDatas(item.getDate());
        tPopupItemTagAdapter.setSingle(item.isSingle());
        // The selection may be cleared to nothing.
        tPopupItemTagAdapter.setCanEmpty(true);
        layoutHelper = new AutoLayoutHelper();
        layoutHelper.setColumn(item.getColum());
        // TYPE_FILL is the default; setAutoLayoutType can change it later.
        layoutHelper.setType(AutoLayoutHelper.TYPE_FILL);
        layoutHelper.sethGap(DeviceUtils.dip2px(context, 12));
        layoutHelper.setvGap(DeviceUtils.dip2px(context, 10));
        autoLayout.setLayoutHelper(layoutHelper);
        autoLayout.setAdapter(tPopupItemTagAdapter);
        // Only single-select grids report taps through this helper; multi-select changes are read
        // back only through upAndGetInfo.
        if (item.isSingle()) {
            tPopupItemTagAdapter.setSingleSelectedListener(this);
        }
        return itemChild;
    }

    /**
     * Returns a new list holding the item's checks, or an empty list for a null item. A null
     * checks list is replaced on the item with an empty one, so later code can rely on it being
     * non-null.
     */
    public List<Integer> getSelectPoints(FlitratePopupBean<T> item) {
        List<Integer> selectPoints = new ArrayList<>();
        if (item != null) {
            if (item.getChecks() != null) {
                selectPoints.addAll(item.getChecks());
            } else {
                item.setChecks(new ArrayList<Integer>());
            }
        }
        return selectPoints;
    }

    public void upAndGetInfo(View view) {
        if (view instanceof AutoLineLayout) {
            FlitratePopupBean<T> baseBean = (FlitratePopupBean<T>) view.getTag();
            AutoLineLayout tAutoFlow = (AutoLineLayout) view;
            FlitrateAutoAdapter<T> tPopupItemTagAdapter = (FlitrateAutoAdapter<T>) tAutoFlow.getAdapter();
            // Commits the adapter's current selection into the bean; this is the step that makes
            // on-screen taps part of the filter data.
            baseBean.setChecks(tPopupItemTagAdapter.getSelectPoint());
            tPopupItemTagAdapter.notifyAllItemChange();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                upAndGetInfo(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public void onAutoSingleSelected(int position, T t, boolean isSelect) {
        if (singleSelectListener != null) {
            singleSelectListener.onAutoSingleSelected(position, t, isSelect);
        }
    }

    /**
     * Puts the adapter back to sourChecks without touching checks, so a reset is shown but not
     * committed until upAndGetInfo runs.
     */
    public void resetType(View view) {
        if (view instanceof AutoLineLayout) {
            FlitratePopupBean<T> baseBean = (FlitratePopupBean<T>) view.getTag();
            AutoLineLayout tAutoFlow = (AutoLineLayout) view;
            FlitrateAutoAdapter<T> tPopupItemTagAdapter = (FlitrateAutoAdapter<T>) tAutoFlow.getAdapter();
            tPopupItemTagAdapter.setSelectsPosition(baseBean.getSourChecks());
            tPopupItemTagAdapter.notifyAllItemChange();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                resetType(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Discards uncommitted taps by reloading the adapter from the bean's committed checks. For
     * example, with checks [0, 2] and a tap on 1, tags 0 and 2 are shown as selected again.
     */
    public void reloadSelect(View view) {
        if (view instanceof AutoLineLayout) {
            FlitratePopupBean<T> baseBean = (FlitratePopupBean<T>) view.getTag();
            AutoLineLayout tAutoFlow = (AutoLineLayout) view;
            FlitrateAutoAdapter<T> tPopupItemTagAdapter = (FlitrateAutoAdapter<T>) tAutoFlow.getAdapter();
            List<Integer> selectPoints = getSelectPoints(baseBean);
            tPopupItemTagAdapter.setSelectsPosition(selectPoints);
            tAutoFlow.notifyAllItemChange();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                reloadSelect(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
