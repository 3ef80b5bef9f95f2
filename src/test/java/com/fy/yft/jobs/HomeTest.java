/*
 * Each test logs in by mobile number, waits for the screen to fill from the test server's data,
 * then compares shown figures with counts computed from that same data. The static helpers read
 * server.data() while holding the lock on server, the same lock the tests take around each of
 * their own reads and writes of it. tile reads the figure placed beside a title, next follows the
 * activity the current one started, and search drives the city search dialog.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fy.yft.AppTestBase;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.ui.activity.AppChannelProjectActivity;
import com.fy.yft.ui.activity.AppCityListActivity;
import com.fy.yft.ui.activity.AppDeveloperCityListActivity;
import com.fy.yft.ui.activity.AppDevelopersBusinessAllActivity;
import com.fy.yft.ui.activity.AppSelectProjectActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.service.LocationService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The home and tabs of each role, the current city and the channel project list opened from Flutter. */
@Config(qualifiers = "w360dp-h1200dp")
public class HomeTest extends AppTestBase {

    /** The channel home counts the user's reports, lists the city's projects, and reloads for a city picked by search. */
    @Test
    public void channelHomeCountsReportsAndReloadsForPickedCity() {
        // The expected counts below filter reports on user_id 1, so this number must resolve to
        // that user in the server data.
        Activity home = login("13800000001");
        // Texts are read only after a project name shows, so the list request has already
        // answered.
        waitFor(() -> findText(screen(home), "滨江花园") != null);
        List<String> t = texts(screen(home));
        // Passing the whole text list as the message shows every visible text when the check
        // fails.
        assertTrue(t.toString(), t.containsAll(List.of("首页", "报备记录", "我的", "上海楼盘", "苏州、杭州楼盘", "滨江花园三期加推", "云湖雅苑")));
        assertFalse(t.contains("太湖半岛"));
        // LocalDate.now() gives an ISO date, and report_time is matched by prefix, so only reports
        // whose time string begins with today's date count toward the default tile.
        String today = LocalDate.now().toString();
        assertEquals(String.valueOf(reports(x -> x.get("user_id").getAsInt() == 1 && x.get("report_time").getAsString().startsWith(today))), tile(home, "报备中"));
        // After 累计 the same tile must show the count over all of user 1's reports, not only
        // today's.
        click(home, "累计");
        assertEquals(String.valueOf(reports(x -> x.get("user_id").getAsInt() == 1)), tile(home, "报备中"));

        click(home, "上海");
        Activity cities = next(home, AppCityListActivity.class);
        waitFor(() -> findText(screen(cities), "南京") != null);
        cities.findViewById(R.id.ll_search).performClick();
        // The query 杭 must leave 杭州 and drop 南京, which the wait below checks together.
        search(cities, "杭");
        waitFor(() -> findText(screen(cities), "杭州") != null && findText(screen(cities), "南京") == null);
        click(cities, "杭州");
        // Picking a city finishes the list, and the choice is stored as JSON holding the picked
        // cityid.
        assertTrue(cities.isFinishing());
        assertTrue(SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY).contains("\"cityid\":\"0903\""));
        // The home must reload for 杭州 by itself, with no result passed back by the test.
        waitFor(() -> findText(screen(home), "西溪雅居") != null);
        assertTrue(texts(screen(home)).containsAll(List.of("杭州", "杭州楼盘")));
        assertFalse(texts(screen(home)).contains("滨江花园"));
    }

    /** Brokers get 首页 · 客户 · 我的; the home lists the city's projects without report counters, and 客户 shows the own customers. */
    @Test
    public void brokerHomeListsProjectsAndSwitchesToCustomers() {
        Activity home = login("13800000006");
        waitFor(() -> findText(screen(home), "滨江花园") != null);
        List<String> t = texts(screen(home));
        assertTrue(t.toString(), t.containsAll(List.of("首页", "客户", "我的", "上海楼盘", "云湖雅苑", "金融中心公寓")));
        assertFalse(t.contains("报备中"));
        // A one-element array lets the waitFor lambda read a value assigned inside the loop; if
        // several customers belong to user 6, the last one found wins.
        String[] customer = new String[1];
        synchronized (server) {
            for (JsonElement c : server.data().getAsJsonArray("customers")) {
                if (c.getAsJsonObject().get("user_id").getAsInt() == 6) customer[0] = c.getAsJsonObject().get("customer_name").getAsString();
            }
        }
        click(home, "客户");
        waitFor(() -> findText(screen(home), customer[0]) != null);
        assertNull(findText(screen(home), "滨江花园"));
    }

    /** 驻场 opens on 工作台 with its unread badge; 首页 shows the current project's summary, masked until the eye is tapped; "TRAN" 1 goes back to 工作台. */
    @Test
    public void residentHomeShowsSummaryOfOwnProjects() {
        Activity home = login("13800000003");
        waitFor(() -> findText(screen(home), "全部") != null);
        // The badge must equal the count of project 1001's reports still in status 报备.
        String fresh = String.valueOf(reports(x -> x.get("project_id").getAsString().equals("1001") && x.get("report_status").getAsString().equals("报备")));
        waitFor(() -> tile(home, "工作台").equals(fresh));
        // tap waits for the text first, because a loading spinner may cover the screen.
        tap(home, "首页");
        waitFor(() -> findText(screen(home), "云湖雅苑") != null);
        List<String> t = texts(screen(home));
        assertTrue(t.toString(), t.containsAll(List.of("报备数", "报备有效", "滨江花园", "云湖雅苑")));
        assertFalse(t.contains("金融中心公寓"));
        // Figures stay masked as *** until the eye icon is tapped.
        assertEquals("***", tile(home, "报备数"));
        home.findViewById(R.id.img_eyes).performClick();
        click(home, "累计");
        waitFor(() -> findText(screen(home), "总佣金") != null);
        assertEquals(String.valueOf(reports(x -> x.get("project_id").getAsString().equals("1001"))), tile(home, "报备数"));
        // The tile is in 万, so the yuan sum is divided by 10000 and compared within 0.01; a sum of
        // 123456 gives 12.3456, which a tile of 12.35万 matches.
        assertEquals(commission("1001") / 10000, Double.parseDouble(tile(home, "总佣金").replace("万", "")), 0.01);
        home.findViewById(R.id.switch_project).performClick();
        Activity projects = next(home, AppSelectProjectActivity.class);
        // The row label carries the project's count of 报备 reports in full-width brackets, so the
        // tapped text must match it exactly.
        tap(projects, "云湖雅苑（" + reports(x -> x.get("project_id").getAsString().equals("1002") && x.get("report_status").getAsString().equals("报备")) + "）");
        String other = String.valueOf(reports(x -> x.get("project_id").getAsString().equals("1002")));
        waitFor(() -> findText(screen(home), "报备数") != null && tile(home, "报备数").equals(other));

        // callActivityOnNewIntent hands the running home a new intent, and idling the main looper
        // runs the work it posts before the checks.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, new Intent(home, MainActivity.class).putExtra("TRAN", 1));
        ShadowLooper.idleMainLooper();
        assertNull(findText(screen(home), "报备数"));
        assertNotNull(findText(screen(home), "全部"));
    }

    /** The developer's data home sums the reports of his projects; the project filter narrows it, the city picker sets the city and 查看全部 lists its projects. */
    @Test
    public void developerHomeSumsOwnProjectsAndFilters() {
        Activity home = login("13800000007");
        // This developer's projects are 1001 and 1003, so the tile must sum reports of both.
        String mine = String.valueOf(reports(x -> List.of("1001", "1003").contains(x.get("project_id").getAsString())));
        waitFor(() -> findText(screen(home), "已报备") != null && tile(home, "已报备").equals(mine));
        assertTrue(tile(home, "大定数/金额").endsWith("亿"));
        // The cast truncates: a commission of 127000 gives 12.7 and the tile must read 12万.
        assertEquals((int) (commission("1001", "1003") / 10000) + "万", tile(home, "应结算金额"));
        tap(home, "全部项目");
        tap(home, "金融中心公寓");
        String one = String.valueOf(reports(x -> x.get("project_id").getAsString().equals("1003")));
        waitFor(() -> findText(screen(home), "已报备") != null && tile(home, "已报备").equals(one));

        click(home, "全部城市");
        Activity cities = next(home, AppDeveloperCityListActivity.class);
        waitFor(() -> findText(screen(cities), "上海") != null);
        // The developer's city list must not offer 苏州.
        assertNull(findText(screen(cities), "苏州"));
        click(cities, "上海");
        // Robolectric does not deliver the result of an activity built on its own back to its
        // caller, so the city list's result intent is handed to the home by hand.
        Shadows.shadowOf(home).receiveResult(new Intent(home, AppDeveloperCityListActivity.class), Activity.RESULT_OK, Shadows.shadowOf(cities).getResultIntent());
        waitFor(() -> findText(screen(home), "上海") != null);
        tap(home, "查看全部");
        Activity all = next(home, AppDevelopersBusinessAllActivity.class);
        waitFor(() -> findText(screen(all), "上海项目累计数据") != null && findText(screen(all), "上海") != null);
    }

    /** The Flutter home's goNativeProjectHome stores the city it passes and opens the channel project list of that city. */
    @Test
    public void flutterOpensChannelProjectListOfItsCity() {
        // The activity type is checked before the cast below.
        Activity home = login("13800000008");
        // invokeFromDart plays a Dart call on the flutter_native channel with the city map; the
        // null reply callback ignores any answer.
        assertTrue(home instanceof NewHouseMainActivity);
        ((NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart("flutter_native", "goNativeProjectHome",
                Map.of("cityid", "0902", "cityname", "苏州", "city_code", "SZ", "pinyin", "suzhou"), null);
        Activity list = next(home, AppChannelProjectActivity.class);
        waitFor(() -> findText(screen(list), "太湖半岛") != null);
        List<String> t = texts(screen(list));
        assertTrue(t.toString(), t.containsAll(List.of("项目", "苏州", "苏州楼盘")));
        assertFalse(t.contains("滨江花园"));
    }

    /** With no city stored, the home starts LocationService, which takes the located city from the city cache the home saved. */
    @Test
    public void locationServiceStoresLocatedCityFromCityCache() {
        // The permission is granted before login so the home can start LocationService.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = login("13800000001");
        File cache = new File(home.getFilesDir(), "city.json");
        // Waiting for more than 20 bytes ensures the city cache holds real content before the
        // service reads it.
        waitFor(() -> cache.length() > 20);
        // Robolectric only records started services, so the recorded intent is used to build and
        // create the service here.
        Intent service = Shadows.shadowOf(home).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create();
        waitFor(() -> !SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY).isEmpty());
        String code;
        synchronized (server) {
            // The located city is expected to be the first city in the server's list.
            code = server.data().getAsJsonArray("cities").get(0).getAsJsonObject().get("city_code").getAsString();
        }
        assertTrue(SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY).contains("\"city_code\":\"" + code + "\""));
    }

    /** Rule: each role's tabs map to its own fragments; a visitor has 首页 · 我的, a channel admin four tabs with 借佣. */
    @Test
    public void tabsFollowTheRole() {
        synchronized (server) {
            // The visitor is added to the server data before login, so the login can find the
            // number.
            server.data().getAsJsonArray("users").add(JsonParser.parseString("{\"user_id\":9014,\"mobile\":\"13800000014\",\"user_name\":\"新访客\",\"identity\":\"游客\",\"city_id\":\"0901\"}"));
        }
        Activity visitor = login("13800000014");
        waitFor(() -> findText(screen(visitor), "滨江花园") != null);
        assertEquals(List.of("首页", "我的"), tabs(visitor));
        click(visitor, "我的");
        waitFor(() -> findText(screen(visitor), "退出登录") != null);
        assertNull(findText(screen(visitor), "滨江花园"));

        // A second login in the same test checks a second role.
        Activity admin = login("13800000002");
        waitFor(() -> findText(screen(admin), "滨江花园") != null);
        assertEquals(List.of("首页", "报备记录", "借佣", "我的"), tabs(admin));
        click(admin, "我的");
        waitFor(() -> findText(screen(admin), "我的同事") != null);
    }

    /**
     * Counts the server's reports that pass the predicate, under the server lock; zero when none
     * match.
     */
    private static long reports(Predicate<JsonObject> p) {
        synchronized (server) {
            long n = 0;
            for (JsonElement e : server.data().getAsJsonArray("reports")) if (p.test(e.getAsJsonObject())) n++;
            return n;
        }
    }

    /** The commission of the projects' signed or confirmed deals (signing price times the project's rate). */
    private static double commission(String... projects) {
        // With no project ids the filter list is empty and the sum stays 0.
        double sum = 0;
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("reports")) {
                JsonObject x = e.getAsJsonObject();
                if (List.of(projects).contains(x.get("project_id").getAsString()) && List.of("签约审核已通过", "业绩确认").contains(x.get("report_status").getAsString())) {
                    for (JsonElement p : server.data().getAsJsonArray("projects")) {
                        // Project ids are compared as JsonElements, so the types must agree on
                        // both sides; a signing price of 2000000 at rate 0.02 adds 40000, and a
                        // project listed twice would add twice.
                        if (p.getAsJsonObject().get("project_id").equals(x.get("project_id"))) sum += x.get("signing_total_price").getAsDouble() * p.getAsJsonObject().get("commission_rate").getAsDouble();
                    }
                }
            }
        }
        return sum;
    }

    /** The figure shown with a tile's title (the first text of the title's parent). */
    private static String tile(Activity a, String title) {
        View v = findText(screen(a), title);
        assertNotNull(title, v);
        // The figure must come before the title inside their shared parent; otherwise the title
        // itself comes back.
        return texts((ViewGroup) v.getParent()).get(0);
    }

    private static List<String> tabs(Activity home) {
        // All-digit texts such as an unread badge of 3 are dropped, so only tab labels are
        // compared.
        return texts(home.findViewById(R.id.bottom_layout)).stream().filter(x -> !x.matches("\\d+")).collect(Collectors.toList());
    }

    /** Clicks a text once it shows (a loading spinner may cover the screen while a request runs). */
    private static void tap(Activity a, String text) {
        waitFor(() -> findText(screen(a), text) != null);
        click(a, text);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Each call takes the next recorded start, so calls must follow the order the activities
        // were started.
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup runs the activity through create, start and resume so its views exist.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Types into the open SearchDialog and presses the keyboard's search key. */
    private static void search(Activity a, String key) {
        // The field is found from screen(a), using the library's resource id for the dialog's
        // search text.
        EditText e = screen(a).findViewById(com.fy.companylibrary.R.id.clib_search_text);
        e.setText(key);
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, and idling the
        // looper runs the search it posts.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }
}
