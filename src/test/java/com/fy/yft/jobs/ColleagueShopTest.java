/*
 * Robolectric tests cover colleague management. They exercise a channel admin's colleague list,
 * invitations (create, re-invite, withdraw) and member removal, a plain channel user who only sees
 * the list, and a store owner and a store manager on the store screen. The tall w360dp-h3000dp
 * configuration keeps long lists fully laid out. Tests seed users into the shared server data,
 * drive popups and swipe-menu rows, and check both the screen texts and the server's JSON records.
 * The helpers read or change those records under the server lock.
 */
package com.fy.yft.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.fy.yft.AppTestBase;
import com.fy.yft.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Colleagues and invitations of a channel company and the 店东's store management. */
@Config(qualifiers = "w360dp-h3000dp")
public class ColleagueShopTest extends AppTestBase {

    /** The channel admin invites a colleague by phone, invites again, withdraws the invitation and removes a colleague. */
    @Test
    public void adminInvitesAndRemovesColleagues() {
        // Seeds a colleague of the same company so the list has a row to remove later.
        addUser("{\"user_id\":9052,\"mobile\":\"13800000052\",\"user_name\":\"待移除\",\"identity\":\"渠道\",\"company_no\":\"C001\",\"city_id\":\"0901\"}");
        Activity home = colleagues("13800000002");
        waitFor(() -> findText(screen(home), "待移除") != null);
        assertTrue(texts(screen(home)).containsAll(List.of("张渠道", "陈渠道", "已标记同事", "邀请通知")));

        tap(home, "录入同事");
        // The invite form is a PopupWindow; popup returns the one shown last.
        View pop = popup();
        ((EditText) pop.findViewById(R.id.edt_name)).setText("钱新人");
        ((EditText) pop.findViewById(R.id.edt_phone)).setText("13800000051");
        pop.findViewById(R.id.tv_enter).performClick();
        // Submitting creates an invitation record keyed by phone, so the wait checks the server
        // rather than the screen.
        waitFor(() -> invitation("13800000051") != null);
        tap(home, "邀请通知");
        waitFor(() -> findText(screen(home), "钱新人") != null);

        // Ages the invitation's create_time under the server lock, so the renewal after
        // re-inviting can be detected.
        synchronized (server) { invitation("13800000051").addProperty("create_time", "2000-01-01T00:00:00"); }
        rowAction(home, "钱新人", R.id.tv_again);
        pop = popup();
        // The re-invite popup shows the existing invitation code from the server record.
        assertEquals(invitation("13800000051").get("invitation_code").getAsString(), ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());
        pop.findViewById(R.id.tv_enter).performClick();
        // Confirming the re-invite must renew create_time, so it no longer carries the aged value.
        waitFor(() -> !invitation("13800000051").get("create_time").getAsString().startsWith("2000"));

        // Withdrawing an invitation uses tv_deltate on its row and deletes the record, so
        // invitation returns null afterwards.
        rowAction(home, "钱新人", R.id.tv_deltate);
        popup().findViewById(R.id.tv_enter).performClick();
        gone(home, "钱新人");
        assertNull(invitation("13800000051"));

        tap(home, "已标记同事");
        rowAction(home, "待移除", R.id.tv_deltate);
        popup().findViewById(R.id.tv_enter).performClick();
        gone(home, "待移除");
        // Removing a colleague keeps the user record, but sets identity to 游客 and drops
        // company_no.
        assertEquals("游客", user("9052").get("identity").getAsString());
        assertFalse(user("9052").has("company_no"));
    }

    /** An invite with no name is refused on the phone. */
    @Test
    public void inviteNeedsName() {
        Activity home = colleagues("13800000002");
        tap(home, "录入同事");
        View pop = popup();
        ((EditText) pop.findViewById(R.id.edt_phone)).setText("13800000053");
        // Only a phone is filled in, so the check refuses with a toast and no invitation is
        // created.
        pop.findViewById(R.id.tv_enter).performClick();
        assertEquals("请输入完整内容", ShadowToast.getTextOfLatestToast());
        assertNull(invitation("13800000053"));
    }

    /** A plain 渠道 sees the colleague list only, with no invite button and no invitation tab. */
    @Test
    public void plainChannelOnlyListsColleagues() {
        Activity home = colleagues("13800000011");
        waitFor(() -> findText(screen(home), "张渠道") != null);
        // Neither the invite button nor the invitation tab is present for this account.
        assertNull(findText(screen(home), "录入同事"));
        assertNull(findText(screen(home), "邀请通知"));
    }

