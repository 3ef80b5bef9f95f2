/*
 * Keeps filter state for a house list scoped to a surrounding city and turns it into paged list
 * queries; type 0 uses the surrounding-city endpoints, any other type uses the all-projects ones.
 * queryFiltrateInfo fetches filter options for the saved surrounding city and groups them into
 * FlitratePopupBean entries in the shared flitrateInfo map, keyed by the title constants.
 * Selections are stored as indices in each bean's checks list, and getFiltrateInfo() reads the
 * first checked index of each group into an AppQueryHouseListParams that queryHouseListInfo sends
 * with page data. Type, city and surrounding city should be saved before querying, and
 * queryFiltrateInfo must run before getFiltrateInfo(int) can return any groups.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.control.AppHouseListAllSoundControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppHouseListSurroundMode implements AppHouseListAllSoundControl.IAppHouseListAllSoundMode{
    /**
     * Each constant is the flitrateInfo key and, except for price_custom, also the popup title
     * passed to _getData.
     */
    private final String area = "区域";
    private final String price = "总价";
    private final String price_custom = "自定义价格";
    private final String brokerage = "垫佣";
    private final String property = "物业类型";
    private final String decoration = "装修情况";
    private final String open = "开盘情况";

    /**
     * Cleared and rebuilt on every filter response, so any earlier checks are dropped along with
     * their groups.
     */
    private Map<String, FlitratePopupBean<AppFlitrateBean>> flitrateInfo = new HashMap<>();
    private CityInfoBean cityInfoBean;
    private ArrayList<String> tags = new ArrayList<>();
    private AppSurroundCityBeans surroundCity;
    /**
     * Set through saveType; 0 selects the surrounding-city query and parameter, any other value
     * the all-projects ones.
     */
    private int type;

    /**
     * Tab order must match the branches of getFiltrateInfo(int): 0 area, 1 price, 2 decoration, 3
     * opening.
     */
    public AppHouseListSurroundMode() {
        tags.add(area);
        tags.add(price);
        tags.add("装修");
        tags.add("开盘情况");
    }

    @Override
    public void saveType(int type) {
        this.type = type;
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfoBean) {
        this.cityInfoBean = cityInfoBean;
    }

    @Override
    public List<String> getFiltrateTag() {
        return tags;
    }

    @Override
    public boolean isHideFiltrateInfo() {
        return false;
    }

    @Override
    public Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo() {
        // Sends an empty city id when no surrounding city has been saved yet.
        return AppHttpFactory.queryFiltrateInfo(surroundCity != null ? surroundCity.getCityid() : "")
                .map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
                    @Override
                    public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                        List<AppFlitrateBean> tData = listCommonBean.getTData();
                        flitrateInfo.clear();
                        //添加自定义价格
                        addCustomPrice();
                        // Options are routed by option_type: zj, wy, zx, kp and area each fill
                        // their group, while dy and any unknown types are dropped.
                        if (!CollectionUtils.isEmpty(tData)) {
                            for (AppFlitrateBean appFlitrateBean : tData) {
                                if (CommonUtils.equals("zj", appFlitrateBean.getOption_type())) {
                                    _getData(price, price).getDate().add(appFlitrateBean);
                                } else if (CommonUtils.equals("dy", appFlitrateBean.getOption_type())) {
                                    //垫佣选项不参与筛选
                                } else if (CommonUtils.equals("wy", appFlitrateBean.getOption_type())) {
                                    _getData(property, property).getDate().add(appFlitrateBean);
                                } else if (CommonUtils.equals("zx", appFlitrateBean.getOption_type())) {
                                    _getData(decoration, decoration).getDate().add(appFlitrateBean);
                                } else if (CommonUtils.equals("kp", appFlitrateBean.getOption_type())) {
                                    _getData(open, open).getDate().add(appFlitrateBean);
                                } else if (CommonUtils.equals("area", appFlitrateBean.getOption_type())){
                                    FlitratePopupBean<AppFlitrateBean> data = _getData(area, area);
                                    data.getDate().add(appFlitrateBean);
                                    // Overrides the default of 3 columns set in _getData; it runs
                                    // for each area option but always sets the same value.
                                    data.setColum(4);//区域使用4列
                                }
                            }
                        }
                        // The response passes through unchanged; the grouping is a side effect on
                        // flitrateInfo.
                        return listCommonBean;
                    }
                });
    }

    private void addCustomPrice() {
        // Two empty beans act as the custom price slots, index 0 for the minimum and index 1 for
        // the maximum, which is how getFiltrateInfo() and getPriceTitle read them.
        FlitratePopupBean<AppFlitrateBean> data = _getData(price_custom, price_custom + "（万元）");
        List<AppFlitrateBean> date = data.getDate();
        data.setShowTitle(true);
        data.setItemtype(1);
        date.add(new AppFlitrateBean());
        date.add(new AppFlitrateBean());
    }

    @Override
    public List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int position) {
        // Returns an empty list for positions outside 0 to 3 or before filters are loaded;
        // position 1 gives the preset price group followed by the custom price group.
        List<FlitratePopupBean<AppFlitrateBean>> list = new ArrayList<>();
        if (position == 0) {
            FlitratePopupBean<AppFlitrateBean> data = flitrateInfo.get(area);
            if (data != null) {
                list.add(data);
            }
        } else if (position == 1) {
            FlitratePopupBean<AppFlitrateBean> data = flitrateInfo.get(price);
            if (data != null) {
                list.add(data);
            }
            FlitratePopupBean<AppFlitrateBean> data2 = flitrateInfo.get(price_custom);
            if (data2 != null) {
                list.add(data2);
            }
        } else if (position == 2) {
            FlitratePopupBean<AppFlitrateBean> data = flitrateInfo.get(decoration);
            if (data != null) {
                list.add(data);
            }
        } else if (position == 3) {
            FlitratePopupBean<AppFlitrateBean> data = flitrateInfo.get(open);
            if (data != null) {
                list.add(data);
            }
        }
        return list;
    }

    @Override
    public AppQueryHouseListParams getFiltrateInfo() {
        AppQueryHouseListParams appQueryHouseListParams = new AppQueryHouseListParams();
        appQueryHouseListParams.setCity_id(cityInfoBean != null ? cityInfoBean.getCityid() : "");
        // The same surrounding city id goes into surrounding_city_id for type 0 and into
        // all_project_type otherwise.
        if (type == 0) {
            appQueryHouseListParams.setSurrounding_city_id(surroundCity != null ? surroundCity.getCityid() : null);
        } else {
            appQueryHouseListParams.setAll_project_type(surroundCity != null ? surroundCity.getCityid() : null);
        }
        //区域
        if (_getSelectInfor(area) != null) {
            appQueryHouseListParams.setDistrict_id(_getSelectInfor(area).getOption_value());
        }
        //总价
        if (_getSelectInfor(price) != null) {
            // The preset value is split on a comma, so "100,200" sets min 100 and max 200; a value
            // like "100," splits into one part in Java and leaves both prices unset.
            String prices = _getSelectInfor(price).getOption_value();
            if (!TextUtils.isEmpty(prices)) {
                String[] split = prices.split(",");
                if (split.length == 2) {
                    appQueryHouseListParams.setMin_price(split[0]);
                    appQueryHouseListParams.setMax_price(split[1]);
                }
            }
        } else {
            // Custom prices are read only when no preset price is selected; each checked index 0
            // or 1 copies that slot's option_value into min or max.
            if (_getSelectInfor(price_custom) != null) {
                FlitratePopupBean<AppFlitrateBean> data2 = flitrateInfo.get(price_custom);
                List<Integer> checks = data2.getChecks();
                if (checks != null) {
                    for (int i = 0; i < checks.size(); i++) {
                        Integer integer = checks.get(i);
                        if (integer == 0) {//最小值
                            appQueryHouseListParams.setMin_price(data2.getDate().get(integer).getOption_value());
                        } else if (integer == 1) {
                            appQueryHouseListParams.setMax_price(data2.getDate().get(integer).getOption_value());
                        }
                    }
                }
            }
        }
        //物业类型
        if (_getSelectInfor(property) != null) {
            // Property, decoration and opening each pass the option_value of their first checked
            // option, and a group with no selection leaves its parameter unset.
            appQueryHouseListParams.setProperty_kind(_getSelectInfor(property).getOption_value());
        }
        //装修情况
        if ((_getSelectInfor(decoration)) != null) {
            appQueryHouseListParams.setFit_kind(_getSelectInfor(decoration).getOption_value());
        }
        //开盘情况
        if ((_getSelectInfor(open)) != null) {
            appQueryHouseListParams.setIs_opening(_getSelectInfor(open).getOption_value());
        }
        return appQueryHouseListParams;
    }

    /**
     * Gives the option at the group's first checked index, or null when the group is absent,
     * nothing is checked, or the index is past the end of the data; further checks are ignored.
     */
    private AppFlitrateBean _getSelectInfor(String title) {
        FlitratePopupBean<AppFlitrateBean> data = flitrateInfo.get(title);
        if (data != null) {
            List<Integer> checks = data.getChecks();
            if (!CollectionUtils.isEmpty(checks)) {
                if (!CollectionUtils.isEmpty(data.getDate()) && data.getDate().size() > checks.get(0)) {
                    return data.getDate().get(checks.get(0));
                }
            }
        }
        return null;
    }

    /**
     * Creates a group on first use as single-select with 3 columns and empty data and checks; the
     * title is set only then, so later calls with another title keep the first one.
     */
    private FlitratePopupBean<AppFlitrateBean> _getData(String key, String title) {
        FlitratePopupBean<AppFlitrateBean> data = this.flitrateInfo.get(key);
        if(data == null){
            data = new FlitratePopupBean<>(new ArrayList<AppFlitrateBean>());
            flitrateInfo.put(key,data);
            data.setTitle(title);
            data.setSingle(true);
            data.setColum(3);
            data.setDate(new ArrayList<AppFlitrateBean>());
            data.setChecks(new ArrayList<Integer>());
        }
        return data;
    }

    @Override
    public FlitratePopupBean<AppFlitrateBean> getPropertyInfo() {
        return flitrateInfo.get(property);
    }

    @Override
    public void onChangeProperty(int pos, AppFlitrateBean item) {
        //更新flitrateInfo内容
        FlitratePopupBean<AppFlitrateBean> data1 = flitrateInfo.get(property);
        if (data1 != null) {
            // Only pos is kept: any existing selections are cleared and the position becomes the
            // single checked index into the property group's data; nothing happens when that group
            // has not been loaded.
            List<Integer> checks = data1.getChecks();
            if (checks == null) {
                checks = new ArrayList<>();
            }else {
                checks.clear();
            }
            checks.add(pos);
        }
    }

    @Override
    public CityInfoBean getCityInfo() {
        return cityInfoBean;
    }

    @Override
    public String getAreaTitle() {
        AppFlitrateBean _getInfo = _getSelectInfor(area);
        // An empty string means no area is selected.
        return _getInfo == null ? "" : _getInfo.getOption_name();
    }

    @Override
    public String getPriceTitle() {
        String value = "";
        AppFlitrateBean selectInfor = _getSelectInfor(price);
        AppFlitrateBean selectInfor1 = _getSelectInfor(price_custom);
        // A preset price label wins; otherwise the title is built from whichever custom slots are
        // checked, leaving min or max null when their slot is not.
        if (selectInfor != null) {
            value = selectInfor.getOption_name();
        } else if (selectInfor1 != null){
            FlitratePopupBean<AppFlitrateBean> data2 = flitrateInfo.get(price_custom);
            List<Integer> checks = data2.getChecks();
            String min = null,max = null;
            if (checks != null && checks.size() > 0) {
                for (int i = 0; i < checks.size(); i++) {
                    Integer integer = checks.get(i);
                    if (integer == 0) {//最小值
                        min = data2.getDate().get(0).getOption_value();
                    } else if (integer == 1) {
                        max = data2.getDate().get(1).getOption_value();
                    }
                }
            }
            // With only slot 0 checked, for example, max stays null and only min is passed to the
            // formatter.
            value = Utils.getExtentInfor(min,max,"");
        }
        return value;
    }

    @Override
    public String getDecorationTitle() {
        // Both this and getMoreTitle return the option_name of the selected option, or an empty
        // string when none is selected.
        return _getSelectInfor(decoration) == null ? "" : _getSelectInfor(decoration).getOption_name();
    }

    @Override
    public String getMoreTitle() {
        return _getSelectInfor(open) == null ? "" : _getSelectInfor(open).getOption_name();
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseListInfo(int page) {
        AppQueryHouseListParams filtrateInfo = getFiltrateInfo();
        // Filters are rebuilt from current selections on every page request, so a changed filter
        // applies from the next call onward.
        filtrateInfo.setPage_size(Param.PAGE_SIZE);
        filtrateInfo.setCurrent_page(page);
        // Type 0 pages through surrounding-city houses; any other type pages through all projects
        // with the same parameters.
        if (type == 0) {
            return AppHttpFactory.queryHouseSurroundLists(filtrateInfo);
        }else {
            return AppHttpFactory.queryAllHouseLists(filtrateInfo);
        }
    }

    @Override
    public Observable<CommonBean<List<AppSurroundCityBeans>>> querySurroundCity() {
        // The second argument is "all" only for type 1 and null for every other type, including 0.
        return AppHttpFactory.queryHouseSuurroundCitys(cityInfoBean != null ? cityInfoBean.getCityid() : "",
                type == 1 ? "all" : null);
    }

    @Override
    public void saveSurroundCity(AppSurroundCityBeans item) {
        // Stored for later filter and list queries; saving a new city does not reload filter
        // options until queryFiltrateInfo runs again.
        this.surroundCity = item;
    }

    @Override
    public int getType() {
        return type;
    }
}
