/*
 * Started service that runs a location lookup and saves the resolved city in shared preferences.
 * onCreate creates a SingleLocation, then registers a listener and starts the locator on a new
 * thread. When a non-empty city name arrives, the listener matches it against a city list and
 * saves the result under Param.CURRENT_CITY. The list comes from a saved city.json file, or from
 * the bundled asset when that file is empty. The listener then stops the service, and onDestroy
 * stops the locator. onBind returns null, so the service cannot be bound.
 */
package com.fy.yft.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.third.map.SingleLocation;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.AppCityListBean;
import com.fy.yft.utils.FileUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 百度地图service
 *
 */

public class LocationService extends Service {
    private SingleLocation location;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        location = new SingleLocation(getApplicationContext());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getLoaction();
            }
        });

        thread.start();
    }

    private void getLoaction() {
        location.setLoactionListener(new SingleLocation.SingleLocationListener() {
            @Override
            public void startLocation() {

            }

            @Override
            public void onReceiveLocation(BDLocation bdLocation,String cityName,String cityCode) {
                // An empty city name is ignored, and the service keeps running until a later
                // callback brings a name.
                if (!TextUtils.isEmpty(cityName)) {
                    CityInfoBean city = new CityInfoBean();
                    // Strips the 市 suffix, so a name like 上海市 becomes 上海, the form used by the
                    // default below.
                    cityName = cityName.replace("市", "");
                    // These four values are the default city, kept when the list can't be read or
                    // no entry matches. A match overwrites all four fields.
                    city.setCityid("0901");
                    city.setPinyin("S");
                    city.setCityname("上海");
                    city.setCity_code("310000");
                    // The saved copy in app files takes precedence; the bundled asset is read only
                    // when that copy is empty.
                    String citys = FileUtils.readFromFile(getApplicationContext(), "city.json");
                    if(TextUtils.isEmpty(citys)){
                        citys =  FileUtils.readFromAssets(getApplicationContext(), "city.json");
                    }
                    if (!TextUtils.isEmpty(citys)) {
                        Gson gson = new Gson();
                        // city.json holds the AppCityListBean itself, as AppHttpFactory writes it
                        AppCityListBean cityBean = gson.fromJson(citys, AppCityListBean.class);
                        if (cityBean != null && cityBean.getCity_list() != null) {
                            List<CityInfoBean> DateList = cityBean.getCity_list();
                            for (CityInfoBean bean : DateList) {
                                // The loop does not break, so when several entries share the name,
                                // the last one's fields are kept.
                                if(bean.getCityname().equals(cityName)){
                                    city.setCityid(bean.getCityid());
                                    city.setPinyin(bean.getPinyin());
                                    city.setCityname(bean.getCityname());
                                    city.setCity_code(bean.getCity_code());
                                }
                            }
                        }
                    }

                    // Saves either the matched entry or the default city as JSON; stopSelf then
                    // leads to onDestroy, which stops the locator.
                    SharedPreferencesUtils.getInstance().putString(Param.CURRENT_CITY, new Gson().toJson(city));
                    ///停止服务
                    stopSelf();

                }
            }
        });
        location.start();
    }

    @Override
    public void onDestroy() {
        // location is null only if onCreate never ran. Stopping here releases the locator whether
        // or not a city was found.
        if(location!=null){
            location.stop();
        }
        super.onDestroy();
    }
}
