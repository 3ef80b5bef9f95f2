/*
 * Holds the keys and IDs that UmInitConfig passes to Umeng and to the Xiaomi and OPPO channels,
 * plus string names for notification data.
 */
package com.fy.companylibrary.third.push.config;

public class PushConfig {
    //当前应用的渠道信息
    public static final String CHANNEL = "com.fy.yft";
    /**
     * These fields are not final, so code may assign them before UMinit reads them.
     */
    public static String appKey = "YOUR_UMENG_APP_KEY";
    public static String pushSercet = "YOUR_UMENG_PUSH_SECRET";
    //小米推送的配置
    public static String xiaomi_id = "YOUR_XIAOMI_APP_ID";
    public static String xiaomi_key = "YOUR_XIAOMI_APP_KEY";
    //OPPO推送的配置
    public static String oppo_appkey = "YOUR_OPPO_APP_KEY";
    public static String oppo_appsecret = "YOUR_OPPO_APP_SECRET";
    /*
     * 通知消息待打开的消息
     */
    public static String OPEN = "PSHHOPEN";
    public static String msg = "notifymsg";

}
