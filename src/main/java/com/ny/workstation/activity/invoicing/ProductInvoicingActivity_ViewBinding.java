/*
 * Binds ProductInvoicingActivity's views into its fields and sends clicks on four views to its
 * onViewClicked method, using ButterKnife's Utils helpers. The constructor looks up each view
 * under a root view and stores it in the activity. It attaches a DebouncingOnClickListener to the
 * back-to-top button, the back layout, the document text and the search text. Those clicked views
 * are kept here so that unbind can remove their listeners, and unbind fails if it is called a
 * second time.
 */
package com.ny.workstation.activity.invoicing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class ProductInvoicingActivity_ViewBinding implements Unbinder {
  private ProductInvoicingActivity target;

  /**
   * The four view fields hold the views that got listeners, for unbind to detach.
   */
  private View view7f0900f3;

  private View view7f09011b;

  private View view7f090286;

  private View view7f0902db;

  @UiThread
  public ProductInvoicingActivity_ViewBinding(ProductInvoicingActivity target) {
    // The lookups run under the window's decor view, so setContentView must have run first, or a
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInvoicingActivity_ViewBinding(final ProductInvoicingActivity target, View source) {
    this.target = target;

    View view;
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    // iv_back_top is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    view7f0900f3 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_title is needed only as a field; the search popup is anchored to it.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // These three views have no fields in the activity; they are looked up only to receive click
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document, "method 'onViewClicked'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0902db = view;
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
    ProductInvoicingActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mRlTitle = null;
    target.mSwipeToLoadLayout = null;

    // Detaching the listeners releases the anonymous listeners that still refer to the activity.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
  }
}
