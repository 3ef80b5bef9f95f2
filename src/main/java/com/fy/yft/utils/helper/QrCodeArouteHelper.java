/*
 * Verifies a scanned QR code with the server, then loads the report it belongs to and decides
 * where to go next. checkErCodeMsg runs first and calls queryReport only after the check succeeds.
 * queryReport reads the report status and, for accepted statuses, posts a sticky ResidenBean on
 * the event bus before opening the "/app/activity_app_framelayout" route. Both methods cast the
 * given activity to TaskControl.OnTaskListener, so the activity must implement that interface or
 * the cast throws ClassCastException.
 */
package com.fy.yft.utils.helper;

import android.app.Activity;
import android.widget.Toast;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.net.AppHttpFactory;

public class QrCodeArouteHelper {
    /**
     * reportID must parse as an int, because both success branches call Integer.valueOf on it and
     * throw NumberFormatException otherwise.
     */
    public static void queryReport(String reportID, Activity activity) {
        AppHttpFactory.getZCReportDetail(reportID)
                .subscribe(new NetObserver<LargeInputBean>((TaskControl.OnTaskListener) activity) {
                    @Override
                    public void doOnSuccess(LargeInputBean larInfoBean) {
                        super.doOnSuccess(larInfoBean);
                        String report_status = larInfoBean.getReport_status();
                        // The first three statuses share one branch that labels the button with
                        // the first entry text; status "带看" gets the second label instead.
                        if (CommonUtils.equals(report_status, "报备有效")||
                                CommonUtils.equals(report_status, "带看驳回") ||
                                CommonUtils.equals(report_status, "带看申请中")) {
                            ResidenBean residenBean = new ResidenBean();
                            residenBean.setBtn_string("录入带看");
                            residenBean.setReport_id(Integer.valueOf(reportID));
                            residenBean.setProject_id(larInfoBean.getProject_id());
                            // The bean is posted as sticky before navigating, so the opened screen
                            // can still receive it after it subscribes.
                            BusFactory.getBus().postSticky(residenBean);
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(activity);
                        } else if (CommonUtils.equals(report_status, "带看")){
                            ResidenBean residenBean = new ResidenBean();
                            residenBean.setBtn_string("录入大定");
                            residenBean.setReport_id(Integer.valueOf(reportID));
                            residenBean.setProject_id(larInfoBean.getProject_id());
                            BusFactory.getBus().postSticky(residenBean);
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(activity);
                        } else {
                            // Any other status only shows a toast and does not navigate.
                            ToastUtils.getInstance().show("报备状态不正确");
                        }
                    }
                });
    }

    /**
     * 验证二维码的值跳转编辑页面
     *
     * @param qrCode
     * @param reportId
     * @param store_id
     */
    public static void checkErCodeMsg(String qrCode, String reportId, String store_id, Activity activity) {
        // The returned Boolean is not examined: any successful response goes straight on to
        // queryReport with the same report id and activity.
        AppHttpFactory.checkErCodeMsg(qrCode, reportId, store_id)
                .subscribe(new NetObserver<Boolean>((TaskControl.OnTaskListener) activity) {
                    @Override
                    public void doOnSuccess(Boolean aBoolean) {
                        super.doOnSuccess(aBoolean);
                        queryReport(reportId, activity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This override does not call super, so a failure only shows the
                        // throwable's message in a long toast on the application context.
                        Toast.makeText(activity.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
