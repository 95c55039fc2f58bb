/*
 * Binds StockUpStatisticsActivity's list, back-to-top, title bar, refresh layout, title and search
 * fields to views found by id in a source view. Clicks on the back-to-top, search and back views
 * are routed to onViewClicked. The one-argument constructor uses the window's decor view as the
 * source. unbind clears the fields and listeners and may run only once.
 */
package com.ny.workstation.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

/**
 * 备货统计
 */

public class StockUpStatisticsActivity_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private StockUpStatisticsActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners. The back view has no
     * activity field, so view7f09011b is the only reference to it here.
     */
    private View view7f0900f3;
    private View view7f09011b;
    private View view7f0902db;
    @UiThread
    public StockUpStatisticsActivity_ViewBinding(StockUpStatisticsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockUpStatisticsActivity_ViewBinding(final StockUpStatisticsActivity target, View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws, quoting the field description, if the id is missing from
        // the source or the view has another type.
        target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        view7f0900f3 = view;
        // A debouncing listener drops a click that follows another at once, so a double tap calls
        // onViewClicked a single time.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        StockUpStatisticsActivity target = this.target;
        if (target == null)
        {
            // A second unbind on the same binding fails here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views go even while the activity object is still referenced.
        target.mRcyList = null;
        target.mIvBackTop = null;
        target.mRlTitle = null;
        target.mSwipeToLoadLayout = null;
        target.mTvTitle = null;
        target.mTvSearch = null;

        // Listeners are removed before the holders are dropped, so the views no longer call back
        // into the activity.
        view7f0900f3.setOnClickListener(null);
        view7f0900f3 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
