/*
 * Static helpers for the Baidu map SDK. iniMap asks for the phone-state permission and only then
 * initializes the SDK with BD09LL coordinates, so the other helpers expect it to have completed.
 * The rest build map objects: options for a map with every gesture and control turned off, camera
 * moves to a point, and marker options from an image or from text drawn by the shared
 * MarkTextLable. It also builds info windows, either from a generated text bubble or from a
 * caller's view.
 */
package com.fy.companylibrary.third.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.R;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MapUtils {

    /**
     * Returns options for a static map: the user can't pan, zoom, rotate or tilt it, and no
     * compass, scale bar or zoom buttons are shown. Code can still move the map, as move2Point
     * does.
     */
    public static BaiduMapOptions getUnEanbleOptions() {
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        //设置指南针是否开启
        mapOptions.compassEnabled(false)
                //设置地图旋转手势是否支持
                .rotateGesturesEnabled(false)
                //设置是否显示比例尺
                .scaleControlEnabled(false)//地图默认显示比例尺
                //设置地图俯视手势是否支持
                .overlookingGesturesEnabled(false)//默认是true 开启俯视
                //设置是否显示默认缩放控件
                .zoomControlsEnabled(false)
                //设置是否开启地图的缩放功能。如果设置为false，只是屏蔽用户的手势操作，地图依然可以通过其他接口进行地图缩放。
                .zoomGesturesEnabled(false)
                .scrollGesturesEnabled(false)//地图默认可以拖动
        ;
        return mapOptions;
    }

    public static void iniMap(final Activity activity, final OnPermission onPermission) {
        XXPermissions.with(activity).permission(Manifest.permission.READ_PHONE_STATE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // When only some of the permissions are granted, isAll is false and nothing
                // happens here: the SDK stays uninitialized and the caller is not notified.
                if (isAll) {
                    //必须要先初始化抛异常
                    SDKInitializer.initialize(activity.getApplicationContext());
                    //设置使用的坐标类型
                    SDKInitializer.setCoordType(CoordType.BD09LL);
                    // The caller hears back only after initialization, so map code started from
                    // its hasPermission runs on an initialized SDK.
                    if (onPermission != null) {
                        onPermission.hasPermission(granted, isAll);
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                ToastUtils.getInstance().show("权限拒绝，请授予权限");
                // On denial the caller's hasPermission is called with the denied list and the
                // quick flag in place of the granted list and isAll.
                if (onPermission != null) {
                    onPermission.hasPermission(denied, quick);
                }
            }
        });
    }

    /**
     * 指定地图中心点位置
     *
     * @param mapView
     * @param latitude
     * @param longtude
     */
    public static void move2Point(MapView mapView, double latitude, double longtude) {
        // Uses a default zoom level of 16, inside the documented range of 4 to 21.
        move2Point(mapView, 16, latitude, longtude);
    }

    /**
     * 指定地图中心点位置
     *
     * @param mapView
     * @param latitude
     * @param longtude
     */
    public static void move2Point(TextureMapView mapView, double latitude, double longtude) {
        move2Point(mapView, 16, latitude, longtude);
    }

    /**
     * 指定地图中心点位置
     *
     * @param mapView
     * @param zoom     zoom缩放级，范围：[4.0-21.0]
     * @param latitude
     * @param longtude
     */
    public static void move2Point(MapView mapView, float zoom, double latitude, double longtude) {
        LatLng center = new LatLng(latitude, longtude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(zoom);
        // A null map view makes the call do nothing. The TextureMapView overload has no such check
        // and needs a non-null view.
        if (mapView != null) {
            // Animates the camera to the new center and zoom rather than jumping there.
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 指定地图中心点位置
     *
     * @param mapView
     * @param zoom     zoom缩放级，范围：[4.0-21.0]
     * @param latitude
     * @param longtude
     */
    public static void move2Point(TextureMapView mapView, float zoom, double latitude, double longtude) {
        LatLng center = new LatLng(latitude, longtude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(zoom);
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    /**
     * 创建一个点标记
     */
    public static MarkerOptions creatMark(double latitude, double longtude, int drawableId) {
        // Loads the icon from a drawable resource and uses a y offset of 0, so the icon is not
        // shifted.
        return creatMark(latitude, longtude, BitmapDescriptorFactory.fromResource(drawableId), 0);
    }

    /**
     * 创建一个点标记
     */
    public static MarkerOptions creatMark(double latitude, double longtude, BitmapDescriptor descriptor,
                                          int yOffset) {
        LatLng point = new LatLng(latitude, longtude);
        return new MarkerOptions()
                //必传参数，图标覆盖物的地理位置
                .position(point)
                //必传参数，图标覆盖物的图标 从图片传入
                .icon(descriptor)
                //可选参数，设置marker覆盖物的平面模式 是否能被拖拽 默认false
                .draggable(false)
                //可选参数，设置marker覆盖物是否平贴地图(即marker会随地图旋转变化角度大小)
                .flat(true)
                //可选参数，设置marker覆盖物是否可点击，默认点击
                .clickable(true)
                .yOffset(yOffset);
    }

    /**
     * @param context
     * @param drawableId 设置文本背景
     * @param titile
     */
    public static InfoWindow createTitle(final Context context, double latitude, double longtude,
                                         final int drawableId, String titile) {
        // Builds a vertical stack: a padded 12 dp text bubble on the given background, then an
        // empty 10 by 10 dp spacer, both centered horizontally.
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView content = new TextView(context);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(context.getResources().getColor(R.color.color_of_3d3d3d));
        // Uses 15 dp left and right and 5 dp top and bottom, converted to pixels for the device
        // density.
        content.setPadding(DeviceUtils.dip2px(context, 15), DeviceUtils.dip2px(context, 5),
                DeviceUtils.dip2px(context, 15), DeviceUtils.dip2px(context, 5));
        // A null title is replaced by a fixed fallback text, so the bubble is never empty.
        if (titile == null) {
            titile = "测试数据";
        }
        content.setText(titile);
        LatLng ll = new LatLng(latitude, longtude);
        content.setBackgroundResource(drawableId);
        view.addView(content);
        // The spacer has no content; it only adds 10 dp of space under the bubble.
        View portrait = new View(context);
        ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.height = DeviceUtils.dip2px(context, 10);
        imageParams.width = DeviceUtils.dip2px(context, 10);
        portrait.setLayoutParams(imageParams);
        view.addView(portrait);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        // -100 is the vertical offset of the window from its point, the same value the custom-view
        // overload uses.
        return new InfoWindow(view, ll, -100);
    }

    /**
     * @param view 自定义布局
     */
    public static InfoWindow createTitle(final Context context, double latitude, double longtude, View view) {
        LatLng ll = new LatLng(latitude, longtude);
        return new InfoWindow(view, ll, -100);
    }

    /**
     * 创建一个自定义文本标记
     */
    public static MarkerOptions createLable(final Context context, double latitude, double longtude, String text) {
        LatLng point = new LatLng(latitude, longtude);
        // The text is rendered to a bitmap by the shared MarkTextLable, so that instance's current
        // text and background colors apply to this marker.
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromBitmap(MarkTextLable.getInstance().drawText(context, text));
        //构建MarkerOption，用于在地图上添加Marker
        return new MarkerOptions().position(point).icon(descriptor).draggable(false)
                .flat(true).clickable(true);

    }

    /**
     * 创建一个图片资源标记
     */
    public static MarkerOptions createLable(final Context context, double latitude, double longtude, int res) {
        LatLng point = new LatLng(latitude, longtude);
        // Unlike creatMark, this marker sets no y offset and loads the icon from the resource
        // directly.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(res);
        //构建MarkerOption，用于在地图上添加Marker
        return new MarkerOptions().position(point).icon(descriptor).draggable(false)
                .flat(true).clickable(true);

    }
}
