/*
 * Holds the navigation path strings for the app's screens, each a constant that callers pass to
 * the router to open a screen. Every value begins with the "/app/" segment, so all of these routes
 * share one first path segment. A caller and the screen it opens must use the same string, so
 * changing a value here changes which registered screen the path reaches. The trailing comments
 * give the screen's purpose in Chinese. Some values differ from their constant names, so the
 * string is what counts.
 */
package com.fy.companylibrary.config;

/**
 * 描述:app module 下的路由参数集合
 */
public class ArouterParamApp {
    public final static String activity_house_list_local = "/app/activity_house_list_local";
    public final static String activity_house_list_maintain = "/app/activity_house_list_maintain";
    public final static String activity_house_list_surround = "/app/activity_house_list_surround";
    public final static String activity_house_list_wen = "/app/activity_house_list_wen";
    /**
     * The value carries an extra "app_activity_" segment that the constant name lacks, as do
     * several other values in this class; lookups match on the string, so the name is no guide to
     * the path text.
     */
    public final static String activity_app_house_detail = "/app/app_activity_app_house_detail";
    public final static String activity_app_city_list = "/app/app_activity_app_city_list";
    public final static String activity_app_city_choose = "/app/app_activity_app_city_choose";
    public final static String activity_app_developer_city_list = "/app/activity_app_developer_city_list";
    public final static String activity_app_house_hot = "/app/activity_app_house_hot";
    public final static String activity_app_house_search = "/app/activity_app_house_search";
    public final static String activity_app_house_collection = "/app/activity_app_house_collection";
    public final static String activity_app_house_sale = "/app/app_activity_app_house_sale";
    public final static String activity_app_house_unwritten = "/app/activity_app_house_unwritten";
    public final static String activity_app_house_detail_more = "/app/app_activity_app_house_detail_more";
    public final static String activity_app_house_dynamic = "/app/app_activity_app_house_dynamic";
    public final static String activity_app_house_dynamic_all = "/app/activity_app_house_dynamic_all";
    /**
     * Shared image-preview route that any screen holding image addresses can target, rather than a
     * page tied to one feature.
     */
    public final static String activity_app_image_preview = "/app/app_activity_app_image_preview";//图片预览
    public final static String activity_app_follow_board = "/app/activity_app_follow_board"; //跟进日报
    public final static String activity_app_follow_board_search = "/app/activity_app_follow_board_search"; //跟进日报搜索
    /**
     * The trailing comment describes a city-company scope picker while the name reads as a search
     * result; the path string is the only thing the router compares.
     */
    public final static String activity_app_follow_board_search_result = "/app/activity_app_follow_board_search_result"; //城市公司范围选择
    public final static String activity_app_follow_board_detail = "/app/activity_app_follow_board_detail"; //列表

    public final static String activity_app_data_borad = "/app/activity_app_data_borad"; //数据日报
    /**
     * Detail page that pairs with the data daily-report route above, one level deeper.
     */
    public final static String activity_app_data_borad_detail = "/app/activity_app_data_borad_detail"; //数据日报详细

    public final static String activity_app_performance_owner_search = "/app/activity_app_performance_owner_search"; //业绩认定项目搜索
    public final static String activity_app_performance_contract_person_search = "/app/activity_app_performance_contract_person_search"; //合同业绩人员搜索
    public final static String activity_app_sale_exchange = "/app/activity_app_sale_exchange"; //售楼转交易拓客列表
    /**
     * Second half of a list-to-detail pair with the sale-to-transaction list route on the line
     * before.
     */
    public final static String activity_app_exchange_detail = "/app/activity_app_exchange_detail"; //售楼转交易拓客详情

    public final static String activity_app_house_performance_contract = "/app/activity_app_house_performance_contract"; //业绩认定 - 认定合同管理

    public final static String activity_app_house_performance_contract_detail_search = "/app/activity_app_house_performance_contract_detail_search"; //合同业绩详情搜索
    public final static String activity_app_house_performance_contract_person_search_result = "/app/activity_app_house_performance_contract_person_search_result"; //合同业绩人员搜索结果
    public final static String activity_app_house_performance_contract_detail_search_result = "/app/activity_app_house_performance_contract_detail_search_result"; //合同业绩详情搜索结果
    /**
     * Detail route reached from the contract-performance screens; the search and search-result
     * routes above form the path toward it.
     */
    public final static String activity_app_house_performance_contract_detail = "/app/activity_app_house_performance_contract_detail"; //合同业绩详情

