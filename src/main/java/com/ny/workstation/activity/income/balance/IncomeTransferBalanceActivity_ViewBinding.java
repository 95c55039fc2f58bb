/*
 * Binds the transfer screen's views into its public fields and sends clicks on the confirm text
 * and the back layout to onViewClicked. unbind clears the fields and detaches both listeners. The
 * two clickable views are kept in fields so their listeners can be removed later.
 */
package com.ny.workstation.activity.income.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class IncomeTransferBalanceActivity_ViewBinding implements Unbinder {
    private IncomeTransferBalanceActivity target;

    private View view7f09011b;
    private View view7f0902ec;

    @UiThread
    public IncomeTransferBalanceActivity_ViewBinding(IncomeTransferBalanceActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeTransferBalanceActivity_ViewBinding(final IncomeTransferBalanceActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field description if the id is absent or the view is of another
        // type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'mTvAvailableBalance'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        // Kept only so unbind can detach the listener.
        view7f0902ec = view;
        // A debouncing listener drops a confirm click that arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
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
        IncomeTransferBalanceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvAvailableBalance = null;
        target.mEtMoney = null;
        target.mTvTip = null;
        target.mTvSure = null;

        // Listeners are detached so the views no longer call into the released activity.
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
