/*
 * A horizontal bottom navigation bar whose items share the width equally. addItem appends an item,
 * wires its click to setCurrentItem and sets its initial state. setCurrentItem updates every
 * item's selected state and then reports the change to the listener. Items are addressed by the
 * order they were added.
 */
package com.fy.companylibrary.widget.botoombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：各项等分横排，点击某项即选中它。每次选中（含 setCurrentItem）都回调
 * onItemSelected(该项, 之前位置, 当前位置)。
 */
public class BottomBarLayout extends LinearLayout {
    private final List<BottomBarItem> items = new ArrayList<>();
    /**
     * Defaults to 0, so the first added item starts selected unless setCurrentItem runs before
     * items are added.
     */
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(BottomBarItem item) {
        // The position is taken before adding, so the item's index in items matches the value its
        // click listener passes.
        final int position = items.size();
        items.add(item);
        // Zero width with weight 1 splits the bar equally, for example 3 items each get a third.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        // Only the newly added item's state is set; earlier items keep theirs.
        item.setStatus(position == currentItem);
    }

    public void setCurrentItem(int position) {
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        if (onItemSelectedListener != null) {
            // The callback fires even when the same position is selected again, so a listener can
            // treat a repeat tap as a reselect; an out-of-range position throws here only when a
            // listener is set.
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    /**
     * 设置某项的未读数
     */
    public void setUnread(int position, int unreadNum) {
        // The position follows addItem order and must be in range.
        items.get(position).setUnreadNum(unreadNum);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
