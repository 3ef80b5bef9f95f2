package com.fy.yft;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.widget.EditText;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.yft.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests: the backend replacement on a localhost port, the app pointed at it through its URL settings,
 * and the few steps a user takes on a screen (find a text, click it, wait for the server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("yft.baseUrl", server.baseUrl());
        System.setProperty("yft.uploadUrl", server.uploadUrl());
        System.setProperty("yft.shopMapUrl", server.baseUrl());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The root of what the user sees now: the top dialog if one shows (not a loading spinner), else the activity. */
    public static View screen(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && !texts(d.getWindow().getDecorView()).isEmpty()) return d.getWindow().getDecorView();
        return a.getWindow().getDecorView();
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The visible view whose text is exactly the given one. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void click(Activity a, String text) {
        clickIn(screen(a), text);
    }

    public static void clickIn(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Saves what the screen shows as a PNG under target/. */
    public static File png(View v, String name) throws Exception {
        int w = 1080, h = 1920;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        v.draw(c);
        File f = new File("target/" + name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** Types into the EditText with the given id on the activity's screen. */
    public static void type(Activity a, int id, String text) {
        typeInto(screen(a), id, text);
    }

    public static void typeInto(View root, int id, String text) {
        EditText e = root.findViewById(id);
        e.requestFocus();
        e.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs in as a user would after the privacy dialog: the login screen, 手机号登录, the phone number, 下一步, then the
     * SMS code the backend printed. Returns the started home screen (MainActivity, or the Flutter home for 经服).
     */
    public static Activity login(String phone) {
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        clickIn(root, "手机号登录");
        typeInto(root, R.id.edt_input, phone);
        root.findViewById(R.id.tv_next).performClick();
        waitFor(() -> server.smsCode(phone) != null && root.findViewById(R.id.phone_code).getVisibility() == View.VISIBLE);
        typeInto(root, R.id.et_code, server.smsCode(phone));
        Intent next;
        try {
            next = startedIntent(login);
        } catch (AssertionError e) {
            throw new AssertionError("login " + phone + " opened nothing; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " screen: " + texts(root));
        }
        try {
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            return home;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started (intents that name no activity, such as permission requests, skipped). */
    public static Intent startedIntent(Activity from) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null);
        return i[0];
    }

    /**
     * Each test is a new process for the app: the EventBus, ARouter and account statics that earlier tests left
     * behind (subscribers, sticky events, the first test's Application, the cached user and role) are dropped.
     */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        com.fy.yft.utils.helper.AccountHelper.mUserInfor = null;
        f = com.fy.yft.utils.helper.AccountHelper.class.getDeclaredField("role");
        f.setAccessible(true);
        f.set(null, -1);
    }

    /** Lets the server calls a test started finish inside it, so their answers reach no later test. */
    @After
    public void settle() throws Exception {
        awaitCalls();
    }

    /** Waits until no server call of the app is running. */
    public static void awaitCalls() throws Exception {
        java.lang.reflect.Field f = com.fy.companylibrary.net.CompanyClient.class.getDeclaredField("builder");
        f.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient.Builder) f.get(com.fy.companylibrary.net.CompanyClient.getInstance())).build().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
    }
}
