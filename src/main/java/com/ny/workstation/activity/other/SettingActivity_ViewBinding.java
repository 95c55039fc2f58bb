/*
 * Connects SettingActivity to its layout by assigning mSwitch from sw_recommend. Six views get
 * debouncing click listeners that forward to onViewClicked. Those views are kept in private fields
 * so unbind can detach each listener.
 */
package com.ny.workstation.activity.other;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

/**
 * Click bindings for six views, and the mSwitch field.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private SettingActivity target;

  private View view7f09011b;

  private View view7f0901a9;

  private View view7f090298;

  private View view7f0901ab;

  private View view7f0901b9;

  private View view7f0901a0;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root, so lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if sw_recommend is missing or is not a Switch; the quoted text names the field in
    // that error.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_recommend, "field 'mSwitch'", Switch.class);
    // Each of the six views gets a listener of the same shape with only the id differing, and
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resetPayPwd_1, "method 'onViewClicked'");
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_PrivacyPolicy, "method 'onViewClicked'");
    view7f0901a0 = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of working on references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener ends the views' link back to the activity through the anonymous
    // listeners.
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
