/*
 * Shows the chosen customers as name rows, and tapping a row deselects that customer. The click
 * clears the bean's check flag and removes the bean from the list returned by getList(). It then
 * posts an EventBean tagged ChooseCustomerAdapter that carries that list, and whoever handles the
 * event does any further update.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.EventBean;

import java.util.List;

public class SelecCustomerAdapter extends XAdapter<CustomerBean> {
    public SelecCustomerAdapter(Context context, List<CustomerBean> datasource) {
        super(context, datasource);
    }

    @Override
    public BaseHolder<CustomerBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<CustomerBean>(parent.getContext(), parent, R.layout.item_report_book_selec) {
            @Override
            public void initView(View contentView, int viewType, CustomerBean data) {
                super.initView(contentView, viewType, data);
                TextView tv_name = contentView.findViewById(R.id.tv_name);
                tv_name.setText(data.getCustomer_name());
                ImageView img_close = contentView.findViewById(R.id.img_close);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The check flag is cleared on the bean itself before removal. List.remove
                        // matches by equals, so when there are duplicates only the first equal
                        // entry is removed.
                        data.setCheck(false);
                        List<CustomerBean> list = getList();
                        list.remove(data);
                        BusFactory.getBus().post(new EventBean("ChooseCustomerAdapter", list));
                    }
                });
            }
        };
    }
}
