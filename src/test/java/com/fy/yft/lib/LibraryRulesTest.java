/*
 * Checks three library pieces under Robolectric by feeding them input directly: how NetObserver
 * handles a server reply by its flag, how XAdapter lays out heads, data and the empty row, and how
 * AutoTagAdapter keeps a single choice.
 */
package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Rules of the maker's libraries that every list screen and server call rests on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    /** BFlag 10 hands TData to doOnSuccess; any other flag fails the page's task with the server's code and message. */
    @Test
    public void netObserverRoutesByFlag() {
        // seen[0] records what doOnSuccess received; seen[1] records the task outcome the page
        // listener got.
        String[] seen = new String[2];
        TaskControl.OnTaskListener page = new TaskControl.OnTaskListener() {
            public void onTaskStart(Disposable d) { }
            public void onTaskSuccess() { seen[1] = "ok"; }
            public void onTaskFail(Throwable t, int code, String msg) { seen[1] = code + ":" + msg; }
        };
        NetObserver<String> o = new NetObserver<String>(page) {
            @Override
            public void doOnSuccess(String data) { seen[0] = data; }
        };
        CommonBean<String> ok = new CommonBean<>();
        ok.setBFlag(10);
        ok.setTData("data");
        // Flag 10 with data: doOnSuccess receives "data" and the page's task succeeds.
        o.onNext(ok);
        assertEquals("data", seen[0]);
        assertEquals("ok", seen[1]);

        // Cleared so the next reply can show that doOnSuccess was not called.
        seen[0] = null;
        CommonBean<String> fail = new CommonBean<>();
        fail.setBFlag(70);
        fail.setMsg("验证码错误");
        // Flag 70 fails the task with code 70 and the server's message, so seen[1] becomes "70:"
        // followed by the message, and the data callback stays untouched.
        o.onNext(fail);
        assertNull(seen[0]);
        assertEquals("70:验证码错误", seen[1]);
    }

    /** Rows are heads, then data (or the empty row when there is none), then foots. */
    @Test
    public void xAdapterPlacesHeadsEmptyRowAndData() {
        // The adapter reads this list as it stands, so adding to it later changes the row count.
        List<String> list = new ArrayList<>();
        XAdapter<String> adapter = new XAdapter<String>(RuntimeEnvironment.getApplication(), list) {
            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(new TextView(parent.getContext())) {
                    @Override
                    public void initView(View itemView, int position, String item) { }
                };
            }
        };
        PeakHolder head = new PeakHolder(new TextView(RuntimeEnvironment.getApplication()));
        PeakHolder empty = new PeakHolder(new TextView(RuntimeEnvironment.getApplication()));
        adapter.addHeard(head);
        adapter.setEmptyHolder(empty);
        // With no data, one head plus the empty row gives 2 rows, and row 1 is the empty row.
        assertEquals(2, adapter.getItemCount());
        assertEquals(empty.getPeakType(), adapter.getItemViewType(1));

        list.addAll(Arrays.asList("a", "b", "c"));
        // With three items, 1 head + 3 data rows = 4; getItemSize counts data only, and position 1
        // is now a data row.
        assertEquals(4, adapter.getItemCount());
        assertEquals(3, adapter.getItemSize());
        assertEquals(head.getPeakType(), adapter.getItemViewType(0));
        assertTrue(adapter.getItemViewType(1) != empty.getPeakType());
    }

    /** Single choice: another tag moves the choice; the chosen one stays unless the adapter may be empty. */
    @Test
    public void autoTagSingleChoiceKeepsOneUnlessItMayBeEmpty() {
        AutoTagAdapter<String> tags = new AutoTagAdapter<String>() {
            @Override
            public View onCreateView(ViewGroup parent, int viewType) { return new TextView(parent.getContext()); }

            @Override
            public void initView(View view, int position, String data, boolean isSelect) { }
        };
        tags.setDatas(Arrays.asList("今日", "本周", "本月"));
        // Single choice, and the choice may not be cleared.
        tags.setSingle(true).setCanEmpty(false);
        tags.onClickItem(1);
        // Clicking 1 then 2 leaves only index 2 chosen.
        tags.onClickItem(2);
        assertEquals(Arrays.asList(2), tags.getSelectPoint());
        // Clicking the chosen tag again keeps it, because the adapter may not be empty.
        tags.onClickItem(2);
        assertTrue(tags.isSelect(2));
        tags.setCanEmpty(true);
        // Once empty is allowed, the same click clears the choice.
        tags.onClickItem(2);
        assertFalse(tags.isSelect(2));
    }
}
