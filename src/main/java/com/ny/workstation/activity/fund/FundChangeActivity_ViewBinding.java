/*
 * Connects FundChangeActivity's annotated fields and click handler to views in a layout. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * the given root. Each required view is looked up by id, cast to the field's type and stored on
 * the target. The back-to-top, search and back views get debounced listeners that all forward to
 * onViewClicked. unbind nulls the fields and detaches those listeners, and it can run only once
 * per binding.
 */
package com.ny.workstation.activity.fund;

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
import com.ny.workstation.R;

public class FundChangeActivity_ViewBinding implements Unbinder {
  private FundChangeActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the target's fields
   * are cleared.
   */
  private View ivBackTopView;

  private View tvSearchView;

  private View layoutBackView;

  @UiThread
  public FundChangeActivity_ViewBinding(FundChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundChangeActivity_ViewBinding(final FundChangeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and its typed form fail when the id is absent from the source, so a
    // layout missing any of these ids fails at bind time.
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
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back has no field on the activity. Only its listener is wired, and the view is kept
    // in layoutBackView for unbind.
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
    FundChangeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mRlTitle = null;
    target.mSwipeToLoadLayout = null;
    target.mTvTitle = null;
    target.mTvSearch = null;

    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
