/*
 * Looks up the order-detail screen's views by resource id and stores them in fields of a
 * TerminalOrderDetailActivity, using ButterKnife's Unbinder contract. The constructor resolves
 * every view once from a root view and wires the back layout's click to the activity's
 * onViewClicked. unbind() reverses this: it clears every bound field and detaches the click
 * listener. The binding holds the activity until unbind runs, and unbind can succeed only once per
 * instance.
 */
package com.ny.workstation.activity.order.terminal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class
TerminalOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value marks the bindings as
     * already cleared.
     */
    private TerminalOrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View layoutBack;

    @UiThread
    public TerminalOrderDetailActivity_ViewBinding(TerminalOrderDetailActivity target) {
        // Searches from the window's decor view, so any id anywhere in the activity's content is
        // reachable; call this only after the layout has been set, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalOrderDetailActivity_ViewBinding(final TerminalOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in the quoted string, when
        // the id is absent or the view is not the requested class. A layout change therefore fails
        // here at bind time rather than later as a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'mLlProductList'", LinearLayout.class);
        target.mLlOrderDetailList = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_list, "field 'mLlOrderDetailList'", LinearLayout.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'mTvOrderState'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'mTvUserPhone'", TextView.class);
        target.mTvOrderAddTime = Utils.findRequiredViewAsType(source, R.id.tv_orderAddTime, "field 'mTvOrderAddTime'", TextView.class);
        target.mLlOrderAddTime = Utils.findRequiredViewAsType(source, R.id.ll_orderAddTime, "field 'mLlOrderAddTime'", LinearLayout.class);
        target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderPayTime, "field 'mTvOrderPayTime'", TextView.class);
        target.mLlOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_orderPayTime, "field 'mLlOrderPayTime'", LinearLayout.class);
        target.mTvOrderShipTime = Utils.findRequiredViewAsType(source, R.id.tv_orderShipTime, "field 'mTvOrderShipTime'", TextView.class);
        target.mLlOrderShipTime = Utils.findRequiredViewAsType(source, R.id.ll_orderShipTime, "field 'mLlOrderShipTime'", LinearLayout.class);
        target.mTvOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderReceivingTime, "field 'mTvOrderReceivingTime'", TextView.class);
        target.mLlOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.ll_orderReceivingTime, "field 'mLlOrderReceivingTime'", LinearLayout.class);
        target.mTvReceivingName = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingName, "field 'mTvReceivingName'", TextView.class);
        target.mTvReceivingPhone = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingPhone, "field 'mTvReceivingPhone'", TextView.class);
        target.mTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingAddress, "field 'mTvReceivingAddress'", TextView.class);
        target.mTvReceivingMsg = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingMsg, "field 'mTvReceivingMsg'", TextView.class);
        target.mTvProCount = Utils.findRequiredViewAsType(source, R.id.tv_proCount, "field 'mTvProCount'", TextView.class);
        target.mTvProMoney = Utils.findRequiredViewAsType(source, R.id.tv_proMoney, "field 'mTvProMoney'", TextView.class);
        target.mTvManufFreight = Utils.findRequiredViewAsType(source, R.id.tv_manufFreight, "field 'mTvManufFreight'", TextView.class);
        target.mTvWorkstationFreight = Utils.findRequiredViewAsType(source, R.id.tv_workstationFreight, "field 'mTvWorkstationFreight'", TextView.class);
        // The id and the field name differ here and on the next line: tv_workstationFreePrice
        // fills mFreePrice and tv_workstationCouponPrice fills mCouponPrice.
        target.mFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_workstationFreePrice, "field 'mFreePrice'", TextView.class);
        target.mCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_workstationCouponPrice, "field 'mCouponPrice'", TextView.class);
        target.mTvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_allPayMoney, "field 'mTvAllPayMoney'", TextView.class);
        target.mTvGenerEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_GenerEarnPrice, "field 'mTvGenerEarnPrice'", TextView.class);
        View view;
        // Uses the untyped lookup because only setOnClickListener is needed; the quoted string
        // appears in the error if layout_back is missing.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBack = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so the activity can tell which view fired.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalOrderDetailActivity target = this.target;
        // A second unbind, or unbind after a failed construction, lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that this binding releases its reference to the activity
        // even though the local copy is still used below.
        this.target = null;

        // Any code that touches these fields after unbind sees null, so view access must stop
        // before this call.
        target.mTvTitle = null;
        target.mLlProductList = null;
        target.mLlOrderDetailList = null;
        target.mTvOrderNo = null;
        target.mTvOrderState = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvOrderAddTime = null;
        target.mLlOrderAddTime = null;
        target.mTvOrderPayTime = null;
        target.mLlOrderPayTime = null;
        target.mTvOrderShipTime = null;
        target.mLlOrderShipTime = null;
        target.mTvOrderReceivingTime = null;
        target.mLlOrderReceivingTime = null;
        target.mTvReceivingName = null;
        target.mTvReceivingPhone = null;
        target.mTvReceivingAddress = null;
        target.mTvReceivingMsg = null;
        target.mTvProCount = null;
        target.mTvProMoney = null;
        target.mTvManufFreight = null;
        target.mTvWorkstationFreight = null;
        target.mFreePrice = null;
        target.mCouponPrice = null;
        target.mTvAllPayMoney = null;
        target.mTvGenerEarnPrice = null;

        // The anonymous listener captures the activity, so it is removed first so that the view no
        // longer holds the activity.
        layoutBack.setOnClickListener(null);
        layoutBack = null;
    }
}
