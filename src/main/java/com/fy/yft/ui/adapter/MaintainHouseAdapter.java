/*
 * Shows a list of house update entries with a title, a formatted date, content, an optional image
 * and a publish switch in edit mode. The adapter holds an edit-mode flag and three optional
 * callbacks; each bind reads them when the row is bound or later clicked. Content starts at one
 * line or at full length depending on the item's extend flag. After layout, a one-off listener
 * decides whether the expand control is needed. Tapping that control flips the flag on the item
 * itself, so the choice survives rebinding.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import java.util.List;

public class MaintainHouseAdapter extends XAdapter<AppHouseDetailStateBean> {

    /**
     * Optional; row taps are ignored while it is null.
     */
    RecycleControl.OnItemClickListener<AppHouseDetailStateBean> itemClickListener;

    public void setItemClickListener(RecycleControl.OnItemClickListener<AppHouseDetailStateBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    ClickImageListener clickImageListener;

    /**
     * Read at bind time only, so rows already on screen change only after the list is rebound.
     */
    boolean isEditMode;

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    IClickSwitch mSwitchListener;

    /**
     * Callback for taps on the publish row; with none set, those taps do nothing.
     */
    public void setmSwitchListener(IClickSwitch switchListener) {
        this.mSwitchListener = switchListener;
    }

    public void setClickImageListener(ClickImageListener clickImageListener) {
        this.clickImageListener = clickImageListener;
    }

    public MaintainHouseAdapter(Context context, List<AppHouseDetailStateBean> list) {
        super(context, list);
    }

    @Override
    public int getViewType(int position) {
        // Items with a non-empty title image get type 1 and the rest type 0, but initHolder builds
        // the same ImageHolder for both.
        return !TextUtils.isEmpty(list.get(position).getTitle_img()) ? 1 : 0;
    }

    @Override
    public BaseHolder<AppHouseDetailStateBean> initHolder(ViewGroup parent, int viewType) {
        // The viewType is not used, so every row inflates the same layout and hides the image per
        // item at bind time.
        return new ImageHolder(context, parent, R.layout.item_app_house_dynamic);
    }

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
            ImageView img = convertView.findViewById(R.id.img);
            // Max lines must be set before the layout pass, because the global-layout check below
            // reads the resulting line and ellipsis counts.
            tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
            TextView tvExpend = convertView.findViewById(R.id.tv_expend);
            ImageView imgGo = convertView.findViewById(R.id.img_go);
            View layoutCons = convertView.findViewById(R.id.layout_cons);
            View layoutPublish = convertView.findViewById(R.id.layout_publish);
            TextView tvPublish = convertView.findViewById(R.id.tv_publish);
            Switch btnSwitch = convertView.findViewById(R.id.btn_switch_publish);
            layoutPublish.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // getStatus() must be non-null here, since equals is called on it. Any status other
            // than "未发布" counts as published.
            if (isEditMode) {
                layoutCons.setBackgroundColor(mContext.getResources().getColor(R.color.color_of_f7f7f7));
                // The switch only mirrors the status at bind time. A tap goes to mSwitchListener,
                // which must change the item and rebind for the switch to move.
                btnSwitch.setChecked(!data.getStatus().equals("未发布"));
                tvPublish.setText(data.getStatus().equals("未发布") ? "未发布" : "已发布");
                layoutPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is captured at bind time, so it is stale if items are inserted
                        // or removed without rebinding.
                        if (mSwitchListener != null)
                            mSwitchListener.onSwitchChange(data, position);
                    }
                });
            }

            img.setVisibility(TextUtils.isEmpty(data.getTitle_img()) ? View.GONE : View.VISIBLE);
            tvExpend.setText(data.isExtend() ? "收起" : "展开");
            // The arrow is turned 180 degrees while expanded and left at 0 when collapsed, the
            // same rule the click handlers apply.
            imgGo.setRotation(data.isExtend() ? 180f : 0);
            ImageLoader.getLoader().load(convertView.getContext(), img, data.getTitle_img());
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickImageListener != null) {
                        clickImageListener.onClickImage(position, data);
                    }
                }
            });
            // Parses the show date with pattern yyyy-MM-dd'T'HH:mm:ss and prints it as
            // yyyy年MM月dd日, passing "--" as the alternative text.
            CommonUtils.setText(tvTime, ConvertUtils.formatString(data.getShow_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"), "--");
            CommonUtils.setText(tvTitle, data.getTitle());
            CommonUtils.setText(tvContent, data.getContent());

            // Only offer expand/collapse when the content needs more than one line
            tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Ellipsis data exists only after the text is laid out. Collapsed content is a
                    // single line, so its first line is checked; expanded content is checked by
                    // its line count. The listener removes itself, so it runs once per bind.
                    Layout layout = tvContent.getLayout();
                    boolean isFullDisplay = data.isExtend() ? layout.getLineCount() <= 1 : layout.getEllipsisCount(0) == 0;
                    tvExpend.setVisibility(isFullDisplay ? View.GONE : View.VISIBLE);
                    imgGo.setVisibility(isFullDisplay ? View.GONE : View.VISIBLE);
                    tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            tvExpend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the model, max lines, label and arrow together. The expand control's
                    // visibility is not recomputed here, since it was set once after the first
                    // layout.
                    data.setExtend(!data.isExtend());
                    tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
                    tvExpend.setText(data.isExtend() ? "收起" : "展开");
                    imgGo.setRotation(data.isExtend() ? 180f : 0);
                }
            });
            // Same toggle as the text label, so tapping either control gives the same result.
            imgGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setExtend(!data.isExtend());
                    tvContent.setMaxLines(data.isExtend() ? Integer.MAX_VALUE : 1);
                    tvExpend.setText(data.isExtend() ? "收起" : "展开");
                    imgGo.setRotation(data.isExtend() ? 180f : 0);
                }
            });

            // Whole-row tap. It is separate from the image and expand controls, which have their
            // own listeners.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });
        }
    }

    /**
     * Receives the item and position when the publish row is tapped in edit mode. The adapter
     * never changes the status itself.
     */
    public interface IClickSwitch {
        void onSwitchChange(AppHouseDetailStateBean item, int position);
    }

    /**
     * Receives taps on the title image along with the bound position and item.
     */
    public interface ClickImageListener {

        public void onClickImage(int position, AppHouseDetailStateBean data);
    }

}
