/*
 * Wires RechargeActivity's views. The constructor looks up each required view in the source view,
 * which defaults to the window's decor view, and stores it in the activity's field. It gives the
 * three pay checkboxes, the pay button and the back layout a debounced click listener that
 * forwards to onViewClicked. The view2131296… fields keep those clicked views so that unbind can
 * detach their listeners. unbind nulls the activity's fields and the listeners and can run only
 * once.
 */
package com.ny.workstation.activity.recharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private RechargeActivity target;

  private View view2131296539;

  private View view2131296376;

  private View view2131296377;

  private View view2131296378;

  private View view2131296948;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'mTvAvailableBalance'", TextView.class);
    target.mEtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_rechargeMoney, "field 'mEtRechargeMoney'", EditText.class);
    // Fetched first as a plain View, so the same instance can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cb_payType1, "field 'mCbPayType1' and method 'onViewClicked'");
    target.mCbPayType1 = Utils.castView(view, R.id.cb_payType1, "field 'mCbPayType1'", CheckBox.class);
    view2131296376 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // finished being handled, which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_payType2, "field 'mCbPayType2' and method 'onViewClicked'");
    target.mCbPayType2 = Utils.castView(view, R.id.cb_payType2, "field 'mCbPayType2'", CheckBox.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_payType3, "field 'mCbPayType3' and method 'onViewClicked'");
    target.mCbPayType3 = Utils.castView(view, R.id.cb_payType3, "field 'mCbPayType3'", CheckBox.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout has only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131296539 = view;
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
    RechargeActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAvailableBalance = null;
    target.mEtRechargeMoney = null;
    target.mCbPayType1 = null;
    target.mCbPayType2 = null;
    target.mCbPayType3 = null;
    target.mTvPay = null;

    // Removing the listeners drops their references to the activity through target.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
