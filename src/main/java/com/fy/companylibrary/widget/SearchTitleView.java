/*
 * A search bar with an icon, an input field and a clear button, working either as a tappable
 * button or as a live input. setEditable toggles focus and the cursor and controls whether
 * onInterceptTouchEvent takes every touch for the whole bar. Text changes update the clear button
 * and notify the text-change listener. The IME search action sends the trimmed text to
 * OnClickSearchListener. The constructor starts in button mode with a centered hint.
 */
package com.fy.companylibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fy.androidlibrary.widget.editext.SearchTextWatcher;
import com.fy.companylibrary.R;

/**
 * 搜索框：搜索图标 + 输入框 + 清除图标。不可编辑时整条作为按钮（点击走 setOnClickListener），
 * 可编辑时键盘搜索键回调 OnClickSearchListener，文字变化回调 SearchTextChangeListener。
 */
public class SearchTitleView extends LinearLayout {
    private final ImageView imgIcon;
    private final EditText etTitle;
    private final ImageView imgClear;
    /**
     * Starts false through the constructor; it gates the clear button, touch interception and
     * focus.
     */
    private boolean editable;
    /**
     * Defaults to true but only matters in editable mode, because resetClear also checks editable.
     */
    private boolean showClear = true;
    private OnClickSearchListener onClickSearchListener;
    private SearchTextWatcher.SearchTextChangeListener textChangeListener;

    public SearchTitleView(Context context) {
        this(context, null);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.clib_view_search_title, this, true);
        imgIcon = findViewById(R.id.clib_search_icon);
        etTitle = findViewById(R.id.clib_search_text);
        imgClear = findViewById(R.id.clib_search_clear);
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etTitle.setText("");
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clear-button taps and setTitle calls, so the
                // listener also fires for text set in code.
                resetClear();
                if (textChangeListener != null) textChangeListener.onSearchTextChange(s.toString());
            }
        });
        etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); other actions, or no
                // listener, return false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && onClickSearchListener != null) {
                    onClickSearchListener.onSearch(getTitle());
                    return true;
                }
                return false;
            }
        });
        setEditable(false);
        setHintLeft(false);
    }

    private void resetClear() {
        // The clear button shows only when all three conditions hold: enabled, editable and
        // non-empty; with text "ab" in button mode it stays hidden.
        imgClear.setVisibility(showClear && editable && etTitle.length() > 0 ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        etTitle.setText(title);
        // The cursor is moved to the end so typing continues after the preset text; null clears
        // the field and skips this step.
        if (title != null) etTitle.setSelection(etTitle.length());
    }

    public String getTitle() {
        return etTitle.getText().toString().trim();
    }

    public void setHintText(String hint) {
        etTitle.setHint(hint);
    }

    public String getHintText() {
        // Returns null when no hint is set.
        return etTitle.getHint() == null ? null : etTitle.getHint().toString();
    }

    /**
     * @param hint      提示文字
     * @param hintColor 提示文字颜色
     * @param textColor 文字颜色
     * @param icon      左侧图标
     * @param bg        背景
     */
    public void setHintText(String hint, int hintColor, int textColor, Drawable icon, Drawable bg) {
        etTitle.setHint(hint);
        etTitle.setHintTextColor(hintColor);
        etTitle.setTextColor(textColor);
        imgIcon.setImageDrawable(icon);
        setBackground(bg);
    }

    /**
     * true 提示文字靠左，false 居中
     */
    public void setHintLeft(boolean left) {
        // Gravity is applied to the EditText, so it moves both the hint and typed text.
        etTitle.setGravity(Gravity.CENTER_VERTICAL | (left ? Gravity.START : Gravity.CENTER_HORIZONTAL));
    }

    public void showClearIcon(boolean show) {
        showClear = show;
        resetClear();
    }

    /**
     * 是否可以直接输入；不可输入时点击由本控件的点击监听处理
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        etTitle.setFocusable(editable);
        etTitle.setFocusableInTouchMode(editable);
        // Making the EditText unclickable in button mode, together with interception below, makes
        // taps reach this layout's own click listener.
        etTitle.setClickable(editable);
        etTitle.setCursorVisible(editable);
        resetClear();
    }

    /**
     * 不可编辑时触摸全部交给本控件，整条响应点击
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In button mode every touch is intercepted, so children never see it and the bar behaves
        // as one button; in editable mode the normal LinearLayout rule applies.
        return !editable || super.onInterceptTouchEvent(ev);
    }

    public boolean getEditable() {
        return editable;
    }

    /**
     * 输入框获取焦点并弹出键盘
     */
    public void openSoft() {
        etTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request, so the system may decline to show the keyboard;
        // requestFocus must come first because the manager acts on the focused view.
        imm.showSoftInput(etTitle, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public void setTextChangeListener(SearchTextWatcher.SearchTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface OnClickSearchListener {
        /**
         * 键盘搜索键，key 为输入内容
         */
        void onSearch(String key);
    }
}
