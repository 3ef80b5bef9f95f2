/*
 * Shows the outcome of a submission, taking the title, result and detail text from an
 * AppResultParams in the "TRAN" extra, and closes when the button is tapped. Every close that goes
 * through finish reports RESULT_OK to the caller.
 */
package com.fy.yft.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppResultParams;

public class AppResultActivity extends CompanyBaseActivity implements View.OnClickListener {

    private AppResultParams params;
    private TextView tvResult;
    private TextView tvDetail;
    private TextView tvSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_result);
        params = getIntent().getParcelableExtra("TRAN");
        // Falls back to a default title when no params or an empty title is passed.
        setWhitToolBar(params == null || TextUtils.isEmpty(params.getTitle())? "提交结果" : params.getTitle());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        tvResult = findViewById(R.id.tv_result);
        tvDetail = findViewById(R.id.tv_detail);
        tvSub = findViewById(R.id.bt_sub);
    }

    @Override
    protected void initData() {
        super.initData();
        if (params != null) {
            // An empty result keeps the layout's own text, while an empty detail hides its view
            // entirely.
            if (!TextUtils.isEmpty(params.getResult())){
                tvResult.setText(params.getResult());
            }
            if (!TextUtils.isEmpty(params.getDetail())){
                tvDetail.setText(params.getDetail());
            }else {
                tvDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvSub.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sub) {
            finish();
        }
        ValueAnimator.ofInt().setInterpolator(new LinearInterpolator());
    }

    @Override
    public void finish() {
        // Overridden so that every close going through finish returns RESULT_OK with an empty
        // intent, not only the button tap.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
