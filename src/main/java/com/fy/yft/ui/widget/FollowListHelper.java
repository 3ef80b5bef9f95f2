/*
 * Shows follow records under a given root view in a vertical RecyclerView, with an optional fold
 * that shows only the first two records. The constructor finds the views and creates the adapter.
 * setList picks the visible slice, updates the bottom bar and its label, and feeds the slice to
 * the adapter. Clicking the bar flips isUpFold and runs setList again with the stored full list.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.FollowBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FollowListHelper {


    private View root;

    private RecyclerView rv;
    private XAdapter<FollowBean> adapter;

    private List<FollowBean> list;
    private List<FollowBean> sourceList;

    private View layoutFlod;
    private TextView tvFlod;
    private ImageView imgFlod;
    private Context mContext;
    /**
     * True means expanded. It starts false, so a foldable list first shows folded. The value
     * persists across setList calls.
     */
    private boolean isUpFold;
    private boolean needFold;//是否需要折叠

    public FollowListHelper(View root) {
        this.root = root;
        mContext = root.getContext();
        initView();
    }

    public void setList(List<FollowBean> list, boolean needFold) {
        this.sourceList = list;
        this.needFold = needFold;

        // Folding applies only with more than two records. For example, 5 records with needFold
        // set and isUpFold false show the first 2, and the bar reads "展开". With 2 records the bar
        // is hidden and all of them show.
        boolean canFold = sourceList != null && sourceList.size() > 2;

        if (needFold && !isUpFold && canFold) {
            // subList is a view backed by sourceList, not a separate copy.
            this.list = sourceList.subList(0, 2);
        } else {
            this.list = sourceList;
        }

        adapter.setList(this.list);

        int visibility = needFold && canFold ? View.VISIBLE : View.GONE;
        layoutFlod.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(layoutFlod, visibility);

        // Label and icon follow isUpFold even while the bar is hidden.
        tvFlod.setText(isUpFold ? "收起" : "展开");
        imgFlod.setImageResource(isUpFold ? R.mipmap.icon_droplist_bule_up : R.mipmap.icon_droplist_bule_down);
    }


    private void initView() {
        rv = root.findViewById(R.id.rv_follow);
        layoutFlod = root.findViewById(R.id.layout_follow_bottom);
        tvFlod = root.findViewById(R.id.tv_follow_fold);
        imgFlod = root.findViewById(R.id.img_follow_fold);

        layoutFlod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                isUpFold = !isUpFold;
                setList(sourceList, needFold);
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // list is still null when the adapter is created. Rows appear once setList supplies data.
        adapter = new XAdapter<FollowBean>(mContext, list) {
            @Override
            public BaseHolder<FollowBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<FollowBean>(context, parent, R.layout.item_follow_records_list) {
                    @Override
                    public void initView(View itemView, int position, FollowBean item) {
                        super.initView(itemView, position, item);
                        TextView tvTime = itemView.findViewById(R.id.tv_time);
                        TextView tvContent = itemView.findViewById(R.id.tv_content);

                        // follow_time is converted from the pattern yyyy-MM-dd'T'HH:mm:ss to the
                        // display pattern yyyy/MM/dd HH:mm.
                        tvTime.setText(ConvertUtils.formatString(item.getFollow_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
                        tvContent.setText(item.getFollow_msg());
                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }


}
