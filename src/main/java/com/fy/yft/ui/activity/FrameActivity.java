/*
 * Hosts screens as fragments in a single framelayout container and opens them in response to
 * event-bus events. Each sticky subscriber builds a fragment, hands it its data through a Message
 * passed to setData, adds it with FragmentUtils, and then removes the sticky event so it is not
 * delivered again. An EventBean tagged "finish_frame" instead sets RESULT_OK and closes the
 * activity. Back presses go to the fragment stack first. Activity launches and finishing use
 * custom transition animations.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.baselibrary.ui.ModuleBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.entiy.ReportCommitBean;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.ui.fragment.ChannelAddUserFragment;
import com.fy.yft.ui.fragment.MaintainAddFragment;
import com.fy.yft.ui.fragment.MaintainEditFragment;
import com.fy.yft.ui.fragment.MyNewsFragment;
import com.fy.yft.ui.fragment.PersonMineFragment;
import com.fy.yft.ui.fragment.PersonOpinionFragment;
import com.fy.yft.ui.fragment.PersonSwitchFragment;
import com.fy.yft.ui.fragment.ReportCustomerFragment;
import com.fy.yft.ui.fragment.ReportHouseFragment;
import com.fy.yft.ui.fragment.ShopAddUserFragment;
import com.fy.yft.ui.fragment.ShopCustomerDetailFragment;
import com.fy.yft.ui.fragment.ShopReportDetailsFragment;
import com.fy.yft.ui.fragment.ShopReportRecordAllFragment;
import com.fy.yft.ui.fragment.StandDetailsFragment;
import com.fy.yft.ui.fragment.WebViewFragment;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrameActivity extends ModuleBaseActivity {

    /**
     * Only assigned in onCreate; fragments are added by the R.id.framelayout id, not through this
     * field.
     */
    FrameLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        layout= (FrameLayout) findViewById(R.id.framelayout);

    }

    @Override
    protected boolean isUseEventBus() {
        // Subscriber methods below only receive events while the activity is registered with the
        // bus, so this must stay true.
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Color 0 is fully transparent; with the layout-fullscreen flags set in setColor, the
        // content draws behind the status bar.
        setColor(0);
        // Fragment animations are turned on only when a fragment is already in the stack, so the
        // first fragment added after resuming appears without animation unless a handler below
        // overrides useAnim.
        FragmentUtils.useAnim(FragmentUtils.getLastAddFragmentInStack(getSupportFragmentManager())!=null);
    }

    private void setColor(int color) {
        // These layout flags need API 19 or higher; on older versions only the status bar color is
        // set.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getWindow(), color, true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResidenBean obj) {
        if (obj != null) {
            StandDetailsFragment fragment = new StandDetailsFragment();
            // The same Message is reused for both setData calls. The fragment first gets what=0
            // with the bean, then what=2 with the bean's back-alert boolean, so this order must be
            // kept.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = obj;
            fragment.setData(msg);
            msg.what=2;
            msg.obj=obj.isShowBackAlert();
            fragment.setData(msg);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
            // Removing the sticky event stops a later registration, such as after the activity is
            // recreated, from opening the same fragment again.
            BusFactory.getBus().removeStickyEvent(obj);
        }
    }

    @Override
    public void onBackPressed() {
        // dispatchBackPress reports whether the fragment stack consumed the press; only when it
        // did not does the activity handle back itself.
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // overridePendingTransition must follow the start call to replace the default transition
        // for this launch.
        overridePendingTransition(R.anim.tran_entry_in, R.anim.tran_entry_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.tran_quit_in, R.anim.tran_quit_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean eventBean) {
        // getTag() is dereferenced, so an EventBean reaching this method needs a non-null tag.
        // This subscriber is not sticky, so only events posted while the activity is registered
        // close it.
        if (eventBean != null && eventBean.getTag().equals("finish_frame")) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportRecordBean obj) {
        if (obj != null) {
            ShopReportRecordAllFragment fragment = new ShopReportRecordAllFragment();
            Message msg = new Message();
            msg.what = 0;
            // arg1 is set to 1 alongside the record bean; setData receives both in the same
            // Message.
            msg.arg1 = 1;
            msg.obj = obj;
            fragment.setData(msg);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
            BusFactory.getBus().removeStickyEvent(obj);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (eventBean != null) {
            // The instanceof check means a matching tag with some other object type falls through
            // every later branch, because all the tags differ.
            if (eventBean.getTag().equals("ReportAddUserPopFragment") && (eventBean.getObject() instanceof CustomerBean)) {
                ChannelAddUserFragment fragment = new ChannelAddUserFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                // Each branch decides animation before adding. Some force it on, some force it
                // off, and branches that do not call useAnim keep whatever onResume or an earlier
                // event set.
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if ((eventBean.getTag().equals("ShopAddUserFragment") && (eventBean.getObject() instanceof CustomerBean))) {
                ShopAddUserFragment fragment = new ShopAddUserFragment();
                CustomerBean childBean = (CustomerBean) eventBean.getObject();
                Message msg = new Message();
                msg.what = 0;
                // The event's flag travels in arg1 next to the customer bean in obj.
                msg.arg1 = eventBean.getFlag();
                msg.obj = childBean;
                fragment.setData(msg);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("ReportHouseFragment") && (eventBean.getObject() instanceof CustomerBean)) {
                ReportHouseFragment fragment = new ReportHouseFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("ReportCustomerFragment") && (eventBean.getObject() instanceof ReportCommitBean)) {
                ReportCustomerFragment fragment = new ReportCustomerFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("open_web")) {
                WebViewFragment fragment = new WebViewFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                // The URL comes from getSubValue and is set directly on the fragment, separately
                // from the Message.
                fragment.setWebUrl(eventBean.getSubValue());
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("ShopReportDetailsFragment")) {
                ShopReportDetailsFragment fragment = new ShopReportDetailsFragment();
                Message msg = new Message();
                msg.what = 0;
                // The object is unboxed to int, so it must be an Integer: another type throws
                // ClassCastException and null throws NullPointerException. The event's flag
                // travels in arg2.
                msg.arg1 = (int) eventBean.getObject();
                msg.arg2 = eventBean.getFlag();
                fragment.setData(msg);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("ShopCustomerListFragment")) {
                ShopCustomerDetailFragment fragment = new ShopCustomerDetailFragment();
                Message msg = new Message();
                msg.what = 0;
                // The same unboxing rule applies here; the int is then boxed again into obj.
                msg.obj = (int) eventBean.getObject();
                fragment.setData(msg);
                FragmentUtils.useAnim(false);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("MaintainEditFragment")) {
                MaintainEditFragment fragment = new MaintainEditFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                FragmentUtils.useAnim(false);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("edit_zc_content")) {
                MaintainAddFragment fragment = new MaintainAddFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = eventBean.getObject();
                fragment.setData(msg);
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            }else if (eventBean.getTag().equals("person_swtich")){
                // This branch passes no data; the fragment is only created and added.
                PersonSwitchFragment fragment = new PersonSwitchFragment();
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            } else if (eventBean.getTag().equals("person_head")){
                // This cast has no instanceof guard, so a non-MyInfoBean object throws
                // ClassCastException, while null is passed through to the fragment.
                MyInfoBean myinfo = (MyInfoBean) eventBean.getObject();
                PersonMineFragment fragment = new PersonMineFragment();
                Message msg = new Message();
                msg.what = 0;
                msg.obj =myinfo;
                fragment.setData(msg);
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            }else if (eventBean.getTag().equals("person_notice")){
                MyNewsFragment fragment = new MyNewsFragment();
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            }else if (eventBean.getTag().equals("person_option")){
                // This is the last recognised tag; any other tag ends the chain without adding a
                // fragment.
                PersonOpinionFragment fragment = new PersonOpinionFragment();
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.framelayout, false, true);
                BusFactory.getBus().removeStickyEvent(eventBean);
            }
        }
    }

}
