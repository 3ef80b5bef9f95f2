/*
 * A horizontal row with a fixed left label and a center EditText. The label, center text, hint and
 * editability come from the ItemTextView styleable attributes in XML and can be changed later
 * through setters. The center field is editable unless itv_editable is false.
 */
package com.fy.companylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fy.companylibrary.R;

/**
 * 条目：左侧标题 + 中间内容（可设为可输入，提示文字为 textCenterHide）。
 * 布局属性：itv_textLeft、itv_textCenter、itv_textCenterHide、itv_editable。
 */
public class ItemTextView extends LinearLayout {
    private final TextView tvLeft;
    private final EditText etCenter;

    public ItemTextView(Context context) {
        this(context, null);
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.clib_view_item_text, this, true);
        tvLeft = findViewById(R.id.clib_item_left);
        etCenter = findViewById(R.id.clib_item_center);
        // The TypedArray must be recycled after reading, which the constructor does once all four
        // attributes are applied; a missing string attribute yields null and clears that text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemTextView);
        tvLeft.setText(a.getString(R.styleable.ItemTextView_itv_textLeft));
        etCenter.setText(a.getString(R.styleable.ItemTextView_itv_textCenter));
        etCenter.setHint(a.getString(R.styleable.ItemTextView_itv_textCenterHide));
        // Editability defaults to true when itv_editable is absent, so rows meant for display only
        // must set it to false.
        setEditable(a.getBoolean(R.styleable.ItemTextView_itv_editable, true));
        a.recycle();
    }

    public void setTextLeft(String text) {
        tvLeft.setText(text);
    }

    public String getTextLeft() {
        return tvLeft.getText().toString();
    }

    public void setTextCenter(String text) {
        etCenter.setText(text);
    }

    /**
     * 中间内容（去掉首尾空白）
     */
    public String getTextCenter() {
        // Leading and trailing whitespace is trimmed, so input of only spaces reads as an empty
        // string.
        return etCenter.getText().toString().trim();
    }

    /**
     * 中间内容的提示文字
     */
    public String getTextCenterHide() {
        // Returns an empty string rather than null when no hint is set, unlike
        // SearchTitleView.getHintText.
        return etCenter.getHint() == null ? "" : etCenter.getHint().toString();
    }

    public void setTextCenterBold(boolean bold) {
        etCenter.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * This only controls focus and the cursor; the field stays enabled and setTextCenter still
     * changes its text when it is not editable.
     */
    public void setEditable(boolean editable) {
        etCenter.setFocusable(editable);
        etCenter.setFocusableInTouchMode(editable);
        etCenter.setCursorVisible(editable);
    }
}
