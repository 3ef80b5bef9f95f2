/*
 * Fills an empty-state row with an optional image, title, action button and styling. The setters
 * store these in fields, and initView applies them each time the row binds. Settings left at their
 * defaults keep what the empty_holder layout already shows. Button taps go to the listener stored
 * by setOnClickEmptyButtonListener, which is looked up when the tap happens.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class EmptyHolder extends PeakHolder{

    /**
     * Defaults to false, so the button stays hidden unless setShowButton(true) is called before
     * binding.
     */
    private boolean showButton;
    public EmptyHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.empty_holder);
    }

    int imgId;
    String title;
    String btInfo;
    int imgWidth;
    int imgHeight;
    int textSize;
    int textColor;
    int backgroundColor;
    OnClickEmptyButtonListener listener;

    @Override
    public void initView(View convertView, int position) {
        super.initView(convertView, position);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView bt = convertView.findViewById(R.id.bt);
        ImageView img = convertView.findViewById(R.id.img);
        View layout = convertView.findViewById(R.id.layout);
        if (this.title != null)
            tv_title.setText(title);
        if (this.btInfo != null)
            bt.setText(btInfo);
        // Zero means no image was set, and the layout's own image is kept.
        if (imgId != 0) {
            ImageLoader.getLoader().load(context, img, imgId);
        }
        int btVisibility = showButton ? View.VISIBLE : View.GONE;
        bt.setVisibility(btVisibility);
        VdsAgent.onSetViewVisibility(bt, btVisibility);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null)
                    listener.onClickButton();
            }
        });

        // The size, text and colour overrides apply only as a set, and only when both the image
        // width and the text size are positive. A zero height is still applied once the width is
        // set.
        if (imgWidth > 0 && textSize > 0) {
            img.getLayoutParams().width = imgWidth;
            img.getLayoutParams().height = imgHeight;
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // textColor and backgroundColor are colour resource ids resolved here, not packed
            // colour values.
            tv_title.setTextColor(context.getResources().getColor(textColor));
            layout.setBackgroundColor(context.getResources().getColor(backgroundColor));
        }
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    /**
     * textSize is taken in pixels, because initView applies it with COMPLEX_UNIT_PX.
     */
    public void setOtherViewInfo(int imgWidth, int imgHeight, int textSize, int textColor, int backgroundColor) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setBtInfo(String btInfo) {
        this.btInfo = btInfo;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setOnClickEmptyButtonListener(OnClickEmptyButtonListener listener) {
        this.listener = listener;
    }

    public interface OnClickEmptyButtonListener {
        void onClickButton();
    }
}
