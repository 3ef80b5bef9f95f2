/*
 * Drives the app's startup, home and push screens under Robolectric against the test server's data
 * to check update offers, the migration prompt and push handling. Tests edit the server's shared
 * version object or a user record. keepSeed saves the seeded version object the first time it
 * runs, and restoreSeed puts a fresh copy back and drops the migration flag after every test, so
 * no test sees another's edits. Tests build activities in the order the app would start them, take
 * each started intent with next or nextIntent, and use settle to let real time pass when checking
 * that something does not appear.
 */
package com.fy.yft.jobs;

import static com.fy.yft.jobs.LoginTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.AppTestBase;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.ui.activity.AppHouseDetailActivity;
import com.fy.yft.ui.activity.LaunchActivity;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.activity.PushActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.widget.VersionsDialog;
import com.fy.yft.ui.widget.YLupDataDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** App update, YL migration prompt, push (with analytics set up on consent). */
public class UpdatePushTest extends AppTestBase {
    /**
     * Static so it outlives the per-test instances: it is captured once, before any test has
     * changed the server, and only read after that.
     */
    private static JsonObject seedVersion;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void keepSeed() {
        // Deep-copied because offer edits the server's object in place, so a kept reference would
        // end up holding the edited values.
        if (seedVersion == null) seedVersion = server.data().getAsJsonObject("version").deepCopy();
    }

    @After
    public void restoreSeed() {
        // A new copy each time, so the next test's edits never reach seedVersion itself.
        server.data().add("version", seedVersion.deepCopy());
        // The migration test sets mf_status on this user; removing it keeps that flag out of later
        // tests.
        user("13800000012").remove("mf_status");
    }

    /**
     * Sets the newest and the lowest supported version the server reports. With offer("9.9",
     * "1.0") back dismisses the dialog; with offer("9.9", "9.0") the dialog stays on back.
     */
    private static void offer(String max, String min) {
        server.data().getAsJsonObject("version").addProperty("max_version", max);
        server.data().getAsJsonObject("version").addProperty("min_version", min);
    }

    /** Waits for an activity the app starts that matches. */
    private static Intent nextIntent(Activity a, java.util.function.Predicate<Intent> p) {
        // A one-element array lets the lambda hand the matched intent out.
        Intent[] i = new Intent[1];
        // Each poll takes one intent off the started list, so intents that fail p are dropped for
        // good; the wait ends at the first match.
        waitFor(() -> (i[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null && p.test(i[0]));
        return i[0];
    }

    /**
     * Lets the app run for a while (to see that something does not happen), then lets the server calls its screens
     * started finish (as AppTestBase.settle) and their answers reach the screens (the loading spinner gone).
     */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // Real clock time rather than looper idling lets the app's own delayed work happen;
        // settle(0) ends as soon as the clock moves past the start.
        waitFor(() -> System.currentTimeMillis() > end);
        settle();
        // The extra 300 ms gives the answers collected by settle() time to reach the screens.
        long after = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > after);
    }

