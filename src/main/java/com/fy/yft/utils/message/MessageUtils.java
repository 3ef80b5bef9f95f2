/*
 * Handles a tap on a push notification. It parses the payload as JSON, reads its "custom" field as
 * a second JSON string, and routes by message type to the house detail screen or to a Flutter page
 * hosted in NewHouseMainActivity. Anything that cannot be parsed or matched only brings the app to
 * the foreground, or launches it if it is not running. Every started intent carries
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
 */
package com.fy.yft.utils.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.JsonUtil;
import com.fy.yft.entiy.AppNotifyMessageType;
import com.fy.yft.ui.activity.AppHouseDetailActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.fy.yft.utils.helper.AccountHelper;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MessageUtils {

    /**
     * 点击推送消息时的跳转逻辑
     * @param context
     * @param msg
     */
    public static void dealOpenMsg(Context context,String msg) {
        JLog.i(msg);
        // dataBean stays null if msg is empty, parsing throws, or "custom" is missing or not a
        // string; all of these fall through to open.
        AppNotifyMessageType dataBean = null;
        if(!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                Object custom = JsonUtil.getValue(jsonObject, "custom");
                // "custom" must be a string containing JSON; a nested JSON object fails this check
                // and is ignored.
                if (custom instanceof String) {
                    AppNotifyMessageType appNotifyMessageType = new Gson().fromJson((String) custom, AppNotifyMessageType.class);
                    dataBean = appNotifyMessageType.getData();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(dataBean != null) {
            if("projectDetail".equals(dataBean.getMessageType())) {
                Intent intent = new Intent();
                intent.setClass(context, AppHouseDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("TRAN", dataBean.getId());
                context.startActivity(intent);
            } else  if("jfReportDetail".equals(dataBean.getMessageType())
                    && AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {//报备详情
                FlutterRouteBean flutterRouteBean = FlutterRouteBean.builderRoute(context, "/reportFollowDetailPage");
                flutterRouteBean.addProperty("reportId",dataBean.getId());
                Intent intent = NewHouseMainActivity.buildIntent(context, new Gson().toJson(flutterRouteBean));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else  if("storeDetail".equals(dataBean.getMessageType())
                    && AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {//门店详情
                // Store messages use the same Flutter route as report messages and differ only in
                // the property key, shopId instead of reportId.
                FlutterRouteBean flutterRouteBean = FlutterRouteBean.builderRoute(context, "/reportFollowDetailPage");
                flutterRouteBean.addProperty("shopId", dataBean.getId());
                Intent intent = NewHouseMainActivity.buildIntent(context, new Gson().toJson(flutterRouteBean));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                open(context);
            }
        } else {
            open(context);
        }
    }

    /**
     * Brings a running app to the front; otherwise starts it fresh.
     */
    private static void open(Context context) {
        //打开应用
        if(DeviceUtils.isRuning(context)) {
            DeviceUtils.moveToFront(context);
        } else {
            DeviceUtils.openApp(context);
        }
    }

}
