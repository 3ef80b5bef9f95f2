/*
 * Adds or edits one commission point and returns it to the calling screen. When the "TRAN" extra
 * holds a bean, the screen enters edit mode: the fields are prefilled, the list index is read from
 * "POSITION", and a red delete action is added to the toolbar. Save runs check, builds a new bean
 * from the inputs, and returns it together with the position, which is -1 in add mode. Delete
 * returns only the position with RESULT_OK and no "TRAN" extra, and that absence is what sets a
 * delete result apart from a save result.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.ItemTextView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 添加结佣点位
 */
public class AppBrokeragePointAddActivity extends CompanyBaseActivity implements View.OnClickListener {

    private ItemTextView item_brokerage_type;
    private ItemTextView item_brokerage_count;
    private EditText et_content;
    private TextView tv_save;
    /**
     * A value of -1 marks add mode. In edit mode this field holds the index sent by the caller,
     * and both save and delete send it back.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_point_add);
        // initData sets the title again for whichever mode applies.
        setWhitToolBar("添加佣金点位");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        item_brokerage_type = (ItemTextView) findViewById(R.id.item_brokerage_type);
        item_brokerage_count = (ItemTextView) findViewById(R.id.item_brokerage_count);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_save = (TextView) findViewById(R.id.tv_save);
    }

    @Override
    protected void initData() {
        super.initData();
        // Edit mode is chosen only by whether a parcelable is present under "TRAN".
        if (getIntent() != null && getIntent().getParcelableExtra("TRAN") != null) {
            AppBrokeragePointBean brokerageItemBean = getIntent().getParcelableExtra("TRAN");
            item_brokerage_type.setTextCenter(brokerageItemBean.getCommission_title());
            item_brokerage_count.setTextCenter(brokerageItemBean.getCommission_money());
            et_content.setText(brokerageItemBean.getCommission_plan());

            // Defaults to -1 when the caller sent no "POSITION", which makes the results look like
            // add mode.
            position = getIntent().getIntExtra("POSITION", -1);

            setWhitToolBar("编辑佣金点位");
            setToolbarMsgRight("删除");
            tvToolbarRight.setTextColor(getResources().getColor(R.color.color_of_fc5151));
            // The delete result carries the position but no bean, with RESULT_OK, and the screen
            // then closes.
            setToolbarRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent();
                    intent.putExtra("POSITION",position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            setWhitToolBar("添加佣金点位");
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_save.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_save) {
            // The bean is created before validation but is returned only if check passes.
            // Otherwise the screen stays open with a toast shown.
            AppBrokeragePointBean brokerageItemBean = new AppBrokeragePointBean();
            if (check()) {
                brokerageItemBean.setCommission_title(item_brokerage_type.getTextCenter());
                brokerageItemBean.setCommission_money(item_brokerage_count.getTextCenter());
                brokerageItemBean.setCommission_plan(et_content.getText().toString().trim());

                Intent intent = new Intent();
                intent.putExtra("TRAN", brokerageItemBean);
                intent.putExtra("POSITION", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Checks the type, the count and the content in that order. The first empty field shows a
     * toast and stops the save. For the two item views the message joins the hidden-center text
     * with the left label, and for the content the hint is used. The content is trimmed first, so
     * input made only of spaces counts as empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(item_brokerage_type.getTextCenter())) {
            ToastUtils.getInstance().show(item_brokerage_type.getTextCenterHide()+item_brokerage_type.getTextLeft());
            return false;
        }else if (TextUtils.isEmpty(item_brokerage_count.getTextCenter())) {
            ToastUtils.getInstance().show(item_brokerage_count.getTextCenterHide()+item_brokerage_count.getTextLeft());
            return false;
        }else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.getInstance().show(et_content.getHint().toString().trim());
            return false;
        }

        return true;
    }
}
