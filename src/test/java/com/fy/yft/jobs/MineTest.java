package com.fy.yft.jobs;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fy.yft.AppTestBase;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.fragment.PersonFragment;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragmentActivity;

/** 我的 for each role, name and avatar, mobile, role switch for a double identity. */
public class MineTest extends AppTestBase {

    @Before
    public void fresh() throws Exception {
        reset();
    }

    /** Forgets the screens and bus subscribers earlier tests left behind. */
    static void reset() throws Exception {
        resetBus();
        built.clear();
    }

    /** Each role sees its own sections of 我的, filled from getMyMainInfo. */
    @Test
    public void mineShowsTheSectionsOfEachRole() throws Exception {
        Object[][] roles = {
                {"13800000001", "张渠道", "报备人", "所属渠道,开通渠道,我的同事", "所属门店,门店管理,佣金设置,待维护,切换身份"},
                {"13800000002", "李管理", "管理员", "所属渠道,佣金设置,我的同事", "所属门店,门店管理,待维护"},
                {"13800000003", "王驻场", "驻场", "待维护", "所属渠道,所属门店,我的同事,切换身份"},
                {"13800000004", "赵店东", "店东", "所属门店,门店管理,门店报备,我的同事,报备记录", "我要开店,所属渠道,待维护"},
                {"13800000006", "孙经纪", "经纪人", "所属门店,我要开店,我的同事,报备记录", "门店管理,门店报备,所属渠道"},
                {"13800000007", "周开发", "开发商", "消息通知", "所属渠道,所属门店,我的同事,待维护"},
                {"13800000010", "冯访客", "游客", "所属渠道,暂未合作", "开通渠道,我的同事,所属门店"},
        };
        for (Object[] r : roles) {
            Activity home = mine((String) r[0]);
            List<String> t = texts(screen(home));
            assertEquals(r[1], text(home, R.id.tv_name));
            assertEquals(r[0], text(home, R.id.tv_phone));
            assertTrue(r[0] + " " + t, t.contains(r[2]));
            for (String s : ((String) r[3]).split(",")) assertTrue(r[0] + " lacks " + s + ": " + t, t.contains(s));
            for (String s : ((String) r[4]).split(",")) assertFalse(r[0] + " shows " + s + ": " + t, t.contains(s));
            close(home);
        }
    }

    /** A new name and a picked avatar are uploaded, saved by EditMyMainInfo and shown on 我的. */
    @Test
    public void editNameAndAvatar() throws Exception {
        String phone = newUser("渠道", "C001");
        Activity home = mine(phone);
        home.findViewById(R.id.layout_head).performClick();
        Activity frame = next(home);
        waitFor(() -> findText(screen(frame), "我的信息") != null);
        type(frame, R.id.edt_name, "林 新名");
        pickImage(frame, frame.findViewById(R.id.img_head));
        waitFor(() -> frame.findViewById(R.id.progress).getVisibility() == View.GONE);
        click(frame, "确定");
        waitFor(frame::isFinishing);
        JsonObject u = user(phone);
        assertEquals("林新名", u.get("user_name").getAsString());
        assertTrue(u.get("avatarUrl").getAsString(), u.get("avatarUrl").getAsString().startsWith(server.baseUrl()));
        waitFor(() -> "林新名".equals(text(home, R.id.tv_name)));
    }

