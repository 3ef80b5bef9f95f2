/*
 * Abstract adapter that feeds an AutoLineLayout: subclasses create one child per item in datas and
 * bind it by position. The layout must be attached through attachLayout before either notify
 * method has any effect. notifyAllItemChange hands the rebuild to the layout, while
 * notifyItemChange rebinds one existing child in place.
 */
package com.fy.androidlibrary.widget.autoline.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.autoline.AutoLineLayout;

import java.util.List;

/**
 * AutoLineLayout 的适配器：每个数据一个子 View
 */
public abstract class AutoAdapter<T> {

    protected List<T> datas;
    /**
     * 设置到 AutoLineLayout 后为该布局的 Context
     */
    protected Context mContext;
    private AutoLineLayout layout;

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getCount() {
        // A null datas list counts as zero items instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 创建类型为 viewType 的子 View
     */
    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(View view, int position);

    /**
     * 按当前数据重新生成并绑定所有子 View
     */
    public void notifyAllItemChange() {
        if (layout != null) {
            layout.notifyAllItemChange();
        }
    }

    /**
     * 重新绑定 position 处的子 View
     */
    public void notifyItemChange(int position) {
        // The child index is taken to equal the data position. Out-of-range positions, such as 5
        // with 3 children, are ignored.
        if (layout != null && position >= 0 && position < layout.getChildCount()) {
            onBindView(layout.getChildAt(position), position);
        }
    }

    /**
     * 由 AutoLineLayout.setAdapter 调用
     */
    public void attachLayout(AutoLineLayout layout) {
        this.layout = layout;
        this.mContext = layout.getContext();
    }
}
