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
import com.fy.yft.ui.activity.AppSearchActivity;
import com.fy.yft.ui.activity.DemoActivity;
import com.fy.yft.ui.activity.LaunchActivity;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.activity.PushActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.widget.MBaseWebView;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** J67 app update, J68 YL migration prompt, J69 push (with J70 analytics set up on consent), J72 leftovers. */
public class UpdatePushTest extends AppTestBase {
    private static JsonObject seedVersion;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void keepSeed() {
        if (seedVersion == null) seedVersion = server.data().getAsJsonObject("version").deepCopy();
    }

    @After
    public void restoreSeed() {
        server.data().add("version", seedVersion.deepCopy());
        user("13800000012").remove("mf_status");
    }

    private static void offer(String max, String min) {
        server.data().getAsJsonObject("version").addProperty("max_version", max);
        server.data().getAsJsonObject("version").addProperty("min_version", min);
    }

    /** Waits for an activity the app starts that matches. */
    private static Intent nextIntent(Activity a, java.util.function.Predicate<Intent> p) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null && p.test(i[0]));
        return i[0];
    }

    /** Lets the app run for a while (to see that something does not happen). */
    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void j67UpdateOfferedOnStartHoldsTheHomeUntilDismissedAndIsRemembered() throws Exception {
        signIn("13800000004");
        offer("9.9", "1.0");
        leave();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> findText(scr(launch), "V9.9") != null);
        assertTrue(texts(scr(launch)).contains("修复已知问题"));
        settle(3000);
        assertFalse(started(launch, MainActivity.class));
        dialog(launch).onBackPressed();
        Intent main = next(launch, MainActivity.class);
        assertEquals("9.9", pref(Param.CUR_VERSION_DIALOG));
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle(1500);
        assertNull(dialog(home));
    }

    @Test
    public void j67ManualCheckSaysUpToDateThenForcesAndDownloadsTheUpdate() throws Exception {
        Activity home = signIn("13800000001");
        tap(home, "我的");
        tap(home, "版本更新");
        waitFor(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));

        byte[] apk = "PK-new-version".getBytes();
        RequestBody part = RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apk);
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "yft.apk", part).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.uploadUrl()).post(form).build()).execute().body().string();
        String url = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("TData").get("picUrl_500").getAsString();
        offer("9.9", "9.0");
        server.data().getAsJsonObject("version").addProperty("download_url2", url);
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(home, "版本更新");
        waitFor(() -> dialog(home) instanceof VersionsDialog);
        Dialog update = dialog(home);
        update.onBackPressed();
        assertTrue(update.isShowing());
        view(home, R.id.positive).performClick();
        waitFor(() -> "立即安装".equals(((android.widget.TextView) view(home, R.id.positive)).getText().toString()));
        android.widget.ProgressBar progress = (android.widget.ProgressBar) view(home, R.id.pb_update_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(apk.length, progress.getMax());
        assertEquals(apk.length, progress.getProgress());
        File file = new File(app.getExternalFilesDir("apk"), "youfangtong.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        nextIntent(home, i -> "application/vnd.android.package-archive".equals(i.getType()));
        update.dismiss();
    }

    @Test
    public void j68MigrationPromptForcedWhenExpiredAndOncePerDayOtherwise() throws Exception {
        user("13800000012").addProperty("mf_status", "1");
        Activity home = signIn("13800000012");
        waitFor(() -> dialog(home) instanceof YLupDataDialog);
        assertNotEquals(View.VISIBLE, view(home, R.id.img_close).getVisibility());
        dialog(home).onBackPressed();
        assertTrue(dialog(home) instanceof YLupDataDialog);
        view(home, R.id.positive).performClick();
        nextIntent(home, i -> Intent.ACTION_VIEW.equals(i.getAction()));

        user("13800000012").addProperty("mf_status", "0");
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dialog(again) instanceof YLupDataDialog);
        view(again, R.id.img_close).performClick();
        waitFor(() -> dialog(again) == null); // the home's own loading dialog may still be up under it
        assertFalse(pref("YL_ONE_DAY").isEmpty());
        Activity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1500);
        assertNull(dialog(third));
    }

    /** J69 with J70: agreeing to the policy starts push and analytics; the token goes up at login; a push opens its project. */
    @Test
    public void j69PushTokenIsUploadedAndANotificationOpensItsProject() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        tap(launch, "同意");
        assertTrue(SharedPreferencesUtils.getInstance().getBoolean("isHasShowPolicy"));
        waitFor(() -> !pref(Param.UMENGTOKEN).isEmpty());
        next(launch, LoginActivity.class);
        String token = pref(Param.UMENGTOKEN);
        Activity home = signIn("13800000011");
        waitFor(() -> user("13800000011").has("device_token") && token.equals(user("13800000011").get("device_token").getAsString()));

        UMessage msg = new UMessage();
        msg.title = "新盘上线";
        msg.text = "滨江花园开盘";
        msg.custom = "{\"data\":{\"messageType\":\"projectDetail\",\"id\":\"1001\"}}";
        PushAgent.getInstance(app).dispatchMessage(msg);
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新盘上线", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        shown.get(0).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent open = next(home, AppHouseDetailActivity.class);
        assertEquals("1001", open.getStringExtra("TRAN"));
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity project = Robolectric.buildActivity(AppHouseDetailActivity.class, open).setup().get();
        waitFor(() -> texts(scr(project)).contains("65000"));
    }

    /** A vendor-channel click: PushActivity gets the message body and hands it on; what the app starts then. */
    private Intent vendorClick(String type, String id) {
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        String body = "{\"custom\":\"{\\\"data\\\":{\\\"messageType\\\":\\\"" + type + "\\\",\\\"id\\\":\\\"" + id + "\\\"}}\"}";
        Activity push = Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("body", body)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(push.isFinishing());
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void j69VendorClickOpensTheReportForFieldStaffOnly() throws Exception {
        signIn("13800000006");
        Intent other = vendorClick("jfReportDetail", "5004");
        assertTrue(other == null || !other.getComponent().getClassName().equals(NewHouseMainActivity.class.getName()));

        signIn("13800000008");
        Intent report = vendorClick("jfReportDetail", "5004");
        JsonObject route = JsonParser.parseString(report.getStringExtra("route")).getAsJsonObject();
        assertEquals("/reportFollowDetailPage", route.get("routeType").getAsString());
        assertEquals("5004", route.getAsJsonObject("content").get("reportId").getAsString());
        Intent store = vendorClick("storeDetail", "MD2001");
        JsonObject shop = JsonParser.parseString(store.getStringExtra("route")).getAsJsonObject();
        assertEquals("MD2001", shop.getAsJsonObject("content").get("shopId").getAsString());
    }

    @Test
    public void j72LeftoversBuildAndDraw() throws Exception {
        Activity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        for (int id : new int[]{R.id.line, R.id.funnel, R.id.pie}) assertNotNull(demo.findViewById(id));
        png(demo.getWindow().getDecorView(), "demo-charts");
        Activity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        assertFalse(search.isFinishing());
        MBaseWebView web = new MBaseWebView(demo, null);
        web.initSetting();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "pdf/1001.pdf");
        assertEquals(server.baseUrl() + "pdf/1001.pdf", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
