/*
 * Keeps the logged-in user's profile and the role derived from it. The profile is cached in the
 * static mUserInfor and saved as JSON under "USERINFORBEAN". getUserInfo reads it back from there
 * when the cache is empty. getRole maps the profile's identity string to an EnumRole ordinal and
 * caches it in role. savaUserInfo does not reset that cached role, but refreshRole and
 * clearUserInfo do. saveGIO copies profile fields to GIOClient, and clearUserInfo removes the
 * stored login data and the GIO user id.
 */
package com.fy.yft.utils.helper;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.third.gio.GIOClient;
import com.fy.yft.entiy.UserInforBean;
import com.google.gson.Gson;

public class AccountHelper {
    public static UserInforBean mUserInfor; //定义一个表态变量

    public static void saveGIO(UserInforBean bean) {
        if (bean == null) {
            JLog.e("GIO 统计失败,传入数据为空");
            return;
        }
        GIOClient.getInstance().setUserId(bean.getUser_id() + "");
        GIOClient.getInstance().setPeopleVariable("yft_city_name_202003", bean.getCity_name());
        GIOClient.getInstance().setPeopleVariable("yft_user_name_202003", bean.getUser_name());
        GIOClient.getInstance().setPeopleVariable("yft_user_id_202003", bean.getUser_id() + "");
        GIOClient.getInstance().setPeopleVariable("yft_user_mp_202003", bean.getMobile());
        GIOClient.getInstance().setPeopleVariable("yft_account_type_202003", bean.getIdentity());
        GIOClient.getInstance().setPeopleVariable("yft_department_id_202003", bean.getStore_serial_number());
        GIOClient.getInstance().setPeopleVariable("yft_company_name_202003", bean.getCompany_name());
        GIOClient.getInstance().setPeopleVariable("yft_company_id_202003", bean.getCompany_no());
    }

    /**
     * 保存用户信息
     */
    public static void savaUserInfo(UserInforBean userInforBean) {
        mUserInfor = userInforBean;
        // This JSON is what getUserInfo reads back after a process restart, when the static field
        // starts out null again.
        SharedPreferencesUtils.getInstance().putString("USERINFORBEAN", new Gson().toJson(userInforBean).toString());
    }

    /**
     * 获取用户登录信息
     */
    public static UserInforBean getUserInfo() {
        // A missing or empty preference is not cached, so each call reads preferences again until
        // a profile is saved.
        if (mUserInfor == null) {
            String jsonData = SharedPreferencesUtils.getInstance().getString("USERINFORBEAN");
            if (!TextUtils.isEmpty(jsonData)) {
                Gson gson = new Gson();
                UserInforBean userInforBean = gson.fromJson(jsonData, UserInforBean.class);
                mUserInfor = userInforBean;
                return userInforBean;
            } else {
                return null;
            }
        } else {
            return mUserInfor;
        }
    }

    /**
     * 清除登录信息
     */
    public static void clearUserInfo() {
        mUserInfor = null;
        // Resetting role makes the next getRole call recompute it, which gives 游客 once the profile
        // is gone.
        role = -1;
        SharedPreferencesUtils.getInstance().remove("USERINFORBEAN");
        SharedPreferencesUtils.getInstance().remove("Cookie"); //清空Cookie
        SharedPreferencesUtils.getInstance().remove("cookies"); //清空Cookie列表
        SharedPreferencesUtils.getInstance().remove("DOUBLE_IDENTITY");
        SharedPreferencesUtils.getInstance().remove("PROJECT_NAME");
        SharedPreferencesUtils.getInstance().remove("PROJECT_ID_VALUE");
        SharedPreferencesUtils.getInstance().remove("PROJECT_NAME_CONTAINS_ALL");
        SharedPreferencesUtils.getInstance().remove("PROJECT_ID_VALUE_CONTAINS_ALL");
        GIOClient.getInstance().clearUserId();
    }


    /**
     * Reads role directly instead of calling getRole, so while role is still -1 nothing matches
     * and a single space is returned. Some names are then swapped for display labels: for example,
     * role 1 is 渠道, shown as 报备人.
     */
    public static String getRoleName() {
        String identity = " ";
        for (EnumRole enumRole : EnumRole.values()) {
            if (enumRole.ordinal() == role) {
                identity = enumRole.name();
                break;
            }
        }
        if (identity.equals("渠道")) {
            identity = "报备人";
        } else if (identity.equals("渠道管理员")) {
            identity = "管理员";
        } else if (identity.equals("经服")) {
            identity = "拓维";
        }
        return identity;
    }

    private static int role = -1;

    public static int getRole() {

        // For the dual identity "驻场,经服", the DOUBLE_IDENTITY preference picks one side. A value of
        // "驻场" gives ordinal 2; an empty or any other value gives 经服, ordinal 8.
        if (role < 0) {
            String identity = "游客";
            UserInforBean userInforBean = getUserInfo();
            if (userInforBean != null && !TextUtils.isEmpty(userInforBean.getIdentity())) {
                identity = userInforBean.getIdentity();
            }

            if (identity.equals("驻场,经服")) {
                String doubleIdentity = SharedPreferencesUtils.getInstance().getString("DOUBLE_IDENTITY");
                boolean b = TextUtils.isEmpty(doubleIdentity) || !doubleIdentity.equals("驻场");
                role = b ? EnumRole.经服.ordinal() : EnumRole.驻场.ordinal();
            } else {
                // An identity that matches no enum name leaves role at -1, so 游客 is returned below
                // and the role is recomputed on every call.
                for (EnumRole enumRole : EnumRole.values()) {
                    if (identity.equals(enumRole.name())) {
                        role = enumRole.ordinal();
                    }
                }

            }
        }
        return role < 0 ? EnumRole.游客.ordinal() : role;

    }

    /**
     * 是否双重身份
     */
    public static boolean isDoubleIdentity() {
        UserInforBean userInforBean = getUserInfo();
        // Checks the raw profile string, so it stays true whichever side DOUBLE_IDENTITY currently
        // selects.
        return userInforBean != null && "驻场,经服".equals(userInforBean.getIdentity());
    }

    public static void refreshRole() {
        role = -1;
        getRole();
    }

    /**
     * Ordinals start at 0, so 游客 is 0 and 经服 is 8, one below the numbers in the comment.
     */
    public enum EnumRole {
        //权限，1.游客  2.渠道  3.驻场  4.渠道管理员  5.店长  6.店东  7.经纪人 8.开发商 9.经服
        游客,渠道,驻场,渠道管理员,店长,店东,经纪人,开发商,经服
    }
}
