/*
 * Binds UserSalesStatisticsActivity's views and click handlers through ButterKnife and clears them
 * again on unbind. The constructor looks up each required view in the source view, assigns it to
 * the activity's field, and keeps the clickable views so unbind can remove their listeners. Both
 * clickable views forward to onViewClicked through DebouncingOnClickListener.
 */
package com.ny.workstation.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class UserSalesStatisticsActivity_ViewBinding implements Unbinder {

    private UserSalesStatisticsActivity target;

    private View ivBackTopView;
    private View layoutBackView;

    @UiThread
    public UserSalesStatisticsActivity_ViewBinding(UserSalesStatisticsActivity target) {
        // Uses the window's decor view as the source, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSalesStatisticsActivity_ViewBinding(final UserSalesStatisticsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        View view;
        // The back-to-top view is both bound to mIvBackTop and given a click handler. The back
        // layout at layout_back only gets a handler.
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        ivBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSalesStatisticsActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvTitle = null;
        target.mRcyList = null;
        target.mSwipeToLoadLayout = null;
        target.mIvBackTop = null;
        // Removing the listeners stops clicks from calling into an activity whose view fields are
        // now null.
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
