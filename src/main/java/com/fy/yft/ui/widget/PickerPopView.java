/*
 * Bottom popup that lists strings and reports the index of the tapped row to an ICallBack. init
 * builds the popup and slide animations, and initPopupView wires the title, the cancel area and a
 * RecyclerView whose rows call back and then close. showUpTop swaps in a new list and title and
 * shows the popup near an anchor, or closes it if it is already showing, so repeated calls toggle
 * it. Closing in this class goes through dissmisPopView, which plays the slide-out animation and
 * dismisses the window when the animation ends.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class PickerPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {

    Context context;
    CustomPopupWindow popupWindow;
    View layoutBottom;
    Animation animationIn;
    Animation animationOut;
    ICallBack callBack;

    XAdapter<String> adapter;
    /**
     * Set while the slide-out runs, so repeated close requests do not restart the animation.
     */
    private boolean isAnimation = false;
    TextView tvTitle;
    /**
     * Backing list read by each row. showUpTop replaces it before calling setList, so the rows
     * display the current entries.
     */
    List<String> mList=new ArrayList<>();


    public static PickerPopView newInstance(Context context,ICallBack callBack) {
        return new PickerPopView(context,callBack);
    }

    private PickerPopView(Context context,ICallBack callBack) {
        this.context = context;
        setCallBack(callBack);
        init();
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    private void init() {
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_picker_bottom);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();

        //动画
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        //动画
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // Dismissed only after the slide-out finishes, so the exit animation stays
                // visible.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void initPopupView(View contentView) {
        View layout_parent = contentView.findViewById(R.id.layout_parent);
        layoutBottom = contentView.findViewById(R.id.layout_bottom);
        tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        RecyclerView rv = contentView.findViewById(R.id.rv);

        tvCancel.setOnClickListener(this);
        layout_parent.setOnClickListener(this);


        rv.setLayoutManager(new LinearLayoutManager(context));


        adapter = new XAdapter<String>(context, mList) {
            @Override
            public BaseHolder initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(context, parent, R.layout.item_picker_bottom_list) {
                    @Override
                    public void initView(View view, int position, String data) {
                        super.initView(view, position, data);
                        TextView tv = view.findViewById(R.id.tv);
                        LinearLayout layout_content= view.findViewById(R.id.layout_content);
                        // The text comes from mList by position rather than from the data
                        // argument, so mList must match the adapter's list.
                        tv.setText(mList.get(position));

                        layout_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this,v);
                                    // The index is reported before closing and refers to the list
                                    // passed to the latest showUpTop.
                                    callBack.onPickerClick(position);

                                    dissmisPopView();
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
        switch (v.getId()) {
            case R.id.layout_parent:
            case R.id.tv_cancel:
                dissmisPopView();
                break;
        }
    }

    public void showUpTop(View anchor,String title, List<String> list) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            int height = popupWindow.getHeight();
            int width = popupWindow.getWidth();

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // An empty or null title leaves the title view unchanged, including any text and
            // visibility from an earlier call.
            if(!TextUtils.isEmpty(title)){
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) tvTitle, View.VISIBLE);
            }
            mList=list;
            adapter.setList(list);
            // On API 24 exactly, the popup is shown with showAsDropDown below the anchor. Other
            // levels compute an absolute position.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(anchor);
                VdsAgent.showAsDropDown((PopupWindow) popupWindow, anchor);
            } else {
                // Horizontally the popup is centred on the anchor's left edge, and vertically it
                // ends at the anchor's top. Example: an anchor at (300, 1200) with popup width 400
                // and height 600 gives x = 100 and y = 600.
                int x = location[0] - width / 2;
                int y = location[1] - height;
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                VdsAgent.showAtLocation((PopupWindow) popupWindow, anchor, Gravity.NO_GRAVITY, x, y);
            }

            layoutBottom.startAnimation(animationIn);
        }else{
            dissmisPopView();
        }

    }


    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }



    public  interface  ICallBack{
        void onPickerClick(int index);
    }

}
