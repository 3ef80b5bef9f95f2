/*
 * Static helpers for date strings, decimal formatting, MD5 hex digests, ARGB color interpolation
 * and random integers. The date helpers create a new SimpleDateFormat with the default locale on
 * every call, and formatString chains StrToDate and formatTime. The number helpers round through
 * BigDecimal.
 */
package com.fy.androidlibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 格式、日期、MD5、颜色等转换
 */
public class ConvertUtils {

    private static final Random RANDOM = new Random();

    /**
     * 把 fromPattern 格式的时间字符串转成 toPattern 格式，
     * 例如 formatString("2020-05-01T08:30:00", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd") 得 "2020/05/01"。
     * 为空或解析失败返回 ""
     */
    public static String formatString(String date, String fromPattern, String toPattern) {
        Date d = StrToDate(date, fromPattern);
        return d == null ? "" : formatTime(d, toPattern);
    }

    /**
     * 按 pattern 解析时间字符串，为空或解析失败返回 null
     */
    public static Date StrToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // With Locale.getDefault, month and day names in the pattern follow the device
            // language.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒时间戳格式化
     */
    public static String formatTime(long time, String pattern) {
        return formatTime(new Date(time), pattern);
    }

    /**
     * 四舍五入保留 scale 位小数，去掉末尾的 0，例如 8000.0 得 "8000"，1.534 保留 2 位得 "1.53"，1.5 得 "1.5"
     */
    public static String changeFloat(double value, int scale) {
        // BigDecimal.valueOf reads the double's shortest decimal string, so 1.005 stays 1.005 and
        // rounds to "1.01" at scale 2.
        return format(BigDecimal.valueOf(value), scale);
    }

    public static String changeFloat(float value, int scale) {
        // Float.toString keeps the short decimal form, so 0.1f is read as 0.1 rather than its
        // longer binary expansion.
        return format(new BigDecimal(Float.toString(value)), scale);
    }

    private static String format(BigDecimal value, int scale) {
        BigDecimal result = value.setScale(scale, RoundingMode.HALF_UP);
        // A value that rounds to zero returns "0" directly, e.g. -0.001 at scale 2.
        if (result.signum() == 0) {
            return "0";
        }
        // toPlainString avoids scientific notation after stripping, so 8000.0 prints as 8000 and
        // not 8E+3.
        return result.stripTrailingZeros().toPlainString();
    }

    /**
     * 32 位小写 MD5
     */
    public static String MD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, so %02x gives two hex digits per
                // byte, 32 for the 16 digest bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Checked exceptions from the digest or the encoding are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * 按 fraction（0~1）在两个 ARGB 颜色之间逐通道插值
     */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        // Each channel is shifted down and masked to 0 to 255; the mask removes the sign bits that
        // >> copies in.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;
        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;
        // Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0xFF7F7F7F, because the int
        // cast truncates 127.5 to 127.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * [min, max] 内的随机整数（含两端）
     */
    public static int getRandom(int min, int max) {
        // max - min + 1 must be positive; getRandom(3, 5) calls nextInt(3) and returns 3, 4 or 5.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
