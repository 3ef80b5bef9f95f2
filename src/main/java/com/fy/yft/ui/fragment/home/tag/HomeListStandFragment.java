/*
 * Shows a home page made of a house list, a banner pager with dot indicators, a rotating news
 * ticker, three category cards and the current city, and sends taps to other screens through
 * ArouterUtils routes. initView binds every view field, then initData runs the show methods over
 * the still-empty lists, which builds the adapters once and starts both pagers.
 * getDatasFromBundle, reached from onActivityCreated and setBundle, refills those same lists from
 * a Bundle and reruns the show methods, which then only notify the existing adapters. cityInfo is
 * shared state, read from Utils.getCityInfo and passed to every navigation. Because the show
 * methods touch view fields, they must run only after initView.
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
 * 房源列表列表风格
 * */
@Deprecated
public class HomeListStandFragment extends CompanyBaseFragment implements View.OnClickListener, XViewPager.PagerScrollChangeListener {

    private TextView tv_city, tv_list_more, tv_local, tv_perimeter, tv_wen;
    private ImageView img_city, img_more;
    private EmptyRecycleView recyclerView;
    /**
     * Stays null until the first initHouseList call, which creates it once over the list passed
     * in; later calls only notify it.
     */
    XAdapter<HouseInfoBean> houseAdapter = null;

