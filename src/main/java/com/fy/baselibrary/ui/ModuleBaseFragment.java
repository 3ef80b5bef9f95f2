/*
 * Fragment base whose view comes from initView, with data and listener hooks run after the view
 * exists. Task callbacks show or hide the loading dialog. Status-bar and loading calls are
 * forwarded to the host activity and do nothing when the host is not a ModuleBaseActivity or the
 * fragment is detached.
 */
package com.fy.baselibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import io.reactivex.disposables.Disposable;

/**
 * Fragment 基类：onCreateView 返回 initView(inflater)，视图建好后依次 initData、initListener，
 * 然后按 isUseEventBus() 注册 EventBus（onDestroyView 注销）。
 */
public class ModuleBaseFragment extends Fragment implements TaskControl.OnTaskListener {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context, available from attach onward and therefore before initView.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default initView returns null, which gives a fragment with no view. In that case
        // onViewCreated is not called, so initData, initListener and registration do not run.
        return initView(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception. Registration comes last, after both hooks have run.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // 没有 @Subscribe 方法的页面 EventBus 会抛异常，此时不注册
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Events are received only while the view exists; the next onViewCreated registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 创建页面视图
     */
    protected View initView(LayoutInflater inflater) {
        return null;
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    public void setToolBarColor(int color, boolean darkFont) {
        if (getActivity() instanceof ModuleBaseActivity) {
            ((ModuleBaseActivity) getActivity()).setToolBarColor(color, darkFont);
        }
    }

    public void showLoad() {
        if (getActivity() instanceof ModuleBaseActivity) {
            ((ModuleBaseActivity) getActivity()).showLoad();
        }
    }

    public void hideLoad() {
        if (getActivity() instanceof ModuleBaseActivity) {
            ((ModuleBaseActivity) getActivity()).hideLoad();
        }
    }

    @Override
    public void onTaskStart(Disposable disposable) {
        showLoad();
    }

    @Override
    public void onTaskSuccess() {
        hideLoad();
    }

    @Override
    public void onTaskFail(Throwable throwable, int code, String errorMessage) {
        // The dialog is hidden first, then errorMessage is shown as a toast exactly as received.
        hideLoad();
        ToastUtils.getInstance().show(errorMessage);
    }

    /**
     * 打开选图方式（拍照/相册），由有图片上传的页面实现
     */
    public void onOpenPicPicker() {
    }
}
