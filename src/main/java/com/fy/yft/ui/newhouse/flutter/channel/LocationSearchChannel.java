/*
 * Opens a native map search page for the Flutter LOCATION_SEARCH call and answers with the
 * coordinates that were picked. onMethodCall stores the pending result in a field and asks
 * MapUtils.iniMap for permissions. On a full grant it opens the page, passing city, keyword and
 * coordinates from the call, with getRequestCode as the request code. The reply arrives later
 * through onActivityResult when the page returns RESULT_OK with that code, or at once as an error
 * when permission is refused. Both paths clear the field, so each stored result is answered at
 * most once.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;
import android.content.Intent;

import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.yft.ui.newhouse.flutter.client.FlutterParam;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationSearchChannel extends BaseChannel {
    private final Activity activity;
    /**
     * This field holds only the latest call's result. A new call replaces it, even if the earlier
     * call has not been answered yet.
     */
    private MethodChannel.Result result;

    public LocationSearchChannel(Activity context) {
        activity = context;

    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result mResult) {
        if (call.method.equals(FlutterParam.LOCATION_SEARCH)) {
            result = mResult;
            MapUtils.iniMap(activity, new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    // The page opens only when every requested permission is granted. Otherwise
                    // noPermission answers the call.
                    if (isAll) {
                            // Each argument is cast to String, so Flutter must send city, keyword,
                            // latitude and longitude as strings. A numeric value would throw
                            // ClassCastException.
                            ArouterUtils.getInstance()
                                    .builder("/app/activity_app_house_map_location_search")
                                    .withString(FlutterParam.LOCATION_city, (String) call.argument(FlutterParam.LOCATION_city))
                                    .withString(FlutterParam.LOCATION_KEYWORD, (String) call.argument(FlutterParam.LOCATION_KEYWORD))
                                    .withString(FlutterParam.latitude, (String) call.argument(FlutterParam.latitude))
                                    .withString(FlutterParam.longitude, (String) call.argument(FlutterParam.longitude))
                                    .navigation(activity, getRequestCode());
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    if (result != null) {
                        // The error carries code PERMISSION_DENIED with no message or details.
                        // Clearing the field stops a later onActivityResult from replying again.
                        result.error("PERMISSION_DENIED", null, null);
                        result = null;
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with another request code, cancelled returns and calls that were already
        // answered are all ignored.
        if(result!=null&&requestCode == getRequestCode() && resultCode == Activity.RESULT_OK){
            Map<String, String> params = new HashMap<>();
            // A missing extra reads as 0 and is sent as "0.0". Both coordinates go back as
            // strings.
            params.put(FlutterParam.latitude, data.getDoubleExtra("latitude", 0) + "");
            params.put(FlutterParam.longitude, data.getDoubleExtra("longitude", 0) + "");
            result.success(new Gson().toJson(params));
            result=null;
        }
    }

    @Override
    public int getRequestCode() {
        // The same code is used to open the page and to match its result, so both uses must stay
        // equal.
        return 1;
    }
}
