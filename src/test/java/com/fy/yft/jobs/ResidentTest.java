/*
 * Robolectric tests that drive the resident account's workbench and report screens end to end
 * against the shared test server, whose JSON tables ("reports", "houses", "coupons") the tests
 * seed and read back. Each test stores reports with report(), logs in, and taps through list rows,
 * popups, dialogs, wheel pickers and the photo picker using the static helpers below. It then
 * asserts on both the visible text and the stored fields. Screens the app asks for are launched by
 * next(), kept in RUNNING, and torn down by closed() once they finish itself. RUNNING and the
 * tap-guard timestamps are reset before every test, and every read or write of server data outside
 * the server's own calls is wrapped in synchronized (server).
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.os.Message;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.AppTestBase;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.utils.TouchUtils;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.CustomCaptureActivity;
import com.fy.yft.ui.activity.FrameActivity;
import com.fy.yft.ui.fragment.LargeInputFragment;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.utils.FragmentUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/** The resident's (驻场) workbench and report processing. */
@Config(qualifiers = "w400dp-h3000dp")
public class ResidentTest extends AppTestBase {
    /**
     * Mobile of the resident account most tests log in with; the developer tests log in with
     * another account instead.
     */
    private static final String ZC = "13800000003";

    /** A report a channel account (13800000001) made on 滨江花园 (1001), now in the given status. */
    private static JsonObject report(String status) {
        // Delegates with project "1001" and no extra fields, so the report gets only the defaults
        // below.
        return report(status, "1001");
    }

