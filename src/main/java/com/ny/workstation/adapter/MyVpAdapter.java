/*
 * Pages through a fixed list of ready-made views: each view is added to the container when its
 * page is needed, serves as its own page key, and is removed again when the pager drops it.
 */
package com.ny.workstation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyVpAdapter extends PagerAdapter {

    private final ArrayList<View> mViews;

    public MyVpAdapter(ArrayList<View> views) {
        // The list is held by reference, so changing it later needs notifyDataSetChanged before
        // the pager sees the new count.
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
