/*
 * Binds the order payment screen's views into OrderPayActivity fields and routes clicks from seven
 * views to its onViewClicked. The constructor looks up each view in the given root and casts it to
 * the declared widget type. It also keeps a private reference to every clickable view so that
 * unbind can detach its listener later. unbind reverses this work: it clears the target, nulls
 * each injected field and removes the listeners, and it may run only once per binding.
 */
package com.ny.workstation.activity.order.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private OrderPayActivity target;

    /**
     * Clickable views are held here so that unbind can clear their listeners even after the
     * activity's own fields are nulled.
     */
    private View tvGetCodeView;
    private View cbPayType1View;
    private View cbPayType2View;
    private View cbPayType3View;
    private View cbPayType4View;
    private View llPayView;
    private View layoutBackView;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderPayActivity target = this.target;
        // A second call would otherwise reach the listener views below after they were set to
        // null, so this line fails fast and reports the misuse.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMyBalance = null;
        target.mTvPayMoney = null;
        target.mEtPassword = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvTitle = null;
        target.mTvTotalMoney = null;
        target.mTvAvailableBalance = null;
        target.mCbPayType1 = null;
        target.mRlPayType1 = null;
        target.mCbPayType2 = null;
        target.mRlPayType2 = null;
        target.mCbPayType3 = null;
        target.mRlPayType3 = null;
        target.mCbPayType4 = null;
        target.mRlPayType4 = null;
        target.mTvToPayMoney = null;
        target.mLlToPayMoney = null;
        target.mLlPwd = null;
        target.mLlPay = null;
        target.mTvBalanceInsufficient = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity, so the
        // views no longer keep the activity reachable.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        cbPayType1View.setOnClickListener(null);
        cbPayType1View = null;
        cbPayType2View.setOnClickListener(null);
        cbPayType2View = null;
        cbPayType3View.setOnClickListener(null);
        cbPayType3View = null;
        cbPayType4View.setOnClickListener(null);
        cbPayType4View = null;
        llPayView.setOnClickListener(null);
        llPayView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        target.mTvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_myBalance, "field 'mTvMyBalance'", TextView.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'mTvPayMoney'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // A view with a click handler is looked up once as a plain View and then cast for the
        // field, so the same instance gets both the listener and the field.
        View view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // its queued re-enable, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven click handlers call the same method, so onViewClicked has to tell the
                // sources apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'mTvTotalMoney'", TextView.class);
        target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'mTvAvailableBalance'", TextView.class);
        // Each of the four payment-type checkboxes is wired to the click handler, while their
        // enclosing RelativeLayouts are only stored as fields.
        view = Utils.findRequiredView(source, R.id.cb_payType1, "field 'mCbPayType1' and method 'onViewClicked'");
        target.mCbPayType1 = Utils.castView(view, R.id.cb_payType1, "field 'mCbPayType1'", CheckBox.class);
        cbPayType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlPayType1 = Utils.findRequiredViewAsType(source, R.id.rl_payType1, "field 'mRlPayType1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_payType2, "field 'mCbPayType2' and method 'onViewClicked'");
        target.mCbPayType2 = Utils.castView(view, R.id.cb_payType2, "field 'mCbPayType2'", CheckBox.class);
        cbPayType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlPayType2 = Utils.findRequiredViewAsType(source, R.id.rl_payType2, "field 'mRlPayType2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_payType3, "field 'mCbPayType3' and method 'onViewClicked'");
        target.mCbPayType3 = Utils.castView(view, R.id.cb_payType3, "field 'mCbPayType3'", CheckBox.class);
        cbPayType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlPayType3 = Utils.findRequiredViewAsType(source, R.id.rl_payType3, "field 'mRlPayType3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_payType4, "field 'mCbPayType4' and method 'onViewClicked'");
        target.mCbPayType4 = Utils.castView(view, R.id.cb_payType4, "field 'mCbPayType4'", CheckBox.class);
        cbPayType4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlPayType4 = Utils.findRequiredViewAsType(source, R.id.rl_payType4, "field 'mRlPayType4'", RelativeLayout.class);
        target.mTvToPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_toPayMoney, "field 'mTvToPayMoney'", TextView.class);
        target.mLlToPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_toPayMoney, "field 'mLlToPayMoney'", LinearLayout.class);
        target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'mLlPwd'", LinearLayout.class);
        // The pay row is both an activity field and a click source, and its clicks go through the
        // same shared handler.
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'mLlPay' and method 'onViewClicked'");
        target.mLlPay = Utils.castView(view, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
        llPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBalanceInsufficient = Utils.findRequiredViewAsType(source, R.id.tv_balanceInsufficient, "field 'mTvBalanceInsufficient'", TextView.class);
        // The back layout is bound only for its click. No activity field receives it, so unbind
        // has only its listener to remove.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
