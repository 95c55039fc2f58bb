/*
 * Binds TerminalSalesStatisticsActivity's title, list, refresh layout and back-to-top fields to
 * views found by id in a source view. Clicks on the back-to-top and back views are routed to
 * onViewClicked. The one-argument constructor binds against the window's decor view. unbind clears
 * fields and listeners and is allowed only once.
 */
package com.ny.workstation.activity.statistics;

import android.view.View;
import android.widget.ImageView;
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
 * 终端销售表格
 */

public class TerminalSalesStatisticsActivity_ViewBinding implements Unbinder
{
    /**
     * Kept until unbind, where it is set to null to mark the bindings as cleared.
     */
    private TerminalSalesStatisticsActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners. The back view has no field
     * in the activity.
     */
    private View view7f0900f3;
    private View view7f09011b;
    @UiThread
    public TerminalSalesStatisticsActivity_ViewBinding(TerminalSalesStatisticsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalSalesStatisticsActivity_ViewBinding(final TerminalSalesStatisticsActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing or the view has the
        // wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        view7f0900f3 = view;
        // Debouncing drops an immediate second click, so a double tap calls onViewClicked a single
        // time.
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
        TerminalSalesStatisticsActivity target = this.target;
        if (target == null)
        {
            // Calling unbind twice fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are nulled so the activity stops holding its views after unbind.
        target.mTvTitle = null;
        target.mRcyList = null;
        target.mSwipeToLoadLayout = null;
        target.mIvBackTop = null;

        view7f0900f3.setOnClickListener(null);
        view7f0900f3 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
