/*
 * Robolectric tests that sign in against the test backend, open the data-board and ranking
 * screens, and check SmartTable rows against counts taken from the backend's data. Each test
 * chains signIn, then flutter or press, then open, then waitRows; open builds whatever activity
 * the previous screen started. rows turns the visible table into a title line plus row strings,
 * and cell, column and row find entries by their place in that title line. tap and tapTitle lay
 * the table out and send touch events at coordinates computed from the column widths and line
 * heights the table measured.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.fy.yft.AppTestBase;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.yft.R;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Data boards and performance tables: the resident data board from the resident home, and the 经服 boards the
 * Flutter home opens through its channel calls. The tables are SmartTables: rows are read as the cells format them,
 * and a cell or title is tapped where the table lays it out.
 */
public class BoardTest extends AppTestBase {

    /**
     * The project's report count must match the backend and the summary row, and tapping it must
     * open a detail that lists exactly those reports.
     */
    @Test
    public void residentDataBoardShowsCountsAndOpensReports() throws Exception {
        Activity board = residentBoard();
        List<String> bjhy = row(board, "滨江花园");
        long reports = count("reports", "project_id", "1001");
        assertEquals("" + reports, cell(board, bjhy, "报备数"));
        assertEquals(cell(board, row(board, "合计"), "报备数"), cell(board, bjhy, "报备数"));

        // rows counts the title line, so subtracting 1 gives the content-row number that tap
        // expects.
        tap(board, "报备数", rows(board).indexOf(bjhy) - 1);
        Activity detail = open(board);
        // reports + 1 because the title line counts as a row.
        waitRows(detail, r -> r.size() == reports + 1);
        assertTrue(texts(screen(detail)).contains("报备数(" + reports + ")"));
        assertTrue(column(detail, "客户姓名").containsAll(List.of("刘一", "王五")));
    }

    @Test
    public void zeroCellOpensNoDetail() throws Exception {
        Activity board = residentBoard();
        List<String> bjhy = row(board, "滨江花园");
        assertEquals("0", cell(board, bjhy, "报备失效"));
        tap(board, "报备失效", rows(board).indexOf(bjhy) - 1);
        // started returns null when no intent with a component arrived, so a 0 cell must start no
        // screen.
        assertNull(started(board));
    }

    /**
     * Walks the follow board: the summary row, the cumulative period, a double sort by follow
     * count, one person's detail with a tapped description, and the search page.
     */
    @Test
    public void followBoardPeriodsSortSearchAndDetail() throws Exception {
        Activity home = signIn("13800000008");
        Activity board = flutter(home, "goNativeFollowPerformanceList", "currentCityNo", "0901");
        waitRows(board, r -> r.size() > 2);
        // Row 0 is the title line, so index 1 is the first content row, which is the summary.
        assertEquals("合计；", rows(board).get(1).get(0));

        press(board, "累计");
        long follows = count("follows", "user_id", "8");
        // Column 3 of that person's row must show the backend's follow count for the user.
        waitRows(board, r -> r.stream().anyMatch(x -> x.get(0).equals("吴经服；E1008") && x.get(3).equals("" + follows)));
        tapTitle(board, "跟进次数");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first sort's rows are in before the second tap asks again
        tapTitle(board, "跟进次数");
        // After the second sort tap, the expected person is the first content row after the
        // summary.
        waitRows(board, r -> r.get(2).get(0).equals("郑双岗；E1009"));
        List<String> wu = rows(board).stream().filter(x -> x.get(0).startsWith("吴经服")).findFirst().get();

        tap(board, "跟进次数", rows(board).indexOf(wu) - 1);
        Activity detail = open(board);
        waitRows(detail, r -> r.size() == follows + 1);
        assertTrue(texts(screen(detail)).contains("吴经服的跟进次数明细"));
        assertTrue(column(detail, "跟进目的").containsAll(List.of("项目推荐", "维护关系")));
        assertTrue(column(detail, "跟进时间").contains(java.time.LocalDate.now() + " 10:00"));
        // Table cells are drawn by the table rather than being TextViews, so the description
        // appears in texts only once a view outside the table shows it.
        tap(detail, "跟进描述", column(detail, "跟进描述").indexOf("介绍滨江花园新政"));
        assertTrue(texts(screen(detail)).contains("介绍滨江花园新政"));
        screen(detail).findViewById(R.id.img_close).performClick();

        // The toolbar's right button opens the search page, and a one-character search leads to a
        // board with a single content row.
        board.findViewById(R.id.toolbar_right).performClick();
        Activity search = open(board);
        search(search, "郑");
        waitFor(() -> findText(screen(search), "E1009") != null);
        press(search, "郑双岗");
        Activity one = open(search);
        waitRows(one, r -> r.size() == 2 && r.get(1).get(0).equals("郑双岗；E1009"));
    }

