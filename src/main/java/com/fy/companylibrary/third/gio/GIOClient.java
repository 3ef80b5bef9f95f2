/*
 * Wraps the GrowingIO analytics SDK behind a lazily created singleton. initClient starts the SDK
 * with a configuration that tracks all fragments, sets test and debug mode together from one flag,
 * and tags data with the device brand as the channel. The other methods forward page variables,
 * the user id and people variables to the SDK's shared instance, so they belong after initClient.
 * The user methods return this so calls can be chained.
 */
package com.fy.companylibrary.third.gio;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

public class GIOClient {

    public static GIOClient getInstance() {
        return InnerClass.client;
    }

    private static class InnerClass {
        private static GIOClient client = new GIOClient();
    }

    public void initClient(boolean isTestMode, Application application) {
        Configuration growingIOConfig = new Configuration()
                .trackAllFragments()//监听fragment
                .setTestMode(isTestMode)
                .setDebugMode(isTestMode)
                .setChannel(DeviceUtils.getDeviceBrand());
        // The whole configuration must be built before this call, since the SDK is started with it
        // here.
        GrowingIO.startWithConfiguration(application, growingIOConfig);
    }

    public void setPageVariable(Activity activity, String key, String value) {
        GrowingIO.getInstance().setPageVariable(activity, key, value);
    }

    public void setPageVariable(Fragment fragment, String key, String value) {
        GrowingIO.getInstance().setPageVariable(fragment, key, value);
    }

    public void setLoginInfo() {
    }

    /**
     * 用户登录者身份标识-可不填写
     *
     * @param userId 设置用户ID,通常是登录的用户,需登录成功后接口调用 如未登录，测可不填写
     */
    public GIOClient setUserId(String userId) {
        GrowingIO.getInstance().setUserId(userId);
        // Returning this lets a caller write setUserId(id).setPeopleVariable(k, v) in one chain.
        return this;
    }

    public GIOClient setPeopleVariable(String key, String value) {
        GrowingIO.getInstance().setPeopleVariable(key, value);
        return this;
    }

    public GIOClient clearUserId() {
        GrowingIO.getInstance().clearUserId();
        return this;
    }


}
