/*
 * Binds colleague rows for a shop member list in two modes: a normal mode where rows offer a call
 * button, and an edit mode where rows show a checkbox and taps toggle selection. setEditBtn
 * switches the mode, resets every item's check flag and rebinds. The row click listener keeps each
 * bean's check flag and listCheck in step, so getListCheck returns the colleagues currently
 * ticked. Rows for the current user or for the identity labelled 店东 are never ticked.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.utils.helper.CallPhoneHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopManagerAdapter extends XAdapter<ColleagueBean> {


    /**
     * Edit-mode flag read by every bind and also by the row click listener at click time, so
     * setEditBtn changes tap behaviour at once.
     */
    private boolean isEdit;
    /**
     * Beans ticked in edit mode; each appears at most once because the click listener checks
     * contains before adding.
     */
    private List<ColleagueBean> listCheck = new ArrayList<>();

    Context mContext;

    public ShopManagerAdapter(Context context, List<ColleagueBean> list) {
        super(context, list);
        this.mContext = context;
    }

    public List<ColleagueBean> getListCheck() {
        return listCheck;
    }

    /**
     * Replaces the list object; later clicks and the clear in setEditBtn act on the new list.
     */
    public void setListCheck(List<ColleagueBean> listCheck) {
        this.listCheck = listCheck;
    }

    /**
     * Clearing listCheck and every bean's check flag before notifyDataSetChanged means a mode
     * switch in either direction starts with nothing ticked.
     */
    public void setEditBtn(boolean isEdit) {
        this.isEdit = isEdit;
        listCheck.clear();
        for (ColleagueBean colleagueBean : getList()) {
            colleagueBean.setCheck(false);
        }
        notifyDataSetChanged();
    }


    @Override
    public BaseHolder<ColleagueBean> initHolder(ViewGroup parent, int viewType) {
        return new com.fy.androidlibrary.widget.recycle.holder.BaseHolder<ColleagueBean>(parent.getContext(), parent, R.layout.item_shop_manager_user) {

            @Override
            public void initView(View convertView, int position, ColleagueBean data) {
                super.initView(convertView, position, data);
                CircularImageView imgHead = convertView.findViewById(R.id.img_head);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvPhone = convertView.findViewById(R.id.tv_phone);
                TextView tvShopAgent = convertView.findViewById(R.id.tv_shop_agent);
                TextView tvShopManager = convertView.findViewById(R.id.tv_shop_manager);
                TextView tvShopLead = convertView.findViewById(R.id.tv_shop_lead);
                TextView tvMe = convertView.findViewById(R.id.tv_me);
                TextView tvHead = convertView.findViewById(R.id.tv_head);
                ImageView imgCall = convertView.findViewById(R.id.img_call);
                ImageView imgCheck = convertView.findViewById(R.id.img_check);

                // Each bind first hides every badge, the call icon and the checkbox, so only what
                // this item needs is switched back on below; the VdsAgent calls mirror each
                // visibility change to the GrowingIO agent.
                tvShopAgent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvShopAgent, View.GONE);
                tvShopManager.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvShopManager, View.GONE);
                tvShopLead.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvShopLead, View.GONE);
                imgCall.setVisibility(View.GONE);
                imgCheck.setVisibility(View.GONE);
                tvMe.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvMe, View.GONE);
                tvHead.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvHead, View.GONE);

                tvName.setText(data.getUser_name());
                tvPhone.setText(data.getMobile());

                // With no avatar URL, tvHead shows the first character of the user name as a text
                // avatar; imgHead becomes INVISIBLE rather than GONE, so the row keeps its layout
                // space.
                if (TextUtils.isEmpty(data.getAvatarUrl())) {
                    tvHead.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvHead, View.VISIBLE);
                    imgHead.setVisibility(View.INVISIBLE);
                    tvHead.setText(data.getUser_name().substring(0, 1));
                } else {
                    tvHead.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvHead, View.GONE);
                    imgHead.setVisibility(View.VISIBLE);
                    ImageLoader.getLoader().load(mContext, imgHead, data.getAvatarUrl());
                }

                // isMe and isManager are computed once per bind and captured by the click listener
                // below.
                boolean isMe = data.getIs_me() == 1;
                //店东
                boolean isManager = data.getIdentity().equals("店东");

                // At most one identity badge shows; an identity matching none of the three labels
                // leaves all three hidden.
                if (data.getIdentity().equals("经纪人")) {
                    tvShopAgent.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvShopAgent, View.VISIBLE);
                } else if (data.getIdentity().equals("店长")) {
                    tvShopLead.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvShopLead, View.VISIBLE);
                } else if (isManager) {
                    tvShopManager.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvShopManager, View.VISIBLE);
                }

                // In edit mode the checkbox is INVISIBLE for the current user and owner rows,
                // keeping alignment, and the call icon stays hidden; outside edit mode the call
                // icon shows and the checkbox stays hidden.
                if (isEdit) {
                    imgCheck.setVisibility(isMe || isManager ? View.INVISIBLE : View.VISIBLE);
                    imgCheck.setSelected(data.isCheck());
                } else {
                    imgCall.setVisibility(View.VISIBLE);
                }

                // Runs after the mode branch so the current user's row never shows the call icon
                // in either mode; for example, is_me 1 in edit mode gives an invisible checkbox,
                // the me badge and no call icon.
                if (isMe) {
                    tvMe.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvMe, View.VISIBLE);
                    imgCall.setVisibility(View.GONE);
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Taps do nothing outside edit mode. In edit mode the flag is flipped on
                        // the bean itself, and the checkbox state and listCheck follow it, so the
                        // choice survives a rebind.
                        if (isEdit) {
                            if (isMe || isManager) return;
                            boolean check = !data.isCheck();
                            data.setCheck(check);
                            imgCheck.setSelected(check);
                            if (check && !listCheck.contains(data)) {
                                listCheck.add(data);
                            } else if (!check && listCheck.contains(data)) {
                                listCheck.remove(data);
                            }
                        }
                    }
                });

                imgCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The cast requires the adapter to have been built with a FragmentActivity
                        // context; any other context throws ClassCastException here.
                        CallPhoneHelper.call(data.getMobile(), (FragmentActivity) mContext);
                    }
                });

            }
        };
    }
}
