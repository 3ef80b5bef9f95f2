package com.fy.companylibrary.ui;

import android.os.Bundle;

import com.fy.baselibrary.ui.ModuleBaseFragment;

/**
 * 公司 Fragment 基类，在 ModuleBaseFragment 之上加外部传数据的入口。
 */
public class CompanyBaseFragment extends ModuleBaseFragment {

    /**
     * 宿主传入的数据（一般为 Message），由子类按需取用
     */
    public void setData(Object data) {
    }

    /**
     * 宿主刷新页面数据时传入，由子类按需取用
     */
    public void setBundle(Bundle bundle) {
    }
}
