/*
 * Write-only request body with setters only. One class serves both the code request and the code
 * login, so any field a caller does not set stays null.
 */
package com.fy.yft.entiy;

/**
 * 短信验证码请求（GetVerifyCode）和验证码登录（CheckMobileHasAccount）。
 */
public class SmsBean {
    private String mobile;
    private String verify_code;
    private String equipment_code;

    public void setMobile(String mobile) { this.mobile = mobile; }

    public void setVerify_code(String verify_code) { this.verify_code = verify_code; }

    public void setEquipment_code(String equipment_code) { this.equipment_code = equipment_code; }
}
