/*
 * Robolectric tests that drive the app from its login screen through project lists, search,
 * project detail, favourites, news (动态), 销控 and the 驻场 editing screens, checked against the JSON
 * data of the `server` backend from AppTestBase, which the tests read and change directly.
 * `signIn` fills in the login screen and returns the first screen it starts. `open` clears intents
 * already started, clicks a view, waits for the next started activity and builds it while holding
 * the server's lock. Tests that change backend rows put the old values back in `finally`, since
 * those rows are shared with later tests. The two `@Before` methods unregister EventBus
 * subscribers left by earlier screens and grant READ_PHONE_STATE.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.fy.yft.ui.activity.AppHouseCollectionActivity;
import com.fy.yft.ui.activity.AppHouseDetailActivity;
import com.fy.yft.ui.activity.AppHouseDetailMoreActivity;
import com.fy.yft.ui.activity.AppHouseDynamicActivity;
import com.fy.yft.ui.activity.AppHouseDynamicAllActivity;
import com.fy.yft.ui.activity.AppHouseHotActivity;
import com.fy.yft.ui.activity.AppHouseListLocalActivity;
import com.fy.yft.ui.activity.AppHouseListMaintainActivity;
import com.fy.yft.ui.activity.AppHouseListSurroundActivity;
import com.fy.yft.ui.activity.AppHouseSearchActivity;
import com.fy.yft.ui.activity.AppHouseUnwrittenActivity;
import com.fy.yft.ui.activity.AppImagePreviewActivity;
import com.fy.yft.ui.activity.FrameActivity;
import com.fy.yft.ui.activity.HouseListWenActivity;
import com.fy.yft.ui.activity.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Projects and their details, run from the login as a user would. */
@Config(qualifiers = "w400dp-h1600dp")
public class ProjectTest extends AppTestBase {

