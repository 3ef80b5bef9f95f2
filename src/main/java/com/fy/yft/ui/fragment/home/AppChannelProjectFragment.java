/*
 * Shows a home tab that hosts a channel list child fragment and keeps it supplied with data from
 * three backend requests. On start, when shown again, and on city-change or search-change events
 * received through EventBus, queryAllInfo zips the filter, house list and home info requests. Once
 * all three succeed, the combiner passes the home info and the first house page to the child
 * through setBundle. project_id and brand_id are shared state: only the search event sets them,
 * and each later home info request reads them. A header view opens a QR capture screen, and its
 * JSON result is handed to QrCodeArouteHelper.
 */
package com.fy.yft.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.CustomCaptureActivity;
import com.fy.yft.ui.fragment.home.tag.HomeBaseFragment;
import com.fy.yft.ui.fragment.home.tag.HomeListChannelFragment;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.helper.QrCodeArouteHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppChannelProjectFragment extends HomeBaseFragment {

    //当前项目id
    private String project_id;
    /**
     * Brand filter for the home info request; it stays null until an AppHomeQueryParams event
     * arrives, so earlier requests go out with no brand or project.
     */
    private String brand_id;
    /**
     * Created in initData and placed in fr_content; the zip combiner writes into it only when it
     * is non-null.
     */
    private CompanyBaseFragment channelFragment;
    /**
     * True until a task succeeds. While it is true, the fragment passes itself as the task
     * listener, so first loads and event-driven reloads report back through onTaskSuccess.
     */
    private boolean isFirst;
    /**
     * Tapping this view opens the QR capture screen in onClick.
     */
    private View img_map;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public AppChannelProjectFragment() {
        isFirst=true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_home_stand,null,false);
        img_map = view.findViewById(R.id.img_map);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        channelFragment=new HomeListChannelFragment();
        // replace keeps a single child in fr_content even if initData runs again for a recreated
        // view.
        getChildFragmentManager().beginTransaction().replace(R.id.fr_content,channelFragment).commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        img_map.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: the first start passes this and onTaskSuccess then sets isFirst to false, so
        // any later onStart refreshes with a null listener.
        queryAllInfo(isFirst?this:null);
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        isFirst = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean cityinfo) {
        // A city change sets isFirst again so the reload reports through this fragment's task
        // callbacks; project and brand ids keep their last values.
        isFirst = true;
        queryAllInfo(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandSearchChangeEvent(AppHomeQueryParams params) {
        // Null events are ignored; otherwise the ids are stored before the query so queryInfo
        // reads the new values.
        if (params != null) {
            isFirst = true;
            project_id = params.getProject_id();
            brand_id = params.getBrand_id();
            queryAllInfo(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_map) {
            Intent intent = new Intent();
            // Keeps the capture screen in a fixed orientation; the request code is the one
            // parseActivityResult recognises, so the scan comes back through onActivityResult.
            intent.putExtra("SCAN_ORIENTATION_LOCKED", true);
            intent.setClass(mContext, CustomCaptureActivity.class);
            startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
        }else{
            super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for other request codes, and a cancelled scan gives
        // null contents; both cases fall through to super.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null && intentResult.getContents() != null) {
            JsonElement REPORTSTATUS = null;
            JsonElement REPORTID = null;
            JsonElement TIMESPAN = null;
            try {
                // Scanned text must be a JSON object carrying reportStatus, reportID and timeSpan;
                // a parse failure leaves all three null.
                JsonObject result = JsonParser.parseString(intentResult.getContents()).getAsJsonObject();
                REPORTSTATUS = result.get("reportStatus");
                REPORTID = result.get("reportID");
                TIMESPAN = result.get("timeSpan");
            } catch (Exception e) {
                // content that is not a JSON object ends in the toast below
            }
            // All three fields must be present before routing; a missing field or non-JSON content
            // shows the recognition toast instead.
            if (REPORTSTATUS != null && REPORTID != null && TIMESPAN != null) {
                QrCodeArouteHelper.checkErCodeMsg(REPORTSTATUS.getAsString(), REPORTID.getAsString(), TIMESPAN.getAsString(), getActivity());
            } else {
                ToastUtils.getInstance().show("无法识别，请扫描友房通二维码");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again refreshes with no task listener; hiding it starts nothing.
        if(!hidden){
            queryAllInfo(null);
        }
    }

    /**
     * zip emits only after all three requests emit. Any failure, including a NetException from a
     * flag check, ends the whole stream in NetObserver's error path, and the child then receives
     * nothing. listener may be null.
     */
    private void queryAllInfo(TaskControl.OnTaskListener listener) {
        Observable.zip(queryFliterateInfo(), queryHouseList(), queryInfo(), new Function3<CommonBean<List<AppFlitrateBean>>, CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<List<AppFlitrateBean>> commonBean, CommonBean<PageBean<HouseInfoBean>> commonBean2, CommonBean<AppHomeInfoBean> commonBean3) throws Exception {
                // The filter request must succeed, but its list is not bundled; the child gets
                // home info under TRAN and the first house page's list under Param.TRAN1.
                if (channelFragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TRAN", commonBean3.getTData());
                    bundle.putParcelableArrayList(Param.TRAN1, (ArrayList<? extends Parcelable>) commonBean2.getTData().getData());
                    channelFragment.setBundle(bundle);
                }
                // The home info response is the value NetObserver receives on success.
                return commonBean3;
            }
        }).subscribe(new NetObserver<AppHomeInfoBean>(listener) {
            @Override
            public void doOnSuccess(AppHomeInfoBean appHomeInfoBean) {
                super.doOnSuccess(appHomeInfoBean);
            }
        });
    }

    public Observable<CommonBean<AppHomeInfoBean>> queryInfo() {
        AppHomeQueryParams params = new AppHomeQueryParams();
        params.setBrand_id(brand_id);
        params.setProject_id(project_id);
        // The city id is read from Utils on every call, so a query after a city change uses the
        // new city.
        params.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHomeInfo(params).map(new Function<CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> bean) throws Exception {
                // A response whose bFlag is not SUCCESS_FLAG becomes a NetException, so API-level
                // failures take the stream's error path and never reach the combiner.
                if (bean.getBFlag() != Param.SUCCESS_FLAG) {
                    throw new NetException(bean.getBFlag(), bean.getMsg());
                } else {
                    return bean;
                }
            }
        });
    }

    private CityInfoBean getCityInfo() {
        return Utils.getCityInfo();
    }

    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        // Always page 1 with 10 houses, filtered by city only; project and brand ids are not sent
        // for this list.
        params.setCurrent_page(1);
        params.setPage_size(10);
        params.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHouseLists(params)
                .map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
                    @Override
                    public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> bean) throws Exception {
                        if (bean.getBFlag() != Param.SUCCESS_FLAG) {
                            throw new NetException(bean.getBFlag(), bean.getMsg());
                        } else {
                            return bean;
                        }
                    }
                });

    }

    private Observable<CommonBean<List<AppFlitrateBean>>> queryFliterateInfo() {
        // No city, project or brand is passed to this request; its flag check works the same way
        // as in the other two.
        return AppHttpFactory.queryStandReportFiltrate()
                .map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
                    @Override
                    public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> bean) throws Exception {
                        if (bean.getBFlag() != Param.SUCCESS_FLAG) {
                            throw new NetException(bean.getBFlag(), bean.getMsg());
                        } else {
                            return bean;
                        }
                    }
                });
    }
}
