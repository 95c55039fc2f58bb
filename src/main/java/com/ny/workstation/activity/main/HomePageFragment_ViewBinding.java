/*
 * Binds a HomePageFragment to its inflated layout. The constructor finds sixteen views by id and
 * stores them in the fragment's fields. It then attaches a click listener to sixteen views, and
 * each listener forwards to the fragment's single onClick(View), which must branch on the view's
 * id. This object keeps its own reference to every view that got a listener, because unbind has to
 * reach those views to detach the listeners after the fragment's fields are cleared. The
 * constructor runs on the UI thread once the layout exists, and unbind may be called only once per
 * binding.
 */
package com.ny.workstation.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set in the constructor and nulled by unbind; a null value here is how a
   * repeated unbind is detected.
   */
  private HomePageFragment target;

  /**
   * Each view field like this one holds one click target from the constructor, so unbind can
   * remove its listener; all are nulled in unbind.
   */
  private View view7f0902de;

  private View view7f090125;

  private View view7f0901bc;

  private View view7f0901b6;

  private View view7f0901b8;

  private View view7f0901b4;

  private View view7f0901b7;

  private View view7f0901b5;

  private View view7f0901b3;

  private View view7f090128;

  private View view7f090129;

  private View view7f090127;

  private View view7f09012b;

  private View view7f09012a;

  private View view7f090126;

  private View view7f090050;

  /**
   * source is the root view searched for every id. If a required id is absent or its view has the
   * wrong type, the lookup throws with the quoted field or method description, so the layout must
   * contain every id used here.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each click target in turn; its value is copied into a dedicated
    // field before the next lookup overwrites it.
    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvPurchasesUnPayment = Utils.findRequiredViewAsType(source, R.id.tv_purchasesUnPayment, "field 'mTvPurchasesUnPayment'", TextView.class);
    target.mTvPurchasesPaid = Utils.findRequiredViewAsType(source, R.id.tv_purchasesPaid, "field 'mTvPurchasesPaid'", TextView.class);
    target.mTvPurchasesPartPay = Utils.findRequiredViewAsType(source, R.id.tv_purchasesPartPay, "field 'mTvPurchasesPartPay'", TextView.class);
    target.mTvPurchasesDelivered = Utils.findRequiredViewAsType(source, R.id.tv_purchases_delivered, "field 'mTvPurchasesDelivered'", TextView.class);
    target.mTvTerminalPaid = Utils.findRequiredViewAsType(source, R.id.tv_TerminalPaid, "field 'mTvTerminalPaid'", TextView.class);
    target.mTvTerminalDelivered = Utils.findRequiredViewAsType(source, R.id.tv_TerminalDelivered, "field 'mTvTerminalDelivered'", TextView.class);
    target.mSrlNy = Utils.findRequiredViewAsType(source, R.id.srl_ny, "field 'mSrlNy'", SwipeRefreshLayout.class);
    target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_userStatus, "field 'mTvUserStatus'", TextView.class);
    target.mTvWorkstationNo = Utils.findRequiredViewAsType(source, R.id.tv_workstationNo, "field 'mTvWorkstationNo'", TextView.class);
    target.mTvWorkstationName = Utils.findRequiredViewAsType(source, R.id.tv_workstationName, "field 'mTvWorkstationName'", TextView.class);
    // tv_setting is both a bound field and a click target, so it is looked up once as a plain
    // View, cast into mTvSettings, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSettings' and method 'onClick'");
    target.mTvSettings = Utils.castView(view, R.id.tv_setting, "field 'mTvSettings'", TextView.class);
    view7f0902de = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending
    // re-enable, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RoundLinesIndicator.class);
    target.mPImage = Utils.findRequiredViewAsType(source, R.id.home_p_image, "field 'mPImage'", ImageView.class);
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.home_p_image_bg, "field 'mImageBg'", LinearLayout.class);
    // From here the views are click targets only: the fragment gets no field for them, and the
    // description names only the onClick method.
    view = Utils.findRequiredView(source, R.id.ll_Personal_Information, "method 'onClick'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_terminalToPurchases, "method 'onClick'");
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchasesUnPayment, "method 'onClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchases_paid, "method 'onClick'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchasesPartPay, "method 'onClick'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchases_delivered, "method 'onClick'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchasesSucceed, "method 'onClick'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purchasesClose, "method 'onClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_TerminalUnPay, "method 'onClick'");
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Terminal_Paid, "method 'onClick'");
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_TerminalPartialDelivered, "method 'onClick'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Terminal_delivered, "method 'onClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Terminal_Success, "method 'onClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_TerminalClose, "method 'onClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bannertitle is the last target and, like all the others, routes to the same onClick, so the
    // fragment tells them apart only by getId().
    view = Utils.findRequiredView(source, R.id.bannertitle, "method 'onClick'");
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears the fragment's view fields, then detaches and drops every
   * stored click target.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Fails fast on a second call; without this check the view fields, already null, would throw a
    // less clear NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above.
    this.target = null;

    // After this the fragment no longer refers to views from the torn-down layout, so they are not
    // kept alive through the fragment.
    target.mTvUserName = null;
    target.mTvPurchasesUnPayment = null;
    target.mTvPurchasesPaid = null;
    target.mTvPurchasesPartPay = null;
    target.mTvPurchasesDelivered = null;
    target.mTvTerminalPaid = null;
    target.mTvTerminalDelivered = null;
    target.mSrlNy = null;
    target.mTvUserStatus = null;
    target.mTvWorkstationNo = null;
    target.mTvWorkstationName = null;
    target.mTvSettings = null;
    target.banner = null;
    target.indicator = null;
    target.mPImage = null;
    target.mImageBg = null;

    // The listener is removed before the reference is dropped because each anonymous listener
    // captures target; leaving it set would keep the fragment reachable from the view.
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
