/*
 * Decides where the app goes after its launch screen. On first run a policy dialog must be
 * answered before push setup runs. Startup then moves through a fixed chain: the READ_PHONE_STATE
 * step with Baidu map SDK setup, then the location step when no current city is saved, then a
 * check of the saved cookie through AppHttpFactory.checkLoginCookies, which routes to login,
 * MainActivity or the Flutter-based NewHouseMainActivity. While the show flag from VersionUtils'
 * getShowDialog() is true, the chosen route is parked in operateCache. It is replayed when that
 * flag changes to false or a diss_version_dialog event arrives.
 */
package com.fy.yft.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.ColorInt;
import androidx.lifecycle.q;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.third.push.NotificationUtils;
import com.fy.companylibrary.third.push.client.UmInitConfig;
import com.fy.companylibrary.third.push.inter.PlushRegisterListener;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.UmenToken;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.fy.yft.ui.receiver.MyPushReceiver;
import com.fy.yft.ui.service.LocationService;
import com.fy.yft.ui.widget.RuleAlertDialog;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.VersionsUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.fy.yft.utils.version.VersionUtils;
import com.google.gson.Gson;
import com.hjq.permissions.c_2;
import com.hjq.permissions.g_2;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.m;

public class LauchActivity extends CompanyBaseActivity {
    /**
     * Route parked while the version dialog shows: 0 none, 1 main home, 2 login, 3 Flutter screen;
     * it is reset to 0 after each replay.
     */
    private int operateCache = 0;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void checkCookie() {
        // The response is held back at least two seconds, so the launch screen stays up that long;
        // results are observed on the main thread because every branch starts an activity.
        AppHttpFactory.checkLoginCookies().delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<UserInforBean>(this) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any error reaching onError falls back to the login screen.
                        goToLogin();
                    }

