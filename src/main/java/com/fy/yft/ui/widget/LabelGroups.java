/*
 * ViewGroup that makes one TextView per label, lays them out left to right with wrapping, and uses
 * each view's selected state as the selection. onClick applies the rules. A tap deselects unless
 * canEmpty is false and it is the last selection. Single mode clears the others before selecting.
 * Multi mode blocks selection at maxSelect and reports it. The setSelects overloads change the
 * selection without calling any listener. onMeasure and onLayout walk the rows the same way, so a
 * change to one must be made to the other.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.yft.R;
import com.fy.yft.ui.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组：addViews 把文字排成自动换行的标签，点击切换选中。
 * 单选时选中一个会取消其他；多选时 maxSelect（大于 0 时）为上限，到上限再选回调 onReceiveMax 且不选中。
 * canEmpty 为 false 时不能取消最后一个选中项。
 */
public class LabelGroups extends ViewGroup implements View.OnClickListener {
    private final int hGap;
    private final int vGap;
    /**
     * Defaults are single select, may become empty, and no limit.
     */
    private boolean isSingle = true;
    private boolean canEmpty = true;
    private int maxSelect;
    private OnSelectItemListener listener;
    private OnReceiveMaxListener onReceiveMaxListener;
    private ItemControl.OnItemViewChangeListener itemChangeListener;

    public LabelGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
        hGap = DeviceUtils.dip2px(context, 10);
        vGap = DeviceUtils.dip2px(context, 10);
    }

    /**
     * Appends labels and keeps existing children, so a second call adds more labels after the
     * first set.
     */
    public void addViews(List<String> labels) {
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView tv = new TextView(getContext());
            int ph = DeviceUtils.dip2px(getContext(), 14), pv = DeviceUtils.dip2px(getContext(), 6);
            tv.setPadding(ph, pv, ph, pv);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setText(label);
            // The selected color comes first because the empty state set matches any state; in the
            // other order, selected labels would never change color.
            tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{ContextCompat.getColor(getContext(), R.color.color_of_656c99),
                            ContextCompat.getColor(getContext(), R.color.color_of_878787)}));
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, round(R.color.color_of_ebedfa));
            // The empty state is added last as the fallback, for the same reason as the text
            // colors.
            bg.addState(new int[]{}, round(R.color.color_of_f5f5f5));
            tv.setBackground(bg);
            tv.setOnClickListener(this);
            addView(tv);
        }
    }

    private GradientDrawable round(int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DeviceUtils.dip2px(getContext(), 4));
        drawable.setColor(ContextCompat.getColor(getContext(), colorRes));
        return drawable;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The child index equals the label's position in addViews only if no other children were
        // added.
        int index = indexOfChild(v);
        if (v.isSelected()) {
            // A size of 1 or less means this view is the only selected one. With canEmpty false,
            // the tap is then ignored.
            if (!canEmpty && getSelectChilds().size() <= 1) {
                return;
            }
            v.setSelected(false);
            if (listener != null) {
                listener.onItemRemove(index, v);
            }
        } else {
            if (isSingle) {
                // Deselects all, including v, which is not selected yet. onItemRemove is not
                // called for the labels cleared this way.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(false);
                }
            } else if (maxSelect > 0 && getSelectChilds().size() >= maxSelect) {
                if (onReceiveMaxListener != null) {
                    onReceiveMaxListener.onReceiveMax(maxSelect, v);
                }
                return;
            }
            v.setSelected(true);
            if (listener != null) {
                listener.onItemSelect(index, v);
            }
        }
        // Runs after any actual selection change. Blocked taps return earlier and never reach it.
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(v, ((TextView) v).getText().toString());
        }
    }

    public void isSingleCheck(boolean single) {
        isSingle = single;
    }

    public void setCanEmapty(boolean canEmpty) {
        this.canEmpty = canEmpty;
    }

    /**
     * 多选上限，0 为不限
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Out-of-range positions are ignored. Selecting in single mode clears the others first.
     * Deselecting here does not check canEmpty, and no listener is called.
     */
    public void setSelects(int position, boolean select) {
        if (position >= 0 && position < getChildCount()) {
            if (select && isSingle) {
                clearSelect();
            }
            getChildAt(position).setSelected(select);
        }
    }

    /**
     * Only the first label with equal text is changed; unknown text does nothing.
     */
    public void setSelects(String label, boolean select) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((TextView) getChildAt(i)).getText().toString().equals(label)) {
                setSelects(i, select);
                return;
            }
        }
    }

    /**
     * In single mode with select true, each label clears the previous one, so only the last label
     * found stays selected.
     */
    public void setSelects(List<String> labels, boolean select) {
        for (String label : labels) {
            setSelects(label, select);
        }
    }

    private void clearSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    /**
     * 第一个选中项的位置，没有时为 -1
     */
    public int getSelectPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 第一个选中项的文字，没有时为 null
     */
    public String getSelectChild() {
        int position = getSelectPosition();
        return position < 0 ? null : ((TextView) getChildAt(position)).getText().toString();
    }

    /**
     * Returns the selected labels in child order, as a new list on each call.
     */
    public List<String> getSelectChilds() {
        List<String> selects = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selects.add(((TextView) getChildAt(i)).getText().toString());
            }
        }
        return selects;
    }

    public void setListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    public void setOnReceiveMaxListener(OnReceiveMaxListener onReceiveMaxListener) {
        this.onReceiveMaxListener = onReceiveMaxListener;
    }

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec size whatever the mode, so the group always takes the width it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are capped at the available width, with their height left free.
            child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // x > 0 keeps at least one label on every row, even if that label fills the row.
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                height += lineHeight + vGap;
                x = 0;
                lineHeight = 0;
            }
            // Every label adds hGap after itself. For example, with available 300, label widths
            // 120 and gap 20, x goes 0→140→280, and the third label wraps because 280 + 120 > 300.
            x += child.getMeasuredWidth() + hGap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last row and the vertical padding. resolveSize then applies the parent's height
        // limit.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width comes from the laid-out bounds. It matches the measured width when the parent
        // honored it, so the rows break at the same labels as in onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                y += lineHeight + vGap;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + hGap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnReceiveMaxListener {
        /**
         * Called only from a tap that is blocked at the limit. The view passed is the label that
         * stayed unselected.
         */
        void onReceiveMax(int maxSelect, View view);
    }

    public interface OnSelectItemListener {
        /**
         * Called only from taps, with the child index of the label.
         */
        void onItemSelect(int position, View view);

        void onItemRemove(int position, View view);
    }
}
