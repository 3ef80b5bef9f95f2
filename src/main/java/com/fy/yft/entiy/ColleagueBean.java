/*
 * A colleague or invitation entry, read-only except for the invitation code and the local check
 * flag.
 */
package com.fy.yft.entiy;

/**
 * 同事或邀请记录（GetMyColleagueList、GetMyInvitationList）。check 只是列表里的选中状态。
 */
public class ColleagueBean {
    private int id;
    private String user_name;
    private String mobile;
    private String avatarUrl;
    private String identity;
    /**
     * Compare with 1; any other value, including the default 0, means no.
     */
    private int is_me;//1 是本人
    private int is_manager;//1 是管理员
    private String invitation_code;
    private boolean check;

    public int getId() { return id; }

    public String getUser_name() { return user_name; }

    public String getMobile() { return mobile; }

    public String getAvatarUrl() { return avatarUrl; }

    public String getIdentity() { return identity; }

    public int getIs_me() { return is_me; }

    public int getIs_manager() { return is_manager; }

    public String getInvitation_code() { return invitation_code; }

    /**
     * The only server field with a setter, so callers can fill in a code after parsing.
     */
    public void setInvitation_code(String invitation_code) { this.invitation_code = invitation_code; }

    public boolean isCheck() { return check; }

    public void setCheck(boolean check) { this.check = check; }
}
