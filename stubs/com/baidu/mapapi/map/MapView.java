// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map.MapView), written for this app: a plain FrameLayout that
// holds its map model (no tiles): it draws a light background with the markers' icons at their projected places, shows
// the info window view above its point, pans on drag, and reports taps on markers and on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private final boolean scrollEnabled;
    private boolean dragging, loaded;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, new BaiduMapOptions());
    }

    public MapView(Context context, BaiduMapOptions options) {
        this(context, null, options);
    }

    private MapView(Context context, AttributeSet attrs, BaiduMapOptions options) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F2EFE9"));
        scrollEnabled = options.scrollGesturesEnabled;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!scrollEnabled || !map.uiSettings.scrollEnabled) {
                    return false;
                }
                if (!dragging && map.onMapStatusChangeListener != null) {
                    map.onMapStatusChangeListener.onMapStatusChangeStart(map.getMapStatus());
                    map.onMapStatusChangeListener.onMapStatusChangeStart(map.getMapStatus(), BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                }
                dragging = true;
                map.target = unproject(getWidth() / 2f + dx, getHeight() / 2f + dy);
                requestLayout();
                invalidate();
                if (map.onMapStatusChangeListener != null) {
                    map.onMapStatusChangeListener.onMapStatusChange(map.getMapStatus());
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, while the real MapView resumes its map drawing in onResume and pauses it in
     * onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * 这个地图没有缩放按钮：只记下设置
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Gives the view's bottom-right corner, not the place of any zoom buttons, which is what the
     * real MapView reports.
     */
    public Point getZoomControlsPosition() {
        return new Point(getWidth(), getHeight());
    }

    // ------------------------------------------------------------------ 投影（墨卡托，256 像素一块瓦片 x 屏幕密度）

    private double worldSize() {
        return 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    PointF project(LatLng point) {
        double world = worldSize();
        double dx = (point.longitude - map.target.longitude) / 360 * world;
        double dy = (mercatorY(point.latitude) - mercatorY(map.target.latitude)) * world;
        return new PointF((float) (getWidth() / 2f + dx), (float) (getHeight() / 2f + dy));
    }

    LatLng unproject(float x, float y) {
        double world = worldSize();
        double lng = map.target.longitude + (x - getWidth() / 2f) / world * 360;
        double my = mercatorY(map.target.latitude) + (y - getHeight() / 2f) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    LatLngBounds bounds() {
        return new LatLngBounds(unproject(getWidth(), 0), unproject(0, getHeight()));
    }

    // ------------------------------------------------------------------ 绘制与点击

    private RectF markerRect(Marker marker) {
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        if (bitmap == null || marker.position == null) {
            return null;
        }
        PointF p = project(marker.position);
        float w = bitmap.getWidth() * marker.scaleX, h = bitmap.getHeight() * marker.scaleY;
        float top = p.y - h + marker.yOffset;
        return new RectF(p.x - w / 2, top, p.x + w / 2, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers) {
            RectF rect = markerRect(marker);
            if (rect != null) {
                paint.setAlpha((int) (marker.alpha * 255));
                canvas.drawBitmap(marker.icon.getBitmap(getContext()), null, rect, paint);
            }
        }
    }

    void addInfoWindow(InfoWindow window) {
        if (window.view.getParent() != null) {
            ((android.view.ViewGroup) window.view.getParent()).removeView(window.view);
        }
        addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.position != null) {//信息窗：底边中点在点位上方 yOffset 处
            View view = window.view;
            PointF p = project(window.position);
            int l = (int) (p.x - view.getMeasuredWidth() / 2f), b = (int) (p.y + window.yOffset);
            view.layout(l, b - view.getMeasuredHeight(), l + view.getMeasuredWidth(), b);
        }
        if (!loaded && getWidth() > 0) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (map.onMapLoadedCallback != null) {
                        map.onMapLoadedCallback.onMapLoaded();
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            if (map.onMapStatusChangeListener != null) {
                map.onMapStatusChangeListener.onMapStatusChangeFinish(map.getMapStatus());
            }
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    private void onTap(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            RectF rect = markerRect(marker);
            if (marker.clickable && rect != null && rect.contains(x, y)) {
                if (map.onMarkerClickListener != null) {
                    map.onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(unproject(x, y));
        }
    }
}
