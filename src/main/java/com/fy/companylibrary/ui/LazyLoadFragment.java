/*
 * Turns the fragment's user-visible hint into callbacks. The first time the fragment becomes
 * visible it calls lazyLoad, later times it calls onVisible, and when a visible fragment is hidden
 * it calls onInvisible. onViewCreated covers a fragment whose hint is already true before
 * setUserVisibleHint has been called.
 */
package com.fy.companylibrary.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * description   ：Fragment懒加载
 */
public abstract class LazyLoadFragment extends CompanyBaseFragment {
    //是否第一次加载
    boolean isFirst = true;
    //界面是否可见
    boolean isFragmentVisible = false;
    /**
     * Set to true by any setUserVisibleHint call, which stops onViewCreated from repeating the
     * visibility handling.
     */
    boolean hasCreateView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the flags each time the fragment is created, so a recreated fragment loads again.
        initVariable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hasCreateView && getUserVisibleHint()) {
            isFirst = true;
            onVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
        isFirst = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hasCreateView = true;
        if (isVisibleToUser) {
            onVisibleChange(true);
            isFragmentVisible = true;
        } else if (isFragmentVisible) {
            onVisibleChange(false);
            isFragmentVisible = false;
        }
    }

    /**
     * 首次可见调用lazyLoad()方法； 之后不可见调onInvisible(),
     * 可见onVisible();
     *
     * @param isVisible 当前是否可见
     */
    private void onVisibleChange(boolean isVisible) {
        Log.i("BaseFragment", getClass().getSimpleName() + "--> isVisible: " + isVisible);
        if (!isVisible) {
            onInvisible();
            return;
        }
        if (isFirst) {
            Log.d("BaseFragment", getClass().getSimpleName() + "--> 首次可见 懒加载");
            // Returns without clearing isFirst, so the next visible call tries lazyLoad again.
            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                Log.e("BaseFragment", "当前fragment状态异常 无法加载数据");
                return;
            }
            lazyLoad();
            isFirst = false;
        } else {
            Log.d("BaseFragment", getClass().getSimpleName() + "--> 非首次 不加载");
            onVisible();
        }
    }

    /**
     * 加载数据的方法，子类重写。
     */
    protected abstract void lazyLoad();

    /**
     * fg可见调用函数
     */
    protected void onVisible() {
        if (getActivity() == null) {
            return;
        }
    }

    /**
     * fg不可见调用函数
     */
    protected void onInvisible() {
        if (getActivity() == null) {
            return;
        }
    }

    public boolean isFirst() {
        return this.isFirst;
    }


}
