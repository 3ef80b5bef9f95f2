/*
 * Checks RefrushActivity's paging with a subclass that serves pages from an in-memory list instead
 * of a server. getListDatas answers page currentPage from pages with a total of 5 rows, or fails
 * while offline is set. load calls queryData, and rows and page expose the shown list and the page
 * counter. Each test queues two pages, then loads and idles the main looper so the reply is
 * applied before it checks.
 */
package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.companylibrary.R;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.yft.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/** Paging of the list screens: the first page replaces, the next appends, the last one stops load-more. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class PagingTest {

    public static class ListActivity extends RefrushActivity<String> {
        /**
         * Index 0 holds page 1; currentPage is 1-based when a request is built.
         */
        final List<List<String>> pages = new ArrayList<>();
        boolean offline;

        @Override
        protected void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            setContentView(R.layout.clib_refresh_list);
        }

        @Override
        protected PeakHolder getEmptyHolder(ViewGroup parent) {
            return null;
        }

        @Override
        protected Observable<CommonBean<PageBean<String>>> getListDatas() {
            // Fails the request with an IOException so a failed refresh can be tested.
            if (offline) return Observable.error(new java.io.IOException("offline"));
            PageBean<String> page = new PageBean<>();
            page.setData(pages.get(currentPage - 1));
            // The total of 5 matches the two queued pages (3 + 2), so after the second page there
            // is nothing left to load.
            page.setDataCount(5);
            CommonBean<PageBean<String>> bean = new CommonBean<>();
            bean.setBFlag(10);
            bean.setTData(page);
            return Observable.just(bean);
        }

        @Override
        protected XAdapter<String> getAdapter(List<String> datas) {
            return new XAdapter<String>(this, datas) {
                @Override
                public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                    return new BaseHolder<String>(new TextView(parent.getContext())) {
                    };
                }
            };
        }

        void load(boolean refresh) {
            queryData(refresh);
        }

        List<String> rows() {
            return datas;
        }

        int page() {
            return currentPage;
        }
    }

    @Test
    public void firstPageReplacesNextAppendsLastStops() {
        ListActivity a = Robolectric.buildActivity(ListActivity.class).setup().get();
        a.pages.add(Arrays.asList("a", "b", "c"));
        a.pages.add(Arrays.asList("d", "e"));
        a.load(true);
        // A second refresh still yields a, b, c rather than six rows, because a refresh replaces
        // the list.
        a.load(true);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b", "c"), a.rows());
        // After page 1 the counter points at 2, the page that load-more will ask for.
        assertEquals(2, a.page());
        a.load(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), a.rows());
        View found = AppTestBase.findText(a.getWindow().getDecorView(), "没有更多数据了");
        // Maps a missing label to GONE, so the assertion fails when the no-more-data text is not
        // in the view tree.
        assertEquals(View.VISIBLE, found == null ? View.GONE : View.VISIBLE);
    }

    /** A refresh that fails keeps the rows and their page, so load-more goes on with the next page. */
    @Test
    public void failedRefreshKeepsThePage() {
        ListActivity a = Robolectric.buildActivity(ListActivity.class).setup().get();
        a.pages.add(Arrays.asList("a", "b", "c"));
        a.pages.add(Arrays.asList("d", "e"));
        a.load(true);
        ShadowLooper.idleMainLooper();
        // This refresh fails; rows a, b, c and page 2 must survive it.
        a.offline = true;
        a.load(true);
        ShadowLooper.idleMainLooper();
        a.offline = false;
        // Load-more asks for page 2; had the failure reset the counter to 1, a, b, c would be
        // appended again.
        a.load(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), a.rows());
    }
}
