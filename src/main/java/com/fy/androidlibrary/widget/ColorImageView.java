/*
 * Image view that tints its drawable with a single color and remembers that color so
 * getCurrentColor can return it.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fy.yft.R;

/**
 * 可改颜色的图标：图片按 currentColor 着色（保留图片形状）
 */
public class ColorImageView extends AppCompatImageView {

    private int currentColor;

    public ColorImageView(Context context) {
        this(context, null);
    }

    public ColorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView);
        // The tint is applied only when the attribute is present. Otherwise no filter is set and
        // currentColor stays 0.
        if (a.hasValue(R.styleable.ColorImageView_alib_currentColor)) {
            setCurrentColor(a.getColor(R.styleable.ColorImageView_alib_currentColor, 0));
        }
        a.recycle();
    }

    public void setCurrentColor(int color) {
        this.currentColor = color;
        // SRC_IN keeps the drawable's alpha and replaces its colors, which is why an icon keeps
        // its outline in the new color.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public int getCurrentColor() {
        return currentColor;
    }
}
