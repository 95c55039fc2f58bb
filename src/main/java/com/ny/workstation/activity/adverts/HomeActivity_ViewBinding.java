/*
 * Connects five clickable views of a HomeActivity to its onViewClicked handler and later
 * disconnects them. The constructor looks each view up by id under a root view, keeps a reference
 * to it, and installs a debouncing listener that forwards the click. unbind reverses this once,
 * clearing the target, every listener and every stored view.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view7ef7;

  private View view7ef0;

  private View view7ef8;

  private View view7f33;

  private View view7ee1;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the hierarchy, so each of the five views
    // must exist in the layout; the string names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7ef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_1, "method 'onViewClicked'");
    view7ef0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_find_1_1, "method 'onViewClicked'");
    view7ef8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_bt_1, "method 'onViewClicked'");
    view7f33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_2_1, "method 'onViewClicked'");
    view7ee1 = view;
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
    HomeActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops that listener's reference to the activity, so the views no
    // longer keep the activity reachable.
    view7ef7.setOnClickListener(null);
    view7ef7 = null;
    view7ef0.setOnClickListener(null);
    view7ef0 = null;
    view7ef8.setOnClickListener(null);
    view7ef8 = null;
    view7f33.setOnClickListener(null);
    view7f33 = null;
    view7ee1.setOnClickListener(null);
    view7ee1 = null;
  }
}
