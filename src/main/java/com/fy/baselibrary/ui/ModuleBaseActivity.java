/*
 * Base activity that records mContext, optionally registers with EventBus, colors the status bar
 * and owns one lazily built loading dialog. As a task listener it shows the dialog when a task
 * starts and hides it on success or failure, showing the error message as a toast on failure.
 * Sticky-event pages that can appear more than once in the task unregister on pause and register
 * again on resume, so only the page in front takes new sticky events.
 */
package com.fy.baselibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Activity 基类：mContext、EventBus 注册、状态栏颜色、加载框，以及网络任务回调（开始显示加载框，结束关闭，失败提示）。
 */
public class ModuleBaseActivity extends AppCompatActivity implements TaskControl.OnTaskListener {
    public Context mContext;
    /**
     * Built on the first showLoad call and reused; hideLoad and onDestroy dismiss it.
     */
    private Dialog loadDialog;
    /**
     * 可在任务里多次出现、靠粘性事件决定内容的页面（如 FrameActivity）：只在创建时和处于前台时接收事件，
     * 被盖住的同类页面不会拿走为新页面发出的粘性事件。
     */
    private boolean stickyInFront;
    /**
     * 本页面订阅的各粘性事件类型（isStickyPage 时收集），及退到后台时它们当时的粘性事件。
     */
    private final Map<Class<?>, Object> pausedSticky = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isUseEventBus()) {
            // 没有 @Subscribe 方法的页面 EventBus 会抛异常，此时不注册
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
            // Sticky handling applies only when registration succeeded and isStickyPage qualifies
            // the page.
            stickyInFront = EventBus.getDefault().isRegistered(this) && isStickyPage();
        }
    }

    private boolean isStickyPage() {
        try {
            // launchMode values above singleTop (singleTask and singleInstance) opt out, and so
            // does a component whose info cannot be read.
            if (getPackageManager().getActivityInfo(getComponentName(), 0).launchMode > ActivityInfo.LAUNCH_SINGLE_TOP) return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // getMethods lists public methods, including inherited ones. The first parameter type of
        // each sticky @Subscribe method becomes a key with a null value; for example, a sticky
        // onEvent(Foo) adds key Foo.
        for (Method m : getClass().getMethods()) {
            Subscribe s = m.getAnnotation(Subscribe.class);
            if (s != null && s.sticky()) pausedSticky.put(m.getParameterTypes()[0], null);
        }
        return !pausedSticky.isEmpty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again replays the current sticky events. Before that, each sticky event
        // whose reference differs from the one saved at pause is removed, including one that
        // appeared where null was saved. Only events that existed before the page went behind are
        // redelivered.
        if (stickyInFront && !EventBus.getDefault().isRegistered(this)) {
            // 被盖住期间为其他页面发出的粘性事件不再投递给本页面
            for (Map.Entry<Class<?>, Object> e : pausedSticky.entrySet()) {
                if (EventBus.getDefault().getStickyEvent(e.getKey()) != e.getValue()) EventBus.getDefault().removeStickyEvent(e.getKey());
            }
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        // Saves each sticky type's current event before unregistering, for the comparison made in
        // onResume.
        if (stickyInFront && EventBus.getDefault().isRegistered(this)) {
            for (Map.Entry<Class<?>, Object> e : pausedSticky.entrySet()) {
                e.setValue(EventBus.getDefault().getStickyEvent(e.getKey()));
            }
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the window still exists.
        hideLoad();
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 需要接收 EventBus 事件的页面返回 true（页面须有 @Subscribe 方法）。
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 设置状态栏颜色
     *
     * @param color    状态栏颜色
     * @param darkFont 状态栏文字/图标是否用深色
     */
    public void setToolBarColor(int color, boolean darkFont) {
        Window window = getWindow();
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is toggled; every other system UI flag is kept.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 显示加载框
     */
    public void showLoad() {
        // Does nothing once the activity is finishing.
        if (isFinishing()) return;
        if (loadDialog == null) {
            loadDialog = new Dialog(this);
            loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadDialog.setContentView(new ProgressBar(this));
            loadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadDialog.setCanceledOnTouchOutside(false);
        }
        // Calling show while the dialog is visible does nothing, so overlapping tasks share one
        // dialog, and the first success or failure hides it for all of them.
        if (!loadDialog.isShowing()) loadDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void hideLoad() {
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
    }

    @Override
    public void onTaskStart(Disposable disposable) {
        showLoad();
    }

    @Override
    public void onTaskSuccess() {
        hideLoad();
    }

    @Override
    public void onTaskFail(Throwable throwable, int code, String errorMessage) {
        hideLoad();
        ToastUtils.getInstance().show(errorMessage);
    }
}
