/*
 * Home channel page that shows a banner carousel with page dots, a rotating strip of house news,
 * three category cards, a city label and a house list, each linking to another screen. Data comes
 * in as a Bundle through setBundle or the fragment arguments, and getDatasFromBundle copies it
 * into three field lists. Those lists are the ones the adapters were built on, so each refresh
 * empties and refills them in place and then notifies. initView must bind the views before
 * initData, because initData builds every section from those fields. cityInfo is reread on each
 * refresh and passed to each navigation route.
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
 * 描    述：首页的频道界面
 */
public class HomeListChannelFragment extends CompanyBaseFragment implements View.OnClickListener, XViewPager.PagerScrollChangeListener {

    private EmptyRecycleView recyclerView;
    XAdapter<HouseInfoBean> houseAdapter = null;
    /**
     * Backing list of the house adapter: it is cleared and refilled in place and never replaced,
     * because the adapter holds this same instance.
     */
    private List<HouseInfoBean> houseList = new ArrayList<>();
    /**
     * Banner data; in the calls shown here it is the list bannerAdapter was built on, so it is
     * only mutated in place.
     */
    List<AppHomeInfoBean.SwiperImgBean> banners = new ArrayList<>();
    /**
     * News items for the text switcher; like banners, they are shared with dynamicAdapter and
     * refilled in place.
     */
    List<AppHouseDetailStateBean> dynamics = new ArrayList<>();
    private ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean> bannerAdapter;
    private ViewPagerAdapter<AppHouseDetailStateBean> dynamicAdapter;

