package com.fy.androidlibrary.widget.autoline.inter;

public interface AutoSingleSelectListener<T> {
    /**
     * 单选模式下选中状态改变：选中新的一项时 isSelected 为 true；可为空时点击已选中项取消选中，isSelected 为 false
     */
    void onAutoSingleSelected(int position, T data, boolean isSelected);
}
