/*
 * Gathers app-wide constants in one class: intent and preference key names, server address
 * choices, request and result codes, paging and image limits, date patterns and text separators.
 * Most members are compile-time constants. A few key names and baseUrl are non-final statics, so
 * any code can reassign them at runtime. Those changes are then visible to every reader of the
 * class.
 */
package com.fy.companylibrary.config;

/**
 * 描述:参数管理
 */
public class Param {

    /**
     * Compared against a response's status code; any other value means the call did not succeed.
     */
    public static final int SUCCESS_FLAG = 10;//用于判断接口返回是否成功的状态码
    public final static String APP_ID_XUN_FEI = "YOUR_XUNFEI_APP_ID";//讯飞appID
    public static final String IMG_CACHE_DIR = "/compress";  //下载图片就放在此文件夹下
    public static final int MAXSELECTNUM = 8; //照片选择

    /**
     * Non-final, so the key name itself can be reassigned; the comment says a stored 0 selects the
     * test server.
     */
    public static String URLTYPE = "URLTYPE"; // 保存当前服务器地址类型，0是测试，其他是正式
    /**
     * Starts as null and stays so until some code assigns it, so readers must handle null or run
     * after that assignment.
     */
    public static String baseUrl;//请求的地址，用于自行修改地址
    public static final String releaseUrl = "https://api.example/";//正式地址
    public static final String debugUrl = "https://test-api.example/";//测试地址


    /**
     * 客户交易模块
     */
    public static final String PROJECT_ID_VALUE_CONTAINS_ALL="PROJECT_ID_VALUE_CONTAINS_ALL"; // 业绩专用:当前项目ID - 如果值为-1,代表全部项目
    public static final String PROJECT_NAME_CONTAINS_ALL="PROJECT_NAME_CONTAINS_ALL"; // 业绩专用:当前项目名称 - 如果值为全部项目,代表全部项目

    public static final String PROJECT_ID_VALUE="PROJECT_ID_VALUE"; // 当前项目ID
    public static final String PROJECT_NAME="PROJECT_NAME"; // 当前项目名称
    public static final String CITY_LIST = "city.json"; //缓存列表文件名
    /**
     * These keys are not final, unlike their neighbours, so another class could change the key
     * text and break reads of already-saved values.
     */
    public static String CURRENT_CITY = "CURRENT_CITY";
    public static String TYPE = "type";
    public static String IS_FROM_ACT = "is_from_act";
    public static String SEARCH = "SEARCH";  //带入搜索内容
    /**
     * TRAN is final while TRAN1 is not, though both carry the same trailing comment.
     */
    public static final String TRAN = "TRAN";  //带入搜索内容
    public static String TRAN1 = "TRAN1";  //带入搜索内容

    public static String UNIQUE_ID = "UniqueID"; //用来新增客户和跟进填写客户的唯一id
    public static String UMENGTOKEN = "UMENGTOKEN";
    public static final String CUR_VERSION_DIALOG="CUR_VERSION_DIALOG";//版本更新検測当前没显示的对话框名字
    public static final String WXAPPID = "YOUR_WECHAT_APP_ID";
    public static final String KEY_TMALL_TICKET = "key_tmall_ticket";
    public static String SHOWBROKERAGE = "showbrokerage";






    /**
     * Result codes are sent back by a finishing screen and request codes are sent out with a
     * launch. A receiver tells them apart only by the numeric values, so new codes must not
     * collide within one screen.
     */
    public static final int RESULT_CODE_SUCCESS = 200;//结果跳转码，代表刷新数据
    public static final int RESULT_CODE_EDIT_STORE = 300;//结果跳转码，代表刷新数据
    public static final int RESULT_CODE_SIGN_OUT = 400;//结果跳转码，代表刷新数据
    public static final int REQUEST_CODE_INPUT_ENTRY = 102;//访客录入界面跳转到拍照页面
    public static final int REQUEST_CODE_PAYMENT_WEB_VIEW = 500;
    /**
     * This request code lies close to the 300 result code but is a different value, so the two
     * stay distinct.
     */
    public static final int REQUEST_CODE_SELECT_COUPON = 303;////查询电子券列表
    public static final int REQUEST_CODE_WEB_VIEW = 600; //跳转至通用网页视图


    /**
     * Both limits hold the same value; the second one picks the sample size of 2 when an image
     * falls below it.
     */
    public static final long MAX_IMG_SIZE=3145728;
    public static final long MAX_INSAMPLESIZE = 3145728;//如果小于这个值 InSampleSize取2
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    /**
     * Number of items fetched per page.
     */
    public static final int PAGE_SIZE = 20;




    /**
     * Pattern for parsing or formatting; the quoted 'T' matches a literal letter, and there is no
     * zone or fraction field.
     */
    public static final String TIMEFORMATSOUR = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Output pattern with zero-padded month and day, followed by the Chinese year, month and day
     * characters.
     */
    public static final String TIMEFORMAT = "yyyy年MM月dd日";
    public static final String SPLIT = "、"; //分隔符
    /**
     * Both separators are full-width punctuation, so splitting on an ASCII comma or semicolon
     * would not match them.
     */
    public static final String SPLIT_FORMAT = "；"; //分隔符
    public static final String LOGINOUT = "LOGINOUT"; //登出
    /**
     * A literal two-role string joined by an ASCII comma, unlike the full-width SPLIT separator.
     */
    public static final String DOUBLE_IDENTITY = "驻场,经服";


    public static final String ADD_FOLLOW_PURPOSE = "ADD_FOLLOW_PURPOSE";//新增跟进来源 type
    public static final String ADD_FOLLOW_TYPE = "ADD_FOLLOW_TYPE";//新增跟进手机号
    /**
     * Visit-purpose codes are kept as strings, so comparisons must be made against text, not
     * integers.
     */
    public static final String OTHER_INTERVIEW_CODE = "19802";// 来访目的4
    public static final String STORE_INTERVIEW_CODE = "19807";// 来访目的7

    /**
     * Key names for passing follow-up sign-out state between screens; each name/code pair below
     * carries a label and its code side by side.
     */
    public static final String ADD_FOLLOW_CAN_SIGN_OUT = "add_follow_can_sign_out";//该跟进是否可签出？看是否有选跟进类型
    public static final String ADD_FOLLOW_IS_SIGN_OUT = "add_follow_is_sign_out";//该跟进是否已签出？
    public static final String ADD_FOLLOW_FOLLOW_ID = "add_follow_follow_id";//跟进表Id

    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOWTYPE = "add_follow_sign_out_FollowType";//跟进类型 名字
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOWTYPE_CODE = "add_follow_sign_out_FollowType_code";//跟进类型 code
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOW_SIGN = "add_follow_sign_out_follow_sign";//操作内容 名字
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOW_SIGN_CODE = "add_follow_sign_out_follow_sign_code";//操作内容 code

    //注销
    public static final String Cookie = "Cookie";
    public static final String Notifications = "Notifications";
    public static final String isHasShowPolicy = "isHasShowPolicy"; //是否显示用户政策
    public static final String isShowPhoneStatusRequest = "isShowPhoneStatusRequest";
    public static final String isShowLocationRequest = "isShowLocationRequest";

    public static final String isYI = "isYI";//佣金-借佣id
    public static final String ADD_FOLLOW_SHOP_NO = "addFollowShopNo";//佣金-用户门店编号

}
