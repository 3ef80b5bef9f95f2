/*
 * Singleton that returns an ARouter Postcard for a route path; the caller adds extras and calls
 * navigation on it.
 */
package com.fy.baselibrary.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由跳转入口：builder(path) 得到 ARouter 的 Postcard，再带参数 navigation。
 */
public class ArouterUtils {
    private static final ArouterUtils INSTANCE = new ArouterUtils();

    public static ArouterUtils getInstance() {
        return INSTANCE;
    }

    public Postcard builder(String path) {
        return ARouter.getInstance().build(path);
    }
}
