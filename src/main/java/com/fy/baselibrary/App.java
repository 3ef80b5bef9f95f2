/*
 * Publishes the Application as a static instance in onCreate, then sets up ARouter. Route tables
 * are registered with ARouter by class name through reflection before ARouter.init runs.
 */
package com.fy.baselibrary;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Application 基类：保存全局实例，并初始化路由。
 */
public class App extends Application {
    /**
     * 全局 Application，onCreate 之后可用。
     */
    public static App app;

    public static App get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // get() returns null until this line has run.
        app = this;
        initRouter();
    }

    /**
     * 路由表不从 dex 扫描，而是先把各模块的根表登记给 ARouter（与 arouter-register 插件注入的调用相同），再 init。
     */
    private void initRouter() {
        try {
            // register is not public, so it is reached through reflection. If the lookup or any
            // call throws, the stack trace is printed and ARouter.init still runs.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            String pkg = "com.alibaba.android.arouter.routes.";
            // Only these three generated tables are registered by this loop.
            for (String name : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app"}) {
                register.invoke(null, pkg + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