    /** A new mobile with the SMS code sent to it; 我的 shows the new number. */
    @Test
    public void changeMobile() {
        String phone = newUser("渠道", "C001"), to = phone.substring(0, 7) + "9" + phone.substring(8);
        Activity home = mine(phone);
        click(home, "手机号");
        View pop = popup();
        typeIn(pop, R.id.edt_phone, to);
        pop.findViewById(R.id.tv_sms).performClick();
        waitFor(() -> server.smsCode(to) != null);
        typeIn(pop, R.id.edt_sms, "0000".equals(server.smsCode(to)) ? "1111" : "0000");
        pop.findViewById(R.id.tv_enter).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, user(phone).get("mobile").getAsString());
        typeIn(pop, R.id.edt_sms, server.smsCode(to));
        pop.findViewById(R.id.tv_enter).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(user(to));
        assertNull(user(phone));
        assertEquals(to, text(home, R.id.tv_phone));
    }

    /** The editor closed while the change is on its way; the answer still shows the new number. */
    @Test
    public void changeMobileClosedBeforeTheAnswer() {
        String phone = newUser("渠道", "C001"), to = phone.substring(0, 7) + "9" + phone.substring(8);
        Activity home = mine(phone);
        click(home, "手机号");
        View pop = popup();
        typeIn(pop, R.id.edt_phone, to);
        pop.findViewById(R.id.tv_sms).performClick();
        waitFor(() -> server.smsCode(to) != null);
        typeIn(pop, R.id.edt_sms, server.smsCode(to));
        pop.findViewById(R.id.tv_enter).performClick();
        pop.findViewById(R.id.layout_parent).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(to, text(home, R.id.tv_phone));
    }

    /** 驻场 may not change the mobile here; a toast tells whom to ask and no editor opens. */
    @Test
    public void residentCannotChangeMobile() {
        Activity home = mine("13800000003");
        click(home, "手机号");
        assertEquals("如需更改手机号，请与城市运营联系。", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
    }

    /** 驻场,经服 switches from the Flutter home's 我的 to 驻场 (MainActivity), and back to 经服. */
    @Test
    public void switchRoleOfDoubleIdentity() {
        Activity flutter = signIn("13800000009");
        assertTrue(flutter instanceof NewHouseMainActivity);
        View person = ((FlutterFragmentActivity) flutter).getFlutterEngine().getPlatformViewRegistry()
                .createView(flutter, "PersonView", 7, null).getView();
        waitFor(() -> findText(person, "郑双岗") != null);
        assertNotNull(findText(person, "切换身份"));
        person.findViewById(R.id.layout_switch_role).performClick();
        Activity frame = next(flutter);
        waitFor(() -> findText(screen(frame), "切换角色") != null);
        assertTrue(frame.findViewById(R.id.img_qd).getVisibility() == View.VISIBLE);
        click(frame, "驻场");
        Activity main = next(frame);
        assertTrue(main instanceof MainActivity);
        assertNotNull(findText(screen(main), "工作台"));
        click(main, "我的");
        waitFor(() -> "郑双岗".equals(text(main, R.id.tv_name)));
        click(main, "切换身份");
        Activity frame2 = next(main);
        waitFor(() -> findText(screen(frame2), "切换角色") != null);
        click(frame2, "经服");
        Intent i = nextIntent(frame2);
        assertEquals(NewHouseMainActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(frame2.isFinishing());
    }

    // ---- helpers ----

    /** Logs in and opens the 我的 tab, waiting for the profile from the server. */
    static Activity mine(String phone) {
        Activity home = signIn(phone);
        waitFor(() -> screen(home) == home.getWindow().getDecorView());
        click(home, "我的");
        waitFor(() -> text(home, R.id.tv_name).length() > 0);
        return home;
    }

    /**
     * AppTestBase.login's steps, looking only at the login screen itself (its loading dialog may still show when the
     * code field appears) and skipping started intents that name no activity (MainActivity's location permission request).
     */
    static Activity signIn(String phone) {
        SharedPreferencesUtils.getInstance().putBoolean("isHasShowPolicy", true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        tap(root, "手机号登录");
        typeIn(root, R.id.edt_input, phone);
        root.findViewById(R.id.tv_next).performClick();
        waitFor(() -> server.smsCode(phone) != null && root.findViewById(R.id.phone_code).getVisibility() == View.VISIBLE);
        typeIn(root, R.id.et_code, server.smsCode(phone));
        return next(login);
    }

    /** A text of the 我的 page (PersonFragment) of the home screen. */
    static String text(Activity home, int id) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment && f.getView() != null) return String.valueOf(((TextView) f.getView().findViewById(id)).getText());
        }
        return "";
    }

    private static final List<ActivityController<? extends Activity>> built = new ArrayList<>();

    /** The activity the given one started last, created and resumed; screens finished before it are destroyed, as the system does. */
    static Activity next(Activity from) {
        Intent i = nextIntent(from);
        for (ActivityController<? extends Activity> c : new ArrayList<>(built)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                built.remove(c);
            }
        }
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
            built.add(c);
            ShadowLooper.idleMainLooper();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next started intent that names an activity (MainActivity's location permission request names none). */
    static Intent nextIntent(Activity from) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null);
        return i[0];
    }

    /** What the popup window showing now holds, or null. */
    static View popup() {
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    static void typeIn(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view that opens the picker, allows storage, picks 从相册选择 and gives back one new image file as the picker's result. */
    static void pickImage(Activity a, View opener) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        opener.performClick();
        ShadowLooper.idleMainLooper();
        View pop = popup();
        // PictureSelector ignores a tap within 600 ms of its last one (a static), and Robolectric's clock restarts each test
        Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        tap(pop, "从相册选择");
        File f = File.createTempFile("pick", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        LocalMedia m = LocalMedia.generateLocalMedia(f.getAbsolutePath(), "image/png");
        m.setRealPath(f.getAbsolutePath());
        Intent started = nextIntent(a);
        Shadows.shadowOf(a).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(m))));
        ShadowLooper.idleMainLooper();
    }

    static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int seq;

    /** Adds a user of its own to the backend (so tests that change it touch nobody else); returns the phone. */
    static String newUser(String identity, String company) {
        synchronized (server) {
            JsonObject db = server.data();
            int id = 0;
            for (JsonElement e : db.getAsJsonArray("users")) id = Math.max(id, e.getAsJsonObject().get("user_id").getAsInt());
            String phone;
            do phone = String.format("1371313%04d", ++seq); while (user(phone) != null);
            JsonObject u = new JsonObject();
            u.addProperty("user_id", id + 1);
            u.addProperty("mobile", phone);
            u.addProperty("user_name", "林测试");
            u.addProperty("gender", "先生");
            u.addProperty("identity", identity);
            u.addProperty("city_id", "0901");
            if (company != null) u.addProperty("company_no", company);
            db.getAsJsonArray("users").add(u);
            return phone;
        }
    }

    static JsonObject user(String phone) {
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (phone.equals(u.get("mobile").getAsString())) return u;
            }
            return null;
        }
    }

    /** Drops subscribers and sticky events that screens of earlier tests left on the app's EventBus. */
    @SuppressWarnings("unchecked")
    static void resetBus() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
        EventBus.getDefault().removeAllStickyEvents();
    }

    static void close(Activity a) throws Exception {
        a.finish();
        resetBus();
    }
}