                    @Override
                    public void doOnSuccess(UserInforBean object) {
                        super.doOnSuccess(object);
                        // A null body is treated like a failed check and goes to login; otherwise
                        // the user info is stored and the role picks the target: the 经服 ordinal
                        // opens the Flutter screen, and every other role opens MainActivity.
                        if (object != null) {
                            AccountHelper.savaUserInfo(object);
                            AccountHelper.saveGIO(object);
                            if (AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {
                                goToFlutter();
                            } else {
                                goToMainHome();
                            }
                        } else {
                            goToLogin();
                        }
                    }
                });
    }

    private void goToFlutter() {
        // A null show flag counts as hidden, so navigation goes ahead; only an explicit true
        // defers it by setting operateCache to 3.
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().d();
        if (show != null && show) {
            operateCache = 3;
        } else {
            FragmentUtils.setAnimCommon(R.anim.tran_entry_in, R.anim.tran_quit_out);
            NewHouseMainActivity.launchActivity(mContext, FlutterRouteBean.createRoute(mContext,"/"));
            // Finishing takes the launch screen off the back stack and, through the override
            // below, resets VersionsUtils.isShow.
            finish();
        }
    }

    private void goToLogin() {
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().d();
        if (show != null && show) {
            // Same deferral as goToFlutter, with code 2 for the login route.
            operateCache = 2;
        } else {
            startActivity(new Intent(LauchActivity.this, LoginActivity.class));
            finish();
        }
    }

    private void goToMainHome() {
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().d();
        if (show != null && show) {
            // Same deferral, with code 1 for the main home route.
            operateCache = 1;
        } else {
            FragmentUtils.setAnimCommon(R.anim.tran_entry_in, R.anim.tran_quit_out);
            startActivity(new Intent(LauchActivity.this, MainActivity.class));
            finish();
        }
    }

    private void initAllInfo() {
        // A saved current city means the location step is skipped, and startup moves straight on
        // to the cookie check.
        String string = SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY);
        if (!TextUtils.isEmpty(string)) {
            checkLogin();
        } else {
            // isShowLocationRequest records that the location prompt was already answered, so the
            // prompt is made once; later launches start LocationService only when the g_2.b check
            // on ACCESS_FINE_LOCATION passes.
            boolean called_flag = SharedPreferencesUtils.getInstance().getBoolean("isShowLocationRequest");
            if (called_flag) {
                if (g_2.b(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    startService(new Intent(LauchActivity.this, LocationService.class));
                }
                checkLogin();
            } else {
                g_2 request = g_2.g(this);
                request.c("android.permission.ACCESS_FINE_LOCATION");
                // Both callbacks continue to checkLogin and store the flag, so a denied location
                // permission never blocks startup.
                request.d(new c_2() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean isAll) {
                        startService(new Intent(LauchActivity.this, LocationService.class));
                        checkLogin();
                        SharedPreferencesUtils.getInstance().putBoolean("isShowLocationRequest", true);
                    }

                    @Override
                    public void noPermission(List<String> permissions, boolean isAll) {
                        checkLogin();
                        SharedPreferencesUtils.getInstance().putBoolean("isShowLocationRequest", true);
                    }
                });
            }
        }
    }

    private void initBaiduMap() {
        // Same ask-once pattern, using isShowPhoneStatusRequest for READ_PHONE_STATE; the Baidu
        // SDK setup runs only in the permitted branch.
        boolean called_flag = SharedPreferencesUtils.getInstance().getBoolean("isShowPhoneStatusRequest");
        if (called_flag) {
            if (g_2.b(this, "android.permission.READ_PHONE_STATE")) {
                SDKInitializer.initialize(mContext.getApplicationContext());
                //设置使用的坐标类型
                SDKInitializer.setCoordType(CoordType.BD09LL);
            }
            initAllInfo();
        } else {
            g_2 request = g_2.g(this);
            request.c("android.permission.READ_PHONE_STATE");
            request.d(new c_2() {
                @Override
                public void hasPermission(List<String> permissions, boolean isAll) {
                    // SDK setup and the next step run only when isAll is true, while the ask-once
                    // flag is stored in either case.
                    if (isAll) {
                        SDKInitializer.initialize(mContext.getApplicationContext());
                        //设置使用的坐标类型
                        SDKInitializer.setCoordType(CoordType.BD09LL);
                        initAllInfo();
                    }
                    SharedPreferencesUtils.getInstance().putBoolean("isShowPhoneStatusRequest", true);
                }

                @Override
                public void noPermission(List<String> permissions, boolean isAll) {
                    initAllInfo();
                    SharedPreferencesUtils.getInstance().putBoolean("isShowPhoneStatusRequest", true);
                }
            });
        }
    }

    /**
     * Single entry into the startup chain: initBaiduMap, then initAllInfo, then checkLogin.
     */
    private void jump() {
        initBaiduMap();
    }

    protected void checkLogin() {
        // A non-empty stored Cookie is checked with the server; an empty or missing one goes
        // straight to login with no request.
        String cookies = SharedPreferencesUtils.getInstance().getString("Cookie");
        Log.i("LauchActivity", "cookies:" + cookies);
        if (!TextUtils.isEmpty(cookies)) {
            checkCookie();
        } else {
            goToLogin();
        }
    }

    /**
     * Every route ends here, so VersionsUtils.isShow is reset whenever the launch screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        VersionsUtils.isShow = false;
        //屏蔽动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When an existing task is brought to the front again, this duplicate launch screen closes
        // at once, before any dialog, permission request or request is made.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The theme is set before setContentView so the layout inflates with BaseTheme.
        setTheme(R.style.BaseTheme);
        setContentView(R.layout.activity_lauch);
        setColor(Color.TRANSPARENT);
        /**
         * 将部分需要获取权限的操作放在同意协议后，即用户从未点击过同意协议
         * */
        boolean isHasShowPolicy = SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy");
        if (!isHasShowPolicy) {
            RuleAlertDialog ruleAlertDialog = new RuleAlertDialog(LauchActivity.this, new RuleAlertDialog.IDialog() {
                @Override
                public void onClickReportAlert(boolean isBtEnsure) {
                    // Whichever button reaches onClickReportAlert, the policy is recorded as
                    // shown, push is set up and startup continues.
                    SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
                    UmInitConfig umInitConfig = new UmInitConfig();
                    NotificationUtils.getInstance().setReceiver(MyPushReceiver.class);
                    umInitConfig.setPlushRegisterListener(new PlushRegisterListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            JLog.e("推送注册失败:" + s + " :  " + s1);
                        }

                        @Override
                        public void onSuccess(String deviceToken) {
                            JLog.d("推送注册成功:" + deviceToken);
                            // The device token is kept under Param.UMENGTOKEN, and a new UmenToken
                            // object is handed on afterwards.
                            SharedPreferencesUtils.getInstance().putString(Param.UMENGTOKEN, deviceToken);
                            org.greenrobot.eventbus.c_2.c().o(new UmenToken());
                        }
                    });
                    umInitConfig.setPlushDealWithMessageListener((context, uMessage) -> {
                        JLog.i("接收到推送信息：" + uMessage.toString());
                        // Only UMessage payloads produce a notification; a null ticker, title or
                        // text each falls back to 新消息来了, and the whole message goes in as Gson
                        // JSON.
                        if (uMessage instanceof UMessage) {
                            UMessage uMessage2 = (UMessage) uMessage;
                            NotificationUtils.getInstance().setSound(R.raw.playsound).setIcon(R.mipmap.ic_launcher).setReceiver(MyPushReceiver.class).showNotification(context, uMessage2.ticker != null ? uMessage2.ticker : "新消息来了", uMessage2.title != null ? uMessage2.title : "新消息来了", uMessage2.text != null ? uMessage2.text : "新消息来了", new Gson().toJson(uMessage));
                        }
                    });
                    umInitConfig.UMinit(LauchActivity.this.getApplicationContext());
                    // Startup continues only after the dialog is answered, so no permission prompt
                    // appears before the policy.
                    jump();
                }
            });
            ruleAlertDialog.show();
        } else {
            //友盟应用内消息配置
            InAppMessageManager mInAppMessageManager = InAppMessageManager.getInstance(this);
            // Returning users skip the dialog: in-app messaging is set to debug mode with
            // MainActivity as its main path, then startup proceeds.
            mInAppMessageManager.setInAppMsgDebugMode(true);
            mInAppMessageManager.setMainActivityPath("com.fy.yft.MainActivity");
            jump();
        }
        // Registered after startup begins. When the show flag changes to false, any parked route
        // is replayed; for example operateCache 2 calls goToLogin, which now navigates because the
        // flag is false, and then resets to 0.
        VersionUtils.Companion.getInstance().getShowDialog().e(this, new q<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow != null) {
                    if (!isShow)
                        if (operateCache == 1) {
                            goToMainHome();
                            operateCache = 0;
                        } else if (operateCache == 2) {
                            goToLogin();
                            operateCache = 0;
                        } else if (operateCache == 3) {
                            goToFlutter();
                            operateCache = 0;
                        }
                }
            }
        });
    }

    @m(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        // A diss_version_dialog event, handled on the main thread, is a second trigger for the
        // same replay; resetting operateCache to 0 keeps the later trigger from navigating a
        // second time.
        if (bean != null && bean.getTag().equals("diss_version_dialog")) {
            if (operateCache == 1) {
                goToMainHome();
                operateCache = 0;
            } else if (operateCache == 2) {
                goToLogin();
                operateCache = 0;
            } else if (operateCache == 3) {
                goToFlutter();
                operateCache = 0;
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Removes the transition animation for every activity started from here.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @SuppressLint("NewApi")
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The listener removes itself on its first call, so the cutout check runs once
                // after each resume.
                getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
                try {
                    // On API 28 and later, a non-null DisplayCutout stores isYI as true; nothing
                    // here ever sets it back to false, and any exception is only printed.
                    if (Build.VERSION.SDK_INT >= 28) {
                        DisplayCutout displayCutout = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null) {
                            SharedPreferencesUtils.getInstance().putBoolean("isYI", true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Insets are passed on to the view so the default inset handling still applies.
                return v.onApplyWindowInsets(insets);
            }
        });
    }

    private void setColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    /** Activity的内容显示在屏幕的四边，与系统级别的内容如StatusBar重叠或覆盖 */
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        com.githang.statusbar.c_2.d(getWindow(), color, true);

    }

}
