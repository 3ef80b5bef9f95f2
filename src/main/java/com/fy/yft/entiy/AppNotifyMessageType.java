/*
 * Parses push message payloads, where the outer object's getData returns the inner object that
 * holds messageType and id.
 */
package com.fy.yft.entiy;

/**
 * 推送消息 custom 字段的内容：{"data":{"messageType":..,"id":..}}，外层和 data 同一类型。
 */
public class AppNotifyMessageType {
    private AppNotifyMessageType data;
    private String messageType;//projectDetail、jfReportDetail、storeDetail
    private String id;

    public AppNotifyMessageType getData() { return data; }

    public String getMessageType() { return messageType; }

    public String getId() { return id; }
}
