/*
 * Binds project rows for a picker in which, in edit mode, tapping a row toggles it into or out of
 * the selection and posts the updated selection on the event bus. The selection is held twice:
 * listSelec keeps pick order, and mapSelec gives lookup by project id, so both must change
 * together. Rows that the customer's hidden-number setting blocks show a notice and hide the check
 * mark, and tapping them only shows a toast. Flags set through the setters are read at bind time
 * and again at tap time.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 选择项目
 */

public class ChooseHouseAdapter extends XAdapter<HouseInfoBean> {

    /**
     * When false, the check mark is gone and taps neither change the selection nor post events;
     * the click listener reads this field when tapped, not when bound.
     */
    private boolean isEdit;
    /**
     * 客户是否隐号
     */
    private int isHideCustomer;

    public ChooseHouseAdapter(Context context, List<HouseInfoBean> list) {
        super(context, list);

    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * A value of 1 blocks every row whose is_hidden_mobile is not 1; any other value blocks none.
     */
    public void setIsHideCustomer(int isHideCustomer) {
        this.isHideCustomer = isHideCustomer;
    }

    public List<HouseInfoBean> getListSelec() {
        return listSelec;
    }

    /**
     * Keeps the caller's list itself, so later taps add to and remove from that list, then
     * rebuilds mapSelec from it. If two beans share a project id, the map keeps the last one but
     * both stay in the list. A null argument throws in the loop after the field has already been
     * replaced.
     */
    public void setListSelec(List<HouseInfoBean> listSelec) {
        this.listSelec = listSelec;
        mapSelec.clear();
        for (HouseInfoBean bean : listSelec) {
            mapSelec.put(bean.getProject_id(), bean);
        }
    }

    /**
     * Selected beans in the order they were picked; this same instance is posted with every event.
     */
    private List<HouseInfoBean> listSelec = new ArrayList<>();
    /**
     * Keyed by project id; rebuilt by setListSelec and updated on each tap. Each bind re-derives a row's check
     * state from this map.
     */
    public Map<String, HouseInfoBean> mapSelec = new HashMap<>();

    @Override
    public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<HouseInfoBean>(context, parent, R.layout.item_report_house) {
            @Override
            public void initView(View itemView, int position, HouseInfoBean data) {
                super.initView(itemView, position, data);
                CircularImageView imgHouse = itemView.findViewById(R.id.img_house);
                TextView tvHouseName = itemView.findViewById(R.id.tv_house_name);
                TextView tvHouseAddress = itemView.findViewById(R.id.tv_house_address);
                TextView tvReportHint = itemView.findViewById(R.id.tv_report_hint);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                ImageView imgCheck = itemView.findViewById(R.id.img_check);
                ImageLoader.getLoader().load(mContext,imgHouse, data.getPicurl_top());
                tvHouseName.setText(data.getProject_name());
                tvHouseAddress.setText(data.getDistrict() + "-" + data.getBizarea());
                // A row flagged 1 shows the hint and is never blocked by the customer setting.
                boolean isRecent = data.getIs_hidden_mobile() == 1;
                int hintVisibility = isRecent ? View.VISIBLE : View.GONE;
                tvReportHint.setVisibility(hintVisibility);
                VdsAgent.onSetViewVisibility(tvReportHint, hintVisibility);

                boolean hidePhone = false;
                // Example: isHideCustomer 1 and is_hidden_mobile 0 give hidePhone true, so the
                // notice shows, the check mark is invisible and a tap only shows a toast. If
                // is_hidden_mobile is 1, the row stays selectable.
                if (isHideCustomer == 1 && !isRecent) {
                    hidePhone = true;
                }
                if (hidePhone) {
                    tvTime.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvTime, View.VISIBLE);
                    tvTime.setText("该项目仅支持全号报备");

                } else {
                    tvTime.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvTime, View.GONE);
                }

                if (isEdit) {
                    imgCheck.setVisibility(View.VISIBLE);
                    // The bean's check flag is overwritten on every bind in edit mode, so a flag
                    // set anywhere else is lost unless mapSelec agrees with it.
                    if (mapSelec.containsKey(data.getProject_id())) {
                        data.setCheck(true);
                    } else {
                        data.setCheck(false);
                    }
                    imgCheck.setSelected(data.getCheck());
                    if (hidePhone) {
                        // INVISIBLE rather than GONE keeps the check mark's space, so blocked rows
                        // line up with the others.
                        imgCheck.setVisibility(View.INVISIBLE);
                    }
                } else {
                    imgCheck.setVisibility(View.GONE);
                }

                // hidePhone is reassigned above, so it needs this final copy before the anonymous
                // listener can capture it.
                boolean finalHidePhone = hidePhone;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (finalHidePhone) {
                            ToastUtils.getInstance().show("隐号客户不能报备全号项目");
                        } else {
                            if (isEdit) {
                                boolean selecState = !data.getCheck();
                                data.setCheck(selecState);
                                imgCheck.setSelected(selecState);
                                // Both guards check the map first, so a repeated select or
                                // deselect cannot add the bean twice or remove a missing one. On
                                // deselect, the list drops the bean stored in the map under this
                                // id, which can be a different instance from data when the
                                // selection came from setListSelec.
                                if (selecState && !mapSelec.containsKey(data.getProject_id())) {
                                    listSelec.add(data);
                                    mapSelec.put(data.getProject_id(), data);
                                } else if (!selecState && mapSelec.containsKey(data.getProject_id())) {
                                    listSelec.remove(mapSelec.remove(data.getProject_id()));
                                }
                                // Posts on every toggle, carrying the live list rather than a
                                // copy.
                                BusFactory.getBus().post(new EventBean("ChooseHouseAdapter", listSelec));
                            }
                        }
                    }
                });
            }
        };


    }
}
