/*
 * A bottom-anchored dialog that shows the options of a FlitratePopupBean as a tag grid and reports
 * the selected positions back. The caller sets info and the listener before showing it.
 * onCreateDialog inflates the layout, hides the save button and binds the adapter through
 * initView. onActivityCreated then caps the scroll area once there are five or more options.
 * Selecting a tag writes the selected positions into info with setChecks. The same list is passed
 * to the listener together with the dialog.
 */
package com.fy.yft.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.dialog.BaseFragmentDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 首页通用弹窗
 */
public class HomeStandDialog extends BaseFragmentDialog implements View.OnClickListener, AutoSingleSelectListener {

    /**
     * Stays null when info was not set before the dialog was created.
     */
    private MyAutoAdapter autoAdapter;
    /**
     * Must be set through setInfo before the dialog is created. It is read in initView and
     * onActivityCreated and written on each selection.
     */
    private FlitratePopupBean info;
    AutoLineLayout auto_layout;
    TextView tv_save ;
    TextView tv_title ;
    EntryClickListener clickListener;
    ScrollView scrollView;
    /**
     * Maximum scroll height in pixels; 0 means the 300dp default applied in onActivityCreated.
     */
    private int contentMaxHeight;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_stand,null,false);
        auto_layout = (AutoLineLayout) view.findViewById(R.id.auto_layout);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        // Starts hidden, so tag selection through onAutoSingleSelected is the path that reports
        // choices.
        tv_save.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_save, View.GONE);
        dialog.setContentView(view);

        // Full screen width with content height; together with bottom gravity the dialog sits as a
        // sheet at the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialog_ani);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Runs after the views are found, and only once here, so info set after creation is not
        // bound.
        initView();

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (contentMaxHeight == 0) {
            contentMaxHeight = DeviceUtils.dip2px(getContext(), 300);
        }
        // Only lists of five or more options get a fixed height; shorter lists keep their natural
        // height.
        if (info != null && info.getDate() != null && info.getDate().size() >= 5) {
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            // If the scroll view has no params yet, new ones are created at full width and the
            // capped height.
            if (params == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentMaxHeight);
            }
            params.height = contentMaxHeight;
            scrollView.setLayoutParams(params);
        }
    }

    public void setEntryClickListener(EntryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface EntryClickListener{
        void onClickEntry(DialogFragment dialog, List<Integer> points);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    private void initView() {
        if(info != null){
            autoAdapter = new MyAutoAdapter(getContext());
            autoAdapter.setSingleSelectedListener(this);
            autoAdapter.setSingle(true);
            autoAdapter.setCanEmpty(false);
            // Preselected positions come from the bean's checks; both gaps are 10dp and the column
            // count comes from the bean.
            List<Integer> list = info.getChecks();
            autoAdapter.setSelectsPosition(list);
            autoAdapter.setDatas(info.getDate());
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            autoLayoutHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));
            autoLayoutHelper.setvGap(DeviceUtils.dip2px(getContext(), 10));
            autoLayoutHelper.setColumn(info.getColum());
            autoLayoutHelper.setType(AutoLayoutHelper.TYPE_FILL);
            auto_layout.setLayoutHelper(autoLayoutHelper);
            auto_layout.setAdapter(autoAdapter);
            CommonUtils.setText(tv_title,info.getTitle());
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the save button is handled. With no listener nothing happens, and info is not
        // updated either.
        switch (view.getId()){
            case R.id.tv_save:
                if(clickListener != null){
                    if(info != null && autoAdapter != null){
                        info.setChecks(autoAdapter.getSelectPoint());
                    }
                    // The listener receives null when no adapter was built.
                    clickListener.onClickEntry(this,autoAdapter == null ? null : autoAdapter.getSelectPoint());
                }
                break;
        }
    }

    public void setInfo(FlitratePopupBean info) {
        this.info = info;
    }

    @Override
    public void onAutoSingleSelected(int position, Object o, boolean isSelect) {
        if(clickListener != null){
            if(info != null && autoAdapter != null){
                info.setChecks(autoAdapter.getSelectPoint());
            }
            clickListener.onClickEntry(this,autoAdapter == null ? null : autoAdapter.getSelectPoint());
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    /**
     * Binds each tag to t.toString() and restyles it by selection state. A selected tag gets a
     * darker text colour, a tinted background, a bold face and no border. An unselected tag gets a
     * transparent background, a normal face and a border.
     */
    private class MyAutoAdapter<T> extends AutoTagAdapter<T> {

        private Context mContext;

        public MyAutoAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        protected void initView(View view, int position, T t, boolean selected) {
            TextView tv_tag  = view.findViewById(R.id.tv_tag);
            tv_tag.setText(t.toString());
            tv_tag.setTextColor(mContext.getResources().getColor(selected ? R.color.color_of_1c234d:R.color.color_of_3d3d3d));
            tv_tag.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.color_of_ebedfa:R.color.color_of_tran));
            ((CircularFrameLayout)view).setShowBorder(!selected);
            tv_tag.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD :Typeface.NORMAL));
        }

        @Override
        public View onCreateView(ViewGroup parent, int position) {
            // Inflated without attaching, so the parent supplies the layout params.
            return LayoutInflater.from(mContext).inflate(R.layout.item_home_dialog, parent, false);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }
    }

}