    /** A report made on a project, now in the given status, with the further fields given as key, value pairs. */
    private static JsonObject report(String status, String project, String... kv) {
        // The object built here is the very element appended to the table, so callers can read or
        // change the stored report through it.
        JsonObject x = new JsonObject();
        // Holding the lock makes choosing the id and appending the row one step, so two reports
        // can't get the same id.
        synchronized (server) {
            JsonArray a = server.data().getAsJsonArray("reports");
            int id = 8000;
            // The id is the larger of 8000 and one more than the highest stored report_id. For
            // example, stored ids 8000 and 8003 give 8004, and an empty table gives 8000.
            for (int i = 0; i < a.size(); i++) id = Math.max(id, a.get(i).getAsJsonObject().get("report_id").getAsInt() + 1);
            x.addProperty("report_id", id);
            x.addProperty("project_id", project);
            x.addProperty("user_id", 1);
            x.addProperty("company_no", "C001");
            // Name and mobile come from the id, so each report's row and detail are unique on
            // screen. Id 8004 gives mobile "137" + "00008004" = "13700008004", eleven digits.
            x.addProperty("customer_name", "驻测" + id);
            x.addProperty("customer_gender", "先生");
            x.addProperty("customer_mobile", "137" + String.format("%08d", id));
            // Current time cut to whole seconds, written in ISO form without a zone.
            x.addProperty("report_time", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            x.addProperty("report_status", status);
            x.add("nodes", new JsonArray());
            // Extra pairs are applied after the defaults, so they can override them.
            // detailTapsCallExplainAndGoBack, for instance, replaces user_id 1 with "6". The
            // varargs must come in pairs, or kv[i + 1] runs past the end.
            for (int i = 0; i < kv.length; i += 2) x.addProperty(kv[i], kv[i + 1]);
            a.add(x);
        }
        return x;
    }

    /**
     * Reads under the server lock because the test server updates the same object while requests
     * run.
     */
    private static String st(JsonObject x) {
        synchronized (server) {
            return x.get("report_status").getAsString();
        }
    }

    /** The list row that shows the text. */
    private static View row(View root, String text) {
        // Climbs from the view showing the text to the child directly under the RecyclerView,
        // which is the list item. It gives null when the text isn't shown or isn't inside a list.
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** What the user sees: the top dialog, else the page added last into a frame's container, else the activity. */
    private static View top(Activity a) {
        // When screen(a) differs from the decor view, that view (a dialog) is what shows.
        // Otherwise the last child of R.id.framelayout is the page added last. With no such
        // container, or an empty one, the whole screen is returned.
        View s = screen(a);
        ViewGroup c = a.findViewById(R.id.framelayout);
        return s != a.getWindow().getDecorView() || c == null || c.getChildCount() == 0 ? s : c.getChildAt(c.getChildCount() - 1);
    }

    private static void fill(Activity a, int id, String text) {
        ((TextView) top(a).findViewById(id)).setText(text);
        // Runs the work the screen posts in reaction before the next step checks it.
        ShadowLooper.idleMainLooper();
    }

    private static void tap(Activity a, int id) {
        top(a).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the screen shows the text. */
    private static void see(Activity a, String text) {
        try {
            // On a timeout, the message lists the texts of both screen(a) and the whole window,
            // plus the last toast, to show what was on screen instead.
            waitFor(() -> texts(screen(a)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + a + ": " + texts(screen(a)) + " / " + texts(a.getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the button of the report's row on the workbench and opens the detail screen it starts. */
    private static Activity open(Activity home, JsonObject x, String button) {
        // List rows show the name followed by the gender in full-width parentheses. report()
        // always sets the gender to 先生.
        String name = x.get("customer_name").getAsString() + "（先生）";
        // The row is looked up afresh on each poll because the list may rebind its items while
        // data loads.
        waitFor(() -> row(screen(home), name) != null && findText(row(screen(home), name), button) != null);
        findText(row(screen(home), name), button).performClick();
        // The row's button only asks for the detail screen; next() is what actually starts it.
        Activity frame = next(home);
        // The mobile appearing marks the detail as loaded from the server.
        see(frame, x.get("customer_mobile").getAsString());
        return frame;
    }

    /**
     * Controller of each activity started by next(), kept so closed() can move it through pause,
     * stop and destroy.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> RUNNING = new HashMap<>();

    @Before
    public void noScreens() throws Exception {
        // Clears the controllers left by the previous test so each test starts with no tracked
        // screens.
        RUNNING.clear();
        later();
    }

    /**
     * The user takes a moment before the next tap: the gallery and the app's own guards ignore taps too close to the
     * last one, timed on statics against the clock, which Robolectric sets back for every test and holds still
     * within one.
     */
    private static void later() throws Exception {
        // Both fields are static, so they are set with a null target. A zero time puts the last
        // tap far before the clock, which the guards then accept.
        for (Field f : new Field[]{DoubleUtils.class.getDeclaredField("lastClickTime"), TouchUtils.class.getDeclaredField("lastClickTime1s")}) {
            f.setAccessible(true);
            f.setLong(null, 0);
        }
    }

    /** Starts, as the system would, the next screen the given one asked for. */
    private static Activity next(Activity from) {
        // The intent the given screen last started names the class to build. setup() takes the new
        // activity through create, start and resume before it is returned.
        Intent i = startedIntent(from);
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
            RUNNING.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen closes itself, then ends it as the system would. */
    private static void closed(Activity a) {
        try {
            // Only a screen that finished itself passes this wait; a screen still open after the
            // wait raises an AssertionError naming its texts.
            waitFor(a::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError(a + " stays open: " + texts(screen(a)) + " toast " + ShadowToast.getTextOfLatestToast());
        }
        // Only activities started through next() have a controller in RUNNING. Ending one removes
        // it, so the same activity can't be closed twice.
        RUNNING.remove(a).pause().stop().destroy();
    }

    /** Adds one photo to the picture grid through the picker popup and waits for its upload. */
    private static void photo(Activity a, int grid) throws Exception {
        photo(a, grid, false);
    }

    /** As above; byCallback: the screen takes the gallery's answer through its result listener, not onActivityResult. */
    private static void photo(Activity a, int grid, boolean byCallback) throws Exception {
        // Granting storage access lets the picker popup go straight to the gallery instead of
        // asking for permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rv = top(a).findViewById(grid);
        // Item count before the photo is added; the add cell is the grid's last child.
        int n = rv.getAdapter().getItemCount();
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.layout_add).performClick();
        // Clicking the add cell opens a popup, which is awaited before its entries are searched.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View g = findText(pop.getContentView(), "从相册选择");
        while (!g.isClickable()) g = (View) g.getParent();
        // The taps before this one happened at the same still clock time, so the guards are reset
        // right before the gallery entry is clicked.
        later();
        g.performClick();
        // The gallery request intent, used below as the key for the result delivered back to the
        // screen.
        Intent pick = startedIntent(a);
        // A small file under a .png name is wrapped in a LocalMedia with an image MIME type, as
        // the gallery's answer.
        File img = File.createTempFile("photo", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(img.getAbsolutePath());
        m.setMimeType("image/png");
        if (byCallback) {
            // Calls the result listener held in the selector's shared config directly, the way the
            // gallery answers screens that register one.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(m)));
        } else {
            // Otherwise the selection list is delivered as the activity result of the gallery
            // request, under the extra the screen reads.
            Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(m))));
        }
        // The new photo takes index n - 1 because the add cell stays last. With only the add cell
        // showing, n is 1, the count must become 2 and child 0 holds the photo. A hidden progress
        // bar marks its upload as done.
        waitFor(() -> rv.getAdapter().getItemCount() == n + 1 && rv.getChildAt(n - 1).findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    private static void enter(Activity a) {
        // tv_enter is the submit button of the detail pages, so enter() submits whichever page is
        // on top.
        tap(a, R.id.tv_enter);
    }

    /** Taps the view and clicks the entry with the text in the popup it opens. */
    private static void choose(Activity a, int id, String text) {
        tap(a, id);
        // The popup the tap opened is the application's latest one; the entry is matched by its
        // text.
        View v = findText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the date view and sets today's date in the date picker it opens. */
    private static void today(Activity a, int id) {
        tap(a, id);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills the 大定 form: the house (null: the first 可售 house of the project's 包销 list, which also gives area and
     * price; else the 普通 tab and the typed number, area and price), kind, date (the 成交 date follows), profits and
     * the 大定单 photo. Returns the house number.
     */
    private static String order(Activity a, String house) throws Exception {
        // Null asks for a house from the project's list; any other value types the house in by
        // hand.
        if (house == null) {
            tap(a, R.id.layout_house_num_choose);
            View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            RecyclerView rv = pop.findViewById(R.id.rv);
            // The house list loads from the server, so the wait lasts until at least one row is
            // bound.
            waitFor(() -> rv.getChildCount() > 0);
            // The room label is read before the click so the chosen house can be returned and
            // compared with the stored report.
            house = ((TextView) rv.getChildAt(0).findViewById(R.id.tv_room)).getText().toString();
            rv.getChildAt(0).performClick();
            // The confirm button inside the popup shares its id with the screen's submit button,
            // so it is looked up in the popup's own view.
            pop.findViewById(R.id.tv_enter).performClick();
            ShadowLooper.idleMainLooper();
        } else {
            // Switches to the typed tab before filling, since the number, area and price fields
            // belong to that tab.
            tap(a, R.id.tv_house_pt);
            fill(a, R.id.edt_house_num, house);
            fill(a, R.id.edt_house_area, "98.5");
            fill(a, R.id.edt_house_affirm_number, "6400000");
        }
        choose(a, R.id.tv_house_type_choose, "住宅");
        today(a, R.id.tv_actual_house_date_choose);
        fill(a, R.id.et_estimate_profit, "96000");
        fill(a, R.id.et_before_tax, "90000");
        // The order-form photo is added last, after all the text fields.
        photo(a, R.id.rv_large_form);
        return house;
    }

    /** A report whose customer was taken to the site (带看), with the 带看单 photo on file. */
    private static JsonObject lookedAt() {
        // Status 带看 with a confirmed customer and today as the viewing date, so the detail offers
        // order entry.
        JsonObject x = report("带看", "1001", "confirm_customer_name", "驻测看房", "confirm_customer_mobile", "13712340000", "confirm_customer_gender", "先生",
                "customer_takelook_time", today());
        JsonObject pic = new JsonObject();
        // The picture id follows the report id, so each report's picture is distinct.
        pic.addProperty("pic_id", "P" + x.get("report_id").getAsString());
        pic.addProperty("type", "带看");
        // All three sizes point at the same image served by the test server.
        for (String k : new String[]{"url_big", "url_middle", "url_small"}) pic.addProperty(k, server.baseUrl() + "img/d1.png");
        JsonArray pics = new JsonArray();
        pics.add(pic);
        // The report is already in the table, so attaching the picture takes the lock like any
        // other change to stored data.
        synchronized (server) {
            x.add("pic", pics);
        }
        return x;
    }

    private static String text(Activity a, int id) {
        // Reads from the top page, so a dialog or the newest page answers before the views
        // underneath it.
        return ((TextView) top(a).findViewById(id)).getText().toString();
    }

    /** Drags the open picker's first wheel by n items, as a finger would, and confirms. */
    private static void pick(Activity a, int n) {
        // One-slot array so the lambda below can assign the found wheel.
        WheelView[] w = new WheelView[1];
        // Waits for a wheel that has been laid out, because a zero height would give a zero item
        // step.
        waitFor(() -> (w[0] = first(screen(a), WheelView.class)) != null && w[0].getHeight() > 0);
        // Takes a seventh of the wheel's height as one item and the wheel's middle as the start.
        // For a 700 px wheel, h is 100 and y is 350, so n = 2 moves the finger up to 150.
        float h = w[0].getHeight() / 7f, y = w[0].getHeight() / 2f;
        // All three events carry this one timestamp, since the clock stands still within a test.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at the middle, then move and up n items higher, which scrolls the wheel to n
            // entries further down its list.
            w[0].dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, action == MotionEvent.ACTION_DOWN ? y : y - n * h, 0));
        }
        // Confirms the selection with the picker's 确定 button.
        click(a, "确定");
    }

    /** The first view of the kind in the tree. */
    private static <T extends View> T first(View v, Class<T> kind) {
        // Depth-first, parent before children, so the outermost match in tree order wins. It
        // returns null when nothing matches.
        if (kind.isInstance(v)) return kind.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T w = first(((ViewGroup) v).getChildAt(i), kind);
            if (w != null) return w;
        }
        return null;
    }

    private static String today() {
        // Today at midnight, in the same form report() uses for times.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"));
    }

    /** A report whose 大定 the reviewers approved: house, price, confirmed buyer. */
    private static JsonObject approvedOrder() {
        // Approved order on house 5-502, with today as both order date and viewing date.
        return report("大定审核已通过", "1001", "confirm_customer_name", "驻测买家", "confirm_customer_mobile", "13712345678", "confirm_customer_gender", "先生",
                "building_house_code", "5-502", "order_area", "90", "order_total_price", "5000000", "order_date", today(), "customer_type", "46301",
                "customer_takelook_time", today());
    }

    /** The stored reports (or houses) whose fields have the given values. */
    private static List<JsonObject> where(String table, String... kv) {
        // With no pairs every row matches; an odd number of strings runs past the end of kv.
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (com.google.gson.JsonElement e : server.data().getAsJsonArray(table)) {
                boolean all = true;
                // A row matches only if it has every named key and each value's string form equals
                // the given text. A missing key fails the row instead of throwing.
                for (int i = 0; i < kv.length; i += 2) all &= e.getAsJsonObject().has(kv[i]) && e.getAsJsonObject().get(kv[i]).getAsString().equals(kv[i + 1]);
                if (all) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int count(String project, String status) {
        // Reports of the project in the status, used for the counts the workbench shows.
        return where("reports", "project_id", project, "report_status", status).size();
    }

    /**
     * Stores one pending report in each project and logs in. It checks the tab count, the bottom
     * bar and the default project name, then uses the time filter and the project picker.
     */
    @Test
    public void workbenchTabsFilterAndProjectPicker() throws Exception {
        JsonObject a = report("报备"), b = report("报备", "1002");
        String nameA = a.get("customer_name").getAsString() + "（先生）", nameB = b.get("customer_name").getAsString() + "（先生）";
        Activity home = login(ZC);
        waitFor(() -> row(screen(home), nameA) != null);
        // The expected count is read from the stored table rather than fixed, because the table
        // holds every report seeded in it.
        see(home, "报备审核中(" + count("1001", "报备") + ")");
        assertTrue(texts(screen(home).findViewById(R.id.bottom_layout)).contains(String.valueOf(count("1001", "报备"))));
        assertEquals("滨江花园", ((TextView) screen(home).findViewById(R.id.tv_project)).getText().toString());

        // time filter: the dialog lists the status tabs; a pick moves the pager to that page
        ViewPager pager = screen(home).findViewById(R.id.view_pager);
        screen(home).findViewById(R.id.iv_menu).performClick();
        click(home, "带看");
        // The filter's 带看 entry moves the pager to its fifth page, index 4.
        assertEquals(4, pager.getCurrentItem());

        // project picker: the list then holds the other project's reports
        screen(home).findViewById(R.id.ll_project).performClick();
        Activity pick = next(home);
        // The picker lists each project with its pending count in full-width parentheses.
        String other = "云湖雅苑（" + count("1002", "报备") + "）";
        waitFor(() -> findText(screen(pick), other) != null);
        click(pick, other);
        closed(pick);
        // After the switch, only the other project's report may be listed.
        waitFor(() -> row(screen(home), nameB) != null && row(screen(home), nameA) == null);
        assertEquals("云湖雅苑", ((TextView) screen(home).findViewById(R.id.tv_project)).getText().toString());
    }

    /** What the report's QR code holds: the query of the image URL the server makes for it. */
    private static String qrOf(JsonObject x) throws Exception {
        String[] url = new String[1];
        // The observer gets a null first argument; on success the image URL is captured for the
        // wait below.
        AppHttpFactory.createErCodeByData(st(x), x.get("report_id").getAsString()).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String data) {
                url[0] = data;
            }
        });
        waitFor(() -> url[0] != null);
        // Keeps what follows the first "c=" and URL-decodes it. For example, a query ending
        // "c=a%3Db" gives "a=b".
        return URLDecoder.decode(url[0].substring(url[0].indexOf("c=") + 2), "UTF-8");
    }

    /** Taps the scan icon and lets the scanner return the text it read. */
    private static void scan(Activity home, String contents) {
        // The scan icon must start the capture screen, which is built and finished at once; its
        // result is then handed to the workbench.
        screen(home).findViewById(R.id.iv_scan).performClick();
        Intent scanner = startedIntent(home);
        assertEquals(CustomCaptureActivity.class.getName(), scanner.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(CustomCaptureActivity.class, scanner).setup().get().finish();
        // The scanned text comes back under SCAN_RESULT, as the scanner's result intent carries
        // it.
        Shadows.shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanTakeLookQrOpensTheReport() throws Exception {
        JsonObject x = report("报备有效");
        Activity home = login(ZC);
        scan(home, qrOf(x));
        Activity frame = next(home);
        see(frame, x.get("customer_mobile").getAsString());
        assertEquals("录入带看", ((TextView) screen(frame).findViewById(R.id.toolbar_tv_center)).getText().toString());
    }

    /** The input page opened with a record that names no button shows the report's detail, whatever its status. */
    @Test
    public void largeInputWithNoButtonShowsTheDetail() throws Exception {
        JsonObject x = report("报备有效");
        login(ZC);
        // Started without an intent; the input page is added directly instead of through a
        // workbench button.
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ResidenBean bean = new ResidenBean();
        bean.setReport_id(x.get("report_id").getAsInt());
        // The page takes its record as the obj of a Message; the bean carries only the report id.
        Message m = new Message();
        m.obj = bean;
        LargeInputFragment page = new LargeInputFragment();
        page.setData(m);
        FragmentUtils.addFragment(frame.getSupportFragmentManager(), page, R.id.framelayout, false, true);
        // Seeing the mobile shows the page loaded the report's detail by id alone.
        see(frame, x.get("customer_mobile").getAsString());
    }

    @Test
    public void staleOrForeignQrIsRefused() throws Exception {
        JsonObject x = report("报备有效");
        Activity home = login(ZC);
        String qr = qrOf(x);
        // The status changes after the code was made, so the code's status no longer matches the
        // report.
        synchronized (server) {
            x.addProperty("report_status", "带看");
        }
        scan(home, "https://example.com/not-ours");
        assertEquals("无法识别，请扫描友房通二维码", ShadowToast.getTextOfLatestToast());
        scan(home, qr);
        waitFor(() -> "二维码已失效，报备状态已变更".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started intent; each must lack a component, so no screen of the app was
        // opened.
        for (Intent i; (i = Shadows.shadowOf(home).getNextStartedActivity()) != null; ) assertTrue(i.toString(), i.getComponent() == null);
    }

    @Test
    public void signAnApprovedOrder() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("签约", ((TextView) top(frame).findViewById(R.id.tv_enter)).getText().toString());
        enter(frame);
        see(frame, "签约");
        today(frame, R.id.tv_large_contract_date);
        fill(frame, R.id.edt_large_contract_area, "90.5");
        fill(frame, R.id.edt_large_contract_price, "5010000");
        tap(frame, R.id.ll_sign_info_hint);
        // One step down the wheel selects the entry whose label is checked next.
        pick(frame, 1);
        assertEquals("网签信息摘要", ((TextView) top(frame).findViewById(R.id.tv_sign_info_hint)).getText().toString());
        photo(frame, R.id.rv_pay_sign);
        enter(frame);
        // The request runs in the background, so the stored status is polled.
        waitFor(() -> st(x).equals("签约待审核"));
        synchronized (server) {
            assertEquals("5010000", x.get("signing_total_price").getAsString());
            // The submitted picture-type code and the single signing picture are stored as sent.
            assertEquals("45402", x.get("upload_types").getAsString());
            assertEquals(1, x.getAsJsonArray("wq_info_pic").size());
        }
        see(frame, "修改签约");
    }

    @Test
    public void signWithABadBuyerPhoneIsNotSent() throws Exception {
        JsonObject x = report("大定审核已通过", "1001", "confirm_customer_name", "驻测买家", "confirm_customer_mobile", "1371234", "confirm_customer_gender", "先生",
                "building_house_code", "5-502", "order_area", "90", "order_total_price", "5000000", "order_date", today(), "customer_type", "46301",
                "customer_takelook_time", today());
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        enter(frame);
        see(frame, "签约");
        today(frame, R.id.tv_large_contract_date);
        fill(frame, R.id.edt_large_contract_area, "90.5");
        fill(frame, R.id.edt_large_contract_price, "5010000");
        tap(frame, R.id.ll_sign_info_hint);
        pick(frame, 1);
        photo(frame, R.id.rv_pay_sign);
        enter(frame);
        // awaitCalls() lets any request in flight finish before the asserts, so a late update
        // would still show.
        awaitCalls();
        assertEquals("手机格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals("大定审核已通过", st(x));
    }

    @Test
    public void changeHouseOfASignedOrder() throws Exception {
        JsonObject x = report("签约审核已通过", "1001", "confirm_customer_name", "驻测买家", "confirm_customer_mobile", "13712345678", "confirm_customer_gender", "先生",
                "building_house_code", "5-503", "order_area", "90", "order_total_price", "5000000", "order_date", today(), "customer_type", "46301",
                "customer_takelook_time", today(), "signing_date", today(), "signing_area", "90", "signing_total_price", "5000000");
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("换房", ((TextView) top(frame).findViewById(R.id.tv_confirm)).getText().toString());
        tap(frame, R.id.tv_confirm);
        // The change screen is taken from the intents recorded on the workbench.
        Activity change = next(home);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(frame); // covered, as the system does
        see(change, "5-503");
        // Setting the date raises a notice dialog that has to be dismissed with 知道了.
        today(change, R.id.ll_exchange_date);
        click(change, "知道了");
        tap(change, R.id.ll_exchange_reason);
        pick(change, 1);
        assertEquals("换户型", ((TextView) top(change).findViewById(R.id.tv_exchange_reason)).getText().toString());
        // This screen takes the gallery's answer through the result listener.
        photo(change, R.id.rv_voucher, true);
        tap(change, R.id.btn_confirm);
        // The submit asks for confirmation, and 确定 sends it.
        click(change, "确定");
        // After the change succeeds, the change screen starts a fresh frame for the new order.
        Activity fresh = next(change);
        JsonObject n;
        synchronized (server) {
            assertEquals("退房", x.get("report_status").getAsString());
            assertEquals("1", x.get("change_house_status").getAsString());
            assertEquals("换户型", x.get("back_option_name").getAsString());
            // The new report is found by ref_report_id, which points back to the old report.
            n = where("reports", "ref_report_id", x.get("report_id").getAsString()).get(0);
            assertEquals("带看", n.get("report_status").getAsString());
        }
        // The 录入大定 page of the new order opens in the new frame; the detail screen below keeps its own page.
        waitFor(() -> texts(top(fresh)).contains("录入大定"));
        assertTrue(texts(top(fresh)).contains("换房前订单"));
        assertFalse(texts(top(frame)).contains("录入大定"));
    }

    @Test
    public void modifyTheBuyerOfAnOrder() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("修改客户", text(frame, R.id.tv_center));
        tap(frame, R.id.tv_center);
        Activity modify = next(home);
        see(modify, "驻测买家");
        fill(modify, R.id.et_major_name, "驻测改名");
        fill(modify, R.id.et_major_id, "310101198001010011");
        tap(modify, R.id.btn_confirm);
        closed(modify);
        synchronized (server) {
            assertEquals("驻测改名", x.get("confirm_customer_name").getAsString());
            assertEquals("310101198001010011", x.get("confirm_customer_idcard").getAsString());
            assertEquals("13712345678", x.get("confirm_customer_mobile").getAsString());
        }
        // The detail refreshes to the new name, shown here with ASCII parentheses.
        see(frame, "驻测改名(先生)");
    }

    @Test
    public void chooseThePerformanceOwner() throws Exception {
        JsonObject x = report("报备", "1001", "store_id", "2001");
        Activity home = login(ZC);
        Activity frame = open(home, x, "报备有效");
        assertEquals("吴经服/13800000008", text(frame, R.id.tv_performance));
        tap(frame, R.id.img_performance);
        Activity search = next(frame);
        first(screen(search), EditText.class).setText("郑");
        see(search, "郑双岗");
        click(search, "郑双岗");
        // The search screen finishes itself as soon as a name is picked.
        assertTrue(search.isFinishing());
        // The search screen was never run through next(), so its result is handed to the detail by
        // hand, keyed to its own intent.
        Shadows.shadowOf(frame).receiveResult(search.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(search).getResultIntent());
        assertEquals("郑双岗/13800000009", text(frame, R.id.tv_performance));
        enter(frame);
        closed(frame);
        synchronized (server) {
            assertEquals("报备有效", x.get("report_status").getAsString());
            assertEquals("E1009", x.get("whr_code").getAsString());
            assertEquals("郑双岗", x.get("whr_name").getAsString());
        }
    }

    @Test
    public void addAFollowUpRecord() throws Exception {
        JsonObject x = report("报备有效");
        Activity home = login(ZC);
        String name = x.get("customer_name").getAsString() + "（先生）";
        waitFor(() -> row(screen(home), name) != null);
        // layout_follow sits inside the row, so it opens the follow screen without going through
        // the detail.
        row(screen(home), name).findViewById(R.id.layout_follow).performClick();
        Activity follow = next(home);
        see(follow, x.get("customer_mobile").getAsString());
        fill(follow, R.id.edt_follow, "客户周末再来看三房");
        tap(follow, R.id.tv_apply);
        closed(follow);
        synchronized (server) {
            assertEquals("客户周末再来看三房", x.getAsJsonArray("report_follow").get(0).getAsJsonObject().get("follow_msg").getAsString());
        }
    }

    @Test
    public void bindATmallCouponToTheOrder() throws Exception {
        JsonObject x = lookedAt();
        String sn = "YZMT" + x.get("report_id").getAsString();
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"order_sn", sn}, {"crm_project_id", "CRM1001"}, {"pici_name", "天猫好房券-驻测"}, {"realname", "驻测券主"},
                {"mobile", "137" + x.get("report_id").getAsString() + "99"}, {"amount_str", "1万抵5万"}, {"pay_time", today()}, {"tmao_order_sn", "TM" + sn}}) {
            c.addProperty(kv[0], kv[1]);
        }
        synchronized (server) {
            // The coupon must be in the table before the search screen queries it.
            server.data().getAsJsonArray("coupons").add(c);
        }
        Activity home = login(ZC);
        Activity frame = open(home, x, "录入大定");
        order(frame, "6-601");
        tap(frame, R.id.btn_coupon_select);
        Activity tickets = next(frame);
        EditText input = tickets.findViewById(R.id.search_input_old);
        input.setText(c.get("mobile").getAsString());
        // Search runs on the Enter key rather than on typing.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        see(tickets, "天猫好房券-驻测");
        click(tickets, "天猫好房券-驻测");
        // As with the owner search, the ticket screen's result is handed to the order page by
        // hand.
        Shadows.shadowOf(frame).receiveResult(tickets.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(tickets).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("天猫好房券-驻测", text(frame, R.id.tv_coupon_title));
        enter(frame);
        closed(frame);
        synchronized (server) {
            assertEquals("大定待审核", x.get("report_status").getAsString());
            // Binding writes the report's id onto the stored coupon record.
            assertEquals(x.get("report_id").getAsString(), c.get("report_id").getAsString());
        }
    }

    @Test
    public void developerOpensAReportReadOnly() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login("13800000007");
        click(home, "管理");
        String name = x.get("customer_name").getAsString() + "（先生）";
        waitFor(() -> row(screen(home), name) != null);
        findText(row(screen(home), name), "查看详情").performClick();
        Activity frame = next(home);
        see(frame, x.get("customer_mobile").getAsString());
        assertEquals("订单详情", text(frame, R.id.toolbar_tv_center));
        assertEquals(View.GONE, top(frame).findViewById(R.id.tv_enter).getVisibility());
        assertTrue(texts(top(frame)).contains("5-502"));
    }

    @Test
    public void developerFiltersByNode() throws Exception {
        JsonObject waiting = report("报备"), ordered = approvedOrder();
        Activity home = login("13800000007");
        click(home, "管理");
        String name = waiting.get("customer_name").getAsString() + "（先生）", other = ordered.get("customer_name").getAsString() + "（先生）";
        waitFor(() -> row(screen(home), name) != null && row(screen(home), other) != null);
        click(home, "全部节点");
        click(home, "报备审核中");
        waitFor(() -> row(screen(home), name) != null && row(screen(home), other) == null);
    }

    @Test
    public void searchByLastFourDigitsOrByName() throws Exception {
        JsonObject a = report("报备有效"), b = report("报备有效");
        String mobile = a.get("customer_mobile").getAsString(), nameA = a.get("customer_name").getAsString() + "（先生）";
        Activity home = login(ZC);
        see(home, "滨江花园");
        tap(home, R.id.iv_search);
        Activity search = next(home);
        // The mobiles have eleven digits, so substring(7) keeps the last four; "13700008004" gives
        // "8004".
        fill(search, R.id.et_input, mobile.substring(7));
        waitFor(() -> row(screen(search), nameA) != null);
        assertTrue(row(screen(search), b.get("customer_name").getAsString() + "（先生）") == null);
        tap(search, R.id.ll_select_condition);
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View byName = findText(pop, "姓名/手机号");
        while (!byName.isClickable()) byName = (View) byName.getParent();
        byName.performClick();
        fill(search, R.id.et_input, b.get("customer_name").getAsString());
        // In name mode the search runs on Enter.
        search.findViewById(R.id.et_input).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> row(screen(search), b.get("customer_name").getAsString() + "（先生）") != null && row(screen(search), nameA) == null);
    }

    @Test
    public void invalidReportNeedsAVoucher() throws Exception {
        JsonObject x = report("报备");
        Activity home = login(ZC);
        Activity frame = open(home, x, "报备无效");
        enter(frame);
        assertEquals("请选择或填写验证凭证", ShadowToast.getTextOfLatestToast());
        assertFalse(frame.isFinishing());
        assertEquals("报备", st(x));
        fill(frame, R.id.et_voucher, "客户已由其他渠道报备");
        enter(frame);
        closed(frame);
        synchronized (server) {
            assertEquals("报备无效", x.get("report_status").getAsString());
            assertEquals("客户已由其他渠道报备", x.get("report_doc").getAsString());
        }
    }

    @Test
    public void takeLookApplicationApprovedOrRejectedWithAReason() throws Exception {
        JsonObject ok = lookedAt(), no = lookedAt();
        synchronized (server) {
            ok.addProperty("report_status", "带看申请中");
            no.addProperty("report_status", "带看申请中");
        }
        Activity home = login(ZC);
        Activity frame = open(home, ok, "处理带看申请");
        assertEquals("通过", text(frame, R.id.tv_enter));
        enter(frame);
        click(frame, "确定");
        closed(frame);
        assertEquals("带看", st(ok));

        frame = open(home, no, "处理带看申请");
        tap(frame, R.id.tv_cancel);
        Button confirm = screen(frame).findViewById(R.id.positive);
        // The reject dialog's button stays disabled while the reason field is empty.
        assertFalse(confirm.isEnabled());
        ((EditText) screen(frame).findViewById(R.id.edt_reason)).setText("客户未到场");
        confirm.performClick();
        closed(frame);
        synchronized (server) {
            assertEquals("带看驳回", no.get("report_status").getAsString());
            assertEquals("客户未到场", no.get("reject_takelook_reason").getAsString());
        }
    }

    @Test
    public void orderOfANonChannelCustomerNeedsACoupon() throws Exception {
        JsonObject x = lookedAt();
        Activity home = login(ZC);
        Activity frame = open(home, x, "录入大定");
        order(frame, "7-701");
        tap(frame, R.id.ll_custom_type_hint);
        pick(frame, 1);
        assertEquals("非我司渠道客户", text(frame, R.id.tv_custom_type_hint));
        assertEquals("0", text(frame, R.id.et_estimate_profit));
        enter(frame);
        assertEquals("请选择天猫好房商品券", ShadowToast.getTextOfLatestToast());
        assertFalse(frame.isFinishing());
        assertEquals("带看", st(x));
    }

    @Test
    public void refundWithOtherReasonNeedsTheReasonText() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("退定", text(frame, R.id.tv_cancel));
        tap(frame, R.id.tv_cancel);
        see(frame, "退定原因");
        today(frame, R.id.layout_contract_return_date);
        photo(frame, R.id.rv_contract_return_info);
        tap(frame, R.id.ll_contract_return_reason);
        pick(frame, 2);
        assertEquals("其他", text(frame, R.id.tv_contract_return_reason));
        // With 其他 picked and no text yet, the submit button is disabled.
        assertFalse(top(frame).findViewById(R.id.tv_enter).isEnabled());
        fill(frame, R.id.edt_contract_return_reason, "客户家中变故");
        assertTrue(top(frame).findViewById(R.id.tv_enter).isEnabled());
        enter(frame);
        waitFor(() -> st(x).equals("退定"));
        synchronized (server) {
            assertEquals("客户家中变故", x.get("back_reason").getAsString());
            assertEquals("42307", x.get("back_option_value").getAsString());
        }
    }

    @Test
    public void supplementaryFilesOfAnOrder() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("补充资料", text(frame, R.id.tv_right));
        tap(frame, R.id.tv_right);
        see(frame, "大定补充资料");
        photo(frame, R.id.rv_sign_additional);
        enter(frame);
        // The field appears only when the server has stored the upload, so its presence is what
        // the wait polls under the lock.
        waitFor(() -> {
            synchronized (server) {
                return x.has("order_supplement_pic");
            }
        });
        assertEquals(1, x.getAsJsonArray("order_supplement_pic").size());
    }

    @Test
    public void aSecondBuyerWithABadMobileIsRefused() throws Exception {
        JsonObject x = approvedOrder();
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        tap(frame, R.id.tv_center);
        Activity modify = next(home);
        see(modify, "驻测买家");
        tap(modify, R.id.ll_add_info);
        fill(modify, R.id.et_secondary_name, "驻测二号");
        fill(modify, R.id.et_secondary_phone, "1371234");
        tap(modify, R.id.radio_secondary_female);
        tap(modify, R.id.btn_confirm);
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        synchronized (server) {
            assertFalse(x.has("confirm_customer_name2"));
        }
    }

    @Test
    public void detailTapsCallExplainAndGoBack() throws Exception {
        JsonObject x = report("大定审核已通过", "1001", "store_id", "2001", "user_id", "6", "building_house_code", "5-505", "order_date", today());
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        // Report user 6 supplies the first two numbers and the store's performance owner the
        // third.
        for (Object[] t : new Object[][]{{R.id.img_other_report, "13800000006"}, {R.id.img_other_agent, "13800000006"}, {R.id.img_performance_phone, "13800000008"}}) {
            tap(frame, (Integer) t[0]);
            // Dial intents are only recorded, never launched, so each is taken from the frame's
            // started list in turn.
            Intent dial = Shadows.shadowOf(frame).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + t[1], dial.getDataString());
        }
        tap(frame, R.id.img_actual_date_desc);
        assertTrue(texts(screen(frame)).contains("实际大定日期"));
        click(frame, "知道了");
        tap(frame, R.id.toolbar_layout_left);
        closed(frame);
    }

    @Test
    public void changeAfterPerformanceIsAnApplicationWithItsReason() throws Exception {
        JsonObject x = report("业绩确认", "1001", "confirm_customer_name", "驻测买家", "confirm_customer_mobile", "13712345678", "building_house_code", "5-506",
                "order_date", today(), "signing_date", today(), "success_sale_time", today(), "customer_type", "46301");
        Activity home = login(ZC);
        Activity frame = open(home, x, "更多操作");
        assertEquals("换房申请", text(frame, R.id.tv_cancel));
        tap(frame, R.id.tv_cancel);
        Activity change = next(home);
        see(change, "5-506");
        today(change, R.id.ll_exchange_date);
        click(change, "知道了");
        tap(change, R.id.ll_exchange_reason);
        pick(change, 2);
        photo(change, R.id.rv_voucher, true);
        tap(change, R.id.btn_confirm);
        // With the third reason picked and no text yet, the submit is refused by a toast.
        assertEquals("请输入换房原因", ShadowToast.getTextOfLatestToast());
        fill(change, R.id.et_input, "客户想换到高楼层");
        tap(change, R.id.btn_confirm);
        click(change, "确定");
        see(change, "已提交换房申请，请等待审核");
        click(change, "确定");
        closed(change);
        synchronized (server) {
            assertEquals("业绩确认", x.get("report_status").getAsString());
            assertEquals("0", x.get("change_house_status").getAsString());
            assertEquals("客户想换到高楼层", x.get("change_house_reason").getAsString());
        }
        see(frame, "换房申请已提交，请等待审核");
        // While the application is pending, the detail hides its 换房申请 button.
        assertEquals(View.GONE, top(frame).findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void processAReportFromValidToOrder() throws Exception {
        JsonObject x = report("报备");
        Activity home = login(ZC);
        Activity frame = open(home, x, "报备有效");
        enter(frame);
        closed(frame);
        assertEquals("报备有效", st(x));
        frame = open(home, x, "录入带看");
        photo(frame, R.id.rv_look_form);
        // The viewing page's ID number field is what becomes confirm_customer_idcard.
        fill(frame, R.id.edt_signle_affirm_number, "310101199001011234");
        enter(frame);
        waitFor(() -> st(x).equals("带看"));
        synchronized (server) {
            assertEquals("310101199001011234", x.get("confirm_customer_idcard").getAsString());
            assertTrue(x.getAsJsonArray("pic").toString().contains("带看"));
        }
        closed(frame);
        frame = open(home, x, "录入大定");
        String house = order(frame, null);
        // The co-owner is added through a popup whose fields and confirm button belong to the
        // popup, not the page.
        tap(frame, R.id.tv_affirm_add);
        View add = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) add.findViewById(R.id.edt_look_affirm_name)).setText("驻测共有人");
        ((TextView) add.findViewById(R.id.edt_affirm_phone)).setText("13798765432");
        add.findViewById(R.id.rb_sex_female).performClick();
        add.findViewById(R.id.tv_enter).performClick();
        ShadowLooper.idleMainLooper();
        enter(frame);
        closed(frame);
        synchronized (server) {
            assertEquals("大定待审核", x.get("report_status").getAsString());
            assertEquals(house, x.get("building_house_code").getAsString());
            assertEquals("1", x.get("property_kind_code").getAsString());
            assertEquals("驻测共有人", x.get("confirm_customer_name2").getAsString());
            assertEquals("女士", x.get("confirm_customer_gender2").getAsString());
        }
        synchronized (server) {
            // The chosen house is found by project and code; its id must be the report's house_id,
            // and its status the fixed value checked here.
            JsonObject h = where("houses", "project_id", "1001", "house_code", house).get(0);
            assertEquals(x.get("house_id").getAsInt(), h.get("house_id").getAsInt());
            assertEquals(20, h.get("house_status").getAsInt());
        }
        // Once the order is entered, the workbench row offers 修改大定; open() waits for that button
        // and fails if it never shows.
        open(home, x, "修改大定");
    }
}
