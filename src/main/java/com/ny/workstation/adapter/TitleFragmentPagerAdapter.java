/*
 * Serves a fixed list of prebuilt fragments to a view pager, with page titles read from a parallel
 * array; the list given to the constructor is held by reference, so getCount follows later changes
 * to it.
 */
package com.ny.workstation.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = null;//存放已创建的fragment
    private String titles[];

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position falls back to the first fragment, so position 5 with three
        // fragments returns index 0; with an empty list the fallback itself throws
        // IndexOutOfBoundsException.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty titles array gives no title; otherwise titles is indexed by position, so
        // it needs at least getCount() entries.
        if (titles != null && titles.length > 0)
            return titles[position];
        return null;
    }

}
