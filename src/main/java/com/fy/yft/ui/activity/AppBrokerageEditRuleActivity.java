/*
 * Edits a rule title and its content and hands them back to the calling screen. initData prefills
 * both fields from a parcelable under "TRAN" when one is present, showing null fields as empty
 * text. Save builds a fresh bean from the trimmed inputs, returns it under the same "TRAN" key
 * with RESULT_OK and closes the screen. There is no validation, so empty strings can be returned.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokeragePointRuleBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 编辑结佣规则
 */
public class AppBrokerageEditRuleActivity extends CompanyBaseActivity implements View.OnClickListener {


    private TextView tv_save;
    private EditText et_content;
    private EditText et_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_edit_rule);
        setWhitToolBar("编辑结佣规则");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_save = (TextView) findViewById(R.id.tv_save);
        et_content = (EditText) findViewById(R.id.et_content);
        et_title = (EditText) findViewById(R.id.et_title);
    }

    @Override
    protected void initData() {
        super.initData();
        AppBrokeragePointRuleBean pointBean = getIntent().getParcelableExtra("TRAN");
        if (pointBean != null) {
            et_title.setText(pointBean.getTitle() == null ? "" : pointBean.getTitle());
            et_content.setText(pointBean.getContent() != null ? pointBean.getContent() : "");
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
            Intent intent = new Intent();
            // A new bean is built rather than the incoming one being reused, so only the title and
            // content go back to the caller.
            AppBrokeragePointRuleBean brokeragePointRuleBean = new AppBrokeragePointRuleBean();
            brokeragePointRuleBean.setTitle(et_title.getText().toString().trim());
            brokeragePointRuleBean.setContent(et_content.getText().toString().trim());
            intent.putExtra("TRAN", brokeragePointRuleBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