    @Test
    public void summaryRowOpensNoDetail() throws Exception {
        Activity board = flutter(signIn("13800000008"), "goNativeFollowPerformanceList", "currentCityNo", "0901");
        // Waits for a non-zero summary figure, so the null result comes from tapping the summary
        // row and not from a zero.
        waitRows(board, r -> r.size() > 2 && !cell(board, r.get(1), "跟进次数").equals("0"));
        tap(board, "跟进次数", 0);
        assertNull(started(board));
    }

    /**
     * Checks the cumulative figures on the company, store, project and person rankings and in the
     * Excel search view against countReports.
     */
    @Test
    public void dealRankingsPerCompanyStoreProjectAndPerson() throws Exception {
        Activity home = signIn("13800000008");
        Activity channel = flutter(home, "goNativeChannelDealReport", "currentCityNo", "0901");
        waitRows(channel, r -> r.size() > 1); // the page's first answer is in: its spinner no longer covers 累计
        press(channel, "累计");
        // starts matches a row by its leading cells: here the name with its code, then the number
        // of that company's reports.
        waitRows(channel, r -> starts(r, List.of("安居渠道有限公司；C001", "" + countReports("company_no", "C001"))));
        press(channel, "门店成交");
        // On the store tab the first title becomes 门店 before 累计 applies again.
        waitRows(channel, r -> r.size() > 1 && r.get(0).get(0).equals("门店"));
        press(channel, "累计");
        waitRows(channel, r -> starts(r, List.of("好房浦东店；2001", "吴经服；E1008", "" + countReports("store_id", "2001"))));

        Activity project = flutter(home, "goNativeProjectDealReport", "currentCityNo", "0901");
        waitRows(project, r -> r.size() > 1);
        press(project, "累计");
        waitRows(project, r -> starts(r, List.of("滨江花园；1001", "" + countReports("project_id", "1001"))));

        Activity person = flutter(home, "goNativeRankingList", "currentCityNo", "0901");
        waitRows(person, r -> r.size() > 1);
        press(person, "累计");
        // In the person ranking the summary row comes first and column 0 holds the rank, so the
        // name sits in column 1.
        waitRows(person, r -> r.size() > 2 && r.get(1).get(0).equals("汇总") && r.stream().anyMatch(x -> x.get(1).equals("吴经服；E1008")));
        List<String> wu = row(person, "吴经服；E1008");
        assertEquals("1", wu.get(0));
        assertEquals("2", cell(person, wu, "维护门店数"));
        tap(person, "维护门店数", rows(person).indexOf(wu) - 1);
        Activity stores = open(person);
        // Two stores plus the title line.
        waitRows(stores, r -> r.size() == 3);
        assertTrue(column(stores, "门店名称").containsAll(List.of("好房浦东店", "好房静安店")));

        // channelExcel takes its arguments under other keys, and the search key narrows the list
        // to one content row.
        Activity found = flutter(home, "channelExcel", "currentCityCode", "0901", "channelExcelType", "4", "channelExcelSearchKey", "吴");
        waitRows(found, r -> r.size() > 1);
        press(found, "累计");
        waitRows(found, r -> r.size() == 2 && r.get(1).get(1).equals("吴经服；E1008"));
        assertEquals("1", rows(found).get(1).get(0));
    }

