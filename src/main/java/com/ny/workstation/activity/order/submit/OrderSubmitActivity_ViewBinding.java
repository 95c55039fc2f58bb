/*
 * Binds OrderSubmitActivity's views and clicks. The constructor looks up the five annotated fields
 * and attaches debouncing click listeners to three views, all of which forward to onViewClicked,
 * and unbind() undoes every assignment. The three click views are kept in fields so that unbind
 * can detach their listeners.
 */
package com.ny.workstation.activity.order.submit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
    private OrderSubmitActivity target;

    private View view7f09011b;
    private View view7f090269;
    private View view7f09006e;

    @UiThread
    public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
        // With no root given, views are searched for under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the view is absent or of
        // another type, so layout changes surface at bind time.
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRcySubmitOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_submitOrderList, "field 'mRcySubmitOrderList'", RecyclerView.class);
        target.mTvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_allPayMoney, "field 'mTvAllPayMoney'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has processed
        // the previous one, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submitOrder, "method 'onViewClicked'");
        view7f09006e = view;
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
        OrderSubmitActivity target = this.target;
        // A second unbind() finds target already null and throws, so the bindings are cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and the click listeners removes the references between the views and
        // the activity.
        target.mTvUserName = null;
        target.mTvAddress = null;
        target.mRcySubmitOrderList = null;
        target.mTvAllPayMoney = null;
        target.mTvTitle = null;

        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
    }
}
