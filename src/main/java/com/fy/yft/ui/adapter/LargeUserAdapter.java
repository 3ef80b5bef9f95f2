/*
 * Lists the customers on a confirmation form, each with a name, phone number, optional ID number
 * and edit/delete actions. Editing opens a LargeAddUserPopView with the row's bean, and the
 * adapter registers itself as that view's entry listener so the list is redrawn when the view
 * reports back. The three flags control editing: isOnlySee hides edit and delete, and the phone
 * and name flags limit only what the first row lets the pop view change.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.ui.widget.LargeAddUserPopView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class LargeUserAdapter extends XAdapter<UserInforBean> implements LargeAddUserPopView.onEntryClickListener {
    /**
     * Should be set before binding, because each flag is read during initView or when edit is
     * clicked.
     */
    private boolean isOnlySee = false;//是否是仅查看
    private boolean canChangePhone = true;//是否可编辑手机
    private boolean canChangeName = true;//是否可编辑姓名

    public LargeUserAdapter(Context context, List<UserInforBean> dataLists) {
        super(context, dataLists);
    }

    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
    }

    public void setCanChangePhone(boolean canChangePhone) {
        this.canChangePhone = canChangePhone;
    }

    public void setCanChangeName(boolean canChangeName) {
        this.canChangeName = canChangeName;
    }

    @Override
    public BaseHolder<UserInforBean> initHolder(ViewGroup parent, int pos) {
        return new BaseHolder<UserInforBean>(context, parent, R.layout.item_large_set_affirm_customer) {
            @Override
            public void initView(View view, int pos, UserInforBean data) {
                super.initView(view, pos, data);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
                TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
                String gender = data.getGender();
                if (TextUtils.isEmpty(gender)) {
                    // An empty gender leaves just the name; otherwise the text is shown as
                    // name(gender).
                    tv_name.setText(CommonUtils.getText(data.getUser_name()));
                } else {
                    tv_name.setText(data.getUser_name() + "(" + gender + ")");
                }
                // Numbering starts at 1, so position 0 shows as 客户1.
                tv_num.setText("客户" + (pos + 1));

                tv_phone.setText(data.getMobile());
                // Only the row at position 1 can show delete, and only when editing is allowed;
                // rows 0 and 2 onward never show it.
                int deleteVisibility = pos == 1 && !isOnlySee ? View.VISIBLE : View.INVISIBLE;
                tv_delete.setVisibility(deleteVisibility);
                VdsAgent.onSetViewVisibility(tv_delete, deleteVisibility);
                if (!TextUtils.isEmpty(data.getIdentity())) {
                    tv_id.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_id, View.VISIBLE);
                    tv_id.setText("身份证号:" + data.getIdentity());
                } else {
                    tv_id.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_id, View.GONE);
                }
                int editVisibility = isOnlySee ? View.GONE : View.VISIBLE;
                tv_edit.setVisibility(editVisibility);
                VdsAgent.onSetViewVisibility(tv_edit, editVisibility);
                tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        LargeAddUserPopView largeAddUserPopView = LargeAddUserPopView.newInstance(context);
                        //只有第一个才受控制是否可修改，后面几个的都为可修改
                        largeAddUserPopView.setCanChangePhone(pos != 0 || canChangePhone);
                        largeAddUserPopView.setCanChangeName(pos != 0 || canChangeName);
                        // onEntryClick only calls notifyDataSetChanged, so after editing each row
                        // shows whatever the beans hold at that moment.
                        largeAddUserPopView.setOnEntryClickListener(LargeUserAdapter.this);
                        largeAddUserPopView.showCenter(data);
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Removes by object match rather than by position, taking out the first
                        // element equal to this row's bean.
                        list.remove(data);
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    public void onEntryClick(UserInforBean data) {
        notifyDataSetChanged();
    }
}
