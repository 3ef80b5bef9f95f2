/*
 * Robolectric tests that drive the app's selection list, label group and two picture grids with
 * real Android views in memory, then assert on the state each click leaves. A shared builder gives
 * the selection-list tests a three-item adapter. A shared helper lays a grid out, taps its first
 * close icon and tallies the insert and remove notifications the adapter sends. Each test reads
 * results only through getters, listeners and item counts, never through what is drawn.
 */
package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.ui.adapter.GridImageAdapter;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.widget.LabelGroups;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choice rules of the app's select list and label group, and the picture grids' add tile. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * The multiple-choice test expects 一 to be chosen before any click, so the 0 passed to
     * notifyAllItem is relied on as the starting selection.
     */
    private static SelectAdapter<String> adapter(boolean single, boolean canEmpty) {
        // initView is left empty because these tests read only the selection flags from getList(),
        // never the bound rows.
        SelectAdapter<String> a = new SelectAdapter<String>(RuntimeEnvironment.getApplication(), new RecyclerView(RuntimeEnvironment.getApplication())) {
            @Override
            public void initView(View itemView, int position, String data, boolean isSelect) {
            }
        };
        a.setSingle(single).setCanEmpty(canEmpty);
        a.notifyAllItem(Arrays.asList("一", "二", "三"), 0);
        return a;
    }

    @Test
    public void selectAdapterSingleAndMultiple() {
        SelectAdapter<String> single = adapter(true, false);
        // Choosing item 2 in single mode is expected to move the choice off item 0 rather than add
        // to it.
        single.onItemClick(2, single.getList().get(2));
        assertFalse(single.getList().get(0).isSelect());
        assertTrue(single.getList().get(2).isSelect());
        // A second tap on the only chosen item must leave it chosen, because canEmpty is false
        // here.
        single.onItemClick(2, single.getList().get(2));
        assertTrue(single.getList().get(2).isSelect());

        SelectAdapter<String> multiple = adapter(false, false);
        // A one-slot array lets the lambda store the latest selection list, since a captured local
        // variable cannot be reassigned.
        List<?>[] chosen = new List<?>[1];
        multiple.setMultipleSelectedListener((isSelect, position, selects) -> chosen[0] = selects);
        multiple.onItemClick(1, multiple.getList().get(1));
        // The listener is expected to report the chosen values in list order, including the
        // preselected 一.
        assertEquals(Arrays.asList("一", "二"), chosen[0]);
        // Tapping 一 clears it and leaves 二 as the sole choice. Tapping 二 next must not clear it,
        // because canEmpty is false.
        multiple.onItemClick(0, multiple.getList().get(0));
        multiple.onItemClick(1, multiple.getList().get(1));
        assertTrue(multiple.getList().get(1).isSelect());
    }

    @Test
    public void labelGroupsRefusePastTheMaximum() {
        LabelGroups labels = new LabelGroups(RuntimeEnvironment.getApplication(), null);
        labels.isSingleCheck(false);
        labels.setMaxSelect(2);
        // The labels become children in the order given, so getChildAt(i) below is the label at
        // index i.
        labels.addViews(Arrays.asList("首付", "贷款", "全款"));
        int[] max = {0};
        labels.setOnReceiveMaxListener((m, v) -> max[0] = m);
        // The third click would make three choices against a cap of 2. The test expects 全款 to be
        // refused and the listener to be given the cap.
        for (int i = 0; i < 3; i++) labels.getChildAt(i).performClick();
        assertEquals(Arrays.asList("首付", "贷款"), labels.getSelectChilds());
        assertEquals(2, max[0]);
    }

    /** Deleting a picture from a full grid also announces the add tile that comes back, so the grid holds what it told. */
    @Test
    public void deleteFromAFullPictureGridAnnouncesTheAddTile() {
        GridImageAdapter grid = new GridImageAdapter(RuntimeEnvironment.getApplication(), new GridImageAdapter.onAddPicClickListener() {
            public void onAddPicClick() {
            }

            public void onDeletePicClick(int position) {
            }
        });
        // With a cap of 2 and two pictures the grid is full, so it shows 2 items and no add tile.
        // Deleting one leaves 1 picture plus the add tile, which is again 2 items.
        grid.setSelectMax(2);
        grid.setList(pictures(2));
        deleteFirst(grid);
        GridImageUpAdapter up = new GridImageUpAdapter(RuntimeEnvironment.getApplication(), new GridImageUpAdapter.onAddPicClickListener() {
            public void onAddPicClick() {
            }

            public void onDeletePicClick(int position) {
            }
        });
        up.setSelectMax(2);
        up.setList(pictures(2));
        deleteFirst(up);
    }

    private static List<ImageInfoBean> pictures(int n) {
        List<ImageInfoBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ImageInfoBean b = new ImageInfoBean();
            b.setPath("/sdcard/p" + i + ".jpg");
            // Each bean carries both a path and a LocalMedia built from that same path with a JPEG
            // type, so both grids get the picture data from one list.
            b.setLocalMedia(LocalMedia.generateLocalMedia(b.getPath(), "image/jpeg"));
            list.add(b);
        }
        return list;
    }

    /** Lays the grid out, taps the first picture's close icon and counts what the adapter announced. */
    private static void deleteFirst(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its child
        // views, without which getChildAt(0) would be null. Four columns put both items in the
        // first row.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The observer is registered after layout, so the tally starts from the count before the
        // tap and changes only with the notifications the delete sends.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }
        });
        // Child 0 is the first picture, and tapping its close icon starts the delete.
        rv.getChildAt(0).findViewById(R.id.img_close).performClick();
        assertEquals(2, adapter.getItemCount());
        // For example, from 2, one removal gives 1 and the add tile's insertion gives 2, which
        // matches getItemCount(). A delete that does not announce the returning tile would leave
        // the tally at 1.
        assertEquals(adapter.getItemCount(), told[0]);
    }
}
