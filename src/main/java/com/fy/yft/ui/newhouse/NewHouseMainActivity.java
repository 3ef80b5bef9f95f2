/*
 * Hosts a Flutter screen and acts as the native side of the "flutter_native" method channel.
 * configureFlutterEngine builds a FlutterChannel that passes each incoming call first to this
 * activity and then to a chain of feature channels. This activity handles the navigation calls by
 * opening native screens through ArouterUtils paths. Each call's Result is kept by method name in
 * the methods map, so onActivityResult can answer a pending add_follow or OPEN_WEBVIEW call once
 * the native screen it started returns. The activity registers on the event bus in onCreate and
 * unregisters in onDestroy, and uploads the stored token whenever a UmenToken event arrives.
 */
package com.fy.yft.ui.newhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.entiy.UmenToken;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.newhouse.flutter.channel.CameraChannel;
import com.fy.yft.ui.newhouse.flutter.channel.FlutterChannel;
import com.fy.yft.ui.newhouse.flutter.channel.ImageSelectChannel;
import com.fy.yft.ui.newhouse.flutter.channel.LocationChannel;
import com.fy.yft.ui.newhouse.flutter.channel.LocationSearchChannel;
import com.fy.yft.ui.newhouse.flutter.channel.PDFChannel;
import com.fy.yft.ui.newhouse.flutter.channel.PerformanceChannel;
import com.fy.yft.ui.newhouse.flutter.channel.WebViewChannel;
import com.fy.yft.ui.newhouse.flutter.platform.ViewFlutterPlugin;
import com.fy.yft.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 新盘首页
 */
public class NewHouseMainActivity extends FlutterFragmentActivity implements MethodChannel.MethodCallHandler {

    /**
     * Created in configureFlutterEngine. onActivityResult and cleanUpFlutterEngine both
     * dereference it, so they depend on the engine having been configured first.
     */
    private FlutterChannel methodChannel;
    Activity activity;
    /**
     * Pending Flutter results keyed by method name. FlutterChannel forwards every call to every
     * handler, so calls that the feature channels also receive, such as OPEN_WEBVIEW, are recorded
     * here too. A later call with the same name overwrites the earlier entry, so only the latest
     * one can be answered from onActivityResult.
     */
    private Map<String, MethodChannel.Result> methods = new HashMap<>();