    /** Screens of earlier tests never close; their bus subscribers would answer this test's events. */
    @Before
    @SuppressWarnings("unchecked")
    public void dropEarlierSubscribers() throws Exception {
        // EventBus keeps its registered subscribers as the keys of this private map, so reflection
        // is the only way to list them.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        // The keys are copied first because `unregister` removes entries from the same map, and
        // iterating it live could throw a ConcurrentModificationException.
        for (Object s : new java.util.ArrayList<>(((java.util.Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        // Sticky events posted in earlier tests would otherwise be delivered again to this test's
        // screens when they register.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Before
    public void grantPhoneState() {
        // the user allowed the phone-state permission the map SDK asks for
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * AppTestBase.login, reading the login views from the login screen itself: while the SMS request runs, the top
     * window is the loading dialog, and the code may already be printed.
     */
    private static Activity signIn(String phone) {
        // The flag is stored before LoginActivity is built, so it is already set when the screen
        // goes through setup.
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, "手机号登录");
        type(login, R.id.edt_input, phone);
        login.findViewById(R.id.tv_next).performClick();
        // Both conditions are needed: the server must have issued a code to type, and the code
        // field must be visible to take it.
        waitFor(() -> server.smsCode(phone) != null && login.findViewById(R.id.phone_code).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        // Passing null makes `open` click nothing, because setting the code text is what starts
        // the next screen.
        return open(login, (View) null);
    }

    /** Waits until the text shows (no loading dialog on top), then clicks it. */
    private static void tap(Activity a, String text) {
        // Without this wait, `click` could search a loading dialog on top and miss the text.
        waitText(a, text);
        click(a, text);
    }

    /** Clicks the view (or its clickable parent) and opens the screen it starts. */
    private static Activity open(Activity from, View v) {
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) ; // what it started before (permission requests)
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // With a null view the start was already triggered by the caller, so only the waiting
        // below runs.
        if (v != null) v.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it polls, because a lambda can
        // only capture effectively final locals.
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        // An intent without a component, such as a permission request, does not name a screen to
        // build, so it fails the test with the intent shown.
        if (next[0].getComponent() == null) throw new AssertionError("started " + next[0]);
        // the start runs as one step, as on a device: the backend answers what it asked only after that
        synchronized (server) {
            try {
                // `setup()` runs create, start and resume while the server's lock is held, so a
                // request sent during setup is answered only after the screen is resumed.
                return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Finds the view by its visible text on the top window; the other overload walks up from it to
     * the clickable parent.
     */
    private static Activity open(Activity from, String text) {
        // The wait makes sure `findText` below does not return null because data is still loading.
        waitText(from, text);
        return open(from, findText(screen(from), text));
    }

    /**
     * Wraps `waitFor` so that a timeout reports which texts were on screen instead of failing
     * bare.
     */
    private static void waitText(Activity a, String text) {
        try {
            waitFor(() -> findText(screen(a), text) != null);
        } catch (AssertionError e) {
            // The message lists every text of the top window, which shows whether a dialog or the
            // wrong screen was on top.
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(screen(a)));
        }
    }

    /** Waits until the screen shows the one text and not the other. */
    private static void waitList(Activity a, String shown, String notShown) {
        try {
            // A filtered list passes only once the wanted item has arrived and the filtered-out
            // one is gone, e.g. 云湖雅苑 shown and 滨江花园 hidden after picking 闵行.
            waitFor(() -> texts(screen(a)).contains(shown) && !texts(screen(a)).contains(notShown));
        } catch (AssertionError e) {
            throw new AssertionError("want " + shown + " without " + notShown + ": " + texts(screen(a)));
        }
    }

    /** Opens the decoration tab (titled by its pick), picks the option and confirms. */
    private static void decoration(Activity a, String tab, String option) {
        // The tab's label is its current pick: first "装修", then "精装" after 精装 was chosen, which is
        // why callers pass the last option as the next tab.
        click(a, tab);
        click(a, option);
        // `bt_entry` is looked up on the top window, because the options live in the dropdown
        // shown over the activity.
        screen(a).findViewById(R.id.bt_entry).performClick();
    }

    /** Types into the search dialog on top and presses the keyboard's search key. */
    private static void search(Activity a, String key) {
        // The search field belongs to companylibrary's layout, so its id comes from that library's
        // R class.
        EditText et = screen(a).findViewById(com.fy.companylibrary.R.id.clib_search_text);
        et.setText(key);
        // Calling `onEditorAction` directly stands in for the user pressing the keyboard's search
        // key, which runs the field's editor-action listener.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The view with the text in the popup window on top. */
    private static View popup(String text) {
        // Waits for the application's latest popup window to be showing, because it may open only
        // after the click has been processed.
        android.widget.PopupWindow[] w = new android.widget.PopupWindow[1];
        waitFor(() -> (w[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && w[0].isShowing());
        // Returns null if the popup does not contain the text, and the caller's `performClick`
        // would then throw.
        return findText(w[0].getContentView(), text);
    }

    /** 销控: edit mode, ticks the house's row, then 不可售. Returns the row. */
    private static View markUnsold(Activity houses, String code) {
        // `ll_edit` switches the list into edit mode, which is when each row's `fr_check` box can
        // be ticked.
        houses.findViewById(R.id.ll_edit).performClick();
        // The matched view is the text itself; the loop below climbs to the row that contains the
        // tick box.
        View row = findText(screen(houses), code);
        while (row.findViewById(R.id.fr_check) == null) row = (View) row.getParent();
        // Ticks only this row, so 不可售 applies to this one house.
        row.findViewById(R.id.fr_check).performClick();
        // The returned row lets the caller read the state text that the list shows for it
        // afterwards.
        houses.findViewById(R.id.ll_can_not_sale).performClick();
        return row;
    }

    /**
     * Linear scan of a table in the server's JSON data; returns the live row, so changes made to
     * it change the backend.
     */
    private static JsonObject find(String table, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A house is matched on both `project_id` and `house_code`, since the same code can appear in
     * more than one project.
     */
    private static JsonObject house(String project, String code) {
        for (JsonElement e : server.data().getAsJsonArray("houses")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("project_id").getAsString().equals(project) && h.get("house_code").getAsString().equals(code)) return h;
        }
        return null;
    }

    /**
     * True if any favourites row links this user id to this project id; it is polled to see the
     * server apply a favourite or a removal.
     */
    private static boolean favourite(int user, String project) {
        for (JsonElement e : server.data().getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == user && f.get("project_id").getAsString().equals(project)) return true;
        }
        return false;
    }

    /**
     * User 13800000001 checks 上海楼盘, 苏州、杭州楼盘, 更多 and 旅游首选, and that the district and decoration
     * filters narrow each list.
     */
    @Test
    public void projectListsWithFilters() {
        Activity home = signIn("13800000001");
        Activity local = open(home, "上海楼盘");
        assertTrue(local instanceof AppHouseListLocalActivity);
        waitText(local, "云湖雅苑");
        assertTrue(texts(screen(local)).contains("滨江花园"));
        click(local, "区域");
        click(local, "闵行");
        waitList(local, "云湖雅苑", "滨江花园");
        decoration(local, "装修", "精装");
        waitFor(() -> findText(screen(local), "云湖雅苑") == null);
        // 云湖雅苑 comes back only if 闵行 is still applied when 毛坯 is chosen, so this step shows both
        // filters go out in one request.
        decoration(local, "精装", "毛坯"); // the district and the decoration are sent together
        waitText(local, "云湖雅苑");

        Activity around = open(home, "苏州、杭州楼盘");
        assertTrue(around instanceof AppHouseListSurroundActivity);
        waitList(around, "太湖半岛", "滨江花园");
        decoration(around, "装修", "精装");
        waitFor(() -> findText(screen(around), "太湖半岛") == null);
        decoration(around, "精装", "毛坯");
        waitText(around, "太湖半岛");
        Activity all = open(home, "更多");
        assertTrue(all instanceof AppHouseListSurroundActivity);
        // 更多 opens the same surrounding-list screen, but with every city, and its first city chip
        // is the current one.
        waitList(all, "金融中心公寓", "太湖半岛"); // 全部楼盘, by city: the first city chip is the current one

        Activity wen = open(home, "旅游首选");
        assertTrue(wen instanceof HouseListWenActivity);
        waitList(wen, "海棠湾度假村", "滨江花园");
    }

    /**
     * Opens search from the home title bar, waits for the search field to appear, then looks up
     * "云湖".
     */
    @Test
    public void searchProjects() {
        Activity home = signIn("13800000001");
        Activity found = open(home, home.findViewById(R.id.search_title));
        assertTrue(found instanceof AppHouseSearchActivity);
        waitFor(() -> screen(found).findViewById(com.fy.companylibrary.R.id.clib_search_text) != null);
        search(found, "云湖");
        waitList(found, "云湖雅苑", "滨江花园");
        assertTrue(open(found, "云湖雅苑") instanceof AppHouseDetailActivity);
    }

    /**
     * Checks the fields of the project detail, dialling the resident from the contact list, the
     * more, news and map screens, and 合作 for a project that is not in cooperation.
     */
    @Test
    public void projectDetail() {
        Activity home = signIn("13800000001");
        Activity detail = open(home, "滨江花园");
        waitText(detail, "报备规则");
        assertTrue(texts(screen(detail)).containsAll(java.util.Arrays.asList("65000", "A户型", "地铁2号线", "报备")));
        // 联系驻场：底部列表，点一项拨号
        detail.findViewById(R.id.ll_call).performClick();
        // The list item is built from the resident's name in the backend data, so this stays
        // correct if the test data renames the user.
        String contact = find("users", "mobile", "13800000003").get("user_name").getAsString() + "：13800000003";
        click(detail, contact);
        // The dial intent has no activity to build, so it is read directly instead of going
        // through `open`.
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13800000003", dial.getDataString());
        Activity more = open(detail, "查看更多");
        assertTrue(more instanceof AppHouseDetailMoreActivity);
        waitText(more, "滨江置业");
        Activity news = open(detail, detail.findViewById(R.id.ll_query_more));
        assertTrue(news instanceof AppHouseDynamicActivity);
        waitText(news, "滨江花园三期加推");
        Activity around = open(detail, detail.findViewById(R.id.view_map_shadow));
        assertTrue(around instanceof AppHouseHotActivity);
        waitText(around, "楼盘卖点");
        // 不合作的楼盘：合作 → 确认后拨打公司电话
        Activity other = open(home, "金融中心公寓");
        tap(other, "合作");
        popup("确定").performClick();
        // After confirming, the app dials the phone number held in the app's own string resource.
        assertEquals("tel:" + other.getString(R.string.phone), Shadows.shadowOf(other).getNextStartedActivity().getDataString());
    }

    /**
     * Refusing READ_PHONE_STATE for good must not keep the detail from loading.
     */
    @Test
    public void detailLoadsWhenPhoneStateIsRefusedForGood() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity home = signIn("13800000001");
        Activity detail = open(home, "云湖雅苑");
        // the system asks; the user refuses and may not be asked again
        String[] asked = Shadows.shadowOf(detail).getLastRequestedPermission().requestedPermissions;
        // −1 is PackageManager.PERMISSION_DENIED; the result is handed to the activity as the
        // system would after the user refuses.
        detail.onRequestPermissionsResult(Shadows.shadowOf(detail).getLastRequestedPermission().requestCode, asked, new int[]{-1});
        assertEquals("权限拒绝，请授予权限", ShadowToast.getTextOfLatestToast());
        // 52000 appearing shows the detail still loaded after the refusal toast.
        waitText(detail, "52000");
    }

    @Test
    public void favourites() {
        Activity home = signIn("13800000011");
        Activity detail = open(home, "云湖雅苑");
        waitText(detail, "报备规则");
        detail.findViewById(R.id.rf_collect).performClick();
        // Polls the server's favourites table for user 11 and project 1002, the rows this test
        // expects for 云湖雅苑.
        waitFor(() -> favourite(11, "1002"));
        tap(home, "我的");
        Activity fav = open(home, "我的收藏");
        assertTrue(fav instanceof AppHouseCollectionActivity);
        waitText(fav, "云湖雅苑");
        // In edit mode, clicking the project selects it, and `tv_save` removes the selected
        // favourites.
        tap(fav, "编辑");
        click(fav, "云湖雅苑");
        fav.findViewById(R.id.tv_save).performClick();
        waitFor(() -> !favourite(11, "1002"));
        waitFor(() -> findText(screen(fav), "云湖雅苑") == null);
    }

    @Test
    public void dynamicsFeed() {
        Activity home = signIn("13800000001");
        Activity feed = open(home, "滨江花园三期加推");
        assertTrue(feed instanceof AppHouseDynamicAllActivity);
        // 样板间开放 is unpublished in the test data, so the public feed must leave it out.
        waitList(feed, "云湖雅苑学区确认", "样板间开放"); // unpublished ones stay out
        Activity detail = open(feed, "云湖雅苑学区确认");
        assertTrue(detail instanceof AppHouseDetailActivity);
        waitText(detail, "52000");
    }

    @Test
    public void pictureOfALaterNewsItemOpensItsPreview() {
        Activity home = signIn("13800000001");
        Activity feed = open(home, "滨江花园三期加推");
        waitText(feed, "云湖雅苑学区确认");
        View row = findText(screen(feed), "云湖雅苑学区确认");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        Activity preview = open(feed, row.findViewById(R.id.img));
        assertTrue(preview instanceof AppImagePreviewActivity);
        // 1/1 means the preview holds only this item's single picture.
        waitText(preview, "1/1");
    }

    @Test
    public void unsoldHouses() {
        Activity home = signIn("13800000003");
        tap(home, "首页");
        Activity detail = open(home, "云湖雅苑");
        waitText(detail, "包销房源");
        Activity houses = open(detail, "销控");
        assertTrue(houses instanceof AppHouseUnwrittenActivity);
        waitText(houses, "1-102");
        JsonObject house = house("1002", "1-102");
        // The old status is kept so that `finally` can restore it for later tests that read the
        // same house.
        int before = house.get("house_status").getAsInt();
        try {
            View row = markUnsold(houses, "1-102");
            // The test expects the server to store -50 for a house marked 不可售.
            waitFor(() -> house.get("house_status").getAsInt() == -50);
            waitFor(() -> "不可售".equals(String.valueOf(((TextView) row.findViewById(R.id.tv_house_state)).getText())));
        } finally {
            // `house` is the live row, so this writes the old value back into the backend.
            house.addProperty("house_status", before);
        }
    }

    /**
     * Marking 1-201 must be refused with a toast, and its backend status must stay 20.
     */
    @Test
    public void bookedHouseCannotBeMarkedUnsold() {
        Activity home = signIn("13800000003");
        tap(home, "首页");
        Activity detail = open(home, "云湖雅苑");
        Activity houses = open(detail, "销控");
        waitText(houses, "1-201");
        markUnsold(houses, "1-201");
        waitFor(() -> "房源1-201已大定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, house("1002", "1-201").get("house_status").getAsInt());
    }

    @Test
    public void maintainProjectShowsInDetail() {
        Activity home = signIn("13800000003");
        tap(home, "首页");
        waitText(home, "编辑");
        // `p` is the live project row, so the assertion after saving reads the value the server
        // wrote.
        JsonObject p = find("projects", "project_id", "1001");
        String price = p.get("house_average_price").getAsString();
        try {
            Activity edit = open(home, "编辑");
            assertTrue(edit instanceof FrameActivity);
            waitFor(() -> "滨江花园".equals(String.valueOf(((TextView) edit.findViewById(R.id.tv_house_name)).getText())));
            // 预览：详情以 type 2 打开，没有收藏/分享
            Activity preview = open(edit, "预览");
            assertTrue(preview instanceof AppHouseDetailActivity);
            waitText(preview, "报备规则");
            // A detail opened for preview hides the favourite button.
            assertEquals(View.GONE, preview.findViewById(R.id.rf_collect).getVisibility());
            type(edit, R.id.edt_price, "66800");
            edit.findViewById(R.id.tv_enter).performClick();
            waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("66800", p.get("house_average_price").getAsString());
            assertTrue(edit.isFinishing());
            // Opening the project again from home shows that the new price reaches the public
            // detail.
            waitText(open(home, "滨江花园"), "66800");
        } finally {
            p.addProperty("house_average_price", price);
        }
    }

    @Test
    public void rulesEdit() {
        Activity home = signIn("13800000003");
        tap(home, "首页");
        JsonObject rule = find("projects", "project_id", "1001").getAsJsonObject("rule");
        // The current guide is saved so the edit can be checked against it and then undone.
        String guide = rule.get("sell_guide").getAsString();
        try {
            Activity edit = open(home, "编辑");
            tap(edit, "规则设置");
            EditText sell = edit.findViewById(R.id.et_guide2);
            // Waits for the form to load the server's text, so the new text is not overwritten by
            // a late load.
            waitFor(() -> guide.equals(sell.getText().toString()));
            sell.setText("主推江景四房");
            ((View) sell.getParent()).findViewById(R.id.tv_enter).performClick();
            waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("主推江景四房", rule.get("sell_guide").getAsString());
        } finally {
            rule.addProperty("sell_guide", guide);
        }
    }

    @Test
    public void dynamicNeedsTitleAndContentThenPublishes() {
        Activity home = signIn("13800000003");
        tap(home, "首页");
        Activity edit = open(home, "编辑");
        tap(edit, "楼盘动态");
        waitText(edit, "样板间开放"); // unpublished ones are listed here
        tap(edit, "添加动态");
        tap(edit, "确认添加");
        // Saving with an empty title and content must only toast and add nothing.
        waitFor(() -> "请输入标题和内容".equals(ShadowToast.getTextOfLatestToast()));
        try {
            type(edit, R.id.edt_title, "周末团购");
            type(edit, R.id.edt_remark, "本周六团购会");
            click(edit, "确认添加");
            popup("发布").performClick();
            // The row must exist and be marked "发布"; the null check avoids reading a row that is
            // not there yet.
            waitFor(() -> find("dynamics", "title", "周末团购") != null && "发布".equals(find("dynamics", "title", "周末团购").get("status").getAsString()));
        } finally {
            JsonObject d = find("dynamics", "title", "周末团购");
            // Removes the added item even when the test failed, so other tests' lists stay
            // unchanged.
            if (d != null) server.data().getAsJsonArray("dynamics").remove(d);
        }
    }

    @Test
    public void myMaintainedProjects() {
        Activity home = signIn("13800000003");
        tap(home, "我的");
        Activity mine = open(home, "待维护");
        assertTrue(mine instanceof AppHouseListMaintainActivity);
        // The maintenance list of 13800000003 holds 云湖雅苑 and not 金融中心公寓.
        waitList(mine, "云湖雅苑", "金融中心公寓");
        assertTrue(texts(screen(mine)).contains("滨江花园"));
        assertTrue(open(mine, "滨江花园") instanceof AppHouseDetailActivity);
    }

    @Test
    public void imagePreviewAndDownload() {
        // the user gave the app access to all files
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Gives the emulated environment an external storage dir to save into.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this app's uid, which stands for
        // the user granting access to all files.
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        Activity home = signIn("13800000001");
        Activity detail = open(home, "滨江花园");
        waitText(detail, "1/2");
        // The first page of the image pager opens the preview at picture 1 of 2.
        Activity preview = open(detail, ((ViewGroup) detail.findViewById(R.id.img_pager)).getChildAt(0));
        assertTrue(preview instanceof AppImagePreviewActivity);
        waitText(preview, "1/2");
        preview.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file is expected in the app's external Pictures dir, named after project 1001.
        File saved = new File(preview.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "p1001.png");
        assertTrue(saved.length() > 0);
    }
}
