/*
 * ItemDecoration for linear lists that reserves space after each row in getItemOffsets and paints
 * that space in onDraw. Settings are made through chained setters and read on every pass. divider
 * picks the height or the width by orientation, and isLast compares a row's adapter position with
 * the adapter's item count. Offsets add headGap before the first row and footGap after the last,
 * while onDraw paints only the divider strip and not the gaps.
 */
package com.fy.androidlibrary.widget.recycle.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分隔线。
 * 纵向：行下方留 dividerHeight，先用 dividerbgColor 铺满整行宽（0 为不画），再画左右缩进 paddingLeft/paddingRight 的 dividerColor 线。
 * 横向：行右侧留 dividerWidth，用 dividerColor 填充。
 * headGap 为第一行之前的间距，footGap 为最后一行之后的间距；hideLast 时最后一行之后没有分隔线。
 */
public class XLineDivider extends RecyclerView.ItemDecoration {

    private int mOrientation = RecyclerView.VERTICAL;
    private int mDividerHeight;
    private int mDividerWidth;
    private int dividerColor;
    private int dividerbgColor;
    private int paddingLeft;
    private int paddingRight;
    private int headGap;
    private int footGap;
    private boolean hideLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XLineDivider setmOrientation(int orientation) {
        this.mOrientation = orientation;
        return this;
    }

    public XLineDivider setmDividerHeight(int dividerHeight) {
        this.mDividerHeight = dividerHeight;
        return this;
    }

    public XLineDivider setmDividerWidth(int dividerWidth) {
        this.mDividerWidth = dividerWidth;
        return this;
    }

    public XLineDivider setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public XLineDivider setDividerbgColor(int dividerbgColor) {
        this.dividerbgColor = dividerbgColor;
        return this;
    }

    public XLineDivider setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public XLineDivider setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    /**
     * @param headGap 第一行之前的间距
     * @param footGap 最后一行之后的间距
     */
    public XLineDivider setHeadGap(int headGap, int footGap) {
        this.headGap = headGap;
        this.footGap = footGap;
        return this;
    }

    public XLineDivider hideLast(boolean hideLast) {
        this.hideLast = hideLast;
        return this;
    }

    private int divider() {
        // Vertical lists use mDividerHeight; any other orientation value uses mDividerWidth.
        return mOrientation == RecyclerView.VERTICAL ? mDividerHeight : mDividerWidth;
    }

    private boolean isLast(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter no row counts as last, so every row gets a normal divider.
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that are being removed or are not yet bound have no adapter position and get no
        // offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only adapter position 0 gets headGap; with headGap 20, row 0 has 20 px before it.
        int start = position == 0 ? headGap : 0;
        int end;
        if (isLast(position, parent)) {
            // With divider 2 and footGap 10, the last row gets 12 after it, or 10 when hideLast is
            // set.
            end = footGap + (hideLast ? 0 : divider());
        } else {
            end = divider();
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = divider();
        // A zero or negative size draws nothing, but the offsets from getItemOffsets still apply.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // When hideLast is set, the last row is skipped here, matching the divider space left
            // out of its offset.
            if (position == RecyclerView.NO_POSITION || (hideLast && isLast(position, parent))) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                // The strip starts just below the row's bottom margin and follows its translation,
                // so it moves with animated rows.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                int bottom = top + size;
                int left = parent.getPaddingLeft();
                // Spans the list's width inside its own padding.
                int right = parent.getWidth() - parent.getPaddingRight();
                // Background colour 0 is fully transparent and is skipped; any other value fills
                // the indented gaps on either side of the line.
                if (dividerbgColor != 0) {
                    paint.setColor(dividerbgColor);
                    c.drawRect(left, top, right, bottom, paint);
                }
                paint.setColor(dividerColor);
                // With list width 1080, zero list padding and paddingLeft and paddingRight of 30,
                // the line runs from 30 to 1050.
                c.drawRect(left + paddingLeft, top, right - paddingRight, bottom, paint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                int right = left + size;
                paint.setColor(dividerColor);
                // A horizontal divider runs the row's full height, with no indents or background
                // colour.
                c.drawRect(left, child.getTop(), right, child.getBottom(), paint);
            }
        }
    }
}
