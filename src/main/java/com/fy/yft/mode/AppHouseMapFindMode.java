/*
 * Holds the filter state for a map-based house search: it fetches filter options for the saved
 * city, groups them into keyed popup beans, hands those beans to the filter popups by tab index,
 * and turns the user's selections back into query parameters. The shared flitrateInfo map is
 * filled only inside the map step of queryFiltrateInfo, so that Observable must be subscribed
 * before getFiltrateInfo(int), the title getters or queryHouseList can see any options. A
 * selection is the checks list of a bean, read by _getSelectInfor as a position in that bean's
 * data list. saveCityInfo and saveSearchKey supply the city id and keyword that later requests
 * use.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.baidu.mapapi.search.district.DistrictSearch;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.control.AppHouseMapFindControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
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

public class AppHouseMapFindMode implements AppHouseMapFindControl.IAppHouseMapFindMode {

    private final String area = "区域";
    private final String price = "总价";
    private final String price_custom = "自定义价格";
    private final String brokerage = "垫佣";
    private final String property = "物业类型";
    private final String decoration = "装修情况";
    private final String open = "开盘情况";
    /**
     * Keyed by the string constants above, not by the server's option_type codes, and rebuilt from
     * scratch on every filter query.
     */
    private Map<String, FlitratePopupBean<AppFlitrateBean>> flitrateInfo = new HashMap<>();
    /**
     * Tab labels whose positions 0 to 3 line up with the index branches in getFiltrateInfo(int).
     */
    private ArrayList<String> tags = new ArrayList<>();
    private CityInfoBean cityInfoBean;
    private final DistrictSearch mDistrictSearch;
    private String key;

    public AppHouseMapFindMode() {
        tags.add(area);
        tags.add(price);
        tags.add("装修");
        tags.add(open);

        mDistrictSearch = DistrictSearch.newInstance();
    }

    @Override
    public void saveCityInfo(CityInfoBean bean) {
        cityInfoBean = bean;
    }

    @Override
    public List<String> getFiltrateTag() {
        return tags;
    }

    @Override
    public Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo() {
        // With no saved city the request still goes out, carrying an empty city id.
        String cityid = cityInfoBean != null ? cityInfoBean.getCityid() : "";
        return AppHttpFactory.queryFiltrateInfo(cityid).map(new Function<CommonBean<List<AppFlitrateBean>>,
                CommonBean<List<AppFlitrateBean>>>() {
            @Override
            public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> bean) throws Exception {
                List<AppFlitrateBean> list = bean.getTData();
                // Clearing drops earlier selections along with the old options, so every reload
                // resets the filters; the custom price bean is re-added straight away so it exists
                // even when the server returns no options.
                flitrateInfo.clear();
                addCustomPrice();
                if (CollectionUtils.isEmpty(list)) {
                    return bean;
                }
                // Each option is routed by its option_type code into the bean for its group, and
                // _getData creates that bean on first use, so a group with no options never
                // appears in the map; unmatched codes are dropped.
                for (AppFlitrateBean infor : list) {
                    if (CommonUtils.equals("zj", infor.getOption_type())) {
                        _getData(price, "总价").getDate().add(infor);
                    } else if (CommonUtils.equals("dy", infor.getOption_type())) {
                    } else if (CommonUtils.equals("wy", infor.getOption_type())) {
                        _getData(property, property).getDate().add(infor);
                    } else if (CommonUtils.equals("zx", infor.getOption_type())) {
                        _getData(decoration, decoration).getDate().add(infor);
                    } else if (CommonUtils.equals("kp", infor.getOption_type())) {
                        _getData(open, open).getDate().add(infor);
                    } else if (CommonUtils.equals("area", infor.getOption_type())) {
                        FlitratePopupBean<AppFlitrateBean> data = _getData(area, "区域");
                        data.getDate().add(infor);
                        // Area options are laid out in 4 columns instead of the default 3 set by
                        // _getData.
                        data.setColum(4);
                    }
                }
                return bean;
            }
        });
    }

    /**
     * Builds the custom price bean with exactly two blank entries, which getFiltrateInfo() and
     * getPriceTitle read as position 0 for the minimum and position 1 for the maximum through
     * their option_value.
     */
    private void addCustomPrice() {
        FlitratePopupBean<AppFlitrateBean> data = _getData(price_custom, "自定义价格（万元）");
        List<AppFlitrateBean> date = data.getDate();
        data.setShowTitle(true);
        data.setItemtype(1);
        date.add(new AppFlitrateBean());
        date.add(new AppFlitrateBean());
    }

    @Override
    public List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int index) {
        List<FlitratePopupBean<AppFlitrateBean>> list = new ArrayList<>();
        if (index == 0) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(area);
            if (bean != null) {
                list.add(bean);
            }
        } else if (index == 1) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(price);
            if (bean != null) {
                list.add(bean);
            }
            bean = flitrateInfo.get(price_custom);
            if (bean != null) {
                list.add(bean);
            }
        } else if (index == 2) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(decoration);
            if (bean != null) {
                list.add(bean);
            }
        } else if (index == 3) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(open);
            if (bean != null) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public AppQueryHouseListParams getFiltrateInfo() {
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        params.setCity_id(cityInfoBean != null ? cityInfoBean.getCityid() : "");
        if (_getSelectInfor(area) != null) {
            params.setDistrict_id(_getSelectInfor(area).getOption_value());//区域
        }
        if (_getSelectInfor(price) != null) {
            String option_value = _getSelectInfor(price).getOption_value();//价格
            if (!TextUtils.isEmpty(option_value)) {
                // Preset price values are split as "min,max", so "100,200" sets min 100 and max
                // 200, while a value without exactly two parts sets neither bound.
                String[] split = option_value.split(",");
                if (split.length == 2) {
                    params.setMin_price(split[0]);
                    params.setMax_price(split[1]);
                }
            }
        } else if (_getSelectInfor(price_custom) != null) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(price_custom);
            List<Integer> checks = bean.getChecks();
            if (checks != null) {
                // Each checked position, 0 or 1, copies that entry's option_value into the min or
                // max bound; checking both sets the whole range.
                for (int i = 0; i < checks.size(); i++) {
                    Integer integer = checks.get(i);
                    if (integer == 0) {
                        params.setMin_price(bean.getDate().get(integer).getOption_value());
                    } else if (integer == 1) {
                        params.setMax_price(bean.getDate().get(integer).getOption_value());
                    }
                }
            }
        }
        if (_getSelectInfor(property) != null) {
            params.setProperty_kind(_getSelectInfor(property).getOption_value());//物业类型
        }
        if (_getSelectInfor(decoration) != null) {
            params.setFit_kind(_getSelectInfor(decoration).getOption_value());//装修情况
        }
        if (_getSelectInfor(open) != null) {
            params.setIs_opening(_getSelectInfor(open).getOption_value());//开盘情况
        }
        return params;
    }

    @Override
    public FlitratePopupBean<AppFlitrateBean> getPropertyInfo() {
        return flitrateInfo.get(property);
    }

    @Override
    public void onChangeProperty(int index, AppFlitrateBean infor) {
        // Clears the existing checks and adds the given index, so the property group keeps one
        // choice; the infor argument is not used, and nothing happens before the options are
        // loaded.
        FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(property);
        if (bean != null) {
            List<Integer> st = bean.getChecks();
            if (st == null) {
                st = new ArrayList<>();
            } else {
                st.clear();
            }
            st.add(index);
        }
    }

    @Override
    public CityInfoBean getCityInfo() {
        return cityInfoBean;
    }

    @Override
    public String getAreaTitle() {
        // Gives an empty title rather than null when no area is selected.
        AppFlitrateBean infor = _getSelectInfor(area);
        return infor == null ? "" : infor.getOption_name();
    }

    @Override
    public String getPriceTitle() {
        AppFlitrateBean selectInfor = _getSelectInfor(price);//价格
        AppFlitrateBean custom = _getSelectInfor(price_custom);
        String title = "";
        if (selectInfor != null) {
            title = selectInfor.getOption_name();
        } else if (custom != null) {
            FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(price_custom);
            List<Integer> checks = bean.getChecks();
            String max = null;
            String min = null;
            if (checks != null && checks.size() > 0) {
                for (int i = 0; i < checks.size(); i++) {
                    Integer index = checks.get(i);
                    if (index == 0) {
                        min = bean.getDate().get(index).getOption_value();
                    } else if (index == 1) {
                        max = bean.getDate().get(index).getOption_value();
                    }
                }
            }
            title = Utils.getExtentInfor(min, max, "");
        }
        return title;
    }

    @Override
    public String getDecorationTitle() {
        // Decoration title, empty when nothing is selected.
        return _getSelectInfor(decoration) == null ? "" : _getSelectInfor(decoration).getOption_name();
    }

    @Override
    public String getMoreTitle() {
        // The "more" tab title comes from the open group's selection.
        return _getSelectInfor(open) == null ? "" : _getSelectInfor(open).getOption_name();
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        // Always requests page 1 with up to 100 houses, so results beyond that are not fetched;
        // the keyword is null if saveSearchKey was never called.
        AppQueryHouseListParams param = getFiltrateInfo();
        param.setCurrent_page(1);
        param.setPage_size(100);
        param.setKey_word(key);
        return AppHttpFactory.queryHouseLists(param);
    }

    @Override
    public void saveSearchKey(String key) {
        this.key = key;
    }

    @Override
    public DistrictSearch queryCityCenter() {
        return mDistrictSearch;
    }

    /**
     * Resolves the selected option of a group from the first entry of checks, used as a position
     * in data. It returns null when the group is missing, nothing is checked, data is empty or the
     * position is out of range; checks [2] with three options returns the third option.
     */
    private AppFlitrateBean _getSelectInfor(String key) {
        FlitratePopupBean<AppFlitrateBean> bean = flitrateInfo.get(key);
        if (bean != null) {
            List<Integer> checks = bean.getChecks();
            if (CollectionUtils.isEmpty(checks)) {
                return null;
            }
            if (CollectionUtils.isEmpty(bean.getDate())) {
                return null;
            }
            int index = checks.get(0);
            if (bean.getDate().size() > index) {
                return bean.getDate().get(checks.get(0));
            }
        }
        return null;
    }

    /**
     * Get-or-create: a new bean is single-select with 3 columns and empty data and checks lists,
     * and it is stored under key, so later calls with the same key reuse it and ignore title.
     */
    private FlitratePopupBean< AppFlitrateBean> _getData(String key, String title) {
        FlitratePopupBean< AppFlitrateBean> data = flitrateInfo.get(key);
        if (data == null) {
            data = new FlitratePopupBean< AppFlitrateBean>(new ArrayList< AppFlitrateBean>());
            flitrateInfo.put(key, data);
            data.setTitle(title);
            data.setSingle(true);
            data.setColum(3);
            data.setDate(new ArrayList< AppFlitrateBean>());
            data.setChecks(new ArrayList<>());
        }
        return data;
    }
}
