/*
 * Connects a PurchasesOrderDetailActivity to its layout. The two-argument constructor finds every
 * required view by id, writes it into the matching public field of the activity, and attaches a
 * debouncing click listener to the back view that forwards to onViewClicked. unbind reverses this
 * by nulling each bound field and removing the back listener, and it throws if called a second
 * time. Every lookup is required, so a layout that lacks any listed id fails at construction
 * rather than later.
 */
package com.ny.workstation.activity.order.purchases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class PurchasesOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward, which marks the binding as cleared.
   */
  private PurchasesOrderDetailActivity target;

  /**
   * The back view has no field on the activity, so this reference exists only to remove its
   * listener in unbind.
   */
  private View layoutBackView;

  /**
   * Uses the window's decor view as the lookup root, which only works once the activity's content
   * view is in place.
   */
  @UiThread
  public PurchasesOrderDetailActivity_ViewBinding(PurchasesOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and each one throws on a missing id or a view of the wrong class,
   * naming the field in the message. If one fails, the fields set before it stay filled.
   */
  @UiThread
  public PurchasesOrderDetailActivity_ViewBinding(final PurchasesOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each field here must have the same name and type as its @BindView declaration in the
    // activity, because the assignments are plain field writes.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mLlProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'mLlProductList'", LinearLayout.class);
    target.mLlOrderDetailList = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_list, "field 'mLlOrderDetailList'", LinearLayout.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'mTvOrderState'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'mTvUserPhone'", TextView.class);
    target.mTvOrderAddTime = Utils.findRequiredViewAsType(source, R.id.tv_orderAddTime, "field 'mTvOrderAddTime'", TextView.class);
    target.mLlOrderAddTime = Utils.findRequiredViewAsType(source, R.id.ll_orderAddTime, "field 'mLlOrderAddTime'", LinearLayout.class);
    target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderPayTime, "field 'mTvOrderPayTime'", TextView.class);
    target.mLlOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_orderPayTime, "field 'mLlOrderPayTime'", LinearLayout.class);
    target.mTvOrderShipTime = Utils.findRequiredViewAsType(source, R.id.tv_orderShipTime, "field 'mTvOrderShipTime'", TextView.class);
    target.mLlOrderShipTime = Utils.findRequiredViewAsType(source, R.id.ll_orderShipTime, "field 'mLlOrderShipTime'", LinearLayout.class);
    target.mTvOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderReceivingTime, "field 'mTvOrderReceivingTime'", TextView.class);
    target.mLlOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.ll_orderReceivingTime, "field 'mLlOrderReceivingTime'", LinearLayout.class);
    target.mTvReceivingName = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingName, "field 'mTvReceivingName'", TextView.class);
    target.mTvReceivingPhone = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingPhone, "field 'mTvReceivingPhone'", TextView.class);
    target.mTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_ReceivingAddress, "field 'mTvReceivingAddress'", TextView.class);
    target.mTvProCount = Utils.findRequiredViewAsType(source, R.id.tv_proCount, "field 'mTvProCount'", TextView.class);
    target.mTvProMoney = Utils.findRequiredViewAsType(source, R.id.tv_proMoney, "field 'mTvProMoney'", TextView.class);
    target.mTvManufFreight = Utils.findRequiredViewAsType(source, R.id.tv_manufFreight, "field 'mTvManufFreight'", TextView.class);
    target.mTvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_allPayMoney, "field 'mTvAllPayMoney'", TextView.class);
    target.mTvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_LogisticsCompany, "field 'mTvLogisticsCompany'", TextView.class);
    target.mTvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_DeliveryNo, "field 'mTvDeliveryNo'", TextView.class);
    target.mTvDeliveryFreight = Utils.findRequiredViewAsType(source, R.id.tv_DeliveryFreight, "field 'mTvDeliveryFreight'", TextView.class);
    target.mTvFreightPaid = Utils.findRequiredViewAsType(source, R.id.tv_FreightPaid, "field 'mTvFreightPaid'", TextView.class);
    target.mTvFreightUnPay = Utils.findRequiredViewAsType(source, R.id.tv_FreightUnPay, "field 'mTvFreightUnPay'", TextView.class);
    target.mLlFreight = Utils.findRequiredViewAsType(source, R.id.ll_Freight, "field 'mLlFreight'", LinearLayout.class);
    target.mRlLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.rl_LogisticsCompany, "field 'mRlLogisticsCompany'", RelativeLayout.class);
    target.mRlDeliveryNo = Utils.findRequiredViewAsType(source, R.id.rl_DeliveryNo, "field 'mRlDeliveryNo'", RelativeLayout.class);
    // Found as a plain View because only its click is bound; the description names the method, so
    // a missing id points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // dispatched, which limits repeated back handling from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling unbind is what lets the activity release its bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchasesOrderDetailActivity target = this.target;
    // Reading and clearing target first turns a second unbind into an IllegalStateException before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbind; code that reads these
    // fields afterward gets null.
    target.mTvTitle = null;
    target.mLlProductList = null;
    target.mLlOrderDetailList = null;
    target.mTvOrderNo = null;
    target.mTvOrderState = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvOrderAddTime = null;
    target.mLlOrderAddTime = null;
    target.mTvOrderPayTime = null;
    target.mLlOrderPayTime = null;
    target.mTvOrderShipTime = null;
    target.mLlOrderShipTime = null;
    target.mTvOrderReceivingTime = null;
    target.mLlOrderReceivingTime = null;
    target.mTvReceivingName = null;
    target.mTvReceivingPhone = null;
    target.mTvReceivingAddress = null;
    target.mTvProCount = null;
    target.mTvProMoney = null;
    target.mTvManufFreight = null;
    target.mTvAllPayMoney = null;
    target.mTvLogisticsCompany = null;
    target.mTvDeliveryNo = null;
    target.mTvDeliveryFreight = null;
    target.mTvFreightPaid = null;
    target.mTvFreightUnPay = null;
    target.mLlFreight = null;
    target.mRlLogisticsCompany = null;
    target.mRlDeliveryNo = null;

    // The listener is removed from the view itself, since no activity field ever referenced the
    // back view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
