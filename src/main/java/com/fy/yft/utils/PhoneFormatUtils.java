/*
 * Formats and validates phone-number and SMS-code input in EditText fields. onTextChanged344
 * rewrites the field as a 3-4-4 spaced number of at most 11 kept characters, onTextSmsChanged
 * keeps at most six digits, and getPhoneNumber strips the spaces back out. The remaining methods
 * check a string's emptiness, length, digits and Chinese mobile prefix.
 */
package com.fy.yft.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机格式化工具类
 *
 */
public class PhoneFormatUtils {
    /**
     * @param editText
     * 手机号输入框
     * */
    public static boolean onTextChanged344(EditText editText, String s,boolean isNeedUnicode) {
        if (editText == null || s == null || s.length() == 0) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        boolean isPhone = false;
        for (int i = 0; i < s.length(); i++) {
            // Characters after the 11th kept one are ignored; isPhone turns true as soon as 11
            // characters are collected.
            if (sb.length()<11) {
                Pattern pattern = Pattern.compile("^[0-9]*$");
                Matcher matcher = pattern.matcher(String.valueOf(s.charAt(i)));
                // Since && binds tighter than ||, any non-space character is kept whether or not
                // isNeedUnicode is set; spaces are always dropped, which removes any earlier
                // formatting.
                if (isNeedUnicode&&matcher.matches()||s.charAt(i) != ' ') {
                    sb.append(s.charAt(i));
                }
            }
            if (sb.length()>=11){
                isPhone = true;
            }
        }
        //-----------去除空格
        //---在第4位和第9位输入时加入空格
        if (sb.length() > 3) {
            // Worked example: "13812345678" becomes "138 12345678", and the second insert, whose
            // position counts the first space, gives "138 1234 5678".
            sb.insert(3, ' ');
        }
        if (sb.length() > 8) {
            sb.insert(8, ' ');
        }
        // Writing back only on change matters: feeding the formatted "138 1234 5678" in again
        // rebuilds the same string, so setText is skipped.
        boolean flag = !sb.toString().equals(s);
        if (flag) {
            editText.setText(sb.toString());
            // 改变输入框中光标的位置
            editText.setSelection(sb.length());
        }
        return isPhone;
    }


    /**
     * @param editText 输入框
     * @param s 需要限制的字符串
     * */
    public static boolean onTextSmsChanged(EditText editText, String s) {
        if (editText == null || s == null || s.length() == 0) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        boolean isPhone = false;
        for (int i = 0; i < s.length(); i++) {
            if (sb.length()<6) {
                Pattern pattern = Pattern.compile("^[0-9]*$");
                Matcher matcher = pattern.matcher(String.valueOf(s.charAt(i)));
                // Only digits are kept, up to six; for example "12a34 567" becomes "123456" and
                // the method returns true.
                if (s.charAt(i) != ' '&&matcher.matches()) {
                    sb.append(s.charAt(i));
                }
            }
            if (sb.length()>=6){
                isPhone = true;
            }
        }
        boolean flag = !sb.toString().equals(s);
        if (flag) {
            editText.setText(sb.toString());
            // 改变输入框中光标的位置
            editText.setSelection(sb.length());
        }
        return isPhone;
    }

    /**
     * @param editText 输入框
     * 得到去掉空格那些
     * */
    public static String getPhoneNumber(EditText editText){
        if (editText==null||editText.getText()==null){
            return "";
        }
        String phoneNumber = editText.getText().toString();
        StringBuilder stringBuilder = new StringBuilder();
        // Removes only spaces, so "138 1234 5678" gives "13812345678"; any other characters pass
        // through.
        for (int i=0;i<phoneNumber.length();i++){
            if (phoneNumber.charAt(i)!=' '){
                stringBuilder.append(phoneNumber.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    private static boolean judPhone(EditText phoneEdit) {
        // A field that is empty, or not exactly 11 characters after trimming, gets focus and fails
        // before the prefix check runs.
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            phoneEdit.requestFocus();
            return false;
        }
        if (phoneEdit.getText().toString().trim().length() != 11) {
            phoneEdit.requestFocus();
            return false;
        }
        return isChinaPhoneLegal(phoneEdit.getText().toString().trim());
    }

    public static boolean isChinaPhoneLegal(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Eleven digits: a prefix of 130-139, 145/147/149, 150-153 or 155-159, 180-189, or
        // 170/171/173/175-178, followed by eight more digits.
        String regExp = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
        return str.matches(regExp);
    }

    public static boolean isPhoneStart(String tel) {
        // Checks only that the string is non-empty and 11 characters long; it does not look at the
        // leading digits.
        return !TextUtils.isEmpty(tel) && tel.length() == 11;
    }

    /**
     * 是否是纯数字  正则表达式
     * @param str 传入的字符串
     * @return 是否是数字
     *
     */
    public static boolean isNumeric(String str) {
        // The star lets the empty string match, so isNumeric("") is true; a null argument makes
        // matcher throw.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 验证手机号是否是十一位数字
     */
    public static boolean isPhone11(String phone) {

        if (TextUtils.isEmpty(phone)) return false;

        // Passes any 11-digit string, such as "00000000000", since isPhoneStart checks no prefix.
        if (phone.length() == 11 && PhoneFormatUtils.isPhoneStart(phone) && PhoneFormatUtils.isNumeric(phone)) {
            return true;
        } else {
            return false;
        }
    }
}
