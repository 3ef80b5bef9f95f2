// Part of the Baidu search stand-in (not an SDK class): the small fixed list the searches answer from - centres of the
// cities and districts the app serves, and kinds of places laid out around a search centre.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class Places {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 名称, 纬度, 经度
     */
    private static final Object[][] AREAS = {
            {"上海", 31.2304, 121.4737}, {"浦东", 31.2215, 121.5447}, {"闵行", 31.1128, 121.3816}, {"静安", 31.2293, 121.4480},
            {"黄浦", 31.2317, 121.4846}, {"苏州", 31.2989, 120.5853}, {"吴中", 31.2625, 120.6318}, {"工业园区", 31.3178, 120.7150},
            {"杭州", 30.2741, 120.1551}, {"西湖", 30.2595, 120.1302}, {"滨江", 30.2084, 120.2118}, {"南京", 32.0603, 118.7969},
            {"鼓楼", 32.0668, 118.7698}, {"三亚", 18.2528, 109.5119},
    };

    /**
     * 名称, 类别关键字, 相对中心向东米数, 向北米数
     */
    private static final Object[][] KINDS = {
            {"地铁站", "地铁$交通", 420, 310}, {"公交站", "公交$交通", -230, 160}, {"实验小学", "学校$教育", 650, -520},
            {"幼儿园", "学校$教育", -720, 430}, {"人民医院", "医院$医疗", 1250, 820}, {"社区卫生服务中心", "卫生所$医疗", -540, -910},
            {"购物中心", "商场$购物", 930, 210}, {"生活超市", "超市$购物$生活", -310, -330}, {"电影院", "娱乐$生活", 1050, -640},
            {"健身中心", "健身$生活$娱乐", -830, 720}, {"银行", "银行$生活", 150, -260}, {"城市公园", "公园$娱乐", -1500, 1400},
    };

    /**
     * 城市或区县的中心（去掉 市/区/县 后按名字匹配）
     */
    public static LatLng center(String city, String district) {
        LatLng found = null;
        for (String name : new String[]{city, district}) {
            String key = trim(name);
            for (Object[] area : AREAS) {
                // Only names in the fixed list match. A later match, such as the district after
                // the city, replaces an earlier one, and no match returns null.
                if (!key.isEmpty() && (key.equals(area[0]) || key.contains((String) area[0]))) {
                    found = new LatLng((Double) area[1], (Double) area[2]);
                }
            }
        }
        return found;
    }

    private static String trim(String name) {
        return name == null ? "" : name.replaceAll("(新区|市|区|县)$", "");
    }

    /**
     * 围绕 center 的地点：名称或类别含 keyword（可用 $ 分隔多个；空 = 全部），radius > 0 时只取半径内，按页返回
     */
    public static List<PoiInfo> around(LatLng center, String prefix, String keyword, int radius, int pageNum, int pageCapacity) {
        List<PoiInfo> all = new ArrayList<>();
        String[] keys = keyword == null || keyword.isEmpty() ? new String[]{""} : keyword.split("\\$");
        for (Object[] kind : KINDS) {
            String name = prefix + kind[0];
            boolean match = false;
            for (String key : keys) {
                match |= name.contains(key) || ((String) kind[1]).contains(key);
            }
            // Points are offset from the centre at 111320 m per degree, so 310 m north adds about
            // 0.0028° of latitude.
            double lat = center.latitude + (Integer) kind[3] / 111320.0;
            double lng = center.longitude + (Integer) kind[2] / (111320.0 * Math.cos(Math.toRadians(center.latitude)));
            LatLng location = new LatLng(lat, lng);
            if (match && (radius <= 0 || DistanceUtil.getDistance(center, location) <= radius)) {
                all.add(new PoiInfo(name, prefix + "中心" + Math.abs((Integer) kind[2] / 10) + "号", prefix, location));
            }
        }
        int from = Math.min(all.size(), pageNum * pageCapacity);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCapacity)));
    }

    /**
     * 结果在主线程回调（与真实搜索一样是异步的）
     */
    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
