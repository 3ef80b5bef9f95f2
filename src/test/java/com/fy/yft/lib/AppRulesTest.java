/*
 * Checks two app utilities under Robolectric: BottomBarLayout's selection callback, which reports
 * the index left and the index tapped, and FragmentUtils.dispatchBackPress, which offers back to
 * the fragments in a container and reports whether any of them took it.
 */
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

import com.fy.companylibrary.widget.botoombar.BottomBarItem;
import com.fy.companylibrary.widget.botoombar.BottomBarLayout;
import com.fy.yft.R;
import com.fy.yft.utils.FragmentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Rules of the app's utilities that its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /** A tab tap tells the listener which tab was current and which is now. */
    @Test
    public void bottomBarReportsPreviousAndCurrent() {
        // Three items are added and none is selected by hand, so the bar starts on index 0.
        BottomBarLayout bar = new BottomBarLayout(RuntimeEnvironment.getApplication());
        for (String t : new String[]{"首页", "报备记录", "我的"}) {
            bar.addItem(new BottomBarItem.Builder(RuntimeEnvironment.getApplication()).titleNormalColor(R.color.color_of_999999)
                    .titleSelectedColor(R.color.color_of_1c234d).title(t).create(R.mipmap.ic_launcher, R.mipmap.ic_launcher, t));
        }
        int[] got = new int[2];
        bar.setOnItemSelectedListener((item, previous, current) -> { got[0] = previous; got[1] = current; });
        // Child 2 is the third item; tapping it moves the selection from 0 to 2.
        bar.getChildAt(2).performClick();
        assertEquals(0, got[0]);
        assertEquals(2, got[1]);
    }

    /**
     * A fragment whose answer to back is set by the test and which records that it was asked.
     */
    public static class BackFragment extends Fragment implements FragmentUtils.OnBackClickListener {
        boolean handles, asked;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A bare view is enough, since the fragment only needs to be added and shown.
            return new View(inflater.getContext());
        }

        @Override
        public boolean onBackClick() {
            asked = true;
            // true means the fragment consumed back.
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
        // Lets the fragment transactions run before back is dispatched.
        ShadowLooper.idleMainLooper();
        // top declines and lower handles, so both are asked and the result is true.
        assertTrue(FragmentUtils.dispatchBackPress(a.getSupportFragmentManager()));
        assertTrue(top.asked);
        assertTrue(lower.asked);
        top.asked = lower.asked = false;
        // commitNow hides lower at once; then only top is asked, it declines, and the result is
        // false.
        a.getSupportFragmentManager().beginTransaction().hide(lower).commitNow();
        assertFalse(FragmentUtils.dispatchBackPress(a.getSupportFragmentManager()));
        assertTrue(top.asked);
        assertFalse(lower.asked);
    }
}
