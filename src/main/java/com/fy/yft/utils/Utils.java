/*
 * Collects helpers used across the UI: QR-code bitmap generation, range labels from text or
 * numeric bounds, name and role labels, money scaling, paging end checks and list conversion. Two
 * helpers use persisted state through the shared-preferences singleton. The current city is read
 * back from JSON with a built-in fallback. The notification reminder stores the date it was
 * acknowledged, so once acknowledged it is not offered again that day.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.SelectListBean;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Renders link as a square QR code of size pixels, with a UTF-8 hint so that non-ASCII text
     * encodes. Returns null when encoding throws WriterException, so callers must check for null.
     */
    public static Bitmap encodeBitmap(String link, int size) {
        Bitmap bitmap;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //设置字符转码格式
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.encodeBitmap(link, BarcodeFormat.QR_CODE, size, size, hints);//参数顺序分别为编码内容，编码类型，宽度，高度，设置
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Joins two optional bounds into a range label. Both present gives "x1-x2", one present gives
     * that one alone, and neither gives the fallback xx. Example: ("3", "", "N/A") gives "3".
     */
    public static String getExtentInfor(String x1, String x2, String xx) {
        if (TextUtils.isEmpty(x1) && TextUtils.isEmpty(x2)) {
            return xx;
        } else if (!TextUtils.isEmpty(x1) && !TextUtils.isEmpty(x2)) {
            return String.format("%s-%s", x1, x2);
        } else {
            return TextUtils.isEmpty(x1) ? x2 : x1;
        }
    }

    /**
     * Makes the same choice as the three-argument form but attaches the unit dw to every bound
     * shown. Example: ("80", "120", "m", xx) gives "80m-120m". The fallback xx is returned without
     * the unit.
     */
    public static String getExtentInfor(String x1, String x2, String dw, String xx) {
        if (TextUtils.isEmpty(x1) && TextUtils.isEmpty(x2)) {
            return xx;
        } else if (!TextUtils.isEmpty(x1) && !TextUtils.isEmpty(x2)) {
            return String.format("%s%s-%s%s", x1, dw, x2, dw);
        } else {
            return TextUtils.isEmpty(x1) ? x2 + dw : x1 + dw;
        }
    }

    /**
     * Treats 0 as an unset bound. Both 0 gives xx; only the upper 0 gives the lower bound with the
     * suffix "以上"; only the lower 0 gives the upper bound with "以下". The two-decimal text has
     * ".00" removed, so whole numbers print without decimals.
     */
    public static String getExtentInfor(float x1, float x2, String dw, String xx) {
        String f1 = ConvertUtils.changeFloat(x1, 2).replace(".00", "");
        String f2 = ConvertUtils.changeFloat(x2, 2).replace(".00", "");
        if (x1 == 0.0f && x2 == 0.0f) {
            return xx;
        } else if (x2 == 0.0f) {
            return f1 + dw + "以上";
        } else if (x1 == 0.0f) {
            return f2 + dw + "以下";
        }
        return String.format(Locale.CHINA, "%s%s-%s%s", f1, dw, f2, dw);
    }

    /**
     * Unitless form that passes an empty unit, so 0 still means an unset bound.
     */
    public static String getExtentInfor(float f1, float f2, String xx) {
        return getExtentInfor(f1, f2, "", xx);
    }


    /**
     * Returns the last two characters of a name longer than two characters, otherwise its last
     * character. Null or empty gives an empty string. Example: a four-character name yields its
     * final two characters; a two-character name yields only its final one.
     */
    public static String getLastName(String name) {
        String stringName = "";
        if (TextUtils.isEmpty(name)) {
            return stringName;
        }
        int length = name.length();
        if (length > 2) {
            stringName = name.substring(length - 2, length);
        } else if (length > 0) {
            stringName = name.substring(length - 1, length);
        }
        return stringName;
    }

    /**
     * Joins role and post with " | " only when both are non-empty. Either one alone is returned as
     * is, and both empty gives "".
     */
    public static String getRoleName(String apply_role, String now_post) {
        StringBuilder builder = new StringBuilder();
        boolean needLine = false;
        if (!TextUtils.isEmpty(apply_role)) {
            builder.append(apply_role);
            needLine = true;
        }
        if (!TextUtils.isEmpty(now_post)) {
            if (needLine) {
                builder.append(" | ");
            }
            builder.append(now_post);
        }
        return builder.toString();
    }

    public static <T> ObservableTransformer<T, SelectAdapter.SelectInfoBean<T>> getSelectTransFormer() {
        return new ObservableTransformer<T, SelectAdapter.SelectInfoBean<T>>() {

            @Override
            public ObservableSource<SelectAdapter.SelectInfoBean<T>> apply(Observable<T> upstream) {
                return null;
            }
        };
    }


    /**
     * Reads the saved current city as JSON. A missing value, malformed JSON or a bean without a
     * city code all fall back to a fixed default city, so the result is never null.
     */
    public static CityInfoBean getCityInfo() {
        String cityName = SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY);
        CityInfoBean bean = null;
        if (!TextUtils.isEmpty(cityName)) {
            try {
                bean = new Gson().fromJson(cityName, CityInfoBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (bean == null || TextUtils.isEmpty(bean.getCity_code())) {
            bean = new CityInfoBean();
            bean.setCityid("0901");
            bean.setPinyin("S");
            bean.setCityname("上海");
            bean.setCity_code("310000");
        }
        return bean;
    }

    /**
     * Divides by unit. Empty or "--" gives "--", and unparseable text is treated as 0 and gives
     * "0".
     */
    public static String converMoney(String money, int unit) {
        if (TextUtils.isEmpty(money) || TextUtils.equals("--", money)) {
            return "--";
        } else {
            double price;
            try {
                price = Double.parseDouble(money) / unit;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                price = 0;
            }
            // Any result exactly equal to 0, including from unparseable input, yields the plain
            // "0" rather than the two-decimal form.
            return price == 0 ? "0" : ConvertUtils.changeFloat(price, 2);
        }
    }

    /**
     * True when the pages loaded so far cover the total. Example: total 25, page 3, size 10 gives
     * 25 <= 30, so true. A null bean gives false.
     */
    public static boolean isShowNoMore(ChannelPageBean pageBean) {
        return pageBean != null && pageBean.getTotalCount() <= (pageBean.getCurrPage() * pageBean.getPageSize());
    }

    public static void checkNotify(final Context mContext) {
        String notifications = SharedPreferencesUtils.getInstance().getString("Notifications");
        final String today = ConvertUtils.formatTime(new Date(), "yyyy年MM月dd日");
        // The dialog is offered only when notifications are off and the stored acknowledgement
        // date differs from today's formatted date.
        if (!today.equals(notifications) && !DeviceUtils.isOpenNotifications(mContext)) {
            final CommonAlertDialog dialog = new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                @Override
                public void onClickReportAlert(boolean confirmFlag) {
                    // The date is stored only in this callback, before the system notification
                    // settings are opened.
                    SharedPreferencesUtils.getInstance().putString("Notifications", today);
                    DeviceUtils.jump2NotifySetting(mContext);
                }
            }).setTitle("通知权限未开启")
                    .setMessage("请先开启通知栏相关权限，否则无法及时接收相关推送信息").setPositive("知道了").setSingle(true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Maps each bean to its dictionary value, keeping the order. A null list throws
     * NullPointerException in the for-each loop.
     */
    public static  List<String> selectListToStrList(List<SelectListBean> selectListBeans){
        List<String> selectBeans1=new ArrayList<>();
        for (SelectListBean cityInfoBean : selectListBeans) {
            selectBeans1.add(cityInfoBean.getDicValue());
        }
        return selectBeans1;
    }


}
