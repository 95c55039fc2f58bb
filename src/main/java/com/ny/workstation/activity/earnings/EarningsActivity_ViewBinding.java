/*
 * Connects EarningsActivity to its layout. The constructor finds each required view under the
 * given root, assigns it to the activity's public fields, and routes clicks on the back,
 * back-to-top and search views to onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the fields and listeners, and it may run only once per binding.
 */
package com.ny.workstation.activity.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  /**
   * Views that got click listeners are kept so unbind can remove those listeners.
   */
  private View ivBackTopView;

  private View llSearchView;

  private View layoutBackView;

  @UiThread
  public EarningsActivity_ViewBinding(EarningsActivity target) {
    // Uses the window's decor view as the root, so views are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    View view;
    // The view is fetched untyped first, so the same reference can be cast into the field and also
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onViewClicked'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view only gets a click listener; no field receives it.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mRlTitle = null;
    target.mSwipeToLoadLayout = null;
    target.mTvTitle = null;
    target.mLlSearch = null;

    // Listeners are removed through the saved view references, since the activity's fields are
    // already null.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
