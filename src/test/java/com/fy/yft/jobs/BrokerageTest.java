/*
 * Robolectric UI tests drive the brokerage-loan (借佣) flow and the brokerage-point settings as one
 * signed-in channel-admin account, and check both the screens and the JSON data held by the shared
 * test server. Each test signs in and walks from screen to screen by clicking views. When a child
 * screen finishes, its result is passed back to the screen that started it by hand with
 * receiveResult. The helpers at the bottom seed server data, find rows by their visible text, and
 * climb the view tree to the nearest clickable parent.
 */
package com.fy.yft.jobs;

import static com.fy.yft.jobs.BoardTest.open;
import static com.fy.yft.jobs.BoardTest.press;
import static com.fy.yft.jobs.BoardTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Brokerage loans and brokerage points of a 渠道管理员 (13800000002, company C001).
 */
public class BrokerageTest extends AppTestBase {

    @Test
    public void applyForLoanThenItShowsInMyLoansWithDetail() throws Exception {
        // Seeds a new signed report first, so its house code is one that no existing loan covers
        // and the picker search can find it by that code.
        String house = signedReport();
        Activity home = loansTab();
        Activity apply = applyFor(home);
        apply.findViewById(R.id.ll_house_count).performClick();
        Activity add = open(apply);
        add.findViewById(R.id.search_title).performClick();
        BoardTest.search(add, house);
        // The search result loads asynchronously, so the row is polled before it is tapped. inList
        // only matches text inside a RecyclerView, so the query typed into the search field does
        // not count as a hit.
        waitFor(() -> inList(screen(add), house) != null);
        tapRow(inList(screen(add), house));
        press(add, "保存");
        // Hands the picker's result code and data, as they were set when 保存 finished it, to the
        // apply screen; without this the apply screen would still show no houses and 共1套 would
        // never appear.
        Shadows.shadowOf(apply).receiveResult(add.getIntent(), Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        assertTrue(texts(screen(apply)).contains("共1套"));

        // The first tv_preview opens a confirmation screen, and that screen's own tv_preview
        // submits; the screen finishing marks the request as done.
        apply.findViewById(R.id.tv_preview).performClick();
        Activity preview = open(apply);
        assertTrue(texts(screen(preview)).containsAll(List.of(house, "云湖雅苑", "李管理")));
        preview.findViewById(R.id.tv_preview).performClick();
        waitFor(preview::isFinishing);
        // Looks up the server's loan record by the house code in its report_detail, which yields
        // the generated application number used to find the row in the list.
        JsonObject loan = loanOf(house);
        String no = loan.get("jy_apply_no").getAsString();
        assertEquals("提交申请", loan.get("jy_status").getAsString());

        // The tab's list reloads asynchronously after the submit, so it is polled until the new
        // application number shows.
        waitFor(() -> inList(screen(home), no) != null);
        assertTrue(texts(screen(home)).contains("提交申请"));
        tapRow(inList(screen(home), no));
        Activity detail = open(home);
        waitFor(() -> texts(screen(detail)).contains(house));
        assertTrue(texts(screen(detail)).contains(no));
    }

    @Test
    public void applyWithoutHousesIsRefused() throws Exception {
        // A signed report exists, so the apply screen opens, but no house is picked before
        // preview.
        signedReport();
        Activity apply = applyFor(loansTab());
        apply.findViewById(R.id.tv_preview).performClick();
        assertEquals("请选择借佣房源", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast; the check expects that preview launched no further screen.
        assertNull(BoardTest.started(apply));
    }

    @Test
    public void myLoansByStatusAndSearchWithDetail() throws Exception {
        Activity home = loansTab();
        // Passing the first-use alert in loansTab must have stored SHOWBROKERAGE as false; because
        // the default here is true, a missing key fails the assertion.
        assertFalse(SharedPreferencesUtils.getInstance().getBoolean(Param.SHOWBROKERAGE, true));
        screen(home).findViewById(R.id.img_search).performClick();
        // A keyword that matches no seeded application first yields the empty-state text.
        BoardTest.search(home, "海棠");
        waitFor(() -> findText(screen(home), "暂无借佣记录") != null);
        press(home, "海棠");
        BoardTest.search(home, "JY0001");
        // The wait needs both the row and the absence of the empty-state text, because the earlier
        // empty view can stay on screen while the new results load.
        waitFor(() -> inList(screen(home), "JY0001") != null && findText(screen(home), "暂无借佣记录") == null);
        // Status filter: the seeded JY0001 drops out under 提交申请 and shows again under 已放款.
        press(home, "提交申请");
        waitFor(() -> inList(screen(home), "JY0001") == null);
        press(home, "已放款");
        waitFor(() -> inList(screen(home), "JY0001") != null);
        tapRow(inList(screen(home), "JY0001"));
        Activity detail = open(home);
        waitFor(() -> texts(screen(detail)).contains("1-101"));
        // The expected text is computed the way the seed sets apply_time, 20 days before now, and
        // formatted as MM/dd to match the detail screen.
        String applied = java.time.LocalDate.now().minusDays(20).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd")); // seed: apply_time @-20d
        assertTrue(texts(screen(detail)).containsAll(List.of("滨江花园", "5.85万", "1套", applied)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void setBrokeragePointsAndRule() throws Exception {
        // The h2400dp qualifier gives a tall screen, so every project and point row is laid out
        // and can be found and clicked.
        Activity home = signIn("13800000002");
        press(home, "我的");
        screen(home).findViewById(R.id.layout_brokerage).performClick();
        Activity list = open(home);
        waitFor(() -> findText(screen(list), "云湖雅苑") != null);
        // Remembers the point count shown for the project, so the wait below can expect exactly
        // one more after saving.
        int points = points(list);
        clickIn(list, "云湖雅苑", "设置");
        Activity set = open(list);
        waitFor(() -> texts(screen(set)).contains("云湖雅苑"));

        // Makes the title unique per run so the final check can only match this point; for
        // example, a nanoTime of 123456789 gives 123456789 % 10000 = 6789 and the title 车位6789.
        String title = "车位" + System.nanoTime() % 10000;
        set.findViewById(R.id.ll_add).performClick();
        Activity add = open(set);
        // enter writes straight into the EditText inside each ItemTextView row; et_content is a
        // plain input and goes through type instead.
        enter(add, R.id.item_brokerage_type, title);
        enter(add, R.id.item_brokerage_count, "每个2万");
        type(add, R.id.et_content, "网签后结佣");
        press(add, "保存");
        // The add screen's result is handed back so the setting screen lists the new point before
        // its own save.
        giveBack(set, add);

        set.findViewById(R.id.tv_edit).performClick();
        Activity rule = open(set);
        type(rule, R.id.et_title, "结佣说明");
        type(rule, R.id.et_content, "网签后次月结佣");
        press(rule, "保存");
        giveBack(set, rule);
        // Saving the setting sends points and rule to the server; the project list updates only
        // after the setting screen's result is given back to it.
        set.findViewById(R.id.tv_save).performClick();
        waitFor(set::isFinishing);
        giveBack(list, set);
        waitFor(() -> points(list) == points + 1);
        // Once the project has a point it must leave the 未设置 filter; the wait confirms that before
        // switching back to 已设置.
        press(list, "未设置");
        waitFor(() -> findText(screen(list), "云湖雅苑") == null);
        press(list, "已设置");

        // Reopening the setting shows what the server now stores: the new title together with the
        // rule's title and text.
        clickIn(list, "云湖雅苑", "设置");
        Activity again = open(list);
        waitFor(() -> texts(screen(again)).contains(title));
        assertTrue(texts(screen(again)).containsAll(List.of("结佣说明", "网签后次月结佣")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void dragSortReordersPoints() throws Exception {
        Activity home = signIn("13800000002");
        press(home, "我的");
        screen(home).findViewById(R.id.layout_brokerage).performClick();
        Activity list = open(home);
        clickIn(list, "滨江花园", "设置");
        Activity set = open(list);
        androidx.recyclerview.widget.RecyclerView rv = set.findViewById(R.id.rv);
        // At least two points are needed so the first one can be dragged below the second.
        waitFor(() -> rv.getChildCount() >= 2);
        String first = ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_type)).getText().toString();
        // ll_rank switches the list into sort mode; the touches below start on the first row's
        // ll_edit view.
        set.findViewById(R.id.ll_rank).performClick();
        waitFor(() -> true);
        View item = rv.getChildAt(0), edit = item.findViewById(R.id.ll_edit);
        int[] a = new int[2], b = new int[2];
        rv.getLocationInWindow(a);
        edit.getLocationInWindow(b);
        // Touch coordinates are relative to the RecyclerView: the handle's window position minus
        // the list's, 2 px in from the handle's left edge and at half its height. For example, a
        // handle at (900, 500) in a list at (0, 300) with height 60 gives x = 902, y = 230.
        float x = b[0] - a[0] + 2, y = b[1] - a[1] + edit.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Twelve moves, each a sixth of a row height and 20 ms apart, carry the finger two rows
        // down in small steps; advancing the looper between them lets the drag handling see a
        // moving gesture instead of one jump.
        for (int i = 1; i <= 12; i++) {
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + i * item.getHeight() / 6f, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Lifts the finger two rows below the start to drop the item; 500 ms of looper time let
        // the settle animation end before the order is read.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, x, y + 2 * item.getHeight(), 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(first, ((android.widget.TextView) rv.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
        set.findViewById(R.id.tv_save).performClick();
        waitFor(set::isFinishing);
        // The server keeps one commissions entry per project and company; for project 1001 of
        // company C001, the saved order must have the former first point at index 1.
        for (JsonElement c : server.data().getAsJsonArray("commissions")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("project_id").getAsString().equals("1001") && o.get("company_no").getAsString().equals("C001")) {
                assertEquals(first, o.getAsJsonArray("commissions").get(1).getAsJsonObject().get("commission_title").getAsString());
            }
        }
    }

    @Test
    public void pointWithoutNameIsNotSaved() throws Exception {
        Activity home = signIn("13800000002");
        press(home, "我的");
        screen(home).findViewById(R.id.layout_brokerage).performClick();
        Activity list = open(home);
        waitFor(() -> findText(screen(list), "云湖雅苑") != null);
        clickIn(list, "云湖雅苑", "设置");
        Activity set = open(list);
        set.findViewById(R.id.ll_add).performClick();
        Activity add = open(set);
        // Only a point count is entered, with no name, so 保存 must refuse with a toast and leave
        // the add screen open.
        enter(add, R.id.item_brokerage_count, "每个2万");
        press(add, "保存");
        assertEquals("请输入点位名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    // ------------------------------------------------------------------ steps

    /** The 渠道管理员's 借佣 tab, past its first-use alert. */
    private static Activity loansTab() throws Exception {
        // Callers rely on the first-use alert being dismissed by 我知道了 before they click views of
        // the tab.
        Activity home = signIn("13800000002");
        press(home, "借佣");
        press(home, "我知道了");
        return home;
    }

    /** From the 借佣 tab: the loan entry, then 申请 on 云湖雅苑. */
    private static Activity applyFor(Activity home) throws Exception {
        screen(home).findViewById(R.id.fr_brokerage).performClick();
        Activity list = open(home);
        waitFor(() -> findText(screen(list), "云湖雅苑") != null);
        clickIn(list, "云湖雅苑", "申请");
        Activity apply = open(list);
        waitFor(() -> texts(screen(apply)).contains("云湖雅苑"));
        return apply;
    }

    /** A new signed report of C001 in 云湖雅苑, which no loan covers yet; returns its house code. */
    private static String signedReport() {
        // The count read and the append both happen under the server lock, so the count used for
        // the id cannot change in between.
        synchronized (server) {
            // The id is 9000 plus the current report count; for example, 37 reports give id 9037
            // and house code 8-9037. Each call appends one report, so consecutive calls get
            // distinct ids.
            int id = 9000 + server.data().getAsJsonArray("reports").size();
            JsonObject x = new JsonObject();
            // The report is created already signed (签约审核已通过) in project 1002 for company C001,
            // which makes it eligible for a loan.
            for (String[] kv : new String[][]{{"project_id", "1002"}, {"company_no", "C001"}, {"customer_name", "借佣客户"}, {"report_status", "签约审核已通过"},
                    {"signing_total_price", "5000000"}, {"building_house_code", "8-" + id}, {"report_time", "2025-12-01T10:00:00"}, {"signing_date", "2026-01-01T10:00:00"}}) x.addProperty(kv[0], kv[1]);
            x.addProperty("report_id", id);
            x.addProperty("user_id", 1);
            server.data().getAsJsonArray("reports").add(x);
            return "8-" + id;
        }
    }

    /**
     * Scans every loan's report_detail for the house code and returns the first loan that contains
     * it; if none does, the test fails with an AssertionError.
     */
    private static JsonObject loanOf(String house) {
        for (JsonElement e : server.data().getAsJsonArray("jy")) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("report_detail")) if (d.getAsJsonObject().get("house_code").getAsString().equals(house)) return e.getAsJsonObject();
        }
        throw new AssertionError("no loan for " + house);
    }

    /** The visible text inside a list (RecyclerView) on screen, or null. */
    private static View inList(View v, String text) {
        // Skips hidden subtrees, so text inside a gone or invisible list is not matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only text inside a RecyclerView can match; text in a search field or a header is
        // ignored.
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return findText(v, text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = inList(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Climbs from the matched text to its first clickable ancestor, taken to be the row's item
     * view, and clicks it.
     */
    private static void tapRow(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true);
    }

    /** Clicks the text inside the list row that shows the given title. */
    private static void clickIn(Activity a, String title, String text) {
        waitFor(() -> findText(screen(a), title) != null);
        View row = findText(screen(a), title);
        while (findText(row, text) == null) row = (View) row.getParent();
        View v = findText(row, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true);
    }

    /** The number of brokerage points the project list shows for 云湖雅苑. */
    private static int points(Activity list) {
        // Climbs from the project name to the ancestor whose texts include the 条佣金点位 label, then
        // parses the number in front of it; for example, 3条佣金点位 gives 3.
        View row = findText(screen(list), "云湖雅苑");
        while (!texts(row).toString().contains("条佣金点位")) row = (View) row.getParent();
        for (String t : texts(row)) if (t.endsWith("条佣金点位")) return Integer.parseInt(t.replace("条佣金点位", ""));
        throw new AssertionError(texts(row));
    }

    /** Types into the input of an ItemTextView. */
    private static void enter(Activity a, int id, String text) {
        ViewGroup item = a.findViewById(id);
        ((android.widget.EditText) item.findViewById(com.fy.companylibrary.R.id.clib_item_center)).setText(text);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void giveBack(Activity to, Activity from) {
        // Delivers the finished screen's own start intent, result code and data, as
        // startActivityForResult would deliver them, then lets the looper run.
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(), Shadows.shadowOf(from).getResultIntent());
        waitFor(() -> true);
    }
}
