/*
 * Hands out one shared IBus that forwards every call to the EventBus default instance. getBus
 * lazily creates the wrapper while holding the class lock, so all callers get the same object.
 * register and unregister check isRegistered first, so a repeated or unmatched call does nothing
 * instead of reaching EventBus.
 */
package com.fy.androidlibrary.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局事件总线，基于 EventBus 默认实例
 */
public class BusFactory {

    /**
     * Created on the first getBus call and never replaced afterwards.
     */
    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) {
            bus = new EventBusImpl();
        }
        return bus;
    }

    private static class EventBusImpl implements IBus {

        @Override
        public void register(Object subscriber) {
            // 重复注册时 EventBus 会抛异常，已注册的直接跳过
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        }

        @Override
        public void unregister(Object subscriber) {
            // An object that was never registered is skipped rather than passed to EventBus.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }

        @Override
        public void post(Object event) {
            EventBus.getDefault().post(event);
        }

        @Override
        public void postSticky(Object event) {
            EventBus.getDefault().postSticky(event);
        }

        @Override
        public void removeStickyEvent(Object event) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
