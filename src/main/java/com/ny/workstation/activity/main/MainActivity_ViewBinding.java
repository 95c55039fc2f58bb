/*
 * Binds MainActivity's view fields to views found under a root view and wires click handling for
 * the five tab containers, using ButterKnife's Utils and Unbinder. The constructor looks up each
 * required view, stores it on the activity, and gives the five RelativeLayout tabs debounced
 * listeners that all forward to the activity's onViewClicked. unbind reverses this by nulling the
 * activity's fields and detaching the listeners. It must run once after construction; a second
 * call throws.
 */
package com.ny.workstation.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared, which
   * the check in unbind relies on.
   */
  private MainActivity target;

  /**
   * Raw tab views kept so unbind can remove their listeners after the activity's typed fields have
   * been nulled.
   */
  private View rlAdvertsFragmentView;
  private View rlHomePageFragmentView;
  private View rlStockUpFragmentView;
  private View rlShoppingCartFragmentView;
  private View rlWorkstationFragmentView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's layout are found;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another type makes Utils throw, and the quoted
    // text names the field in the error.
    target.mTvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'mTvDot2'", TextView.class);
    View view;
    // Each tab is found once and then cast, so the same view serves both the typed field and the
    // listener; the description mentions both uses because a failure affects both.
    view = Utils.findRequiredView(source, R.id.rl_AdvertsFragment, "field 'mRlAdvertsFragment' and method 'onViewClicked'");
    target.mRlAdvertsFragment = Utils.castView(view, R.id.rl_AdvertsFragment, "field 'mRlAdvertsFragment'", RelativeLayout.class);
    rlAdvertsFragmentView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap reaches onViewClicked once; all five tabs share that method and it tells them
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_HomePageFragment, "field 'mRlHomePageFragment' and method 'onViewClicked'");
    target.mRlHomePageFragment = Utils.castView(view, R.id.rl_HomePageFragment, "field 'mRlHomePageFragment'", RelativeLayout.class);
    rlHomePageFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stockUpFragment, "field 'mRlStockUpFragment' and method 'onViewClicked'");
    target.mRlStockUpFragment = Utils.castView(view, R.id.rl_stockUpFragment, "field 'mRlStockUpFragment'", RelativeLayout.class);
    rlStockUpFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ShoppingCartFragment, "field 'mRlShoppingCartFragment' and method 'onViewClicked'");
    target.mRlShoppingCartFragment = Utils.castView(view, R.id.rl_ShoppingCartFragment, "field 'mRlShoppingCartFragment'", RelativeLayout.class);
    rlShoppingCartFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workstationFragment, "field 'mRlWorkstationFragment' and method 'onViewClicked'");
    target.mRlWorkstationFragment = Utils.castView(view, R.id.rl_workstationFragment, "field 'mRlWorkstationFragment'", RelativeLayout.class);
    rlWorkstationFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four tab icons are only bound as fields and get no listeners, so taps on them reach
    // onViewClicked only through their parent tab layout if they sit inside it.
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_Home, "field 'mIvHome'", ImageView.class);
    target.mIvStockUp = Utils.findRequiredViewAsType(source, R.id.iv_stockUp, "field 'mIvStockUp'", ImageView.class);
    target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_ShoppingCart, "field 'mIvShoppingCart'", ImageView.class);
    target.mIvWorkstation = Utils.findRequiredViewAsType(source, R.id.iv_workstation, "field 'mIvWorkstation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Fails loudly on a repeated unbind instead of nulling fields of an activity it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the instance counts as unbound even though the activity's
    // fields are reset afterwards.
    this.target = null;

    target.mTvDot2 = null;
    target.mRlAdvertsFragment = null;
    target.mRlHomePageFragment = null;
    target.mRlStockUpFragment = null;
    target.mRlShoppingCartFragment = null;
    target.mRlWorkstationFragment = null;
    target.mIvHome = null;
    target.mIvStockUp = null;
    target.mIvShoppingCart = null;
    target.mIvWorkstation = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the tab
    // views no longer keep it reachable.
    rlAdvertsFragmentView.setOnClickListener(null);
    rlAdvertsFragmentView = null;
    rlHomePageFragmentView.setOnClickListener(null);
    rlHomePageFragmentView = null;
    rlStockUpFragmentView.setOnClickListener(null);
    rlStockUpFragmentView = null;
    rlShoppingCartFragmentView.setOnClickListener(null);
    rlShoppingCartFragmentView = null;
    rlWorkstationFragmentView.setOnClickListener(null);
    rlWorkstationFragmentView = null;
  }
}
