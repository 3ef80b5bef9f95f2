// Stand-in for Umeng push (com.umeng.message.PushAgent), written for this app: register() answers on the main thread with
// a device token made once per install; messages handed to dispatchMessage (by a run or test, standing in for the push
// channel) reach the message handler.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        } else {
            // 同一进程里再取时换成当前的应用（一个 JVM 里会先后有几个 Application）
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_stub", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + "00000000";
            sp.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    /**
     * 一条推送消息到达
     */
    public void dispatchMessage(UMessage message) {
        if (messageHandler != null) {
            messageHandler.dealWithNotificationMessage(context, message);
        }
    }
}
