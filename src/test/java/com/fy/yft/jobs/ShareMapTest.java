/*
 * Drives the app's real screens under Robolectric from launch to result: log in through the
 * launcher, open a project, then check sharing, photo puzzles, long posters and the map screens.
 * WeChat requests are caught by putting a recording proxy in place of the share client's api, and
 * QQ shares are read back from the log under the Tencent tag. Pictures are checked by sampling
 * pixels against each photo's colour as served over HTTP, with the colour cached per URL. Map
 * markers are read and tapped through the map's private marker list and its project method.
 * Helpers that read a popup or a started intent must run right after the click that opens it.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.fy.yft.ui.activity.LaunchActivity;
import com.gardatro.third.share.weichat.WeiChatShareClient;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing a project and making puzzles or long posters of its photos, and the maps: projects on a map,
 * locating and picking a place for the Flutter side and the shop map.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareMapTest extends AppTestBase {

    /** From the launcher: the privacy dialog (同意 starts the share, map and speech SDKs), then the login screens. */
    private static Activity startAndLogin(String phone) {
        // the user allows what the screens ask for (phone state for the map SDK, location, storage)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the launch screen through create, start and resume, so the privacy dialog
        // is on screen before it is clicked.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        click(launch, "同意");
        // Agreeing must hand over to the login screen; login(phone) then carries on from there and
        // returns the screen it ends on.
        assertEquals("com.fy.yft.ui.activity.LoginActivity", Shadows.shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        return login(phone);
    }

    /** What reaches the WeChat app: the request the SDK would hand over (no WeChat app on this device). */
    private static List<SendMessageToWX.Req> wechat() throws Exception {
        // The list stays live: the proxy below adds to it on every later sendReq, so callers keep
        // the reference and read it after sharing.
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // The share client's private api field is replaced on its singleton, so this must run
        // before any share that should be recorded.
        Field f = WeiChatShareClient.class.getDeclaredField("api");
        f.setAccessible(true);
        // Every IWXAPI call reaches this handler. Only sendReq is recorded, with its first
        // argument taken as a SendMessageToWX.Req.
        f.set(WeiChatShareClient.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) sent.add((SendMessageToWX.Req) a[0]);
            // Methods returning boolean report success so the sharing code goes on as if WeChat
            // accepted the call; any other method answers null.
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }));
        return sent;
    }

    /** Opens a project's detail from the home list, as the user taps its name. */
    private static Activity openProject(Activity home, String name) {
        // The home list may still be loading, so the tap waits until the project's name is on
        // screen.
        waitFor(() -> findText(screen(home), name) != null);
        click(home, name);
        // The tap only records the intent; the detail screen is built from it by hand, so the
        // extras it carries come from the home screen.
        Intent i = Shadows.shadowOf(home).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(com.fy.yft.ui.activity.AppHouseDetailActivity.class, i).setup().get();
        android.widget.TextView pages = d.findViewById(R.id.tv_pager_index);
        waitFor(() -> pages.getText().length() > 0); // the detail has loaded
        return d;
    }

    /**
     * Returns what the newest popup window shows, and fails at once if no popup exists or the
     * newest one is closed.
     */
    private static View popup() {
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        return p.getContentView();
    }

    private static void tap(View root, String text) {
        // The assertion message lists every text under root, so a missing label shows what was
        // there instead.
        View v = findText(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Runs work the click posted on the main looper, so the screen has reacted before the
        // caller checks it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shareProjectToEachClient() throws Exception {
        Activity home = startAndLogin("13800000001");
        // Installed before the detail opens, so both WeChat targets in the loop below are
        // recorded.
        List<SendMessageToWX.Req> sent = wechat();
        Activity detail = openProject(home, "滨江花园");
        // Clears earlier log lines so the Tencent entries checked later come only from this loop's
        // QQ shares.
        ShadowLog.clear();
        String[] targets = {"微信", "朋友圈", "QQ", "QQ空间", "复制链接"};
        for (String target : targets) {
            // The sheet is opened again for each target, since a tap on a target can close it.
            detail.findViewById(R.id.rf_share).performClick();
            View sheet = popup();
            // Taken after popup() so it is the same newest window whose state is checked after the
            // tap.
            PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(texts(sheet).toString(), texts(sheet).toString().contains("滨江花园"));
            tap(sheet, target);
            // The sheet's showing state must equal whether it is still registered on the EventBus;
            // the target name is the failure message.
            assertEquals(target, pop.isShowing(), org.greenrobot.eventbus.EventBus.getDefault().isRegistered(pop)); // a closed sheet leaves the bus
        }
        // Of the five targets only 微信 and 朋友圈 go through sendReq, in that order, hence two
        // requests: chat first, then moments.
        assertEquals(2, sent.size());
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        // The webpage link of the chat request, reused below to check QQ, the clipboard and the
        // direct share calls.
        String link = ((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl;
        assertTrue(link, link.contains("1001"));
        assertTrue(sent.get(1).message.title.contains("滨江花园"));
        // a preview picture that fails to load still sends the page, with the app icon
        new com.gardatro.third.share.weichat.WeiChatChat(WeiChatShareClient.getInstance().getApi()).setUrl(link).setH5ImagePath(server.baseUrl() + "files/none.png").shareDefault(detail);
        new com.gardatro.third.share.weichat.WeiChatCircle(WeiChatShareClient.getInstance().getApi()).setUrl(link).setH5ImagePath(server.baseUrl() + "files/none.png").shareDefault(detail);
        // Requests two and three come from these calls, added after the two from the loop.
        waitFor(() -> sent.size() == 4);
        // The two direct calls must use different scenes, and each request still carries thumbnail
        // bytes.
        assertTrue(sent.get(2).scene != sent.get(3).scene && sent.get(2).message.thumbData != null && sent.get(3).message.thumbData != null);
        List<ShadowLog.LogItem> qq = ShadowLog.getLogsForTag("Tencent");
        assertEquals(2, qq.size());
        // The first Tencent log line is the 好友 share and the second the 空间 share; both must name
        // the same link.
        assertTrue(qq.get(0).msg, qq.get(0).msg.startsWith("shareToQQ") && qq.get(0).msg.contains(link));
        assertTrue(qq.get(1).msg, qq.get(1).msg.startsWith("shareToQzone") && qq.get(1).msg.contains(link));
        assertTrue(ShadowToast.showedToast("分享成功"));
        ClipboardManager cb = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // 复制链接 is the last target in the loop, so the clipboard must hold exactly the shared link.
        assertEquals(link, cb.getText().toString());
        // the project's ready-made texts: copy one
        detail.findViewById(R.id.rf_share).performClick();
        // 房源文案 on the sheet opens a second popup with the project's texts, which popup() then
        // returns.
        tap(popup(), "房源文案");
        View docs = popup();
        // The first text in that popup is taken as the one the 复制 tap copies.
        String doc = texts(docs).get(0);
        tap(docs, "复制");
        assertEquals(doc, cb.getText().toString());
        // After copying, the popup shows 已复制 as a marker that the text is on the clipboard.
        assertTrue(texts(docs).contains("已复制"));
    }

    /** The colour at a point of what a view draws. */
    private static int pixel(View v, int x, int y) {
        // Bitmap.createBitmap throws on a zero width or height, so the view must be laid out
        // first; the callers measure it only after setup().
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // Draws the view into an off-screen bitmap, so the pixel read is what the view paints, not
        // what a real screen shows.
        v.draw(new android.graphics.Canvas(b));
        return b.getPixel(x, y);
    }

    /** The main colour of a project photo as the server sends it. */
    private static int photoColor(String url) throws Exception {
        // Downloads the photo again straight from its URL, independent of the app's image loading.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeStream(in);
            // Samples the middle column five pixels above the bottom edge; a 600×400 photo is read
            // at (300, 395).
            return b.getPixel(b.getWidth() / 2, b.getHeight() - 5);
        }
    }

    /**
     * Each colour channel may differ by less than 24, and alpha is ignored. Expected (200,100,50)
     * matches (220,90,60), but a red of 230 fails since 30 ≥ 24.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(android.graphics.Color.red(expected) - android.graphics.Color.red(actual)) < 24
                && Math.abs(android.graphics.Color.green(expected) - android.graphics.Color.green(actual)) < 24
                && Math.abs(android.graphics.Color.blue(expected) - android.graphics.Color.blue(actual)) < 24;
    }

    /** The image the screen saved last (the puzzle library's folder under the app's pictures). */
    private static android.graphics.Bitmap savedImage(Activity a) {
        // The saved puzzle lands in a Puzzle folder under the app's pictures directory, which
        // holds only what this test run saved.
        java.io.File[] files = new java.io.File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Puzzle").listFiles();
        // Sorted by name, so the last file is taken as the newest save.
        java.util.Arrays.sort(files);
        try (java.io.FileInputStream in = new java.io.FileInputStream(files[files.length - 1])) {
            return android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            // A read error becomes an AssertionError, so the test fails instead of getting a null
            // bitmap.
            throw new AssertionError(e);
        }
    }

    /** From the project's share sheet, the puzzle entry (拼图 or 长图) and the photos at these places in the picker. */
    private static Intent choosePhotos(Activity detail, String entry, String hint, int... places) {
        detail.findViewById(R.id.rf_share).performClick();
        tap(popup(), entry);
        // The picker is built from the intent the sheet's entry started, so it gets the project's
        // photos and data from the detail screen.
        Activity sel = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleSelecPicActivity.class, Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // The hint checks which entry opened the picker, since 拼图 and 长图 share one picker screen.
        assertTrue(texts(screen(sel)).toString(), texts(screen(sel)).contains(hint));
        androidx.recyclerview.widget.RecyclerView grid = sel.findViewById(R.id.rv_selec);
        // Places are indexes of the grid's visible children, tapped in the order given.
        for (int p : places) grid.getChildAt(p).performClick();
        ShadowLooper.idleMainLooper();
        sel.findViewById(R.id.tv_next).performClick();
        // The intent tells the next screen which photos were picked (photo_path) and the share
        // data (infoBean).
        return Shadows.shadowOf(sel).getNextStartedActivity();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h900dp")
    public void puzzleOfTwoPhotosSavedInChosenTemplate() throws Exception {
        Activity detail = openProject(startAndLogin("13800000001"), "滨江花园");
        // Tapping position 1 before 0 exercises the pick order; the test then finds chosen.get(0)
        // in the first slot of each layout.
        Intent in = choosePhotos(detail, "拼图", "请选择 2-4 张照片", 1, 0);
        java.util.ArrayList<String> chosen = in.getStringArrayListExtra("photo_path");
        assertEquals(2, chosen.size());
        Activity diy = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleDiyActivity.class, in).setup().get();
        View puzzle = diy.findViewById(R.id.puzzle_view);
        int w = puzzle.getWidth();
        // With the view w wide, (w/4, 3w/4) lies in the left half; for w = 400 it is (100, 300),
        // where the first photo sits in the side-by-side template.
        waitFor(() -> near(photoColorCached(chosen.get(0)), pixel(puzzle, w / 4, w * 3 / 4))); // side by side first
        androidx.recyclerview.widget.RecyclerView temples = diy.findViewById(R.id.rv_temple);
        // The second template entry puts the photos one above the other, and the saved image is
        // checked against that layout.
        temples.getChildAt(1).findViewById(R.id.layout).performClick(); // one above the other
        ShadowLooper.idleMainLooper();
        diy.findViewById(R.id.toolbar_img_download).performClick();
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        android.graphics.Bitmap saved = savedImage(diy);
        // The saved image keeps the view's width but is taller than wide, as a stacked layout is.
        assertTrue(saved.getWidth() == w && saved.getHeight() > w);
        // For w = 400, (200, 110) is in the upper photo and (200, 310) in the lower one, which
        // must show the first and second chosen photos.
        assertTrue(near(photoColorCached(chosen.get(0)), saved.getPixel(w / 2, w / 4 + 10)));
        assertTrue(near(photoColorCached(chosen.get(1)), saved.getPixel(w / 2, w * 3 / 4 + 10)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h900dp")
    public void longPosterOfPhotosWithAgentCard() throws Exception {
        Activity detail = openProject(startAndLogin("13800000001"), "滨江花园");
        // The long-poster entry takes one to five photos; positions 0 and 1 give two rows.
        Intent in = choosePhotos(detail, "长图", "请选择 1-5 张照片", 0, 1);
        java.util.ArrayList<String> chosen = in.getStringArrayListExtra("photo_path");
        Activity poster = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleLongActivity.class, in).setup().get();
        assertTrue(texts(screen(poster)).toString(), texts(screen(poster)).toString().contains("滨江花园"));
        // the agent card built from its layout shows the same house
        com.fy.yft.puzzle.PuzzleAgentInfoHolder card = new com.fy.yft.puzzle.PuzzleAgentInfoHolder(poster, R.layout.layout_share_diy_agent_info);
        card.setViewForData((com.fy.yft.puzzle.ShareInfoBean) in.getSerializableExtra("infoBean"));
        assertTrue(texts(card.getItemView()).toString(), texts(card.getItemView()).contains("滨江花园"));
        androidx.recyclerview.widget.RecyclerView rows = poster.findViewById(R.id.rv);
        // move the second photo up: tap it, then 上移
        rows.getChildAt(1).findViewById(R.id.layout).performClick();
        ShadowLooper.idleMainLooper();
        rows.getChildAt(1).findViewById(R.id.layout_move_up).performClick();
        ShadowLooper.idleMainLooper();
        poster.findViewById(R.id.toolbar_img_download).performClick();
        // Waits for either toast so a failed save ends the wait early; the next line then demands
        // success.
        waitFor(() -> ShadowToast.showedToast("保存成功") || ShadowToast.showedToast("保存失败"));
        assertTrue(ShadowToast.showedToast("保存成功"));
        android.graphics.Bitmap saved = savedImage(poster);
        // The image must be taller than two photo rows, leaving room for the agent card below
        // them.
        assertTrue(saved.getHeight() > 2 * rows.getChildAt(0).getHeight()); // the agent card under the photos
        int row = rows.getChildAt(0).getHeight();
        // After the move the first row shows the second photo. With rows 300 high, y = 150 is in
        // row one and y = 450 in row two.
        assertTrue(near(photoColorCached(chosen.get(1)), saved.getPixel(20, row / 2)));
        assertTrue(near(photoColorCached(chosen.get(0)), saved.getPixel(20, row + row / 2)));
    }

    /** The projects the map shows as markers (names from each marker's project). */
    private static List<String> markers(com.baidu.mapapi.map.MapView map) throws Exception {
        // Reads the map's private marker list, which the map screen fills as it places project
        // markers.
        Field f = com.baidu.mapapi.map.BaiduMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (Object m : (List<?>) f.get(map.getMap())) {
            // Each marker carries its project under the TRAN key of its extra info; its name is
            // what the tests compare.
            names.add(((com.fy.yft.entiy.HouseInfoBean) ((com.baidu.mapapi.map.Marker) m).getExtraInfo().getParcelable("TRAN")).getProject_name());
        }
        // Sorted so tests can compare against fixed lists, which they write in this same string
        // order.
        java.util.Collections.sort(names);
        return names;
    }

    /** The user's finger on a marker of the map. */
    private static void tapMarker(com.baidu.mapapi.map.MapView map, String name) throws Exception {
        Field f = com.baidu.mapapi.map.BaiduMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        // project turns a map coordinate into a point on the view, so a touch lands where the
        // marker is drawn.
        java.lang.reflect.Method project = com.baidu.mapapi.map.MapView.class.getDeclaredMethod("project", com.baidu.mapapi.model.LatLng.class);
        project.setAccessible(true);
        for (Object m : (List<?>) f.get(map.getMap())) {
            com.baidu.mapapi.map.Marker marker = (com.baidu.mapapi.map.Marker) m;
            if (((com.fy.yft.entiy.HouseInfoBean) marker.getExtraInfo().getParcelable("TRAN")).getProject_name().equals(name)) {
                android.graphics.PointF p = (android.graphics.PointF) project.invoke(map, marker.getPosition());
                // The touch goes five pixels above the marker's point, with down at time 0 and up
                // at 50 so it counts as a tap.
                map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
                map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no marker carries a project with that name.
        throw new AssertionError("no marker " + name);
    }

    @Test
    public void projectsOnMapSearchAndOpen() throws Exception {
        Activity home = startAndLogin("13800000001");
        // The map button is waited for until it exists and shows, since the home screen may still
        // be loading.
        waitFor(() -> home.findViewById(R.id.img_map) != null && home.findViewById(R.id.img_map).isShown());
        home.findViewById(R.id.img_map).performClick();
        Activity mapScreen = Robolectric.buildActivity(com.fy.yft.ui.activity.AppHouseMapFoundActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        com.baidu.mapapi.map.MapView map = ((com.fy.companylibrary.ui.MapActivity) mapScreen).getMapView();
        List<String> all = java.util.Arrays.asList("云湖雅苑", "滨江花园", "金融中心公寓");
        // markers throws checked exceptions, so each wait wraps them in an AssertionError to use
        // them inside the lambda.
        waitFor(() -> { try { return markers(map).equals(all); } catch (Exception e) { throw new AssertionError(e); } });
        // a property kind
        click(mapScreen, "公寓");
        waitFor(() -> { try { return markers(map).equals(java.util.Arrays.asList("金融中心公寓")); } catch (Exception e) { throw new AssertionError(e); } });
        click(mapScreen, "住宅");
        waitFor(() -> { try { return markers(map).equals(java.util.Arrays.asList("云湖雅苑", "滨江花园")); } catch (Exception e) { throw new AssertionError(e); } });
        // and a decoration beside it
        click(mapScreen, "装修");
        // The decoration choice takes effect only when bt_entry is pressed, hence the wait follows
        // that click.
        click(mapScreen, "精装");
        screen(mapScreen).findViewById(R.id.bt_entry).performClick();
        waitFor(() -> { try { return markers(map).equals(java.util.Arrays.asList("滨江花园")); } catch (Exception e) { throw new AssertionError(e); } });
        // search by name
        mapScreen.findViewById(R.id.toolbar_right).performClick();
        android.widget.EditText key = screen(mapScreen).findViewById(R.id.clib_search_text);
        // The search is sent with the editor's search action, as the keyboard's search key does.
        key.setText("滨江");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> { try { return markers(map).equals(java.util.Arrays.asList("滨江花园")); } catch (Exception e) { throw new AssertionError(e); } });
        tapMarker(map, "滨江花园");
        // Tapping the marker must start the detail screen with the project's TRAN extra, the same
        // 1001 the shared link carried.
        Intent detail = Shadows.shadowOf(mapScreen).getNextStartedActivity();
        assertEquals("com.fy.yft.ui.activity.AppHouseDetailActivity", detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("TRAN"));
    }

    /** Flutter calls the app; the answer lands in got[0]. */
    private static Object[] flutter(Activity home, String channel, String method, Object args) {
        // A one-item array lets the anonymous Result write the answer back, and lets callers poll
        // it when the answer comes later.
        Object[] got = new Object[1];
        ((com.fy.yft.ui.newhouse.NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart(channel, method, args,
                new io.flutter.plugin.common.MethodChannel.Result() {
                    public void success(Object r) { got[0] = r; }

                    // Errors are stored as text starting with "error ", so a failed call shows in
                    // an assertion instead of leaving null.
                    public void error(String c, String m, Object d) { got[0] = "error " + m; }

                    public void notImplemented() { got[0] = "notImplemented"; }
                });
        // Runs the app's handler on the main looper; a reply that needs a later step, such as an
        // activity result, arrives afterwards.
        ShadowLooper.idleMainLooper();
        return got;
    }

    @Test
    public void flutterLocatesPicksAndShowsStorePlace() throws Exception {
        Activity home = startAndLogin("13800000008");
        // LOCATION gets an empty argument map, and the answer comes back as a JSON string.
        Object[] here = flutter(home, "flutter_native", "LOCATION", new java.util.HashMap<>());
        waitFor(() -> here[0] != null);
        com.google.gson.JsonObject loc = com.google.gson.JsonParser.parseString((String) here[0]).getAsJsonObject();
        assertEquals("true", loc.get("isLocation").getAsString());
        assertEquals("上海市", loc.get("city").getAsString());
        assertEquals("黄浦区", loc.get("district").getAsString());
        assertTrue(loc.get("address").getAsString().contains("人民大道"));
        // Latitude comes back as text and is compared as a number within 1e-6.
        assertEquals(31.2304, Double.parseDouble(loc.get("latitude").getAsString()), 1e-6);

        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("city", "上海");
        // An empty keyword together with the city opens the place picker instead of answering at
        // once.
        args.put("keyword", "");
        Object[] picked = flutter(home, "flutter_native", "LOCATION_SEARCH", args);
        // The request goes out with startActivityForResult, so its intent is later paired with the
        // picker's result.
        Intent pick = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        Activity a = Robolectric.buildActivity(com.fy.yft.ui.activity.AppHouseMapLocationSearchActivity.class, pick).setup().get();
        android.widget.TextView where = a.findViewById(R.id.tv_location);
        waitFor(() -> where.getText().length() > 0);
        // Runs main-looper tasks due within the next second before typing, so the picker's initial
        // work has finished.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((android.widget.EditText) a.findViewById(R.id.clib_search_text)).setText("地铁");
        waitFor(() -> findText(screen(a), "上海地铁站") != null);
        click(a, "上海地铁站");
        // The picker shows the chosen place as "longitude,latitude", so index 0 is longitude and
        // index 1 latitude.
        String[] lngLat = where.getText().toString().split(",");
        click(a, "确定");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // Passing the picker's result back to home is what makes it answer the pending
        // LOCATION_SEARCH call into picked[0].
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(a).getResultIntent());
        com.google.gson.JsonObject place = com.google.gson.JsonParser.parseString((String) picked[0]).getAsJsonObject();
        assertEquals(Double.parseDouble(lngLat[1]), Double.parseDouble(place.get("latitude").getAsString()), 1e-6);
        assertEquals(Double.parseDouble(lngLat[0]), Double.parseDouble(place.get("longitude").getAsString()), 1e-6);

        // the Flutter page shows the place on its MapView and moves it when the place changes
        View view = ((com.fy.yft.ui.newhouse.NewHouseMainActivity) home).getFlutterEngine().getPlatformViewRegistry()
                .createView(home, "MapView", 9, "{\"latitude\":31.2304,\"longitude\":121.4737}").getView();
        com.baidu.mapapi.map.MapView map = view.findViewById(R.id.mapview);
        assertEquals(31.2304, map.getMap().getMapStatus().target.latitude, 1e-6);
        // Sending the picked place on that view's channel must move the map's centre to it.
        flutter(home, "update_map_location9", "update_map_location", place.toString());
        assertEquals(Double.parseDouble(lngLat[1]), map.getMap().getMapStatus().target.latitude, 1e-6);
        // After the move the map holds exactly one marker.
        assertEquals(1, markersOf(map));
    }

    /**
     * Counts the markers on the map's private list without reading their data.
     */
    private static int markersOf(com.baidu.mapapi.map.MapView map) throws Exception {
        Field f = com.baidu.mapapi.map.BaiduMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        return ((List<?>) f.get(map.getMap())).size();
    }

    @Test
    public void shopMapShowsStoresOfTheScreensCity() throws Exception {
        Activity home = startAndLogin("13800000008");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/activity_shop_map").navigation(home); // its route (no screen links to it)
        Activity shops = Robolectric.buildActivity(com.fy.yft.ui.activity.ShopMapActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        com.baidu.mapapi.map.MapView map = ((com.fy.yft.ui.activity.ShopMapActivity) shops).getMapView();
        waitFor(() -> ShadowToast.showedToast("成功")); // located, nearby stores asked for
        // drag the map until the 静安 store's place is in the middle
        java.lang.reflect.Method project = com.baidu.mapapi.map.MapView.class.getDeclaredMethod("project", com.baidu.mapapi.model.LatLng.class);
        project.setAccessible(true);
        // The store's coordinate in view pixels is where the drag begins.
        android.graphics.PointF from = (android.graphics.PointF) project.invoke(map, new com.baidu.mapapi.model.LatLng(31.2297, 121.4597));
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        // Ten moves walk straight from that point to the centre, step k reaching k/10 of the way;
        // k = 5 is halfway.
        for (int k = 1; k <= 10; k++) {
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10 * k, android.view.MotionEvent.ACTION_MOVE, from.x + (cx - from.x) * k / 10, from.y + (cy - from.y) * k / 10, 0));
        }
        // The finger lifts at the centre, after the last move at time 100.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 120, android.view.MotionEvent.ACTION_UP, cx, cy, 0));
        Field f = com.baidu.mapapi.map.BaiduMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        // The list object read here is polled in place, so the wait sees markers added to that
        // same list.
        List<?> marks = (List<?>) f.get(map.getMap());
        waitFor(() -> !marks.isEmpty());
        // The first marker on the list must be the 静安 store.
        com.baidu.mapapi.map.Marker store = (com.baidu.mapapi.map.Marker) marks.get(0);
        assertEquals("好房静安店", ((com.fy.yft.entiy.MapHouseInfoBean) store.getExtraInfo().getParcelable("TRAN")).getName());
        android.graphics.PointF at = (android.graphics.PointF) project.invoke(map, store.getPosition());
        // A tap five pixels above the store's marker, as in tapMarker.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(map);
        // The store's name and its code with address must show in the map's views after the tap.
        assertTrue(shown.toString(), shown.contains("好房静安店") && shown.contains("MD2002 | 上海市静安区南京西路200号"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h900dp")
    public void pickerKeepsCountsAndReplaceSkipsUsedPhotos() throws Exception {
        Activity detail = openProject(startAndLogin("13800000001"), "滨江花园");
        detail.findViewById(R.id.rf_share).performClick();
        tap(popup(), "拼图");
        Activity sel = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleSelecPicActivity.class, Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = sel.findViewById(R.id.rv_selec);
        assertTrue(grid.getChildCount() >= 3);
        View next = sel.findViewById(R.id.tv_next);
        grid.getChildAt(0).performClick();
        // One photo is under the puzzle minimum, so the next button stays off while the count
        // shows 1.
        assertTrue(!next.isEnabled() && texts(screen(sel)).contains("1")); // one photo is too few for a puzzle
        grid.getChildAt(1).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        Intent in = Shadows.shadowOf(sel).getNextStartedActivity();
        java.util.ArrayList<String> chosen = in.getStringArrayListExtra("photo_path");
        Activity diy = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleDiyActivity.class, in).setup().get();
        View puzzle = diy.findViewById(R.id.puzzle_view);
        int w = puzzle.getWidth();
        // In the side-by-side layout (w/4, w/2) is inside the left photo, which must show the
        // first pick.
        waitFor(() -> near(photoColorCached(chosen.get(0)), pixel(puzzle, w / 4, w / 2)));
        // tap the left photo, 替换, then pick in the picker
        puzzle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, w / 4f, w / 2f, 0));
        puzzle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, w / 4f, w / 2f, 0));
        tap(popup(), "替换");
        Activity replace = Robolectric.buildActivity(com.fy.yft.puzzle.PuzzleSelecPicActivity.class, Shadows.shadowOf(diy).getNextStartedActivity()).setup().get();
        assertTrue(texts(screen(replace)).contains("替换图片"));
        androidx.recyclerview.widget.RecyclerView photos = replace.findViewById(R.id.rv_selec);
        // Position 1 is already in the puzzle, so the picker refuses it with a toast and stays
        // open.
        photos.getChildAt(1).performClick();
        assertTrue(ShadowToast.showedToast("该图片已被选中"));
        assertTrue(!replace.isFinishing());
        // Position 2 is not used, so picking it closes the replace picker.
        photos.getChildAt(2).performClick();
        assertTrue(replace.isFinishing());
        // The third photo URL is read from the share data, taking grid position 2 as houseImgs
        // index 2.
        String third = ((com.fy.yft.puzzle.ShareInfoBean) in.getSerializableExtra("infoBean")).getReq().houseImgs.get(2);
        waitFor(() -> near(photoColorCached(third), pixel(puzzle, w / 4, w / 2)));
    }

    @Test
    public void searchWithoutMatchShowsNoneAndCancelShowsAll() throws Exception {
        Activity home = startAndLogin("13800000001");
        waitFor(() -> home.findViewById(R.id.img_map) != null && home.findViewById(R.id.img_map).isShown());
        home.findViewById(R.id.img_map).performClick();
        Activity mapScreen = Robolectric.buildActivity(com.fy.yft.ui.activity.AppHouseMapFoundActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        com.baidu.mapapi.map.MapView map = ((com.fy.companylibrary.ui.MapActivity) mapScreen).getMapView();
        waitFor(() -> { try { return markers(map).size() == 3; } catch (Exception e) { throw new AssertionError(e); } });
        mapScreen.findViewById(R.id.toolbar_right).performClick();
        android.widget.EditText key = screen(mapScreen).findViewById(R.id.clib_search_text);
        // A name that matches no project must clear every marker.
        key.setText("没有这个楼盘");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> { try { return markers(map).isEmpty(); } catch (Exception e) { throw new AssertionError(e); } });
        // Cancelling the search must bring back all three projects.
        mapScreen.findViewById(R.id.tv_search_cancel).performClick();
        waitFor(() -> { try { return markers(map).size() == 3; } catch (Exception e) { throw new AssertionError(e); } });
    }

    /**
     * Photo colours by URL, shared by every test in this class, so each photo is downloaded once
     * however often a wait polls it.
     */
    private static final java.util.Map<String, Integer> colors = new java.util.HashMap<>();

    private static int photoColorCached(String url) {
        // The first call for a URL downloads and stores its colour; later calls return the stored
        // value.
        return colors.computeIfAbsent(url, u -> {
            try {
                return photoColor(u);
            } catch (Exception e) {
                // Download or decode errors become an AssertionError, since the lambda cannot
                // throw checked exceptions.
                throw new AssertionError(e);
            }
        });
    }
}
