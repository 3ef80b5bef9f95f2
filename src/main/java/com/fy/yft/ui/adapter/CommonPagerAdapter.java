/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager. The page count and each page are
 * read straight from that list.
 */
package com.fy.yft.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页的 Fragment 适配器：页面就是传入的 Fragment 列表，切走的页只 detach 不销毁。
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference; positions asked for must lie in 0..size-1 or get throws.
     */
    private final List<Fragment> fragments;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager has no fragment for this position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
