/*
 * Read-only contact person of a project, holding nickname and mobile, filled by parsing.
 */
package com.fy.yft.entiy;

/**
 * 楼盘详情的联系人（contanctUser）。
 */
public class AppHouseDetailContactInfoBean {
    private String nickname;
    private String mobile;

    public String getNickname() { return nickname; }

    public String getMobile() { return mobile; }
}
