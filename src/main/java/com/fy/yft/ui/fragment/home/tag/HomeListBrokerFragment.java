/*
 * Shows a broker's home screen: a scrolling strip of recent updates, three category cards, an
 * image banner with dot indicators, the current city and a list of houses. The data arrives in a
 * Bundle, from the fragment's arguments or from a later setBundle call. getDatasFromBundle copies
 * it into three field lists and then redraws every section. Each section builds its adapter once,
 * on first use, and later calls only refresh it. So the field lists are cleared and refilled in
 * place, never reassigned. Taps on the cards, the city, "more", banner images and list rows each
 * open a screen through an ARouter route path.
 */
package com.fy.yft.ui.fragment.home.tag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.androidlibrary.widget.viewpager.ViewPagerAdapter;
import com.fy.androidlibrary.widget.viewpager.XViewPager;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.ui.adapter.HomeDynamicAdapter;
import com.fy.yft.ui.holder.EmptyHomeHolder;
import com.fy.yft.ui.holder.HouseListHolder;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on its own views and for banner page changes, which drive which indicator dot
 * is highlighted.
 */
public class HomeListBrokerFragment extends CompanyBaseFragment implements View.OnClickListener, XViewPager.PagerScrollChangeListener{
    private XViewPager text_switch;
    private CardView card_local;
    private TextView tv_local;
    private CardView card_perimeter;
    private TextView tv_perimeter;
    private CardView card_wen;
    private TextView tv_wen;
    private XViewPager banner_pager;
    private LinearLayout ll_index;
    private TextView tv_city;
    private ImageView img_city;
    private ImageView img_more;
    private TextView tv_list_more;
    private EmptyRecycleView recyclerView;
    /**
     * Created on the first initHouseList call and reused after that, so a null value means the
     * list has not been set up yet.
     */
    XAdapter<HouseInfoBean>  houseAdapter = null;
    private ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean> bannerAdapter;
    /**
     * Read from Utils.getCityInfo in initData and again on each data update, and passed along to
     * most of the screens opened from onClick; it may be null.
     */
    private CityInfoBean cityInfo;

