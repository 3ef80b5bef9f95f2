/*
 * Robolectric tests drive the Flutter-based home of a 经服 account from the native side. Dart method
 * calls are injected with invokeFromDart on the home's FlutterEngine. The native screens,
 * permission requests, photo pickers and uploads those calls trigger are checked against intents,
 * screen texts and the shared test server's data. start takes each test from the launcher through
 * login with all permissions granted. The store-visit tests build the started entry or sign-out
 * screen from the intent the home launched and return its result to the home by hand. The photo
 * tests feed the picker's result callback directly and clear its tap guard between taps.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.NewPreviewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.client.FlutterEngineClient;
import com.fy.yft.ui.newhouse.flutter.platform.ViewFlutterPlugin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The 经服 Flutter home and what the Flutter side starts through it: store-visit sign-in/out, voice,
 * photos and PDF files. The Dart side is played through the Flutter stand-in's DartExecutor.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlutterTest extends AppTestBase {

    /** Answers Flutter gets back on a call. */
    private static class Answer implements MethodChannel.Result {
        /**
         * value holds the success payload or an "error code msg" string; answered tells a call
         * that got no answer yet from one answered with null or notImplemented.
         */
        Object value;
        boolean answered;

        public void success(Object result) { value = result; answered = true; }

        public void error(String code, String msg, Object details) { value = "error " + code + " " + msg; answered = true; }

        /**
         * notImplemented leaves value null; only answered records that it came.
         */
        public void notImplemented() { answered = true; }
    }

    /** Flutter calls the app on "flutter_native"; returns the answer holder. */
    private static Answer call(Activity home, String method, Object... kv) {
        Map<String, Object> args = new HashMap<>();
        // The arguments come as alternating key and value; for example,
        // "cityNo","0901","cityName","上海" gives a two-entry map. An odd count throws on the last
        // key.
        for (int i = 0; i < kv.length; i += 2) args.put((String) kv[i], kv[i + 1]);
        Answer a = new Answer();
        ((NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart("flutter_native", method, args, a);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * From the launcher (privacy dialog: 同意 starts the share, map and speech SDKs) through the login screens as 经服, to
     * the Flutter home; the user allows what the screens ask for (location, phone state, camera, microphone, storage).
     */
    private static Activity start() {
        // Granting these up front keeps the launcher, login and home from stopping on permission
        // requests.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the device has its shared storage
        Activity launch = org.robolectric.Robolectric.buildActivity(com.fy.yft.ui.activity.LaunchActivity.class).setup().get();
        // Agreeing in the privacy dialog must start the login screen; login then signs in the 经服
        // account and returns the home.
        click(launch, "同意");
        assertEquals("LoginActivity", target(Shadows.shadowOf(launch).getNextStartedActivity()));
        return login("13800000008");
    }

    /**
     * Checks the activity's own started list first, then the application's, for screens started
     * through the application context; each call consumes the intent it returns.
     */
    private static Intent next(Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        if (i == null) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    private static String target(Intent i) {
        // Keeps only the simple class name: the greedy .*\. removes everything up to the last dot,
        // so ".ui.activity.LoginActivity" gives "LoginActivity".
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void flutterHomeReachesNativeScreens() {
        Activity home = start();
        assertTrue(home instanceof NewHouseMainActivity);
        FlutterEngine engine = ((NewHouseMainActivity) home).getFlutterEngine();
        // The initial route is JSON: the root route plus an access token obtained at login.
        JsonObject route = JsonParser.parseString(engine.getNavigationChannel().getInitialRoute()).getAsJsonObject();
        assertEquals("/", route.get("routeType").getAsString());
        assertTrue(route.getAsJsonObject("content").get("accessToken").getAsString().length() > 0);
        // Each platform view type the home registers must build from creation params; the same id
        // and params serve all three.
        for (String view : new String[]{"PhotoMangerView", "PersonView", "MapView"}) {
            assertNotNull(view, engine.getPlatformViewRegistry().createView(home, view, 7, "{\"maxCounts\":3,\"latitude\":31.23,\"longitude\":121.48}"));
        }

        // Each call below consumes its started intent through next, so each assertion sees only
        // the screen that call launched.
        call(home, "goNativeProjectHome", "cityNo", "0901", "cityName", "上海");
        assertEquals("AppChannelProjectActivity", target(next(home)));
        // CONTRACT_PERFORMANCE reads the city code from cityName and forwards it as TRAN.
        call(home, "CONTRACT_PERFORMANCE", "cityName", "0901");
        Intent i = next(home);
        assertEquals("AppHousePerformanceContractActivity", target(i));
        assertEquals("0901", i.getStringExtra("TRAN"));
        call(home, "goNativeFollowPerformanceList", "currentCityNo", "0901");
        assertEquals("AppFollowBoardActivity", target(next(home)));
        // The numeric project id arrives in the TRAN extra as text.
        call(home, "goNativeProjectDetailHome", "goNativeProjectId", 1001);
        i = next(home);
        assertEquals("AppHouseDetailActivity", target(i));
        assertEquals("1001", i.getStringExtra("TRAN"));
        call(home, "goNativeChannelDealReport", "currentCityNo", "0901");
        assertEquals("AppHousePerformanceChannelActivity", target(next(home)));
        call(home, "goNativeProjectDealReport", "currentCityNo", "0901");
        assertEquals("AppHousePerformanceProjectActivity", target(next(home)));
        call(home, "goNativeRankingList", "currentCityNo", "0901");
        assertEquals("AppHousePerformancePersonActivity", target(next(home)));
        call(home, "channelExcel", "currentCityCode", "0901", "channelExcelType", "1", "channelExcelSearchKey", "张");
        assertEquals("AppHousePerformanceSearchResultActivity", target(next(home)));
        call(home, "OPEN_WEBVIEW", "WEBVIEW_URL", "http://localhost/x", "WEBVIEW_TITLE", "协议", "WEBVIEW_TYPE", "guide");
        assertEquals("FrameActivity", target(next(home)));
        // add_follow branches on add_follow_is_sign_out: "false" opens the entry screen and "true"
        // opens the sign-out screen.
        call(home, "add_follow", "id", "3001", "add_follow_is_sign_out", "false");
        assertEquals("AppEntryInputActivity", target(next(home)));
        call(home, "add_follow", "id", "3001", "add_follow_is_sign_out", "true");
        assertEquals("AppSignOutActivity", target(next(home)));
        Answer loc = call(home, "LOCATION");
        // LOCATION answers with the current location; its text must contain 上海.
        assertTrue(String.valueOf(loc.value), String.valueOf(loc.value).contains("上海"));
        call(home, "goNativeLogin");
        assertEquals("LoginActivity", target(next(home)));
        call(home, "goBackNativePage");
        // goBackNativePage finishes the home.
        assertTrue(home.isFinishing());
    }

    /**
     * Dictionary lists passed as JSON strings; the screens offer the dicValue names and store the
     * matching dicCode. Both lists use 19801 and 19802, so 门店拜访 and 项目推荐 both map to 19802.
     */
    static final String TYPES = "[{\"dicCode\":\"19801\",\"dicValue\":\"电话沟通\"},{\"dicCode\":\"19802\",\"dicValue\":\"门店拜访\"},{\"dicCode\":\"19807\",\"dicValue\":\"门店面谈\"}]";
    static final String PURPOSES = "[{\"dicCode\":\"19801\",\"dicValue\":\"维护关系\"},{\"dicCode\":\"19802\",\"dicValue\":\"项目推荐\"}]";

    /** Flutter's add_follow for a store: sign-in (or sign-out when isSignOut), with the store's own coordinates. */
    private static Answer addFollow(Activity home, String storeId, String storeNo, String lng, String lat, String isSignOut, String canSignOut, String followId) {
        // Also passes the sign-out defaults (way 门店面谈 / 19807, purpose 项目推荐 / 19802) that the
        // sign-out screen shows.
        return call(home, "add_follow", "id", storeId, "add_follow_city_center_no", "0901", "add_follow_shop_num", storeNo,
                "add_follow_type", TYPES, "add_follow_sign", PURPOSES, "add_follow_is_sign_out", isSignOut, "add_follow_can_sign_out", canSignOut,
                "add_follow_follow_id", followId, "add_follow_sign_out_FollowType", "门店面谈", "add_follow_sign_out_FollowType_code", "19807",
                "add_follow_sign_out_follow_sign", "项目推荐", "add_follow_sign_out_follow_sign_code", "19802", "longitude", lng, "latitude", lat);
    }

    /** A photo on the device (what the camera gives back). */
    private static String photo(String name, int w, int h) throws Exception {
        // A solid-colour bitmap saved as JPEG at quality 90 in the cache dir; the path is
        // returned, and reusing a name overwrites the earlier file.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366AA);
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
        return f.getPath();
    }

    /** The camera screen opened for a result hands back the photo. */
    private static void cameraReturns(Activity a, String path) {
        // Takes the most recent intent started for a result and answers it with RESULT_OK and the
        // picker's result intent, which holds the file as image/jpeg media.
        Intent cam = Shadows.shadowOf(a).getNextStartedActivityForResult().intent; // the latest one
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(path, "image/jpeg"));
        Shadows.shadowOf(a).receiveResult(cam, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(list));
    }

    private static JsonObject lastFollow() {
        // The last element of follows is the one the latest submit appended; an empty array
        // throws.
        com.google.gson.JsonArray fs = server.data().getAsJsonArray("follows");
        return fs.get(fs.size() - 1).getAsJsonObject();
    }

    @Test
    public void storeVisitSignInWithPhoto() throws Exception {
        Activity home = start();
        // Counted before the submit, so exactly one new follow is expected.
        int before = server.data().getAsJsonArray("follows").size();
        Answer flutter = addFollow(home, "2002", "MD2002", "121.4597", "31.2297", "false", "false", "");
        Intent in = next(home);
        // The home only records the started intent; the entry screen is built from it here so it
        // gets the extras.
        Activity entry = org.robolectric.Robolectric.buildActivity(com.fy.yft.ui.activity.AppEntryInputActivity.class, in).setup().get();
        entry.findViewById(R.id.ll_purpose).performClick();
        click(entry, "项目推荐");
        entry.findViewById(R.id.ll_way).performClick();
        click(entry, "门店拜访");
        TextView address = entry.findViewById(R.id.tv_address);
        waitFor(() -> address.getText().length() > 0);
        // later clears the picker's tap guard before fl_pic opens it.
        later();
        entry.findViewById(R.id.fl_pic).performClick();
        cameraReturns(entry, photo("visit", 800, 600));
        // The wait also needs screen() to return the entry's own decor view, meaning no other
        // window still covers it after the upload.
        waitFor(() -> entry.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE && screen(entry) == entry.getWindow().getDecorView());
        type(entry, R.id.et_des, "店长在店，介绍了新项目");
        entry.findViewById(R.id.bt_submit).performClick();
        waitFor(entry::isFinishing);
        // The entry screen finishes with result code 200 after a saved follow.
        assertEquals(200, Shadows.shadowOf(entry).getResultCode());
        assertEquals(before + 1, server.data().getAsJsonArray("follows").size());
        JsonObject f = lastFollow();
        assertEquals("19802", f.get("followType").getAsString());
        assertEquals("19802", f.get("followPurpose").getAsString()); // 项目推荐, the name the follow-up detail shows (BoardTest)
        assertEquals("2002", f.get("storeId").getAsString());
        // The address comes from the device location, not from the store.
        assertTrue(f.get("addressDetail").getAsString().contains("人民大道"));
        assertTrue(f.getAsJsonArray("fileList").get(0).toString().contains("http"));
        // Handing the 200 back makes the home answer the pending Dart call with "success".
        Shadows.shadowOf(home).receiveResult(in, 200, null);
        assertEquals("success", flutter.value);
    }
    /** Opens the screen Flutter's add_follow started and picks purpose and way in their dialogs. */
    private static Activity openFollow(Activity home, Class<? extends Activity> screen, String purpose, String way) {
        // Consumes the next started intent. A null purpose skips the two dialogs so a test can
        // submit without them. The method returns only once the address has filled in.
        Activity a = org.robolectric.Robolectric.buildActivity(screen, next(home)).setup().get();
        if (purpose != null) {
            a.findViewById(R.id.ll_purpose).performClick();
            click(a, purpose);
            a.findViewById(R.id.ll_way).performClick();
            click(a, way);
        }
        TextView address = a.findViewById(R.id.tv_address);
        waitFor(() -> address.getText().length() > 0);
        return a;
    }

    @Test
    public void storeInterviewSignInThenSignOut() throws Exception {
        // a store within 1 km of where the device is (the location stand-in: 人民大道200号)
        server.data().getAsJsonArray("stores").add(JsonParser.parseString("{\"store_id\":\"2901\",\"store_serial_number\":\"MD2901\",\"store_name\":\"人民广场店\","
                + "\"store_address\":\"上海市黄浦区人民大道100号\",\"city_id\":\"0901\",\"longitude\":\"121.4752\",\"latitude\":\"31.2311\",\"maintainer\":\"\"}"));
        Activity home = start();
        addFollow(home, "2901", "MD2901", "121.4752", "31.2311", "false", "false", "");
        Activity entry = openFollow(home, com.fy.yft.ui.activity.AppEntryInputActivity.class, "维护关系", "门店面谈");
        // The label must read 距门店Nm, a distance in metres, for a store under 1 km.
        assertTrue(texts(screen(entry)).toString(), texts(screen(entry)).stream().anyMatch(t -> t.matches("距门店\\d+m")));
        entry.findViewById(R.id.bt_submit).performClick();
        waitFor(entry::isFinishing);
        JsonObject f = lastFollow();
        assertEquals("19807", f.get("followType").getAsString());
        assertTrue(f.get("distance").getAsInt() < 1000);
        assertTrue(f.get("followId").getAsInt() > 3);
        // Keeps the sign-in coordinates and distance as text, so the test can show the sign-out
        // leaves them unchanged.
        String followId = f.get("followId").getAsString(), signIn = f.get("longitude") + "," + f.get("latitude") + "," + f.get("distance");
        assertTrue(f.get("longitude").getAsDouble() != 0);

        // the next sign-in there finds the open interview: 录入签退 hands back 400 and the home opens sign-out
        addFollow(home, "2901", "MD2901", "121.4752", "31.2311", "false", "true", followId);
        // peek leaves the intent queued for openFollow to consume, and keeps a copy for
        // receiveResult below.
        Intent in = Shadows.shadowOf(home).peekNextStartedActivity();
        Activity again = openFollow(home, com.fy.yft.ui.activity.AppEntryInputActivity.class, "维护关系", "门店面谈");
        click(again, "录入签退");
        // 录入签退 finishes the entry screen with 400; handing that back makes the home start the
        // sign-out screen for the open follow.
        assertEquals(400, Shadows.shadowOf(again).getResultCode());
        Shadows.shadowOf(home).receiveResult(in, 400, Shadows.shadowOf(again).getResultIntent());
        Activity out = openFollow(home, com.fy.yft.ui.activity.AppSignOutActivity.class, null, null);
        // The sign-out screen takes its way from add_follow_sign_out_FollowType.
        assertEquals("门店面谈", ((TextView) out.findViewById(R.id.tv_way)).getText().toString());
        later();
        out.findViewById(R.id.fl_pic).performClick();
        cameraReturns(out, photo("signout", 640, 480));
        waitFor(() -> out.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE && screen(out) == out.getWindow().getDecorView());
        type(out, R.id.et_des, "面谈结束");
        out.findViewById(R.id.bt_submit).performClick();
        waitFor(out::isFinishing);
        assertEquals(200, Shadows.shadowOf(out).getResultCode());
        JsonObject done = null;
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("follows")) {
            if (e.getAsJsonObject().get("followId").getAsString().equals(followId)) done = e.getAsJsonObject();
        }
        // The same follow is completed in place: sign_out_time and content are set, the sign-in
        // fields stay as they were, and the sign-out position goes into its own yftSignOut fields.
        assertTrue(done.has("sign_out_time"));
        assertEquals("面谈结束", done.get("content").getAsString());
        assertEquals(signIn, done.get("longitude") + "," + done.get("latitude") + "," + done.get("distance"));
        assertTrue(done.get("yftSignOutLongitude").getAsDouble() != 0);
        assertTrue(done.get("yftSignOutDistance").getAsInt() < 1000);
    }

    /** The finger on the hold-to-talk bar: down, optionally up by dy, then up. */
    private static void hold(View v, String said, float dy) {
        // Sets the text the speech recogniser will report, then presses down; a nonzero dy moves
        // the finger before the up, which happens at the moved position. A negative dy slides
        // upward.
        com.iflytek.cloud.SpeechRecognizer.setSpeechText(said);
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (dy != 0) v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 10, 300 + dy, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void voiceNoteLandsInFollowUp() {
        Activity home = start();
        addFollow(home, "2003", "MD2003", "121.3681", "31.1129", "false", "false", "");
        Activity a = org.robolectric.Robolectric.buildActivity(com.fy.yft.ui.activity.AppEntryInputActivity.class, next(home)).setup().get();
        a.findViewById(R.id.ll_purpose).performClick();
        click(a, "维护关系");
        a.findViewById(R.id.ll_way).performClick();
        click(a, "电话沟通");
        View bar = a.findViewById(R.id.ll_record);
        com.iflytek.cloud.SpeechRecognizer.setSpeechText("约了周六带看");
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        // While the bar is held, the tip reads 松开发送.
        waitFor(() -> "松开发送".equals(((TextView) a.findViewById(R.id.tv_voice_tip)).getText().toString()));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 300, 0));
        TextView des = a.findViewById(R.id.et_des);
        waitFor(() -> des.getText().length() > 0);
        assertEquals("约了周六带看", des.getText().toString());
        // After release the recognised text fills et_des and the tip goes back to 按住说话.
        assertEquals("按住说话", ((TextView) a.findViewById(R.id.tv_voice_tip)).getText().toString());
        a.findViewById(R.id.bt_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("约了周六带看", lastFollow().get("content").getAsString());
        // 电话沟通 maps to 19801.
        assertEquals("19801", lastFollow().get("followType").getAsString());
    }

    /**
     * The user takes a moment before the next tap: the picker ignores taps within 0.6 s of its last one, timed on a
     * static against SystemClock, which Robolectric sets back for every test (so the static is cleared too).
     */
    private static void later() throws Exception {
        // The field is reached by reflection; zeroing it and advancing the looper one second puts
        // the next tap outside the 0.6 s window whatever the clock reads.
        java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** In the open gallery or camera screen the user takes these photos. */
    private static void pick(String... paths) {
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        for (String p : paths) list.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(p, "image/jpeg"));
        // Calls the selector's result listener directly with the files as image/jpeg, as the
        // picker does when the user confirms; the listener belongs to the picker opened last.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** A photo of more than 3 MiB (noise does not compress). */
    private static String bigPhoto() throws Exception {
        // Random seeded with 1 gives the same noise on every run; 1400×1000 opaque random pixels
        // saved as PNG must exceed 3 MiB (3×1024×1024 = 3,145,728 bytes), which is checked before
        // use.
        java.util.Random r = new java.util.Random(1);
        int w = 1400, h = 1000;
        int[] px = new int[w * h];
        for (int k = 0; k < px.length; k++) px[k] = 0xFF000000 | r.nextInt(0x1000000);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(px, w, h, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        assertTrue(f.length() > 3 * 1024 * 1024);
        return f.getPath();
    }

    /** Flutter shows the photo grid (channel 5, up to 3 photos); the user taps its add tile and picks these photos. */
    private static com.fy.yft.widget.imageup.image.ImageUpView photoGrid(Activity home, String... photos) throws Exception {
        // View id 5 matches the 5 in the photoManagerItemFlutterChannel5 channel that photoData
        // calls.
        io.flutter.plugin.platform.PlatformView pv = ((NewHouseMainActivity) home).getFlutterEngine().getPlatformViewRegistry().createView(home, "PhotoMangerView", 5, "{\"maxCounts\":3,\"canDelete\":true}");
        com.fy.yft.widget.imageup.image.ImageUpView grid = (com.fy.yft.widget.imageup.image.ImageUpView) pv.getView();
        // The grid is attached with a fixed 1000×600 size, so its tiles are laid out and can be
        // clicked.
        home.addContentView(grid, new android.view.ViewGroup.LayoutParams(1000, 600));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The last child is the add tile.
        grid.getChildAt(grid.getChildCount() - 1).performClick(); // the add tile
        later();
        click(home, "从相册选择");
        pick(photos);
        return grid;
    }

    /** What the grid answers Flutter's photoManagerData, or null before it answers. */
    private static JsonObject photoData(Activity home) {
        Answer data = new Answer();
        ((NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart("photoManagerItemFlutterChannel5", "photoManagerData", null, data);
        // Only an answered call is parsed; its value is a JSON string.
        return data.answered ? JsonParser.parseString((String) data.value).getAsJsonObject() : null;
    }

    @Test
    public void photoGridUploadsShrinksAndDeletes() throws Exception {
        Activity home = start();
        // The uploads array may not exist before the first upload, so it then counts as 0.
        int uploads = server.data().has("uploads") ? server.data().getAsJsonArray("uploads").size() : 0;
        com.fy.yft.widget.imageup.image.ImageUpView grid = photoGrid(home, photo("shop1", 400, 300), bigPhoto());
        JsonObject[] result = new JsonObject[1];
        // Polls until both photos are listed; result[0] keeps the last answer for the assertions.
        waitFor(() -> (result[0] = photoData(home)) != null && result[0].getAsJsonArray("photoList").size() == 2);
        assertEquals(0, result[0].get("failCount").getAsInt());
        assertTrue(result[0].getAsJsonArray("photoList").get(1).getAsJsonObject().get("picUrl_500").getAsString().startsWith("http"));
        com.google.gson.JsonArray up = server.data().getAsJsonArray("uploads");
        assertEquals(uploads + 2, up.size());
        // Sums the sizes of the two newest uploads; a total under 3 MiB shows the big photo was
        // shrunk before sending.
        long size = up.get(up.size() - 1).getAsJsonObject().get("size").getAsLong() + up.get(up.size() - 2).getAsJsonObject().get("size").getAsLong();
        assertTrue("the big photo is shrunk below 3 MiB before upload: " + size, size < 3 * 1024 * 1024);
        // img_close on the first tile deletes that photo from the grid and from its data.
        grid.getChildAt(0).findViewById(R.id.img_close).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, photoData(home).getAsJsonArray("photoList").size());
    }

    /**
     * The upload stream starts on the io thread; here that thread is the main looper, so it starts only after the grid
     * has put its add tile back. The tile must not be sent: that failed with a "图片上传失败" dialog.
     */
    @Test
    public void addTileIsNotUploadedWhenTheUploadStartsLate() throws Exception {
        // Routing the io scheduler to the main thread means the upload starts only when the looper
        // runs, which is after the grid has restored its add tile.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        try {
            Activity home = start();
            photoGrid(home, photo("shop2", 400, 300));
            JsonObject[] result = new JsonObject[1];
            waitFor(() -> (result[0] = photoData(home)) != null && result[0].getAsJsonArray("photoList").size() == 1);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(d == null || !texts(d.getWindow().getDecorView()).contains("图片上传失败"));
        } finally {
            // reset restores the default schedulers for the other tests, even when an assertion
            // fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /** Flutter asks the grid to upload again: only the photos are sent, never the add tile (that failed with "图片上传失败"). */
    @Test
    public void uploadAgainSendsOnlyThePhotos() throws Exception {
        Activity home = start();
        photoGrid(home, photo("shop3", 400, 300));
        JsonObject[] result = new JsonObject[1];
        waitFor(() -> (result[0] = photoData(home)) != null && result[0].getAsJsonArray("photoList").size() == 1);
        ((NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart("photoManagerItemFlutterChannel5", "uploadImagesAgain", null, new Answer());
        // Uses a real-time 2 s loop because the upload runs on an actual io thread; the looper is
        // drained every 20 ms so its answers land.
        long end = System.currentTimeMillis() + 2000; // the upload runs on the io thread and answers on the main looper
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, photoData(home).getAsJsonArray("photoList").size());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d == null || !texts(d.getWindow().getDecorView()).contains("图片上传失败"));
    }

    @Test
    public void flutterCameraAndAlbumAnswerPaths() throws Exception {
        Activity home = start();
        // CAMERA opens a chooser; after 拍照 the answer must be the picked file's plain path.
        Answer cam = call(home, "CAMERA");
        later();
        click(home, "拍照");
        String p = photo("cam", 300, 200);
        pick(p);
        assertEquals(p, cam.value);
        Answer album = call(home, "selectPhotos", "maxCounts", 2);
        later();
        click(home, "从相册选择");
        // maxCounts from selectPhotos becomes the picker's maximum selection.
        assertEquals(2, com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        String a = photo("a1", 200, 200), b = photo("a2", 200, 200);
        pick(a, b);
        // The album answers with a list of paths in the order they were picked.
        assertEquals(java.util.Arrays.asList(a, b), album.value);
    }

    /** The user refuses the camera: selectPhotos is answered with no photos, and CAMERA still offers the album and answers its photo. */
    @Test
    public void refusedCameraStillAnswersFlutter() throws Exception {
        Activity home = start();
        // Denied after start, so the request is made here and answered as denied by hand below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Answer album = call(home, "selectPhotos", "maxCounts", 2);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // On refusal, selectPhotos answers with an empty list.
        assertEquals(new java.util.ArrayList<String>(), album.value);
        Answer cam = call(home, "CAMERA");
        ask = Shadows.shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(!cam.answered); // the album is still offered
        later();
        click(home, "从相册选择");
        String p = photo("a1", 200, 200);
        pick(p);
        assertEquals(p, cam.value);
    }

    /** The preview screen opened without a cached engine takes Flutter's calls on its own engine (they went unanswered as "not implemented"). */
    @Test
    public void previewScreenListensOnItsOwnEngine() {
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        NewPreviewHouseMainActivity.launchNewFlutterActivity(host, "/preview");
        // A plain host activity launches the preview with no cached engine; the preview is built
        // from the intent the host started.
        NewPreviewHouseMainActivity preview = org.robolectric.Robolectric.buildActivity(NewPreviewHouseMainActivity.class, next(host)).setup().get();
        Answer a = new Answer();
        preview.getFlutterEngine().getDartExecutor().invokeFromDart("flutter_native", "goBackNativePage", null, a);
        assertTrue(!a.answered); // the screen keeps the call
    }

    /** A cached engine outlives its preview screen: the photo grid it shows later is built on the screen showing it then. */
    @Test
    public void cachedEngineViewsUseTheCurrentScreen() {
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // The engine is cached under "preview" and outlives the screens; the plugin is added so
        // the engine can make the photo view.
        FlutterEngineClient.getClient().initFlutterEngine(host, "preview", "flutter_native");
        FlutterEngine engine = FlutterEngineClient.getClient().getFlutterEngine("preview");
        engine.getPlugins().add(new ViewFlutterPlugin());
        try {
            NewPreviewHouseMainActivity.launchActivity(host, "preview");
            Intent i = next(host);
            // The first screen runs through destroy, and the second is built from the same intent.
            org.robolectric.Robolectric.buildActivity(NewPreviewHouseMainActivity.class, i).setup().pause().stop().destroy();
            Activity second = org.robolectric.Robolectric.buildActivity(NewPreviewHouseMainActivity.class, i).setup().get();
            // The view made later must use the second screen as its context.
            assertSame(second, engine.getPlatformViewRegistry().createView(second, "PhotoMangerView", 9, "{\"maxCounts\":3}").getView().getContext());
        } finally {
            // Destroying the cached engine in finally keeps it out of the other tests.
            FlutterEngineClient.getClient().destroyFlutterEngine("preview");
        }
    }

    @Test
    public void flutterOpensPdf() throws Exception {
        Activity home = start();
        // The URL is served by the test server; the start of the file page is polled because the
        // download comes first.
        call(home, "OPENPDF", "URL", server.baseUrl() + "pdf/1001.pdf", "TITLE", "项目资料");
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("FileDisplayActivity", target(i[0]));
        assertEquals("项目资料", i[0].getStringExtra("title"));
        // the page draws the file with PdfRenderer, whose native PDF engine the JVM host lacks: the downloaded file is checked here
        byte[] head = new byte[5];
        try (java.io.FileInputStream in = new java.io.FileInputStream(i[0].getStringExtra("path"))) {
            // The first five bytes must be the PDF header.
            in.read(head);
        }
        assertEquals("%PDF-", new String(head));
    }

    @Test
    public void signInNeedsPurposeAndStoreWithin1km() {
        Activity home = start();
        int before = server.data().getAsJsonArray("follows").size();
        Answer flutter = addFollow(home, "2002", "MD2002", "121.4597", "31.2297", "false", "false", "");
        // peek keeps the intent for openFollow and for the receiveResult at the end.
        Intent in = Shadows.shadowOf(home).peekNextStartedActivity();
        Activity a = openFollow(home, com.fy.yft.ui.activity.AppEntryInputActivity.class, null, null);
        // Submitting before a purpose is chosen only shows a toast.
        a.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择跟进目的", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_purpose).performClick();
        click(a, "维护关系");
        a.findViewById(R.id.ll_way).performClick();
        click(a, "门店面谈");
        // Store 2002 is 1.3 km from the device, over the limit, so the submit shows the refusal,
        // and 维护门店定位 ends the screen with 300 without saving a follow.
        assertTrue(texts(screen(a)).contains("距门店1.3km,超出距离"));
        a.findViewById(R.id.bt_submit).performClick();
        assertTrue(texts(screen(a)).contains("不可签到，距离超出1公里"));
        click(a, "维护门店定位");
        assertEquals(300, Shadows.shadowOf(a).getResultCode());
        assertEquals(before, server.data().getAsJsonArray("follows").size());
        Shadows.shadowOf(home).receiveResult(in, 300, null);
        // For result 300 the home answers Flutter with "2".
        assertEquals("2", flutter.value);
    }

    @Test
    public void noSpeechShowsErrorAndSlideUpCancels() {
        Activity home = start();
        addFollow(home, "2003", "MD2003", "121.3681", "31.1129", "false", "false", "");
        Activity a = openFollow(home, com.fy.yft.ui.activity.AppEntryInputActivity.class, "维护关系", "电话沟通");
        View bar = a.findViewById(R.id.ll_record);
        // With empty speech text, the first text on screen is the no-speech message.
        hold(bar, "", 0);
        assertTrue(texts(screen(a)).toString(), texts(screen(a)).get(0).startsWith("您好像没有说话哦"));
        // Sliding 200 px up before release cancels the recording, so nothing lands in et_des.
        hold(bar, "这句不要", -200);
        assertEquals("", ((TextView) a.findViewById(R.id.et_des)).getText().toString());
    }

    @Test
    public void deniedLocationAndMissingPdfAnswerFlutter() throws Exception {
        Activity home = start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Answer loc = call(home, "LOCATION");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(home).getLastRequestedPermission();
        // Denies every requested permission, however many were asked for.
        int[] denied = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, denied); // the user denies
        assertTrue(texts(screen(home)).contains("开启定位服务"));
        // LOCATION answers isLocation "false", and a prompt to turn on location shows.
        assertEquals("{\"isLocation\":\"false\"}", loc.value);
        call(home, "OPENPDF", "URL", server.baseUrl() + "pdf/9999.pdf", "TITLE", "无此文件");
        // A missing file ends in a toast, so the wait polls for it.
        waitFor(() -> "文件下载失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Intent n = Shadows.shadowOf(home).getNextStartedActivity();
        // Either no intent or one without a component, so no file page was opened.
        assertTrue(n == null || n.getComponent() == null); // no file page
    }

}
