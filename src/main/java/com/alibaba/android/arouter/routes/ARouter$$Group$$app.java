/*
 * Builds the route table for the "app" group. Its one method writes one entry per screen into a
 * map the caller supplies. Each entry is keyed by a path string so the router can later turn that
 * path into the activity class it starts. Each value is a RouteMeta built from the ACTIVITY route
 * type, the target class, the same path again, the group name "app", a null parameter-type map and
 * the same two trailing integers. The class keeps no state, and the map passed in is the only
 * thing it changes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fy.yft.ui.activity.AppBrokerageApplyActivity;
import com.fy.yft.ui.activity.AppBrokerageApplyListActivity;
import com.fy.yft.ui.activity.AppBrokerageApplyListAddActivity;
import com.fy.yft.ui.activity.AppBrokerageApplyPreviewActivity;
import com.fy.yft.ui.activity.AppBrokerageBorrowDetailActivity;
import com.fy.yft.ui.activity.AppBrokerageEditRuleActivity;
import com.fy.yft.ui.activity.AppBrokeragePlanActivity;
import com.fy.yft.ui.activity.AppBrokeragePointAddActivity;
import com.fy.yft.ui.activity.AppBrokeragePointSetActivity;
import com.fy.yft.ui.activity.AppBrokerageSetListActivity;
import com.fy.yft.ui.activity.AppChannelProjectActivity;
import com.fy.yft.ui.activity.AppCityChooseActivity;
import com.fy.yft.ui.activity.AppCityListActivity;
import com.fy.yft.ui.activity.AppDataBoardActivity;
import com.fy.yft.ui.activity.AppDataBoardDetailActivity;
import com.fy.yft.ui.activity.AppDeveloperCityListActivity;
import com.fy.yft.ui.activity.AppDevelopersBusinessAllActivity;
import com.fy.yft.ui.activity.AppEntryInputActivity;
import com.fy.yft.ui.activity.AppExchangeDetailActivity;
import com.fy.yft.ui.activity.AppFollowBoardActivity;
import com.fy.yft.ui.activity.AppFollowBoardDetailActivity;
import com.fy.yft.ui.activity.AppFollowBoardSearchActivity;
import com.fy.yft.ui.activity.AppFollowBoardSearchResultActivity;
import com.fy.yft.ui.activity.AppFollowRecordsActivity;
import com.fy.yft.ui.activity.AppHouseCollectionActivity;
import com.fy.yft.ui.activity.AppHouseDetailActivity;
import com.fy.yft.ui.activity.AppHouseDetailMoreActivity;
import com.fy.yft.ui.activity.AppHouseDynamicActivity;
import com.fy.yft.ui.activity.AppHouseDynamicAllActivity;
import com.fy.yft.ui.activity.AppHouseHotActivity;
import com.fy.yft.ui.activity.AppHouseListLocalActivity;
import com.fy.yft.ui.activity.AppHouseListMaintainActivity;
import com.fy.yft.ui.activity.AppHouseListSurroundActivity;
import com.fy.yft.ui.activity.AppHouseMapFoundActivity;
import com.fy.yft.ui.activity.AppHouseMapLocationSearchActivity;
import com.fy.yft.ui.activity.AppHousePerformanceChannelActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractCityDetailActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractCityDetailSearchActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractCityDetailSearchResultActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractPersonSearchActivity;
import com.fy.yft.ui.activity.AppHousePerformanceContractPersonSearchResultActivity;
import com.fy.yft.ui.activity.AppHousePerformancePersonActivity;
import com.fy.yft.ui.activity.AppHousePerformanceProjectActivity;
import com.fy.yft.ui.activity.AppHousePerformanceSearchResultActivity;
import com.fy.yft.ui.activity.AppHouseSaleActivity;
import com.fy.yft.ui.activity.AppHouseSearchActivity;
import com.fy.yft.ui.activity.AppHouseUnwrittenActivity;
import com.fy.yft.ui.activity.AppImagePreviewActivity;
import com.fy.yft.ui.activity.AppModifyCustomerInfoActivity;
import com.fy.yft.ui.activity.AppPerformanceSearchActivity;
import com.fy.yft.ui.activity.AppResultActivity;
import com.fy.yft.ui.activity.AppSaleExchangeActivity;
import com.fy.yft.ui.activity.AppSearchProjectActivity;
import com.fy.yft.ui.activity.AppSelectProjectActivity;
import com.fy.yft.ui.activity.AppSignExchangeActivity;
import com.fy.yft.ui.activity.AppSignOutActivity;
import com.fy.yft.ui.activity.FrameActivity;
import com.fy.yft.ui.activity.HouseListWenActivity;
import com.fy.yft.ui.activity.ShopMapActivity;
import com.fy.yft.ui.activity.ShopMapSearchActivity;
import com.fy.yft.ui.activity.TmallHouseTicketActivity;

import java.util.Map;

/**
 * Implements the router's IRouteGroup contract; the router calls loadInto with its own map to fill
 * in routes of the "app" group, and since the class has no fields a repeat call just writes the
 * same 62 entries over the earlier ones.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Loads the items into the given map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put uses the path as both the map key and the third argument to RouteMeta.build, and
    // each path begins with "/app/", matching the group string "app" that follows it. A new route
    // must keep the key, the stored path and that prefix in step, since lookups go by the key
    // while the RouteMeta holds its own copy. Map.put replaces a repeated key, so of two lines
    // sharing a path only the later would survive; the 62 paths here are distinct.
    atlas.put("/app/activity_app_borkerage_apply", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageApplyActivity.class, "/app/activity_app_borkerage_apply", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_apply_list", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageApplyListActivity.class, "/app/activity_app_brokerage_apply_list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_apply_list_add", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageApplyListAddActivity.class, "/app/activity_app_brokerage_apply_list_add", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_apply_preview", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageApplyPreviewActivity.class, "/app/activity_app_brokerage_apply_preview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_borrow_detail", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageBorrowDetailActivity.class, "/app/activity_app_brokerage_borrow_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_edit_rule", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageEditRuleActivity.class, "/app/activity_app_brokerage_edit_rule", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_point_add", RouteMeta.build(RouteType.ACTIVITY, AppBrokeragePointAddActivity.class, "/app/activity_app_brokerage_point_add", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_point_set", RouteMeta.build(RouteType.ACTIVITY, AppBrokeragePointSetActivity.class, "/app/activity_app_brokerage_point_set", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_brokerage_set_list", RouteMeta.build(RouteType.ACTIVITY, AppBrokerageSetListActivity.class, "/app/activity_app_brokerage_set_list", "app", null, -1, Integer.MIN_VALUE));
    // The path segment "business_all" leads to AppDevelopersBusinessAllActivity; the "Developers"
    // part of the class name is absent from the path, so tracing this screen by path text alone
    // will not find the class name.
    atlas.put("/app/activity_app_business_all", RouteMeta.build(RouteType.ACTIVITY, AppDevelopersBusinessAllActivity.class, "/app/activity_app_business_all", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_channel_project", RouteMeta.build(RouteType.ACTIVITY, AppChannelProjectActivity.class, "/app/activity_app_channel_project", "app", null, -1, Integer.MIN_VALUE));
    // Paths here spell "borad", and the first entry spells "borkerage", while the class names read
    // DataBoard and Brokerage; callers must use the path exactly as written, because any other
    // spelling is a different key and finds no route.
    atlas.put("/app/activity_app_data_borad", RouteMeta.build(RouteType.ACTIVITY, AppDataBoardActivity.class, "/app/activity_app_data_borad", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_data_borad_detail", RouteMeta.build(RouteType.ACTIVITY, AppDataBoardDetailActivity.class, "/app/activity_app_data_borad_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_developer_city_list", RouteMeta.build(RouteType.ACTIVITY, AppDeveloperCityListActivity.class, "/app/activity_app_developer_city_list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_entry_input", RouteMeta.build(RouteType.ACTIVITY, AppEntryInputActivity.class, "/app/activity_app_entry_input", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_exchange_detail", RouteMeta.build(RouteType.ACTIVITY, AppExchangeDetailActivity.class, "/app/activity_app_exchange_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_follow_board", RouteMeta.build(RouteType.ACTIVITY, AppFollowBoardActivity.class, "/app/activity_app_follow_board", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_follow_board_detail", RouteMeta.build(RouteType.ACTIVITY, AppFollowBoardDetailActivity.class, "/app/activity_app_follow_board_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_follow_board_search", RouteMeta.build(RouteType.ACTIVITY, AppFollowBoardSearchActivity.class, "/app/activity_app_follow_board_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_follow_board_search_result", RouteMeta.build(RouteType.ACTIVITY, AppFollowBoardSearchResultActivity.class, "/app/activity_app_follow_board_search_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_follow_record", RouteMeta.build(RouteType.ACTIVITY, AppFollowRecordsActivity.class, "/app/activity_app_follow_record", "app", null, -1, Integer.MIN_VALUE));
    // The path ending "framelayout" resolves to FrameActivity, whose name does not follow the
    // App-prefixed pattern shared by most classes here.
    atlas.put("/app/activity_app_framelayout", RouteMeta.build(RouteType.ACTIVITY, FrameActivity.class, "/app/activity_app_framelayout", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_collection", RouteMeta.build(RouteType.ACTIVITY, AppHouseCollectionActivity.class, "/app/activity_app_house_collection", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_dynamic_all", RouteMeta.build(RouteType.ACTIVITY, AppHouseDynamicAllActivity.class, "/app/activity_app_house_dynamic_all", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_hot", RouteMeta.build(RouteType.ACTIVITY, AppHouseHotActivity.class, "/app/activity_app_house_hot", "app", null, -1, Integer.MIN_VALUE));
    // The path says "map_find" while the class is AppHouseMapFoundActivity; changing the path
    // string breaks any caller that still navigates with the old one, even though the class stays
    // the same.
    atlas.put("/app/activity_app_house_map_find", RouteMeta.build(RouteType.ACTIVITY, AppHouseMapFoundActivity.class, "/app/activity_app_house_map_find", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_map_location_search", RouteMeta.build(RouteType.ACTIVITY, AppHouseMapLocationSearchActivity.class, "/app/activity_app_house_map_location_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_channel", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceChannelActivity.class, "/app/activity_app_house_performance_channel", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_contract", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractActivity.class, "/app/activity_app_house_performance_contract", "app", null, -1, Integer.MIN_VALUE));
    // This "contract_detail" path and the two search paths below it lead to the ContractCityDetail
    // classes; the word "City" from the class names appears in none of the three paths.
    atlas.put("/app/activity_app_house_performance_contract_detail", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractCityDetailActivity.class, "/app/activity_app_house_performance_contract_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_contract_detail_search", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractCityDetailSearchActivity.class, "/app/activity_app_house_performance_contract_detail_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_contract_detail_search_result", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractCityDetailSearchResultActivity.class, "/app/activity_app_house_performance_contract_detail_search_result", "app", null, -1, Integer.MIN_VALUE));
    // This person-search-result path keeps the "house_performance_contract" segment, while the
    // related person-search path further down is
    // "/app/activity_app_performance_contract_person_search", without "house"; the two differ in
    // more than their suffix.
    atlas.put("/app/activity_app_house_performance_contract_person_search_result", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractPersonSearchResultActivity.class, "/app/activity_app_house_performance_contract_person_search_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_person", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformancePersonActivity.class, "/app/activity_app_house_performance_person", "app", null, -1, Integer.MIN_VALUE));
    // The path ends in "person_search" but its target is AppHousePerformanceSearchResultActivity,
    // a class named as a result screen, so the path suffix does not match the class suffix here.
    atlas.put("/app/activity_app_house_performance_person_search", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceSearchResultActivity.class, "/app/activity_app_house_performance_person_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_performance_project", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceProjectActivity.class, "/app/activity_app_house_performance_project", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_search", RouteMeta.build(RouteType.ACTIVITY, AppHouseSearchActivity.class, "/app/activity_app_house_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_house_unwritten", RouteMeta.build(RouteType.ACTIVITY, AppHouseUnwrittenActivity.class, "/app/activity_app_house_unwritten", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_modify_customer_info", RouteMeta.build(RouteType.ACTIVITY, AppModifyCustomerInfoActivity.class, "/app/activity_app_modify_customer_info", "app", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours this path drops "house" after "activity_app_", though its class,
    // AppHousePerformanceContractPersonSearchActivity, keeps "House"; it pairs by name with the
    // result route ending "contract_person_search_result" above.
    atlas.put("/app/activity_app_performance_contract_person_search", RouteMeta.build(RouteType.ACTIVITY, AppHousePerformanceContractPersonSearchActivity.class, "/app/activity_app_performance_contract_person_search", "app", null, -1, Integer.MIN_VALUE));
    // The path ending "owner_search" resolves to AppPerformanceSearchActivity; the word "owner"
    // appears only in the path, not in the class name.
    atlas.put("/app/activity_app_performance_owner_search", RouteMeta.build(RouteType.ACTIVITY, AppPerformanceSearchActivity.class, "/app/activity_app_performance_owner_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_result", RouteMeta.build(RouteType.ACTIVITY, AppResultActivity.class, "/app/activity_app_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_sale_exchange", RouteMeta.build(RouteType.ACTIVITY, AppSaleExchangeActivity.class, "/app/activity_app_sale_exchange", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_search_project", RouteMeta.build(RouteType.ACTIVITY, AppSearchProjectActivity.class, "/app/activity_app_search_project", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_select_project", RouteMeta.build(RouteType.ACTIVITY, AppSelectProjectActivity.class, "/app/activity_app_select_project", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_sign_exchange", RouteMeta.build(RouteType.ACTIVITY, AppSignExchangeActivity.class, "/app/activity_app_sign_exchange", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_sign_out", RouteMeta.build(RouteType.ACTIVITY, AppSignOutActivity.class, "/app/activity_app_sign_out", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_app_tmall_ticket", RouteMeta.build(RouteType.ACTIVITY, TmallHouseTicketActivity.class, "/app/activity_app_tmall_ticket", "app", null, -1, Integer.MIN_VALUE));
    // From here the prefix changes: these four paths start "/app/activity_house_", without the
    // "app_" seen in the entries above, so a caller cannot build them by the same pattern as the
    // earlier paths.
    atlas.put("/app/activity_house_list_local", RouteMeta.build(RouteType.ACTIVITY, AppHouseListLocalActivity.class, "/app/activity_house_list_local", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_house_list_maintain", RouteMeta.build(RouteType.ACTIVITY, AppHouseListMaintainActivity.class, "/app/activity_house_list_maintain", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_house_list_surround", RouteMeta.build(RouteType.ACTIVITY, AppHouseListSurroundActivity.class, "/app/activity_house_list_surround", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_house_list_wen", RouteMeta.build(RouteType.ACTIVITY, HouseListWenActivity.class, "/app/activity_house_list_wen", "app", null, -1, Integer.MIN_VALUE));
    // The two shop-map routes use the short "/app/activity_shop_map" form, and the search route
    // extends it with "_search", the same suffix style as the follow-board and house-search
    // entries above.
    atlas.put("/app/activity_shop_map", RouteMeta.build(RouteType.ACTIVITY, ShopMapActivity.class, "/app/activity_shop_map", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity_shop_map_search", RouteMeta.build(RouteType.ACTIVITY, ShopMapSearchActivity.class, "/app/activity_shop_map_search", "app", null, -1, Integer.MIN_VALUE));
    // The last eight paths carry a doubled prefix, "/app/app_activity_app_", and so sort after
    // every "/app/activity_" path; callers must include that extra "app_", or the lookup misses
    // because keys match only as whole strings.
    atlas.put("/app/app_activity_app_brokerage_plan", RouteMeta.build(RouteType.ACTIVITY, AppBrokeragePlanActivity.class, "/app/app_activity_app_brokerage_plan", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/app_activity_app_city_choose", RouteMeta.build(RouteType.ACTIVITY, AppCityChooseActivity.class, "/app/app_activity_app_city_choose", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/app_activity_app_city_list", RouteMeta.build(RouteType.ACTIVITY, AppCityListActivity.class, "/app/app_activity_app_city_list", "app", null, -1, Integer.MIN_VALUE));
    // The detail and detail-more screens are separate routes with separate classes;
    // "app_house_detail_more" is its own key and is not reached by a lookup for
    // "app_house_detail", since the map compares whole strings only.
    atlas.put("/app/app_activity_app_house_detail", RouteMeta.build(RouteType.ACTIVITY, AppHouseDetailActivity.class, "/app/app_activity_app_house_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/app_activity_app_house_detail_more", RouteMeta.build(RouteType.ACTIVITY, AppHouseDetailMoreActivity.class, "/app/app_activity_app_house_detail_more", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/app_activity_app_house_dynamic", RouteMeta.build(RouteType.ACTIVITY, AppHouseDynamicActivity.class, "/app/app_activity_app_house_dynamic", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/app_activity_app_house_sale", RouteMeta.build(RouteType.ACTIVITY, AppHouseSaleActivity.class, "/app/app_activity_app_house_sale", "app", null, -1, Integer.MIN_VALUE));
    // As in every other entry, the last two arguments are -1 and Integer.MIN_VALUE, the same for
    // all 62 routes, so none of these screens differs from the others in those values; a route
    // that needs other settings must change them on its own line only.
    atlas.put("/app/app_activity_app_image_preview", RouteMeta.build(RouteType.ACTIVITY, AppImagePreviewActivity.class, "/app/app_activity_app_image_preview", "app", null, -1, Integer.MIN_VALUE));
  }
}
