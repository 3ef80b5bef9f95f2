/*
 * Drives the app's login flows end to end under Robolectric against the test backend held in
 * `server`: the start screen's stored-cookie check, SMS-code login, registration with avatar and
 * invite code, logout, account closing, and the request headers and cookie sent. The static
 * helpers build on one another. `open` registers each activity so `leave` can stop it. `dialog`
 * and `scr` pick what is on top. `tap` and `put` act on it. `toCode`, `signIn` and `toInfoPage`
 * chain these into the login screens. The tests share backend data through `user` and stored
 * preferences through `pref`.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.yft.AppTestBase;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.ui.activity.LaunchActivity;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.utils.helper.AccountHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Start and auto-login, SMS login, registration, logout / close account, headers and session cookie.
 * The static helpers are shared with UpdatePushTest.
 */
public class LoginTest extends AppTestBase {

    /** Activities the tests started, so that all of them can stop when the user leaves the app. */
    private static final List<ActivityController<? extends Activity>> RUNNING = new ArrayList<>();

    /**
     * Builds the activity and runs it through its setup lifecycle, then records the controller in
     * the static RUNNING list so that `leave` can later pause and stop it.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        RUNNING.add(c);
        return c.get();
    }

    /** The user leaves the app (home button): every activity started so far stops. */
    static void leave() {
        // RUNNING is static, so it can still hold controllers from earlier tests. Only activities
        // whose application is the current one are paused and stopped.
        for (ActivityController<? extends Activity> c : RUNNING) {
            if (c.get().getApplication() == RuntimeEnvironment.getApplication()) c.pause().stop();
        }
        // The list is emptied after each leave, so a second call stops nothing that is already
        // stopped.
        RUNNING.clear();
    }

    /** Waits for the next activity the app starts, skipping earlier ones still queued. */
    static Intent next(Activity a, Class<?> cls) {
        // A one-element array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] i = new Intent[1];
        // Each poll takes one intent off the shadow's queue, so intents started earlier for other
        // classes are consumed and skipped until one for `cls` appears.
        waitFor(() -> (i[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent() != null && i[0].getComponent().getClassName().equals(cls.getName()));
        return i[0];
    }

    /** Whether the app has started the activity (drains what it started so far). */
    static boolean started(Activity a, Class<?> cls) {
        boolean found = false;
        // Consumes every queued start, so a second call only sees activities started after the
        // first one.
        for (Intent i; (i = Shadows.shadowOf(a).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        }
        return found;
    }

    static JsonObject user(String phone) {
        // Returns the first user with this mobile that has no `closed` property, so closed
        // accounts count as absent. If there is no match it returns null.
        for (var e : server.data().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("mobile").getAsString().equals(phone) && !u.has("closed")) return u;
        }
        return null;
    }

    static String pref(String key) {
        return SharedPreferencesUtils.getInstance().getString(key);
    }

    /** The top dialog this activity shows, or null (dialogs of other activities left open are not on it). */
    static Dialog dialog(Activity a) {
        // Walks the shown dialogs from newest to oldest, so the dialog opened last for this
        // activity wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            // A dialog's context may wrap the activity in one or more ContextWrapper layers. The
            // loop unwraps them and stops at the activity itself, which is also a ContextWrapper.
            Context c = shown.get(k).getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && shown.get(k).isShowing()) return shown.get(k);
        }
        return null;
    }

    /** What the user sees on this activity: its top dialog, else its window. */
    static View scr(Activity a) {
        Dialog d = dialog(a);
        // Falls back to the activity's window when no dialog of its own is showing.
        return d != null ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
    }

