/*
 * Normalises a numeric field in place: adds a leading zero before a dot, drops one leading zero,
 * cuts to two decimals and then to maxLength, and writes back only on change.
 */
package com.fy.yft.utils;

import android.widget.EditText;

/**
 * 金额、面积输入：在 onTextChanged 里调用，把输入整理成最多两位小数、不超过 maxLength 个字符。
 */
public class EditTextUtil {

    public static void keepTwoDecimals(EditText editText, int maxLength) {
        String text = editText.getText().toString();
        String result = text;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        // 整数部分不保留多余的前导 0，如 "05" 变为 "5"
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        int dot = result.indexOf('.');
        // For "12.345" the dot is at index 2 and three digits follow, so the text is cut to
        // "12.34".
        if (dot >= 0 && result.length() - dot - 1 > 2) {
            result = result.substring(0, dot + 3);
        }
        if (result.length() > maxLength) {
            result = result.substring(0, maxLength);
        }
        // setText fires the listener again, but that second pass finds nothing to change, so it
        // stops. The cursor is moved to the end.
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}
