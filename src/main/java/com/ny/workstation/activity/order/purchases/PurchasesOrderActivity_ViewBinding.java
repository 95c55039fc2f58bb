/*
 * Connects a PurchasesOrderActivity to its layout. The two-argument constructor looks up each
 * required view by id and stores it in the activity's fields. It also wires the back-to-top,
 * search and back views to the activity's single onViewClicked handler through debouncing
 * listeners. The three clickable views are kept here as well, so unbind can detach their
 * listeners; unbind must follow construction and may run only once.
 */
package com.ny.workstation.activity.order.purchases;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.tabs.TabLayout;
import com.ny.workstation.R;

public class PurchasesOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PurchasesOrderActivity target;

  /**
   * Kept only so unbind can clear the click listener on the back-to-top view.
   */
  private View ivBackTopView;

  private View tvSearchView;

  private View layoutBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public PurchasesOrderActivity_ViewBinding(PurchasesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasesOrderActivity_ViewBinding(final PurchasesOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    target.mTabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'mTabOrder'", TabLayout.class);
    // Looked up as a plain View first because the same view both fills the field and receives the
    // click listener; the description string appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    ivBackTopView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // dispatched, so rapid taps do not stack handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // The back view has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasesOrderActivity target = this.target;
    // Reading and clearing target first makes any repeat call throw here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyList = null;
    target.mTabOrder = null;
    target.mIvBackTop = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mTvSearch = null;
    target.mSwipeToLoadLayout = null;

    // Listeners are removed from the views themselves, because nulling the activity's fields would
    // not detach them.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
