/*
 * Connects IncomeToWithdrawActivity's annotated fields and click handler to the views under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each required lookup fails if the id is missing or the view has the wrong
 * type. The get-code button, withdraw button and back layout all route clicks to the single
 * onViewClicked, which switches on the view id. DebouncingOnClickListener drops extra clicks that
 * arrive in quick succession, so one tap sends at most one request. unbind nulls every bound field
 * and listener, so the activity's views are unusable after it.
 */
package com.ny.workstation.activity.income.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class IncomeToWithdrawActivity_ViewBinding implements Unbinder {
    private IncomeToWithdrawActivity target;

    /**
     * These three views are kept so unbind can detach their click listeners.
     */
    private View viewTvGetCode;
    private View viewTvWithdraw;
    private View viewLayoutBack;

    @UiThread
    public IncomeToWithdrawActivity_ViewBinding(IncomeToWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeToWithdrawActivity_ViewBinding(final IncomeToWithdrawActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'mTvAvailableBalance'", TextView.class);
        target.mTvBankMsg = Utils.findRequiredViewAsType(source, R.id.tv_bankMsg, "field 'mTvBankMsg'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        viewTvGetCode = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(viewTvGetCode, R.id.tv_getCode, "field 'mTvGetCode'", TextView.class);
        viewTvWithdraw = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'onViewClicked'");
        target.mTvWithdraw = Utils.castView(viewTvWithdraw, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
        // The back layout only gets a click listener; it is not stored in any activity field.
        viewLayoutBack = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");


        viewTvGetCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewTvWithdraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewLayoutBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IncomeToWithdrawActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvAvailableBalance = null;
        target.mTvBankMsg = null;
        target.mEtMoney = null;
        target.mEtPassword = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvWithdraw = null;

        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewTvWithdraw.setOnClickListener(null);
        viewTvWithdraw = null;
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
