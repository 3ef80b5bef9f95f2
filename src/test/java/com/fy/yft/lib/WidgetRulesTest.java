package com.fy.yft.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.widget.LabelGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Choice rules of the app's select list and label group. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private static SelectAdapter<String> adapter(boolean single, boolean canEmpty) {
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
        single.onItemClick(2, single.getList().get(2));
        assertFalse(single.getList().get(0).isSelect());
        assertTrue(single.getList().get(2).isSelect());
        single.onItemClick(2, single.getList().get(2));
        assertTrue(single.getList().get(2).isSelect());

        SelectAdapter<String> multiple = adapter(false, false);
        List<?>[] chosen = new List<?>[1];
        multiple.setMultipleSelectedListener((isSelect, position, selects) -> chosen[0] = selects);
        multiple.onItemClick(1, multiple.getList().get(1));
        assertEquals(Arrays.asList("一", "二"), chosen[0]);
        multiple.onItemClick(0, multiple.getList().get(0));
        multiple.onItemClick(1, multiple.getList().get(1));
        assertTrue(multiple.getList().get(1).isSelect());
    }

    @Test
    public void labelGroupsRefusePastTheMaximum() {
        LabelGroups labels = new LabelGroups(RuntimeEnvironment.getApplication(), null);
        labels.isSingleCheck(false);
        labels.setMaxSelect(2);
        labels.addViews(Arrays.asList("首付", "贷款", "全款"));
        int[] max = {0};
        labels.setOnReceiveMaxListener((m, v) -> max[0] = m);
        for (int i = 0; i < 3; i++) labels.getChildAt(i).performClick();
        assertEquals(Arrays.asList("首付", "贷款"), labels.getSelectChilds());
        assertEquals(2, max[0]);
    }
}
