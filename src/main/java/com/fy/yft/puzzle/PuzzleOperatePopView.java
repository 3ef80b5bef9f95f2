/*
 * Small popup window holding replace, delete, move-up and move-down actions for one photo; a click
 * reports the action code and the stored position to the ICallBack, then closes the window.
 */
package com.fy.yft.puzzle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.yft.R;

/**
 * 替换view
 */
public class PuzzleOperatePopView extends PopupWindow implements View.OnClickListener {
    LinearLayout layoutReplace;
    LinearLayout layoutDelete;
    LinearLayout layoutMoveUp;
    LinearLayout layoutMoveDown;
    LinearLayout layoutOperate;

    private Context mContext;
    private View view;
    ICallBack listener;
    /**
     * Index of the photo the window was last shown for; it is passed back unchanged with the
     * action code.
     */
    int position;

    public PuzzleOperatePopView(Context context, ICallBack listener) {
        mContext = context;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_share_puzzle_operate, null);
        initView();
    }

    private void initView() {
        layoutReplace = view.findViewById(R.id.layout_replace);
        layoutDelete = view.findViewById(R.id.layout_delete);
        layoutMoveUp = view.findViewById(R.id.layout_move_up);
        layoutMoveDown = view.findViewById(R.id.layout_move_down);
        layoutOperate = view.findViewById(R.id.layout_operate);

        layoutReplace.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);
        layoutMoveUp.setOnClickListener(this);
        layoutMoveDown.setOnClickListener(this);

        // Neither outside-touchable nor focusable, so touches outside do not close it; it closes
        // only through dismiss.
        setOutsideTouchable(false);
        setContentView(view);
        setFocusable(false);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows only the replace action, hiding delete and both moves, anchored near a screen point.
     */
    public void showSinglePopView(View view, int x, int y, int position) {
        layoutDelete.setVisibility(View.GONE);
        layoutMoveDown.setVisibility(View.GONE);
        layoutMoveUp.setVisibility(View.GONE);
        this.position = position;
        // Dismisses first, so a window that is already open is shown again at the new point.
        if (isShowing()) this.dismiss();
        int offsetX = DeviceUtils.dip2px(view.getContext(), 25);
        int offsetY = DeviceUtils.dip2px(view.getContext(), 30);
        // For a tap at (200, 400) the window's top-left corner goes to 200 minus 25dp horizontally
        // and 400 plus 30dp vertically, converted to pixels for the current screen.
        this.showAtLocation(view, Gravity.NO_GRAVITY, x - offsetX, y + offsetY);
    }

    @Override
    public void onClick(View v) {
        // Without a listener clicks are ignored and the window stays open.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.layout_replace:
                listener.onClickOperate(0, position);
                dismiss();
                break;
            case R.id.layout_delete:
                listener.onClickOperate(1, position);
                dismiss();
                break;
            case R.id.layout_move_up:
                listener.onClickOperate(2, position);
                dismiss();
                break;
            case R.id.layout_move_down:
                listener.onClickOperate(3, position);
                dismiss();
                break;
        }
    }

    /**
     * Action codes match what PuzzleLongActivity's click handler expects: 0 replace, 1 delete, 2
     * up, 3 down.
     */
    public interface ICallBack {
        /**
         * @param i 0 替换  1删除 2 上移 3下移
         */
        void onClickOperate(int i, int position);
    }
}
