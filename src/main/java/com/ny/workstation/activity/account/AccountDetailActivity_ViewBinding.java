/*
 * Connects AccountDetailActivity's annotated fields and click handler to the views in its layout,
 * and later disconnects them. The constructor looks up each view by id under a root view and
 * stores it in the activity's public fields. It routes clicks on the back-to-top image and the
 * back layout to onViewClicked. The two clicked views are kept in fields so unbind can remove
 * their listeners; after unbind, the activity's view fields are null.
 */
package com.ny.workstation.activity.account;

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

public class AccountDetailActivity_ViewBinding implements Unbinder {
    private AccountDetailActivity target;

    private View view7f0900f3;
    private View view7f09011b;

    @UiThread
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
        // Without an explicit root, the window's decor view is searched, so the whole activity
        // layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
        this.target = target;

        // Each required-view lookup fails with an exception naming the field when the id is
        // missing or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        view7f0900f3 = view;
        // Both listeners are debouncing listeners, which filter rapid repeated clicks before
        // calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountDetailActivity target = this.target;
        // A second call throws instead of doing nothing, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
