/*
 * Shows the signed-in user's profile page, either as an Android fragment or as a view embedded in
 * Flutter through PlatformView. Profile data arrives from getInfoApi, which runs on every
 * onResume, or as a MyInfoBean posted on the event bus. Both routes go through setInfoView, which
 * stores the bean in mInfoBean and shows the sections that fit the role AccountHelper reports.
 * onViewClicked sends each tap to another fragment, a routed page, a dialog or the Flutter method
 * channel, and several of those paths read mInfoBean, so they do nothing or pass null until a
 * fetch has succeeded. In Flutter mode, initFlutter must run first to bind views, open the channel
 * and register on the bus, and dispose undoes the bus registration.
 */
package com.fy.yft.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.ui.widget.AffirmJoinPopView;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PersonPhonePopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.helper.AccountHelper;
import com.fy.yft.utils.helper.CallPhoneHelper;
import com.fy.yft.utils.version.VersionUtils;
import com.githang.statusbar.StatusBarTools;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends CompanyBaseFragment implements PlatformView {

    /**
     * Root view returned by getView, so it is the view Flutter embeds. initFlutter first detaches
     * it from the tree it was inflated into.
     */
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_news_num)
    TextView tvNewsNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_adimin)
    TextView tvAdimin;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.layout_switch_role)
    LinearLayout layoutSwitchRole;
    @BindView(R.id.tv_curent_role)
    TextView tvCurentRole;
    @BindView(R.id.layout_agent)
    LinearLayout layoutAgent;
    @BindView(R.id.tv_colleague_num)
    TextView tvColleagueNum;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.tv_maintain_num)
    TextView tvMaintainNum;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.layout_maintain)
    RelativeLayout layoutMaintain;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_head)
    CircularImageView imgHead;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.layout_tuowei_collect)
    View  layoutTuoweiCollect;
    @BindView(R.id.tv_channel_hint)
    TextView tvChannelHint;
    @BindView(R.id.img_join)
    CircularImageView imgJoin;
    @BindView(R.id.layout_brokerage)
    LinearLayout layoutBrokerage;
    @BindView(R.id.img_channel)
    ImageView imgChannel;
    @BindView(R.id.layout_notice_colleague)
    RelativeLayout layoutNoticeColleague;
    @BindView(R.id.layout_notice_report)
    RelativeLayout layoutNoticeReport;
    @BindView(R.id.tv_news_red)
    View tvNewsRed;
    @BindView(R.id.layout_channel_open)
    LinearLayout layoutChannelOpen;
    @BindView(R.id.layout_channel_belong)
    LinearLayout layoutChannelBelong;
    @BindView(R.id.layout_agent_open)
    LinearLayout layoutAgentOpen;
    @BindView(R.id.layout_agent_belong)
    LinearLayout layoutAgentBelong;
    @BindView(R.id.img_phone_right)
    ImageView imgPhoneRight;
    @BindView(R.id.layout_channel)
    LinearLayout layoutChannel;
    @BindView(R.id.layout_agent_report)
    LinearLayout layoutAgentReport;
    @BindView(R.id.layout_agent_manager)
    LinearLayout layoutAgentManager;
    @BindView(R.id.layout_person_notice)
    LinearLayout layoutPersonNotice;
    @BindView(R.id.layout_notice_collect)
    RelativeLayout layoutNoticeCollect;
    @BindView(R.id.layout_notice_news)
    RelativeLayout layoutNoticeNews;
    @BindView(R.id.layout_opinion)
    LinearLayout layoutOpinion;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_policy)
    LinearLayout layoutPolicy;
    @BindView(R.id.layout_version)
    LinearLayout layoutVersion;


    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView. Unbinding sets the bound
     * fields back to null, which getInfoApi checks for.
     */
    Unbinder unbinder;
    /**
     * Last profile shown, set by setInfoView or restored from saved state. It is null until the
     * first successful load, and several click cases return early on null.
     */
    MyInfoBean mInfoBean;

    /**
     * Set by onAttach in fragment mode and by initFlutter in Flutter mode. It is used for dialogs,
     * navigation and image loading, and it is cast to Activity for the version check.
     */
    private Context mContext;

    /**
     * Prefix of the method channel name; initFlutter appends the view id, so id 3 gives
     * "myCollectionViewFlutterChannel3".
     */
    public static String channel = "myCollectionViewFlutterChannel";
    public static String viewName = "PersonView";

    /**
     * Shared instance handed out by getInstance.
     */
    private static PersonFragment single;

    /**
     * Returns the bound scroll view for both Fragment.getView and PlatformView.getView. It is null
     * until initView has bound the layout.
     */
    @Override
    public View getView() {
        return scrollView;
    }

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static PersonFragment getInstance() {
        if (single == null) {
            single = new PersonFragment();
        }
        return single;
    }

    /**
     * Saves the profile under the key "MyInfoBean" only once it is loaded. onCreateView reads back
     * the same key, so the two strings must stay equal.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mInfoBean) {
            outState.putParcelable("MyInfoBean", mInfoBean);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the saved profile when a saved state exists; otherwise mInfoBean keeps its
        // current value. Either way onResume fetches fresh data.
        if (null != savedInstanceState) {
            mInfoBean = savedInstanceState.getParcelable("MyInfoBean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflates without attaching to a parent, then binds every @BindView field against this
        // tree. In Flutter mode this is the only place the views get bound.
        View view = inflater.inflate(R.layout.fragment_person, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the toolbar color each time the fragment becomes visible again, not when it is
        // hidden.
        if (!hidden) {
            setToolBarColor(0, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in initView, so it can be null if no view was ever created.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so counts such as unread notices refresh after the user
        // returns from another page. The next line needs tvVersion bound, which in Flutter mode is
        // why initFlutter calls initView before onResume.
        getInfoApi();
        tvVersion.setText(DeviceUtils.getVersionName(mContext));
    }
    /**
     * Sets the top padding to twice the status bar height and the side padding to 30 dp. For
     * example, a 24 px status bar gives 48 px of top padding.
     */
    private void initStatuBar(){
        int  statusBarHeight = StatusBarTools.getStatusBarHeight(mContext);
        int padding = DeviceUtils.dip2px(mContext,30);
        layoutHead.setPadding(padding, statusBarHeight + statusBarHeight, padding, 0);
    }
    @Override
    protected void initData() {
        // Applies the header padding, then the toolbar color, once the view exists.
        initStatuBar();
        setToolBarColor(0,true);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.img_join,R.id.layout_agent_belong,R.id.layout_agent_manager,R.id.layout_agent_report,R.id.layout_brokerage, R.id.layout_notice_report,R.id.layout_phone,R.id.layout_maintain, R.id.tv_exit, R.id.layout_notice_news, R.id.tv_delete, R.id.layout_opinion, R.id.layout_switch_role, R.id.layout_policy, R.id.layout_version, R.id.layout_tuowei_collect,R.id.layout_notice_colleague, R.id.layout_notice_collect, R.id.layout_channel_belong, R.id.layout_head, 2131362367, 2131362381})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick and dispatches on the tapped view's id.
        switch (view.getId()) {
            case R.id.img_join:
                // Asks for confirmation first and places the call only when the popup reports
                // isOk.
                AffirmJoinPopView.newInstance(mContext).showCenter(new AffirmJoinPopView.IClick() {
                    @Override
                    public void onClickPop(boolean isOk) {
                        if (isOk) {
                            CallPhoneHelper.call("4000000000", getActivity());
                        }
                    }
                });
                break;
            case R.id.layout_agent_belong:
                goMyShopOrChanel();
                break;
            case R.id.layout_agent_open:
            case R.id.layout_channel_open:
                //我要开店
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getFragmentManager(), new ShopOpenFragment(), R.id.framelayout, false, true);
                break;
            case R.id.layout_agent_manager:
                 goToMdManagerShop();
                break;
            case R.id.layout_agent_report:
                ShopAllReportFragment msf = new ShopAllReportFragment();
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getFragmentManager(), msf, R.id.framelayout, false, true);
                break;
            case R.id.layout_brokerage:
                //经纪人佣金
                ArouterUtils.getInstance().builder("/app/activity_app_brokerage_set_list").navigation(mContext);
                break;
            case R.id.layout_channel_belong:
                // Does nothing before the profile loads or for the 渠道管理员 identity. Otherwise the
                // popup title is chosen from the bean's identity string: "绑定门店/渠道" for 游客,
                // "更换门店/渠道" for any other identity.
                if(null==mInfoBean){
                    return;
                }
                if (mInfoBean.getIdentity().equals("渠道管理员")) {
                    return;
                }
                ShopChangePopFragment sf = new ShopChangePopFragment();
                Message msg = new Message();
                msg.what = 0;
                if(mInfoBean.getIdentity().equals("游客")){
                    msg.obj = "绑定门店/渠道";
                }else{
                    msg.obj = "更换门店/渠道";
                }
                sf.setData(msg);
                FragmentUtils.addFragment(getFragmentManager(), sf, R.id.framelayout, false, true);
                break;
            case R.id.layout_head:
                // Requires a loaded profile. The bean is posted as a sticky event tagged
                // "person_head" before navigating, so the page opened next can still receive it
                // after it starts.
                if(null==mInfoBean){
                    return;
                }
                FragmentUtils.useAnim(false);
                BusFactory.getBus().postSticky(new EventBean("person_head", mInfoBean));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                break;
            case R.id.layout_maintain:
                //代维护列表
                ArouterUtils.getInstance().builder("/app/activity_house_list_maintain").navigation(mContext);
                break;
            case R.id.layout_notice_colleague:
                // The 店东, 店长 and 经纪人 roles all open ShopManagerFragment. For any other role,
                // MyColleagueFragment opens only when a profile is loaded and its identity is not
                // 游客; arg1 is 1 for 渠道管理员 and 0 otherwise.
                if (AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()||AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()) {
                    goToMdManagerShop();
                } else if (AccountHelper.getRole() == AccountHelper.EnumRole.经纪人.ordinal()) {
                    goToMdManagerShop();
                } else {
                    if(null!=mInfoBean&&!mInfoBean.getIdentity().equals("游客")){
                        MyColleagueFragment mcf = new MyColleagueFragment();
                        Message message = new Message();
                        message.what=0;
                        message.arg1 = mInfoBean.getIdentity().equals("渠道管理员")?1:0;
                        mcf.setData(message);
                        FragmentUtils.useAnim(true);
                        FragmentUtils.addFragment(getFragmentManager(), mcf, R.id.framelayout, false, true);
                    }
                }
                break;
            case R.id.layout_notice_collect:
                //我的收藏
                ArouterUtils.getInstance().builder("/app/activity_app_house_collection").navigation(mContext);
                break;
            case R.id.layout_notice_news:
                FragmentUtils.useAnim(false);
                // mInfoBean may be null here and is posted as is.
                BusFactory.getBus().postSticky(new EventBean("person_notice", mInfoBean));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                // Clears the unread count and the red dot locally without waiting for the server.
                // The next getInfoApi result replaces the count with the server's value.
                if (null != mInfoBean) {
                    mInfoBean.setUnread_notice(0);
                    tvNewsNum.setText(mInfoBean.getUnread_notice() + "");
                    tvNewsRed.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.layout_notice_report:
                //推荐的报备记录
                ShopReportRecordFragment srrf = new ShopReportRecordFragment();
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getFragmentManager(), srrf, R.id.framelayout, false, true);
                break;
            case R.id.layout_opinion:
                FragmentUtils.useAnim(false);
                BusFactory.getBus().postSticky(new EventBean("person_option", mInfoBean));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                break;
            case R.id.layout_phone:
                if(null==mInfoBean){
                    return;
                }
                // The 驻场 and 经服 roles only get a toast; every other role gets the phone popup
                // filled from the loaded profile.
                if (AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal()||AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {
                    ToastUtils.getInstance().show("如需更改手机号，请与城市运营联系。");
                } else {
                    PersonPhonePopView.newInstance(mContext).showCenter(mInfoBean);
                }
                break;
            case R.id.layout_policy:
                //隐私合约
                BusFactory.getBus().postSticky(new EventBean("open_web", "隐私权政策"));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                break;
            case R.id.layout_switch_role:
                FragmentUtils.useAnim(false);
                BusFactory.getBus().postSticky(new EventBean("person_swtich", mInfoBean));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                break;
            case R.id.layout_tuowei_collect:
                // Sends an empty argument map. The call happens only when methodChannel exists,
                // which in the shown code means initFlutter has run.
                Map<String, String> argu = new HashMap<>();
                if (null != methodChannel) {
                    methodChannel.invokeMethod("goToMyCollectionFlutterPage", argu);
                }
                break;
            case R.id.layout_version:
                // The cast works when mContext is an Activity, as initFlutter always sets and as
                // onAttach sets when the fragment is hosted by an Activity.
                VersionUtils.Companion.getInstance().checkNewVersion((Activity) mContext);
                break;
            case R.id.tv_delete:
                new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                    @Override
                    public void onClickReportAlert(boolean isSure) {
                        // The account is closed on the server only after the user confirms the
                        // dialog.
                        if (isSure) {
                            //注销账号
                            closeUserAccount();

                        }
                    }
                }).setTitle("确定注销账户？").setMessage("用户数据将被清空且无法恢复").show();

                break;
            case R.id.tv_exit:
                new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                    @Override
                    public void onClickReportAlert(boolean isSure) {
                        // Confirmation in the dialog triggers the same server logout that a
                        // "LOGINOUT" bus event triggers.
                        if (isSure) {
                            //执行退出登录
                            getLoginOutApi();
                        }
                    }
                }).setTitle("确定退出登录？").show();
                break;
            default:
                break;
        }
    }

    /**
     * Pushes ShopManagerFragment with animation enabled; it is shared by the manager row and by
     * the colleague row for shop roles.
     */
    private void goToMdManagerShop(){
        ShopManagerFragment srrf = new ShopManagerFragment();
        FragmentUtils.useAnim(true);
        FragmentUtils.addFragment(getFragmentManager(), srrf, R.id.framelayout, false, true);
    }
    private void  goMyShopOrChanel(){
        // Does nothing until a profile is loaded, because ShopBelongFragment receives the bean
        // itself as the message object.
        if(null!=mInfoBean){
            ShopBelongFragment   mdf = new ShopBelongFragment();
            Message msg = new Message();
            msg.what =0;
            msg.obj = mInfoBean;
            mdf.setData(msg);
            FragmentUtils.useAnim(true);
            FragmentUtils.addFragment(getFragmentManager(), mdf, R.id.framelayout, false, true);
        }
    }

    private void setInfoView(MyInfoBean pInfoBean) {
        // Stores the bean first so that setAgentView and later click handlers read this same
        // profile.
        this.mInfoBean = pInfoBean;
        // With no avatar URL, a text badge shows the result of Utils.getLastName on the user name;
        // otherwise the image is loaded into imgHead.
        if (TextUtils.isEmpty(mInfoBean.getAvatarUrl())) {
            tvHead.setVisibility(View.VISIBLE);
            tvHead.setText(Utils.getLastName(mInfoBean.getUser_name()));
        } else {
            tvHead.setVisibility(View.GONE);
            imgHead.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(mContext, imgHead, mInfoBean.getAvatarUrl());
        }
        tvName.setText(mInfoBean.getUser_name());
        tvPhone.setText(mInfoBean.getMobile());
        // Counts are joined with an empty string to turn the numbers into text.
        tvCollectNum.setText(mInfoBean.getFav_project() + "");
        tvNewsNum.setText(mInfoBean.getUnread_notice() + "");
        // The red dot shows only when unread notices are above zero. For example, 3 makes it
        // visible, while 0 makes it invisible but keeps its space.
        tvNewsRed.setVisibility(mInfoBean.getUnread_notice() > 0 ? View.VISIBLE : View.INVISIBLE);
        String roleName = AccountHelper.getRoleName();
        tvRole.setText(roleName);
        tvAdimin.setText(roleName);
        // The delete-account button is shown only when the stored user info reports isHw.
        if (AccountHelper.getUserInfo().isHw()) {
            tvDelete.setVisibility(View.VISIBLE);
        }
        if (AccountHelper.isDoubleIdentity()) {
            layoutSwitchRole.setVisibility(View.VISIBLE);
            tvCurentRole.setText(roleName);
        }
        // The branch is chosen by the role from AccountHelper, not by the bean's identity string
        // that the click handlers compare.
        if (AccountHelper.getRole() == AccountHelper.EnumRole.游客.ordinal()) {//游客
            tvCompany.setText("暂未合作");
            tvRole.setVisibility(View.VISIBLE);
            imgJoin.setVisibility(View.VISIBLE);
            layoutChannel.setVisibility(View.VISIBLE);
            layoutChannelBelong.setVisibility(View.VISIBLE);
            layoutChannelOpen.setVisibility(View.GONE);
        } else {
            if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道管理员.ordinal()) {//渠道管理员
                tvCompany.setText(Utils.getRoleName(mInfoBean.getBrand_name(), mInfoBean.getCompany_name()));
                tvAdimin.setVisibility(View.VISIBLE);
                layoutChannel.setVisibility(View.VISIBLE);
                tvChannelHint.setText("所属渠道");
                layoutChannelBelong.setVisibility(View.VISIBLE);
                imgChannel.setVisibility(View.GONE);
                // Commission settings are hidden when getIs_our_company() equals 2 and shown for
                // any other value.
                layoutBrokerage.setVisibility(AccountHelper.getUserInfo().getIs_our_company()==2?View.GONE:View.VISIBLE);
                layoutNoticeColleague.setVisibility(View.VISIBLE);
                // Shows "暂无" when the brand name is empty.
                tvChannel.setText(TextUtils.isEmpty(mInfoBean.getBrand_name()) ? "暂无" : mInfoBean.getBrand_name());
                layoutNoticeColleague.setVisibility(View.VISIBLE);
                tvColleagueNum.setText(mInfoBean.getAll_colleague() + "");
            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道.ordinal()) {//渠道
                tvCompany.setText(Utils.getRoleName(mInfoBean.getBrand_name(), mInfoBean.getCompany_name()));
                tvRole.setVisibility(View.VISIBLE);
                layoutChannel.setVisibility(View.VISIBLE);
                tvChannelHint.setText("所属渠道");
                layoutChannelBelong.setVisibility(View.VISIBLE);
                layoutNoticeColleague.setVisibility(View.VISIBLE);
                tvChannel.setText(TextUtils.isEmpty(mInfoBean.getBrand_name()) ? "暂无" : mInfoBean.getBrand_name());
                layoutNoticeColleague.setVisibility(View.VISIBLE);
                tvColleagueNum.setText(mInfoBean.getAll_colleague() + "");
            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal()) {//驻场
                // Hides the company text but keeps its space, and shows the count of projects to
                // maintain.
                tvCompany.setVisibility(View.INVISIBLE);
                tvAdimin.setVisibility(View.VISIBLE);
                layoutMaintain.setVisibility(View.VISIBLE);
                tvMaintainNum.setText(mInfoBean.getMy_project() + "");

            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()) {//店东
                tvCompany.setText(mInfoBean.getStore_name());
                tvAdimin.setVisibility(View.VISIBLE);
                // 店东 gets the shop rows plus the manager row; 店长 below gets the same rows except
                // the manager row, and 经纪人 gets only the belonging row.
                setAgentView();
                layoutAgentBelong.setVisibility(View.VISIBLE);
                layoutAgentReport.setVisibility(View.VISIBLE);
                layoutAgentManager.setVisibility(View.VISIBLE);
                layoutAgentOpen.setVisibility(View.GONE);
                imgJoin.setVisibility(View.VISIBLE);
            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()) {//店长
                tvCompany.setText(mInfoBean.getStore_name());
                tvAdimin.setVisibility(View.VISIBLE);
                setAgentView();
                layoutAgentBelong.setVisibility(View.VISIBLE);
                layoutAgentReport.setVisibility(View.VISIBLE);
                imgJoin.setVisibility(View.VISIBLE);
            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.经纪人.ordinal()) {//经纪人
                tvCompany.setText(mInfoBean.getStore_name());
                tvRole.setVisibility(View.VISIBLE);
                setAgentView();
                layoutAgentBelong.setVisibility(View.VISIBLE);
                imgJoin.setVisibility(View.VISIBLE);
            } else if (AccountHelper.getRole() == AccountHelper.EnumRole.开发商.ordinal()) {//开发商
                tvRole.setVisibility(View.VISIBLE);
            }else if(AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()){
                // For this role the notice section is removed and the row that talks to Flutter is
                // shown instead.
                tvRole.setVisibility(View.VISIBLE);
                layoutPersonNotice.setVisibility(View.GONE);
                layoutTuoweiCollect.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Reads mInfoBean directly, so it must run after setInfoView has assigned the bean, which is
     * the only place it is called from.
     */
    private void setAgentView() {
        layoutAgent.setVisibility(View.VISIBLE);
        layoutNoticeReport.setVisibility(View.VISIBLE);
        layoutNoticeColleague.setVisibility(View.VISIBLE);
        tvColleagueNum.setText(mInfoBean.getAll_colleague() + "");
        tvReportNum.setText(mInfoBean.getReport_num() + "");
    }

    /**
     * Delivered on the main thread so views can be updated directly; null beans are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyInfoBean pInfoBean) {
        if (null != pInfoBean) {
            setInfoView(pInfoBean);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(String type) {
        // Any String event equal to "LOGINOUT" starts a server logout without a confirmation
        // dialog.
        if (!TextUtils.isEmpty(type) && type.equals("LOGINOUT")) {
            getLoginOutApi();
        }
    }

    private void getInfoApi() {
        AppHttpFactory.getMyMainInfo()
                .subscribe(new NetObserver<MyInfoBean>(null) {
                    @Override
                    public void doOnSuccess(MyInfoBean infoBean) {
                        super.doOnSuccess(infoBean);
                        // A null tvName means onDestroyView has unbound the views, so a late
                        // response is dropped instead of updating a removed layout.
                        if (null != infoBean && null != tvName) {
                            setInfoView(infoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures only show the exception message; the page keeps the data it
                        // already shows.
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    //退出登录的API
    private void getLoginOutApi() {
        // Asks the server to log out; local account data is cleared only when the server answers
        // true.
        AppHttpFactory.userLoginOut()
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean aBoolean) {
                        super.doOnSuccess(aBoolean);
                        // Only an explicit true clears the session; false or null leaves the user
                        // signed in.
                        if (null != aBoolean && aBoolean) {
                            clearAccount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }
    private void closeUserAccount() {
        // Follows the same flow as the logout call: clear local data only when the server returns
        // true.
        AppHttpFactory.closeUserAccount()
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean aBoolean) {
                        super.doOnSuccess(aBoolean);
                        if (null != aBoolean && aBoolean) {
                            clearAccount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    /**
     * Opens the login prompt first, then wipes the stored user info held by AccountHelper.
     */
    private void clearAccount() {
        LoginActivity.goLoginHint();
        AccountHelper.clearUserInfo();
    }


    /**
     * Prepares this fragment as a Flutter view, and the steps must stay in order. The context is
     * set, the layout is inflated and bound, scrollView is detached because an Android view that
     * already has a parent cannot be added to another, and the padding is applied. Then a channel
     * named from the prefix plus viewId is opened, the object registers on the bus for profile and
     * logout events, and onResume is called to fetch data and set the version text.
     */
    public PlatformView initFlutter(
            Activity activity,
            BinaryMessenger messenger,
            int viewId, String flagType) {
        this.mContext = activity;
        isFlutter = true;
        initView(LayoutInflater.from(activity));
        if (scrollView.getParent() instanceof ViewGroup) {
            ((ViewGroup) scrollView.getParent()).removeView(scrollView);
        }
        initStatuBar();

        methodChannel =
                new MethodChannel(
                        messenger,
                        channel + viewId);
        BusFactory.getBus().register(this);
        onResume();
        return this;
    }

    private boolean isFlutter = false;
    /**
     * Stays null in plain fragment mode, so the Flutter collection row does nothing there.
     */
    private MethodChannel methodChannel;

    /**
     * Reverses the bus registration made in initFlutter; the method channel is not closed here.
     */
    @Override
    public void dispose() {
        BusFactory.getBus().unregister(this);
    }
}
