/*
 * Shows one tag group per FlitratePopupBean in a vertical container, building each group with
 * FlitrateHolderHelper. With buttons shown, choices stay in the views until Confirm writes them
 * back through the helper. Without buttons, every tag tap writes back at once and then confirms.
 * Reset restores the helper's initial choice before notifying the listener.
 */
package com.fy.yft.ui.holder.flitrate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.utils.helper.FlitrateHolderHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 标签类筛选：每个 FlitratePopupBean 一组标签（FlitrateHolderHelper 生成）。
 * 有按钮时点"确定"把所选写回各 bean 的 checks 再回调 onEntryClick，"重置"恢复初始选择并回调 onResetClick；
 * 不显示按钮时点选即生效。
 */
public class HouseFlitrateHolder extends BaseFiltrateHolder<AppFlitrateBean> implements View.OnClickListener, AutoSingleSelectListener<AppFlitrateBean> {
    private final LinearLayout content;
    private final View llBottom;
    /**
     * Also receives tag-select events from every group it builds, through this holder.
     */
    private final FlitrateHolderHelper<AppFlitrateBean> helper = new FlitrateHolderHelper<>();
    private boolean showButton = true;
    private OnSelectListener onSelectListener;

    public HouseFlitrateHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.filtrate_holder);
        content = itemView.findViewById(R.id.content);
        llBottom = itemView.findViewById(R.id.ll_bottom);
        itemView.findViewById(R.id.bt_entry).setOnClickListener(this);
        itemView.findViewById(R.id.bt_reset).setOnClickListener(this);
        helper.setAutoSingleSelectListener(this);
    }

    public void setInfos(List<FlitratePopupBean<AppFlitrateBean>> infos) {
        // Removes the old groups first, so repeated calls replace content rather than append; a
        // null infos list throws.
        content.removeAllViews();
        // 调用方可能放进 null（该组数据还没取到），跳过
        for (FlitratePopupBean<AppFlitrateBean> info : infos) {
            if (info != null) {
                content.addView(helper.getItemChild(context, info));
            }
        }
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        int visibility = showButton ? View.VISIBLE : View.GONE;
        // Only the visibility changes here; the showButton flag is what changes tap handling in
        // onAutoSingleSelected.
        llBottom.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(llBottom, visibility);
    }

    /**
     * 标签排列方式，须在 setInfos 之后调用
     */
    public void setAutoLayoutType(int type) {
        helper.setAutoLayoutType(type);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onAutoSingleSelected(int index, AppFlitrateBean data, boolean isSelect) {
        if (showButton) {
            // With buttons shown, a tap only changes the views; Confirm writes it back later.
            return;
        }
        // 没有确定按钮：点选直接写回并通知
        helper.upAndGetInfo(content);
        // The extra listener hears only selections, but onEntry also runs when a tag is cleared.
        if (isSelect && onSelectListener != null) {
            onSelectListener.setOnSelectListener(index);
        }
        onEntry();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_entry) {
            // Writes the current view choices back into the beans before the listener reads them.
            helper.upAndGetInfo(content);
            onEntry();
        } else if (v.getId() == R.id.bt_reset) {
            helper.resetType(content);
            onReset();
        }
    }

    public interface OnSelectListener {
        /**
         * @param position 选中的标签位置
         */
        void setOnSelectListener(int position);
    }
}
