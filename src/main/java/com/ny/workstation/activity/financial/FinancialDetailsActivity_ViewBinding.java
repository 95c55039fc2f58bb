/*
 * Connects FinancialDetailsActivity's recycler, back-to-top image, refresh layout and title by id,
 * and routes clicks on the back-to-top image and the back layout to onViewClicked through
 * debouncing listeners. unbind clears the four fields and both listeners, and may run only once.
 */
package com.ny.workstation.activity.financial;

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

public class FinancialDetailsActivity_ViewBinding implements Unbinder {
  private FinancialDetailsActivity target;

  private View view7f0900f3;

  private View view7f09011b;

  @UiThread
  public FinancialDetailsActivity_ViewBinding(FinancialDetailsActivity target) {
    // Lookups start from the activity window's decor view, so its content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialDetailsActivity_ViewBinding(final FinancialDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    // This view is both a field and a click source: it is found once, cast to ImageView for
    // mIvBackTop, and kept in view7f0900f3 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The string names the field in the error raised if the refresh layout's id is not found.
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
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
    FinancialDetailsActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws rather than touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not use them once unbound.
    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mSwipeToLoadLayout = null;
    target.mTvTitle = null;

    // Detaching both listeners stops clicks from reaching onViewClicked after unbind.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
