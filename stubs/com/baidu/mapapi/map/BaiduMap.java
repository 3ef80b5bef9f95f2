// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap), written for this app: the map model of a MapView - its
// markers, the shown info window, centre and zoom - and the listeners for marker taps, map taps, status changes and load.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A map model held in plain fields and drawn by its MapView; animateMapStatus here jumps to the
 * new centre and zoom at once and runs all status callbacks before returning, while the SDK
 * animates over time.
 */
public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final UiSettings uiSettings = new UiSettings();
    InfoWindow infoWindow;
    LatLng target = new LatLng(31.2304, 121.4737);
    float zoom = 12;
    OnMarkerClickListener onMarkerClickListener;
    OnMapClickListener onMapClickListener;
    OnMapStatusChangeListener onMapStatusChangeListener;
    OnMapLoadedCallback onMapLoadedCallback;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    void invalidate() {
        mapView.invalidate();
    }

    /**
     * Accepts only MarkerOptions here, while the SDK's addOverlay takes any OverlayOptions, such
     * as polylines or circles.
     */
    public Overlay addOverlay(MarkerOptions options) {
        Marker marker = new Marker();
        marker.map = this;
        marker.position = options.position;
        marker.icon = options.icon;
        marker.yOffset = options.yOffset;
        marker.clickable = options.clickable;
        marker.scaleX = options.scaleX;
        marker.scaleY = options.scaleY;
        marker.alpha = options.alpha;
        markers.add(marker);
        invalidate();
        return marker;
    }

    /**
     * 清掉所有标记和信息窗
     */
    public void clear() {
        markers.clear();
        hideInfoWindow();
        invalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        this.infoWindow = infoWindow;
        mapView.addInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, mapView.bounds());
    }

    /**
     * 移到新的中心/缩放级别，并通知状态变化
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.status.target, update.status.zoom, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    void changeStatus(LatLng newTarget, float newZoom, int reason) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(getMapStatus());
            onMapStatusChangeListener.onMapStatusChangeStart(getMapStatus(), reason);
        }
        if (newTarget != null) {
            target = newTarget;
        }
        if (!Float.isNaN(newZoom)) {
            zoom = Math.max(3, Math.min(21, newZoom));
        }
        mapView.requestLayout();
        invalidate();
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(getMapStatus());
            onMapStatusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }
}
