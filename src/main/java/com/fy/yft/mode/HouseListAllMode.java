/*
 * Backs a house list screen with filter popups. Filter options for the saved city are fetched,
 * grouped by option type into popup beans stored in flitrateInfo, and selected by index through
 * each bean's checks list. Those checks are then read back as request parameters, tab titles and
 * paged house list queries. Call saveCityInfo before queryFiltrateInfo so the right city id is
 * sent. Every filter lookup returns nothing until a filter response has filled the map.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.control.HouseListAllControl;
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

public class HouseListAllMode implements HouseListAllControl.IHouseListAllMode {
    /**
     * These constants are the keys of flitrateInfo, and for most groups also the popup title given
     * to _getData.
     */
    private final String area = "区域";
    private final String price = "总价";
    private final String price_custom = "自定义价格";
    private final String brokerage = "垫佣";
    private final String property = "物业类型";
    private final String decoration = "装修情况";
    private final String open = "开盘情况";
    /**
     * Filter groups keyed by the constants above. queryFiltrateInfo rebuilds it, and the getters
     * and onChangeProperty read or mutate the beans in place.
     */
    private Map<String, FlitratePopupBean<AppFlitrateBean>> flitrateInfo = new HashMap<>();
    private CityInfoBean cityInfoBean;
    private ArrayList<String> tags = new ArrayList<>();

    /**
     * The order of these labels matches the pos values handled by getFiltrateInfo(int): 0 area, 1
     * price, 2 decoration, 3 opening.
     */
    public HouseListAllMode() {
        tags.add(area);
        tags.add(price);
        tags.add("装修");
        tags.add("开盘情况");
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
        // With no city saved, an empty city id is sent.
        return AppHttpFactory.queryFiltrateInfo(cityInfoBean != null ? cityInfoBean.getCityid() : "")
                .map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
                    @Override
                    public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> bean) throws Exception {
                        List<AppFlitrateBean> data = bean.getTData();
                        // Each response discards every earlier group and its checks, so previous
                        // selections are lost. The custom price group is rebuilt first, so it
                        // exists even when the response has no data.
                        flitrateInfo.clear();
                        addCustomPrice();
                        if (!CollectionUtils.isEmpty(data)) {
                            for (AppFlitrateBean item : data) {
                                // Each item is appended to the group for its option_type. Types
                                // not matched here are dropped.
                                if (CommonUtils.equals("zj", item.getOption_type())) {
                                    FlitratePopupBean<AppFlitrateBean> tempBean = _getData(price, price);
                                    tempBean.getDate().add(item);
                                } else if (CommonUtils.equals("dy", item.getOption_type())) {
                                    // "dy" options are not shown
                                } else if (CommonUtils.equals("wy", item.getOption_type())) {
                                    FlitratePopupBean<AppFlitrateBean> tempBean = _getData(property, property);
                                    tempBean.getDate().add(item);
                                } else if (CommonUtils.equals("zx", item.getOption_type())) {
                                    FlitratePopupBean<AppFlitrateBean> tempBean = _getData(decoration, decoration);
                                    tempBean.getDate().add(item);
                                } else if (CommonUtils.equals("kp", item.getOption_type())) {
                                    FlitratePopupBean<AppFlitrateBean> tempBean = _getData(open, open);
                                    tempBean.getDate().add(item);
                                } else if (CommonUtils.equals("area", item.getOption_type())) {
                                    FlitratePopupBean<AppFlitrateBean> tempBean = _getData(area, area);
                                    tempBean.getDate().add(item);
                                    // The area group is the only one laid out in 4 columns; the
                                    // others keep the 3 set in _getData.
                                    tempBean.setColum(4);
                                }
                            }
                        }
                        // The response passes through unchanged; the useful result is the
                        // regrouped flitrateInfo.
                        return bean;
                    }
                });
    }

    /**
     * Creates the custom price group with two blank items. getFiltrateInfo() reads index 0 as the
     * minimum price and index 1 as the maximum.
     */
    private void addCustomPrice() {
        FlitratePopupBean<AppFlitrateBean> tempBean = _getData(price_custom, "自定义价格（万元）");
        List<AppFlitrateBean> data = tempBean.getDate();
        tempBean.setShowTitle(true);
        tempBean.setItemtype(1);
        data.add(new AppFlitrateBean());
        data.add(new AppFlitrateBean());
    }

    /**
     * Returns the groups shown under a filter tab. Pos 1 yields both preset and custom price
     * groups. An unknown pos, or one whose group has not been loaded, yields an empty list.
     */
    @Override
    public List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int pos) {

        List<FlitratePopupBean<AppFlitrateBean>> param = new ArrayList<>();
        FlitratePopupBean<AppFlitrateBean> temp = null;
        if (pos == 0) {
            temp = flitrateInfo.get(area);
            if (temp != null) {
                param.add(temp);
            }
        } else if (pos == 1) {
            temp = flitrateInfo.get(price);
            if (temp != null) {
                param.add(temp);
            }
            temp = flitrateInfo.get(price_custom);
            if (temp != null) {
                param.add(temp);
            }
        } else if (pos == 2) {
            temp = flitrateInfo.get(decoration);
            if (temp != null) {
                param.add(temp);
            }
        } else if (pos == 3) {
            temp = flitrateInfo.get(open);
            if (temp != null) {
                param.add(temp);
            }
        }
        return param;
    }

    @Override
    public AppQueryHouseListParams getFiltrateInfo() {
        AppQueryHouseListParams param = new AppQueryHouseListParams();
        param.setCity_id(cityInfoBean != null ? cityInfoBean.getCityid() : "");
        if (_getSelectInfor(area) != null) {
            param.setDistrict_id(_getSelectInfor(area).getOption_value());
        }
        // A selected preset price wins over the custom price. Its option_value is split on a
        // comma, so "100,200" gives min 100 and max 200. "100," splits to one element because
        // String.split drops trailing empties, and it sets nothing.
        if (_getSelectInfor(price) != null) {
            String value = _getSelectInfor(price).getOption_value();
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(",");
                if (values.length == 2) {
                    param.setMin_price(values[0]);
                    param.setMax_price(values[1]);
                }
            }

        } else if (_getSelectInfor(price_custom) != null) {
            FlitratePopupBean<AppFlitrateBean> temp = flitrateInfo.get(price_custom);
            List<Integer> checks = temp.getChecks();
            if (checks != null) {
                Integer d;
                // A check of 0 fills the minimum from the first blank item and a check of 1 fills
                // the maximum from the second. Any other index is ignored.
                for (int i = 0; i < checks.size(); i++) {
                    d = checks.get(i);
                    if (d == 0) {
                        param.setMin_price(temp.getDate().get(d).getOption_value());
                    } else if (d == 1) {
                        param.setMax_price(temp.getDate().get(d).getOption_value());
                    }
                }
            }

        }

        // Property is not one of the tabs. Its selection comes from onChangeProperty.
        if (_getSelectInfor(property) != null) {
            param.setProperty_kind(_getSelectInfor(property).getOption_value());
        }
        if (_getSelectInfor(decoration) != null) {
            param.setFit_kind(_getSelectInfor(decoration).getOption_value());
        }
        if (_getSelectInfor(open) != null) {
            param.setIs_opening(_getSelectInfor(open).getOption_value());
        }
        return param;
    }

    @Override
    public FlitratePopupBean<AppFlitrateBean> getPropertyInfo() {
        return flitrateInfo.get(property);
    }

    /**
     * Replaces any earlier property selection with the single index pos. If the property group has
     * not been loaded, the call does nothing.
     */
    @Override
    public void onChangeProperty(int pos, AppFlitrateBean bean) {
        FlitratePopupBean<AppFlitrateBean> temp = flitrateInfo.get(property);
        List<Integer> checks = null;
        if (temp != null) {
            checks = temp.getChecks();
            if (checks == null) {
                checks = new ArrayList<>();
            } else {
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
        AppFlitrateBean item = null;
        item = _getSelectInfor(area);
        // An empty string is returned when no area is selected or the check points outside the
        // data.
        return (item == null) ? "" : item.getOption_name();
    }

    /**
     * Mirrors the precedence in getFiltrateInfo(). A preset price's display name is used first.
     * Otherwise the custom start and end values, either possibly null, are formatted by
     * Utils.getExtentInfor, and an empty string is returned when neither kind is selected.
     */
    @Override
    public String getPriceTitle() {
        AppFlitrateBean item_1 = null;
        AppFlitrateBean item_2 = null;
        item_1 = _getSelectInfor(price);
        item_2 = _getSelectInfor(price_custom);
        String price;
        Integer d;
        if (item_1 != null) {
            price = item_1.getOption_name();
        } else if (item_2 != null) {
            String startVal = null;
            String endVal = null;
            FlitratePopupBean<AppFlitrateBean> temp = flitrateInfo.get(price_custom);
            List<Integer> checks = temp.getChecks();
            if (checks != null && checks.size() > 0) {
                for (int i = 0; i < checks.size(); i++) {
                    d = checks.get(i);
                    if (d == 0) {
                        startVal = temp.getDate().get(0).getOption_value();
                    } else if (d == 1) {
                        endVal = temp.getDate().get(1).getOption_value();
                    }
                }
            }
            price = Utils.getExtentInfor(startVal, endVal, "");
        } else {
            price = "";
        }
        return price;
    }

    @Override
    public String getDecorationTitle() {
        return (_getSelectInfor(decoration) == null) ? "" : _getSelectInfor(decoration).getOption_name();
    }

    @Override
    public String getMoreTitle() {
        return (_getSelectInfor(open) == null) ? "" : _getSelectInfor(open).getOption_name();
    }

    /**
     * Sends the same filters that getFiltrateInfo() builds, plus the requested page and the fixed
     * page size.
     */
    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseListInfo(int pageNum) {
        AppQueryHouseListParams param = getFiltrateInfo();
        param.setCurrent_page(pageNum);
        param.setPage_size(Param.PAGE_SIZE);
        return AppHttpFactory.queryHouseLists(param);
    }

    /**
     * Resolves a group's selection to its data item using only the first check index. It returns
     * null when the group is absent, nothing is checked, or the index is not below the data size.
     */
    private AppFlitrateBean _getSelectInfor(String title) {
        FlitratePopupBean<AppFlitrateBean> temp = flitrateInfo.get(title);
        if (temp != null) {
            List<Integer> checks = temp.getChecks();
            if (!CollectionUtils.isEmpty(checks) && !CollectionUtils.isEmpty(temp.getDate()) && temp.getDate().size() > checks.get(0)) {
                return temp.getDate().get(checks.get(0));
            }
        }
        return null;
    }

    /**
     * Gets a group, creating it if needed. A new group is single-select with 3 columns and empty
     * data and checks. The title is applied only when the group is created, so later calls with
     * another title keep the first one.
     */
    private FlitratePopupBean<AppFlitrateBean> _getData(String key, String title) {
        FlitratePopupBean<AppFlitrateBean> temp = flitrateInfo.get(key);
        if (temp == null) {
            flitrateInfo.put(key, temp = new FlitratePopupBean<AppFlitrateBean>(new ArrayList<AppFlitrateBean>()));
            temp.setTitle(title);
            temp.setSingle(true);
            temp.setColum(3);
            temp.setDate(new ArrayList<AppFlitrateBean>());
            temp.setChecks(new ArrayList<Integer>());
        }
        return temp;
    }
}
