/*
 * Shows a bottom sheet popup with a three-column grid of LargeOption choices, highlights the one
 * matching the current value, and reports the position of a tapped choice to a caller-supplied
 * ICall. showBottom fills the list, stores the value and callback, shows the window and slides the
 * bottom panel in. dismissPopView slides the panel out, and the end handler of the out-animation
 * closes the window. The grid and panel views are bound in initPopupView, the listener callback
 * handed to the popup builder, so those fields must exist before showBottom uses them. isAnimation
 * stops a second dismiss from restarting the slide-out.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeOption;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SelectPopView implements CustomPopupWindow.CustomPopupWindowListener,View.OnClickListener{
    CustomPopupWindow popupWindow;
    View layoutBottom;
    Animation animationIn;
    Animation animationOut;

    TextView tvTitle;
    RecyclerView rv;
    XAdapter<LargeOption> adapter;
    Context context;

    private boolean isAnimation=false;
    List<LargeOption> mList;
    ICall mListener;
    /**
     * A row counts as selected when either its option value or its option name matches this. It is
     * kept across shows when showBottom receives an empty value.
     */
    String mCurValue="";
    public interface ICall{
        void onClickType(int position);
    }
    public static SelectPopView newInstance(Context context){
        return new SelectPopView(context);
    }
    private SelectPopView(Context context){
        this.context=context;
        init();
    }
    private void init(){
        // The cast requires an Activity or another ContextThemeWrapper; a plain application
        // context throws ClassCastException here.
        View view=CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_large_house_type);

        popupWindow= CustomPopupWindow.builder().customListener(this).backgroundDrawable(ContextCompat.getDrawable(context,R.color.color_of_tran)).contentView(view)
                .isFocus(true).isWrap(false).isOutsideTouch(true).build();

        animationIn= AnimationUtils.loadAnimation(context,R.anim.slide_bottom_in);
        // Keeps the panel at its final slid-in position after the animation instead of snapping
        // back.
        animationIn.setFillAfter(true);

        animationOut= AnimationUtils.loadAnimation(context,R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);

        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation=false;
                // The window closes only after the slide-out finishes, so the exit motion stays
                // visible. Clearing isAnimation first lets the next dismissal run.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    @Override
    public void initPopupView(View view) {
        View layoutParent=view.findViewById(R.id.layout_parent);
        layoutBottom=view.findViewById(R.id.layout_bottom);

        tvTitle=view.findViewById(R.id.tv_title);

        rv=view.findViewById(R.id.rv);

        layoutParent.setOnClickListener(this);

        mList=new ArrayList<>();
        GridLayoutManager gr=new GridLayoutManager(context,3);
        rv.setLayoutManager(gr);
        adapter=new XAdapter<LargeOption>(context,mList) {
            @Override
            public BaseHolder<LargeOption> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<LargeOption>(context,parent,R.layout.item_large_house_type) {
                    @Override
                    public void initView(View view, int position, LargeOption data) {
                        super.initView(view, position, data);
                        TextView tv=view.findViewById(R.id.tv);
                        tv.setText(data.getOption_name());
                        // For example, if mCurValue is "2", this marks an option whose value is
                        // "2" even when its name differs, and also an option whose name is "2".
                        tv.setSelected(data.getOption_value().equals(mCurValue)||data.getOption_name().equals(mCurValue));

                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Taps do nothing until showBottom has supplied a listener. The
                                // new value is stored and the rows redrawn before the callback
                                // runs, so the caller sees the updated highlight, and then the
                                // panel slides out.
                                if(mListener!=null){
                                   mCurValue=data.getOption_value();
                                    notifyDataSetChanged();
                                    mListener.onClickType(position);
                                    dismissPopView();
                                }
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }
    public void setTitle(String title){
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
    }
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id=v.getId();
        if(id==R.id.layout_parent){
            dismissPopView();
        }

    }
    public void showBottom( List<LargeOption> list, String value,ICall listener){
        // Calls made while the popup is already showing are ignored, so a second showBottom cannot
        // swap the list of a visible popup.
        if(popupWindow!=null&&!popupWindow.isShowing()){
            this.mList=list;
            if(!TextUtils.isEmpty(value)){
                mCurValue=value;
            }
            this.mListener=listener;
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
             // The adapter gets the new list after show, replacing the empty list it was built
             // with in initPopupView.
             adapter.setList(mList);
        }
    }
    public void dismissPopView(){
        // Ignored while hidden or while a slide-out is already running. The actual dismiss happens
        // in the end listener of animationOut.
        if(popupWindow.isShowing()&&!isAnimation){
            isAnimation=true;
            layoutBottom.startAnimation(animationOut);

            mList=null;

        }
    }
}
