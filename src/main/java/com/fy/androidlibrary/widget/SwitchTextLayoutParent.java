/*
 * Keeps two lists indexed by position: children holds the created items and names holds their
 * original titles. Both are appended in addSwitchChild and cleared in removeAllViews, so index i
 * refers to the same item in each. The parent registers itself as the listener of every child.
 * onOpen closes the siblings through closeSwitch, which sends no callback, and then forwards the
 * event with the child's position.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排等分的 SwitchTextLayout 筛选项，同一时间最多一个展开。展开或收起某项时回调 SwitchListener（index 为第几项）。
 * 颜色、图标、字号对已有和之后添加的项都生效。
 */
public class SwitchTextLayoutParent extends LinearLayout implements SwitchTextLayout.OnSwitchListener {

    private final List<SwitchTextLayout> children = new ArrayList<>();
    /**
     * Original titles, which switchCheck uses to restore an item when its selection is cleared.
     */
    private final List<String> names = new ArrayList<>();
    private int openColor = 0xFF333333;
    private int closeColor = 0xFF333333;
    private int openIcon;
    private int closeIcon;
    /**
     * 0 means unset, so new children keep the TextView's default size.
     */
    private float textSize;
    private SwitchListener listener;

    public SwitchTextLayoutParent(Context context) {
        this(context, null);
    }

    public SwitchTextLayoutParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    /**
     * 在末尾加一项，title 同时作为该项未选条件时的名称
     */
    public void addSwitchChild(String title) {
        SwitchTextLayout child = new SwitchTextLayout(getContext());
        child.setTitle(title);
        child.setOpenColor(openColor);
        child.setCloseColor(closeColor);
        child.setOpenIcon(openIcon);
        child.setCloseIcon(closeIcon);
        if (textSize > 0) {
            child.setTextSize(textSize);
        }
        child.setListener(this);
        // Width 0 with weight 1 divides the row equally. For example, 4 items in 400 px get 100 px
        // each.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(child, params);
        children.add(child);
        names.add(title);
    }

    @Override
    public void removeAllViews() {
        // Clearing both lists together with the views keeps their indexes aligned with the view
        // hierarchy.
        super.removeAllViews();
        children.clear();
        names.clear();
    }

    /**
     * 改第 index 项的标题
     */
    public void setTitle(int index, String title) {
        // Only the displayed title changes, not names, so a later switchCheck with an empty title
        // restores the name given to addSwitchChild.
        if (index >= 0 && index < children.size()) {
            children.get(index).setTitle(title);
        }
    }

    /**
     * 显示第 index 项选中的条件：title 为空时恢复原名称和未选样式，否则显示 title 并用选中颜色
     */
    public void switchCheck(int index, String title) {
        if (index < 0 || index >= children.size()) {
            return;
        }
        SwitchTextLayout child = children.get(index);
        // A null or empty title means no selection: the original name comes back, and the closed
        // color returns to closeColor.
        if (TextUtils.isEmpty(title)) {
            child.setTitle(names.get(index));
            child.setChecked(false);
        } else {
            child.setTitle(title);
            child.setChecked(true);
        }
    }

    /**
     * 收起全部，不回调
     */
    public void close() {
        for (SwitchTextLayout child : children) {
            child.closeSwitch();
        }
    }

    public void setOpenColor(int openColor) {
        this.openColor = openColor;
        for (SwitchTextLayout child : children) child.setOpenColor(openColor);
    }

    public void setCloseColor(int closeColor) {
        this.closeColor = closeColor;
        for (SwitchTextLayout child : children) child.setCloseColor(closeColor);
    }

    public void setOpenIcon(int openIcon) {
        this.openIcon = openIcon;
        for (SwitchTextLayout child : children) child.setOpenIcon(openIcon);
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
        for (SwitchTextLayout child : children) child.setCloseIcon(closeIcon);
    }

    /**
     * 文字大小（px）
     */
    public void setTextSize(float px) {
        this.textSize = px;
        for (SwitchTextLayout child : children) child.setTextSize(px);
    }

    @Override
    public void onOpen(SwitchTextLayout switchText, View childView) {
        for (SwitchTextLayout child : children) {
            // Siblings are closed without callbacks. Opening item 1 while item 0 is open therefore
            // sends only onSwitch(..., 1, true), with no close event for item 0.
            if (child != switchText) child.closeSwitch();
        }
        if (listener != null) {
            // indexOf gives the position in children, for example 2 for the third item added.
            listener.onSwitch(switchText, children.indexOf(switchText), true);
        }
    }

    @Override
    public void onClose(SwitchTextLayout switchText, View childView) {
        if (listener != null) {
            listener.onSwitch(switchText, children.indexOf(switchText), false);
        }
    }

    public interface SwitchListener {
        void onSwitch(SwitchTextLayout switchText, int index, boolean checked);
    }
}
