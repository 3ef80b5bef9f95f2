/*
 * Sets up the app process. onCreate wires network interceptors and the base URL into the shared
 * CompanyClient and sets default images. Once the stored "isHasShowPolicy" flag is true, it starts
 * third-party SDKs through initThirdSdk, which in turn calls initUMSDK and initX5WebView. It then
 * registers activity lifecycle callbacks that count started activities to detect a return from the
 * background, when a version and cookie check runs. The static topActivity and isLoadThirdParty
 * fields are shared process-wide state.
 */
package com.fy.yft;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.net.OkHttp;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.baselibrary.App;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.companylibrary.third.gio.GIOClient;
import com.fy.companylibrary.third.push.NotificationUtils;
import com.fy.companylibrary.third.push.client.UmInitConfig;
import com.fy.companylibrary.third.push.config.PushConfig;
import com.fy.companylibrary.third.push.inter.PlushRegisterListener;
import com.fy.yft.entiy.UmenToken;
import com.fy.yft.net.interceptor.CookRespondInterceptor;
import com.fy.yft.net.interceptor.CookiesInterceptor;
import com.fy.yft.net.interceptor.DeviceInfoInterceptor;
import com.fy.yft.net.interceptor.LoginOutRespondInterceptor;
import com.fy.yft.ui.receiver.MyPushReceiver;
import com.fy.yft.utils.MyActivityManager;
import com.fy.yft.utils.version.VersionUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.gardatro.third.share.qq.QQShareClient;
import com.gardatro.third.share.weichat.WeiChatShareClient;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class YftApplication extends App {

    /**
     * True from onCreate until an activity other than MainActivity starts, and set again when the
     * started count falls to zero outside a configuration change. While it is true, the next
     * non-MainActivity start runs the version and cookie checks and then clears it.
     */
    private boolean isRunInBackground;
    /**
     * Static, so it lasts for the whole process. onCreate sets it right after running
     * initThirdSdk, and it skips the SDK setup while the flag is already true.
     */
    public static boolean isLoadThirdParty = false;
    /**
     * Counts activities started and not yet stopped. Opening B over A gives 2 at B's start, then 1
     * when A stops; only a drop to 0 counts as going to the background.
     */
    private int appCount;//app 活跃的activity
    /**
     * The activity that most recently went through onActivityStarted; cleared when that activity is destroyed.
     */
    private static Activity topActivity;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Interceptors are added in this order, with OkHttp's log interceptor last. The client is
        // a shared singleton, so this setup reaches every later caller of
        // CompanyClient.getInstance().
        CompanyClient.getInstance().addInterceptor(new DeviceInfoInterceptor(this))
                .addInterceptor(new LoginOutRespondInterceptor())
                .addInterceptor(new CookiesInterceptor())
                .addInterceptor(new CookRespondInterceptor())
                .addInterceptor(OkHttp.getLogInterceptor());
        // The system property yft.baseUrl can override the default base URL. The value is kept in
        // the static Param.baseUrl and is also handed to the client, so both hold the same string.
        Param.baseUrl = System.getProperty("yft.baseUrl", "https://api.example/");
        CompanyClient.getInstance().setBaseUrl(Param.baseUrl);
        // One default image serves globally as both the error image and the placeholder.
        ImageLoader.getLoader().globalErrorImg(R.mipmap.img_default);
        ImageLoader.getLoader().globalPlaceholder(R.mipmap.img_default);
        // No SDK is initialised here until the stored policy flag reads true.
        if (SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy") && !isLoadThirdParty) {
            initThirdSdk();
            isLoadThirdParty = true;
        }
        // Starts in the background state, so the first qualifying activity start triggers the
        // version check.
        isRunInBackground = true;
        registerActivity();
    }

    /**
     * Starts the share clients, Baidu map, iFlytek speech, UMeng push, GIO and the X5 web core in
     * sequence. Only the map step is wrapped in try, so a map failure shows a toast with its
     * message and the remaining SDKs still start.
     */
    public void initThirdSdk() {
        //第三方分享初始化
        QQShareClient.getInstance().init(this);
        WeiChatShareClient.getInstance().init(this);
        try {
            SDKInitializer.initialize(this);
            // Sits inside the same try as initialize, so the BD09LL coordinate type is not set if
            // initialize throws.
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().show("百度地图初始化异常:\n" + e.getMessage());
        }
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APPID");
        initUMSDK();
        GIOClient.getInstance().initClient(false, this);
        initX5WebView();
    }

    /**
     * 友盟初始化
     */
    private void initUMSDK() {
        // Read again here, so push registration below depends on the stored flag. The ACCS setup
        // and preInit run either way.
        boolean isHasShowPolicy = SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy");
        UMConfigure.setLogEnabled(false);
        try {
            // The ACCS config uses the UMeng app key prefixed with "umeng:" and the tag "default",
            // and TaobaoRegister is pointed at that same tag. Exceptions are only printed, so
            // preInit still runs.
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + PushConfig.appKey);
            builder.setAppSecret(PushConfig.pushSercet);
            builder.setTag("default");
            ACCSClient.init(getApplicationContext(), builder.build());
            TaobaoRegister.setAccsConfigTag(getApplicationContext(), "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // preInit gets the device brand as its third argument and runs before UmInitConfig.UMinit
        // further down.
        UMConfigure.preInit(getApplicationContext(), PushConfig.appKey, DeviceUtils.getDeviceBrand());
        if (isHasShowPolicy) {
            UmInitConfig umInitConfig = new UmInitConfig();
            // Sets the receiver before registration; the message listener below sets it again
            // together with sound and icon.
            NotificationUtils.getInstance().setReceiver(MyPushReceiver.class);
            umInitConfig.setPlushRegisterListener(new PlushRegisterListener() {
                @Override
                public void onSuccess(String deviceToken) {
                    JLog.d("推送注册成功:" + deviceToken);
                    // The token is stored under Param.UMENGTOKEN before the sticky UmenToken event
                    // is posted. The event carries no token, so subscribers, including ones that
                    // register later and still get the sticky event, read the token from
                    // preferences.
                    SharedPreferencesUtils.getInstance().putString(Param.UMENGTOKEN, deviceToken);
                    EventBus.getDefault().postSticky(new UmenToken());
                }

                @Override
                public void onFailure(String s, String s1) {
                    JLog.e("推送注册失败:" + s + " :  " + s1);
                }
            });
            //处理推送消息
            umInitConfig.setPlushDealWithMessageListener((context1, msg) -> {
                JLog.i("接收到推送信息：" + msg.toString());
                // Only UMessage instances produce a notification; anything else is just logged. A
                // null ticker, title or text each falls back to the same default text. The whole
                // message is serialised with Gson as the notification's last argument.
                if (msg instanceof UMessage) {
                    UMessage uMessage = (UMessage) msg;
                    NotificationUtils.getInstance().setSound(R.raw.playsound)
                            .setIcon(R.mipmap.ic_launcher)
                            .setReceiver(MyPushReceiver.class)
                            .showNotification(context1, uMessage.ticker == null ? "新消息来了" : uMessage.ticker, uMessage.title == null ? "新消息来了" : uMessage.title, uMessage.text == null ? "新消息来了" : uMessage.text, new Gson().toJson(msg));
                }
            });
            // Both listeners are attached before this call, so they are in place when registration
            // starts.
            umInitConfig.UMinit(getApplicationContext());
        }
    }

    private void initX5WebView() {
        // A raw HashMap carries the X5 core options. They go to initTbsSettings before
        // initX5Environment runs at the end of this method.
        HashMap map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Allows the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // This callback and the TbsListener below only log; no code here waits on them.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                JLog.d("x5Webview", " onCoreInitFinished ");
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                JLog.d("x5Webview", " onViewInitFinished is " + arg0);
            }
        };

        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                JLog.d("x5Webview", " onDownloadFinish " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                JLog.d("x5Webview", " onInstallFinish " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                JLog.d("x5Webview", " onDownloadProgress " + i);
            }
        });

        JLog.d("x5Webview", "QbSdk.setTbsListener");
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void registerActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
                // If MainActivity is the activity starting, the flag stays true and the checks
                // wait for the next other activity to start.
                if (isRunInBackground) {
                    //不是首页时才去检测app更新
                    if (!(activity instanceof MainActivity)) {
                        VersionUtils.Companion.getInstance().queryVersion(activity);
                        VersionUtils.Companion.getInstance().checkCookieForYL(true, activity);
                        isRunInBackground = false;
                    }
                }
                // Updated on every start, so it holds the latest started activity, while
                // MyActivityManager receives the latest resumed one.
                topActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                // Stops caused by a configuration change such as rotation are excluded, so
                // recreating an activity does not count as leaving the app.
                if (appCount == 0 && !activity.isChangingConfigurations()) {
                    //如果栈内 的activity为空，则表示app切到后台
                    isRunInBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is still the recorded one, so
                // destroying an older activity keeps the newer top.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /**
     * May return null before any activity has started, and after the top one is destroyed.
     */
    public Activity getTopActivity() {
        return topActivity;
    }

}
