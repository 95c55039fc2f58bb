/*
 * Connects ShoppingCartFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's public fields and routes clicks on the edit, delete and settlement
 * views to the fragment's onClick. unbind reverses this by clearing those fields, detaching the
 * three click listeners and dropping the fragment reference.
 */
package com.ny.workstation.activity.main;

import android.view.View;
import android.widget.LinearLayout;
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

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ShoppingCartFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View tvEditView;
    private View tvDeleteView;
    private View llToSettlementView;

    @UiThread
    public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the layout.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'mLayoutBack'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click listener; castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        tvEditView = view;
        // The debouncing listener drops repeated clicks in quick succession before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRcyShoppingCart = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyShoppingCart'", RecyclerView.class);
        target.mTvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'mTvTotalPrices'", TextView.class);
        target.mRlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'mRlBalance'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSettlement = Utils.findRequiredViewAsType(source, R.id.ll_settlement, "field 'mLlSettlement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_To_Settlement, "field 'mLlToSettlement' and method 'onClick'");
        target.mLlToSettlement = Utils.castView(view, R.id.ll_To_Settlement, "field 'mLlToSettlement'", LinearLayout.class);
        llToSettlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selectedNum, "field 'mTvSelectedNum'", TextView.class);
        target.mTvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_myBalance, "field 'mTvMyBalance'", TextView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mLayoutBack = null;
        target.mTvEdit = null;
        target.mRcyShoppingCart = null;
        target.mTvTotalPrices = null;
        target.mRlBalance = null;
        target.mTvDelete = null;
        target.mLlSettlement = null;
        target.mLlToSettlement = null;
        target.mTvSelectedNum = null;
        target.mTvMyBalance = null;
        target.mSwipeToLoadLayout = null;

        // Removing the listeners stops them from calling onClick on the fragment after unbinding.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        llToSettlementView.setOnClickListener(null);
        llToSettlementView = null;
    }
}
