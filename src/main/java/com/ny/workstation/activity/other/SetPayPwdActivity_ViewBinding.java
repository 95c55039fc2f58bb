/*
 * Connects SetPayPwdActivity to its layout by looking up views under a root and assigning six
 * fields. Five views get debouncing click listeners that all forward to onViewClicked. The clicked
 * views are kept in private fields so unbind can detach their listeners and drop every reference.
 */
package com.ny.workstation.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View view7f090320;

  private View view7f09031f;

  private View view7f09006b;

  private View view7f09011b;

  private View view7f09006f;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.mEtPayPwd = Utils.findRequiredViewAsType(source, R.id.et_payPwd, "field 'mEtPayPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_payPwdClean, "field 'mViewPayPwdClean' and method 'onViewClicked'");
    target.mViewPayPwdClean = view;
    view7f090320 = view;
    // Debouncing listeners ignore repeat clicks that arrive before they re-enable themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPayPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_payPwdAgain, "field 'mEtPayPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_payPwdAgainClean, "field 'mViewPayPwdAgainClean' and method 'onViewClicked'");
    target.mViewPayPwdAgainClean = view;
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msgCode, "field 'mEtMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendCode, "field 'mBtnSendCode' and method 'onViewClicked'");
    // Looked up as a plain View first, since the listener goes on the same view, then cast to
    // Button for the field.
    target.mBtnSendCode = Utils.castView(view, R.id.btn_sendCode, "field 'mBtnSendCode'", Button.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout and the confirm button only get listeners; the activity has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view7f09006f = view;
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
    SetPayPwdActivity target = this.target;
    // Calling unbind twice throws here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPayPwd = null;
    target.mViewPayPwdClean = null;
    target.mEtPayPwdAgain = null;
    target.mViewPayPwdAgainClean = null;
    target.mEtMsgCode = null;
    target.mBtnSendCode = null;

    // Removing each listener ends the views' link back to the activity through the anonymous
    // listeners.
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
