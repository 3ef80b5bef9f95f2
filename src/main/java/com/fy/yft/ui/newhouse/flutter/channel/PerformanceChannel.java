/*
 * Routes four Flutter method names to native pages, opened by path with the current city taken
 * from the call's arguments. The three report calls pass currentCityNo under Param.CURRENT_CITY.
 * The excel call passes city code, role type and search keyword under FlutterParam keys. No branch
 * answers the MethodChannel.Result, and unknown method names are ignored.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;

import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.ui.newhouse.flutter.client.FlutterParam;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * This class is a plain MethodCallHandler rather than a BaseChannel, so it has no activity-result
 * handling.
 */
public class PerformanceChannel implements MethodChannel.MethodCallHandler {
    private final Activity activity;

    public PerformanceChannel(Activity context) {
        activity = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals(FlutterParam.goNativeChannelDealReport)) {
            // The cast requires a string argument, and anything else throws ClassCastException. A
            // missing argument gives null, which is passed on as the extra.
            String currentCityNo = (String) call.argument(FlutterParam.currentCityNo);
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_performance_channel")
                    .withString(Param.CURRENT_CITY, currentCityNo)
                    .navigation(activity);
        } else if (call.method.equals(FlutterParam.goNativeProjectDealReport)) {
            String currentCityNo = (String) call.argument(FlutterParam.currentCityNo);
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_performance_project")
                    .withString(Param.CURRENT_CITY, currentCityNo)
                    .navigation(activity);
        } else if (call.method.equals(FlutterParam.goNativeRankingList)) {
            String currentCityNo = (String) call.argument(FlutterParam.currentCityNo);
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_performance_person")
                    .withString(Param.CURRENT_CITY, currentCityNo)
                    .navigation(activity);
        } else if (call.method.equals(FlutterParam.CHANNELEXCEL)) {
            //当前城市code
            String currentCityCode = (String) call.argument(FlutterParam.currentCityCode);
            //当前城市中心id
            String currentCenterId = (String) call.argument(FlutterParam.currentCenterId);
            //当前角色类型
            String channelExcelType = (String) call.argument(FlutterParam.channelExcelType);
            //当前角色id
            String channelExcelId = (String) call.argument(FlutterParam.channelExcelId);
            //当前搜索关键词
            String channelExcelSearchKey = (String) call.argument(FlutterParam.channelExcelSearchKey);
            // The city code is sent under the currentCityNo key, so the search page reads it by
            // that name and not by currentCityCode.
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_performance_person_search")
                    .withString(FlutterParam.currentCityNo, currentCityCode)
                    .withString(FlutterParam.channelExcelType, channelExcelType)
                    .withString(FlutterParam.channelExcelSearchKey, channelExcelSearchKey)
                    .navigation(activity);
        }

    }


}
