/*
 * Builds and drives a detail screen for one project: a header image pager, a stack of section
 * fragments, a bottom action bar and a toolbar over the images. onCreate hands the "TRAN" string
 * and Param.TYPE extras to the presenter and asks it for the detail once the map permission
 * callback reports every permission granted. The presenter then fills the screen through the
 * view-interface methods. Each section method creates its fragment on the first call and only
 * pushes a fresh bundle on later calls. Taps are forwarded to the presenter, other screens are
 * opened by router path or sticky bus event, and scroll and drag callbacks recolor the toolbar and
 * resize the pager around its measured base height.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.fy.androidlibrary.control.ParallaxListener;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.BottomListDialog;
import com.fy.yft.R;
import com.fy.yft.control.HouseDetailControl;
import com.fy.yft.entiy.AppDetailWrittenBean;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailBrokerageBean;
import com.fy.yft.entiy.AppHouseDetailImageBean;
import com.fy.yft.entiy.AppHouseDetailRuleBean;
import com.fy.yft.entiy.AppHouseDetailSaleBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.entiy.AppResultParams;
import com.fy.yft.entiy.ChannelBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ReportCommitBean;
import com.fy.yft.presenter.AppHouseDetailPresenter;
import com.fy.yft.puzzle.ShareHousePopView;
import com.fy.yft.puzzle.ShareInfoBean;
import com.fy.yft.puzzle.ShareInfoReq;
import com.fy.yft.ui.adapter.AppHouseDetailPager;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailBrokerageFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseBasicInfoFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseDynamicFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseGuideRuleFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseSalePointFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseSaleTypeFragment;
import com.fy.yft.ui.fragment.housedetail.AppHouseDetailHouseUnwrittenFragment;
import com.fy.yft.ui.widget.AffirmJoinPopView;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.hjq.permissions.OnPermission;
import com.gardatro.third.share.ShareClient;
import com.gardatro.third.share.entity.ShareResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as its own listener for image-pager item clicks, view clicks,
 * scroll percent, parallax drag and share-popup choices, so all of these callbacks land in this
 * one class.
 */
public class AppHouseDetailActivity extends CompanyBaseActivity implements HouseDetailControl.IAppHouseDetailView, RecycleControl.OnItemClickListener, View.OnClickListener, ScrollPercentChangeListener, ParallaxListener, ShareHousePopView.ShareListener {

    /**
     * Created in onCreate before any query is started, so every later callback that calls it finds
     * it non-null.
     */
    HouseDetailControl.IAppHouseDetailPresenter presenter;

    private ColorImageView imgCollection;

    private ViewGroup llBack;

    private ViewGroup llShare;

    private ViewGroup llCollection;

    /**
     * Clickable edit entry; its visibility is controlled through the cf_edit container in
     * showEdit, not on this view.
     */
    private ViewGroup rf_edit;

    private ViewGroup cf_edit;

    private ViewGroup ll_bottom;

    private ViewGroup llCall;

    private ViewGroup toolbar;


    private TextView tvReport;

    private TextView tvJoin;

    private TextView tvBorrow;

    /**
     * One bottom list dialog reused for every contact list; contactCall replaces its data and
     * click listener each time.
     */
    private BottomListDialog listDialog;

    private ViewPager pager;

    private TextView tvPagerIndex;

    private AppHouseDetailPager pagerAdapter;

    private XNestedScrollView scrollView;

    /**
     * Section fragments stay null until their first data arrives; after that the same instance is
     * reused and refreshed through setBundle.
     */
    AppHouseDetailHouseBasicInfoFragment basicInfoFragment;

    AppHouseDetailBrokerageFragment brokerageFragment;

    ShareHousePopView popView;

    private AppHouseDetailHouseSaleTypeFragment saleFragment;

    private AppHouseDetailHouseSalePointFragment salePointFragment;

    AppHouseDetailHouseGuideRuleFragment ruleFragment;

    AppHouseDetailHouseDynamicFragment dynamicFragment;

    AppHouseDetailHouseUnwrittenFragment unwrittenFragment;

    /**
     * Kept from the last share so onActivityResult can pass results back to the client that
     * started the share.
     */
    private ShareClient client;