    /**
     * These three lists are the lists handed to the adapters when they are built, and later calls
     * only notify those adapters. Replacing a field with a new list would leave the adapter out of
     * step with it.
     */
    private List<HouseInfoBean> houseList = new ArrayList<>();
    List<AppHomeInfoBean.SwiperImgBean> banners = new ArrayList<>();
    List<AppHouseDetailStateBean> dynamics = new ArrayList<>();
    private ViewGroup ll_switch;
    private ViewPagerAdapter<AppHouseDetailStateBean> dynamicAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDatasFromBundle(getArguments());
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_list_broker, null, false);
        text_switch = (XViewPager) view.findViewById(R.id.text_switch);
        card_local = (CardView) view.findViewById(R.id.card_local);
        tv_local = (TextView) view.findViewById(R.id.tv_local);
        card_perimeter = (CardView) view.findViewById(R.id.card_perimeter);
        tv_perimeter = (TextView) view.findViewById(R.id.tv_perimeter);
        card_wen = (CardView) view.findViewById(R.id.card_wen);
        tv_wen = (TextView) view.findViewById(R.id.tv_wen);
        banner_pager = (XViewPager) view.findViewById(R.id.banner_pager);
        ll_index = (LinearLayout) view.findViewById(R.id.ll_index);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        img_city = (ImageView) view.findViewById(R.id.img_city);
        img_more = (ImageView) view.findViewById(R.id.img_more);
        tv_list_more = (TextView) view.findViewById(R.id.tv_list_more);
        recyclerView = (EmptyRecycleView) view.findViewById(R.id.rv_list);
        ll_switch = (ViewGroup) view.findViewById(R.id.ll_switch);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        initHouseList(houseList);
        showHouseDynamic(dynamics);
        showBanner(banners);
        cityInfo = Utils.getCityInfo();
        initCityInfo(cityInfo);
        //滑动顺序
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    private void initCityInfo(CityInfoBean cityInfo) {
        if(cityInfo!=null){
            tv_city.setText(cityInfo.getCityname()==null?"":cityInfo.getCityname());
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    private void getDatasFromBundle(Bundle bundle) {
        // Any bundle that arrives while the fragment is not added or has no view is dropped, not
        // queued. The views assigned in initView are only touched past this point.
        if(!isAdded()||getView()==null){
            return ;
        }
        // Read once here, so the local card and the city line show the current city.
        cityInfo = Utils.getCityInfo();
        if(bundle!=null){

            // "TRAN" holds the banner, update and card data, and Param.TRAN1 holds the house list.
            // Either may be missing, and a missing one leaves its section empty.
            final AppHomeInfoBean appHomeInfoBean = bundle.getParcelable("TRAN");
            List<HouseInfoBean> houseInfoBeanList = bundle.getParcelableArrayList(Param.TRAN1);
            houseList.clear();
            if(!CollectionUtils.isEmpty(houseInfoBeanList)){
                houseList.addAll(houseInfoBeanList);
            }
            initHouseList(houseList);
            // Banners and updates are cleared even when appHomeInfoBean is null, so a bundle
            // without it empties both sections. The card text is left unchanged in that case.
            banners.clear();dynamics.clear();
            if(appHomeInfoBean!=null){
                banners.addAll(appHomeInfoBean.getSwiper_img()==null?new ArrayList<AppHomeInfoBean.SwiperImgBean>():appHomeInfoBean.getSwiper_img());
                dynamics.addAll(appHomeInfoBean.getDynamics_new()==null?new ArrayList<AppHouseDetailStateBean>():appHomeInfoBean.getDynamics_new());
                // Must run after cityInfo is read, because the local card text is built from the
                // city name.
                initCardInfo(appHomeInfoBean.getSurrounding_title());
            }

        }
        // Also runs when the bundle is null, so the sections are redrawn from the data they
        // already hold.
        initHouseList(houseList);
        //轮播
        showHouseDynamic(dynamics);
        //banner
        showBanner(banners);
        initCityInfo(cityInfo);
    }

    /**
     * Fills in the three card labels. The local card reads the city name plus "楼盘", or is blank if
     * there is no city or no name (for example "深圳" gives "深圳楼盘"). The perimeter card shows the
     * given title, or blank if it is null. The third card always shows fixed text.
     */
    private void initCardInfo(String sur) {
        tv_local.setText(cityInfo==null||TextUtils.isEmpty(cityInfo.getCityname())?"":cityInfo.getCityname()+"楼盘");// 初始化卡片上文字
        tv_perimeter.setText(sur==null?"":sur);// 初始化卡片上文字
        tv_wen.setText("旅游首选");// 初始化卡片上文字

    }

    /**
     * On the first call it sets up the layout, a 1dp divider with 15dp of padding on each side,
     * the empty-state holder and the adapter. Every call ends with a refresh, so an empty list
     * shows the empty holder.
     */
    private void initHouseList(List<HouseInfoBean> list) {
        if(houseAdapter==null) {
            // 初始化楼盘列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            XLineDivider divider = new XLineDivider()
                    //这里单位记住一定要用px
                    .setmDividerHeight(DeviceUtils.dip2px(getContext(), 1))
                    //分割线颜色
                    .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                    //距离左边留空
                    .setPaddingLeft(DeviceUtils.dip2px(getContext(), 15))
                    //距离右边留空
                    .setPaddingRight(DeviceUtils.dip2px(getContext(), 15))
                    //隐藏最后一条分割线
                    .hideLast(true);
            recyclerView.addItemDecoration(divider);
            recyclerView.setEmptyHolder(new EmptyHomeHolder(getContext(),recyclerView));
            houseAdapter = new XAdapter<HouseInfoBean>(this.getContext(), list) {

                @Override
                public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                    HouseListHolder holder = new HouseListHolder(parent.getContext(), parent);
                    holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                        @Override
                        public void onItemClick(int position, HouseInfoBean data) {
                            // Opens the house detail screen and passes the row's project id as the
                            // "TRAN" string.
                            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN",data.getProject_id()).navigation(HomeListBrokerFragment.this.getContext());
                        }
                    });
                    return holder;
                }
            };
            recyclerView.setAdapter(houseAdapter);
        }
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * 顶部轮播
     * @param banners
     */
    public void showBanner(List<AppHomeInfoBean.SwiperImgBean> banners) {
        // Both the pager and its dots are hidden when there are no banners. The dots are rebuilt
        // on every call, keeping the pager's current item highlighted.
        boolean isEmpty = CollectionUtils.isEmpty(banners);
        banner_pager.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) banner_pager, isEmpty?View.GONE:View.VISIBLE);
        ll_index.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) ll_index, isEmpty?View.GONE:View.VISIBLE);
        initIndex(banners.size(),banner_pager.getCurrentItems());

        if(bannerAdapter==null){
            // Only the first call creates the adapter, configures the pager as a horizontal pager,
            // registers this fragment for page callbacks and starts it. Later calls only refresh
            // it.
            bannerAdapter = new ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean>(banners){

                @Override
                protected BaseHolder<AppHomeInfoBean.SwiperImgBean> initHolder(ViewGroup parent, int viewType) {
                    CircularImageView imageView = new CircularImageView(parent.getContext());
                    // Each page is a full-size, center-cropped image with corners rounded to 8dp.
                    imageView.setRadius(DeviceUtils.dip2px(parent.getContext(),8));
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new BaseHolder<AppHomeInfoBean.SwiperImgBean>(imageView){
                        @Override
                        public void initView(View itemView, int position, final AppHomeInfoBean.SwiperImgBean data) {
                            super.initView(itemView, position, data);
                            if(itemView instanceof ImageView){
                                // Image loading is skipped if the host activity is already
                                // destroyed. Any exception thrown by the loader is caught and
                                // printed, so a failed load does not stop the page from binding.
                                if(!CommonUtils.isDestroy(HomeListBrokerFragment.this.getActivity())){
                                    try{
                                        ImageLoader.getLoader().placeholder(R.mipmap.banner_default).load(itemView.getContext(), (ImageView) itemView,data.getUrl());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    // Appending "" turns the project id into the String that
                                    // withString needs.
                                    ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN",data.getProject_id()+"").navigation(HomeListBrokerFragment.this.getContext());
                                }
                            });

                        }
                    };
                }

            };
            banner_pager.setOrientation(XViewPager.HORIZONTAL);
            banner_pager.setIsPager(true);
            banner_pager.setAdapter(bannerAdapter);
            banner_pager.setPagerScrollChangeListener(this);
            banner_pager.start();
        }else{
            bannerAdapter.notifyDataSetChanged();
        }
    }

    public void showHouseDynamic(List<AppHouseDetailStateBean> list) {
        // The update strip is hidden when the list is null or empty. As with the banner, the
        // adapter is created and the switcher started only once, and later calls just refresh it.
        boolean isEmpty = CollectionUtils.isEmpty(list);
        ll_switch.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) ll_switch, isEmpty?View.GONE:View.VISIBLE);
        if(dynamicAdapter==null){
            dynamicAdapter = new HomeDynamicAdapter(list);
            text_switch.setAdapter(dynamicAdapter);
            text_switch.start();
        }else{
            dynamicAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_city.setOnClickListener(this);
        tv_list_more.setOnClickListener(this);
        card_local.setOnClickListener(this);
        card_perimeter.setOnClickListener(this);
        card_wen.setOnClickListener(this);
        img_city.setOnClickListener(this);
        img_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // "More" and the local card both pass TYPE 1. The perimeter card opens the same
        // surrounding-list route as "more" but passes no TYPE.
        if(v.getId()==R.id.tv_list_more||v.getId()==R.id.img_more){
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN",cityInfo).withInt(Param.TYPE,1).navigation(getContext());
        }else if(v.getId()==R.id.tv_city||v.getId()==R.id.img_city){
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").withParcelable("TRAN",cityInfo).navigation(getContext());
        }else if(v.getId()==R.id.card_local){
            ArouterUtils.getInstance().builder("/app/activity_house_list_local").withParcelable("TRAN",cityInfo).withInt(Param.TYPE,1).navigation(getContext());
        }else if(v.getId()==R.id.card_perimeter){
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN",cityInfo).navigation(getContext());
        }else if(v.getId()==R.id.card_wen){
            ArouterUtils.getInstance().builder("/app/activity_house_list_wen").withParcelable("TRAN",cityInfo).navigation(getContext());
        }else if(v.getId()==R.id.ll_search){
            ArouterUtils.getInstance().builder("/app/activity_app_house_search").withString("TRAN",cityInfo.getCityid()).withInt(Param.TYPE,0).navigation(getContext());
        }
    }

    /**
     * viewPager切换回调
     *
     * @param position
     */
    @Override
    public void onPageSelect(int position) {
        int childCount = ll_index.getChildCount();
        if(childCount>0){
            int getChilIdex = position%childCount;
            for (int i = 0; i < childCount; i++) {
                ll_index.getChildAt(i).setAlpha(i==getChilIdex?1:0.4f);
            }
        }
    }

    /**
     * Rebuilds the dots from scratch: size dots, each 6dp by 2dp with a 4dp right margin. It then
     * highlights the dot for idex. With size 0 the container is left empty and nothing is
     * highlighted.
     */
    private void initIndex(int size,int idex) {
        // 初始化指示点
        ll_index.removeAllViews();
        if(size>0){
            int w = DeviceUtils.dip2px(getContext(),6);
            int h = DeviceUtils.dip2px(getContext(),2);
            int mar = DeviceUtils.dip2px(getContext(),4);
            for(int i=0;i<size;i++){
                View view = new View(getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(w,h);
                layoutParams.setMargins(0,0,mar,0);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.oval_8dp_ffffff);
                ll_index.addView(view);
            }
            onPageSelect(idex);
        }
    }

}
