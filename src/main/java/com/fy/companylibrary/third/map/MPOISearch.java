/*
 * Runs one nearby point search per keyword around a center and merges the results. search creates
 * a single PoiSearch, attaches a listener that counts replies, and sends every keyword request.
 * Once the number of replies equals the number of keywords, the listener destroys the search and
 * hands the merged list to the caller.
 */
package com.fy.companylibrary.third.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class MPOISearch {

    public void search(String[] keys, LatLng center, final OnGetSearchResultListener listener) {
        PoiSearch poiSearch = PoiSearch.newInstance();
        MyOnGetPoiSearchResultListener resultListener = new MyOnGetPoiSearchResultListener(keys, listener);
        // Set before any request is sent, so the listener can destroy this search when the last
        // reply arrives.
        resultListener.poiSearch = poiSearch;
        poiSearch.setOnGetPoiSearchResultListener(resultListener);
        // With no keywords no reply can ever arrive, so the search is destroyed at once and the
        // caller's listener is never called.
        if (keys == null || keys.length == 0) {
            poiSearch.destroy();
            return;
        }
        for (String key : keys) {
            // Each request covers a 3000 m radius and asks for one page of at most 20 results per
            // keyword.
            poiSearch.searchNearby(new PoiNearbySearchOption().location(center).radius(3000)
                    .keyword(key).pageCapacity(20));
        }
    }

    class MyOnGetPoiSearchResultListener implements OnGetPoiSearchResultListener {
        private List<PoiInfo> allPoi;
        private int current = 0;
        private String[] keys;
        OnGetSearchResultListener listener;
        PoiSearch poiSearch;

        public MyOnGetPoiSearchResultListener(String[] keys, OnGetSearchResultListener listener) {
            super();
            this.keys = keys;
            this.listener = listener;
            allPoi = new ArrayList<>();
        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            if (poiInfos != null) {
                // Results are appended in arrival order, so a place matched by two keywords
                // appears twice.
                allPoi.addAll(poiInfos);
            }
            current++;
            // 所有关键字的结果都返回后才回调
            if (current == keys.length) {
                poiSearch.destroy();
                if (listener != null) {
                    listener.onGetResult(allPoi);
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    }

    public interface OnGetSearchResultListener {
        void onGetResult(List<PoiInfo> allPoi);
    }
}
