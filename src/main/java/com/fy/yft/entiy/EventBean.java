/*
 * A general bus event built with a tag and a payload; flag and subValue stay 0 and null until set.
 */
package com.fy.yft.entiy;

/**
 * 通用总线事件：tag 区分事件，object 携带数据；flag、subValue 是个别事件的附加值。
 */
public class EventBean {
    private String tag;
    /**
     * Typed as Object, so receivers must cast it according to the tag.
     */
    private Object object;
    private int flag;
    private String subValue;

    public EventBean(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public String getTag() { return tag; }

    public Object getObject() { return object; }

    public int getFlag() { return flag; }

    public void setFlag(int flag) { this.flag = flag; }

    public String getSubValue() { return subValue; }

    public void setSubValue(String subValue) { this.subValue = subValue; }
}