    /**
     * Checks the city contract figures, the cumulative detail with an approval date forty days
     * back, searches from the detail and the person tab, and picking a city on the person tab.
     */
    @Test
    public void contractPerformanceCityDetailAndSearches() throws Exception {
        Activity home = signIn("13800000008");
        Activity contract = flutter(home, "CONTRACT_PERFORMANCE", "cityName", "0901");
        waitRows(contract, r -> r.size() == 2 && r.get(1).get(0).equals("上海"));
        List<String> sh = row(contract, "上海");
        assertEquals("1", cell(contract, sh, "累计签约"));
        assertEquals("100%", cell(contract, sh, "电子签约占比"));

        tap(contract, "累计签约", 0);
        Activity detail = open(contract);
        waitRows(detail, r -> r.size() == 2 && r.get(1).contains("好房浦东店"));
        assertTrue(texts(screen(detail)).contains("签约框架累计明细"));
        assertEquals(java.time.LocalDate.now().minusDays(40).toString(), column(detail, "框架审核通过日期").get(0));
        detail.findViewById(R.id.toolbar_right).performClick();
        Activity search = open(detail);
        search(search, "吴");
        waitFor(() -> findText(screen(search), "E1008") != null);
        press(search, "吴经服");
        Activity result = open(search);
        waitRows(result, r -> r.size() == 2 && r.get(1).contains("好房浦东店"));

        press(contract, "个人");
        waitRows(contract, r -> r.stream().anyMatch(x -> x.get(0).startsWith("吴经服")));
        press(contract, "上海");
        Activity city = open(contract);
        waitFor(() -> ((ViewGroup) city.findViewById(R.id.rv)).getChildCount() == 2);
        // The city list's second item is the city; choosing it finishes the picker, and the person
        // table then shows that city in column 1.
        findText(((ViewGroup) city.findViewById(R.id.rv)).getChildAt(1), "上海").performClick();
        assertTrue(city.isFinishing());
        waitRows(contract, r -> r.stream().anyMatch(x -> x.get(0).startsWith("吴经服") && x.get(1).equals("上海")));
        contract.findViewById(R.id.toolbar_right).performClick();
        Activity person = open(contract);
        search(person, "郑");
        waitFor(() -> findText(screen(person), "E1009") != null);
        press(person, "郑双岗");
        Activity personResult = open(person);
        waitRows(personResult, r -> r.size() > 1 && r.stream().anyMatch(x -> x.get(0).startsWith("郑双岗")));
    }

    @Test
    public void zeroFigureOpensNoDetail() throws Exception {
        Activity contract = flutter(signIn("13800000008"), "CONTRACT_PERFORMANCE", "cityName", "0901");
        waitRows(contract, r -> r.size() == 2);
        // Same rule as the other zero tests, applied to the city's daily figure.
        assertEquals("0", cell(contract, row(contract, "上海"), "当日签约"));
        tap(contract, "当日签约", 0);
        assertNull(started(contract));
    }

    /** With no city holding stores, 个人 still lists the 经服 (queried without a city). */
    @Test
    public void personTabWithoutContractCities() throws Exception {
        Activity home = signIn("13800000008");
        // The stores array is swapped for an empty one and put back in finally, so later tests see
        // the backend's data unchanged.
        com.google.gson.JsonArray stores = server.data().getAsJsonArray("stores");
        server.data().add("stores", new com.google.gson.JsonArray());
        try {
            Activity contract = flutter(home, "CONTRACT_PERFORMANCE", "cityName", "0901");
            press(contract, "个人");
            waitRows(contract, r -> r.stream().anyMatch(x -> x.get(0).startsWith("吴经服")));
        } finally {
            server.data().add("stores", stores);
        }
    }

    // ------------------------------------------------------------------ steps

