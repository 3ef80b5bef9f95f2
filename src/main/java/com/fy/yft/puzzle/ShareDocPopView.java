/*
 * A full-screen popup that slides in from the bottom and lists share texts, each with a copy
 * button. A copy puts the text on the clipboard, shows a success toast and marks that row as
 * copied. When resp is set, the copy also stores the text on resp and posts a PuzzleMsgBean on the
 * bus. showPopView loads the list from resp's request and builds a new adapter each time. The back
 * button or a click on the root view dismisses the popup and clears resp, so copies made after
 * dismissal post nothing.
 */
package com.fy.yft.puzzle;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ShareDocPopView extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View view;
    private XAdapter<String> adapter;
    private List<String> list;
    TextView toolbarTitleHint;
    RecyclerView rv;
    LinearLayout layoutContent, backBtn;
    /**
     * Position of the last copied row, or -1 for none. showPopView does not reset it.
     */
    private int curCopy = -1;
    ShareInfoBean resp;

    public ShareDocPopView(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_share_house_document, null);
        // initView must run first, because initAdapter uses rv.
        initView();
        initAdapter();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XAdapter<String>(mContext, list) {

            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(mContext, parent, R.layout.item_share_document) {
                    @Override
                    public void initView(View view, int position, String data) {
                        super.initView(view, position, data);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        TextView tvCopy = view.findViewById(R.id.tv_copy);

                        tvContent.setText(data);
                        // The label reads "copied" on the last copied row and "copy" on every
                        // other row.
                        tvCopy.setText(curCopy == position ? "已复制" : "复制");
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(data);

                                ToastUtils.getInstance().makeToast(ToastUtils.ToastType.SUCCESS).show("复制成功");
                                // The copied text becomes resp's share content and is posted on
                                // the bus when resp is set.
                                if (resp != null) {
                                    resp.setShareContent(data);
                                    BusFactory.getBus().post(new PuzzleMsgBean(resp, false));
                                }
                                // Rebinding refreshes every label, so only the latest copied row
                                // shows as copied.
                                curCopy = position;
                                notifyDataSetChanged();
                            }
                        });

                    }
                };
            }
        };

        rv.setAdapter(adapter);
    }

    private void initView() {
        backBtn = view.findViewById(R.id.backBtn);
        toolbarTitleHint = view.findViewById(R.id.toolbar_title_hint);
        rv = view.findViewById(R.id.rv);
        layoutContent = view.findViewById(R.id.layout_content);
        backBtn.setOnClickListener(this);

        this.setOutsideTouchable(false);
        // A click that reaches the root view dismisses the popup, which covers the whole screen.
        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismissPop();
            }
        });
        this.setContentView(this.view);
        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.bottom_popup_animation);

    }

    public void showPopView(View anchor, ShareInfoBean resp) {
        // If resp, its request or its shareDocs is null, the previous list and resp are kept, and
        // the popup is still shown.
        if (null != resp) {
            if (null != resp.getReq() && null != resp.getReq().shareDocs) {
                this.resp = resp;
                this.list = resp.getReq().shareDocs;
                // Builds a new adapter around the new list instead of updating the old one.
                initAdapter();
            }
        }
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Mirrors the show call for VdsAgent with the same arguments.
        VdsAgent.showAtLocation(this, anchor, Gravity.BOTTOM, 0, 0);
    }

    private void dismissPop() {
        // Cleared so that copies made after dismissal no longer post a message.
        resp = null;
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismissPop();
    }
}
