package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The app's resources: every layout that a binding class describes inflates and binds; numeric ids keep their views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        String[] names = new File("target/classes/com/fy/yft/databinding").list();
        int count = 0;
        for (String f : names) {
            if (!f.endsWith("Binding.class") || f.contains("$")) continue;
            Class<?> c = Class.forName("com.fy.yft.databinding." + f.substring(0, f.length() - 6));
            try {
                ViewBinding b;
                try {
                    b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    b = (ViewBinding) m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(b.getRoot());
                count++;
            } catch (Exception e) {
                Throwable t = e.getCause() == null ? e : e.getCause();
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        assertTrue(count >= 257);
    }

    @Test
    public void numericIdsKeepTheirViews() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        assertEquals("layout_agent_open", r.getResourceEntryName(2131362367));
        assertEquals("layout_channel_open", r.getResourceEntryName(2131362381));
        assertEquals("btn_coupon_delete", r.getResourceEntryName(2131361935));
        assertEquals("ll_contract_return_reason", r.getResourceEntryName(2131362557));
        assertEquals("tv_right", r.getResourceEntryName(2131363294));
    }
}
