/*
 * Drives the sub-screens reached from 我的 through the static helpers of MineTest: binding a store
 * by invitation code, paged system messages, feedback with photos, asset web pages, my store, and
 * the store-opening form. Most tests seed or read the backend data in `server`, always holding the
 * server's monitor while they touch it. They act on the UI, then check both what the screen shows
 * and what the backend stored. Sub-screens of MainActivity are read through `overlay`, which first
 * idles the main looper so posted work has landed in R.id.framelayout.
 */
package com.fy.yft.jobs;

import static com.fy.yft.jobs.MineTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.fy.yft.ui.activity.LaunchActivity;
import com.fy.yft.ui.activity.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.List;

/** Bind by invitation code, messages, feedback, web pages, my store, open a store. */
public class MineMoreTest extends AppTestBase {

    @Before
    public void fresh() throws Exception {
        // Each test starts from a reset backend and app state, so seeded users and messages do not
        // leak between tests.
        reset();
    }

    /** A visitor binds a store by its invitation code over 我的, then must log in again. */
    @Test
    public void bindStoreByInvitationCode() {
        String phone = newUser("游客", null);
        Activity home = mine(phone);
        click(home, "所属渠道");
        View over = overlay(home);
        assertNotNull(findText(over, "绑定门店/渠道"));
        typeIn(over, R.id.edt_code, "MD2002");
        tap(over, "确定");
        // The first 确定 looks the code up. The store it names and the code must show before the
        // second 确定 binds it.
        waitFor(() -> findText(over, "好房静安店") != null);
        assertNotNull(findText(over, "MD2002"));
        tap(over, "确定");
        waitFor(() -> "绑定成功!请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject u = user(phone);
        assertEquals("2002", u.get("store_id").getAsString());
        assertEquals("经纪人", u.get("identity").getAsString());
        // After binding, the next started screen is the login screen.
        assertEquals(LoginActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    /** An empty code is refused on the screen, an unknown one by the server; the user stays as he was. */
    @Test
    public void bindRefusesEmptyAndUnknownCodes() {
        String phone = newUser("游客", null);
        Activity home = mine(phone);
        click(home, "所属渠道");
        View over = overlay(home);
        tap(over, "确定");
        // The empty code is checked without waiting, so it is refused on the screen and not by a
        // server answer.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        typeIn(over, R.id.edt_code, "ZZ9999");
        tap(over, "确定");
        waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(over, "绑定门店/渠道"));
        // After both refusals, the bind dialog stays open and the user's identity in the backend
        // is unchanged.
        assertEquals("游客", user(phone).get("identity").getAsString());
    }

    /** 25 unread messages page in by 20; reading them clears the count on 我的 and in the backend. */
    @Test
    public void systemMessagesPageAndGetRead() {
        String phone = newUser("渠道", "C001");
        int uid = user(phone).get("user_id").getAsInt();
        // Adds the messages while holding the server's monitor, as every access to the backend
        // data in this file does.
        synchronized (server) {
            JsonArray msgs = server.data().getAsJsonArray("messages");
            for (int i = 1; i <= 25; i++) {
                JsonObject m = new JsonObject();
                // Ids are built from the user id so that they do not clash between users. For
                // example, uid 7 and message 3 give 900703.
                m.addProperty("id", 900000 + uid * 100 + i);
                m.addProperty("user_id", uid);
                m.addProperty("type", "系统通知");
                m.addProperty("content", "第" + i + "条");
                // Send times step one minute per message, so the list order is fixed.
                m.addProperty("send_time", LocalDateTime.of(2024, 1, 1, 8, 0).plusMinutes(i).toString() + ":00");
                m.addProperty("read_status", 0);
                msgs.add(m);
            }
        }
        Activity home = mine(phone);
        assertEquals("25", text(home, R.id.tv_news_num));
        click(home, "消息通知");
        Activity frame = next(home);
        RecyclerView rv = frame.findViewById(R.id.rv);
        // The first page holds 20 of the 25 messages, and the newest, 第25条, is already among them.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);
        assertNotNull(findText(screen(frame), "我的消息"));
        assertNotNull(findText(screen(frame), "第25条"));
        // Scrolling far past the end makes the list load the remaining 5.
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        // Once read, the unread badge on 我的 shows 0, and every seeded message is marked read in
        // the backend.
        assertEquals("0", text(home, R.id.tv_news_num));
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() == uid) assertEquals(1, m.get("read_status").getAsInt());
            }
        }
    }

    /** Feedback of two or more characters with a photo reaches the backend; one character cannot be sent. */
    @Test
    public void feedbackWithPhoto() throws Exception {
        String phone = newUser("渠道", "C001");
        int uid = user(phone).get("user_id").getAsInt();
        Activity home = mine(phone);
        click(home, "意见反馈");
        Activity frame = next(home);
        waitFor(() -> findText(screen(frame), "意见反馈") != null);
        View enter = frame.findViewById(R.id.tv_enter);
        type(frame, R.id.edt_remark, "好");
        // A single character leaves the submit button disabled. Seven characters enable it, and
        // the counter shows "7/200".
        assertFalse(enter.isEnabled());
        type(frame, R.id.edt_remark, "报备页面很好用");
        assertTrue(enter.isEnabled());
        assertNotNull(findText(screen(frame), "7/200"));
        RecyclerView rv = frame.findViewById(R.id.rv);
        // The first list item is the add-photo slot before any image is picked.
        pickImage(frame, rv.getChildAt(0).findViewById(R.id.layout_add));
        // After picking, the list holds the image and the add slot. The upload is done when the
        // item's progress view is GONE.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildAt(0).findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_err).getVisibility());
        enter.performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit closes the feedback screen.
        assertTrue(frame.isFinishing());
        JsonObject fb = null;
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("feedback")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == uid) fb = e.getAsJsonObject();
            }
        }
        assertNotNull(fb);
        assertEquals("报备页面很好用", fb.get("content").getAsString());
        assertTrue(fb.getAsJsonArray("pic").get(0).getAsJsonObject().get("url_big").getAsString().startsWith(server.baseUrl()));
    }

    /** 隐私政策 on 我的 and the 用户协议 link of the start dialog open their pages from the app's assets. */
    @Test
    public void policyPagesOpenFromAssets() {
        Activity start = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView content = null;
        // Finds the spanned TextView in the start dialog that contains the 《用户协议》 link.
        for (TextView t : textViews(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (t.getText() instanceof Spanned && String.valueOf(t.getText()).contains("《用户协议》")) content = t;
        }
        Spanned s = (Spanned) content.getText();
        int at = s.toString().indexOf("《用户协议》");
        // Fires the click span that covers the first character of the link text, as a tap on it
        // would.
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        Activity page = next(start);
        assertNotNull(findText(page.getWindow().getDecorView(), "用户协议"));
        assertEquals("file:///android_asset/web/User.html", ((WebView) page.findViewById(R.id.webview)).getUrl());
        page.findViewById(R.id.toolbar_layout_left).performClick();
        assertTrue(page.isFinishing());
        // the system pauses the closing page at once; while it is still alive, the dialog's other link opens its page
        // in a frame of its own, not in the closing one
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        at = s.toString().indexOf("《隐私权政策》");
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        Activity privacy = next(start);
        assertEquals("file:///android_asset/web/Privacy.html", ((WebView) privacy.findViewById(R.id.webview)).getUrl());
        // The closing page's frame has no children, so the privacy page did not load into it.
        assertEquals(0, ((android.view.ViewGroup) page.findViewById(R.id.framelayout)).getChildCount());
        privacy.findViewById(R.id.toolbar_layout_left).performClick();

        Activity home = mine("13800000001");
        click(home, "隐私政策");
        Activity frame = next(home);
        assertNotNull(findText(screen(frame), "隐私权政策"));
        assertEquals("file:///android_asset/web/Privacy.html", ((WebView) frame.findViewById(R.id.webview)).getUrl());
    }

    /** A broker sees his store over 我的 in MainActivity, and can go on to change it. */
    @Test
    public void myStoreShowsOverMine() {
        Activity home = mine("13800000006");
        click(home, "所属门店");
        View over = overlay(home);
        List<String> t = texts(over);
        assertTrue(t.toString(), t.containsAll(List.of("所属门店", "好房浦东店", "上海市浦东新区东方路100号", "好房经纪有限公司", "经纪人")));
        // it covers the whole window, over 我的 and the tab bar, which keep their place beneath
        assertEquals(((View) over.getParent()).getHeight(), over.getHeight());
        assertTrue(home.findViewById(R.id.content).getHeight() > 0);
        over.findViewById(R.id.layout_shop).performClick();
        waitFor(() -> findText(over, "更改门店/渠道") != null);
        tap(over, "取消");
        // Cancelling the change dialog returns to the store details unchanged.
        waitFor(() -> findText(over, "更改门店/渠道") == null);
        assertTrue(texts(over).contains("好房浦东店"));
        over.findViewById(R.id.toolbar_layout_left).performClick();
        // The back arrow empties the overlay, and MainActivity itself stays open.
        waitFor(() -> texts(overlay(home)).isEmpty());
        assertFalse(home.isFinishing());
    }

    /** 我要开店 (broker) and 开通渠道 (channel) open the shop-opening form over 我的; the filled form with two photos reaches the backend as feedback. */
    @Test
    public void openStoreFormFromMine() throws Exception {
        Activity channel = mine("13800000001");
        // The channel user's 开通渠道 must open the same 我要开店 form, which is then closed by its back
        // arrow.
        click(channel, "开通渠道");
        waitFor(() -> findText(overlay(channel), "我要开店") != null);
        overlay(channel).findViewById(R.id.toolbar_layout_left).performClick();
        waitFor(() -> texts(overlay(channel)).isEmpty());

        Activity home = mine("13800000006");
        click(home, "我要开店");
        View over = overlay(home);
        waitFor(() -> findText(over, "我要开店") != null);
        typeIn(over, R.id.edt_company_code, "GS3003");
        typeIn(over, R.id.edt_company_name, "安居房产有限公司");
        typeIn(over, R.id.edt_shop_name, "安居徐汇店");
        typeIn(over, R.id.edt_shop_address, "上海市徐汇区漕溪路8号");
        RecyclerView rv = over.findViewById(R.id.rv);
        for (int n = 1; n <= 2; n++) {
            // Each picked image is inserted before the add slot, so the slot moves one place
            // right. For n=1 it is at 0 and the count becomes 2; for n=2 it is at 1 and the count
            // becomes 3.
            int at = n - 1;
            pickImage(home, rv.getChildAt(at).findViewById(R.id.layout_add));
            waitFor(() -> rv.getAdapter().getItemCount() == at + 2 && rv.getChildAt(at).findViewById(R.id.progress).getVisibility() == View.GONE);
        }
        tap(over, "确定");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(overlay(home)).isEmpty());
        int uid = user("13800000006").get("user_id").getAsInt();
        JsonObject fb = null;
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("feedback")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == uid) fb = e.getAsJsonObject();
            }
        }
        assertNotNull(fb);
        // The form fields reach the backend as one feedback text, one labelled line per field
        // joined by newlines.
        assertEquals("公司编码：GS3003\n公司名称：安居房产有限公司\n门店名称：安居徐汇店\n门店地址：上海市徐汇区漕溪路8号", fb.get("content").getAsString());
        assertEquals(2, fb.getAsJsonArray("pic").size());
        assertTrue(fb.getAsJsonArray("pic").get(1).getAsJsonObject().get("url_big").getAsString().startsWith(server.baseUrl()));
    }

    // ---- helpers ----

    /** What the sub-screens added over 我的 (MainActivity's R.id.framelayout) show. */
    private static View overlay(Activity home) {
        // Runs work posted to the main looper first, so sub-screens just added or removed are in
        // place before the frame is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return home.findViewById(R.id.framelayout);
    }

    /**
     * Collects the view itself, when it is a TextView, and then every TextView below it, depth
     * first in child order.
     */
    private static List<TextView> textViews(View v) {
        List<TextView> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