    /** Waits until the text shows (past any loading dialog), then taps it. */
    static void tap(Activity a, String text) {
        // Polls until the text appears, so a loading dialog on top does not make the lookup fail.
        waitFor(() -> findText(scr(a), text) != null);
        View v = findText(scr(a), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted to the main looper before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    static View view(Activity a, int id) {
        return scr(a).findViewById(id);
    }

    static void put(Activity a, int id, String text) {
        // Waits for the field, since it may belong to a dialog or layout that is not shown yet.
        waitFor(() -> view(a, id) != null);
        EditText e = (EditText) view(a, id);
        // Focuses the field before setting the text, as a user typing into it would.
        e.requestFocus();
        e.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The login screen up to the code entry: 手机号登录, the phone, 下一步. */
    static Activity toCode(String phone) {
        // Sets the `isHasShowPolicy` preference before the activity starts, as every login path in
        // this file does.
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity login = open(LoginActivity.class, null);
        tap(login, "手机号登录");
        put(login, R.id.edt_input, phone);
        // The tap goes straight to the view's performClick, unlike `tap`, which searches for
        // visible text.
        view(login, R.id.tv_next).performClick();
        // Waits for both the backend to hold a code for this phone and the code field to be
        // visible. The next step reads that code back from the backend.
        waitFor(() -> server.smsCode(phone) != null && view(login, R.id.phone_code) != null && view(login, R.id.phone_code).getVisibility() == View.VISIBLE);
        return login;
    }

    /** Logs in with the code the backend printed and starts the home screen the app opens. */
    static Activity signIn(String phone) throws Exception {
        Activity login = toCode(phone);
        put(login, R.id.et_code, server.smsCode(phone));
        Intent[] i = new Intent[1];
        // Skips starts of LoginActivity itself and waits for the first other screen, which is the
        // home for the user's role.
        waitFor(() -> (i[0] = Shadows.shadowOf(login).getNextStartedActivity()) != null && i[0].getComponent() != null
                && !i[0].getComponent().getClassName().equals(LoginActivity.class.getName()));
        // The home class is taken from the intent, because it depends on the role (MainActivity or
        // NewHouseMainActivity in the first test). Opening it through `open` registers it for
        // `leave`.
        return open(Class.forName(i[0].getComponent().getClassName()).asSubclass(Activity.class), i[0]);
    }

    /** For a number the backend has no account for the code leads to the info page. */
    static Activity toInfoPage(String phone) {
        Activity login = toCode(phone);
        put(login, R.id.et_code, server.smsCode(phone));
        // An `edt_invite` field appearing marks the info page that a phone with no account is sent
        // to.
        waitFor(() -> view(login, R.id.edt_invite) != null);
        return login;
    }

    static String newPhone() {
        // Microseconds modulo 10^8 are padded to eight digits after "139". For example,
        // 1234567890123 µs gives 67890123, so the phone is "13967890123".
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** The start screen, noting the thread that closes it. */
    public static class Launch extends LaunchActivity {
        /**
         * Volatile because `finish` may run on a thread other than the test's. The test reads the
         * field after `isFinishing` becomes true.
         */
        volatile Thread closedOn;

        @Override
        public void finish() {
            closedOn = Thread.currentThread();
            super.finish();
        }
    }

    @Test
    public void storedCookieOpensTheHomeOfTheRole() throws Exception {
        // Each case pairs a phone with the home class its role should open.
        String[][] cases = {{"13800000001", MainActivity.class.getName()}, {"13800000008", NewHouseMainActivity.class.getName()}};
        for (String[] c : cases) {
            signIn(c[0]);
            assertTrue(pref(Param.Cookie).startsWith("yft_session="));
            // Clears the cached user, so the user checked at the end must come back through the
            // start screen's own lookup with the stored cookie.
            AccountHelper.mUserInfor = null;
            awaitCalls(); // a screen that the login's own answers start is not taken for the one the start screen opens
            ShadowLooper.idleMainLooper();
            while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
            Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
            waitFor(launch::isFinishing); // the start screen closes as it opens the home, so a late start left by the login is not taken for it
            assertSame(Looper.getMainLooper().getThread(), launch.closedOn); // not on the thread of the two-second delay
            assertTrue(started(launch, Class.forName(c[1])));
            assertEquals(c[0], AccountHelper.getUserInfo().getMobile());
        }
    }

    @Test
    public void cookieTheServerNoLongerKnowsLeadsToLogin() {
        // A stored cookie the backend does not recognise; the start screen must fall back to the
        // login screen.
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        SharedPreferencesUtils.getInstance().putString(Param.Cookie, "yft_session=gone");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next(launch, LoginActivity.class);
    }

    @Test
    public void smsLoginOpensTheHomeAndSendsTheEquipmentCode() throws Exception {
        Activity home = signIn("13800000005");
        assertEquals(MainActivity.class, home.getClass());
        String unique = pref(Param.UNIQUE_ID);
        // The stored equipment code must start with "Q" and must match what the backend saved for
        // this user on login.
        assertTrue(unique, unique.startsWith("Q"));
        assertEquals(unique, user("13800000005").get("equipment_code").getAsString());
        assertEquals("店长", AccountHelper.getUserInfo().getIdentity());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServerMessage() {
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(first, "手机号登录");
        // Ten digits is one short of a phone number, so 下一步 must stay disabled.
        put(first, R.id.edt_input, "1380000000");
        assertFalse(view(first, R.id.tv_next).isEnabled());
        Activity login = toCode("13800000006");
        android.widget.TextView again = (android.widget.TextView) view(login, R.id.tv_again);
        // Right after a code is requested, the resend button is disabled and shows a countdown
        // such as "重新获取 59s".
        assertFalse(again.isEnabled());
        assertTrue(again.getText().toString(), again.getText().toString().matches("重新获取 \\d+s"));
        // Picks a code that surely differs from the real one: "1111" if the backend issued "0000",
        // else "0000".
        String wrong = server.smsCode("13800000006").equals("0000") ? "1111" : "0000";
        put(login, R.id.et_code, wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(started(login, MainActivity.class));
        assertNull(AccountHelper.getUserInfo());
    }

    @Test
    public void registerWithAvatarAndInviteCode() throws Exception {
        String phone = newPhone();
        Activity login = toInfoPage(phone);
        assertFalse(view(login, R.id.tv_next).isEnabled());
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage permission in advance, so the avatar picker opens without a permission
        // prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view(login, R.id.img_head).performClick();
        waitFor(() -> Shadows.shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow pop = Shadows.shadowOf(app).getLatestPopupWindow();
        View gallery = findText(pop.getContentView(), "从相册选择");
        while (!gallery.isClickable()) gallery = (View) gallery.getParent();
        gallery.performClick();
        // Takes the picker request that the gallery choice started for a result, so its intent can
        // be answered below.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(login).getNextStartedActivityForResult();
        File img = File.createTempFile("head", ".png");
        // Writes a few bytes as the avatar file's content.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        // Delivers the picker result with the chosen media list under
        // PictureConfig.EXTRA_RESULT_SELECTION, as the picker would.
        Shadows.shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Waits for the upload's progress view to leave the visible state, then expects no error
        // label.
        waitFor(() -> view(login, R.id.progress) != null && view(login, R.id.progress).getVisibility() != View.VISIBLE);
        assertNotEquals(View.VISIBLE, view(login, R.id.tv_err).getVisibility());

        put(login, R.id.edt_input, "新 同事");
        put(login, R.id.edt_invite, "MD2003");
        tap(login, "下一步");
        next(login, MainActivity.class);
        JsonObject u = user(phone);
        // The name was typed as "新 同事"; the backend holds it without the space.
        assertEquals("新同事", u.get("user_name").getAsString());
        assertEquals("经纪人", u.get("identity").getAsString());
        // The avatar URL must point at the backend's `files/` path, which proves the upload
        // reached the server.
        assertTrue(u.get("avatarUrl").getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals(pref(Param.UNIQUE_ID), u.get("equipment_code").getAsString());
        assertEquals(phone, AccountHelper.getUserInfo().getMobile());
    }

    @Test
    public void badInviteCodeIsRefusedAndNothingIsCreated() {
        String phone = newPhone();
        Activity login = toInfoPage(phone);
        put(login, R.id.edt_input, "路人");
        put(login, R.id.edt_invite, "NOPE99");
        tap(login, "下一步");
        waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user(phone));
        assertFalse(started(login, MainActivity.class));
    }

    @Test
    public void logOutAndCloseAccountFromMine() throws Exception {
        Activity home = signIn("13800000002");
        tap(home, "我的");
        tap(home, "退出登录");
        tap(home, "确定");
        Intent hint = next(home, LoginActivity.class);
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, so no screen of the session
        // stays behind it.
        assertTrue((hint.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(AccountHelper.getUserInfo());
        // After logout, the stored cookie reads as an empty string.
        assertEquals("", pref(Param.Cookie));

        String phone = newPhone();
        Activity login = toInfoPage(phone);
        put(login, R.id.edt_input, "临时");
        tap(login, "下一步");
        Intent main = next(login, MainActivity.class);
        // The new user's home is built from the intent directly. It is not added to RUNNING.
        Activity mine = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        tap(mine, "我的");
        tap(mine, "注销账号");
        tap(mine, "确定");
        next(mine, LoginActivity.class);
        // A closed account must no longer be found as an open user for this phone.
        assertNull(user(phone));
        assertNull(AccountHelper.getUserInfo());
    }

    @Test
    public void sessionGoneOnTheServerLogsOut() throws Exception {
        Activity home = signIn("13800000006");
        // Replaces the cookie of a live session. The next request from 我的 must then send the user
        // to login.
        SharedPreferencesUtils.getInstance().putString(Param.Cookie, "yft_session=gone");
        tap(home, "我的");
        next(home, LoginActivity.class);
        assertNull(AccountHelper.getUserInfo());
    }

    /**
     * Holds one row per request: path, the three device headers, the request Cookie, and the
     * response Set-Cookie. It is copy-on-write because OkHttp threads add rows while the test
     * iterates.
     */
    private static final List<String[]> SENT = new CopyOnWriteArrayList<>();

    @Test
    public void requestsCarryDeviceHeadersAndTheLoginCookie() throws Exception {
        SENT.clear();
        CompanyClient.getInstance().addInterceptor(chain -> {
            // The request proceeds first, so the response's Set-Cookie can be stored next to the
            // request headers.
            okhttp3.Response r = chain.proceed(chain.request());
            okhttp3.Request q = chain.request();
            SENT.add(new String[]{q.url().encodedPath(), q.header("YouFangTong-App-Device"), q.header("YouFangTong-App-Version"),
                    q.header("YouFangTong-Device-Name"), q.header("Cookie"), r.header("Set-Cookie")});
            return r;
        });
        Activity home = signIn("13800000008");
        String cookie = null;
        // Every request recorded during login must carry the device, version and brand headers.
        // The path is used as the assertion message.
        for (String[] s : SENT) {
            assertEquals(s[0], "ANDROID", s[1]);
            assertEquals(s[0], "1.0", s[2]);
            assertEquals(s[0], android.os.Build.BRAND, s[3]);
            // Keeps only the name=value part of the Set-Cookie. For example, "yft_session=abc;
            // Path=/" becomes "yft_session=abc".
            if (s[0].endsWith("/CheckMobileHasAccount")) cookie = s[5].split(";")[0];
        }
        assertNotNull(cookie);
        assertEquals(cookie, pref(Param.Cookie));
        // Copied to an effectively final local so the lambda below can use it.
        String token = cookie;
        // The device-token update may be sent after login has returned, so the test polls until it
        // appears with the login cookie.
        waitFor(() -> SENT.stream().anyMatch(s -> s[0].endsWith("/UpdateUserDeviceToken") && token.equals(s[4])));
        // The home screen's `route` extra is JSON, and its content.accessToken must equal the
        // session cookie.
        JsonObject route = JsonParser.parseString(home.getIntent().getStringExtra("route")).getAsJsonObject();
        assertEquals(cookie, route.getAsJsonObject("content").get("accessToken").getAsString());
    }
}