    @Test
    public void updateOfferedOnStartHoldsTheHomeUntilDismissedAndIsRemembered() throws Exception {
        signIn("13800000004");
        offer("9.9", "1.0");
        leave();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> findText(scr(launch), "V9.9") != null);
        assertTrue(texts(scr(launch)).contains("修复已知问题"));
        // Three seconds with the dialog open and no MainActivity started shows that the home waits
        // on the dialog.
        settle(3000);
        assertFalse(started(launch, MainActivity.class));
        // Back closes this non-forced dialog, and the launch then goes on to MainActivity.
        dialog(launch).onBackPressed();
        Intent main = next(launch, MainActivity.class);
        // The offered version is stored on dismissal, and a MainActivity built from the same
        // intent shows no update dialog within 1.5 s.
        assertEquals("9.9", pref(Param.CUR_VERSION_DIALOG));
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle(1500);
        assertNull(dialog(home));
    }

    @Test
    public void manualCheckSaysUpToDateThenForcesAndDownloadsTheUpdate() throws Exception {
        Activity home = signIn("13800000001");
        tap(home, "我的");
        tap(home, "版本更新");
        waitFor(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Fetches the package the server serves, so the saved file and the progress bar can be
        // checked byte for byte.
        String url = server.data().getAsJsonObject("version").get("download_url2").getAsString(); // the seeded package
        byte[] apk = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        offer("9.9", "9.0");
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(home, "版本更新");
        waitFor(() -> dialog(home) instanceof VersionsDialog);
        Dialog update = dialog(home);
        // With min_version 9.0 the update is forced: back leaves the dialog showing.
        update.onBackPressed();
        assertTrue(update.isShowing());
        view(home, R.id.positive).performClick();
        waitFor(() -> "立即安装".equals(((android.widget.TextView) view(home, R.id.positive)).getText().toString()));
        android.widget.ProgressBar progress = (android.widget.ProgressBar) view(home, R.id.pb_update_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Progress is counted in bytes: when the download completes, max and progress both equal
        // the package length.
        assertEquals(apk.length, progress.getMax());
        assertEquals(apk.length, progress.getProgress());
        File file = new File(app.getExternalFilesDir("apk"), "youfangtong.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The install step starts an activity whose intent carries the APK MIME type; other
        // started intents are skipped.
        nextIntent(home, i -> "application/vnd.android.package-archive".equals(i.getType()));
        // Dismissed by hand because back cannot close a forced dialog.
        update.dismiss();
    }

    @Test
    public void migrationPromptForcedWhenExpiredAndOncePerDayOtherwise() throws Exception {
        // Set before signIn, so the home's first check already sees the forced value.
        user("13800000012").addProperty("mf_status", "1");
        Activity home = signIn("13800000012");
        waitFor(() -> dialog(home) instanceof YLupDataDialog);
        // The forced prompt hides its close button and stays on back.
        assertNotEquals(View.VISIBLE, view(home, R.id.img_close).getVisibility());
        dialog(home).onBackPressed();
        assertTrue(dialog(home) instanceof YLupDataDialog);
        view(home, R.id.positive).performClick();
        nextIntent(home, i -> Intent.ACTION_VIEW.equals(i.getAction()));

        // With mf_status 0 the prompt can be closed, and closing stores a time under YL_ONE_DAY.
        user("13800000012").addProperty("mf_status", "0");
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dialog(again) instanceof YLupDataDialog);
        view(again, R.id.img_close).performClick();
        settle(0);
        assertNull(dialog(again));
        assertFalse(pref("YL_ONE_DAY").isEmpty());
        Activity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1500);
        assertNull(dialog(third));

        // a day counts from midnight: shown last just before it, the prompt comes again
        java.util.Calendar lastNight = java.util.Calendar.getInstance();
        // Yesterday at 23:59, keeping the current seconds and milliseconds, so the stored time
        // falls in the last minute before today's midnight.
        lastNight.add(java.util.Calendar.DAY_OF_MONTH, -1);
        lastNight.set(java.util.Calendar.HOUR_OF_DAY, 23);
        lastNight.set(java.util.Calendar.MINUTE, 59);
        // Stored as the decimal string of epoch milliseconds under the same key that closing the
        // prompt writes.
        SharedPreferencesUtils.getInstance().putString("YL_ONE_DAY", "" + lastNight.getTimeInMillis());
        Activity nextDay = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dialog(nextDay) instanceof YLupDataDialog);
    }

    /** Agreeing to the policy starts push and analytics; the token goes up at login; a push opens its project. */
    @Test
    public void pushTokenIsUploadedAndANotificationOpensItsProject() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Agreeing records isHasShowPolicy and starts push registration, whose token lands in the
        // UMENGTOKEN preference.
        tap(launch, "同意");
        assertTrue(SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy"));
        waitFor(() -> !pref(Param.UMENGTOKEN).isEmpty());
        next(launch, LoginActivity.class);
        // Read before sign-in so the server's device_token can be compared with the token the
        // device got.
        String token = pref(Param.UMENGTOKEN);
        Activity home = signIn("13800000011");
        waitFor(() -> user("13800000011").has("device_token") && token.equals(user("13800000011").get("device_token").getAsString()));

        UMessage msg = new UMessage();
        msg.title = "新盘上线";
        msg.text = "滨江花园开盘";
        // custom carries a JSON object whose data names the message type and the project id the
        // click should open.
        msg.custom = "{\"data\":{\"messageType\":\"projectDetail\",\"id\":\"1001\"}}";
        PushAgent.getInstance(app).dispatchMessage(msg);
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新盘上线", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent and idling the main looper runs the app's click handling,
        // which starts the detail screen.
        shown.get(0).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent open = next(home, AppHouseDetailActivity.class);
        assertEquals("1001", open.getStringExtra("TRAN"));
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity project = Robolectric.buildActivity(AppHouseDetailActivity.class, open).setup().get();
        waitFor(() -> texts(scr(project)).contains("65000"));
    }

    /** A vendor-channel click: PushActivity gets the message body and hands it on; what the app starts then. */
    private Intent vendorClick(String type, String id) throws Exception {
        awaitCalls(); // the answers to the home's own calls start nothing after the drain below
        // Idling lets pending main-thread work post its starts; the loop then empties the
        // application's started list, so the intent returned below comes from PushActivity.
        ShadowLooper.idleMainLooper();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        // custom is itself a JSON string inside the body, hence the double escaping; for
        // ("storeDetail", "MD2001") the body is
        // {"custom":"{\"data\":{\"messageType\":\"storeDetail\",\"id\":\"MD2001\"}}"}.
        String body = "{\"custom\":\"{\\\"data\\\":{\\\"messageType\\\":\\\"" + type + "\\\",\\\"id\\\":\\\"" + id + "\\\"}}\"}";
        Activity push = Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("body", body)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(push.isFinishing());
        // null when the click started nothing.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void vendorClickOpensTheReportForFieldStaffOnly() throws Exception {
        signIn("13800000006");
        // For this user the click may start nothing or another screen, but never
        // NewHouseMainActivity.
        Intent other = vendorClick("jfReportDetail", "5004");
        assertTrue(other == null || !other.getComponent().getClassName().equals(NewHouseMainActivity.class.getName()));

        signIn("13800000008");
        Intent report = vendorClick("jfReportDetail", "5004");
        // For the second user the route extra is JSON naming the page in routeType and its
        // arguments in content.
        JsonObject route = JsonParser.parseString(report.getStringExtra("route")).getAsJsonObject();
        assertEquals("/reportFollowDetailPage", route.get("routeType").getAsString());
        assertEquals("5004", route.getAsJsonObject("content").get("reportId").getAsString());
        // A storeDetail click passes its id on as content.shopId.
        Intent store = vendorClick("storeDetail", "MD2001");
        JsonObject shop = JsonParser.parseString(store.getStringExtra("route")).getAsJsonObject();
        assertEquals("MD2001", shop.getAsJsonObject("content").get("shopId").getAsString());
    }
}
