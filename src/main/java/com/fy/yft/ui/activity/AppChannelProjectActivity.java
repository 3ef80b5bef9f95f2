/*
 * Shows a project channel screen by hosting one list fragment and filling it with two network
 * results for the current city: the home info and the first page of the house list. queryHouseList
 * and queryInfo each build a request from the stored city and turn any non-success response into a
 * NetException. queryAllInfo zips them, so the fragment's bundle is built only once both have
 * answered successfully. A CityInfoBean posted on the event bus starts the same pair of queries
 * again.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.fragment.home.tag.HomeListChannelFragment;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppChannelProjectActivity extends CompanyBaseActivity {
    /**
     * Created in initData and placed into R.id.content; the zip callback writes into it only when
     * it is non-null.
     */
    private HomeListChannelFragment channelFragment;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_channel_project);
        setWhitToolBar("项目");

        // initData runs before queryAllInfo, so the fragment already exists when the zipped
        // results arrive.
        initView();
        initData();
        initListener();
        queryAllInfo(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        channelFragment = new HomeListChannelFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.content, channelFragment);
        // Passes both the transaction and the result of replace to the GrowingIO SDK before
        // commit, which applies the change asynchronously.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, channelFragment, replaced);
        replaced.commit();
    }

    /**
     * Delivered on the main thread; the event's own city is not passed on, because both queries
     * read the city again through getCityInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean city) {
        queryAllInfo(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    private void queryAllInfo(TaskControl.OnTaskListener onTaskListener) {
        // Zip pairs one response from each query; if either stream errors, the whole zip errors,
        // and the fragment keeps its previous bundle.
        Observable.zip(queryHouseList(), queryInfo(), new BiFunction<CommonBean<PageBean<HouseInfoBean>>,
                CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<PageBean<HouseInfoBean>> pageBeanCommonBean, CommonBean<AppHomeInfoBean> homeInfoBeanCommonBean) throws Exception {
                if (channelFragment != null) {
                    Bundle bundle = new Bundle();
                    // The home info goes under "TRAN" and the house list under Param.TRAN1; the
                    // cast requires the page's data list to be an ArrayList of Parcelable items.
                    bundle.putParcelable("TRAN", homeInfoBeanCommonBean.getTData());
                    bundle.putParcelableArrayList(Param.TRAN1, (ArrayList<? extends Parcelable>) pageBeanCommonBean.getTData().getData());
                    channelFragment.setBundle(bundle);
                }
                // Only the home info travels on to the observer; the house list reaches the
                // fragment solely through the bundle.
                return homeInfoBeanCommonBean;
            }
        }).subscribe(new NetObserver<AppHomeInfoBean>(onTaskListener) {
            @Override
            public void doOnSuccess(AppHomeInfoBean appHomeInfoBean) {
                super.doOnSuccess(appHomeInfoBean);

            }
        });
    }

    public Observable<CommonBean<AppHomeInfoBean>> queryInfo() {
        AppHomeQueryParams appHomeQueryParams = new AppHomeQueryParams();
        appHomeQueryParams.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHomeInfo(appHomeQueryParams).map(new Function<CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> appHomeInfoBeanCommonBean) throws Exception {
                // Turns a response whose flag is not Param.SUCCESS_FLAG into a stream error that
                // carries the server's flag and message.
                if (appHomeInfoBeanCommonBean.getBFlag() != Param.SUCCESS_FLAG) {
                    throw new NetException(appHomeInfoBeanCommonBean.getBFlag(), appHomeInfoBeanCommonBean.getMsg());
                }
                return appHomeInfoBeanCommonBean;
            }
        });
    }

    /**
     * Both queries call this, so each zipped pair asks for the same city.
     */
    private CityInfoBean getCityInfo() {
        return Utils.getCityInfo();
    }

    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        AppQueryHouseListParams appQueryHouseListParams = new AppQueryHouseListParams();
        // The request is always for page 1 with 10 items; no later page is loaded here.
        appQueryHouseListParams.setCurrent_page(1);
        appQueryHouseListParams.setPage_size(10);
        appQueryHouseListParams.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHouseLists(appQueryHouseListParams).map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
            @Override
            public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> houseInfoBeanCommonBean) throws Exception {
                if (houseInfoBeanCommonBean.getBFlag() != Param.SUCCESS_FLAG) {
                    throw new NetException(houseInfoBeanCommonBean.getBFlag(), houseInfoBeanCommonBean.getMsg());
                }
                return houseInfoBeanCommonBean;
            }
        });
    }
}
