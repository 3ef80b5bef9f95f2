/*
 * Lists customers in one of two modes chosen by setEdit. In edit mode a tap toggles the row's
 * check mark. The selection is kept both in listSelec in tap order and in mapSelec keyed by
 * user_customer_id, and the whole list is posted on the event bus after each toggle. Rows with a
 * hidden mobile cannot be checked and show a complete-number action instead. Outside edit mode
 * rows show call and report actions. When canClickItem is true, a row tap posts the customer id as
 * a sticky event and opens the frame-layout route. Every bind reads mapSelec to set each bean's
 * check flag.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.utils.TouchUtils;
import com.fy.yft.utils.helper.CallPhoneHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCustomerAdapter extends XAdapter<CustomerBean> {

    /**
     * Only the value 1 matters: it overrides each customer's hidden-mobile flag in the isHide test
     * below.
     */
    private int isHideHouse;                //是否查看房源 1是可查看 非1是不可查看
    private boolean isEdit;                 // 是否是编辑模式
    private boolean canClickItem;           // 是否可点击
    /**
     * listSelec holds the selected beans in tap order. mapSelec is keyed by user_customer_id; it
     * is rebuilt by setListSelec and updated on each tap.
     */
    private List<CustomerBean> listSelec = new ArrayList<>();                             //已选择的列表
    public Map<Integer, CustomerBean> mapSelec = new HashMap<>();                             //已选列表map

    public ChooseCustomerAdapter(Context context, List<CustomerBean> list) {
        super(context, list);
    }

    public void setCanClickItem(boolean canClickItem) {
        this.canClickItem = canClickItem;
    }

    public void setIsHideHouse(int isHideHouse) {
        this.isHideHouse = isHideHouse;
    }

    /**
     * Returns the live list itself, the same object that taps change and that the bus events
     * carry.
     */
    public List<CustomerBean> getListSelec() {
        return listSelec;
    }

    /**
     * The caller's list object is kept and later taps add to it and remove from it, so it must be
     * mutable. Entries that share a user_customer_id collapse to the last one in mapSelec but all
     * remain in the list.
     */
    public void setListSelec(List<CustomerBean> listSelec) {
        this.listSelec = listSelec;
        mapSelec.clear();
        for (CustomerBean item : listSelec) {
            mapSelec.put(item.getUser_customer_id(), item);
        }
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public BaseHolder<CustomerBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<CustomerBean>(parent.getContext(), parent, R.layout.item_customer_list) {
            @Override
            public void initView(View convertView, int position, CustomerBean data) {
                super.initView(convertView, position, data);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvPhone = convertView.findViewById(R.id.tv_phone);
                TextView tvReport = convertView.findViewById(R.id.tv_report);
                TextView tvRedHint = convertView.findViewById(R.id.tv_red_hint);
                ImageView imgCall = convertView.findViewById(R.id.img_call);
                ImageView imgCheck = convertView.findViewById(R.id.img_check);
                View viewRed = convertView.findViewById(R.id.view_red);

                int read_status = data.getRead_status();
                // A read_status of 1 shows the red dot; any other value hides it.
                int redVisibility = read_status == 1 ?  View.VISIBLE : View.GONE;
                viewRed.setVisibility(redVisibility);
                VdsAgent.onSetViewVisibility(viewRed, redVisibility);

                // Every optional view is reset to hidden first, because a recycled view keeps
                // whatever visibility its previous item set.
                tvReport.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvReport, View.GONE);
                imgCall.setVisibility(View.GONE);
                imgCheck.setVisibility(View.GONE);
                tvRedHint.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvRedHint, View.GONE);

                tvName.setText(data.getCustomer_name());
                tvPhone.setText(data.getCustomer_mobile());
                // If isHideHouse is 1, isHide is false whatever the customer's flag. Otherwise
                // isHide is true only when is_hidden_mobile equals "1": for example, isHideHouse 0
                // with "1" gives true, and 0 with "0" gives false. Unless isHideHouse is 1,
                // is_hidden_mobile must be non-null, because equals is called on it.
                boolean isHide = isHideHouse == 1 || !data.getIs_hidden_mobile().equals("1") ? false : true;

                if (isEdit) {
                    imgCheck.setVisibility(View.VISIBLE);
                    // The bean's check flag is recomputed from mapSelec on every bind, so the map,
                    // not the bean, holds the selection.
                    if (mapSelec.containsKey(data.getUser_customer_id())) {
                        data.setCheck(true);
                    } else {
                        data.setCheck(false);
                    }
                    imgCheck.setSelected(data.getCheck());
                    // A hidden-mobile row has its check cleared and its check mark made INVISIBLE,
                    // so the mark still takes up its space and the row stays aligned.
                    if (isHide) {
                        tvReport.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvReport, View.VISIBLE);
                        tvRedHint.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvRedHint, View.VISIBLE);
                        tvReport.setText("补全号码");
                        imgCheck.setSelected(false);
                        data.setCheck(false);
                        imgCheck.setVisibility(View.INVISIBLE);
                    }
                } else {
                    imgCall.setVisibility(View.VISIBLE);
                    tvReport.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvReport, View.VISIBLE);
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The tap is dropped whenever TouchUtils.isFastClick01s() returns false.
                        if(!TouchUtils.isFastClick01s()){
                            return;
                        }
                        // Each containsKey check keeps the list and the map in step. Checking adds
                        // the bean to both only if its id is absent. Unchecking removes the id
                        // from the map and then removes the bean that the map returned from the
                        // list.
                        if (isEdit && !isHide) {
                            boolean check = !data.getCheck();
                            data.setCheck(check);
                            imgCheck.setSelected(check);
                            if (check && !mapSelec.containsKey(data.getUser_customer_id())) {
                                listSelec.add(data);
                                mapSelec.put(data.getUser_customer_id(), data);
                            } else if (!check && mapSelec.containsKey(data.getUser_customer_id())) {
                                listSelec.remove(mapSelec.remove(data.getUser_customer_id()));
                            }
                            // The full live selection is posted after every toggle, including a
                            // toggle that changed neither collection.
                            BusFactory.getBus().post(new EventBean("ChooseCustomerAdapter", listSelec));
                        } else {
                            // This branch covers both non-edit mode and edit-mode rows with a
                            // hidden mobile; both depend on canClickItem.
                            if(canClickItem) {
                                BusFactory.getBus().postSticky(new EventBean("ShopCustomerListFragment", data.getUser_customer_id()));
                                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(context);
                            }
                        }
                    }
                });

                // tvReport is only visible outside edit mode or, in edit mode, on hidden-mobile
                // rows. In edit mode the tap clears the hide flag and sends the bean to
                // ShopAddUserFragment; otherwise it sends the bean to ReportHouseFragment. Both
                // cases open the same route.
                tvReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (isEdit) {
                            data.setHide(false);
                            BusFactory.getBus().postSticky(new EventBean("ShopAddUserFragment", data));
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                        } else {
                            BusFactory.getBus().postSticky(new EventBean("ReportHouseFragment", data));
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                        }
                    }
                });
                if (!isEdit) {
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The cast requires the holder's mContext to be a FragmentActivity.
                            CallPhoneHelper.call(data.getCustomer_mobile(), (FragmentActivity) mContext);
                        }
                    };
                    imgCall.setOnClickListener(onClickListener);
                    tvPhone.setOnClickListener(onClickListener);
                } else {
                    // The listeners are cleared so a view last bound outside edit mode does not
                    // keep its call handling. tvPhone is also made non-clickable.
                    imgCall.setOnClickListener(null);
                    tvPhone.setOnClickListener(null);
                    tvPhone.setClickable(false);
                }
            }
        };
    }

    @Override
    public int getViewType(int position) {
        // Rows where isTop is true get type 2 and all others type 0. initHolder builds the same
        // holder for both types.
        return list.get(position).isTop() ? 2 : 0;
    }
}
