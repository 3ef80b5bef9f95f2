/*
 * Callback reporting whether push client registration succeeded, with its id.
 */
package com.fy.companylibrary.third.push.inter;

/**
 * 客户端注册结果的监听
 */
public interface PlushRegisterListener {
    void onSuccess(String cid);
    void onFailure(String customContentString,String errJsonString);
}
