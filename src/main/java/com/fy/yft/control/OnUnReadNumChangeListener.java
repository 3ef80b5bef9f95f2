package com.fy.yft.control;

/**
 * 修改未读数量监听
 */
public interface OnUnReadNumChangeListener {
    /**
     *
     * @param type 消息类型
     * @param unReadNum
     */
    void onUnReadUnmChange(int type, int unReadNum);
}