    /** The 店东 sees his store's code and head counts, switches the commission display, changes then removes a colleague, and picks another store. */
    @Test
    public void ownerManagesStoreColleagues() {
        // Seeds a new broker in store 2001 of company A001, so the owner has a colleague to
        // promote and remove.
        addUser("{\"user_id\":9053,\"mobile\":\"13800000053\",\"user_name\":\"新经纪\",\"identity\":\"经纪人\",\"company_no\":\"A001\",\"store_id\":\"2001\",\"city_id\":\"0901\"}");
        Activity home = login("13800000004");
        tap(home, "我的");
        tap(home, "门店管理");
        // The header total must equal the count of users with store_id 2001 followed by 人,
        // computed from the server at that moment, so the seeded user is counted.
        waitFor(() -> findText(screen(home), "新经纪") != null && head(home, R.id.tv_shop_total).equals(staff("2001", null) + "人"));
        assertTrue(texts(screen(home)).containsAll(List.of("管理门店及同事", "门店编号：MD2001")));
        assertEquals(staff("2001", "经纪人"), head(home, R.id.tv_shop_agent));

        // The switch toggles company A001's show_commission on the server between 0 and 1; each
        // click is awaited before the next.
        Switch commission = home.findViewById(R.id.btn_switch);
        assertTrue(commission.isChecked());
        commission.performClick();
        waitFor(() -> find("companies", "company_no", "A001").get("show_commission").getAsInt() == 0);
        commission.performClick();
        waitFor(() -> find("companies", "company_no", "A001").get("show_commission").getAsInt() == 1);

        tap(home, "编辑");
        tap(home, "设为店长");
        // With no colleague chosen, 设为店长 shows no confirmation.
        assertNull("nothing chosen, nothing to confirm", findText(screen(home), "确定"));
        tap(home, "新经纪");
        tap(home, "设为店长");
        assertTrue(texts(screen(home)).contains("确定要将 新经纪设为店长？"));
        tap(home, "确定");
        // Promotion sets identity to 店长, and the header's manager count must follow the server's
        // count.
        waitFor(() -> user("9053").get("identity").getAsString().equals("店长") && head(home, R.id.tv_shop_lead).equals(staff("2001", "店长")));
        tap(home, "新经纪");
        tap(home, "移除门店");
        tap(home, "确定");
        gone(home, "新经纪");
        // Removal from the store drops store_id from the user.
        assertFalse(user("9053").has("store_id"));

        tap(home, "取消");
        // The store name opens a popup list; picking another store reloads both the store code and
        // the colleagues.
        home.findViewById(R.id.tv_shop_name).performClick();
        clickIn(popup(), "好房静安店");
        waitFor(() -> findText(screen(home), "门店编号：MD2002") != null && findText(screen(home), "褚经纪") != null);
        tap(home, "邀请");
        // 邀请 offers its two share targets.
        assertTrue(texts(screen(home)).containsAll(List.of("微信好友", "朋友圈")));
    }

    /** A 店长 gets the plain colleague list of his own store, with no store picker, commission switch or editing. */
    @Test
    public void managerOnlyListsOwnStore() {
        Activity home = login("13800000005");
        tap(home, "我的");
        waitFor(() -> findText(screen(home), "我的同事") != null);
        tap(home, "我的同事");
        waitFor(() -> findText(screen(home), "孙经纪") != null);
        assertTrue(texts(screen(home)).containsAll(List.of("我的同事", "邀请", "门店编号：MD2001")));
        assertNull(findText(screen(home), "编辑"));
        assertFalse(home.findViewById(R.id.btn_switch).isShown());
        // The manager sees his own store only: no 编辑, no visible switch, and no colleague from
        // another store.
        assertNull(findText(screen(home), "褚经纪"));
    }

    /** Clicks a text once it shows (a loading spinner may cover the screen while a request runs). */
    private static void tap(Activity home, String name) {
        // Waiting first avoids clicking while a spinner hides the text.
        waitFor(() -> findText(screen(home), name) != null);
        click(home, name);
    }

    /** Waits until a reloaded list no longer shows the text (and no loading spinner covers the screen). */
    private static void gone(Activity a, String text) {
        // Requiring some text on screen keeps an empty moment during the reload from passing as
        // the row being gone.
        waitFor(() -> !texts(screen(a)).isEmpty() && findText(screen(a), text) == null);
    }

    /** A text of the store header (ShopManagerHolder). */
    private static String head(Activity home, int id) {
        // Reads through the parent of tv_shop_total, so the id is looked up within the store
        // header only.
        View header = (View) home.findViewById(R.id.tv_shop_total).getParent();
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    /** How many live users a store has (of one identity, or all). */
    private static String staff(String store, String identity) {
        // Counts users whose store_id matches and, when identity is non-null, whose identity
        // matches too; users without store_id are skipped. The count is returned as text to
        // compare with the header.
        synchronized (server) {
            int n = 0;
            for (JsonElement e : server.data().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.has("store_id") && u.get("store_id").getAsString().equals(store) && (identity == null || u.get("identity").getAsString().equals(identity))) n++;
            }
            return String.valueOf(n);
        }
    }

    private static Activity colleagues(String phone) {
        Activity home = login(phone);
        tap(home, "我的");
        waitFor(() -> findText(screen(home), "我的同事") != null);
        tap(home, "我的同事");
        return home;
    }

    private static void addUser(String json) {
        synchronized (server) { server.data().getAsJsonArray("users").add(JsonParser.parseString(json)); }
    }

    private static JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    private static JsonObject invitation(String phone) {
        return find("invitations", "invitation_mobile", phone);
    }

    /**
     * Returns the first element of the named server array whose key equals value, or null; an
     * element lacking the key makes get return null and the call throw.
     */
    private static JsonObject find(String list, String key, String value) {
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray(list)) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
            return null;
        }
    }

    /** The content of the popup the app showed last (CustomPopupWindow). */
    private static View popup() {
        // Runs pending main-looper work first, so a popup posted by the last click is shown; then
        // asserts that it exists and is showing.
        ShadowLooper.idleMainLooper();
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    private static SwipeMenuLayout swipeRow(View v) {
        while (!(v instanceof SwipeMenuLayout)) v = (View) v.getParent();
        return (SwipeMenuLayout) v;
    }

    /** Clicks an action of the swipe menu of the row that shows the given name. */
    private static void rowAction(Activity a, String name, int id) {
        waitFor(() -> findText(screen(a), name) != null);
        // Clicks the menu button directly, then runs the looper so the popup or request it
        // triggers starts.
        swipeRow(findText(screen(a), name)).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
