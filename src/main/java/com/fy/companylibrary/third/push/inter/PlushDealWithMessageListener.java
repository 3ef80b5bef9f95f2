/*
 * Callback through which the app handles an incoming push message of type T.
 */
package com.fy.companylibrary.third.push.inter;

import android.content.Context;

/**
 * app端处理推送消息的处理类
 */
public interface PlushDealWithMessageListener<T> {
    void dealMessage(Context context, T message);
}
