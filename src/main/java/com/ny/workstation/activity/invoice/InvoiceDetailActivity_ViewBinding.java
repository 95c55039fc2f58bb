/*
 * Binds InvoiceDetailActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Every field lookup is required, so a layout missing one of these ids fails at
 * bind time instead of leaving a null field. The submit button and the back layout both send
 * clicks to onViewClicked through debouncing listeners. Both views are kept in fields so unbind
 * can detach those listeners.
 */
package com.ny.workstation.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
    private InvoiceDetailActivity target;

    private View view7f09011b;
    private View view7f09006d;

    @UiThread
    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mEtMailingAddress = Utils.findRequiredViewAsType(source, R.id.et_mailingAddress, "field 'mEtMailingAddress'", EditText.class);
        target.mEtConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_consigneeName, "field 'mEtConsigneeName'", EditText.class);
        target.mEtConsigneePhone = Utils.findRequiredViewAsType(source, R.id.et_consigneePhone, "field 'mEtConsigneePhone'", EditText.class);
        target.mRgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoiceType, "field 'mRgInvoiceType'", RadioGroup.class);
        // The submit view is looked up once and serves both the mBtnSubmit field and its click
        // listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        view7f09006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layout_back has no field. It is fetched only so a click listener can be attached to it.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mEtMailingAddress = null;
        target.mEtConsigneeName = null;
        target.mEtConsigneePhone = null;
        target.mRgInvoiceType = null;
        target.mBtnSubmit = null;
        // Clearing the listeners drops their anonymous-class reference to the activity.
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
