/*
 * Handles app-version tasks: opening a store page through a VIEW intent, comparing version strings
 * numerically, and checking the login cookie on the server before showing a YLupDataDialog. The
 * cookie check runs asynchronously through an RxJava subscription. It keeps a marker for the
 * current day in shared preferences, so a failure dialog appears at most once per day in the
 * foreground.
 */
package com.fy.yft.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.YLupDataDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class VersionsUtils {
    public static boolean isShow;

    /**
     * Any exception from starting the activity, for example when no app handles the URI, is caught
     * and reported with a toast. The toast is also passed to VdsAgent.
     */
    public static void toShop(final Activity mActivity, String uriString) {
        try {
            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse(uriString));
            mActivity.startActivity(in);
        } catch (Exception e) {
            Toast toast = Toast.makeText(mActivity, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            e.printStackTrace();
        }
    }

    /**
     * Returns 1, 0 or -1 by comparing segments split on '.' or '_' as longs, from left to right.
     * Example: "1.10" vs "1.9" gives 1, and "1.2.0" vs "1.2" gives 0 because extra segments count
     * only when above zero. A non-numeric segment throws NumberFormatException, and a null
     * version1 throws NullPointerException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("[._]");
        String[] version2Array = version2.split("[._]");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;

        // 循环判断每位的大小
        while (index < minLen
                && (diff = Long.parseLong(version1Array[index])
                - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // diff keeps the last compared difference, so 0 here means every shared segment matched
        // and only the longer tail decides.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Queries the cookie check and, on success, reads mf_status. Null or "-1" shows nothing, and
     * "1" always shows the success dialog. Any other value shows the failure dialog only when
     * running in the foreground and when none was recorded for today.
     */
    public static void checkCookieForYL(final boolean isRunInBackground, final Context mContext) {
        AppHttpFactory.checkLoginCookies().subscribe(new NetObserver<UserInforBean>(null) {
            @Override
            public void doOnSuccess(UserInforBean userInforBean) {
                super.doOnSuccess(userInforBean);
                if (userInforBean == null) {
                    return;
                }
                if (userInforBean.getMf_status() == null) {
                    return;
                }
                String mf_status = userInforBean.getMf_status();
                if (mf_status.equals("-1")) {
                    return;
                }
                final boolean isSuccess = mf_status.equals("1");

                boolean canShow;
                if (!isSuccess) {
                    //如果cookie授权失败，需要在提示授权成功前，一天只提示一次
                    String yl_one_day = SharedPreferencesUtils.getInstance().getString("YL_ONE_DAY");
                    // canShow is true when a failure dialog was already recorded today, and that
                    // suppresses another one.
                    canShow = !TextUtils.isEmpty(yl_one_day) && DateUtils.isSameData(System.currentTimeMillis() + "", yl_one_day);
                } else {
                    canShow = false;
                }
                //前台运行且未弹出时弹窗
                if (isSuccess || !isSuccess && !canShow && (!isRunInBackground)) {
                    new YLupDataDialog(mContext, new YLupDataDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean confirmFlag) {
                            if (confirmFlag) {
                                // The context is cast here, so mContext must be an Activity when
                                // the user confirms.
                                YLupDataDialog.toShop((Activity) mContext);
                            }
                        }
                    }, isSuccess).show();
                    if (!isSuccess) {
                        // Only failures record the timestamp, so success dialogs never count
                        // toward the daily limit.
                        SharedPreferencesUtils.getInstance().putString("YL_ONE_DAY", System.currentTimeMillis() + "");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }
}
