/*
 * Runs the splash screen that decides where the app goes after launch. On first run it shows a
 * policy dialog, and only once that is answered does it start push and third-party SDKs. After
 * that it checks a saved login cookie against the server and opens the login screen, the Flutter
 * home for one role, or the main home. Every navigation goes through goToLogin, goToFlutter or
 * goToMainHome. While a version-update dialog is showing, these park their target in operateCache,
 * and the LiveData observer and the "diss_version_dialog" event later replay it and clear it.
 */
package com.fy.yft.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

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
import com.fy.yft.YftApplication;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.UmenToken;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.fy.yft.ui.receiver.MyPushReceiver;
import com.fy.yft.ui.widget.RuleAlertDialog;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.VersionsUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.fy.yft.utils.version.VersionUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity：启动页<br>
 */
public class LaunchActivity extends CompanyBaseActivity {
    /**
     * The navigation waiting for the version dialog to close: 0 none, 1 main home, 2 login, 3
     * Flutter home. Only the last requested target is kept.
     */
    private int operateCache = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When launching only brings an existing task to the front, this extra instance closes at
        // once so the launch flow does not run twice.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setTheme(R.style.BaseTheme);
        setContentView(R.layout.activity_lauch);
        // Colour 0 is fully transparent, and the layout flags let the splash content draw under
        // the status bar.
        setColor(0);
        // The flag is written only inside the dialog callback, so push and SDK setup wait until
        // the policy has been answered once.
        if (!SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy")) {
            new RuleAlertDialog(LaunchActivity.this, new RuleAlertDialog.IDialog() {
                @Override
                public void onClickReportAlert(boolean isOk) {
                    SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
                    UmInitConfig mUmInitConfig = new UmInitConfig();
                    NotificationUtils.getInstance().setReceiver(MyPushReceiver.class);
                    mUmInitConfig.setPlushRegisterListener(new PlushRegisterListener() {
                        @Override
                        public void onSuccess(String deviceToken) {
                            JLog.d("推送注册成功:" + deviceToken);
                            SharedPreferencesUtils.getInstance().putString(Param.UMENGTOKEN, deviceToken);
                            EventBus.getDefault().postSticky(new UmenToken());
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            JLog.e("推送注册失败:" + s + " :  " + s1);
                        }
                    });
                    mUmInitConfig.setPlushDealWithMessageListener((context, msg) -> {
                        JLog.i("接收到推送信息：" + msg.toString());
                        if (msg instanceof UMessage) {
                            UMessage uMessage = (UMessage) msg;
                            // A missing ticker, title or text falls back to a default message, and
                            // the whole message is serialized to JSON and attached to the
                            // notification.
                            NotificationUtils.getInstance().setSound(R.raw.playsound).setIcon(R.mipmap.ic_launcher).setReceiver(MyPushReceiver.class).showNotification(context,
                                    uMessage.ticker == null ? "新消息来了" : uMessage.ticker,
                                    uMessage.title == null ? "新消息来了" : uMessage.title,
                                    uMessage.text == null ? "新消息来了" : uMessage.text,
                                    new Gson().toJson(msg));
                        }
                    });
                    mUmInitConfig.UMinit(getApplicationContext());
                    // Third-party SDKs are started here only if the application has not loaded
                    // them already.
                    if (!YftApplication.isLoadThirdParty) {
                        ((YftApplication) getApplicationContext()).initThirdSdk();
                    }
                    jump();
                }
            }).show();
        } else {
            // On later launches the in-app message manager is pointed at MainActivity and the flow
            // continues at once.
            InAppMessageManager manager = InAppMessageManager.getInstance(LaunchActivity.this);
            manager.setInAppMsgDebugMode(true);
            manager.setMainActivityPath("com.fy.yft.MainActivity");
            jump();
        }

        // When the version dialog reports it is no longer shown, any navigation postponed in the
        // meantime runs now and the cache is reset to 0.
        VersionUtils.Companion.getInstance().getShowDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show != null && !show) {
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

    /**
     * jump and initAllInfo both lead straight to checkLogin.
     */
    private void jump() {
        initAllInfo();
    }

    private void initBaiduMap() {
        if (XXPermissions.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            SDKInitializer.initialize(mContext.getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        }
        initAllInfo();
    }

    private void initAllInfo() {
        checkLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener removes itself on its first call, so cutout detection runs once per resume.
        // On Android P and later, a display cutout sets "isYI" in preferences. Any exception, for
        // example missing root insets, is only printed.
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
                            SharedPreferencesUtils.getInstance().putBoolean("isYI", true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Insets are handed back to the view's default handling so layout is unaffected.
                return v.onApplyWindowInsets(insets);
            }
        });
    }

    /**
     * 检查登录就行必要数据
     */
    protected void checkLogin() {
        String cookie = SharedPreferencesUtils.getInstance().getString("Cookie");
        Log.i("LaunchActivity", "cookies present:" + !TextUtils.isEmpty(cookie));
        // A stored cookie is checked with the server; without one the user goes straight to login.
        if (!TextUtils.isEmpty(cookie)) {
            checkCookie();
        } else {
            // 需要重新登录
            goToLogin();
        }
    }

    private void checkCookie() {
        AppHttpFactory.checkLoginCookies()
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<UserInforBean>(LaunchActivity.this) {
                    @Override
                    public void doOnSuccess(UserInforBean userInforBean) {
                        super.doOnSuccess(userInforBean);
                        if (userInforBean != null) {
                            AccountHelper.savaUserInfo(userInforBean);
                            AccountHelper.saveGIO(userInforBean);
                            // Users whose role equals the 经服 ordinal go to the Flutter home and
                            // all others to the main home. A null user is treated as not logged
                            // in.
                            if (AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {
                                goToFlutter();
                            } else {
                                goToMainHome();
                            }
                        } else {
                            goToLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request failure falls back to login.
                        goToLogin();
                    }
                });
    }

    private void goToLogin() {
        // A null LiveData value counts as not showing, so navigation proceeds at once.
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().getValue();
        if (show != null && show) {
            operateCache = 2;
        } else {
            startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
            finish();
        }
    }

    private void goToFlutter() {
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().getValue();
        if (show != null && show) {
            operateCache = 3;
        } else {
            FragmentUtils.setAnimCommon(R.anim.tran_entry_in, R.anim.tran_quit_out);
            NewHouseMainActivity.launchActivity(mContext, FlutterRouteBean.createRoute(mContext, "/"));
            finish();
        }
    }

    private void goToMainHome() {
        Boolean show = VersionUtils.Companion.getInstance().getShowDialog().getValue();
        if (show != null && show) {
            operateCache = 1;
        } else {
            FragmentUtils.setAnimCommon(R.anim.tran_entry_in, R.anim.tran_quit_out);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void setColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getWindow(), color, true);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        // This event is the second signal that the version dialog has closed, and it replays the
        // same pending target as the LiveData observer.
        if (bean != null && bean.getTag().equals("diss_version_dialog")) {
            if(operateCache == 1){
                goToMainHome();
                operateCache = 0;
            }else if(operateCache == 2){
                goToLogin();
                operateCache = 0;
            }else if(operateCache == 3){
                goToFlutter();
                operateCache = 0;
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Window transition animations are suppressed for activities started through this method.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // VersionsUtils.isShow is reset to false whenever this screen finishes, including the
        // early exit in onCreate.
        VersionsUtils.isShow = false;
        overridePendingTransition(0, 0);
    }
}
