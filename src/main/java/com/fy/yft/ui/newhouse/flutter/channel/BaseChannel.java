package com.fy.yft.ui.newhouse.flutter.channel;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

/**
 * 功能java\面向 flutter 的 MethodHandler
 * <p>
 * 子类需要注意的是 ：
 * <p>
 * 1、onMethodCall 方法，是用来监听 flutter 调用 java给出的区别方法名称接受
 * <p>
 * 2、getRequestCode 方法，和 onActivityResult 方法为了避免多个继承者直接产生影响的， 比如相机，在不同架构里面的处理。
 * <p>
 */
abstract class BaseChannel implements MethodChannel.MethodCallHandler {

    /**
     * The default of -1 claims no request code. Subclasses override this and onActivityResult to
     * handle their own results.
     */
    protected int getRequestCode() {
        return -1;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