    /**
     * These three lists are given to their adapters once and are afterwards changed only in place
     * with clear and addAll, followed by a notify call, so each adapter sees the new contents
     * without being rebuilt.
     */
    private List<HouseInfoBean> houseList = new ArrayList<>();
    List<AppHomeInfoBean.SwiperImgBean> banners = new ArrayList<>();
    List<AppHouseDetailStateBean> dynamics = new ArrayList<>();
    /**
     * May be null when Utils.getCityInfo returns nothing; it is sent as the "TRAN" parcelable on
     * most navigations.
     */
    private CityInfoBean cityInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the initial data from the fragment arguments, subject to the added-and-view-created
        // check.
        getDatasFromBundle(getArguments());
    }

    private XViewPager text_switch, banner_pager;
    private CardView card_local, card_perimeter, card_wen;
    private LinearLayout ll_index;
    private ViewGroup ll_switch;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_list_stand, null, false);
        //滚动通知
        text_switch = view.findViewById(R.id.text_switch);
        //卡片布局
        card_local = view.findViewById(R.id.card_local);
        tv_local = view.findViewById(R.id.tv_local);
        card_perimeter = view.findViewById(R.id.card_perimeter);
        tv_perimeter = view.findViewById(R.id.tv_perimeter);
        card_wen = view.findViewById(R.id.card_wen);
        tv_wen = view.findViewById(R.id.tv_wen);
        //滚动图
        banner_pager = view.findViewById(R.id.banner_pager);
        ll_index = view.findViewById(R.id.ll_index);
        tv_city = view.findViewById(R.id.tv_city);
        img_city = view.findViewById(R.id.img_city);
        img_more = view.findViewById(R.id.img_more);
        tv_list_more = view.findViewById(R.id.tv_list_more);
        recyclerView = view.findViewById(R.id.rv_list);
        ll_switch = view.findViewById(R.id.ll_switch);

        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps the list out of nested scrolling and stops it from taking focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // At this point the lists hold only what an earlier getDatasFromBundle stored, usually
        // nothing, so this call mainly creates the adapters and starts the pagers.
        initHouseList(houseList);
        showHouseDynamic(dynamics);
        showBanner(banners);
        cityInfo = Utils.getCityInfo();
        initCityInfo(cityInfo);
    }

    private void initCityInfo(CityInfoBean bean) {
        // A null bean leaves the previous city text untouched; a null name clears it.
        if (bean != null) {
            tv_city.setText(bean.getCityname() == null ? "" : bean.getCityname());//城市
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        // Passes the bundle to the base class first, then reloads the lists; nothing changes if
        // the view does not exist yet.
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    private void getDatasFromBundle(Bundle bundle) {
        // Returns before touching any view unless the fragment is added and its view exists. Data
        // that arrives before the view exists is not copied into the lists, so initData and later
        // calls show only what an earlier call stored.
        if (!isAdded() || getView() == null) {
            return;
        }
        // Read once here, so the local card and the city line show the current city.
        cityInfo = Utils.getCityInfo();
        if (bundle != null) {
            // The "TRAN" key carries the home info with banners, ticker items and the surrounding
            // title, while Param.TRAN1 carries the house list.
            AppHomeInfoBean temp = bundle.getParcelable("TRAN");
            ArrayList<HouseInfoBean> temp1 = bundle.getParcelableArrayList(Param.TRAN1);
            // Cleared even when the bundle list is missing or empty, so such a bundle shows the
            // empty holder instead of old houses.
            houseList.clear();
            if (!CollectionUtils.isEmpty(temp1)) {
                houseList.addAll(temp1);
            }
            initHouseList(houseList);

            // Both lists are cleared even when "TRAN" is absent, which hides the banner and the
            // ticker row.
            banners.clear();
            dynamics.clear();

            if (temp != null) {
                // A null getter is treated as an empty list, so addAll never receives null.
                banners.addAll(temp.getSwiper_img() == null ? new ArrayList<>() : temp.getSwiper_img());
                dynamics.addAll(temp.getDynamics_new() == null ? new ArrayList<>() : temp.getDynamics_new());
                //初始化卡片块
                initCardInfo(temp.getSurrounding_title());
            }

        }

        // Runs even for a null bundle, redrawing the current list contents and the city line.
        initHouseList(houseList);
        showHouseDynamic(dynamics);
        showBanner(banners);
        initCityInfo(cityInfo);

    }

    /**
     * 卡片
     */
    private void initCardInfo(String surrounding_title) {
        // Uses cityInfo as read in getDatasFromBundle: a city name "X" gives "X楼盘", and a null
        // city or empty name gives an empty label.
        tv_local.setText(cityInfo == null || TextUtils.isEmpty(cityInfo.getCityname()) ? "" : cityInfo.getCityname() + "楼盘");
        tv_perimeter.setText(surrounding_title == null ? "" : surrounding_title);
        tv_wen.setText("旅游首选");
    }

    /**
     * 楼盘列表
     */
    private void initHouseList(List<HouseInfoBean> houseList) {
        // The first call sets up the layout manager, a 1dp divider with 15dp side padding, the
        // empty holder and the adapter; every call then ends with notifyDataSetChanged.
        if (houseAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            XLineDivider divider = new XLineDivider()
                    .setmDividerHeight(DeviceUtils.dip2px(getContext(), 1))
                    .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                    .setPaddingLeft(DeviceUtils.dip2px(getContext(), 15))
                    .setPaddingRight(DeviceUtils.dip2px(getContext(), 15))
                    .hideLast(true);
            recyclerView.addItemDecoration(divider);
            //未查询到结果
            recyclerView.setEmptyHolder(new EmptyHomeHolder(getContext(), recyclerView));
            houseAdapter = new XAdapter<HouseInfoBean>(getContext(), houseList) {
                @Override
                public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                    HouseListHolder holder = new HouseListHolder(parent.getContext(), parent);
                    holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                        @Override
                        public void onItemClick(int position, HouseInfoBean data) {
                            // Opens the house detail screen with the tapped item's project id
                            // under "TRAN".
                            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                                    .withString("TRAN", data.getProject_id()).navigation(HomeListStandFragment.this.getContext());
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
     * 广告图
     */
    private ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean> bannerAdapter;

    public void showBanner(List<AppHomeInfoBean.SwiperImgBean> list) {
        // Despite its name, visible is true when the list is empty, and then both the pager and
        // the dot row are set to GONE.
        boolean visible = CollectionUtils.isEmpty(list);
        banner_pager.setVisibility(visible ? View.GONE : View.VISIBLE);
        // Reports the same visibility change to the VdsAgent tracking hook, repeated for each
        // visibility change in this class.
        VdsAgent.onSetViewVisibility(banner_pager, visible ? View.GONE : View.VISIBLE);
        ll_index.setVisibility(visible ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(ll_index, visible ? View.GONE : View.VISIBLE);
        // Rebuilds the dots to match the new list size and highlights the page the pager currently
        // shows.
        initIndex(list.size(), banner_pager.getCurrentItems());

        // The adapter is bound to the first list passed in; later calls only notify it, so they
        // only show new data when that same list instance has been changed.
        if (bannerAdapter == null) {
            bannerAdapter = new ViewPagerAdapter<AppHomeInfoBean.SwiperImgBean>(list) {
                @Override
                protected BaseHolder<AppHomeInfoBean.SwiperImgBean> initHolder(ViewGroup parent, int viewType) {
                    CircularImageView circularImageView = new CircularImageView(parent.getContext());
                    circularImageView.setRadius(DeviceUtils.dip2px(parent.getContext(), 8));
                    circularImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    circularImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new BaseHolder<AppHomeInfoBean.SwiperImgBean>(circularImageView) {
                        @Override
                        public void initView(View itemView, int position, AppHomeInfoBean.SwiperImgBean data) {
                            super.initView(itemView, position, data);
                            // Skips loading when the view is not an ImageView or
                            // CommonUtils.isDestroy reports the activity as destroyed; a load
                            // exception is printed and swallowed so the pager keeps running.
                            if (itemView instanceof ImageView && !CommonUtils.isDestroy(HomeListStandFragment.this.getActivity())) {
                                try {
                                    ImageLoader.getLoader().placeholder(R.mipmap.banner_default)
                                            .load(itemView.getContext(), (ImageView) itemView, data.getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    // Appending "" turns the project id into the String that
                                    // withString expects.
                                    ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", data.getProject_id() + "")
                                            .navigation(HomeListStandFragment.this.getContext());
                                }
                            });
                        }
                    };
                }
            };
            banner_pager.setOrientation(XViewPager.HORIZONTAL);
            banner_pager.setAdapter(bannerAdapter);
            banner_pager.setIsPager(true);
            // Registers this fragment so onPageSelect updates the dot alphas as pages change.
            banner_pager.setPagerScrollChangeListener(this);
            banner_pager.start();
        } else {
            bannerAdapter.notifyDataSetChanged();
        }
    }


    private ViewPagerAdapter<AppHouseDetailStateBean> dynamicAdapter;

    /**
     * 动态
     */
    public void showHouseDynamic(List<AppHouseDetailStateBean> list) {
        // Hides the ticker row when there are no items, repeating the emptiness check for the
        // tracking call.
        ll_switch.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(ll_switch, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        if (dynamicAdapter == null) {
            // Created once with the list given; later calls rely on that list having been changed
            // in place and only notify the adapter.
            dynamicAdapter = new HomeDynamicAdapter(list);
            text_switch.setAdapter(dynamicAdapter);
            //开启切换
            text_switch.start();
        } else {
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every view registered here is routed by onClick; ll_search gets no listener in this
        // class.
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
        // Both "more" controls open the surrounding list with TYPE 1, while the perimeter card
        // opens the same route without a TYPE.
        if (v.getId() == R.id.tv_list_more || v.getId() == R.id.img_more) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN", cityInfo).withInt(Param.TYPE, 1).navigation(getContext());
        } else if (v.getId() == R.id.tv_city || v.getId() == R.id.img_city) {
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").withParcelable("TRAN", cityInfo).navigation(getContext());
        } else if (v.getId() == R.id.card_perimeter) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_surround").withParcelable("TRAN", cityInfo).navigation(getContext());
        } else if (v.getId() == R.id.card_local) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_local").withParcelable("TRAN", cityInfo).navigation(getContext());
        } else if (v.getId() == R.id.card_wen) {
            ArouterUtils.getInstance().builder("/app/activity_house_list_wen").withParcelable("TRAN", cityInfo).navigation(getContext());
        } else if (v.getId() == R.id.ll_search) {
            // Sends the city id as a String with TYPE 0; this reads cityInfo directly, unlike the
            // other branches, which pass the whole bean.
            ArouterUtils.getInstance().builder("/app/activity_app_house_search")
                    .withString("TRAN", cityInfo.getCityid()).withInt(Param.TYPE, 0).navigation(getContext());
        }
    }

    @Override
    public void onPageSelect(int index) {
        // The count > 0 check guards the modulo below; with no dots nothing changes.
        int count = ll_index.getChildCount();
        if (count > 0) {
            // Wraps the pager index onto the dots: with 3 dots, index 7 gives pos 1, so the second
            // dot gets full alpha and the others 0.4.
            int pos = index % count;
            for (int i = 0; i < count; i++) {
                View view = ll_index.getChildAt(i);
                view.setAlpha(i == pos ? 1f : 0.4f);
            }
        }
    }

    private void initIndex(int size, int currentItem) {
        // Old dots are removed on every call so the dot count always equals size; size 0 leaves
        // the row empty.
        ll_index.removeAllViews();
        if (size > 0) {
            // Each dot is 6dp wide and 2dp high with a 4dp right margin, converted to pixels for
            // the current screen density.
            int w = DeviceUtils.dip2px(getContext(), 6);
            int h = DeviceUtils.dip2px(getContext(), 2);
            int m = DeviceUtils.dip2px(getContext(), 4);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(w, h);
                layoutParams.setMargins(0, 0, m, 0);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.oval_8dp_ffffff);
                ll_index.addView(view);
            }
            // Applies the alpha highlight immediately, before any page change is reported.
            onPageSelect(currentItem);
        }
    }

}
