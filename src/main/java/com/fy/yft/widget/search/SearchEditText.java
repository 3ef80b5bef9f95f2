/*
 * Single-line text field that reports searches and text changes to one OnSearchClickListener. The
 * IME search action, an Enter key press and a touch released over the right compound drawable all
 * end in search(). afterTextChanged passes the full current text after every edit. With no
 * listener set, both paths do nothing.
 */
package com.fy.yft.widget.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框：软键盘的搜索/回车键或点右侧图标（drawableRight）触发 onSearchClick，
 * 每次文字变化回调 onTextChanged。
 */
public class SearchEditText extends AppCompatEditText {
    private OnSearchClickListener listener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setSingleLine(true);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down event of Enter counts, so one key press does not search twice
                // for its down and up events.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    search();
                    return true;
                }
                return false;
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable.
        Drawable right = getCompoundDrawables()[2];
        // The hit area is the drawable's width to the left of the right padding; with width 500,
        // padding 20 and a 40-wide icon, any release at x 440 or more searches and the event is
        // consumed.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            search();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void search() {
        if (listener != null) {
            listener.onSearchClick(this);
        }
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    public interface OnSearchClickListener {
        void onSearchClick(SearchEditText et);

        void onTextChanged(String text);
    }
}
