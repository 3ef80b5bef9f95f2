/*
 * Lists brokerage point items (commission title, money and plan) with an edit handle, and supports
 * drag reordering. In editable mode the handle shows a move icon and reports on touch-down;
 * otherwise it shows an edit icon and reports on click. Both routes go through the holder's
 * onItemClick to the listener set by setItemClickListener. onItemMove reorders the backing list,
 * and the DragViewHolder drag callbacks highlight a row while it is moved.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.shadow.ShadowLayout;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.fy.yft.utils.itemtouchhelper.OnDragVHListener;
import com.fy.yft.utils.itemtouchhelper.OnItemMoveListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 经纪点分佣
 */
public class AppBrokeragePointAdapter extends XAdapter<AppBrokeragePointBean> implements OnItemMoveListener {


    public void setItemClickListener(OnItemOptionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AppBrokeragePointAdapter(Context context, List<AppBrokeragePointBean> list) {
        super(context, list);
    }

    private OnItemOptionListener itemClickListener;
    /**
     * Read when each row is bound, so changing it affects only rows bound afterwards; setEditeable
     * does not refresh the list itself.
     */
    private boolean editeable;

    public void setEditeable(boolean editeable) {
        this.editeable = editeable;
    }


    @Override
    public BaseHolder<AppBrokeragePointBean> initHolder(ViewGroup parent, int viewType) {
        return new DragViewHolder(context, parent, R.layout.item_app_brokerage_set_point);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is removed and then reinserted at the target index. For example, moving index 0
        // to 2 in [A,B,C] gives [B,C] after the removal and [B,C,A] after the insert.
        AppBrokeragePointBean brokeragePointBean = list.get(fromPosition);
        list.remove(fromPosition);
        list.add(toPosition, brokeragePointBean);
        // notifyItemMoved animates the move without rebinding the rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    public class DragViewHolder extends BaseHolder<AppBrokeragePointBean> implements OnDragVHListener, OnItemOptionListener {
        private View ll_bg;

        public DragViewHolder(View itemView) {
            super(itemView);
        }

        public DragViewHolder(Context context, int layoutId) {
            super(context, layoutId);
        }

        public DragViewHolder(Context mContext, ViewGroup parentView, int layoutId) {
            super(mContext, parentView, layoutId);
        }

        @Override
        public void initView(View parentView, int position, AppBrokeragePointBean beans) {
            super.initView(parentView, position, beans);
            parentView.setLongClickable(false);
            ll_bg = parentView.findViewById(R.id.ll_bg);

            TextView tv_type = (TextView) parentView.findViewById(R.id.tv_type);
            TextView tv_price = (TextView) parentView.findViewById(R.id.tv_price);
            TextView tv_content = (TextView) parentView.findViewById(R.id.tv_content);
            ImageView img_edit = (ImageView) parentView.findViewById(R.id.img_edit);
            ViewGroup ll_edit = (ViewGroup) parentView.findViewById(R.id.ll_edit);
            CommonUtils.setText(tv_content, beans.getCommission_plan());
            CommonUtils.setText(tv_price, beans.getCommission_money());
            CommonUtils.setText(tv_type, beans.getCommission_title());
            // The icon follows the mode: a move icon when editable, a gray edit icon otherwise.
            ImageLoader.getLoader().load(mContext, img_edit, editeable ? R.mipmap.icon_move : R.mipmap.icon_edit_gray);

            // 编辑状态下按下即回调，非编辑状态下点击回调
            ll_edit.setOnTouchListener(!editeable ? null : new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        onItemClick(editeable, position, beans, DragViewHolder.this);
                    }
                    return false;
                }
            });
            ll_edit.setOnClickListener(editeable ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onItemClick(editeable, position, beans, DragViewHolder.this);
                }
            });
        }

        @Override
        public void onItemSelected() {
            // While a row is dragged it gets a white background and, when the row view is a
            // ShadowLayout, a 5 dp shadow.
            if (null != ll_bg) ll_bg.setBackgroundResource(R.drawable.oval_8dp_ffffff);
            if (itemView instanceof ShadowLayout) {
                ((ShadowLayout) itemView).setmShadowLimit(DeviceUtils.dip2px(mContext, 5));
            }
        }

        @Override
        public void onItemFinish() {
            // When the drag ends, the f7f7f7 background returns and the shadow is set back to
            // zero.
            if (null != ll_bg) ll_bg.setBackgroundResource(R.drawable.oval_8dp_f7f7f7);
            if (itemView instanceof ShadowLayout) {
                ((ShadowLayout) itemView).setmShadowLimit(0);
            }
        }

        // 提供拖拽之类的事件回调
        @Override
        public void onItemClick(boolean editeable, int position, AppBrokeragePointBean beans, BaseHolder holder) {
            // If no listener is set, the event is dropped silently.
            if (itemClickListener != null) itemClickListener.onItemClick(editeable, position, beans, holder);
        }
    }

    public interface OnItemOptionListener {
        void onItemClick(boolean editeable, int position, AppBrokeragePointBean beans, BaseHolder holder);
    }
}
