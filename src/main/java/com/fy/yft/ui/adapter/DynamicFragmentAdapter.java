/*
 * Pages through a list of fragment instances that can be swapped out by updateData.
 * getItemPosition reports POSITION_NONE for fragments no longer in the list, so the pager destroys
 * them and asks for new items. instantiateItem makes sure the instance held in the list is the one
 * that ends up attached, adding it at once if needed. destroyItem removes fragments immediately,
 * and saveState returns null, so no fragment state is kept between pages.
 */
package com.fy.yft.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;

    /**
     * Copies the given fragments into the adapter's own list; null leaves the pager empty.
     */
    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentManager = fm;
        if (fragments == null) {
            return;
        }
        mFragments.addAll(fragments);
    }

    /**
     * 实现此方法可以更新fragment
     *
     * @param fragments 更新的数据源
     */
    public void updateData(List<Fragment> fragments) {
        // Null is ignored; otherwise the whole list is replaced before the pager is told to
        // recheck positions.
        if (fragments == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps its new index, so reordered pages move instead of
        // being rebuilt; one that is not added or not listed gets POSITION_NONE and is destroyed.
        if (((Fragment) object).isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        Fragment tFragment = mFragments.get(position);
        // If the superclass hands back a different instance from the one held at this position,
        // the held instance is added to the container right away and returned instead.
        if (f != tFragment) {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            VdsAgent.onFragmentTransactionAdd(fragmentTransaction, container.getId(), tFragment, fragmentTransaction.add(container.getId(), tFragment));
            fragmentTransaction.commitNowAllowingStateLoss();
            return tFragment;
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Removes the fragment at once without calling the superclass, so none of its state is
        // saved for later re-creation.
        mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
