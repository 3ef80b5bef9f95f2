/*
 * Shows a list of items in a popup anchored below a given view, highlights the item whose text
 * matches a stored mark, and reports taps and dismissal to one listener. The constructor builds
 * the PopupWindow and RecyclerView once. upData refills the list the adapter reads,
 * setCurrentSelect moves the highlight, and show places the popup centered under the anchor. The
 * position is computed only when the anchor changes and is reused after that.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PopSwitchAlert<T> {
    /**
     * This same list instance is handed to the adapter in setContentView. It is refilled in place
     * by upData and never reassigned, so the adapter keeps seeing the current items.
     */
    private List<T> datas = new ArrayList<>();
    XAdapter<T> adapter;
    /**
     * Compared with each item's toString() to choose the highlight color. It is replaced by
     * setCurrentSelect or by a tap on a row.
     */
    private String mark = "沪";
    protected PopupWindow pop;
    onItemClickListener<T> listener;
    RecyclerView rv;
    /**
     * Reused buffer for the anchor's screen coordinates. The runnable posted in show reads it
     * after show has returned.
     */
    final int[] location = new int[2];
    private int gap;
    private int x;
    private int y;
    protected View targetView;
    public interface onItemClickListener<T> {
        void onItemClick(View view, int pos, T info);

        void onDissmiss();
    }

    /**
     * <pre>
     *     alert弹框初始化
     * </pre>
     *
     * @param context
     */
    public PopSwitchAlert(Context context) {
        pop = new PopupWindow(context);
        setContentView(context);
    }

    public void setListener(onItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * <pre>
     *     列表初始化
     * </pre>
     *
     * @param context
     */
    private void setContentView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_switch_alert, null);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setBackgroundResource(R.drawable.pop_bg);

        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background drawable, together with outside-touchable and focusable, lets
        // a tap outside the popup dismiss it. That dismissal then fires onDissmiss on the
        // listener.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null)
                    listener.onDissmiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        XLineDivider divider = new XLineDivider().setmOrientation(RecyclerView.VERTICAL).setmDividerHeight(DeviceUtils.dip2px(1)).hideLast(true)
                .setDividerColor(context.getResources().getColor(R.color.color_of_e5e5e5));
        rv.addItemDecoration(divider);
        adapter = new XAdapter<T>(context, datas) {
            @Override
            public BaseHolder<T> initHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                int pad = DeviceUtils.dip2px(20);
                textView.setPadding(pad, pad / 2, pad, pad / 2);
                return new BaseHolder<T>(textView) {
                    @Override
                    public void initView(View itemView, int position, final T data) {
                        super.initView(itemView, position, data);
                        final TextView tv = (TextView) itemView;
                        // Each row renders item.toString(), so the displayed text and the
                        // highlight match both depend on T's toString.
                        final String s = data.toString();
                        tv.setTextColor(context.getResources().getColor(s.equals(mark) ? R.color.color_of_ef4034 : R.color.color_of_222222));
                        tv.setText(s);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Only the stored mark changes here. Row colors follow on the next
                                // rebind, for example after setCurrentSelect or upData calls
                                // notifyDataSetChanged.
                                mark = s;
                                // The callback receives the anchor view passed to show, not the
                                // tapped row, together with the adapter position and the item.
                                if (listener != null)
                                    listener.onItemClick(targetView, position, data);
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);

    }

    /**
     * <pre>
     *     刷新列表
     * </pre>
     *
     * @param datas
     */
    public void upData(List<T> datas) {
        // A null argument just empties the list, and show then does nothing until data arrives.
        this.datas.clear();
        if (datas != null)
            this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    public void setCurrentSelect(String mark) {
        this.mark = mark;
        adapter.notifyDataSetChanged();
    }

    /**
     * <pre>
     *     展示alert
     * </pre>
     *
     * @param view 目标view,弹框显示在其下方加gap
     */
    public void show(View view) {
        if (datas.size() == 0)
            return;
        // Coordinates are recomputed only for a new anchor. Showing again on the same view reuses
        // the cached x and y, even if that view has moved since.
        if (view != this.targetView) {
            this.targetView = view;
            this.gap = DeviceUtils.dip2px(5);
            view.getLocationOnScreen(location);
            // Before the first layout the list width is 0, so 96dp is assumed. Example: an anchor
            // at screen x 300 that is 200px wide, with an assumed width of 288px, gives x = 300 +
            // 100 - 144 = 256. y is the anchor's top plus its height plus 5dp.
            int width = rv.getWidth() == 0 ? DeviceUtils.dip2px(96) : rv.getWidth();
            this.x = location[0] + this.targetView.getWidth() / 2 - width / 2;
            this.y = location[1] + this.targetView.getHeight() + gap;

            // When the width was guessed, a posted runnable recenters the popup with the real
            // width once the list has been laid out. pop.update(x, y, -1, -1) moves the popup
            // without changing its size.
            if(rv.getWidth() == 0) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (targetView != null) {
                            x = location[0] + targetView.getWidth() / 2 - rv.getWidth() / 2;
                            y = location[1] + targetView.getHeight() + gap;
                            pop.update(x, y, -1, -1);
                        }
                    }
                });
            }
        }

        pop.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        VdsAgent.showAtLocation(pop, view, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        // A no-op when the popup is already hidden.
        if (pop.isShowing())
            pop.dismiss();
    }

    public boolean isShow() {
        return pop.isShowing();
    }
}
