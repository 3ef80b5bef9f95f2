/*
 * A search dialog laid over a page's search bar. The constructor inflates the dialog layout,
 * switches its SearchTitleView to editable input with a left-aligned hint and forwards its IME
 * search action to the SearchListener. show(View) moves the window to the anchor's screen top,
 * applies the full-screen choice, shows the dialog and then raises the keyboard. setTitle and
 * setShowStatusBar take effect when called before show.
 */
package com.fy.companylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fy.companylibrary.R;

/**
 * 搜索输入框：盖在页面搜索栏 anchor 的位置上弹出，带入 setTitle 的文字并弹出键盘；
 * 键盘搜索键回调 SearchListener.onSearch(dialog, 输入内容)，取消关闭。
 */
public class SearchDialog extends Dialog {
    private final View root;
    private final SearchTitleView searchTitle;
    private SearchListener searchListener;
    private boolean showStatusBar;

    public SearchDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = LayoutInflater.from(context).inflate(R.layout.clib_dialog_search, null, false);
        setContentView(root);
        searchTitle = root.findViewById(R.id.clib_search_title);
        // The embedded title view defaults to a non-editable button with a centered hint, so both
        // defaults are reversed here for typing.
        searchTitle.setEditable(true);
        searchTitle.setHintLeft(true);
        searchTitle.setOnClickSearchListener(new SearchTitleView.OnClickSearchListener() {
            @Override
            public void onSearch(String key) {
                // The dialog is passed along so the listener can decide whether to dismiss it;
                // searching alone does not close it.
                if (searchListener != null) searchListener.onSearch(SearchDialog.this, key);
            }
        });
        root.findViewById(R.id.clib_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A transparent window background lets the root view's own color, set by setBgColor, be
        // the only visible backdrop.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * 输入框中的文字
     */
    public void setTitle(String title) {
        searchTitle.setTitle(title);
    }

    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }

    /**
     * true 显示时保留状态栏，false 全屏
     */
    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    /**
     * 显示在 anchor 所在位置
     */
    public void show(View anchor) {
        int[] location = new int[2];
        // Screen coordinates are used because the window is placed with FLAG_LAYOUT_IN_SCREEN,
        // which measures from the screen origin and not the content area.
        anchor.getLocationOnScreen(location);
        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.START);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The flag is explicitly set or cleared on every show, so a dialog reused after changing
        // setShowStatusBar does not keep the previous mode; the default false means full screen.
        if (showStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        // The dialog's top matches the anchor's top: an anchor at screen y 120 puts the dialog at
        // y 120, covering the bar it replaces.
        params.y = location[1];
        window.setAttributes(params);
        show();
        // The keyboard is requested only after show() so the field has a window to take focus in.
        searchTitle.openSoft();
    }

    public interface SearchListener {
        /**
         * 搜索，key 为输入内容
         */
        void onSearch(Dialog dialog, String key);
    }
}
