/*
 * Drives a collapsible report panel as the view side of a presenter pair. The view callbacks
 * (initTab, showReportInfo, the dialog methods, showSwitchInfo) are available to
 * HomeStandTapPresenter, which receives this view in the constructor, and taps are forwarded back
 * to it. Data arrives as a filter list under FLITRATE and a report parcel under TRAN, either as
 * arguments at activity creation or later through setBundle, and both routes reach the presenter.
 * Three filter tabs share a single HomeStandDialog whose confirm action is whichever one the last
 * show method set. A new brand or project choice is broadcast as an AppHomeQueryParams event over
 * EventBus.
 */
package com.fy.yft.ui.fragment.home.tag;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.dialog.inter.OnDismissListener;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.control.HomeStandTapControl;
import com.fy.yft.entiy.AppChannelReportInfo;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.presenter.HomeStandTapPresenter;
import com.fy.yft.widget.HomeStandDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeStandTapFragment extends CompanyBaseFragment implements SwitchTextLayoutParent.SwitchListener, HomeStandTapControl.IHomeStandTapView, OnDismissListener, SwitchTextLayout.OnSwitchListener, View.OnClickListener {

    /**
     * Argument key for the filter option list that upDateInfo reads.
     */
    public static String FLITRATE = "FLITRATE";
    HomeStandTapPresenter presenter;

    SwitchTextLayoutParent switchText;
    ViewGroup ll_content;
    TextView btDetail;
    AutoLineLayout autoLayout;

    /**
     * A single instance serves every filter tab; its entry listener is replaced on each show.
     */
    private HomeStandDialog standDialog;
    /**
     * Receives the board's open and close events after this fragment has handled them; it is set
     * directly or taken from an attached child fragment.
     */
    private SwitchTextLayout.OnSwitchListener onSwitchListener;
    private StandAdapter autoTagAdapter;
    /**
     * Expand and collapse toggle for ll_content; onOpen and onClose swap its label.
     */
    private SwitchTextLayout switch_layout_board;

    public HomeStandTapFragment() {
        this.presenter = new HomeStandTapPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_stand_tap, null, false);
        switch_layout_board = view.findViewById(R.id.switch_layout_board);
        switchText = view.findViewById(R.id.switch_layout);
        ll_content = view.findViewById(R.id.ll_content);
        btDetail = view.findViewById(R.id.bt_detail);
        autoLayout = view.findViewById(R.id.auto_layout);
        return view;
    }

    @Override
    protected void initData() {
        // initListener and both show methods dereference standDialog without a null check, so it
        // has to exist before they run.
        standDialog = new HomeStandDialog();
        presenter.initUi();
    }

    @Override
    protected void initListener() {
        super.initListener();
        standDialog.setDismissListener(this);
        switch_layout_board.setListener(this);
        // The board starts closed, with the expand label and ll_content hidden, which is the same
        // state onClose sets.
        switch_layout_board.closeSwitch();
        switch_layout_board.setTitle("展开");
        ll_content.setVisibility(View.GONE);
        btDetail.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle ball) {
        super.onActivityCreated(ball);
        Bundle extras = getArguments();
        // Initial arguments take the same path as later setBundle calls; null arguments are
        // skipped.
        upDateInfo(extras);
    }

    private void upDateInfo(Bundle extras) {
        if (extras != null) {
            // Either entry may be missing, in which case the presenter receives null for it.
            ArrayList<AppFlitrateBean> sourceData = (ArrayList<AppFlitrateBean>) extras.getParcelableArrayList(FLITRATE);
            AppChannelReportInfo trandata = extras.getParcelable("TRAN");
            presenter.upDateFiltrate(sourceData, trandata);
        }
    }

    @Override
    public void setBundle(Bundle ball) {
        super.setBundle(ball);
        upDateInfo(ball);
    }

    @Override
    public void initTab(ArrayList<String> list) {
        // Clearing first lets the tabs be rebuilt without duplicates; the list order fixes the tab
        // indices that showSwitchInfo and onSwitch use.
        switchText.removeAllViews();
        switchText.setOpenColor(getResources().getColor(R.color.color_of_f9c57c));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_66_ffffff));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_f9c57c);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_66ffffff);
        // The size is given in pixels, converted from 14dp for the current screen density.
        switchText.setTextSize(DeviceUtils.dip2px(getContext(),14));
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            switchText.addSwitchChild(iterator.next());
        }
        switchText.setListener(this);
    }

    @Override
    public void showReportInfo(List<AppHomeReportItemBean> reportLis) {
        // The first call builds the adapter and a 3-column helper with 20dp vertical and 10dp
        // horizontal gaps; later calls only swap the data and redraw every item.
        if(autoTagAdapter==null){
            autoTagAdapter=new StandAdapter();
            autoTagAdapter.setDatas(reportLis);
            AutoLayoutHelper autoLayoutHelper=new AutoLayoutHelper();
            autoLayoutHelper.setColumn(3);
            autoLayoutHelper.setvGap(DeviceUtils.dip2px(getContext(),20));
            autoLayoutHelper.setType(1);
            autoLayoutHelper.sethGap(DeviceUtils.dip2px(getContext(),10));
            autoLayout.setHelper(autoLayoutHelper);
            autoLayout.setAdapter(autoTagAdapter);
        }else{
            autoTagAdapter.setDatas(reportLis);
            autoTagAdapter.notifyAllItemChange();
        }
    }

    @Override
    public void showTimeFiltrateDialog(FlitratePopupBean<String> allValues, int index) {
        standDialog.setInfo(allValues);
        // For the time tab, confirming recalculates report data through switchReportInfo, while
        // showFiltrateDialog installs a listener that queries again instead.
        standDialog.setEntryClickListener(new HomeStandDialog.EntryClickListener() {
            @Override
            public void onClickEntry(DialogFragment dialogFragment, List<Integer> indexs) {
                dialogFragment.dismiss();
                presenter.switchReportInfo();
            }
        });
        // Shown as a child of this fragment with an empty tag.
        standDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showFiltrateDialog(FlitratePopupBean<AppFlitrateBean> allValues, int index) {
        standDialog.setInfo(allValues);
        standDialog.setEntryClickListener(new HomeStandDialog.EntryClickListener() {
            @Override
            public void onClickEntry(DialogFragment dialogFragment, List<Integer> indexs) {
                dialogFragment.dismiss();
                presenter.queryReportInfo();
            }
        });
        standDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showSwitchInfo(String selectTime, String selectBrand, String selectProject) {
        // Indices 0, 1 and 2 are the time, brand and project tabs, so initTab must add the tabs in
        // that order.
        switchText.switchCheck(0, selectTime);
        switchText.switchCheck(1, selectBrand);
        switchText.switchCheck(2, selectProject);
    }

    @Override
    public void switchData(AppFlitrateBean projectBean, AppFlitrateBean brandBean) {
        AppHomeQueryParams params=new AppHomeQueryParams();
        // The option values act as ids; AppChannelProjectFragment subscribes to this event type
        // and reloads its data with them.
        params.setProject_id(projectBean.getOption_value());
        params.setBrand_id(brandBean.getOption_value());
        EventBus.getDefault().post(params);
    }

    @Override
    public void jumpToDataBoard(DataBoardParams params) {
        // Opens the data board route with the params under TRAN.
        ArouterUtils.getInstance().builder("/app/activity_app_data_borad").withParcelable("TRAN", params).navigation(getContext());
    }

    @Override
    public void onSwitch(SwitchTextLayout switchText, int index, boolean checkStatu) {
        // Opening a tab asks the presenter to show that tab's filter; closing a tab dismisses any
        // open dialog.
        if (checkStatu) {
            presenter.switchFiltrateDialog(index);
        } else {
            if (standDialog != null) {
                standDialog.dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        // Whenever the dialog goes away, by confirm or otherwise, the tab row is closed so its
        // state matches the dialog.
        switchText.close();
    }

    /**
     * A listener set here is replaced by any child fragment implementing OnSwitchListener that
     * attaches later, through onAttachFragment.
     */
    public void setOnSwitchListener(SwitchTextLayout.OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;

    }

    @Override
    public void onOpen(SwitchTextLayout switchText, View childView) {
        // The parameter hides the field of the same name, so the label changes on the layout that
        // fired the event, which is switch_layout_board.
        switchText.setTitle("收起");
        ll_content.setVisibility(View.VISIBLE);
        if (onSwitchListener != null) {
            onSwitchListener.onOpen(switchText, childView);
        }
    }

    @Override
    public void onClose(SwitchTextLayout switchText, View childView) {
        switchText.setTitle("展开");

        ll_content.setVisibility(View.GONE);
        if (onSwitchListener != null) {
            onSwitchListener.onClose(switchText, childView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_detail) {
            presenter.onClickDetail();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Lets a nested child fragment follow the board's open and close events without explicit
        // wiring.
        if (childFragment instanceof SwitchTextLayout.OnSwitchListener) {
            onSwitchListener = (SwitchTextLayout.OnSwitchListener) childFragment;
        }
    }

    private class StandAdapter extends AutoAdapter<AppHomeReportItemBean> {

        @Override
        public View onCreateView(ViewGroup container, int viewType) {
            // The item's first child is recentred; the cast requires its layout parameters to be
            // FrameLayout ones.
            ViewGroup rootView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_report_data, null, false);
            View child = rootView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
            layoutParams.gravity= Gravity.CENTER;
            child.setLayoutParams(layoutParams);
            return rootView;
        }

        @Override
        public void onBindView(View rootView, int position) {
            TextView count = rootView.findViewById(R.id.tv_count);
            TextView title = rootView.findViewById(R.id.tv_title);
            String text=datas.get(position).getCount();
            SpannableStringBuilder builder=new SpannableStringBuilder(text);
            // Positions 6 and above get the ten-thousand unit character at 12dp. With three
            // columns that means the third row onward, so a count of 3.5 at position 6 reads 3.5万,
            // while the same count at position 5 stays 3.5.
            if(position>5){
                builder.append("万");
                builder.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(mContext,12)),text.length(),builder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            count.setText(builder);
            CommonUtils.setText(title, datas.get(position).getTitle());
        }
    }
}
