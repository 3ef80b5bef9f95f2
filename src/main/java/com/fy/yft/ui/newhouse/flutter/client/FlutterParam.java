/*
 * Holds the string constants shared by the native side and the Flutter side: method names,
 * argument and reply keys, and route names that start with a slash. Only the values cross the
 * channel, so each value must match what the Dart side uses, while the Java names can be anything.
 * Several names differ from their values; for example, LOCATION_Describe has the value address.
 * Some keys serve two roles: latitude and longitude are call arguments and also reply fields.
 */
package com.fy.yft.ui.newhouse.flutter.client;

public class FlutterParam {
    /**
     * 新房首页和项目主页
     */
    public static final String rout_new_house="/";
    /**
     * Each goNative method name has a value equal to its constant name, except
     * goNativeInputEntryPage, whose value is add_follow.
     */
    public static final String goNativeProjectHome="goNativeProjectHome";
    public static final String goNativeProjectDetailHome="goNativeProjectDetailHome";
    public static final String goNativeFollowPerformanceList="goNativeFollowPerformanceList";
    /**
     * channelExcelId and currentCenterId are argument keys that PerformanceChannel reads for the
     * excel call.
     */
    public static final String channelExcelId="channelExcelId";
    public static final String currentCenterId="currentCenterId";
    public static final String goBackNativePage="goBackNativePage";
    /**
     * 跳转渠道下详情页
     */
    public static final String goNativeChannelDealReport="goNativeChannelDealReport";
    /**
     * 跳转到项目下详情页
     */
    public static final String goNativeProjectDealReport="goNativeProjectDealReport";
    /**
     * 跳转到排名下详情页
     */
    public static final String goNativeRankingList="goNativeRankingList";
    /**
     * 通道名
     */
    public static final String channelName = "flutter_native";
    /**
     * 下发flutter 新增跟进明细的入口价值点
     */
    public static final String reportFollowDetailPage="/reportFollowDetailPage";
    /**
     * 下发flutter 跟进明细排行   渠道页数据总览的排名对应展示
     */
    public static final String channelDataProRankSearchPage="/channelDataProRankSearchPage";
    /**
     * 渠道详情页-楼盘详情页navigation
     */
    public static final String channelShopDetailPage="/channelShopDetailPage";
    /**
     * excel按钮点击传入参数
     */
    public static final String CHANNELEXCEL = "channelExcel";
    /**
     * excel点击人员名字搜索传入参数
     */
    public static final String excelSearchPage = "/excelSearchPage";
    /**
     * excel按钮点击传入参数---currentCityNo
     */
    public static final String currentCityNo = "currentCityNo";
    /**
     * excel按钮点击传入参数---currentCityCode
     */
    public static final String currentCityCode = "currentCityCode";
    /**
     * 当前角色类型
     */
    public static final String channelExcelType="channelExcelType";
    /**
     * 当前搜索关键词
     */
    public static final String channelExcelSearchKey="channelExcelSearchKey";
    /**
     * 填报入口价值点
     */
    public static final String goNativeInputEntryPage="add_follow";

    /**
     * 货币转化
     */
    public static final String CONTRACT_PERFORMANCE="CONTRACT_PERFORMANCE";
    /**
     * The value is cityName, which differs from the constant's name. The value is what gets
     * matched.
     */
    public static final String CONTRACT_PERFORMANCE_CityName="cityName";


    /**
     * The value is camel-case goNativeLogin, even though the constant name is upper case.
     */
    public static final String GONATIVELOGIN="goNativeLogin";

    // 新增跟进-市场
    /**
     * 门店号
     */
    public static final String ADD_FOLLOW_SHOP_NO = "add_follow_shop_num";
    /**
     * 城市中心编号
     */
    public static final String ADD_FOLLOW_CITY_NO = "add_follow_city_center_no";
    /**
     * 跟进目的
     */
    public static final String ADD_FOLLOW_PURPOSE = "add_follow_sign";
    /**
     * 是否可签出
     */
    public static final String ADD_FOLLOW_CAN_SIGN_OUT = "add_follow_can_sign_out";
    /**
     * 是否需要签出
     */
    public static final String ADD_FOLLOW_IS_SIGN_OUT = "add_follow_is_sign_out";
    /**
     * 跟进目的-签出页面
     */
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOW_SIGN = "add_follow_sign_out_follow_sign";
    /**
     * 跟进目的-签出页面-code
     */
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOW_SIGN_CODE = "add_follow_sign_out_follow_sign_code";
    /**
     * 跟进类型-签出页面
     */
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOWTYPE = "add_follow_sign_out_FollowType";
    /**
     * 跟进类型-签出页面-code
     */
    public static final String ADD_FOLLOW_SIGN_OUT_FOLLOWTYPE_CODE = "add_follow_sign_out_FollowType_code";
    /**
     * 跟进类型
     */
    public static final String ADD_FOLLOW_TYPE = "add_follow_type";
    /**
     * 跟进ID
     */
    public static final String ADD_FOLLOW_FOLLOW_ID = "add_follow_follow_id";


    /**
     * 相机
     */
    public static final String CAMERA = "CAMERA";
    /**
     * 选照片
     */
    public static final String SELECTPHOTOS = "selectPhotos";
    /**
     * 打开pdf
     */
    public static final String OPENPDF = "OPENPDF";
    /**
     * pdf url
     */
    public static final String URL = "URL";
    /**
     * pdf 头部的title
     */
    public static final String TITLE = "TITLE";
    /**
     * The value is the lower-case key id.
     */
    public static final String ID = "id";
    /**
     * 定位
     */
    public static final String LOCATION = "LOCATION";
    /**
     * The value city is a reply key in LocationChannel and an argument and extra key in
     * LocationSearchChannel.
     */
    public static final String LOCATION_city = "city";
    /**
     * District name key in the LocationChannel reply.
     */
    public static final String LOCATION_district = "district";
    /**
     * The value is address. It carries the joined town, street and street number text.
     */
    public static final String LOCATION_Describe = "address";
    /**
     * Method name that LocationSearchChannel handles.
     */
    public static final String LOCATION_SEARCH = "LOCATION_SEARCH";
    /**
     * 搜索关键词
     */
    public static final String LOCATION_KEYWORD = "keyword";
    /**
     * 纬度
     */
    public static final String latitude = "latitude";
    /**
     * 经度
     */
    public static final String longitude = "longitude";
    /**
     * The reply flag is the string "true" or "false", not a JSON boolean.
     */
    public static final String isLocation = "isLocation";

    /**
     * 引导页WebView
     */
    public static final String OPEN_WEBVIEW = "OPEN_WEBVIEW";
    /**
     * WEBVIEW_URL, WEBVIEW_TITLE and WEBVIEW_TYPE are the OPEN_WEBVIEW arguments. A type of
     * payment selects the payment request code in WebViewChannel.
     */
    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    public static final String WEBVIEW_TITLE= "WEBVIEW_TITLE";
    public static final String WEBVIEW_TYPE = "WEBVIEW_TYPE";


    /**
     * 项目推荐id
     */
    public static final String PROJECT_DETAIL_ID = "goNativeProjectId";
}
