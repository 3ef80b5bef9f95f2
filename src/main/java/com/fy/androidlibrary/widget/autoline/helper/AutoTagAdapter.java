/*
 * Adds tag-style selection to AutoAdapter. onBindView wires each child's click to onClickItem and
 * passes the selected state to initView. The selection lives in selects as data positions, in the
 * order they were chosen. single and canEmpty decide how a click changes it; after the change the
 * whole layout is rebound and the matching listener is called. setSelectsPosition replaces the
 * selection without rebinding or callbacks, so the caller must refresh the views itself.
 */
package com.fy.androidlibrary.widget.autoline.helper;

import android.view.View;

import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.autoline.inter.MultipleSingleSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 可选中的标签适配器（默认单选、可为空）。点击规则：
 * 单选：点未选中项，它成为唯一选中项，回调 (位置, 数据, true)；点已选中项，可为空时取消选中并回调 (位置, 数据, false)，不可为空时不变、不回调。
 * 多选：点未选中项加入选中；点已选中项，可为空或还有别的选中项时移出，否则不变、不回调；改变后回调 (位置, 按位置排序的选中数据)。
 * 选中状态改变后先刷新所有子 View 再回调。
 */
public abstract class AutoTagAdapter<T> extends AutoAdapter<T> {

    private boolean single = true;
    private boolean canEmpty = true;
    /**
     * Stores data positions without duplicates. The entries are not adjusted when datas is
     * replaced.
     */
    private final List<Integer> selects = new ArrayList<>();
    private AutoSingleSelectListener<T> singleSelectedListener;
    private MultipleSingleSelectListener<T> multipleSelectedListener;

    /**
     * 绑定数据。子 View 的点击监听在调用前已设置，在这里重设点击监听会替换掉选择逻辑
     */
    protected abstract void initView(View view, int position, T data, boolean isSelect);

    public AutoTagAdapter<T> setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public AutoTagAdapter<T> setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
        return this;
    }

    /**
     * 把选中项设为这些位置（替换原有选中，单选时只保留第一个）
     */
    public void setSelectsPosition(int... positions) {
        selects.clear();
        for (int position : positions) {
            addSelect(position);
        }
    }

    public void setSelectsPosition(List<Integer> positions) {
        selects.clear();
        if (positions != null) {
            for (Integer position : positions) {
                addSelect(position);
            }
        }
    }

    private void addSelect(int position) {
        // In single mode only the first requested position is kept; for example,
        // setSelectsPosition(2, 5) leaves [2].
        if (single && !selects.isEmpty()) {
            return;
        }
        // Duplicates are dropped, so (1, 1) in multiple mode yields [1].
        if (!selects.contains(position)) {
            selects.add(position);
        }
    }

    /**
     * 选中位置的副本（按选中先后）
     */
    public List<Integer> getSelectPoint() {
        return new ArrayList<>(selects);
    }

    public void clearSelect() {
        selects.clear();
    }

    public boolean isSelect(int position) {
        return selects.contains(position);
    }

    public void setSingleSelectedListener(AutoSingleSelectListener<T> singleSelectedListener) {
        this.singleSelectedListener = singleSelectedListener;
    }

    public void setMultipleSelectedListener(MultipleSingleSelectListener<T> multipleSelectedListener) {
        this.multipleSelectedListener = multipleSelectedListener;
    }

    @Override
    public void onBindView(View view, final int position) {
        // A new listener capturing this position is set on every bind, so a reused view reports
        // the index it was last bound with.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });
        initView(view, position, datas.get(position), selects.contains(position));
    }

    /**
     * 点击第 position 项（见类注释的规则）
     */
    public void onClickItem(int position) {
        // This is read before the list changes. The single-mode callback reports !selected, which
        // is true when the item has just become selected.
        boolean selected = selects.contains(position);
        if (single) {
            if (selected) {
                if (!canEmpty) {
                    return;
                }
                // Deselecting in single mode empties the list, because the clicked item was the
                // only entry.
                selects.clear();
            } else {
                selects.clear();
                selects.add(position);
            }
            // Rebinding happens before the callback, so the views already show the new state when
            // the listener runs.
            notifyAllItemChange();
            if (singleSelectedListener != null) {
                singleSelectedListener.onAutoSingleSelected(position, datas.get(position), !selected);
            }
        } else {
            if (selected) {
                // With canEmpty false, the last remaining selection cannot be removed. For
                // example, with selects [3], clicking 3 returns without rebinding or a callback.
                if (!canEmpty && selects.size() == 1) {
                    return;
                }
                // Integer.valueOf forces remove(Object); remove(int) would delete by list index
                // instead.
                selects.remove(Integer.valueOf(position));
            } else {
                selects.add(position);
            }
            notifyAllItemChange();
            if (multipleSelectedListener != null) {
                // A sorted copy gives the listener its data in position order rather than click
                // order; selects [4, 1] yields the data at 1, then at 4.
                List<Integer> sorted = new ArrayList<>(selects);
                Collections.sort(sorted);
                List<T> result = new ArrayList<>();
                for (Integer index : sorted) {
                    // Positions at or beyond the current data size are skipped instead of
                    // throwing.
                    if (index < getCount()) {
                        result.add(datas.get(index));
                    }
                }
                multipleSelectedListener.onAutoMultipleSelected(position, result);
            }
        }
    }
}
