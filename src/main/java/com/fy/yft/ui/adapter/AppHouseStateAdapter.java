/*
 * Binds house state entries into rows that show a date, a title, an optional title image and
 * content that can expand or collapse. A row offers the expand control only when its content, laid
 * out by StaticLayout at the content view's width, needs more than one line. The width is measured
 * once per row kind (with or without an image) and cached in the adapter. The first row of each
 * kind measures after layout through post, then calls notifyDataSetChanged so rows bind again with
 * the known width. The expanded state is stored in the bean, so it survives view recycling.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class AppHouseStateAdapter extends XAdapter<AppHouseDetailStateBean> {

    /**
     * These are cached content widths, each 0 until measured. minWidth is used for rows whose
     * title image is visible and maxMidth for rows without one. Once set, each is reused for every
     * later row of its kind.
     */
    private int minWidth;
    private int maxMidth;

    /**
     * The row click handler reads this field when the tap happens; if it is null, the tap does
     * nothing.
     */
    RecycleControl.OnItemClickListener<AppHouseDetailStateBean> itemClickListener;

    public void setItemClickListener(RecycleControl.OnItemClickListener<AppHouseDetailStateBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AppHouseStateAdapter(Context context, List<AppHouseDetailStateBean> list) {
        super(context, list);
    }

    @Override
    public int getViewType(int position) {
        // The view type only separates rows with a non-empty title_img (1) from rows without (0).
        // initHolder ignores the type and builds the same holder for both.
        if(!TextUtils.isEmpty(list.get(position).getTitle_img())) {
            return 1;
        }
        return 0;
    }

    @Override
    public BaseHolder<AppHouseDetailStateBean> initHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(context, parent, R.layout.item_app_house_dynamic);
    }


    /**
     * This one holder serves both view types. It hides the image when title_img is empty and wires
     * the expand, image and row clicks for each bind.
     */
    protected class ImageHolder extends BaseHolder<AppHouseDetailStateBean> {

        public ImageHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void initView(View convertView, int position, AppHouseDetailStateBean data) {
            super.initView(convertView, position, data);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            TextView tvContent = convertView.findViewById(R.id.tv_content);
            TextView tvTitle = convertView.findViewById(R.id.tv_title);
            ImageView imgTitle = convertView.findViewById(R.id.img);
            // The line limit is set from the bean on every bind. Without this, a recycled view
            // would keep the previous item's expanded or collapsed state.
            tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
            TextView tv_expend = convertView.findViewById(R.id.tv_expend);
            ImageView imgGo = convertView.findViewById(R.id.img_go);
            View layout_cons = convertView.findViewById(R.id.layout_cons);
            View layout_publish = convertView.findViewById(R.id.layout_publish);
            TextView tvPublish = convertView.findViewById(R.id.tv_publish);
            Switch btn_switch_publish = convertView.findViewById(R.id.btn_switch_publish);

            // This must run before switchShowExpend, which reads imgTitle's visibility to pick the
            // width.
            imgTitle.setVisibility(TextUtils.isEmpty(data.getTitle_img()) ? View.GONE : View.VISIBLE);
            tv_expend.setText(data.isExtend() ? "收起" : "展开");
            imgGo.setRotation(data.isExtend() ? 180 : 0);

            ImageLoader.getLoader().load(convertView.getContext(), imgTitle, data.getTitle_img());
            imgTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (clickImageListener != null) {
                        clickImageListener.onClickImage(position, data);
                    }
                }
            });
            // show_date is reformatted from a pattern with a literal T separator into a
            // year-month-day form that uses Chinese unit characters. "--" is passed to
            // CommonUtils.setText as the fallback text.
            CommonUtils.setText(tvTime, ConvertUtils.formatString(data.getShow_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"), "--");
            CommonUtils.setText(tvTitle, data.getTitle());
            CommonUtils.setText(tvContent, data.getContent());
            // On the first bind of a row kind the width is still unknown, so showExpand is set
            // later inside the posted runnable. The visibility lines below then use the bean's
            // older value until notifyDataSetChanged binds the row again.
            switchShowExpend(data, tvContent, imgTitle);
            int expendVisibility = data.getShowExpand() ? View.VISIBLE : View.GONE;
            tv_expend.setVisibility(expendVisibility);
            VdsAgent.onSetViewVisibility(tv_expend, expendVisibility);
            imgGo.setVisibility(data.getShowExpand() ? View.VISIBLE : View.GONE);
            // The label and the arrow both flip the same bean flag and update the views directly,
            // so no rebind is needed.
            tv_expend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    data.setExtend(!data.isExtend());
                    tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
                    tv_expend.setText(data.isExtend() ? "收起" : "展开");
                    imgGo.setRotation(data.isExtend() ? 180 : 0);

                }
            });
            imgGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    data.setExtend(!data.isExtend());
                    tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
                    tv_expend.setText(data.isExtend() ? "收起" : "展开");
                    imgGo.setRotation(data.isExtend() ? 180 : 0);

                }
            });

            // The row click reads itemClickListener when the tap happens, so it can be set after
            // the rows are bound.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
        }
    }


    /**
     * Picks the cached width for the row's kind from imgTitle's visibility, then sets showExpand
     * to whether the content needs more than one line. For example, content that lays out in 3
     * lines gives 3 > 1, so showExpand is true; content that fits on 1 line gives 1, so showExpand
     * is false.
     */
    private void switchShowExpend(AppHouseDetailStateBean base, TextView tvContent, ImageView imgTitle) {
        boolean isHasImg = imgTitle.getVisibility() == View.VISIBLE;

        if (isHasImg) {
            if (minWidth == 0) {
                // post waits until tvContent has been laid out, so getMeasuredWidth returns a real
                // width. If several rows of this kind bind before the first runnable runs, the
                // width is still 0 for each of them. Each one posts its own runnable, sets its own
                // bean and calls notifyDataSetChanged.
                tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        minWidth = tvContent.getMeasuredWidth();
                        base.setShowExpand(getLastIndexForLimit(tvContent, minWidth, base.getContent()) > 1);
                        AppHouseStateAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                base.setShowExpand(getLastIndexForLimit(tvContent, minWidth, base.getContent()) > 1);
            }


        } else {
            if (maxMidth == 0) {
                tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        maxMidth = tvContent.getMeasuredWidth();
                        base.setShowExpand(getLastIndexForLimit(tvContent, maxMidth, base.getContent()) > 1);
                        AppHouseStateAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                base.setShowExpand(getLastIndexForLimit(tvContent, maxMidth, base.getContent()) > 1);
            }
        }
    }

    /**
     * Despite its name, this returns the line count of content wrapped at the given width. It uses
     * the TextView's own paint so text size and typeface match what is shown, with a spacing
     * multiplier of 1, no extra spacing and no font padding.
     */
    private int getLastIndexForLimit(TextView textView, int width, String content) {
        TextPaint paint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
        return staticLayout.getLineCount();
    }


    /**
     * Read when the image is tapped; image taps are ignored while this is null.
     */
    ClickImageListener clickImageListener;

    public void setClickImageListener(ClickImageListener clickImageListener) {
        this.clickImageListener = clickImageListener;
    }

    /**
     * Receives the position and bean of the row whose title image was tapped.
     */
    public interface ClickImageListener {
        void onClickImage(int position, AppHouseDetailStateBean data);
    }

}
