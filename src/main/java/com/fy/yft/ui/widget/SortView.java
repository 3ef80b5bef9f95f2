/*
 * Sort header control that shows a title with up and down arrows, steps through three sort states
 * on each tap and reports the new state to a listener. State 0 leaves both arrows in the dim
 * color, state 1 highlights the up arrow and state 2 the down arrow.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SortView extends FrameLayout implements View.OnClickListener {
    private String title;
    TextView tvTitle;
    ColorImageView img_up;
    ColorImageView img_down;
    StateChangeListener stateChangeListener;
    private int state;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort, null, false);
        tvTitle = view.findViewById(R.id.tv_title);
        img_up = view.findViewById(R.id.img_up);
        img_down=view.findViewById(R.id.img_down);

        view.setOnClickListener(this);

        this.addView(view);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortView);
            // Index 0 of the SortView styleable holds the title text. When it is absent, the text
            // from the inflated layout stays.
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        if (title != null) {
            tvTitle.setText(title);
        }

        changeType(0);
    }
    private void changeType(int state){

        // Each arrow takes the bright color only in its own state. For example, state 1 brightens
        // img_up and leaves img_down dim, and state 0 dims both.
        int colorUp = getResources().getColor(state == 1 ? R.color.color_of_ffffff : R.color.color_of_7f_ffffff);
        img_up.setCurrentColor(colorUp);

        int colorDown=getResources().getColor(state==2?R.color.color_of_ffffff:R.color.color_of_7f_ffffff);
        img_down.setCurrentColor(colorDown);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps cycle 0 to 1 to 2 and back to 0, and the listener receives the state after the
        // change.
        state = (state + 1) % 3;
        changeType(state);
        if(stateChangeListener!=null){
            stateChangeListener.onStateChange(this,state);
        }
    }
    public void clear(){
        // Resets to the unsorted look without calling the listener, so a caller clearing several
        // headers gets no callbacks.
        state=0;
        changeType(state);
    }


    public void setTvTitle(TextView tvTitle) {
        // Only replaces the field. It does not add the new view to the layout or copy the title
        // onto it.
        this.tvTitle = tvTitle;
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface StateChangeListener {
        void onStateChange(SortView sortView,int state);
    }
}
