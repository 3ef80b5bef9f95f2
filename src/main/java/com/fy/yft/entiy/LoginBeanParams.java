/*
 * Write-only request body for login or registration, holding phone, name, avatar, device code and
 * invitation code, each set field by field before sending.
 */
package com.fy.yft.entiy;

/**
 * 注册/登录参数（/MiniAppUser/LoginAppUser）。
 */
public class LoginBeanParams {
    private String mobile;
    private String user_name;
    private String avatarUrl;
    private String equipment_code;
    private String invitation_code;

    public void setMobile(String mobile) { this.mobile = mobile; }

    public void setUser_name(String user_name) { this.user_name = user_name; }

    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    public void setEquipment_code(String equipment_code) { this.equipment_code = equipment_code; }

    public void setInvitation_code(String invitation_code) { this.invitation_code = invitation_code; }
}
