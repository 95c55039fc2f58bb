/*
 * Binds InvoiceListActivity's views into its fields and sends clicks on four views to its
 * onViewClicked method, using ButterKnife's Utils helpers. The constructor looks up each view by
 * id under a root view, stores it in the activity, and attaches a DebouncingOnClickListener where
 * a click is wanted. Each clickable view is also kept in a field of this class so that unbind can
 * detach its listener. unbind then nulls the activity's fields, and a second call to it throws.
 */
package com.ny.workstation.activity.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  /**
   * The four view fields below hold the views that got click listeners, so unbind can remove those
   * listeners later.
   */
  private View view7f0900f3;

  private View view7f090077;

  private View view7f090263;

  private View view7f09011b;

  @UiThread
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    // The root is the window's decor view, so the lookups search the whole activity layout; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // This view needs both a field and a listener, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    view7f0900f3 = view;
    // The debouncing listener drops rapid repeat taps, so one tap on back-to-top or select-all
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_allCheck, "field 'mCbAllCheck' and method 'onViewClicked'");
    target.mCbAllCheck = Utils.castView(view, R.id.cb_allCheck, "field 'mCbAllCheck'", CheckBox.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allApplyInvoice, "field 'mTvAllApplyInvoice' and method 'onViewClicked'");
    target.mTvAllApplyInvoice = Utils.castView(view, R.id.tv_allApplyInvoice, "field 'mTvAllApplyInvoice'", TextView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back has no field in the activity, only a click route to onViewClicked.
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
    InvoiceListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyList = null;
    target.mSwipeToLoadLayout = null;
    target.mIvBackTop = null;
    target.mCbAllCheck = null;
    target.mTvAllApplyInvoice = null;

    // Removing the listeners drops the anonymous listeners, which still refer to the activity
    // through the final target parameter.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
