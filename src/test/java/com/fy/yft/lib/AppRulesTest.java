package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.widget.botoombar.BottomBarItem;
import com.fy.companylibrary.widget.botoombar.BottomBarLayout;
import com.fy.yft.R;
import com.fy.yft.entiy.CommontParam;
import com.fy.yft.entiy.ReportCommitReq;
import com.fy.yft.entiy.SmsBean;
import com.fy.yft.net.FileProgressRequestBody;
import com.fy.yft.utils.DateUtils;
import com.fy.yft.utils.FragmentUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/** Rules of the app's utilities that its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /** Days between dates count whole days from midnight: one minute over midnight is a day. */
    @Test
    public void dateUtilsComparesFromMidnight() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long late = f.parse("2026-03-01 23:59").getTime(), early = f.parse("2026-03-02 00:01").getTime();
        assertEquals(1, DateUtils.compareToZeroHour(early, late));
        assertEquals(-1, DateUtils.compareToZeroHour(late, early));
        assertTrue(DateUtils.isSameData("" + f.parse("2026-03-02 08:00").getTime(), "" + early));
    }

    /** The upload body reports bytes written up to the whole length. */
    @Test
    public void uploadBodyReportsProgress() throws Exception {
        List<Long> seen = new ArrayList<>();
        byte[] data = new byte[20000];
        FileProgressRequestBody body = new FileProgressRequestBody(RequestBody.create(MediaType.parse("image/png"), data),
                (num, total) -> { assertEquals(20000, total); seen.add(num); });
        Buffer out = new Buffer();
        body.writeTo(out);
        assertEquals(20000, out.size());
        assertEquals(20000L, (long) seen.get(seen.size() - 1));
    }

    /** Formats the screens show, and the preferences the session lives in. */
    @Test
    public void formatsAndPreferences() {
        assertEquals("8000", ConvertUtils.changeFloat(8000f, 2));
        assertEquals("1.54", ConvertUtils.changeFloat(1.535, 2));
        assertEquals("2026年03月02日", ConvertUtils.formatString("2026-03-02 10:00:00", "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
        assertEquals("", ConvertUtils.formatString("", "yyyy-MM-dd", "MM-dd"));
        SharedPreferencesUtils.getInstance().putString("Cookie", "yft_session=1");
        assertEquals("yft_session=1", SharedPreferencesUtils.getInstance().getString("Cookie"));
        assertEquals("", SharedPreferencesUtils.getInstance().getString("none"));
        assertFalse(SharedPreferencesUtils.getInstance().getBoolean("none"));
    }

    /** The login and report beans go to the server as formVals JSON with the keys the server reads. */
    @Test
    public void loginAndReportBeanKeys() {
        SmsBean sms = new SmsBean();
        sms.setMobile("13800000001");
        sms.setVerify_code("1234");
        String json = new Gson().toJson(new CommontParam(sms));
        String formVals = JsonParser.parseString(json).getAsJsonObject().get("formVals").getAsString();
        assertEquals("1234", JsonParser.parseString(formVals).getAsJsonObject().get("verify_code").getAsString());
        assertEquals("13800000001", JsonParser.parseString(formVals).getAsJsonObject().get("mobile").getAsString());

        ReportCommitReq report = new ReportCommitReq();
        ReportCommitReq.Project project = new ReportCommitReq.Project();
        project.setProject_id("1001");
        report.setProject(Arrays.asList(project));
        report.setQd_company_no("QD1001");
        report.setExpect_visit_time("2026-03-02 10:00");
        com.google.gson.JsonObject sent = JsonParser.parseString(new Gson().toJson(report)).getAsJsonObject();
        assertEquals("QD1001", sent.get("qd_company_no").getAsString());
        assertEquals("2026-03-02 10:00", sent.get("expect_visit_time").getAsString());
        assertEquals("1001", sent.getAsJsonArray("project").get(0).getAsJsonObject().get("project_id").getAsString());
    }

    /** A tab tap tells the listener which tab was current and which is now. */
    @Test
    public void bottomBarReportsPreviousAndCurrent() {
        BottomBarLayout bar = new BottomBarLayout(RuntimeEnvironment.getApplication());
        for (String t : new String[]{"首页", "报备记录", "我的"}) {
            bar.addItem(new BottomBarItem.Builder(RuntimeEnvironment.getApplication()).titleNormalColor(R.color.color_of_999999)
                    .titleSelectedColor(R.color.color_of_1c234d).title(t).create(R.mipmap.ic_launcher, R.mipmap.ic_launcher, t));
        }
        int[] got = new int[2];
        bar.setOnItemSelectedListener((item, previous, current) -> { got[0] = previous; got[1] = current; });
        bar.getChildAt(2).performClick();
        assertEquals(0, got[0]);
        assertEquals(2, got[1]);
    }

    public static class BackFragment extends Fragment implements FragmentUtils.OnBackClickListener {
        boolean handles, asked;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public boolean onBackClick() {
            asked = true;
            return handles;
        }
    }

    /** Back goes to the top visible fragment first; a hidden one is not asked. */
    @Test
    public void backPressGoesToTopVisibleFragment() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(a);
        box.setId(R.id.framelayout);
        a.setContentView(box);
        BackFragment lower = new BackFragment(), top = new BackFragment();
        lower.handles = true;
        FragmentUtils.addFragment(a.getSupportFragmentManager(), lower, R.id.framelayout, false, true);
        FragmentUtils.addFragment(a.getSupportFragmentManager(), top, R.id.framelayout, false, true);
        ShadowLooper.idleMainLooper();
        assertTrue(FragmentUtils.dispatchBackPress(a.getSupportFragmentManager()));
        assertTrue(top.asked);
        assertTrue(lower.asked);
        top.asked = lower.asked = false;
        a.getSupportFragmentManager().beginTransaction().hide(lower).commitNow();
        assertFalse(FragmentUtils.dispatchBackPress(a.getSupportFragmentManager()));
        assertTrue(top.asked);
        assertFalse(lower.asked);
    }
}