    /**
     * These keys match the extra names that the Flutter activity embedding reads at start;
     * buildIntent fills in the route, background mode and destroy-with-activity keys.
     */
    static final String EXTRA_INITIAL_ROUTE = "route";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any sticky UmenToken event that was posted earlier straight to
        // onCityChangeEvent.
        BusFactory.getBus().register(this);
        StatusBarCompat.setStatusBarColor(this, -1, true);
        activity = this;
        initMustInfo();
        Utils.checkNotify(this);

    }

    /**
     * 初始化调用的接口
     */
    private void initMustInfo() {
        // Only fires the city-info request; the response is not used by this activity.
        AppHttpFactory.upCityInfo(this).subscribe(new NetObserver<com.fy.yft.entiy.AppCityListBean>(null) {
        });
    }


    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // 渠道一个 MethodChannel
        methodChannel = new FlutterChannel(flutterEngine, "flutter_native");
        // This activity is added first, so it sees each call before the feature channels. Because
        // every handler gets every call, each one must ignore method names it does not own.
        methodChannel.addMethodCallHandler(this);
        // 增加扩展 MethodChannel
        methodChannel.addMethodCallHandler(new CameraChannel(this))
                .addMethodCallHandler(new PerformanceChannel(this))
                .addMethodCallHandler(new LocationChannel(this))
                .addMethodCallHandler(new LocationSearchChannel(this))
                .addMethodCallHandler(new PDFChannel(this))
                .addMethodCallHandler(new ImageSelectChannel(this))
                .addMethodCallHandler(new WebViewChannel(this))
        ;
        // The platform-view plugin is registered on the engine itself, apart from the
        // method-channel handlers.
        flutterEngine.getPlugins().add(new ViewFlutterPlugin());
    }

    @Override
    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine);
        // Detaches this activity and then drops every feature handler, so after cleanup no call
        // reaches them through this channel.
        methodChannel.removeMethodCallHandler(this);
        methodChannel.clear();
    }

 /*
   =============================================[其他启动方式]=====================================
    */

    /**
     * 默认模式[route]
     */
    public static void launchActivity(Context context, String route) {
        // Starts the activity with the extras from buildIntent; the route string picks the initial
        // Flutter page.
        context.startActivity(buildIntent(context, route));
    }

    public static Intent buildIntent(Context context, String route) {
        // For a route r, the intent carries route r, background_mode "opaque" (the enum constant's
        // name, not the transparent default) and destroy_engine_with_activity true, so the engine
        // ends with this activity.
        return new Intent(context, NewHouseMainActivity.class).putExtra(EXTRA_INITIAL_ROUTE, route)
                //背景色默认透明，设置为不透明，禁止透视
                .putExtra(EXTRA_BACKGROUND_MODE, FlutterActivityLaunchConfigs.BackgroundMode.opaque.name()).putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // The Result is stored before any branch runs, even for names this class ignores. Among
        // the branches below, only add_follow gets a reply, later from onActivityResult; the
        // others send none here.
        methods.put(call.method, result);
        if (call.method.equals("goNativeLogin")) {
            //去登录注册界面
            LoginActivity.goLoginHint();
        } else if (call.method.equals("goNativeProjectHome")) {//获取项目列表
            // Only a non-empty argument map is saved, serialized to JSON under Param.CURRENT_CITY.
            // Navigation to the project list happens whether or not it was saved.
            if (!CollectionUtils.isEmpty((Map) call.arguments)) {
                SharedPreferencesUtils.getInstance().putString(Param.CURRENT_CITY, new Gson().toJson(call.arguments));
            }
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_channel_project")
                    .navigation(this);
        } else if (call.method.equals("goBackNativePage")) {//返回上一个页面
            finish();
        } else if (call.method.equals("CONTRACT_PERFORMANCE")) {//合同业绩详情
            // The value read from the "cityName" argument is passed on unchanged as the TRAN
            // extra.
            String cityCenterNo = (String) call.argument("cityName");
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_performance_contract")
                    .withString("TRAN", cityCenterNo)
                    .navigation(this);
        } else if (call.method.equals("goNativeFollowPerformanceList")) {//跟进业绩
            // Same pattern as above, reading "currentCityNo" into TRAN for the follow board.
            String cityCenterNo = (String) call.argument("currentCityNo");
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_follow_board")
                    .withString("TRAN", cityCenterNo)
                    .navigation(this);
        } else if (call.method.equals("goNativeProjectDetailHome")) {//房源详情
            // The project id arrives as an Integer and is sent as a String. A missing id becomes
            // "0"; for example, 15 becomes "15".
            Integer id = (Integer) call.argument("goNativeProjectId");
            ArouterUtils.getInstance()
                    .builder("/app/app_activity_app_house_detail")
                    .withString("TRAN", id == null ? "0" : id + "")
                    .navigation(this);
        } else if (call.method.equals("add_follow")) {// 点击跟进
            // Every argument is read as a String, and a missing key gives null, which is passed on
            // unchanged to the next screen.
            String id = (String) call.argument("id");
            String followType = (String) call.argument("add_follow_type");
            String followSign = (String) call.argument("add_follow_sign");
            String cityCenterNo = (String) call.argument("add_follow_city_center_no");
            String shopNum = (String) call.argument("add_follow_shop_num");
            String isSignOut = (String) call.argument("add_follow_is_sign_out");
            String canSignOut = (String) call.argument("add_follow_can_sign_out");
            String longitude = (String) call.argument("longitude");
            String latitude = (String) call.argument("latitude");
            String followId = (String) call.argument("add_follow_follow_id");
            String signOutFollowType = (String) call.argument("add_follow_sign_out_FollowType");
            String signOutFollowTypeCode = (String) call.argument("add_follow_sign_out_FollowType_code");
            String signOutFollowSign = (String) call.argument("add_follow_sign_out_follow_sign");
            String signOutFollowSignCode = (String) call.argument("add_follow_sign_out_follow_sign_code");

            // Only the exact string "true" leads to sign-out; any other value, including null,
            // opens the sign-in screen. Both screens are started with request code 102, which
            // onActivityResult matches.
            if ("true".equals(isSignOut)) {
                //执行to_sign_out网点签出
                ArouterUtils.getInstance()
                        .builder("/app/activity_app_sign_out")
                        .withString("TRAN", id)
                        .withString(Param.CURRENT_CITY, cityCenterNo)
                        .withString("addFollowShopNo", shopNum)
                        .withString("add_follow_follow_id", followId)
                        .withString("add_follow_sign_out_FollowType", signOutFollowType)
                        .withString("add_follow_sign_out_FollowType_code", signOutFollowTypeCode)
                        .withString("add_follow_sign_out_follow_sign", signOutFollowSign)
                        .withString("add_follow_sign_out_follow_sign_code", signOutFollowSignCode)
                        .withString("longitude", longitude)
                        .withString("latitude", latitude)
                        .navigation(this, 102);//签出
            } else {//签到
                // The sign-out keys are passed to the sign-in screen as well. When it returns
                // RESULT_CODE_SIGN_OUT, onActivityResult reads the same keys back from the
                // returned data.
                ArouterUtils.getInstance()
                        .builder("/app/activity_app_entry_input")
                        .withString("TRAN", id)
                        .withString(Param.CURRENT_CITY, cityCenterNo)
                        .withString("addFollowShopNo", shopNum)
                        .withString("ADD_FOLLOW_TYPE", followType)
                        .withString("ADD_FOLLOW_PURPOSE", followSign)
                        .withString("add_follow_can_sign_out", canSignOut)
                        .withString("add_follow_follow_id", followId)
                        .withString("add_follow_sign_out_FollowType", signOutFollowType)
                        .withString("add_follow_sign_out_FollowType_code", signOutFollowTypeCode)
                        .withString("add_follow_sign_out_follow_sign", signOutFollowSign)
                        .withString("add_follow_sign_out_follow_sign_code", signOutFollowSignCode)
                        .withString("longitude", longitude)
                        .withString("latitude", latitude)
                        .navigation(this, 102);//签到
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The feature channels receive every activity result first, whichever branch below then
        // matches.
        methodChannel.onActivityResult(requestCode, resultCode, data);
        // Request code 102 covers both the sign-in and sign-out screens, and the result code
        // decides the reply. RESULT_CODE_SUCCESS sends "success" to the pending add_follow call,
        // and RESULT_CODE_EDIT_STORE sends "2".
        if ((requestCode == 102 && resultCode == Param.RESULT_CODE_SUCCESS)) {//签到成功
            MethodChannel.Result result = methods.get("add_follow");
            if (result != null) {
                result.success("success");
            }
        } else if ((requestCode == 102 && resultCode == Param.RESULT_CODE_EDIT_STORE)) {//签出成功
            MethodChannel.Result result = methods.get("add_follow");
            if (result != null) {
                result.success("2");
            }
        } else if ((requestCode == 102 && resultCode == Param.RESULT_CODE_SIGN_OUT)) {//跳转签出
            // Reads back the keys that onMethodCall passed out and opens the sign-out screen,
            // again with code 102. The add_follow Result therefore stays pending until that screen
            // returns.
            String id = data.getStringExtra("TRAN");
            String cityCenterNo = data.getStringExtra(Param.CURRENT_CITY);
            String shopNum = data.getStringExtra("addFollowShopNo");
            String followId = data.getStringExtra("add_follow_follow_id");
            String signOutFollowType = data.getStringExtra("add_follow_sign_out_FollowType");
            String signOutFollowTypeCode = data.getStringExtra("add_follow_sign_out_FollowType_code");
            String signOutFollowSign = data.getStringExtra("add_follow_sign_out_follow_sign");
            String signOutFollowSignCode = data.getStringExtra("add_follow_sign_out_follow_sign_code");
            String longitude = data.getStringExtra("longitude");
            String latitude = data.getStringExtra("latitude");

            ArouterUtils.getInstance()
                    .builder("/app/activity_app_sign_out")
                    .withString("TRAN", id)
                    .withString(Param.CURRENT_CITY, cityCenterNo)
                    .withString("addFollowShopNo", shopNum)
                    .withString("add_follow_follow_id", followId)
                    .withString("add_follow_sign_out_FollowType", signOutFollowType)
                    .withString("add_follow_sign_out_FollowType_code", signOutFollowTypeCode)
                    .withString("add_follow_sign_out_follow_sign", signOutFollowSign)
                    .withString("add_follow_sign_out_follow_sign_code", signOutFollowSignCode)
                    .withString("longitude", longitude)
                    .withString("latitude", latitude)
                    .navigation(this, 102);//签出
        } else if ((requestCode == Param.REQUEST_CODE_PAYMENT_WEB_VIEW && resultCode == RESULT_OK)) {
            // OPEN_WEBVIEW is present in methods because every channel call passes through
            // onMethodCall. That lets a successful payment web view result reply
            // "payment_webview_back".
            MethodChannel.Result result = methods.get("OPEN_WEBVIEW");
            if (result != null) {
                result.success("payment_webview_back");
            }
        }
    }


    /**
     * Because the subscription is sticky, an event posted before registration is still delivered,
     * and it runs on the main thread. The uploaded token is read from shared preferences, not from
     * the event object.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(UmenToken info) {
        if (info != null) {
            JLog.e("提交友盟token:" + SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN));
            // Only the success path is overridden, and only to log it.
            AppHttpFactory.upDateToken(SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN)).subscribe(new NetObserver<Object>(null) {
                @Override
                public void doOnSuccess(Object o) {
                    super.doOnSuccess(o);
                    JLog.d("上传友盟token成功");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        BusFactory.getBus().unregister(this);
    }
}
