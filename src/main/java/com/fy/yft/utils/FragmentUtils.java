/*
 * Manages fragments stacked in a page container. addFragment and removeFragment go through
 * beginTransaction, so the shared animation settings apply, and commit allowing state loss. STACK
 * marks which fragments count as stacked; getLastAddFragmentInStack scans the manager's list from
 * the end for the newest marked fragment still added, and setTopFragmentResume re-runs its
 * onResume. dispatchBackPress offers the back key to fragments from the end of the list.
 */
package com.fy.yft.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 在页面容器里叠加、移除碎片，并把返回键先分发给碎片。
 * 叠加的碎片记在本类的栈里（不用 FragmentManager 的回退栈：返回键由碎片自己的 onBackClick 处理，
 * 移除的碎片直接销毁）；useAnim 打开时增删碎片使用 setAnimCommon 设定的进出动画。
 */
public class FragmentUtils {

    /**
     * 处理返回键的碎片；返回 true 表示已处理。
     */
    public interface OnBackClickListener {
        boolean onBackClick();
    }

    /**
     * Weak keys let destroyed fragments drop out without an explicit remove. Membership only marks
     * a fragment; order comes from FragmentManager.getFragments.
     */
    private static final Set<Fragment> STACK = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());
    private static boolean useAnim;
    private static int animIn;
    private static int animOut;

    public static void useAnim(boolean use) {
        useAnim = use;
    }

    /**
     * 碎片进入、退出的动画资源
     */
    public static void setAnimCommon(int enter, int exit) {
        animIn = enter;
        animOut = exit;
    }

    /**
     * @param isHide     加入后先隐藏
     * @param isAddStack 记入栈（getLastAddFragmentInStack 可见）
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId, boolean isHide, boolean isAddStack) {
        // The class name is used as the tag, so two instances of one class share a tag.
        FragmentTransaction ft = beginTransaction(fm).add(containerId, fragment, fragment.getClass().getName());
        if (isHide) ft.hide(fragment);
        if (isAddStack) STACK.add(fragment);
        // Allowed after onSaveInstanceState; the transaction runs later, not before this method
        // returns.
        ft.commitAllowingStateLoss();
    }

    /**
     * 移除碎片（随事务异步执行），并立即从栈里删除，之后的 getLastAddFragmentInStack 不再返回它。
     */
    public static void removeFragment(Fragment fragment) {
        // Removed from STACK before the null check, so even a fragment with no manager leaves the
        // stack.
        STACK.remove(fragment);
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) return;
        beginTransaction(fm).remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 移除碎片；页面里不再有其他放在容器中的碎片时关闭页面。
     */
    public static void removeFragmentAndFinish(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        Activity activity = fragment.getActivity();
        removeFragment(fragment);
        if (fm == null || activity == null) return;
        // The removal is only committed, so the fragment may still be in the list and is skipped
        // by identity. The page finishes only if no other fragment with a container id is added.
        for (Fragment f : fm.getFragments()) {
            // id 为 0 的是无界面的碎片（如 Glide 的），不算
            if (f != null && f != fragment && f.getId() != 0 && f.isAdded()) return;
        }
        activity.finish();
    }

    /**
     * 从最上层（最后加入的）可见碎片开始，交给实现了 OnBackClickListener 的碎片处理返回键。
     */
    public static boolean dispatchBackPress(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Walks backwards so the newest fragment is asked first; the first one that returns true
        // ends the walk.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isResumed() && f.isVisible() && f instanceof OnBackClickListener
                    && ((OnBackClickListener) f).onBackClick()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 栈里最后加入、仍在该页面上的碎片；没有返回 null。
     */
    public static Fragment getLastAddFragmentInStack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // isAdded excludes marked fragments whose removal has already run.
            if (STACK.contains(f) && f.isAdded()) return f;
        }
        return null;
    }

    /**
     * 上层碎片关闭后让栈顶的碎片重新走 onResume（刷新数据）。
     */
    public static void setTopFragmentResume(FragmentManager fm) {
        if (fm == null) return;
        Fragment top = getLastAddFragmentInStack(fm);
        // Calls onResume directly, outside the lifecycle, so the fragment's lifecycle state does
        // not change.
        if (top != null) top.onResume();
    }

    private static FragmentTransaction beginTransaction(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        // Both animation ids are 0 until setAnimCommon is called.
        if (useAnim) ft.setCustomAnimations(animIn, animOut);
        return ft;
    }
}
