/*
 * Serves a ViewPager from a caller-owned list of BaseFragment, one page per element, in list
 * order.
 */
package com.caltezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltezo.BaseFragment;

import java.util.List;

/**
 * ViewPager 的页面适配器，每页一个 BaseFragment。
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behavior only the page on screen reaches RESUMED; the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
