/*
 * Connects five clickable views of a NewHomeActivity to its onViewClicked handler and later
 * disconnects them. The constructor finds each view by id under a root view, stores it, and
 * installs a debouncing listener that forwards the click to the activity. unbind works only once:
 * it clears the target, then removes every listener and stored view.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class NewHomeActivity_ViewBinding implements Unbinder {
  private NewHomeActivity target;

  private View view7ef7;

  private View view7ef1;

  private View view7ef3;

  private View view7f35;

  private View view7ef6;

  @UiThread
  public NewHomeActivity_ViewBinding(NewHomeActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the activity's
    // layout must already be in place when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeActivity_ViewBinding(final NewHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, so each of these five ids must be present in
    // the layout; the method name string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7ef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box1, "method 'onViewClicked'");
    view7ef1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_11, "method 'onViewClicked'");
    view7ef3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crowdfund_bt1, "method 'onViewClicked'");
    view7f35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_21, "method 'onViewClicked'");
    view7ef6 = view;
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
    NewHomeActivity target = this.target;
    // Calling unbind a second time fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener removes its reference to the activity, so the views stop keeping the
    // activity reachable after unbinding.
    view7ef7.setOnClickListener(null);
    view7ef7 = null;
    view7ef1.setOnClickListener(null);
    view7ef1 = null;
    view7ef3.setOnClickListener(null);
    view7ef3 = null;
    view7f35.setOnClickListener(null);
    view7f35 = null;
    view7ef6.setOnClickListener(null);
    view7ef6 = null;
  }
}
