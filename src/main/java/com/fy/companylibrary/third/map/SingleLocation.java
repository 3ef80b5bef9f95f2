/*
 * Gets one device position and then stops. The constructor creates a LocationClient on the
 * application context and configures it for a single high-accuracy fix with GPS, address data and
 * bd09ll coordinates. A listener set with setLoactionListener before start is told when the
 * request begins and later receives the location with its city and city code. The internal
 * listener stops the client before passing the result on.
 */
package com.fy.companylibrary.third.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 单次定位，拿到定位数据之后就停止定位
 */
public class SingleLocation {

    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener = new MyLocationListener();


    public SingleLocation(Context context) {

        //声明LocationClient类
        mLocationClient = new LocationClient(context.getApplicationContext());
        //初始化定位
        initLocation(mLocationClient);
        //之后执行start函数即开启定位
    }

    private void initLocation(LocationClient locationClient) {
        LocationClientOption option = new LocationClientOption();
        //设置需要地址信息
        option.setIsNeedAddress(true);

        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置发起定位请求的间隔，单位ms
        //设置为0，则代表单次定位，即仅定位一次
        option.setScanSpan(0);

        //设置使用gps
        option.setOpenGps(true);

        //设置在stop的时候杀死定位进程
        option.setIgnoreKillProcess(false);

        //设置坐标类型
        option.setCoorType("bd09ll");
        // A scan span of 0 makes the client deliver a single fix instead of repeating.
        locationClient.setLocOption(option);
    }


    public void setLoactionListener(SingleLocationListener listener) {
        singleLocationListener = listener;
    }

    private SingleLocationListener singleLocationListener;

    public void start() {
        // The internal listener is registered before the client starts, so it is in place when a
        // fix arrives.
        mLocationClient.registerLocationListener(myLocationListener);
        if (singleLocationListener != null) {
            // Callers hear startLocation before the request is issued.
            singleLocationListener.startLocation();
        }
        mLocationClient.start();
    }

    public void stop() {
        mLocationClient.stop();
    }

    public interface SingleLocationListener {
        void startLocation();

        void onReceiveLocation(BDLocation location, String city, String cityCode);
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Passes the callback to the GrowingIO agent before handling it.
            VdsAgent.onReceiveLocation(this, location);
            //地址
            String address = location.getAddrStr();
            //国家
            String country = location.getCountry();
            //省份
            String province = location.getProvince();
            //城市
            String city = location.getCity();
            //区县
            String district = location.getDistrict();
            //街道
            String street = location.getStreet();
            //获取城市编码
            String cityCode = location.getCityCode();

            // Stops the client on the first fix, so another reading needs another start.
            mLocationClient.stop();
            if (singleLocationListener != null) {
                // Only city and city code are passed separately; every other field is read from
                // location itself.
                singleLocationListener.onReceiveLocation(location, city, cityCode);
            }
        }
    }
}
