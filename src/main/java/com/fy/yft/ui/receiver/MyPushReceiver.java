/*
 * Receives push broadcasts and reads two intent extras: whether the notification was opened, and
 * its message text. It then sends the message to one of two handlers. In the opened case, the
 * message goes to MessageUtils and is logged.
 */
package com.fy.yft.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.third.push.config.PushConfig;
import com.fy.yft.utils.message.MessageUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MyPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // A missing OPEN extra defaults to false, so such an intent goes to dealCloseMsg.
        boolean isOpen = intent.getBooleanExtra(PushConfig.OPEN, false);
        String msgs = intent.getStringExtra(PushConfig.msg);
        if (isOpen) {
            dealOpenMsg(context, msgs);
        } else {
            dealCloseMsg(context, msgs);
        }
    }

    /**
     * 处理打开的消息
     */
    public void dealOpenMsg(Context context, String msgs) {
        MessageUtils.dealOpenMsg(context, msgs);
        JLog.i("点击打开了通知栏:" + msgs);
    }

    /**
     * 处理没有打开的消息
     */
    public void dealCloseMsg(Context context, String msgs) {
    }
}
