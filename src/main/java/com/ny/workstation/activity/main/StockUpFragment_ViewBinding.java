/*
 * Connects a StockUpFragment to its inflated layout. The constructor looks up four views by id,
 * stores them in the fragment's public fields, and attaches a debouncing click listener to the
 * search bar that calls onViewClicked. unbind reverses this and can run only once for each
 * binding.
 */
package com.ny.workstation.activity.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class StockUpFragment_ViewBinding implements Unbinder
{
    private StockUpFragment target;

    /**
     * Kept so unbind can detach the click listener from the search bar.
     */
    private View homeSearchView;

    @UiThread
    public StockUpFragment_ViewBinding(StockUpFragment target, View source)
    {
        this.target = target;

        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_topBar, "field 'mViewTopBar'");
        target.mRcyLeft = Utils.findRequiredViewAsType(source, R.id.rcy_left, "field 'mRcyLeft'", RecyclerView.class);
        target.mRcyRight = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyRight'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        // The search bar is looked up only for its click handler and is not stored in a fragment
        // field.
        View view = Utils.findRequiredView(source, R.id.ll_homeSearch, "method 'onViewClicked'");
        homeSearchView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one it has
        // just handled, so a quick double tap starts ProductListActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        StockUpFragment target = this.target;
        if (target == null)
        {
            // A second unbind fails here because target was set to null by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind reaches the exception above.
        this.target = null;

        target.mViewTopBar = null;
        target.mRcyLeft = null;
        target.mRcyRight = null;
        target.mSwipeToLoadLayout = null;

        // Removing the listener keeps the search view from calling into the fragment after the
        // bindings are gone.
        homeSearchView.setOnClickListener(null);
        homeSearchView = null;
    }
}
