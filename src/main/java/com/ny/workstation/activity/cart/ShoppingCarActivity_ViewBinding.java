/*
 * Wires the cart screen's views into ShoppingCarActivity's fields and routes four clickable views
 * (back, edit, delete, go-to-settlement) to the activity's one onClick(View), which tells them
 * apart by the view it is passed. The constructor searches one root view and throws as soon as an
 * id is missing or has the wrong widget type. unbind undoes this work and may run only once.
 */
package com.ny.workstation.activity.cart;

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

public class ShoppingCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ShoppingCarActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; the back view has no
     * activity field of its own.
     */
    private View layoutBackView;
    private View tvEditView;
    private View tvDeleteView;
    private View llToSettlementView;

    @UiThread
    public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
        // Searches the window's decor view, so the content view must be set before this runs or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        layoutBackView = view;
        // The debounced listener drops a repeat tap that arrives before its posted re-enable has
        // run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        // One lookup feeds both the field and the listener, so mTvEdit is exactly the view that
        // gets clicked.
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cart list is found by the id swipe_target, not by a cart-named id; renaming that id
        // in the layout breaks this lookup.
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
        ShoppingCarActivity target = this.target;
        // A second unbind throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that runs after unbind must not use these fields, which are now null.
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

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        llToSettlementView.setOnClickListener(null);
        llToSettlementView = null;
    }
}
