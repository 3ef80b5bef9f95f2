/*
 * Contract for the event bus that BusFactory hands out; IEvent is an empty marker with no methods.
 */
package com.fy.androidlibrary.event;

/**
 * 事件总线
 */
public interface IBus {

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);

    /**
     * 粘性事件：之后注册的订阅者也会收到最后一次发送的同类事件
     */
    void postSticky(Object event);

    void removeStickyEvent(Object event);

    /**
     * 事件标记
     */
    interface IEvent {
    }
}