    /** 驻场: 首页, 累计, then the report figures open the data board. */
    private static Activity residentBoard() throws Exception {
        Activity home = signIn("13800000003");
        press(home, "首页");
        press(home, "累计");
        screen(home).findViewById(R.id.ll_report_detail).performClick();
        Activity board = open(home);
        // More than two rows means the title line and at least two content rows have loaded.
        waitRows(board, r -> r.size() > 2);
        return board;
    }

    /** Reports of projects 1001–1003 (the 上海 ones) whose field has the value. */
    private static long countReports(String key, String value) {
        long n = 0;
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("reports")) {
            JsonObject x = e.getAsJsonObject();
            // x.has skips reports without the field, and the project filter accepts only ids 1001,
            // 1002 and 1003.
            if (x.has(key) && x.get(key).getAsString().equals(value) && x.get("project_id").getAsString().matches("100[123]")) n++;
        }
        return n;
    }

    private static long count(String array, String key, String value) {
        long n = 0;
        // Unlike countReports, this needs every element to carry the key.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray(array)) if (e.getAsJsonObject().get(key).getAsString().equals(value)) n++;
        return n;
    }

    /** Flutter calls the app on "flutter_native"; returns the native screen it opened. */
    private static Activity flutter(Activity home, String method, String... kv) throws Exception {
        Map<String, Object> args = new HashMap<>();
        // Arguments come as key-value pairs, and a trailing key without a value is dropped, so (a,
        // 1, b) gives {a=1}.
        for (int i = 0; i + 1 < kv.length; i += 2) args.put(kv[i], kv[i + 1]);
        ((NewHouseMainActivity) home).getFlutterEngine().getDartExecutor().invokeFromDart("flutter_native", method, args, null);
        // invokeFromDart delivers the call as if Dart had sent it, and open then picks up the
        // screen the handler started.
        return open(home);
    }

    /** As AppTestBase.login, but waits through the loading dialog that covers the code field while the SMS request runs. */
    static Activity signIn(String phone) throws Exception {
        // Skips the privacy dialog, as AppTestBase.login does.
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        press(login, "手机号登录");
        type(login, R.id.edt_input, phone);
        screen(login).findViewById(R.id.tv_next).performClick();
        // phone_code is looked up through screen, which returns a covering dialog while one with
        // text shows, so both a null view and a hidden one must be waited out.
        waitFor(() -> server.smsCode(phone) != null && screen(login).findViewById(R.id.phone_code) != null && screen(login).findViewById(R.id.phone_code).isShown());
        type(login, R.id.et_code, server.smsCode(phone));
        // Entering the code logs in, and the home screen is whatever the login activity starts.
        return open(login);
    }

    /** Clicks a text once the screen shows it (a loading dialog may cover it while a request runs). */
    static void press(Activity a, String text) throws Exception {
        awaitCalls(); // an answer still on its way would land after the one this press asks for
        try {
            waitFor(() -> findText(screen(a), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(screen(a)));
        }
        click(a, text);
    }

    /** The next screen the activity started (permission requests aside), set up as the system would. */
    static Activity open(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // The next screen may be started from the activity or from the application context, so
        // both are polled until one yields an intent.
        waitFor(() -> (next[0] = started(from)) != null || (next[0] = started(RuntimeEnvironment.getApplication())) != null);
        // setup runs the lifecycle up to resumed, so the returned screen is ready to read.
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** The screen the activity started, if any (permission requests aside). */
    static Intent started(android.content.ContextWrapper a) {
        // Intents without a component are drained and skipped; each call consumes the intents it
        // reads.
        for (Intent i; (i = Shadows.shadowOf(a).getNextStartedActivity()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    /** Types into the search field on screen (page or dialog) and presses the keyboard's search key. */
    static void search(Activity a, String key) {
        // onEditorAction with the search action then fires the field's listener, as the keyboard's
        // search key would.
        type(a, com.fy.companylibrary.R.id.clib_search_text, key);
        ((EditText) screen(a).findViewById(com.fy.companylibrary.R.id.clib_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The table the screen shows now (other tabs' tables are hidden). */
    private static SmartTable<?> table(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    private static SmartTable<?> find(View v) {
        // isShown is false when any ancestor is hidden, so tables on inactive tabs are skipped and
        // the first visible table wins.
        if (!v.isShown()) return null;
        if (v instanceof SmartTable) return (SmartTable<?>) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            SmartTable<?> t = find(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** The titles, then each row as the texts its cells show. */
    private static List<List<String>> rows(Activity a) {
        List<List<String>> out = new ArrayList<>();
        SmartTable<?> table = table(a);
        // An empty result means no table or data yet, and waitRows treats it as not ready.
        if (table == null || table.getTableData() == null || table.getTableData().getT() == null) return out;
        List<String> titles = new ArrayList<>();
        for (Column c : table.getTableData().getChildColumns()) titles.add(c.getColumnName());
        out.add(titles);
        for (int r = 0; r < table.getTableData().getT().size(); r++) {
            List<String> row = new ArrayList<>();
            // A column shorter than the data gets an empty string for its missing rows; format
            // gives the text the table draws.
            for (Column c : table.getTableData().getChildColumns()) row.add(r < c.getDatas().size() ? c.format(r) : "");
            out.add(row);
        }
        return out;
    }

    private static void waitRows(Activity a, Predicate<List<List<String>>> p) {
        try {
            waitFor(() -> {
                List<List<String>> r = rows(a);
                // The empty check keeps predicates that index into the rows from throwing before
                // the table loads.
                return !r.isEmpty() && p.test(r);
            });
        } catch (AssertionError e) {
            throw new AssertionError("table: " + rows(a) + " screen: " + texts(screen(a)));
        }
    }

    /** Whether a row begins with these cells. */
    private static boolean starts(List<List<String>> rows, List<String> cells) {
        return rows.stream().anyMatch(x -> x.size() >= cells.size() && x.subList(0, cells.size()).equals(cells));
    }

    private static List<String> row(Activity a, String first) {
        for (List<String> r : rows(a)) if (r.contains(first)) return r;
        throw new AssertionError("no row " + first + " in " + rows(a));
    }

    private static String cell(Activity a, List<String> row, String title) {
        // The index comes from the title line; a missing title gives -1, and get then throws.
        return row.get(rows(a).get(0).indexOf(title));
    }

    private static List<String> column(Activity a, String title) {
        List<String> out = new ArrayList<>();
        List<List<String>> r = rows(a);
        for (List<String> x : r.subList(1, r.size())) out.add(x.get(r.get(0).indexOf(title)));
        return out;
    }

    /** Taps a content cell (row counted from 0 under the titles) where the table draws it. */
    private static void tap(Activity a, String title, int row) {
        SmartTable<?> t = table(a);
        int[] lines = t.getTableData().getTableInfo().getLineHeightArray();
        int y = t.getTableData().getTableInfo().getTitleHeight();
        for (int r = 0; r < row; r++) y += lines[r];
        touch(t, title, y + lines[row] / 2);
    }

    private static void tapTitle(Activity a, String title) {
        // Two pixels above the title band's lower edge lands inside the titles.
        touch(table(a), title, table(a).getTableData().getTableInfo().getTitleHeight() - 2);
    }

    private static void touch(SmartTable<?> t, String title, int y) {
        int w = t.getTableData().getTableInfo().getTableWidth() + 1, x = 0;
        t.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The view is laid out at the table's width with a 4000-pixel height, so the touched point
        // lies within its bounds.
        t.layout(0, 0, w, 4000);
        // x sums the widths of the columns left of the titled one; a title that is not found
        // leaves x at the full table width.
        for (ColumnInfo i : t.getTableData().getChildColumnInfos()) {
            if (i.column.getColumnName().equals(title)) break;
            x += i.column.getComputeWidth();
        }
        long now = SystemClock.uptimeMillis();
        // x + 3 puts the touch just inside the column's left edge, and a down followed by an up at
        // one point makes a tap.
        t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + 3, y, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + 3, y, 0));
        // A condition that always holds makes waitFor idle the main looper once, so the tap's
        // effects run.
        waitFor(() -> true);
    }
}
