/*
 * Popup that lists ShopInfoBean shops vertically, lets the user mark one and confirm it, and then
 * posts the chosen bean on the app event bus. showCenter loads the list, resets the selection and
 * slides the bottom panel in. Row taps only move curSelec and redraw, while the enter button
 * publishes list.get(curSelec) and starts the dismissal. Tapping the outer layout also dismisses.
 * Closing runs the slide-out animation first, and its end handler dismisses the window, with
 * isAnimation blocking a repeat.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.ShopInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopsPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    View layoutBottom;
    Animation animationIn;
    Animation animationOut;

    RecyclerView rv;
    XAdapter<ShopInfoBean> adapter;
    Context context;

    private boolean isAnimation = false;
    List<ShopInfoBean> list;
    /**
     * Index of the marked row in list. showCenter sets it to -1, meaning nothing is marked yet.
     */
    private int curSelec;

    public static ShopsPopView newInstance(Context context) {
        return new ShopsPopView(context);
    }

    private ShopsPopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Requires the context to be a ContextThemeWrapper such as an Activity, otherwise the cast
        // throws.
        View view = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_shop_manager_pop);

        popupWindow = CustomPopupWindow.builder().customListener(this).backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran)).contentView(view)
                .isFocus(true).isWrap(false).isOutsideTouch(true).build();
        // Lets the popup use the soft keyboard and pan the window rather than resize it when the
        // keyboard appears.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        animationIn.setFillAfter(true);

        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);

        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // Dismissal waits for the slide-out to finish. Resetting isAnimation first allows
                // the next close.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void initPopupView(View view) {
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);

        TextView tvEnter = view.findViewById(R.id.tv_enter);

        rv = view.findViewById(R.id.rv);

        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);

        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new XAdapter<ShopInfoBean>(context, list) {
            @Override
            public BaseHolder<ShopInfoBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<ShopInfoBean>(context, parent, R.layout.item_shop_manager_shop) {
                    @Override
                    public void initView(View view, int position, ShopInfoBean data) {
                        super.initView(view, position, data);

                        LinearLayout layoutConetnt = view.findViewById(R.id.layout_content);

                        TextView tvName = view.findViewById(R.id.tv_name);
                        tvName.setText(data.getOption_name());


                        // The highlight follows curSelec, so only the row whose position equals it
                        // is drawn selected. Right after showCenter, no row is.
                        layoutConetnt.setSelected(curSelec == position);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Tapping a row only records and redraws the choice. Nothing is
                                // published until the enter button is pressed.
                                curSelec = position;
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.layout_parent) {
            dissmisPopView();
        } else if (id == R.id.tv_enter) {
            // With no row marked, curSelec is -1, so the else branch shows a toast asking the user
            // to pick a shop and the popup stays open.
            if (curSelec >= 0 && curSelec <= list.size()) {
                // The selected ShopInfoBean itself is the event. Subscribers on the bus receive
                // it, and then the popup starts closing.
                BusFactory.getBus().post(list.get(curSelec));
                dissmisPopView();
            }else{
                ToastUtils.getInstance().show("请选择门店");
            }
        }

    }

    public void showCenter(List<ShopInfoBean> list) {
        // Ignored while already showing. The adapter gets the new list and curSelec is reset
        // before the window appears, so the first draw shows no selection.
        if (popupWindow != null && !popupWindow.isShowing()) {
            this.list = list;
            adapter.setList(list);
            this.curSelec = -1;
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
        }
    }

    public void dissmisPopView() {
        // Does nothing if the popup is hidden or a slide-out is already in progress.
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);

        }
    }
}
