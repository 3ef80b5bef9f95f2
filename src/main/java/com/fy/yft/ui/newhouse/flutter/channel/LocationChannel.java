/*
 * Answers the Flutter LOCATION call with a one-shot device location, sent back as a JSON string of
 * string values. onMethodCall asks XXPermissions for the location permission group. A grant starts
 * a SingleLocation whose listener builds the reply map. A refusal shows a toast, or for a
 * permanent refusal a dialog that leads to the permission settings, and then replies with
 * isLocation false. The one-element locating array is shared by both callbacks, so the refusal
 * path can tell whether locating has already begun and skip its own reply. Calls with any other
 * method name get no reply.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;
import android.content.Intent;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.third.map.SingleLocation;
import com.fy.yft.ui.newhouse.flutter.client.FlutterParam;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the activity that is used for the permission request, the SingleLocation and the dialog.
 * onActivityResult only defers to BaseChannel.
 */
public class LocationChannel extends BaseChannel {
    private final Activity activity;
    private MethodChannel.Result channelResult;

    public LocationChannel(Activity context) {
        activity = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals(FlutterParam.LOCATION)) {
            // A one-element array lets the anonymous callbacks write and read a shared flag, which
            // a plain local could not do because captured locals must be effectively final.
            final boolean[] locating = {false};
            XXPermissions.with(activity)
                    .permission(Permission.Group.LOCATION)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                                // This runs even when isAll is false, so a partial grant of the
                                // location group still starts locating.
                                locating[0] = true;
                                // A new SingleLocation is made for each call, and its listener
                                // answers this call's result.
                                SingleLocation singleLocation = new SingleLocation(activity);

                                singleLocation.setLoactionListener(new SingleLocation.SingleLocationListener() {
                                    @Override
                                    public void startLocation() {

                                    }

                                    @Override
                                    public void onReceiveLocation(BDLocation location, String cityName, String cityCode) {
                                        // The location type alone decides success. Only the two
                                        // codes checked below count as success, and every other
                                        // code takes the failure branch.
                                        int type = location.getLocType();
                                            Map<String, String> params = new HashMap<>();
                                            // 61、161 为定位成功
                                            if (type == 61 || type == 161) {
                                                // Town, street and street number are joined with no
                                                // separator, and null parts are skipped. For
                                                // example, town "A", street null and number "3" give
                                                // "A3". A null Address gives an empty description.
                                                StringBuilder detailAddress = new StringBuilder("");
                                                Address address = location.getAddress();
                                                if (address != null) {
                                                    detailAddress.append(address.town == null ? "" : address.town);
                                                    detailAddress.append(address.street == null ? "" : address.street);
                                                    detailAddress.append(address.streetNumber == null ? "" : address.streetNumber);
                                                }
                                                params.put(FlutterParam.isLocation, "true");
                                                // Concatenating with an empty string turns each
                                                // coordinate into text, so 31.2 is sent as "31.2"
                                                // and not as a number.
                                                params.put(FlutterParam.longitude, location.getLongitude() + "");
                                                params.put(FlutterParam.latitude, location.getLatitude() + "");
                                                // City and district are copied straight from the
                                                // location and may be null. Gson leaves out null map
                                                // values by default, so these keys can be missing
                                                // from the JSON.
                                                params.put(FlutterParam.LOCATION_city, location.getCity());
                                                params.put(FlutterParam.LOCATION_district, location.getDistrict());
                                                params.put(FlutterParam.LOCATION_Describe, detailAddress.toString());
                                            } else {
                                                params.put(FlutterParam.isLocation, "false");
                                                ToastUtils.getInstance().show("定位失败，请稍后再试");
                                            }
                                            // The map is serialized to a JSON string before it is
                                            // sent, so the Dart side has to decode it.
                                            result.success(new Gson().toJson(params));
                                    }
                                });
                                // Nothing is sent to Flutter until the listener's
                                // onReceiveLocation runs.
                                singleLocation.start();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // Only a permanent refusal shows the settings dialog. Any other
                            // refusal only shows a toast.
                            if (quick) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                CommonAlertDialog commonAlertDialog = new CommonAlertDialog(activity, new CommonAlertDialog.IDialog() {
                                    @Override
                                    public void onClickReportAlert(boolean isLeft) {
                                        if (isLeft) {
                                            // Only the left button opens the permission settings
                                            // for the denied permissions. The other button does
                                            // nothing here.
                                            XXPermissions.startPermissionActivity(activity, denied);
                                        }
                                    }
                                });
                                // The dialog asks the user to turn on location and says that
                                // creating a new store needs their position.
                                commonAlertDialog.setNegtive("取消")
                                        .setPositive("立即开启")
                                        .setTitle("开启定位服务")
                                        .setMessage("新建门店需要提交您的定位信息")
                                        .show();
                            } else {
                                // For a refusal that is not permanent, a toast is shown and the
                                // failure reply below follows.
                                ToastUtils.getInstance().show("获取权限失败");
                            }

                            // Unless locating already started with a partial grant, the failure
                            // reply is sent at once, even while the dialog is still showing.
                            // Flutter does not wait for the user to come back from settings.
                            if (!locating[0]) {
                                Map<String, String> params = new HashMap<>();
                                params.put(FlutterParam.isLocation, "false");
                                result.success(new Gson().toJson(params));
                            }
                        }
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Location needs no activity result, so this only defers to BaseChannel.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
