/*
 * Connects HotSaleActivity's annotated fields and its back-button click to the views in its
 * layout, and disconnects them again in unbind.
 */
package com.ny.workstation.activity.main.cgj;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class HotSaleActivity_ViewBinding implements Unbinder {
  private HotSaleActivity target;

  private View layoutBackView;

  @UiThread
  public HotSaleActivity_ViewBinding(HotSaleActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSaleActivity target = this.target;
    // A second unbind throws instead of silently working on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCgjHotSale1 = null;
    target.mIvCgjHotSale2 = null;
    target.mRcyCgjHotSale = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }

  @UiThread
  public HotSaleActivity_ViewBinding(final HotSaleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the requested type. The quoted text names the
    // field in that error.
    target.mIvCgjHotSale1 = Utils.findRequiredViewAsType(source, R.id.iv_cgj_hotSale1, "field 'mIvCgjHotSale1'", ImageView.class);
    target.mIvCgjHotSale2 = Utils.findRequiredViewAsType(source, R.id.iv_cgj_hotSale2, "field 'mIvCgjHotSale2'", ImageView.class);
    target.mRcyCgjHotSale = Utils.findRequiredViewAsType(source, R.id.rcy_cgj_hotSale, "field 'mRcyCgjHotSale'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap finishes
    // the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
