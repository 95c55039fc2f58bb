/*
 * Connects TerminalOrdersActivity to its layout. It looks up each required view in a source view,
 * assigns it to the matching public field, and routes clicks on the back-to-top, search and back
 * views to onViewClicked. unbind clears these fields and removes the three click listeners. It
 * must run once, because a second call throws.
 */
package com.ny.workstation.activity.order.terminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.tabs.TabLayout;
import com.ny.workstation.R;

public class TerminalOrdersActivity_ViewBinding implements Unbinder {
  private TerminalOrdersActivity target;

  private View ivBackTopView;

  private View tvSearchView;

  private View layoutBackView;

  @UiThread
  public TerminalOrdersActivity_ViewBinding(TerminalOrdersActivity target) {
    // When given only the activity, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalOrdersActivity_ViewBinding(final TerminalOrdersActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of the wrong type fails here, with the quoted field name
    // in the error message.
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    target.mTabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'mTabOrder'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    ivBackTopView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // The back view is not stored in any activity field; it is only kept so unbind can remove its
    // listener.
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
    TerminalOrdersActivity target = this.target;
    // Clearing target first lets a repeated unbind be caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyList = null;
    target.mTabOrder = null;
    target.mIvBackTop = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mTvSearch = null;
    target.mSwipeToLoadLayout = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