    public final static String activity_app_house_performance_project= "/app/activity_app_house_performance_project"; //签到业绩管理 - 认定业绩项目列表
    /**
     * No space before "=" here, unlike most lines; only the string value matters for routing.
     */
    public final static String activity_app_house_performance_channel= "/app/activity_app_house_performance_channel"; //签到业绩管理 - 认定业绩渠道
    //跟进记录
    public final static String activity_app_follow_record= "/app/activity_app_follow_record";
    //快速到场 - 签出
    public final static String activity_app_sign_out= "/app/activity_app_sign_out";
    public final static String activity_shop_map = "/app/activity_shop_map"; //地图搜索门店
    public final static String activity_shop_map_search = "/app/activity_shop_map_search"; //门店地图搜索

    public final static String activity_app_framelayout = "/app/activity_app_framelayout";
    /**
     * Generic result route whose value, like the frame-layout route above, names no feature, so
     * its meaning lies with the screen registered under it.
     */
    public final static String activity_app_result = "/app/activity_app_result";
    //积分兑换
    public final static String activity_app_sign_exchange = "/app/activity_app_sign_exchange"; //积分兑换
    public final static String activity_app_tmall_ticket = "/app/activity_app_tmall_ticket"; //天猫优惠券
    //游客 - 录入
    public final static String activity_app_entry_input = "/app/activity_app_entry_input";
    //游客 - 外勤
    public final static String activity_app_select_project = "/app/activity_app_select_project";
    public final static String activity_app_search_project = "/app/activity_app_search_project";
    public final static String activity_app_business_all = "/app/activity_app_business_all";
    //佣金规则
    public final static String activity_app_borkerage_apply= "/app/activity_app_borkerage_apply";//佣金申请
    public final static String activity_app_brokerage_apply_list= "/app/activity_app_brokerage_apply_list";//申请列表
    public final static String activity_app_brokerage_borrow_detail= "/app/activity_app_brokerage_borrow_detail";//申请人借佣详情
    /**
     * Another value carrying the extra "app_activity_" segment, breaking the plain "activity_app_"
     * pattern its neighbours follow.
     */
    public final static String activity_app_brokerage_plan= "/app/app_activity_app_brokerage_plan";//借佣规划
    public final static String activity_app_brokerage_apply_preview= "/app/activity_app_brokerage_apply_preview";//佣金申请
    public final static String activity_app_brokerage_apply_list_add= "/app/activity_app_brokerage_apply_list_add";//申请+提交
    /**
     * Carries the same trailing comment as the list-add route above, yet the two paths differ, so
     * each reaches its own screen.
     */
    public final static String activity_app_brokerage_point_add= "/app/activity_app_brokerage_point_add";//申请+提交
    public final static String activity_app_brokerage_point_set= "/app/activity_app_brokerage_point_set";//积分系统设置
    public final static String activity_app_brokerage_set_list= "/app/activity_app_brokerage_set_list";//设置列表
    /**
     * Last of the brokerage routes; the rule-editing screen sits beside the settings list and
     * point-setting routes above.
     */
    public final static String activity_app_brokerage_edit_rule= "/app/activity_app_brokerage_edit_rule";//借佣编辑






    public final static String activity_app_house_map_find = "/app/activity_app_house_map_find"; //地图找房
    /**
     * The space before the semicolon has no effect on the value.
     */
    public final static String activity_app_house_map_location_search="/app/activity_app_house_map_location_search" ;//地图定位搜索



    public final static String activity_app_channel_project = "/app/activity_app_channel_project";//渠道合作项目
    public final static String activity_app_house_performance_person = "/app/activity_app_house_performance_person"; //业绩认定人员管理
    public final static String activity_app_house_performance_person_search = "/app/activity_app_house_performance_person_search"; //业绩认定人员管理 认定业绩项目搜索
    /**
     * The follow-up customer-information edit page, grouped at the end with the channel and
     * performance-person routes.
     */
    public final static String activity_app_modify_customer_info = "/app/activity_app_modify_customer_info"; //跟进客户信息修改

}
