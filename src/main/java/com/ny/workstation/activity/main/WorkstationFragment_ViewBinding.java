/*
 * Connects a WorkstationFragment to its inflated layout. The constructor stores ten views in the
 * fragment's public fields and attaches debouncing click listeners to six views. Each listener
 * forwards the clicked view to the fragment's onViewClicked, which switches on its id. unbind
 * clears the fields and detaches every listener, and a second call throws.
 */
package com.ny.workstation.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class WorkstationFragment_ViewBinding implements Unbinder
{
    private WorkstationFragment target;

    /**
     * Each clickable view is kept in its own field so unbind can remove its listener, including
     * views that have no matching fragment field.
     */
    private View incomeToWithdrawView;
    private View accountDetailView;
    private View rechargeView;
    private View incomeDetailView;
    private View incomeTransferBalanceView;
    private View setView;

    @UiThread
    public WorkstationFragment_ViewBinding(WorkstationFragment target, View source)
    {
        this.target = target;

        target.mRcyNyItem = Utils.findRequiredViewAsType(source, R.id.rcy_ny_item, "field 'mRcyNyItem'", RecyclerView.class);
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mTvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_totalAccount, "field 'mTvTotalAccount'", TextView.class);
        target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'mTvAvailableBalance'", TextView.class);
        target.mTvFreezeBalance = Utils.findRequiredViewAsType(source, R.id.tv_freezeBalance, "field 'mTvFreezeBalance'", TextView.class);
        target.mTvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_totalIncome, "field 'mTvTotalIncome'", TextView.class);
        target.mTvAvailableIncome = Utils.findRequiredViewAsType(source, R.id.tv_availableIncome, "field 'mTvAvailableIncome'", TextView.class);
        target.mTvWithdrawingIncome = Utils.findRequiredViewAsType(source, R.id.tv_withdrawingIncome, "field 'mTvWithdrawingIncome'", TextView.class);
        // tv_incomeToWithdraw is both a bound field and a click target, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.tv_incomeToWithdraw, "field 'mTvIncomeToWithdraw' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored in the fragment.
        target.mTvIncomeToWithdraw = Utils.castView(view, R.id.tv_incomeToWithdraw, "field 'mTvIncomeToWithdraw'", TextView.class);
        incomeToWithdrawView = view;
        // Debouncing drops a click that arrives right after one it has just handled, so a double
        // tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The clicked view is passed on so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        // The remaining views are looked up only for clicks and reuse the local variable; their
        // references are kept in this binding, not in the fragment.
        view = Utils.findRequiredView(source, R.id.view_accountDetail, "method 'onViewClicked'");
        accountDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_incomeDetail, "method 'onViewClicked'");
        incomeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_incomeTransferBalance, "method 'onViewClicked'");
        incomeTransferBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
        setView = view;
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
        WorkstationFragment target = this.target;
        if (target == null)
        {
            // Reached on a second unbind, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view tree once the
        // binding is released.
        target.mRcyNyItem = null;
        target.mViewBar = null;
        target.mTvTotalAccount = null;
        target.mTvAvailableBalance = null;
        target.mTvFreezeBalance = null;
        target.mTvTotalIncome = null;
        target.mTvAvailableIncome = null;
        target.mTvWithdrawingIncome = null;
        target.mTvIncomeToWithdraw = null;
        target.mSwipeToLoadLayout = null;

        // Every listener is detached so the old views can no longer call onViewClicked on the
        // fragment.
        incomeToWithdrawView.setOnClickListener(null);
        incomeToWithdrawView = null;
        accountDetailView.setOnClickListener(null);
        accountDetailView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        incomeDetailView.setOnClickListener(null);
        incomeDetailView = null;
        incomeTransferBalanceView.setOnClickListener(null);
        incomeTransferBalanceView = null;
        setView.setOnClickListener(null);
        setView = null;
    }
}
