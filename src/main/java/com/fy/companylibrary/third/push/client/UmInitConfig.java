/*
 * Sets up Umeng analytics and push for the app. UMinit configures the SDK with keys from
 * PushConfig and turns on crash capture. It then calls initUpush, which installs arrival and click
 * handlers, requests a device token and finally registers the Huawei, Xiaomi, vivo and OPPO
 * channels. The context must be an Application, since the Huawei step casts it. Both listeners are
 * read only when a callback fires, so a listener set after UMinit still receives later callbacks,
 * and while a listener is null the default path runs instead.
 */
package com.fy.companylibrary.third.push.client;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.widget.Toast;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.third.push.NotificationUtils;
import com.fy.companylibrary.third.push.config.PushConfig;
import com.fy.companylibrary.third.push.inter.PlushDealWithMessageListener;
import com.fy.companylibrary.third.push.inter.PlushRegisterListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmInitConfig {
    private static final String TAG = UmInitConfig.class.getName();
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * When null, registration results are only logged.
     */
    private PlushRegisterListener registerListener;
    /**
     * When null, arriving notifications are shown through NotificationUtils with default texts.
     */
    private PlushDealWithMessageListener<UMessage> dealWithMessageListener;
    /**
     * 本方法一般在application中进行调用,但凡是使用到该框架的app都要调用
     * ----------------------------------------------------
     */
    public void UMinit(Context context) {

        //设置LOG开关,默认值为false
        UMConfigure.setLogEnabled(true);

        // The device brand is passed as the channel argument, so statistics carry the phone maker
        // as their channel rather than PushConfig.CHANNEL.
        UMConfigure.init(context, PushConfig.appKey, DeviceUtils.getDeviceBrand(), UMConfigure.DEVICE_TYPE_PHONE, PushConfig.pushSercet);

        //设置异常处理,SDK内部会保存当前应用在运行过程中的未处理异常信息，并在下次程序启动时以Report形式发送到友盟后台
        MobclickAgent.setCatchUncaughtExceptions(true);

        //友盟推送注册
        initUpush(context);

        //启用服务端“保活”机制，进程被杀后，由友盟进行拉活。
        UMConfigure.setProcessEvent(true);

        //页面统计采用AUTO模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initUpush(final Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //sdk开启通知声音
        mPushAgent.setNotificationPlaySound(1);
        //消息到达的回调处理
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // Only one path runs per message. In the fallback each missing field is replaced
                // on its own: a message with ticker "Hi", a null title and text "Body" is shown as
                // Hi / 新消息来了 / Body. The custom field is passed through even when it is null.
                if (dealWithMessageListener != null) {
                    //交给使用方自行处理消息
                    dealWithMessageListener.dealMessage(context, uMessage);
                } else {
                    //未设置处理监听时,直接作通知
                    NotificationUtils.getInstance().showNotification(context,
                            uMessage.ticker == null ? "新消息来了" : uMessage.ticker,
                            uMessage.title == null ? "新消息来了" : uMessage.title,
                            uMessage.text == null ? "新消息来了" : uMessage.text,
                            uMessage.custom);
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Keeps the SDK's default notification building.
                return super.getNotification(context, uMessage);
            }
        });
        //点击通知的回调，和自定义行为的回调处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // These overrides only defer to the SDK's default launch, URL and activity handling.
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Custom click actions just show the message's custom payload as a long toast.
                Toast toast = Toast.makeText(context, msg.custom, Toast.LENGTH_LONG);
                toast.show();
                // The toast is also handed to GrowingIO's VdsAgent after it is shown.
                VdsAgent.showToast(toast);
            }
        });
        //注册推送服务 每次调用register方法都会回调该注册结果
        mPushAgent.register(new IUmengRegisterCallback() {
            // The token is logged before it is forwarded, so it appears in the log even without a
            // listener.
            @Override
            public void onSuccess(String deviceToken) {
                JLog.d("推送注册成功:" + deviceToken);
                if (registerListener != null) {
                    registerListener.onSuccess(deviceToken);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // Both failure strings are logged and forwarded unchanged.
                JLog.e("推送注册失败:" + s + " :  " + s1);
                if (registerListener != null) {
                    registerListener.onFailure(s, s1);
                }
            }
        });

        // Vendor channels are registered after the Umeng register request is issued.
        registerRomChannel(context);
    }


    /*
     *注册友盟-设备厂商渠道
     */
    private void registerRomChannel(Context context) {
        //华为
        HuaWeiRegister.register((Application) context);
        //小米
        MiPushRegistar.register(context, PushConfig.xiaomi_id, PushConfig.xiaomi_key);
        //vivo
        VivoRegister.register(context);
        //oppo
        OppoRegister.register(context, PushConfig.oppo_appkey, PushConfig.oppo_appsecret);
    }

    /**
     * 推送注册监听
     * @param registerListener
     */
    public void setPlushRegisterListener(PlushRegisterListener registerListener){
        this.registerListener = registerListener;
    }

    /**
     * 推送消息处理监听
     * @param dealWithMessageListener
     */
    public void setPlushDealWithMessageListener(PlushDealWithMessageListener dealWithMessageListener){
        // The raw-typed argument is stored in the UMessage-typed field, so its dealMessage will
        // receive UMessage objects.
        this.dealWithMessageListener = dealWithMessageListener;
    }
}
