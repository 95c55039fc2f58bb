/*
 * Connects TerminalToPurchasesActivity's annotated fields and click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * into the target's field, and routes clicks on the back-to-top button and the back layout to
 * onViewClicked through DebouncingOnClickListener. It keeps those two views so unbind can remove
 * their listeners after clearing the target's fields.
 */
package com.ny.workstation.activity.order.terminal2purchases;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class TerminalToPurchasesActivity_ViewBinding implements Unbinder {
  private TerminalToPurchasesActivity target;

  private View view7f0900f3;

  private View view7f09011b;

  @UiThread
  public TerminalToPurchasesActivity_ViewBinding(TerminalToPurchasesActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalToPurchasesActivity_ViewBinding(final TerminalToPurchasesActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    // Kept only so unbind can detach this listener.
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back has no field, so it is looked up only to attach the click handler.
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
    TerminalToPurchasesActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyList = null;
    target.mSwipeToLoadLayout = null;
    target.mIvBackTop = null;

    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
