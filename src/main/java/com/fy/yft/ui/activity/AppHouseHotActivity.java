/*
 * Shows a map centred on a property passed in the launching intent, with a labelled pin at its
 * coordinates and a row of five single-select category tags. Selecting a tag starts a nearby place
 * search with that category's keyword string. The map is then redrawn: overlays are cleared, the
 * property pin is re-added, and one marker is placed per result with the category's default icon.
 * The nearest result gets the selected icon, and its name and distance fill two text views;
 * tapping another marker moves that highlight. The tag labels, keys, icons and iconsSelects share
 * the same index for each category.
 */
package com.fy.yft.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.span.RoundedBackgroundSpan;
import com.fy.companylibrary.third.map.MPOISearch;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.MapActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Page:             AppHouseHotActivity
 * Description:      楼盘卖点
 */
public class AppHouseHotActivity extends MapActivity implements AutoSingleSelectListener<String>, BaiduMap.OnMarkerClickListener {

    ViewGroup mapContainer;
    AutoLineLayout auto_tag;
    AppHouseDetailBasicInfoBean infoBean;
    private AutoTagAdapter<String> tagAdapter;
    private TextView tv_title, tvDistance;
    private MapView mapView;
    /**
     * The property's position, with coordy as latitude and coordx as longitude; it is the origin
     * for every distance shown or compared.
     */
    private LatLng center;
    /**
     * Holds one array per tag, in tag order, each containing a single keyword string; it is passed
     * whole to MPOISearch.
     */
    private List<String[]> keys;
    private List<Integer> icons;
    private List<Integer> iconsSelects;
    /**
     * Result lists keyed by tag position; search draws a stored list directly instead of searching
     * again.
     */
    private Map<Integer, List<PoiInfo>> locations = new TreeMap<>();
    /**
     * The currently highlighted result marker; changeSelectInfo restores its default icon when
     * another marker takes the highlight.
     */
    private Marker lastMark;
    /**
     * Index of the selected tag, starting at 0 to match the preselected first tag; it picks the
     * icon pair and filters stale search callbacks.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_hot);
        setWhitToolBar("楼盘卖点");
        // Without the "TRAN" bean the page shows a toast and finishes before any setup, because
        // initView, initData and search all read infoBean.
        infoBean = getIntent().getParcelableExtra("TRAN");
        if (infoBean == null) {
            ToastUtils.getInstance().show("参数异常");
            finish();
            return;
        }
        center = new LatLng(infoBean.getCoordy(), infoBean.getCoordx());
        // Order matters: initView creates mapView and finds the tag layout, which initData and
        // initListener both use.
        initView();
        initData();
        initListener();
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();
        mapContainer = findViewById(R.id.map_container);
        auto_tag = findViewById(R.id.auto_tag);

        // The MapView is built in code so its options, here with zoom controls off, can be set
        // before it is added to the container.
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.zoomControlsEnabled(false); //关闭缩放机制
        mapView = new MapView(mContext, mapOptions);
        mapContainer.addView(mapView);
        MapUtils.move2Point(mapView, infoBean.getCoordy(), infoBean.getCoordx());
        // The pin is drawn only after mapView exists and has been moved to the property.
        addSour();
        tv_title = findViewById(R.id.tv_title);
        tvDistance = findViewById(R.id.tv_distance);
    }


    @Override
    protected void initData() {
        super.initData();
        keys = new ArrayList<>();
        // Each category is one string with "$" between its words, handed unsplit to the search.
        keys.add(new String[]{"地铁$公交"});
        keys.add(new String[]{"学校$教育"});
        keys.add(new String[]{"医院$卫生所$医疗"});
        keys.add(new String[]{"商场$购物"});
        keys.add(new String[]{"生活$娱乐"});

        icons = new ArrayList<>();
        icons.add(R.mipmap.icon_bus_default);
        icons.add(R.mipmap.icon_school_default);
        icons.add(R.mipmap.icon_yiyuan_default);
        icons.add(R.mipmap.icon_buy_default);
        icons.add(R.mipmap.icon_yule_default);

        iconsSelects = new ArrayList<>();
        iconsSelects.add(R.mipmap.icon_bus_selected);
        iconsSelects.add(R.mipmap.icon_school_selected);
        iconsSelects.add(R.mipmap.icon_yiyuan_selected);
        iconsSelects.add(R.mipmap.icon_buy_selected);
        iconsSelects.add(R.mipmap.icon_yule_selected);
        List<String> list = new ArrayList<>();
        list.add("交通");
        list.add("教育");
        list.add("医疗");
        list.add("商场");
        list.add("生活");

        (tagAdapter = new AutoTagAdapter<String>() {

            // A new builder is made on every call, so an unselected tag shows plain text and a
            // selected one gets a rounded background plus bold over its whole length.
            @Override
            protected void initView(View tagChildView, int index, String s, boolean isSelect) {
                if (tagChildView instanceof TextView) {
                    TextView tvTag = (TextView) tagChildView;
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(s);
                    if (isSelect) {
                        RoundedBackgroundSpan bgSpan = new RoundedBackgroundSpan(mContext);
                        bgSpan.setTextColor(getResources().getColor(R.color.color_of_1c234d));
                        bgSpan.setCornerRadius(DeviceUtils.dip2px(mContext, 15));
                        bgSpan.setBackgroundColor(getResources().getColor(R.color.color_of_ebedfa));
                        bgSpan.setBordColor(getResources().getColor(R.color.color_of_ebedfa));
                        bgSpan.setPadding(DeviceUtils.dip2px(mContext, 15), DeviceUtils.dip2px(mContext, 5), DeviceUtils.dip2px(mContext, 15), DeviceUtils.dip2px(mContext, 5));
                        spanBuilder.setSpan(bgSpan, 0, spanBuilder.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spanBuilder.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvTag.setText(spanBuilder);
                }
            }

            @Override
            public View onCreateView(ViewGroup parent, int viewType) {
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtils.dip2px(mContext, 58), DeviceUtils.dip2px(mContext, 30)));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }


        }).setCanEmpty(false);
        tagAdapter.setSingle(true);
        tagAdapter.setDatas(list);
        tagAdapter.setSingleSelectedListener(this);
        // Tag 0 is preselected here and its search started at the end of this method, matching
        // currentPosition's initial value of 0.
        tagAdapter.setSelectsPosition(0);
        AutoLayoutHelper tagLineLayoutHelper = new AutoLayoutHelper();
        tagLineLayoutHelper.setType(0);
        tagLineLayoutHelper.sethGap(DeviceUtils.dip2px(mContext, 10));
        auto_tag.setLayoutHelper(tagLineLayoutHelper);
        auto_tag.setAdapter(tagAdapter);

        search(0);
    }


    @Override
    protected void initListener() {
        super.initListener();
        mapView.getMap().setOnMarkerClickListener(this);
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void onAutoSingleSelected(int position, String s, boolean isSelected) {
        // The position is recorded before searching so callbacks from earlier searches can
        // recognise themselves as stale.
        this.currentPosition = position;
        search(position);
    }


    public void search(int position) {
        // With no stored list for this position, a search around the property's coordinates runs
        // and its callback draws the results.
        if (locations.get(position) == null) {
            new MPOISearch().search(keys.get(position), new LatLng(infoBean.getCoordy(), infoBean.getCoordx()), new MPOISearch.OnGetSearchResultListener() {
                @Override
                public void onGetResult(List<PoiInfo> results) {
                    // Example: the user taps education (1) while the transport (0) search is still
                    // pending; when transport results arrive currentPosition is 1, so they are
                    // dropped instead of replacing the education markers.
                    if (position != currentPosition) {
                        return;
                    }
                    addMarks(position, results);
                }
            });
        } else {
            addMarks(position, locations.get(position));
        }
    }

    /**
     * 定位到楼盘
     */
    private void addSour() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_position);
        MarkerOptions option = MapUtils.creatMark(infoBean.getCoordy(), infoBean.getCoordx(), bitmap, 0);
        mapView.getMap().addOverlay(option);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(mContext.getResources().getColor(R.color.color_of_3d3d3d));
        tv.setPadding(DeviceUtils.dip2px(mContext, 15), DeviceUtils.dip2px(mContext, 5), DeviceUtils.dip2px(mContext, 15), DeviceUtils.dip2px(mContext, 5));
        tv.setText(infoBean.getJuketong_name() != null ? infoBean.getJuketong_name() : "");
        tv.setBackgroundResource(R.drawable.oval_20dp_ffffff);
        layout.addView(tv);
        View view = new View(mContext);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vlp.height = DeviceUtils.dip2px(mContext, 10);
        vlp.width = DeviceUtils.dip2px(mContext, 10);
        view.setBackgroundResource(R.drawable.icon_index_ffffff);
        view.setLayoutParams(vlp);
        layout.addView(view);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        mapView.getMap().showInfoWindow(MapUtils.createTitle(mContext, infoBean.getCoordy(), infoBean.getCoordx(), layout));
    }

    private void addMarks(int position, List<PoiInfo> results) {

        // Clearing removes the previous category's markers, so the property pin and bubble must be
        // added again right after.
        mapView.getMap().clear();
        addSour();
        if (results != null) {
            // Reset so the loop's first valid marker starts the nearest-result search, and
            // changeSelectInfo does not touch a marker that was just cleared.
            lastMark = null;
            double minDistance = 0.0d;
            JLog.i(results.size() + ">>>>>>>");
            for (int i = 0; i < results.size(); i++) {
                PoiInfo info = results.get(i);
                MarkerOptions option2 = MapUtils.creatMark(info.getLocation().latitude, info.getLocation().longitude, icons.get(position));
                Marker marker=(Marker) mapView.getMap().addOverlay(option2);
                if (marker != null) {
                    Bundle bundle = new Bundle();
                    // Each result is stored on its marker under "TRAN" so a later tap can recover
                    // its name and location.
                    bundle.putParcelable("TRAN", info);
                    marker.setExtraInfo(bundle);
                    double disTance = DistanceUtil.getDistance(center, info.getLocation());
                    if(lastMark==null){
                        lastMark=marker;
                        minDistance=disTance;
                    }else {
                        // Uses <= so on equal distances the later result wins; for distances 300,
                        // 120, 120 the third marker is chosen.
                        boolean isMin=disTance<=minDistance;
                        if(isMin){
                            minDistance=disTance;
                        }
                        lastMark=isMin?marker:lastMark;
                    }
                }

            }
            // Since lastMark is the marker passed in, changeSelectInfo only swaps it to the
            // selected icon. With an empty list it is null, so the title and distance text stay
            // unchanged.
            changeSelectInfo(lastMark);
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the click as handled; a marker without an extra info bundle is left
        // unchanged.
        changeSelectInfo(marker);
        return true;
    }

    /**
     * Highlights the given marker with the current category's selected icon, restores the previous
     * one to the default icon, and shows the result's name and distance.
     */
    private void changeSelectInfo(Marker marker) {
        if (marker != null) {
            Bundle bundle = marker.getExtraInfo();//判断是否有扩展信息
            if (bundle != null) {
                PoiInfo info = bundle.getParcelable("TRAN");
                marker.setIcon(BitmapDescriptorFactory.fromResource(iconsSelects.get(currentPosition)));
                // The identity check keeps a marker tapped twice from being reset to its default
                // icon right after being highlighted.
                if(lastMark!=null&&lastMark!=marker){
                    lastMark.setIcon(BitmapDescriptorFactory.fromResource(icons.get(currentPosition)));
                }
                lastMark=marker;
                if (info != null) {
                    double distance = DistanceUtil.getDistance(center, info.getLocation());
                    // Converts metres to kilometres; 1534 m becomes 1.534, which changeFloat
                    // formats to 2 decimals before the "km" suffix is appended.
                    distance = distance / 1000d;
                    tv_title.setText(info.getName() == null ? "" : info.getName());
                    tvDistance.setText(String.format("%skm", ConvertUtils.changeFloat(distance, 2)));
                }
            }
        }
    }
}
