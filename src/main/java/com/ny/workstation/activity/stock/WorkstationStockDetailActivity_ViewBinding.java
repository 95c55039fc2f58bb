/*
 * Wires the activity to its layout with ButterKnife. Each field is looked up by id in the source
 * view and cast to its type. The back-to-top and back views get debouncing click listeners that
 * both call onViewClicked. The two clicked views are kept in fields only so unbind can detach
 * their listeners. unbind clears every bound field and listener and may run once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.ny.workstation.activity.stock;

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

public class WorkstationStockDetailActivity_ViewBinding implements Unbinder {
  private WorkstationStockDetailActivity target;

  private View ivBackTopView;
  private View layoutBackView;

  @UiThread
  public WorkstationStockDetailActivity_ViewBinding(WorkstationStockDetailActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkstationStockDetailActivity_ViewBinding(final WorkstationStockDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing, and the quoted text names the
    // field or method in that error.
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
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
    WorkstationStockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mSwipeToLoadLayout = null;
    target.mTvTitle = null;

    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