    private ViewGroup ll_switch;
    /**
     * text_switch pages through the news items, and banner_pager pages through the banner images.
     */
    private XViewPager text_switch, banner_pager;
    /**
     * Holds one dot view per banner; initIndex rebuilds it and onPageSelect sets its highlight.
     */
    private LinearLayout ll_index;
    /**
     * Current city from Utils.getCityInfo; it may be null, and it is passed as "TRAN" to most
     * routes in onClick.
     */
    private CityInfoBean cityInfo;
    private TextView tv_local, tv_perimeter, tv_wen, tv_city, tv_list_more;
    private CardView card_local, card_perimeter, card_wen;
    private ImageView img_city, img_more;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read here, but getDatasFromBundle ignores them unless the fragment is
        // already added and has its view.
        getDatasFromBundle(getArguments());
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_home_list_channel, null, false);
        text_switch = rootView.findViewById(R.id.text_switch);
        card_local = rootView.findViewById(R.id.card_local);
        tv_local = rootView.findViewById(R.id.tv_local);
        card_perimeter = rootView.findViewById(R.id.card_perimeter);
        tv_perimeter = rootView.findViewById(R.id.tv_perimeter);
        card_wen = rootView.findViewById(R.id.card_wen);
        tv_wen = rootView.findViewById(R.id.tv_wen);
        banner_pager = rootView.findViewById(R.id.banner_pager);
        ll_index = rootView.findViewById(R.id.ll_index);
        tv_city = rootView.findViewById(R.id.tv_city);
        img_city = rootView.findViewById(R.id.img_city);
        img_more = rootView.findViewById(R.id.img_more);
        tv_list_more = rootView.findViewById(R.id.tv_list_more);
        recyclerView = rootView.findViewById(R.id.rv_list);
        ll_switch = rootView.findViewById(R.id.ll_switch);
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        // Turns off the list's own nested scrolling and focus, so the list does not handle nested
        // scroll itself or take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // On first run the lists are still empty, so the empty holder shows, and the banner and
        // news sections are hidden until a bundle arrives.
        initHouseList(houseList);
        showHouseDynamic(dynamics);
        showBanner(banners);
        cityInfo = Utils.getCityInfo();
        initCityInfo(cityInfo);
    }

    private void initCityInfo(CityInfoBean cityInfo) {
        if (cityInfo != null) {
            // A null city name shows as empty text; if cityInfo itself is null, the label keeps
            // whatever text it had.
            tv_city.setText(cityInfo.getCityname() == null ? "" : cityInfo.getCityname());
        }
    }

    /**
     * Bundles handed in later take the same refresh path as the arguments read in
     * onActivityCreated.
     */
    @Override
    public void setBundle(Bundle savedInstanceState) {
        super.setBundle(savedInstanceState);
        getDatasFromBundle(savedInstanceState);
    }

    /**
     * Refreshes every section from the bundle: "TRAN" holds the home info and Param.TRAN1 the
     * house list. Nothing happens while the fragment is not added or has no view.
     */
    private void getDatasFromBundle(Bundle bundle) {
        if (isAdded() && getView() != null) {
            // Read once here, so the local card and the city line show the current city.
            cityInfo = Utils.getCityInfo();
            if (bundle != null) {
                AppHomeInfoBean infoBean = bundle.getParcelable("TRAN");
                ArrayList<HouseInfoBean> houseInfoBeans = bundle.getParcelableArrayList(Param.TRAN1);
                // Cleared before the add, so a bundle without Param.TRAN1, or with an empty list,
                // leaves the list empty and the empty holder shows.
                houseList.clear();
                if (!CollectionUtils.isEmpty(houseInfoBeans)) {
                    houseList.addAll(houseInfoBeans);
                }
                initHouseList(houseList);

                // Both lists are cleared even when infoBean is null, so a bundle without "TRAN"
                // hides the banner and the news strip.
                banners.clear();
                dynamics.clear();

                if (infoBean != null) {
                    banners.addAll(infoBean.getSwiper_img() == null ? new ArrayList<AppHomeInfoBean.SwiperImgBean>() : infoBean.getSwiper_img());
                    dynamics.addAll(infoBean.getDynamics_new() == null ? new ArrayList<AppHouseDetailStateBean>() : infoBean.getDynamics_new());
                    // Card texts change only when home info is present; this runs after cityInfo
                    // is reread, so the local card uses the fresh city.
                    initCardInfo(infoBean.getSurrounding_title());
                }
            }
            // Runs even for a null bundle, redrawing every section from the lists as they stand
            // and updating the city label.
            initHouseList(houseList);
            showHouseDynamic(dynamics);
            showBanner(banners);
            initCityInfo(cityInfo);
        }
    }

    private void initCardInfo(String surrounding_title) {
        // Gives the city name followed by "楼盘", such as a city "X" becoming "X楼盘", or empty text
        // when there is no city or its name is empty.
        tv_local.setText(cityInfo == null || TextUtils.isEmpty(cityInfo.getCityname()) ? "" : cityInfo.getCityname() + "楼盘");
        tv_perimeter.setText(surrounding_title == null ? "" : surrounding_title);
        tv_wen.setText("旅游首选");
    }

    private void initHouseList(List<HouseInfoBean> houseList) {
        // One-time setup: the adapter keeps the list passed on the first call, and later calls
        // only notify, so a different list passed later is ignored.
        if (houseAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // Divider is 1dp high, inset 15dp on both sides, and hidden after the last row.
            XLineDivider divider = new XLineDivider()
                    .setmDividerHeight(DeviceUtils.dip2px(getContext(), 1f))
                    .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                    .setPaddingLeft(DeviceUtils.dip2px(getContext(), 15f))
                    .setPaddingRight(DeviceUtils.dip2px(getContext(), 15f))
                    .hideLast(true);
            recyclerView.addItemDecoration(divider);
            // Holder that EmptyRecycleView uses for the empty-list state.
            recyclerView.setEmptyHolder(new EmptyHomeHolder(getContext(), recyclerView));
            houseAdapter = new XAdapter<HouseInfoBean>(getContext(), houseList) {
                @Override
                public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                    HouseListHolder holder = new HouseListHolder(parent.getContext(), parent);
                    holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                        @Override
                        public void onItemClick(int position, HouseInfoBean baseData) {
                            // Opens the house detail screen, passing the row's project id under
                            // "TRAN".
                            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", baseData.getProject_id())
                                    .navigation(HomeListChannelFragment.this.getContext());
                        }
                    });
                    return holder;
                }
            };
            recyclerView.setAdapter(houseAdapter);
        }
        // Runs on the first call too, so rows added before the adapter existed still get drawn.
        houseAdapter.notifyDataSetChanged();
    }

    public void showBanner(List<AppHomeInfoBean.SwiperImgBean> banner_img) {
        if (CollectionUtils.isEmpty(banner_img)) {
            banner_pager.setVisibility(View.GONE);
            // Each visibility change is also reported to the GrowingIO SDK through VdsAgent.
            VdsAgent.onSetViewVisibility(banner_pager, View.GONE);
            ll_index.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_index, View.GONE);
        } else {
            banner_pager.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(banner_pager, View.VISIBLE);
            ll_index.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_index, View.VISIBLE);
        }
        // Dots are rebuilt for the new count and highlighted at the pager's current item, so the
        // highlight matches the shown page.
        initIndex(banner_img.size(), banner_pager.getCurrentItems());

        // The pager is set up and start() is called only once, when the adapter is first made;
        // later calls only notify the adapter.
        if (bannerAdapter == null) {
            bannerAdapter = new ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean>(banner_img) {
                @Override
                protected BaseHolder<AppHomeInfoBean.SwiperImgBean> initHolder(ViewGroup parent, int viewType) {
                    CircularImageView imageView = new CircularImageView(parent.getContext());
                    imageView.setRadius(DeviceUtils.dip2px(parent.getContext(), 8));
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each page is a CircularImageView with 8dp rounded corners that fills the
                    // pager and crops the image to its centre.
                    return new BaseHolder<AppHomeInfoBean.SwiperImgBean>(imageView) {
                        @Override
                        public void initView(View rootView, int position, AppHomeInfoBean.SwiperImgBean data) {
                            super.initView(rootView, position, data);
                            if (rootView instanceof ImageView) {
                                // Loading is skipped when CommonUtils.isDestroy reports the
                                // activity as destroyed; any exception from the loader is printed
                                // and not rethrown, so one bad load does not break binding.
                                if (!CommonUtils.isDestroy(HomeListChannelFragment.this.getActivity())){
                                    try {
                                        ImageLoader.getLoader().placeholder(R.mipmap.banner_default).load(rootView.getContext(), (ImageView) rootView, data.getUrl());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            rootView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    // Concatenating with "" turns the project id into a String for
                                    // withString; a null id becomes the text "null".
                                    ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", "" + data.getProject_id())
                                            .navigation(HomeListChannelFragment.this.getContext());
                                }
                            });
                        }
                    };
                }
            };
            banner_pager.setOrientation(XViewPager.HORIZONTAL);
            banner_pager.setAdapter(bannerAdapter);
            banner_pager.setIsPager(true);
            // Makes this fragment receive onPageSelect so the dots follow the visible page.
            banner_pager.setPagerScrollChangeListener(this);
            banner_pager.start();
        } else {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    public void showHouseDynamic(List<AppHouseDetailStateBean> houseState) {
        // News strip is hidden when the list is null or empty and shown otherwise.
        int visibility = CollectionUtils.isEmpty(houseState) ? View.GONE : View.VISIBLE;
        ll_switch.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(ll_switch, visibility);
        if (dynamicAdapter == null) {
            dynamicAdapter = new HomeDynamicAdapter(houseState);
            text_switch.setAdapter((HomeDynamicAdapter) dynamicAdapter);
            text_switch.start();
        } else {
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both the text and the icon of the city line and of the "more" line share one handler, as
        // onClick treats each pair the same way.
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
        if (v.getId() == R.id.tv_list_more || v.getId() == R.id.img_more) {
            // The "more" link and card_perimeter open the same surround list; only this link adds
            // Param.TYPE set to 1.
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN", cityInfo).withInt(Param.TYPE, 1)
                    .navigation(getContext());
        } else if (v.getId() == R.id.tv_city || v.getId() == R.id.img_city) {
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").withParcelable("TRAN", cityInfo)
                    .navigation(getContext());
        } else if (v.getId() == R.id.card_perimeter) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN", cityInfo)
                    .navigation(getContext());
        } else if (v.getId() == R.id.card_local) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_local").withParcelable("TRAN", cityInfo)
                    .navigation(getContext());
        } else if (v.getId() == R.id.card_wen) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_wen").withParcelable("TRAN", cityInfo)
                    .navigation(getContext());
        } else if (v.getId() == R.id.ll_search) {
            // Search receives the city id as a String with Param.TYPE set to 0, not the whole
            // CityInfoBean.
            ArouterUtils.getInstance().builder("/app/activity_app_house_search").withString("TRAN", cityInfo.getCityid()).withInt(Param.TYPE, 0)
                    .navigation(getContext());
        }
    }

    @Override
    public void onPageSelect(int position) {
        // Uses the number of dots, not the adapter count, so with no dots nothing is highlighted.
        int childCount = ll_index.getChildCount();
        if (childCount > 0) {
            // Maps the pager position onto a dot index: position 7 with 3 dots gives 7 % 3 = 1, so
            // dot 1 gets full alpha and the others 0.4.
            position = position % childCount;
            for (int i = 0; i < childCount; i++) {
                ll_index.getChildAt(i).setAlpha(i == position ? 1.0f : 0.4f);
            }
        }
    }

    /**
     * 初始化轮播图的小点
     */
    private void initIndex(int size, int position) {
        // Cleared first, so repeated refreshes replace the dots and never add to them.
        ll_index.removeAllViews();
        if (size > 0) {
            // Each dot is 6dp wide and 2dp high, with a 4dp right margin; DeviceUtils.dip2px turns
            // these into pixels for the device.
            int width = DeviceUtils.dip2px(getContext(), 6f);
            int height = DeviceUtils.dip2px(getContext(), 2f);
            int margin = DeviceUtils.dip2px(getContext(), 4f);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, height);
                layoutParams.setMargins(0, 0, margin, 0);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.oval_8dp_ffffff);
                ll_index.addView(view);
            }
            // Applies the starting highlight right away, without waiting for the next page change.
            onPageSelect(position);
        }
    }
}
