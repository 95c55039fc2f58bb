/*
 * Wires LotteryPrizeListActivity's fields and back button to views under a root view, and undoes
 * that in unbind. The list and swipe layout are looked up as optional and may stay null. rl_next
 * and layout_back are required, so a missing one throws during construction. Clicks on layout_back
 * go through a debouncing listener to the activity's onClick.
 */
package com.ny.workstation.activity.lottery;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class LotteryPrizeListActivity_ViewBinding implements Unbinder {
  private LotteryPrizeListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f09011b;

  @UiThread
  public LotteryPrizeListActivity_ViewBinding(LotteryPrizeListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryPrizeListActivity_ViewBinding(final LotteryPrizeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeTarget = Utils.findOptionalViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findOptionalViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryPrizeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeTarget = null;
    target.mSwipeToLoadLayout = null;
    target.mRlNext = null;

    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
