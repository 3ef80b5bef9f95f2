/*
 * Keeps the home screen's state and builds its requests. The constructor restores the current city
 * from a JSON string in shared preferences and prepares a built-in Shanghai entry as the fallback.
 * The presenter stores the stand's project and brand ids and the city, and queryInfo and
 * queryHouseList then turn them into request parameters. After a response is handed to saveInfo,
 * getBannerInfo and getDynamics copy its lists out into reusable lists.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.HomeChannelControl;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.helper.AccountHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块
 */
public class HomeChannelMode implements HomeChannelControl.IHomeChannelMode {

    private ArrayList<AppHomeInfoBean.SwiperImgBean> banners;

    private String project_id;

    private String brand_id;

    private CityInfoBean cityInfoBean;

    private CityInfoBean shangHaiInfo;

    public HomeChannelMode() {
        // A missing or empty entry skips parsing; malformed JSON is only logged, so cityInfoBean
        // stays null and getCityInfo falls back to shangHaiInfo.
        String json = SharedPreferencesUtils.getInstance()
                .getString( Param.CURRENT_CITY );
        if (!TextUtils.isEmpty( json )) {
            try {
                cityInfoBean = new Gson().fromJson( json, CityInfoBean.class );
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Built on every construction, whether or not a saved city was found, so getCityInfo never
        // returns null.
        shangHaiInfo = new CityInfoBean();
        shangHaiInfo.setCityid( "0901" );
        shangHaiInfo.setPinyin( "S" );
        shangHaiInfo.setCityname( "上海" );
        shangHaiInfo.setCity_code( "310000" );

    }


    @Override
    public void saveCityInfo(CityInfoBean info) {
        // Only replaces the in-memory city; nothing here writes it back to shared preferences, so
        // a new instance restores whatever was last stored there.
        cityInfoBean = info;
    }

    @Override
    public void saveStandInfo(String id, String brandId) {
        this.brand_id = brandId;
        this.project_id = id;
    }

    @Override
    public int getIdentity() {
        return AccountHelper.getRole();
    }

    @Override
    public Observable<CommonBean<AppHomeInfoBean>> queryInfo() {
        // brand_id and project_id stay null until saveStandInfo has run, and are sent as they are.
        AppHomeQueryParams params = new AppHomeQueryParams();
        params.setBrand_id( brand_id );
        params.setProject_id( project_id );
        params.setCity_id( getCityInfo().getCityid() );
        return AppHttpFactory.queryHomeInfo( params );
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        AppQueryHouseListParams appQueryHouseListParams = new AppQueryHouseListParams();
        // Always asks for the first page of 10 houses in the current city; there is no paging
        // state here.
        appQueryHouseListParams.setCurrent_page( 1 );
        appQueryHouseListParams.setPage_size( 10 );
        appQueryHouseListParams.setCity_id( getCityInfo().getCityid() );
        return AppHttpFactory.queryHouseLists( appQueryHouseListParams );
    }

    private AppHomeInfoBean info;

    @Override
    public void saveInfo(AppHomeInfoBean info) {
        this.info = info;
    }

    ArrayList<AppHouseDetailStateBean> dynamics;

    @Override
    public ArrayList<AppHouseDetailStateBean> getDynamics() {
        // The same list instance is cleared and refilled on each call, so a reference from an
        // earlier call changes too; it stays empty until saveInfo has stored info with non-empty
        // new dynamics.
        if (dynamics == null) {
            dynamics = new ArrayList<>();
        } else {
            dynamics.clear();
        }
        if (info != null && !CollectionUtils.isEmpty( info.getDynamics_new() )) {
            dynamics.addAll( info.getDynamics_new() );
        }
        return dynamics;
    }

    @Override
    public List<AppHomeInfoBean.SwiperImgBean> getBannerInfo() {
        // Reuses one list like getDynamics: cleared on each call and filled from the saved info's
        // swiper images, if any.
        if (banners == null) {
            banners = new ArrayList<>();
        } else {
            banners.clear();
        }
        if (info != null && !CollectionUtils.isEmpty( info.getSwiper_img() )) {
            banners.addAll( info.getSwiper_img() );
        }
        return banners;
    }

    @Override
    public CityInfoBean getCityInfo() {
        // Falls back to the fixed Shanghai entry while no city has been restored or saved.
        return cityInfoBean == null ? shangHaiInfo : cityInfoBean;
    }
}
