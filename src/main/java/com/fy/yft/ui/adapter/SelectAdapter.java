/*
 * Wraps each item in a SelectInfoBean that carries a selected flag. Item clicks route through
 * onItemClick, which applies single- or multi-select rules to those flags. After each change the
 * list redraws, deferred by a frame when the RecyclerView is mid-layout, and then the matching
 * listener is called. Configuration is by chained setters, and the layout id must be set before
 * holders are created.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选中的列表适配器。每条数据包在 SelectInfoBean 里记选中状态，条目布局由 setItemLayoutID 指定，
 * 子类在 initView 里按 isSelect 画出选中样式。点击条目（或子类调用 onItemClick）切换选中：
 * <ul>
 * <li>单选（默认）：选中一条会取消其他条，回调 onSingleSelected；再点已选中的一条，
 * canEmpty 时取消选中并回调 isSelect=false，否则不变。</li>
 * <li>多选：点一条翻转它的状态，回调 onMultipleSelected(新状态, 位置, 全部已选数据)；
 * canEmpty 为 false 时不能取消最后一条。</li>
 * </ul>
 */
public abstract class SelectAdapter<T> extends XAdapter<SelectAdapter.SelectInfoBean<T>> {
    /**
     * Used only to check isComputingLayout and to post deferred refreshes; it may be null.
     */
    private final RecyclerView recyclerView;
    /**
     * Defaults to 0, so holders are created with that id unless setItemLayoutID is called first.
     */
    private int itemLayoutID;
    private boolean isSingle = true;
    private boolean canEmpty = true;
    private SingleSelectedListener<T> singleSelectedListener;
    private MultipleSelectedListener<T> multipleSelectedListener;

    public SelectAdapter(Context context, RecyclerView recyclerView) {
        this(context, recyclerView, new ArrayList<SelectInfoBean<T>>());
    }

    public SelectAdapter(Context context, RecyclerView recyclerView, List<SelectInfoBean<T>> list) {
        super(context, list);
        this.recyclerView = recyclerView;
    }

    /**
     * 绑定一条数据。根视图已带切换选中的点击事件，子类可以另设。
     */
    public abstract void initView(View itemView, int position, T data, boolean isSelect);

    @Override
    public BaseHolder<SelectInfoBean<T>> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<SelectInfoBean<T>>(context, parent, itemLayoutID) {
            @Override
            public void initView(View itemView, final int position, final SelectInfoBean<T> data) {
                super.initView(itemView, position, data);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The position is captured when the row binds; notifyDataSetChanged after
                        // every change rebinds rows so it stays current.
                        SelectAdapter.this.onItemClick(position, data);
                    }
                });
                // The root click listener is set before the subclass bind, so a subclass can
                // replace it there.
                SelectAdapter.this.initView(itemView, position, data.getT(), data.isSelect());
            }
        };
    }

    /**
     * 按单选/多选规则切换 bean 的选中状态，刷新列表后回调监听
     */
    public void onItemClick(int position, SelectInfoBean<T> bean) {
        if (isSingle) {
            if (bean.isSelect()) {
                // With canEmpty false, clicking the only selected row does nothing and no callback
                // fires.
                if (!canEmpty) {
                    return;
                }
                bean.setSelect(false);
            } else {
                // Clears all rows, then sets the clicked one. For example, with row 2 selected,
                // clicking row 4 leaves only row 4 selected and calls back (4, data, true).
                for (SelectInfoBean<T> item : list) {
                    item.setSelect(false);
                }
                bean.setSelect(true);
            }
            notifyItems();
            if (singleSelectedListener != null) {
                singleSelectedListener.onSingleSelected(position, bean.getT(), bean.isSelect());
            }
        } else {
            // The count is taken before the toggle. With canEmpty false and one row selected,
            // clicking that row returns early; clicking a different row selects it and gives a
            // count of 2.
            List<T> selects = getSelects();
            if (bean.isSelect() && !canEmpty && selects.size() <= 1) {
                return;
            }
            bean.setSelect(!bean.isSelect());
            notifyItems();
            if (multipleSelectedListener != null) {
                // Recomputed after the toggle, so the list already reflects the new state of this
                // row.
                multipleSelectedListener.onMultipleSelected(bean.isSelect(), position, getSelects());
            }
        }
    }

    /**
     * Builds a new list each call, in adapter order, holding the unwrapped data of the selected
     * rows.
     */
    private List<T> getSelects() {
        List<T> selects = new ArrayList<>();
        for (SelectInfoBean<T> item : list) {
            if (item.isSelect()) {
                selects.add(item.getT());
            }
        }
        return selects;
    }

    /**
     * 换成新的数据，全部未选中
     */
    public void notifyAllItem(List<T> datas) {
        // -1 matches no index, so every row starts unselected.
        notifyAllItem(datas, -1);
    }

    /**
     * 换成新的数据，只选中 selectPosition（超出范围则都不选）
     */
    public void notifyAllItem(List<T> datas, int selectPosition) {
        // Clears the adapter's own list in place; a null datas leaves the adapter empty.
        list.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                SelectInfoBean<T> bean = new SelectInfoBean<>();
                bean.setT(datas.get(i));
                // Only the row whose index equals selectPosition is selected; for example,
                // selectPosition 1 over 3 items gives false, true, false.
                bean.setSelect(i == selectPosition);
                list.add(bean);
            }
        }
        notifyItems();
    }

    /**
     * 列表正在布局时不能通知刷新，推到下一帧
     */
    private void notifyItems() {
        // RecyclerView refuses change notifications while it computes a layout, so the refresh is
        // posted to run afterwards.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    public SelectAdapter<T> setItemLayoutID(int itemLayoutID) {
        this.itemLayoutID = itemLayoutID;
        return this;
    }

    public SelectAdapter<T> setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public SelectAdapter<T> setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
        return this;
    }

    public SelectAdapter<T> setSingleSelectedListener(SingleSelectedListener<T> listener) {
        this.singleSelectedListener = listener;
        return this;
    }

    public SelectAdapter<T> setMultipleSelectedListener(MultipleSelectedListener<T> listener) {
        // Only used when setSingle(false) has been called; the single listener is ignored in that
        // mode.
        this.multipleSelectedListener = listener;
        return this;
    }

    public static class SelectInfoBean<T> {
        private T t;
        private boolean select;

        public T getT() {
            return t;
        }

        public void setT(T t) {
            this.t = t;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public interface SingleSelectedListener<T> {
        void onSingleSelected(int position, T data, boolean isSelect);
    }

    public interface MultipleSelectedListener<T> {
        /**
         * @param isSelect 被点的这条现在是否选中
         * @param position 被点的位置
         * @param selects  当前全部已选的数据
         */
        void onMultipleSelected(boolean isSelect, int position, List<T> selects);
    }
}
