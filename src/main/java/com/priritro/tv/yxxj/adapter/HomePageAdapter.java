/*
 * Pages over a fixed list of fragments, with page i showing fragments.get(i).
 */
package com.priritro.tv.yxxj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面适配器：第 i 页显示第 i 个 fragment
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment for a position is not already
        // held by the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
