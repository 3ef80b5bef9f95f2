/*
 * Bottom sheet dialog fragment that shows a brokerage type, a price and a detail text. The setters
 * only store strings, and initInfo copies them into the views. initInfo runs both when the dialog
 * is created and when it is shown through a transaction, so values set before showing always
 * appear. Before onCreateDialog runs the views are null, and initInfo skips them.
 */
package com.fy.yft.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.widget.dialog.BaseFragmentDialog;
import com.fy.companylibrary.widget.ItemTextView;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BrokerageDetailDialog extends BaseFragmentDialog{

    ItemTextView itemType;
    ItemTextView itemPrice;
    TextView itemDetail;

    private String type;
    private String price;
    private String content;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brokerage_detial, null, false);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        itemType = view.findViewById(R.id.item_brokerage_type);
        itemPrice = view.findViewById(R.id.item_brokerage_price);
        itemDetail = view.findViewById(R.id.tv_detail);

        // On the first show, the initInfo call in show ran before the views existed, so the views
        // are filled here right after they are found.
        initInfo();
        dialog.setContentView(view);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setWindowAnimations(R.style.dialog_ani);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // When the same instance is shown again, this refreshes the views that already exist with
        // the latest setter values.
        initInfo();
        int show = super.show(transaction, tag);
        VdsAgent.showDialogFragment(this, transaction, tag, show);
        return show;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setPrice(String price){
        this.price = price;
    }
    public void setContent(String content){
        this.content = content;
    }

    private void initInfo(){
       if(itemType!=null)itemType.setTextCenter(type);
       if(itemPrice!=null)itemPrice.setTextCenter(price);
       // A null content is shown as empty text. Type and price are passed on exactly as they are.
       if(itemDetail!=null)itemDetail.setText(content==null?"":content);
    }
}
