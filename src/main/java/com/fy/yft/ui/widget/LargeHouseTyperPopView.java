/*
 * Shows a bottom-sliding popup with a three-column grid of LargeOption choices and highlights the
 * one whose value matches the current value. showCenter hands over the options, the current value
 * and a callback, then slides the sheet in. Tapping an option records its value as current,
 * redraws the grid, reports the tapped position through ICall and starts the animated dismissal. A
 * title can be set before or after the views are bound, and tapping the outer area also closes the
 * sheet.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeOption;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class LargeHouseTyperPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    Context context;
    Animation animationIn, animationOut;
    View layoutBottom;
    XAdapter<LargeOption> adapter;
    RecyclerView rv;
    List<LargeOption> mList;
    private String title;
    private TextView tv_title;

    public static LargeHouseTyperPopView newInstance(Context context) {
        return new LargeHouseTyperPopView(context);
    }

    private LargeHouseTyperPopView(Context context) {
        this.context = context;
        init();
    }

    /**
     * Builds the popup and slide animations the same way as the other bottom sheets; the window is
     * dismissed only when the slide-out animation ends.
     */
    private void init() {
        View view = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_large_house_type);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(view)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();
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
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Builds the grid and adapter once; showCenter later replaces the list the adapter shows.
     */
    @Override
    public void initPopupView(View view) {
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tv_title=view.findViewById(R.id.tv_title);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        layoutParent.setOnClickListener(this);
        mList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rv.setLayoutManager(manager);
        adapter = new XAdapter<LargeOption>(context, mList) {
            @Override
            public BaseHolder<LargeOption> initHolder(ViewGroup parent, int itemType) {
                return new BaseHolder<LargeOption>(context, parent, R.layout.item_large_house_type) {
                    @Override
                    public void initView(View itemView, int position, LargeOption data) {
                        super.initView(itemView, position, data);
                        TextView tvType = (TextView) itemView.findViewById(R.id.tv);
                        tvType.setText(data.getOption_name());
                        // Highlighting compares option values, not positions; equals is called on
                        // each option's own value, so that value must not be null.
                        tvType.setSelected(data.getOption_value().equals(mCurValue));
                        tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Taps are ignored when no callback was given, so the highlighted
                                // value does not change either.
                                if (mListener != null) {
                                    mCurValue=data.getOption_value();
                                    adapter.notifyDataSetChanged();
                                    // Reports the adapter position, which the caller maps back
                                    // into the list it passed to showCenter.
                                    mListener.onClickType(position);
                                    dissmisPopView();
                                }
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);
        // Applies a title that setTitle stored before the views were bound.
        if (title!=null)
            tv_title.setText(title);
    }

    /**
     * Stores the title for initPopupView and also updates the view directly if it is already
     * bound; a null title leaves the shown text unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
        if (title!=null&&tv_title!=null)
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
        }
    }

    private boolean isAnimation = false;

    /**
     * Value of the highlighted option; it starts empty, so nothing is highlighted until a
     * non-empty value arrives.
     */
    String mCurValue = "";
    ICall mListener;

    public void showCenter(List<LargeOption> mList, String curVlaue, ICall mListener) {
        if (popupWindow == null || popupWindow.isShowing()) return;
        this.mList = mList;
        // An empty or null value keeps the previous one; for example, after the user picks "b", a
        // later showCenter(list, "", cb) still highlights "b".
        if (!TextUtils.isEmpty(curVlaue))
            mCurValue = curVlaue;
        this.mListener = mListener;
        popupWindow.show();
        layoutBottom.startAnimation(animationIn);
        adapter.setList(this.mList);
    }


    /**
     * Only this field is cleared; the adapter keeps the list it was last given.
     */
    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
            mList = null;
        }
    }

    public interface ICall {
        void onClickType(int position);
    }
}
