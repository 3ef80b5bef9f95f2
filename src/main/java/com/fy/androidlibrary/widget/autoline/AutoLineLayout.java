/*
 * ViewGroup that arranges children in rows using the settings in AutoLayoutHelper. In flow mode,
 * children keep their measured width and wrap when a row is full. In the other modes, they sit in
 * a grid of equal cells, stretched to the cell width in fill mode and centered in the cell
 * otherwise. Children come from an AutoAdapter; notifyAllItemChange matches the child list to the
 * adapter count. onMeasure and onLayout apply the same wrap rules, so the measured height fits the
 * rows that get laid out.
 */
package com.fy.androidlibrary.widget.autoline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 AutoLayoutHelper 排列子 View 的自动换行布局，子 View 由 AutoAdapter 生成
 */
public class AutoLineLayout extends ViewGroup {

    private AutoLayoutHelper helper = new AutoLayoutHelper();
    private AutoAdapter<?> adapter;
    /**
     * 每个子 View 创建时的类型，类型不变的子 View 刷新时复用
     */
    private final List<Integer> childTypes = new ArrayList<>();

    public AutoLineLayout(Context context) {
        this(context, null);
    }

    public AutoLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutHelper(AutoLayoutHelper helper) {
        // A null helper is replaced by a default one, so measuring and layout can always read this
        // field.
        this.helper = helper == null ? new AutoLayoutHelper() : helper;
        requestLayout();
    }

    public void setHelper(AutoLayoutHelper helper) {
        setLayoutHelper(helper);
    }

    public AutoLayoutHelper getLayoutHelper() {
        return helper;
    }

    public void setAdapter(AutoAdapter<?> adapter) {
        this.adapter = adapter;
        // Switching adapters starts from an empty layout, so no view from the old adapter is
        // reused. attachLayout runs before any binding.
        removeAllViews();
        childTypes.clear();
        if (adapter != null) {
            adapter.attachLayout(this);
        }
        notifyAllItemChange();
    }

    public AutoAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * 按适配器当前数据生成、绑定全部子 View
     */
    public void notifyAllItemChange() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            View child;
            // A child is reused only if a view exists at i and its recorded type matches.
            // Otherwise the old view and type at i are dropped and a new view is inserted in their
            // place, which keeps childTypes in the same order as the children.
            if (i < getChildCount() && i < childTypes.size() && childTypes.get(i) == type) {
                child = getChildAt(i);
            } else {
                if (i < getChildCount()) {
                    removeViewAt(i);
                }
                if (i < childTypes.size()) {
                    childTypes.remove(i);
                }
                child = adapter.onCreateView(this, type);
                addView(child, i);
                childTypes.add(i, type);
            }
            adapter.onBindView(child, i);
        }
        // Extra views left over from a longer list are removed from the end. For example, going
        // from 5 items to 3 removes the children at indexes 4 and 3.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (childTypes.size() > count) {
            childTypes.remove(childTypes.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        childTypes.clear();
    }

    private int columns() {
        // Always at least one column, so a helper value of 0 or less cannot cause a division by
        // zero.
        return Math.max(1, helper.getColumn());
    }

    private int cellWidth(int contentWidth) {
        int column = columns();
        // The width left after the gaps, split equally and never negative. For example, 330 px
        // with 3 columns and a gap of 15 gives (330 - 30) / 3 = 100.
        return Math.max(0, (contentWidth - helper.gethGap() * (column - 1)) / column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // When the width is unconstrained, a very large content width is used, so flow rows do not
        // wrap.
        int contentWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE / 2 : widthSize - getPaddingLeft() - getPaddingRight();
        int hGap = helper.gethGap();
        int vGap = helper.getvGap();
        int height = 0;
        int maxLineWidth = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int index = 0;
        int cell = cellWidth(contentWidth);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            if (helper.getType() == AutoLayoutHelper.TYPE_FLOW) {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), 0, lp.width), childHeightSpec);
                int w = child.getMeasuredWidth();
                // A row wraps only when it already holds a child, so a child wider than the
                // content still gets a row of its own.
                if (lineWidth > 0 && lineWidth + hGap + w > contentWidth) {
                    height += lineHeight + vGap;
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                    lineWidth = 0;
                    lineHeight = 0;
                }
                // Gaps go only between children in a row. For example, widths 80 and 60 with a gap
                // of 10 make a 150 px row.
                lineWidth += (lineWidth > 0 ? hGap : 0) + w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            } else {
                // Fill mode forces every child to the exact cell width. The other grid modes let
                // the child size itself up to that width.
                int widthSpec = helper.getType() == AutoLayoutHelper.TYPE_FILL
                        ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.AT_MOST), 0, lp.width);
                child.measure(widthSpec, childHeightSpec);
                // A new row starts after every columns() visible children. index counts only
                // children that are not GONE, so hidden children leave no empty cell.
                if (index > 0 && index % columns() == 0) {
                    height += lineHeight + vGap;
                    lineHeight = 0;
                }
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                lineWidth = contentWidth;
                index++;
            }
        }
        height += lineHeight;
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        // Under an exact width spec the given width is kept. Otherwise the widest row plus padding
        // is requested, and resolveSize caps it to any AT_MOST limit.
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : maxLineWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width is taken from the final bounds, which can differ from the width that onMeasure
        // worked with, for example after an unconstrained measure.
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int hGap = helper.gethGap();
        int vGap = helper.getvGap();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int index = 0;
        int cell = cellWidth(contentWidth);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (helper.getType() == AutoLayoutHelper.TYPE_FLOW) {
                // Same wrap rule as in onMeasure, written in terms of the running left edge. left
                // already includes the previous gap, which is why hGap does not appear in the
                // test.
                if (left > getPaddingLeft() && left + w > getPaddingLeft() + contentWidth) {
                    left = getPaddingLeft();
                    top += lineHeight + vGap;
                    lineHeight = 0;
                }
                child.layout(left, top, left + w, top + h);
                left += w + hGap;
            } else {
                int column = index % columns();
                if (index > 0 && column == 0) {
                    top += lineHeight + vGap;
                    lineHeight = 0;
                }
                // Column c starts at c * (cell + hGap). For example, with cell 100 and gap 15,
                // column 2 starts 230 px in.
                int cellLeft = getPaddingLeft() + column * (cell + hGap);
                // Centers the child in its cell. A fill-mode child measured to the cell width gets
                // an offset of 0.
                int childLeft = cellLeft + (cell - w) / 2;
                child.layout(childLeft, top, childLeft + w, top + h);
                index++;
            }
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new LayoutParams(p);
    }
}
