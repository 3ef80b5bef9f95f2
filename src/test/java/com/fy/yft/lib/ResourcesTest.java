/*
 * Checks the app's resources under Robolectric with the app theme. It inflates every generated
 * view binding found among the compiled classes, pins a few numeric ids to their entry names, and
 * inflates a table of layouts to check that their click containers have children. Failures are
 * collected and reported together in the assertion message rather than stopping at the first one.
 */
package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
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

/** The app's resources: every layout that a binding class describes inflates and binds; numeric ids keep their views;
 * containers that the code makes clickable hold something to tap. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Themed with AppTheme so theme attributes referenced by the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // Lists the compiled binding classes in the build output, relative to the working
        // directory.
        String[] names = new File("target/classes/com/fy/yft/databinding").list();
        int count = 0;
        for (String f : names) {
            // Skips inner classes and any file that is not a binding class.
            if (!f.endsWith("Binding.class") || f.contains("$")) continue;
            // Drops the 6-character ".class" suffix: a file SomethingBinding.class gives the class
            // SomethingBinding.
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
                // Reflection wraps the layout's own error in InvocationTargetException; the cause
                // names the real failure.
                Throwable t = e.getCause() == null ? e : e.getCause();
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        // The floor of 257 makes a run fail when most binding classes were not found.
        assertTrue(count >= 257);
    }

    @Test
    public void numericIdsKeepTheirViews() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        // Each fixed number must still resolve to the same entry name; any change in how ids are
        // assigned fails here.
        assertEquals("layout_agent_open", r.getResourceEntryName(2131362367));
        assertEquals("layout_channel_open", r.getResourceEntryName(2131362381));
        assertEquals("btn_coupon_delete", r.getResourceEntryName(2131361935));
        assertEquals("ll_contract_return_reason", r.getResourceEntryName(2131362557));
        assertEquals("tv_right", r.getResourceEntryName(2131363294));
    }

    /**
     * Layout, then the ids of its containers that the code gives a click listener. Written empty they have no size on a
     * phone. Not listed: the fragment hosts (framelayout) and the containers that the code fills itself.
     */
    private static final String[] CLICKABLE = {
            "activity_app_brokerage_apply_list_add rl_select_all", "activity_app_brokerage_point_set ll_add ll_rank",
            "activity_app_exchange_detail toolbar_left", "activity_app_follow_board_detail toolbar_left toolbar_right",
            "activity_app_house_collection rl_select_all", "activity_app_house_detail ll_call",
            "activity_app_house_list_surround ll_search", "activity_app_house_performance_channel toolbar_left toolbar_right",
            "activity_app_house_performance_contract toolbar_left toolbar_right",
            "activity_app_house_performance_contract_detail toolbar_left toolbar_right",
            "activity_app_house_performance_contract_detail_search_result toolbar_left toolbar_right",
            "activity_app_house_performance_contract_person_search_result toolbar_left",
            "activity_app_house_performance_person_search toolbar_left", "activity_app_house_sale toolbar_left",
            "activity_app_house_search toolbar_left", "activity_app_house_unwritten ll_can_not_sale ll_can_sale ll_edit",
            "activity_app_image_preview toolbar_left toolbar_right", "activity_app_sale_exchange toolbar_left",
            "activity_app_search_project ll_select_condition", "activity_app_sign_exchange toolbar_left",
            "activity_house_list_local ll_search ll_city", "activity_house_list_wen ll_search ll_city",
            "activity_puzzle_diy toolbar_layout_back", "activity_puzzle_long toolbar_layout_back", "activity_puzzle_selec_pic backBtn",
            "dialog_brokerage_detial cancel", "dialog_shared_wechat ll_shared",
            "fragment_app_house_detail_brokerage ll_brokerage_rule_expend", "fragment_app_house_detail_dynamic ll_query_more",
            "fragment_customer_details layout_edit", "fragment_home_brokerage_list img_search fr_brokerage img_alert",
            "fragment_home_stand ll_report_detail switch_project", "fragment_login_sms toolbar_left1 layout_close",
            "item_app_brokerage_apply_list_add_select fl_cancel", "item_grid_filter_image layout_add", "item_grid_image layout_add",
            "item_house_detail_house_state ll_expend", "item_report_all_list layout_look", "item_report_coustomer layout_info",
            "item_report_house layout_details", "item_report_list_zc2 layout_follow", "layout_follow_records_info layout_follow_bottom",
            "layout_large_set_contracts ll_contract_return_reason", "layout_large_set_contracts_new ll_contract_return_reason",
            "layout_share_diy_edit_temple layout_house_copy layout_house_edit", "layout_share_house_document backBtn",
            "layout_share_house_edit_temple layout_house_edit", "layout_take_look_new_head ll_alert_check",
            "layout_toolbar_base1 toolbar_layout_left", "time_switch_layout bt_left bt_right",
    };

    @Test
    public void clickableContainersAreNotEmpty() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Resources r = inflater.getContext().getResources();
        List<String> empty = new ArrayList<>();
        for (String entry : CLICKABLE) {
            // The first token is the layout and the rest are ids in it: "time_switch_layout
            // bt_left bt_right" checks bt_left and bt_right in time_switch_layout.
            String[] names = entry.split(" ");
            // Inflated against a FrameLayout without attaching, so the root gets the layout params
            // it would have in a real parent.
            View root = inflater.inflate(r.getIdentifier(names[0], "layout", "com.fy.yft"), new FrameLayout(inflater.getContext()), false);
            for (int i = 1; i < names.length; i++) {
                // Each listed id must be a ViewGroup in that layout; a container with no children
                // is recorded.
                ViewGroup container = root.findViewById(r.getIdentifier(names[i], "id", "com.fy.yft"));
                if (container.getChildCount() == 0) empty.add(names[0] + "/" + names[i]);
            }
        }
        assertEquals(empty.toString(), 0, empty.size());
    }
}
