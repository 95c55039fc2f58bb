/*
 * Connects SalesmanActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and assigns it to its field. It also registers
 * debouncing click listeners on the phone text and the back layout, and both forward to
 * onViewClicked. unbind reverses all of this and can succeed only once.
 */
package com.ny.workstation.activity.salesman;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class SalesmanActivity_ViewBinding implements Unbinder {
  private SalesmanActivity target;

  private View view7f0902ba;

  private View view7f09011b;

  @UiThread
  public SalesmanActivity_ViewBinding(SalesmanActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanActivity_ViewBinding(final SalesmanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    // The phone view is both a field and a click target. It is found once as a plain View and then
    // cast, and the reference is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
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
    SalesmanActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvTitle = null;

    // Removing the listeners drops the anonymous listeners, which still reference the activity
    // through target.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
