/*
 * Groups bus event types as static nested classes; one carries no data, the other carries an int
 * tab.
 */
package com.fy.yft.entiy;

/**
 * 总线事件类型。
 */
public class Event {

    /**
     * 借佣申请提交成功。
     */
    public static class EventApplySucessed {
    }

    /**
     * 驻场工作台切换到指定 tab。
     */
    public static class EventSwitchTag {
        private int tag;

        public int getTag() { return tag; }

        public void setTag(int tag) { this.tag = tag; }
    }
}
