/*
 * Shows the search layout and runs the base class's view, data and listener setup hooks in order,
 * adding no behaviour of its own.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;

import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;

public class AppSearchActivity extends CompanyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_search);
        initView();
        initData();
        initListener();

    }

}
