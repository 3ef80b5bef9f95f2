/*
 * Builds its two children in code: a single-line title TextView and an arrow ImageView with a 4dp
 * left margin. It then reads styled attributes into them. All visual state goes through refresh(),
 * which derives the title color, the arrow image and the arrow rotation from open and checked. The
 * click handler and every state or style setter first change a field and then call refresh(), so
 * what is shown always matches the fields.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fy.yft.R;

/**
 * 标题加箭头的展开/收起开关。点击切换状态并回调 OnSwitchListener（childView 为本控件）；
 * 展开时文字用 openColor、箭头用 openIcon 并旋转 180°，收起时用 closeColor、closeIcon。
 * checked（已选过条件）时收起状态也用 openColor。closeSwitch 只改状态，不回调。
 */
public class SwitchTextLayout extends LinearLayout {

    private final TextView tvTitle;
    private final ImageView imgIndex;
    private boolean open;
    private boolean checked;
    private int openColor = 0xFF333333;
    private int closeColor = 0xFF333333;
    private int openIcon;
    private int closeIcon;
    private OnSwitchListener listener;

    public SwitchTextLayout(Context context) {
        this(context, null);
    }

    public SwitchTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        imgIndex = new ImageView(context);
        LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 4dp is converted to pixels using the screen density, for example 12 px at density 3.
        imgParams.leftMargin = (int) (4 * context.getResources().getDisplayMetrics().density);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(imgIndex, imgParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchTextLayout);
        tvTitle.setText(a.getString(R.styleable.SwitchTextLayout_alib_title));
        // The attribute value is already in pixels and is applied only when present. Otherwise the
        // TextView keeps its default size.
        if (a.hasValue(R.styleable.SwitchTextLayout_alib_textSize)) {
            setTextSize(a.getDimension(R.styleable.SwitchTextLayout_alib_textSize, 0));
        }
        openColor = a.getColor(R.styleable.SwitchTextLayout_alib_openColor, openColor);
        closeColor = a.getColor(R.styleable.SwitchTextLayout_alib_closeColor, closeColor);
        // 0 means no icon for that state.
        openIcon = a.getResourceId(R.styleable.SwitchTextLayout_alib_openIcon, 0);
        closeIcon = a.getResourceId(R.styleable.SwitchTextLayout_alib_closeIcon, 0);
        hideIndex(a.getBoolean(R.styleable.SwitchTextLayout_alib_hideIndex, false));
        a.recycle();
        // Runs once after the attributes are read, so the initial color and icon match the closed
        // state.
        refresh();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before refresh and before the callback, so a listener that calls
                // isOpen() already sees the new value. The view itself is passed as both
                // arguments.
                open = !open;
                refresh();
                if (listener != null) {
                    if (open) {
                        listener.onOpen(SwitchTextLayout.this, SwitchTextLayout.this);
                    } else {
                        listener.onClose(SwitchTextLayout.this, SwitchTextLayout.this);
                    }
                }
            }
        });
    }

    private void refresh() {
        // checked only affects the color. A closed item with a chosen filter keeps openColor, but
        // its arrow still uses closeIcon and is not rotated.
        tvTitle.setTextColor(open || checked ? openColor : closeColor);
        int icon = open ? openIcon : closeIcon;
        // An icon id of 0 skips setImageResource, so switching to a state without an icon keeps
        // the previous image and only changes its rotation.
        if (icon != 0) {
            imgIndex.setImageResource(icon);
        }
        // Rotation is applied whatever the icon is, so a single arrow image can serve both states
        // by turning 180 degrees.
        imgIndex.setRotation(open ? 180 : 0);
    }

    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * true 时隐藏箭头
     */
    public void hideIndex(boolean hide) {
        imgIndex.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * 收起，不回调
     */
    public void closeSwitch() {
        open = false;
        refresh();
    }

    public boolean isOpen() {
        return open;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public void setOpenColor(int openColor) {
        this.openColor = openColor;
        refresh();
    }

    public void setCloseColor(int closeColor) {
        this.closeColor = closeColor;
        refresh();
    }

    public void setOpenIcon(int openIcon) {
        this.openIcon = openIcon;
        refresh();
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
        refresh();
    }

    /**
     * 文字大小（px）
     */
    public void setTextSize(float px) {
        // COMPLEX_UNIT_PX uses the value as raw pixels instead of scaling it as sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public interface OnSwitchListener {
        void onOpen(SwitchTextLayout switchText, View childView);

        void onClose(SwitchTextLayout switchText, View childView);
    }
}
