/*
 * TextWatcher that ignores the before and during events. After each edit it hands the full text,
 * with leading and trailing whitespace trimmed, to a single listener. A null listener makes it do
 * nothing.
 */
package com.fy.androidlibrary.widget.editext;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容变化时把去掉首尾空白的文字交给 SearchTextChangeListener
 */
public class SearchTextWatcher implements TextWatcher {

    private final SearchTextChangeListener listener;

    public SearchTextWatcher(SearchTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            // Because of the trim, input made only of spaces is reported as an empty string.
            listener.onSearchTextChange(s.toString().trim());
        }
    }

    public interface SearchTextChangeListener {
        void onSearchTextChange(String text);
    }
}
