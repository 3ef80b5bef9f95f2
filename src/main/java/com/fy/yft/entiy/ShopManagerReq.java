/*
 * Write-only request body with setters only; an unset identity_status stays 0 and an unset user_id
 * stays null.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 修改门店人员身份（changeStoreUserIdentity）。
 */
public class ShopManagerReq {
    private int identity_status;
    private List<String> user_id;

    public void setIdentity_status(int identity_status) { this.identity_status = identity_status; }

    public void setUser_id(List<String> user_id) { this.user_id = user_id; }
}
