/*
 * Handles the Flutter OPEN_WEBVIEW call by posting the title and URL as a sticky bus event and
 * then opening a native frame-layout page. The event is posted as sticky so that a subscriber
 * registered after the post can still receive it. WEBVIEW_TYPE chooses between two request codes.
 * No reply is sent to Flutter.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;
import android.content.Intent;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.ui.newhouse.flutter.client.FlutterParam;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class WebViewChannel extends BaseChannel {
    private final Activity activity;
    private MethodChannel.Result channelResult;

    public WebViewChannel(Activity context) {
        activity = context;
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals(FlutterParam.OPEN_WEBVIEW)) {
            String url = (String) call.argument(FlutterParam.WEBVIEW_URL);
            String type = (String) call.argument(FlutterParam.WEBVIEW_TYPE);
            String title = (String) call.argument(FlutterParam.WEBVIEW_TITLE);
            // The event key is open_web, with the title as the value and the URL as the sub value.
            EventBean eventBean = new EventBean("open_web", title);
            eventBean.setSubValue(url);
            BusFactory.getBus().postSticky(eventBean);
            // WEBVIEW_TYPE is required. A missing type throws NullPointerException here, after the
            // event has already been posted. Only the exact value "payment" selects the payment
            // request code.
            if (type.equals("payment")) {
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").
                                navigation(activity, Param.REQUEST_CODE_PAYMENT_WEB_VIEW);
            } else {
                ArouterUtils.getInstance()
                        .builder("/app/activity_app_framelayout")
                        .navigation(activity, Param.REQUEST_CODE_WEB_VIEW);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to BaseChannel; no result is read here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
