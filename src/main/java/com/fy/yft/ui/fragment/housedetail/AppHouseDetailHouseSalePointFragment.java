/*
 * Shows a house's surrounding-amenity rows and a static map preview from a basic-info bean
 * delivered by the arguments or by setBundle. getDatasFromBundle stores the bean and calls
 * initInfo, which rebuilds the rows and centres the map once the views exist. The map view is
 * created in initData, and the fragment's resume, pause and destroy calls are forwarded to it.
 * Tapping the view over the map opens another screen with the bean.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * @Description:楼盘详情-销售卖点
 */
public class AppHouseDetailHouseSalePointFragment extends CompanyBaseFragment implements View.OnClickListener {
    /**
     * Starts as an empty bean, but getDatasFromBundle overwrites it with whatever the bundle holds
     * under "TRAN".
     */
    AppHouseDetailBasicInfoBean basicInfoBean = new AppHouseDetailBasicInfoBean();
    private ViewGroup mapContainer;
    private LinearLayout llHot;
    private TextureMapView mapView;
    private View view_map_shadow;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        getDatasFromBundle(bundle);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_sale_point, null, false);
        mapContainer = view.findViewById(R.id.map);
        llHot = view.findViewById(R.id.ll_hot);
        view_map_shadow = view.findViewById(R.id.view_map_shadow);
        return view;
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created in code with options from MapUtils and added into the layout's container. All
        // gestures are turned off so the preview cannot be panned or zoomed.
        mapView = new TextureMapView(mContext, MapUtils.getUnEanbleOptions());
        mapContainer.addView(mapView);
        mapView.getMap().getUiSettings().setAllGesturesEnabled(false);//禁用所有手势
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Clicks on the map area are handled through this view, which opens the hot screen in
        // onClick.
        view_map_shadow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       VdsAgent.onClick(this, v);
       switch (v.getId()){
           case R.id.view_map_shadow:
               // Passes the current bean field under "TRAN" to the route.
               ArouterUtils.getInstance().builder("/app/activity_app_house_hot").withParcelable("TRAN", basicInfoBean).navigation(mContext);
               break;
       }
    }

    private void getDatasFromBundle(Bundle bundle) {
        if (bundle != null) {
            basicInfoBean = bundle.getParcelable("TRAN");
        }
        // A null bean is replaced by an empty one for drawing only; the field itself keeps the
        // null.
        initInfo(basicInfoBean == null ? new AppHouseDetailBasicInfoBean() : basicInfoBean);
    }

    private void initInfo(AppHouseDetailBasicInfoBean basicInfoBean) {
        // Runs only once initView has found the row container. removeAllViews keeps repeated calls
        // from stacking duplicate rows.
        if (llHot != null) {
            llHot.removeAllViews();
            // If any of the five texts is non-empty, all five rows are added in a fixed order,
            // empty ones included. If all five are empty, no rows appear.
            if(!TextUtils.isEmpty(basicInfoBean.getTraffic())
                    || !TextUtils.isEmpty(basicInfoBean.getEducation())
                    || !TextUtils.isEmpty(basicInfoBean.getHospital())
                    ||!TextUtils.isEmpty(basicInfoBean.getBusiness())
                    ||!TextUtils.isEmpty(basicInfoBean.getPark())
            ){
                addHot(llHot,"\u4ea4\u901a\u914d\u5957",basicInfoBean.getTraffic());
                addHot(llHot,"\u6559\u80b2\u8d44\u6e90",basicInfoBean.getEducation());
                addHot(llHot,"\u533b\u7597\u5065\u5eb7",basicInfoBean.getHospital());
                addHot(llHot,"\u5546\u573a\u8d2d\u7269",basicInfoBean.getBusiness());
                addHot(llHot,"\u751f\u6d3b\u5a31\u4e50",basicInfoBean.getPark());
            }
            // The map moves only when both coordinates are non-zero, so a bean without coordinates
            // leaves the map at its default view. Note that coordy is passed before coordx.
            if(basicInfoBean.getCoordy()!=0 && basicInfoBean.getCoordx()!=0){
                MapUtils.move2Point(mapView, basicInfoBean.getCoordy(), basicInfoBean.getCoordx());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu map view needs the host's lifecycle calls forwarded to it; here that means
        // resume, pause and destroy.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private MapView getMapView() {
      return null;
    }

    private View addHot(LinearLayout linearLayout, String title,String content) {
        // Inflates with llHot as the parent for layout parameters but without attaching, then adds
        // the row to the given layout. Callers here ignore the returned view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_hot, llHot, false);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        CommonUtils.setText(tvContent, content);
        CommonUtils.setText(tvTitle, title);
        linearLayout.addView(inflate);
        return inflate;
    }
}