    /**
     * Pager height as measured after the first layout, used as the base for drag and animation
     * resizing; it stays 0 until the posted runnable in initData runs.
     */
    private int pagerHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_detail);
        // Sections restored from saved state are dropped; each is added again when its data arrives.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() != 0) transaction.remove(f);
            }
            transaction.commitNow();
        }
        // A color of 0 is fully transparent, so the status bar starts clear over the header
        // images, matching the transparent toolbar at scroll percent 0.
        setColor(0);
        initView();
        initData();
        initListener();
        presenter = new AppHouseDetailPresenter(this);
        String tran = getIntent().getStringExtra("TRAN");
        int type = getIntent().getIntExtra(Param.TYPE, 0);
        presenter.saveTranInfo(tran, type);

        // The detail query starts only when the callback reports that all requested permissions
        // were granted; on denial nothing is loaded until onRestart queries again.
        MapUtils.iniMap(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    presenter.queryHouseDetail(AppHouseDetailActivity.this);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }
        });


    }

    @Override
    protected void initView() {
        super.initView();
        listDialog = new BottomListDialog(mContext);
        llCall = findViewById(R.id.ll_call);
        tvReport = findViewById(R.id.tv_report);
        tvJoin = findViewById(R.id.tv_join);
        tvBorrow = findViewById(R.id.tv_borrow);
        llBack = findViewById(R.id.rf_back);
        llShare = findViewById(R.id.rf_share);
        llCollection = findViewById(R.id.rf_collect);
        pager = findViewById(R.id.img_pager);
        tvPagerIndex = findViewById(R.id.tv_pager_index);
        rf_edit = findViewById(R.id.rf_edit);
        cf_edit = findViewById(R.id.cf_edit);
        ll_bottom = findViewById(R.id.ll_bottom);
        scrollView = findViewById(R.id.nested_scroll);
        toolbar = findViewById(R.id.toolbar);
        imgCollection = findViewById(R.id.img_collect);


    }

    @Override
    protected void initData() {
        super.initData();
        // Posted so that it runs after layout, when pager and toolbar heights are measured rather
        // than 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = StatusBarTools.getStatusBarHeight(mContext);
                pagerHeight = pager.getHeight();
                // The flag offset is the pager height minus toolbar and status bar heights, e.g.
                // 600 - 112 - 72 = 416 px, which is the scroll distance at which the toolbar
                // reaches the bottom of the images.
                scrollView.setFlagY(pagerHeight - toolbar.getHeight() - height);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // setColor draws content under the status bar, so the toolbar is pushed down by
                // the status bar height to stay clear of it.
                layoutParams.setMargins(0, height, 0, 0);
                toolbar.setLayoutParams(layoutParams);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail each time the screen comes back to the front, so edits or joins made
        // on other screens show up; the argument here is null, unlike the calls that pass this
        // activity.
        presenter.queryHouseDetail(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The scroll view reports both the scroll percent for toolbar fading and parallax drags
        // for stretching the pager to this activity.
        scrollView.setPercentChangeListener(this);
        scrollView.setParallaxListener(this);
        llBack.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llCall.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvJoin.setOnClickListener(this);
        tvBorrow.setOnClickListener(this);
        rf_edit.setOnClickListener(this);
    }

    /**
     * 展示底部按钮
     *
     * @param ll_bottom
     * @param tv_report
     * @param tv_borrow
     * @param tv_join
     */
    @Override
    public void showButton(boolean ll_bottom, boolean tv_report, boolean tv_borrow, boolean tv_join, boolean visible) {
        // Each flag maps to VISIBLE or GONE, so hidden buttons take no space and the remaining
        // ones fill the bar; the final flag controls the call entry.
        this.tvReport.setVisibility(tv_report ? View.VISIBLE : View.GONE);
        this.tvBorrow.setVisibility(tv_borrow ? View.VISIBLE : View.GONE);
        this.tvJoin.setVisibility(tv_join ? View.VISIBLE : View.GONE);
        this.ll_bottom.setVisibility(ll_bottom ? View.VISIBLE : View.GONE);
        this.llCall.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseUnWritten(boolean visible, AppDetailWrittenBean data, String jtcppt) {
        // 包销房源：数量 + 项目 id（进销控页用）
        Bundle bundle = new Bundle();
        // Two keys go to the fragment: "TRAN" carries the written-data bean and Param.TRAN1 the
        // extra string.
        bundle.putParcelable("TRAN", data);
        bundle.putString(Param.TRAN1, jtcppt);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Created and added only once; later calls refresh the same instance, so the container
        // never holds two copies.
        if (unwrittenFragment == null) {
            unwrittenFragment = new AppHouseDetailHouseUnwrittenFragment();
            unwrittenFragment.setArguments(bundle);
            transaction.add(R.id.fl_unwritten, unwrittenFragment);
        } else {
            unwrittenFragment.setBundle(bundle);
        }
        if (visible) {
            transaction.show(unwrittenFragment);
        } else {
            transaction.hide(unwrittenFragment);
        }
        // Allowing state loss keeps the commit from throwing when data arrives after the activity
        // has saved its state, at the cost of the change possibly not being restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showEdit(boolean visible) {
        cf_edit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showShareAndCollect(boolean visible) {
        llCollection.setVisibility(visible ? View.VISIBLE : View.GONE);
        llShare.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPagerImage(List<AppHouseDetailImageBean> head_img) {
        tvPagerIndex.setVisibility(CollectionUtils.isEmpty(head_img) ? View.GONE : View.VISIBLE);
        // The adapter, click listener, page listener and index label are set up only on the first
        // call. Later calls swap the images and refresh the index label. With no images, the index
        // label is hidden.
        if (pagerAdapter == null) {
            pagerAdapter = new AppHouseDetailPager(mContext);
            pagerAdapter.setItemClickListener(this);
            pagerAdapter.setImageBeans(head_img);
            pager.setAdapter(pagerAdapter);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The label is one-based, e.g. selecting position 2 of 5 images shows "3/5".
                    tvPagerIndex.setText(String.format(Locale.CHINESE, "%d/%d", position + 1, pagerAdapter.getCount()));
                }
            });
            // Before any swipe the first image is shown, so the label starts at 1; a null list
            // gives "1/0", but the label is already hidden in that case.
            tvPagerIndex.setText(String.format(Locale.CHINESE, "%d/%d", 1, head_img != null ? head_img.size() : 0));
        } else {
            pagerAdapter.setImageBeans(head_img);
            pagerAdapter.notifyDataSetChanged();
            // Keeps the current page but counts the new list, e.g. staying on page index 1 after a
            // reload of 4 images shows "2/4".
            tvPagerIndex.setText(String.format(Locale.CHINESE, "%d/%d", pager.getCurrentItem() + 1, head_img != null ? head_img.size() : 0));
        }
    }

    /**
     * 显示收藏
     *
     * @param value
     */
    @Override
    public void showCollection(boolean value) {
        this.imgCollection.setImageResource(value ? R.mipmap.icon_collection_red : R.mipmap.icon_collection);
    }

    @Override
    public void call(String tel) {
        CommonUtils.call(mContext, tel);
    }

    /**
     * 分享
     *
     * @param target
     * @param type
     */
    @Override
    public void share(int target, int type, ShareInfoReq data) {
        // A new client is built for every share and stored in the field so the latest one receives
        // activity results.
        client = new ShareClient(target);
        client.setContent(data.shareContent)
                .shareType(type)
                .setUrl(data.shareLink)
                .setH5ImagePath(data.pictureUrl)
                .setTitle(data.shareTitle)
                .shareDefault((Activity) mContext);
    }

    @Override
    public void editHouseInfo(AppHouseDetailBasicInfoBean details) {
        // Posted as sticky so the edit screen, which subscribes only after the navigation below,
        // still receives the id; the key names the fragment the frame-layout activity should show.
        BusFactory.getBus().postSticky(new EventBean("MaintainEditFragment", details.getId()));
        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
    }


    @Override
    public void showBasicInfo(AppHouseDetailBasicInfoBean details) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TRAN", details);
        // The basic section is placed with replace and is never hidden, unlike the other sections,
        // which are added and then shown or hidden.
        if (basicInfoFragment == null) {
            basicInfoFragment = new AppHouseDetailHouseBasicInfoFragment();
            basicInfoFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_basic, basicInfoFragment).commitAllowingStateLoss();
        } else {
            basicInfoFragment.setBundle(bundle);
        }

    }

    /**
     * Joins s1 and s2 and styles only s2 grey at 12 dp, e.g. "120" + "㎡" puts both spans on index
     * 3 to 4. EXCLUSIVE_INCLUSIVE lets text appended later at the end pick up the style as well.
     */
    private SpannableStringBuilder _getSpannable(String s1, String s2) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_of_878787));
        spannableString.append(s1).append(s2);
        spannableString.setSpan(span, spannableString.length() - s2.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(mContext, 12)), spannableString.length() - s2.length(), spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void showBrokerageInfo(List<AppHouseDetailBrokerageBean> list, boolean show) {
        // A null list is replaced by an empty one so the fragment still gets a bundle and is
        // simply hidden.
        if (list == null) {
            list = new ArrayList<>();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The list must be an ArrayList at runtime; any other List type fails this cast with a
        // ClassCastException.
        bundle.putParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) list);
        if (brokerageFragment == null) {
            brokerageFragment = new AppHouseDetailBrokerageFragment();
            brokerageFragment.setArguments(bundle);
            transaction.add(R.id.fl_brokerage, brokerageFragment);
        } else {
            brokerageFragment.setBundle(bundle);
        }
        // The brokerage section shows only when there are entries and the caller allows it; either
        // condition alone hides it.
        if (CollectionUtils.isEmpty(list) || !show) {
            transaction.hide(brokerageFragment);
        } else {
            transaction.show(brokerageFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showHouseState(List<AppHouseDetailStateBean> bean) {
        if (bean == null) {
            bean = new ArrayList<>();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) bean);
        if (dynamicFragment == null) {
            dynamicFragment = new AppHouseDetailHouseDynamicFragment();
            dynamicFragment.setArguments(bundle);
            transaction.add(R.id.fl_dynamic, dynamicFragment);
        } else {
            dynamicFragment.setBundle(bundle);
        }
        // With no entries the dynamic section is still created but hidden, so a later non-empty
        // update only needs to show it.
        if (CollectionUtils.isEmpty(bean)) {
            transaction.hide(dynamicFragment);
        } else {
            transaction.show(dynamicFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showHouseSale(List<AppHouseDetailSaleBean> sale) {
        if (sale == null) {
            sale = new ArrayList<>();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("TRAN", (ArrayList<? extends Parcelable>) sale);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (saleFragment == null) {
            saleFragment = new AppHouseDetailHouseSaleTypeFragment();
            saleFragment.setArguments(bundle);
            transaction.add(R.id.fl_sale, saleFragment);
        } else {
            saleFragment.setBundle(bundle);
        }
        // Same rule as the other list sections: an empty or null sale list hides the section
        // without removing it.
        if (CollectionUtils.isEmpty(sale)) {
            transaction.hide(saleFragment);
        } else {
            transaction.show(saleFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showHouseSalePoint(AppHouseDetailBasicInfoBean details, boolean show) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TRAN", details);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (salePointFragment == null) {
            salePointFragment = new AppHouseDetailHouseSalePointFragment();
            salePointFragment.setArguments(bundle);
            transaction.add(R.id.fl_sale_point, salePointFragment);
        } else {
            salePointFragment.setBundle(bundle);
        }
        // Visibility here depends only on the caller's flag, not on the content of details.
        if (!show) {
            transaction.hide(salePointFragment);
        } else {
            transaction.show(salePointFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initRule(AppHouseDetailBasicInfoBean details, AppHouseDetailRuleBean bean, boolean visibility) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The rule fragment gets both the basic info under "TRAN" and the rule bean under
        // Param.TRAN1.
        bundle.putParcelable("TRAN", details);
        bundle.putParcelable(Param.TRAN1, bean);
        if (ruleFragment == null) {
            ruleFragment = new AppHouseDetailHouseGuideRuleFragment();
            ruleFragment.setArguments(bundle);
            transaction.add(R.id.fl_guide_rule, ruleFragment);
        } else {
            ruleFragment.setBundle(bundle);
        }
        if (visibility) {
            transaction.show(ruleFragment);
        } else {
            transaction.hide(ruleFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void jump2ImagePreview(int position, ArrayList<AppPicPreBean> list) {
        // The preview screen receives the full picture list and the start index, so it can open at
        // the tapped image.
        ArouterUtils.getInstance().builder("/app/app_activity_app_image_preview")
                .withParcelableArrayList("TRAN", list)
                .withInt("POSITION", position)
                .navigation(mContext);
    }

    @Override
    public void jump2Report(AppHouseDetailBean bean, ArrayList<AppPicPreBean> imgs) {

        // A null bean does nothing; a non-null bean must also have non-null project info, because
        // every field below reads it without a check.
        if (bean != null) {
            ReportCommitBean reportCommitBean = new ReportCommitBean();
            reportCommitBean.setHouseName(bean.getProject_info().getJuketong_name());
            // The address is built as district and business area joined by " - ", e.g. "Pudong -
            // Lujiazui".
            reportCommitBean.setAddress(bean.getProject_info().getDistrict() + " - " + bean.getProject_info().getBizarea());
            // The hide flag is set only when is_hidden_mobile equals exactly 1; any other value
            // leaves it false.
            reportCommitBean.setHide(bean.getProject_info().getIs_hidden_mobile() == 1);
            reportCommitBean.setHouseId(bean.getProject_info().getId());
            if (imgs != null && imgs.size() > 0) {
                // Only the first image is used as the report cover; with no images the URL is left
                // unset.
                reportCommitBean.setUrl(imgs.get(0).getPicture_url());
            }
            // Each channel entry is copied down to its company name and number; with no channels
            // the list is left unset.
            if (bean.getQd() != null && bean.getQd().size() > 0) {
                List<ChannelBean> list = new ArrayList<>();
                for (AppHouseDetailBrokerageBean bean1 : bean.getQd()) {
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setCompany_name(bean1.getCompany_name());
                    channelBean.setCompany_no(bean1.getCompany_no());
                    list.add(channelBean);
                }
                reportCommitBean.setListChannel(list);
            }
            reportCommitBean.setRemarks_kind(bean.getProject_info().getRemarks_kind());
            // Sticky for the same reason as in editHouseInfo: the report fragment is created after
            // this post, inside the frame-layout activity opened next.
            BusFactory.getBus().postSticky(new EventBean("ReportCustomerFragment", reportCommitBean));
            ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
        }
    }

    @Override
    public void jump2MyBorrow(AppHouseDetailBasicInfoBean bean) {
        // Only the CRM project id is passed on, under the "TRAN" key.
        ArouterUtils.getInstance().builder("/app/activity_app_borkerage_apply").withString("TRAN", bean.getCrm_project_id()).navigation(mContext);
    }

    @Override
    public void showJoinDialog(AppHouseDetailBasicInfoBean bean) {
        // The bean argument is not read; the dialog offers only a yes or no answer.
        AffirmJoinPopView dialog = AffirmJoinPopView.newInstance(mContext);
        dialog.showCenter(new AffirmJoinPopView.IClick() {
            @Override
            public void onClickPop(boolean value) {
                if(value){
                    // A positive answer dials the fixed number from the string resources, not a
                    // number from the bean.
                    CommonUtils.call(mContext,getString(R.string.phone));
                }
            }
        });
    }

    @Override
    public void contactCall(List<String> list) {
        if (!CollectionUtils.isEmpty(list)) {
            listDialog.setDatas(list);
            // The listener is reset on every call and passes only the tapped position, so the
            // presenter must pick the number from its own copy of the list.
            listDialog.setEntryClickListener(new RecycleControl.OnItemClickListener<String>() {
                @Override
                public void onItemClick(int position, String obj) {
                    presenter.call(position);
                }
            });
            listDialog.show(null);
        } else {
            // A null or empty list shows a centered toast instead of an empty dialog.
            ToastUtils.getInstance().makeToast(ToastUtils.ToastType.CENTER).show("无项目联系人信息");
        }
    }

    @Override
    public void joinSuccess(AppResultParams bean) {

        ArouterUtils.getInstance().builder("/app/activity_app_result")
                .withParcelable("TRAN", bean)
                .navigation(mContext);
    }

    @Override
    public void showShareDialog(ShareInfoReq data) {
        // Without share data the detail is queried again instead of showing the popup.
        if (data == null) {
            presenter.queryHouseDetail(this);
        } else {

            // The popup is built once and reused; only its share info is refreshed before each
            // show.
            if (popView == null) {
                popView = new ShareHousePopView(mContext);
                popView.setShareListener(this);
            }
            popView.setShareInfo(data);
            // Anchored to the share button in the toolbar.
            popView.showPopView(llShare, false);
        }
    }

    @Override
    public void onItemClick(int position, Object obj) {
        // Pager image taps pass only the position; the presenter holds the image list used for the
        // preview.
        presenter.jump2ImagePreview(position);
    }

    /**
     * Delivered on the main thread, so the toasts can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareResult(ShareResult result) {
        JLog.i("------分享完成------");
        JLog.e("分享完成");
        // A status code of 0 counts as success; every other code is reported as a failure.
        if (result.getStatusCode() == 0) {
            ToastUtils.getInstance().show("分享成功");
        } else {
            ToastUtils.getInstance().show("分享失败");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; every id tested here was registered in initListener, and ids not
        // listed are ignored.
        if (v.getId() == R.id.rf_back) {
            finish();
        } else if (v.getId() == R.id.rf_collect) {
            presenter.clickCollection(this);
        } else if (v.getId() == R.id.rf_share) {
            presenter.clickShare();
        } else if (v.getId() == R.id.tv_report) {
            presenter.clickReport();
        } else if (v.getId() == R.id.tv_join) {
            presenter.clickJoin();
        } else if (v.getId() == R.id.tv_borrow) {
            presenter.clickBorrow();
        } else if (v.getId() == R.id.ll_call) {
            presenter.clickCall();
        } else if (v.getId() == R.id.rf_edit) {
            presenter.editHouseInfo();


        }
    }

    @Override
    public void onScrollPercentChange(float scrollX, float scrollY, float oldScrollX, float oldScrollY, float flagY, float scrollPercent) {
        // The percent is clamped to the 0 to 1 range, so overscroll past either end does not push
        // the colors beyond their end values.
        if (scrollPercent > 1) {
            scrollPercent = 1;
        } else if (scrollPercent < 0) {
            scrollPercent = 0;
        }
        // At 0 the toolbar and status bar are transparent and at 1 opaque white; for example 0.5
        // gives a value between the two.
        int toolBarColor = ConvertUtils.evaluateColor(scrollPercent, 0, 0xFFFFFFFF);
        // The round buttons go from a faint white backing at the top to fully transparent once the
        // toolbar is white.
        int backColor = ConvertUtils.evaluateColor(scrollPercent, 0x28FFFFFF, 0x00000000);
        int textColor = ConvertUtils.evaluateColor(scrollPercent, getResources().getColor(R.color.color_of_1c234d), getResources().getColor(R.color.color_of_3d3d3d));
        int textColor2 = ConvertUtils.evaluateColor(scrollPercent, 0x00000000, getResources().getColor(R.color.color_of_3d3d3d));
        toolbar.setBackgroundColor(toolBarColor);
        // The status bar follows the toolbar color, so both fade together.
        setColor(toolBarColor);
        llBack.setBackgroundColor(backColor);
        llShare.setBackgroundColor(backColor);
        llCollection.setBackgroundColor(backColor);
        rf_edit.setBackgroundColor(backColor);
    }

    private void setColor(int backColor) {
        // From API 19 the layout flags let content draw behind the status bar, which is why the
        // toolbar gets a top margin in initData.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The last argument asks StatusBarCompat for dark status bar icons, which stay readable on
        // the white toolbar.
        StatusBarCompat.setStatusBarColor(this, backColor, true);
    }

    @Override
    public void onDrag(float y) {
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // The pager grows by the drag offset from its measured base, e.g. 600 + 80 = 680 px; a
        // negative offset shrinks it.
        params.height = (int) (pagerHeight + y);
        pager.setLayoutParams(params);
    }

    @Override
    public void onUpDataAnimation(float height) {
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Uses the same base height as onDrag, so the animated height stays consistent with the
        // height set while dragging.
        params.height = (int) (pagerHeight + height);
        pager.setLayoutParams(params);
    }

    @Override
    public void onShare(PopupWindow pop, int type, int shareTarget, ShareInfoBean data) {
        // The popup is dismissed before sharing starts, so it is not left open behind the share
        // screen.
        pop.dismiss();
        presenter.startShare(type, shareTarget);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the most recent ShareClient gets the result; if no share has started, the result is
        // not forwarded.
        if (client != null) {
            client.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true to opt in to the event bus, which onShareResult relies on to receive share
        // results.
        return true;
    }
}
