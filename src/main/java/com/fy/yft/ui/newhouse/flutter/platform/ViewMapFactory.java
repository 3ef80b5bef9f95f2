/*
 * Creates map platform views for Flutter. Each create call gets a BMapView from getInstance with
 * the factory's current activity, the messenger, the view id and the raw creation arguments. When
 * the arguments' string form is non-empty, it is parsed as a MapBean, the view's coordinates are
 * set, and existing marks are cleared before moving to the city centre and drawing the mark.
 */
package com.fy.yft.ui.newhouse.flutter.platform;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fy.yft.widget.BMapView;
import com.google.gson.Gson;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class ViewMapFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;
    // ViewFlutterPlugin hands over the activity its engine is shown in now.
    Activity activity;

    public ViewMapFactory(Activity activity, BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int i, Object o) {
        Gson gson = new Gson();
        // The string form of the arguments decoded by StandardMessageCodec; the non-empty branch
        // parses it with Gson as MapBean JSON.
        String params = o.toString();
        BMapView mapView = BMapView.getInstance(activity, messenger, i, o);
        if (!TextUtils.isEmpty(params)) {
            BMapView.MapBean mapBean = gson.fromJson(params, BMapView.MapBean.class);
            // coordx takes the longitude and coordy the latitude.
            mapView.setCoordx(mapBean.getLongitude());
            mapView.setCoordy(mapBean.getLatitude());
            mapView.clearMark();
            mapView.move2CityCenter();
            mapView.drawMark();
        }
        return mapView;

    }
}
