/*
 * Wraps one MethodChannel and passes every incoming call to a list of handlers in the order they
 * were added. It also forwards activity results to the handlers that extend BaseChannel.
 * invokeMethod sends a call the other way, to Dart, logs the outcome and passes it to an optional
 * callback.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fy.androidlibrary.utils.JLog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装一个 MethodChannel
 * 将调用分发给多个 MethodCallHandler
 */
public class FlutterChannel implements MethodChannel.MethodCallHandler {

    private MethodChannel methodChannel;
    private List<MethodChannel.MethodCallHandler> methodCallHandlers = new ArrayList<>();

    /**
     * With a null engine no MethodChannel is created. Handlers can still be added, but no calls
     * arrive, and invokeMethod returns at once.
     */
    public FlutterChannel(@Nullable FlutterEngine flutterEngine, @NonNull String name) {
        if (flutterEngine != null) {
            // Register to receive platform messages from Flutter
            methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), name);
            methodChannel.setMethodCallHandler(this);
        }
    }

    public FlutterChannel addMethodCallHandler(MethodChannel.MethodCallHandler methodCallHandler) {
        // Returns this so additions can be chained. The same handler added twice is kept twice and
        // then receives each call twice.
        methodCallHandlers.add(methodCallHandler);
        return this;
    }

    public void removeMethodCallHandler(MethodChannel.MethodCallHandler methodCallHandler) {
        // ArrayList.remove(Object) removes only the first matching entry.
        methodCallHandlers.remove(methodCallHandler);
    }

    public void clear() {
        methodCallHandlers.clear();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result channelResult) {
        // Every handler receives the same call and the same Result, so at most one of them should
        // reply for any given method name.
        for (MethodChannel.MethodCallHandler methodCallHandler : methodCallHandlers) {
            methodCallHandler.onMethodCall(call, channelResult);
        }
    }

    /**
     * onActivityResult
     * 转发给各个 BaseChannel
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (MethodChannel.MethodCallHandler methodCallHandler : methodCallHandlers) {
            // Handlers that do not extend BaseChannel, such as the activity itself, are skipped.
            if (methodCallHandler instanceof BaseChannel) {
                ((BaseChannel) methodCallHandler).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * flutter 方法执行回调
     * <p>
     * 这个是扩展
     */
    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable MethodChannel.Result callback) {
        // When no channel exists, nothing is sent and callback is never invoked.
        if (methodChannel == null) return;
        methodChannel.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                JLog.v(method + "--> 参数：" + arguments + " 执行成功 ：" + result);
                if (callback != null) {
                    callback.success(result);
                }
            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                JLog.e(method + "调用失败：errorCode" + errorCode + "-->" + errorMessage + "  -->errorDetails:" + errorDetails);
                if (callback != null) {
                    callback.error(errorCode, errorMessage, errorDetails);
                }
            }

            @Override
            public void notImplemented() {
                JLog.w(method + "  notImplemented");
                if (callback != null) {
                    callback.notImplemented();
                }
            }

        });

    }

}
