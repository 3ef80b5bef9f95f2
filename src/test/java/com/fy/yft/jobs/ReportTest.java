/*
 * Drives the app's customer-reporting flows end to end under Robolectric: each test logs in by
 * mobile number and then acts only through what is on screen, tapping texts and ids, typing into
 * fields, picking dates and times, and searching. Helpers pick the topmost surface (a showing
 * dialog, then a showing popup, then the last fragment added in a FrameActivity, else the window)
 * and poll with short looper advances until the expected text appears. next, closes and back play
 * the system's part in activity lifecycles, so screen changes are followed by one of them. Results
 * are checked both on screen and in the backend's JSON data, read under a lock on server, and
 * validReport writes a record there before a login.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.fy.yft.ui.activity.AppResultActivity;
import com.fy.yft.utils.FragmentUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/** Reporting customers and the report records, run from the login as a user would. */
@Config(qualifiers = "w400dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest extends AppTestBase {

    /**
     * Runs before each test; the grant is made on the application's shadow, so activities built
     * later by next see the permission.
     */
    @Before
    public void grantPhoneState() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The screen the activity opened, created as the system would: FrameActivity is singleTop, so when one is on top it
     * keeps the new screen itself (the sticky event already added it there).
     */
    private static Activity next(Activity from) throws Exception {
        // A one-element array, because the lambda below cannot assign a local and the intent it
        // finds is needed after the wait.
        Intent[] i = new Intent[1];
        // Polls the activity's started intents first and the application's only when that is
        // empty, since || stops at the first non-null; getNextStartedActivity removes the intent
        // it returns, so each started screen is handled once.
        waitFor(() -> ((i[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null
                || (i[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) && i[0].getComponent() != null);
        ActivityInfo info = from.getPackageManager().getActivityInfo(i[0].getComponent(), 0);
        // When the intent names this very activity and its launch mode is singleTop, no new
        // activity is built and the same one is returned; tests check this with
        // assertEquals(report, next(report)).
        if (from.getComponentName().equals(i[0].getComponent()) && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) return from;
        // Pauses the old screen before the new one is set up, in the order the system uses when
        // one activity covers another.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        // setup() takes the new activity through create, start and resume with the captured
        // intent, so its extras reach it as a real launch would.
        Activity a = Robolectric.buildActivity(Class.forName(i[0].getComponent().getClassName()).asSubclass(Activity.class), i[0]).setup().get();
        // Only a screen that finished while launching is destroyed here; one that stays underneath
        // is kept for back to resume later.
        if (from.isFinishing()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(from);
        return a;
    }

    /** A screen closes itself, and the system destroys it. */
    private static void closes(Activity a) {
        // Waits until the screen calls finish itself, then destroys it; a screen that never
        // finishes makes waitFor fail.
        waitFor(a::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    /** The user comes back to a screen another one covered. */
    private static void back(Activity a) {
        // Calls the framework's hidden performResume through reflection so the covered screen runs
        // its onResume again, as it does when the screen above it goes away.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // Runs what onResume posted, such as list reloads, before the test looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    /** What the user sees: a dialog, a popup, or in a FrameActivity the fragment added last (it covers the ones below). */
    private static View top(Activity a) {
        // The latest dialog may already be dismissed, so it counts only while isShowing; a
        // dismissed one falls through to the popup and then the page.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView();
        // Other activities have no fragment stack to search, so their whole window is what the
        // user sees.
        if (!(a instanceof com.fy.yft.ui.activity.FrameActivity)) return a.getWindow().getDecorView();
        // Returns only the last added fragment's view, so text in fragments underneath is not
        // found even when it is laid out.
        return FragmentUtils.getLastAddFragmentInStack(((FragmentActivity) a).getSupportFragmentManager()).getView();
    }

    /**
     * Fails with every text on the top surface listed, which shows which screen the test was on
     * when the text never appeared.
     */
    private static void see(Activity a, String text) {
        try {
            waitFor(() -> {
                // Each poll moves the main looper's clock 20 ms forward; without it posted layout
                // work never runs and rows added later stay unbound.
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20)); // lets the frames lay out new list rows
                return findText(top(a), text) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(top(a)));
        }
    }

    /** Taps the view with the text on what the user sees (a disabled view takes no tap; quick taps are dropped by the app). */
    private static void tap(Activity a, String text) throws Exception {
        // Waits for the text first, so a tap right after a screen change does not miss views still
        // being laid out.
        see(a, text);
        tap(findText(top(a), text));
    }

    /**
     * Unlike the text version, the id form does not wait: the view must already be shown, else
     * shown returns null and the tap fails on it.
     */
    private static void tap(Activity a, int id) throws Exception {
        tap(shown(top(a), id));
    }

    /** The view with the id that the user sees (hidden tabs hold views with the same ids). */
    private static View shown(View root, int id) {
        // Views on hidden tabs report isShown false, so the first match found is the one the user
        // can see.
        return shown(root, v -> v.getId() == id, false);
    }

    /** The first view the predicate takes that is shown (and with onScreen, not on a pager page off the screen). */
    private static View shown(View v, Predicate<View> p, boolean onScreen) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole; a pager page off the screen has no visible rect, so onScreen drops it too.
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        // A parent is tested before its children and children in order, so the first match in
        // drawing-tree order wins.
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), p, onScreen);
            if (f != null) return f;
        }
        return null;
    }

    private static void tap(View v) throws Exception {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // Fails the test rather than clicking, since performClick would still run the listener on
        // a disabled view.
        if (!v.isEnabled()) throw new AssertionError(v + " is disabled");
        // Thread.sleep lets real time pass, while idleFor below moves only Robolectric's looper
        // clock; the two together put a gap before this tap on either clock.
        Thread.sleep(120);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600)); // the user's time before the tap
        v.performClick();
        // Runs the click's posted work, such as fragment transactions or requests, before the next
        // step.
        ShadowLooper.idleMainLooper();
    }

    /** Types into the field with the id on what the user sees. */
    private static void enter(Activity a, int id, String text) {
        // The field must be shown and be an EditText, else the cast or the null from shown fails
        // the test.
        EditText e = (EditText) shown(top(a), id);
        // Gives the field focus as a user's tap would before its text changes.
        e.requestFocus();
        e.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Searches through the page's search bar (the search dialog and the keyboard's search key). */
    private static void search(Activity a, String keyword) throws Exception {
        // Tapping the search bar opens the search dialog, which is then the top surface where the
        // text field is looked up.
        tap(a, R.id.ll_search);
        EditText e = top(a).findViewById(com.fy.companylibrary.R.id.clib_search_text);
        e.setText(keyword);
        // Sends the keyboard's search action to the field's editor listener, which is how the
        // keyword gets submitted.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** Picks a day and time in the visit-time dialogs. */
    private static void visitTime(Activity a, Calendar c) throws Exception {
        tap(a, R.id.layout_time);
        // The date dialog is the latest dialog right after the tap; Calendar.MONTH is zero-based,
        // as updateDate expects.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Confirming the date opens the time dialog, so the code waits until it has become the
        // latest dialog before using it.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // HOUR_OF_DAY gives 0 to 23, the range updateTime takes.
        t.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A mobile number no other test uses. */
    private static String newMobile() {
        // Takes microseconds modulo 10^8 and pads to eight digits; e.g. 1234567890123 µs gives
        // 67890123 and "13767890123", eleven characters for a non-negative clock.
        return "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
    }

    /** The backend's records of a kind (reports, customers) that the predicate takes. */
    private static List<JsonObject> rows(String kind, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        // Reads under the lock on server, so the scan does not interleave with other code that
        // holds that lock while changing the data.
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray(kind)) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static String f(JsonObject o, String key) {
        // An absent key gives "", so predicates on a field a record lacks simply do not match
        // instead of throwing.
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static List<JsonObject> reports(String mobile) {
        return rows("reports", x -> f(x, "customer_mobile").equals(mobile));
    }

    private static JsonObject report(String id) {
        // get(0) throws when no report has that id; getAsString also matches ids stored as
        // numbers, e.g. 5002 reads "5002".
        return rows("reports", x -> f(x, "report_id").equals(id)).get(0);
    }

    /** Opens a project's detail from the home list and its report screen (报备). */
    private static Activity reportScreen(Activity home, String project) throws Exception {
        tap(home, project);
        // The detail screen opened from the home list is passed straight to report, which taps its
        // 报备 button.
        return report(next(home));
    }

    private static Activity report(Activity detail) throws Exception {
        tap(detail, "报备");
        return next(detail);
    }

    @Test
    public void channelReportsCustomerToProject() throws Exception {
        Activity home = login("13800000001");
        tap(home, "滨江花园");
        Activity detail = next(home);
        Activity report = report(detail);
        see(report, "当前报备渠道 安居 安居渠道有限公司");
        // Read from the activity, not the top surface, since the report page is the only page at
        // this point.
        assertFalse(report.findViewById(R.id.tv_enter).isEnabled()); // no customer yet
        tap(report, R.id.tv_add_customer1);
        // The add form opens inside the same singleTop FrameActivity, so next hands back the
        // report screen itself.
        assertEquals(report, next(report));
        String mobile = newMobile();
        see(report, "添加客户");
        enter(report, R.id.edt_name, "报客甲");
        enter(report, R.id.edt_phone, mobile);
        enter(report, R.id.edt_shop_name, "甲门店");
        enter(report, R.id.edt_agent_name, "甲经纪");
        enter(report, R.id.edt_agent_phone, "13922220001");
        enter(report, R.id.edt_remark, "0001");
        tap(report, "确定");
        see(report, "待报备客户(1)");
        Calendar c = Calendar.getInstance();
        // Tomorrow at 15:30 is in the future whenever the test runs, so the time check passes.
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 15);
        c.set(Calendar.MINUTE, 30);
        visitTime(report, c);
        tap(report, R.id.tv_enter);
        Activity result = next(report);
        assertTrue(result instanceof AppResultActivity);
        see(result, "报备成功");
        List<JsonObject> l = reports(mobile);
        assertEquals(1, l.size());
        assertEquals("1001", l.get(0).get("project_id").getAsString());
        assertEquals("报备", l.get(0).get("report_status").getAsString());
        // Only the time part is checked, since the date text depends on the day the test runs.
        assertTrue(l.get(0).get("expect_visit_time").getAsString().endsWith(" 15:30"));

        // the new report in the channel's 报备记录 tab and in the resident's workbench
        tap(result, R.id.bt_sub);
        // Tapping bt_sub finishes the result screen; the detail beneath is resumed, then closed
        // with rf_back, and home resumed.
        closes(result);
        back(detail);
        tap(detail, R.id.rf_back);
        closes(detail);
        back(home);
        tap(home, "报备记录");
        see(home, mobile);
        // A second login, as the number 13800000003, returns a new home, where the report just
        // made must show in 工作台.
        Activity zc = login("13800000003");
        tap(zc, "工作台");
        see(zc, mobile);
    }

    @Test
    public void reportRefusesVisitTimeInThePast() throws Exception {
        Activity home = login("13800000011");
        Activity report = reportScreen(home, "滨江花园");
        tap(report, R.id.tv_add_customer1);
        next(report);
        String mobile = newMobile();
        enter(report, R.id.edt_name, "报客乙");
        // Seven digits are refused with a toast, and the same form is then confirmed again with a
        // valid number.
        enter(report, R.id.edt_phone, "1391111");
        enter(report, R.id.edt_shop_name, "乙门店");
        enter(report, R.id.edt_agent_name, "乙经纪");
        enter(report, R.id.edt_agent_phone, "13922220002");
        enter(report, R.id.edt_remark, "0002");
        tap(report, "确定");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        enter(report, R.id.edt_phone, mobile);
        tap(report, "确定");
        Calendar c = Calendar.getInstance();
        // Today at 00:00 lies before the time the test runs, so the report screen must refuse it.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        visitTime(report, c);
        tap(report, R.id.tv_enter);
        assertEquals("预计到访时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the backend holds no report for the new
        // number.
        assertTrue(reports(mobile).isEmpty());
    }

    @Test
    public void storeReportsImportedCustomerThroughChannel() throws Exception {
        Activity home = login("13800000006");
        Activity report = reportScreen(home, "滨江花园");
        tap(report, R.id.tv_add_customer1);
        // Picks 赵六 from the customers already entered rather than typing a new one.
        tap(report, "导入已录入客户");
        see(report, "导入已录入客户");
        tap(report, "赵六");
        tap(report, "确定(1)");
        see(report, "待报备客户(1)");
        assertFalse(report.findViewById(R.id.tv_enter).isEnabled()); // no channel picked yet
        // Picking a channel enables tv_enter, which was disabled only for lack of one.
        tap(report, R.id.layout_channel);
        tap(report, "安居渠道有限公司");
        tap(report, R.id.tv_enter);
        see(next(report), "报备成功");
        // 赵六's reports to 滨江花园 (channelIsPickedAgainAfterTheProjectChanges reports 赵六 to 云湖雅苑)
        List<JsonObject> l = rows("reports", r -> f(r, "customer_mobile").equals("13900000006") && f(r, "project_id").equals("1001"));
        assertEquals(1, l.size());
        JsonObject x = l.get(0);
        // The channel picked on screen decides company_no; store_id comes from the record sent,
        // not from anything typed here.
        assertEquals("C001", x.get("company_no").getAsString());
        assertEquals("2001", x.get("store_id").getAsString());
    }

    @Test
    public void storeManagerTypesTheProjectRemarkForANewCustomer() throws Exception {
        Activity home = login("13800000005");
        Activity report = reportScreen(home, "滨江花园");
        tap(report, R.id.tv_add_customer1);
        tap(report, "录入新客");
        // 录入新客 also opens inside the same FrameActivity, so the form is a fragment of report.
        assertEquals(report, next(report));
        String mobile = newMobile();
        enter(report, R.id.edt_name, "店长客");
        enter(report, R.id.edt_phone, mobile);
        // tv_enter here is the add form's confirm; after the form closes, the same id is the
        // report page's submit button.
        tap(report, R.id.tv_enter);
        see(report, "待报备客户(1)");
        // The remark is typed on the report page after the customer is added, and must reach the
        // report as project_memo.
        enter(report, R.id.edt_remark, "A座");
        tap(report, R.id.layout_channel);
        tap(report, "安居渠道有限公司");
        tap(report, R.id.tv_enter);
        see(next(report), "报备成功");
        assertEquals("A座", f(reports(mobile).get(0), "project_memo"));
    }

    @Test
    public void manageMyCustomers() throws Exception {
        Activity home = login("13800000005");
        tap(home, "客户");
        tap(home, R.id.img_add);
        Activity add = next(home);
        String mobile = newMobile();
        enter(add, R.id.edt_name, "客户丙");
        // Ten digits keep the confirm button disabled; the full number enables it.
        enter(add, R.id.edt_phone, mobile.substring(0, 10));
        assertFalse(add.findViewById(R.id.tv_enter).isEnabled()); // a mobile needs 11 digits
        enter(add, R.id.edt_phone, mobile);
        tap(add, R.id.tv_enter);
        // Saving finishes the add screen, and home is resumed to reload its list.
        closes(add);
        back(home);
        see(home, "客户丙");
        // Searching for the single character 丙 must still list the new customer, whose mobile then
        // shows.
        search(home, "丙");
        see(home, mobile);

        tap(home, "客户丙");
        Activity detail = next(home);
        see(detail, "客户丙(先生)");
        see(detail, "报备楼盘(0)");
        tap(detail, R.id.layout_edit);
        // The edit form is a fragment added to the detail's FrameActivity, so the detail stays the
        // activity used.
        next(detail);
        enter(detail, R.id.edt_name, "客户丁");
        tap(detail, R.id.radio2);
        tap(detail, R.id.tv_enter);
        // Waits on the backend record, since the save is sent and stored after the tap returns.
        waitFor(() -> rows("customers", x -> f(x, "customer_mobile").equals(mobile)).get(0).get("customer_name").getAsString().equals("客户丁"));
        // radio2 was tapped, and it must be stored as 女士.
        assertEquals("女士", rows("customers", x -> f(x, "customer_mobile").equals(mobile)).get(0).get("customer_gender").getAsString());
        // the edit closes onto the detail, which shows the new values
        see(detail, "客户丁(女士)");
    }

    /** The store's customer 钱十一 opened from the home's 客户 tab. */
    private static Activity customerDetail(Activity home) throws Exception {
        tap(home, "客户");
        tap(home, "钱十一");
        Activity detail = next(home);
        see(detail, "钱十一(先生)");
        return detail;
    }

    @Test
    public void editFormOverTheDetailTakesTheTapsMeantForTheDetail() throws Exception {
        Activity detail = customerDetail(login("13800000006"));
        // Found before the edit form opens, while the detail's own 确认报备 button is still the top
        // surface's.
        View beneath = shown(top(detail), R.id.tv_enter); // 确认报备
        tap(detail, R.id.layout_edit);
        next(detail);
        int[] at = new int[2];
        beneath.getLocationInWindow(at);
        // The centre of that covered button in window coordinates, where the user's finger lands.
        float x = at[0] + beneath.getWidth() / 2f, y = at[1] + beneath.getHeight() / 2f;
        // Lets time pass after the last tap so the touch below is not taken as a quick repeat.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
        while (Shadows.shadowOf(detail).getNextStartedActivity() != null) ; // the intents started so far
        long t = SystemClock.uptimeMillis();
        // Sends a real down and up pair through the activity's window at that point, unlike
        // performClick, so whatever view is on top there receives it.
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity()); // no report screen opened
        // The edit form, with its 添加客户 text, is still the top surface after the touch.
        assertTrue(texts(top(detail)).contains("添加客户"));
    }

    @Test
    public void reportOneCustomerToSeveralProjects() throws Exception {
        Activity home = login("13800000006");
        Activity detail = customerDetail(home);
        tap(detail, R.id.tv_enter);
        next(detail);
        see(detail, "确认报备");
        // Looked up on the top fragment, since the customer detail beneath has a view with the
        // same id.
        assertFalse(shown(top(detail), R.id.tv_enter).isEnabled()); // no project yet
        tap(detail, R.id.tv_add_customer1);
        see(detail, "选择楼盘");
        tap(detail, "滨江花园");
        tap(detail, "云湖雅苑");
        // The button shows how many projects are ticked: two taps, 确定(2).
        tap(detail, "确定(2)");
        see(detail, "待报备楼盘(2)");
        see(detail, "房友");
        tap(detail, "确认报备");
        Activity result = next(detail);
        see(result, "报备成功");
        // One report per project is stored under the customer's mobile.
        assertEquals(2, reports("13900000011").size());

        // back to the customer: the two projects in the detail, then the reports in 我的 → 报备记录
        tap(result, R.id.bt_sub);
        closes(result);
        back(detail);
        see(detail, "报备楼盘(2)");
        // The customer detail closes with toolbar_layout_left, unlike the project detail's
        // rf_back.
        tap(detail, R.id.toolbar_layout_left);
        closes(detail);
        back(home);
        tap(home, "我的");
        tap(home, "报备记录");
        see(home, "钱十一(先生)");
    }

    @Test
    public void channelIsPickedAgainAfterTheProjectChanges() throws Exception {
        Activity home = login("13800000006");
        tap(home, "客户");
        tap(home, "赵六");
        Activity detail = next(home);
        tap(detail, R.id.tv_enter);
        next(detail);
        tap(detail, R.id.tv_add_customer1);
        tap(detail, "滨江花园");
        tap(detail, "确定(1)");
        tap(detail, R.id.layout_channel);
        // A channel picked for 滨江花园, which the project edit below must clear.
        tap(detail, "汇通渠道有限公司");
        tap(detail, R.id.tv_add_customer2); // 编辑: 云湖雅苑 instead of 滨江花园
        see(detail, "选择楼盘");
        tap(detail, "滨江花园");
        tap(detail, "云湖雅苑");
        // Tapping 滨江花园 again unticks it and 云湖雅苑 is ticked, so one project stays.
        tap(detail, "确定(1)");
        see(detail, "云湖雅苑");
        assertFalse(shown(top(detail), R.id.tv_enter).isEnabled()); // 滨江花园's channel does not carry over
        tap(detail, R.id.layout_channel);
        tap(detail, "安居渠道有限公司");
        tap(detail, R.id.tv_enter);
        see(next(detail), "报备成功");
        JsonObject x = rows("reports", r -> f(r, "customer_mobile").equals("13900000006") && f(r, "project_id").equals("1002")).get(0);
        // The report for 1002 carries the channel picked after the change, C001, not the one
        // picked before it.
        assertEquals("C001", f(x, "company_no"));
    }

    @Test
    public void visitTimeSentWithTwoDigitMinutes() throws Exception {
        Activity home = login("13800000006");
        Activity report = reportScreen(home, "云湖雅苑");
        tap(report, R.id.tv_add_customer1);
        tap(report, "导入已录入客户");
        tap(report, "王五");
        tap(report, "确定(1)");
        tap(report, R.id.layout_channel);
        tap(report, "安居渠道有限公司");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        visitTime(report, c);
        tap(report, R.id.tv_enter);
        see(next(report), "报备成功");
        JsonObject x = rows("reports", r -> f(r, "customer_mobile").equals("13900000005") && f(r, "project_id").equals("1002")).get(0);
        // Hour 9 and minute 5 must be sent as "9:05": the minute is padded to two digits, the hour
        // is not.
        assertTrue(f(x, "expect_visit_time").endsWith(" 9:05"));
    }

    /** The number of the user's reports whose status is one of the given ones. */
    private static int count(int userId, String... statuses) {
        // user_id is compared as text, so records storing it as a number or as a string both
        // match.
        return rows("reports", x -> f(x, "user_id").equals(String.valueOf(userId)) && List.of(statuses).contains(f(x, "report_status"))).size();
    }

    @Test
    public void channelReportRecordsPerStatusAndKeyword() throws Exception {
        Activity home = login("13800000011");
        tap(home, "报备记录");
        // Computed from the backend before the screen is read; the 无效 tab counts five statuses
        // together.
        String invalid = "无效(" + count(11, "报备无效", "报备失效", "带看失效", "退定", "退房") + ")";
        see(home, "报备审核中(" + count(11, "报备") + ")");
        // Tapping the 带看 tab by its full label also checks that its count matches the backend.
        tap(home, "带看(" + count(11, "带看") + ")");
        see(home, "张三(先生)");
        ((RecyclerView) home.findViewById(R.id.rv_tag)).scrollToPosition(6); // the user swipes the tags to the last one
        tap(home, invalid);
        // After switching to 无效, 张三 must leave the list, so the list follows the tab.
        waitFor(() -> findText(top(home), "张三(先生)") == null);
        // Counted again before the searches; the 张三 search must bring this count back.
        String look = "带看(" + count(11, "带看") + ")";
        search(home, "刘一"); // a customer of another channel user: the counts are the keyword's
        see(home, "带看(0)");
        search(home, "张三");
        see(home, look);
    }

    /** A report of the user's own that the resident has already marked valid. */
    private static String validReport(int userId, String store, String mobile) {
        synchronized (server) {
            JsonArray a = server.data().getAsJsonArray("reports");
            int id = 0;
            for (JsonElement e : a) id = Math.max(id, e.getAsJsonObject().get("report_id").getAsInt());
            JsonObject x = new JsonObject();
            x.addProperty("report_id", id + 1);
            x.addProperty("project_id", "1001");
            x.addProperty("user_id", userId);
            x.addProperty("company_no", "C002");
            x.addProperty("store_id", store);
            x.addProperty("customer_name", "有效戊");
            x.addProperty("customer_gender", "先生");
            x.addProperty("customer_mobile", mobile);
            x.addProperty("report_time", java.time.LocalDateTime.now().withNano(0).toString());
            x.addProperty("report_status", "报备有效");
            a.add(x);
            return String.valueOf(id + 1);
        }
    }

    @Test
    public void shopReportRecordsDetailTakeLookApplicationAndQrCode() throws Exception {
        // Seeds a 报备有效 report for user 12 in store 2002 before logging in as that user, so the app
        // loads it on first fetch.
        String mobile = newMobile(), id = validReport(12, "2002", mobile);
        Activity home = login("13800000012");
        tap(home, "我的");
        tap(home, "报备记录");
        tap(home, R.id.tv_house_tab); // per project
        see(home, "共2条记录");
        // The record count and its layout_look button share one project row, so the search goes
        // through the text's parent.
        tap(((View) findText(top(home), "共2条记录").getParent()).findViewById(R.id.layout_look));
        Activity detail = next(home);
        see(detail, "滨江花园(2)");
        tap(detail, "有效戊(先生)");
        next(detail);
        see(detail, "报备有效");
        tap(detail, R.id.layout_qrcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        android.widget.ImageView img = qr.findViewById(R.id.img);
        Drawable placeholder = img.getDrawable();
        // Waits until the placeholder is replaced by a bitmap, the QR picture loaded from the
        // server.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable && img.getDrawable() != placeholder); // the server's picture
        // The decoded code is JSON holding the report's id and status, checked against the seeded
        // record.
        JsonObject code = JsonParser.parseString(decodeQr(img.getDrawable())).getAsJsonObject();
        assertEquals(id, code.get("reportID").getAsString());
        assertEquals("报备有效", code.get("reportStatus").getAsString());
        qr.dismiss();

        tap(detail, R.id.tv_apply);
        next(detail);
        see(detail, "申请带看");
        // Seven digits leave the apply button disabled; the full mobile enables it.
        enter(detail, R.id.edt_signle_affirm_phone, "1380000");
        assertFalse(top(detail).findViewById(R.id.tv_apply).isEnabled()); // the phone needs 11 digits
        enter(detail, R.id.edt_signle_affirm_phone, mobile);
        tap(detail, "确认提交");
        see(detail, "申请成功");
        // Submitting moves the seeded report to 带看申请中 in the backend.
        assertEquals("带看申请中", report(id).get("report_status").getAsString());
    }

    /** The text of the QR code the picture shows. */
    private static String decodeQr(Drawable d) throws Exception {
        // Draws the drawable at its intrinsic size into an ARGB bitmap, since the reader needs raw
        // pixels, not a Drawable.
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader; decode throws
        // when it finds no QR code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void storeOwnerReportsPerStore() throws Exception {
        Activity home = login("13800000004");
        tap(home, "我的");
        tap(home, "门店报备");
        see(home, "全公司报备");
        tap(home, "所有门店");
        // Narrows the list to one store, so only reports made there remain.
        tap(home, "好房静安店");
        see(home, "周八(女士)");
        waitFor(() -> findText(top(home), "王五(先生)") == null); // 王五 was reported in 好房浦东店
        tap(home, R.id.layout_tab7); // 无效
        waitFor(() -> findText(top(home), "周八(女士)") == null);
    }

    /**
     * The view with the id in the report row (ll_item) of the customer on the page shown, behind the share dialog; the
     * user scrolls the list to the row when earlier reports push it below the screen.
     */
    private static View row(Activity a, String name, int id) {
        View[] v = new View[1];
        Predicate<View> named = t -> t instanceof TextView && ((TextView) t).getText().toString().equals(name);
        waitFor(() -> {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20)); // lets the frames lay out rebound rows
            // Done when the named text is visible on screen; the decor view is searched, not top,
            // since the share dialog covers the page.
            if ((v[0] = shown(a.getWindow().getDecorView(), named, true)) != null) return true;
            // Otherwise finds a visible list holding the row off the screen and asks it to scroll
            // the row into view; the next poll then finds it.
            View list = shown(a.getWindow().getDecorView(), t -> t instanceof RecyclerView && shown(t, named, false) != null, true);
            View below = list == null ? null : shown(list, named, false);
            if (below != null) below.requestRectangleOnScreen(new android.graphics.Rect(0, 0, below.getWidth(), below.getHeight()), true);
            return false;
        });
        while (v[0].getId() != R.id.ll_item) v[0] = (View) v[0].getParent();
        return v[0].findViewById(id);
    }

    private static int forwards(String reportId) {
        // A report never forwarded has no zf_num, which counts as 0.
        return report(reportId).has("zf_num") ? report(reportId).get("zf_num").getAsInt() : 0;
    }


    @Test
    public void shareReportTemplatesToWeChat() throws Exception {
        Activity zc = login("13800000003");
        tap(zc, "工作台");
        // Taken before the tap, so the check after it compares against the count already stored.
        int one = forwards("5001");
        tap(row(zc, "刘一（先生）", R.id.layout_share));
        // Without WeChat installed, the app shows this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(one, forwards("5001")); // a single share is recorded only once WeChat took it

        // Switches the list to multiple selection, shown by the title below.
        tap(zc, R.id.iv_multiple);
        TextView title = zc.findViewById(R.id.tv_multiple_title);
        assertEquals("选择报备", title.getText().toString());
        // The share button stays disabled until a report is selected.
        assertFalse(top(zc).findViewById(R.id.ll_shared).isEnabled());
        // In this mode a tap on the row selects it, and the count shows in the title.
        tap(row(zc, "刘一（先生）", R.id.ll_item));
        assertEquals("选择报备(1)", title.getText().toString());
        tap(zc, R.id.ll_shared);
        // A multiple share records the forward even though WeChat is missing, so the toast and the
        // count one higher are both awaited.
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()) && forwards("5001") == one + 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the selection stays for another try
    }
}
