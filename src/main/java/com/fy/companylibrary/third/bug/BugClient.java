/*
 * Starts the Umeng SDK once at startup. initConfig initializes it with the push key and secret and
 * uses the device brand as the channel, then enables SDK logging, crash capture and automatic page
 * collection.
 */
package com.fy.companylibrary.third.bug;

import android.content.Context;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.third.push.config.PushConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BugClient {

    /**
     * Lazily created singleton; the holder class builds the instance on the first call.
     */
    public static BugClient getInstance() {
        return InnerClass.client;
    }

    private static class InnerClass {
        private static BugClient client = new BugClient();
    }

    public void initConfig(Context context) {
        UMConfigure.init(context, PushConfig.appKey, DeviceUtils.getDeviceBrand(), UMConfigure.DEVICE_TYPE_PHONE, PushConfig.pushSercet);

        UMConfigure.setLogEnabled(true);
        //友盟统计
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }
}
