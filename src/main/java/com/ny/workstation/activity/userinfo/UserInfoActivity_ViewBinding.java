/*
 * Looks up the profile screen's views under one root and fills UserInfoActivity's nine widget
 * fields; back, save and logout get click listeners but no fields. Every listener hands the tapped
 * view to onViewClicked, which decides by its id, so an id added here also needs a case there. The
 * constructor throws at the first missing id or wrong widget type, and unbind may run only once.
 */
package com.ny.workstation.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

/**
 * Binds UserInfoActivity's fields and sends the clicks of its seven clickable views to
 * onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats a null here as already unbound.
   */
  private UserInfoActivity target;

  /**
   * These seven views are held only so unbind can take their listeners off.
   */
  private View layoutBackView;

  private View ivHeadView;

  private View tvStorehousePrincipalView;

  private View tvStorehouseMobileView;

  private View tvStorehouseAddressView;

  private View tvSaveView;

  private View tvLogoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's decor view, so the activity's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up without a cast because only its clicks are needed; the description text appears in
    // the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView and castView work on one lookup, so the field and the listener share one
    // ImageView; a view of another type under this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    // The debounced listener lets one tap through and ignores repeats until its posted re-enable
    // runs, so a double tap on the avatar opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only display data and get no listeners.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWorkstationNo = Utils.findRequiredViewAsType(source, R.id.tv_workstationNo, "field 'mTvWorkstationNo'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.tv_principalPhone, "field 'mTvPrincipalPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Each storehouse field is both shown text and a button that opens the editor, hence a field
    // plus a listener.
    view = Utils.findRequiredView(source, R.id.tv_storehousePrincipal, "field 'mTvStorehousePrincipal' and method 'onViewClicked'");
    target.mTvStorehousePrincipal = Utils.castView(view, R.id.tv_storehousePrincipal, "field 'mTvStorehousePrincipal'", TextView.class);
    tvStorehousePrincipalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storehouseMobile, "field 'mTvStorehouseMobile' and method 'onViewClicked'");
    target.mTvStorehouseMobile = Utils.castView(view, R.id.tv_storehouseMobile, "field 'mTvStorehouseMobile'", TextView.class);
    tvStorehouseMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storehouseAddress, "field 'mTvStorehouseAddress' and method 'onViewClicked'");
    target.mTvStorehouseAddress = Utils.castView(view, R.id.tv_storehouseAddress, "field 'mTvStorehouseAddress'", TextView.class);
    tvStorehouseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    UserInfoActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that runs after unbind, such as a late setUserInfo, must not use these fields, which
    // are now null.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvWorkstationNo = null;
    target.mTvPrincipal = null;
    target.mTvPrincipalPhone = null;
    target.mTvAddress = null;
    target.mTvStorehousePrincipal = null;
    target.mTvStorehouseMobile = null;
    target.mTvStorehouseAddress = null;

    // The listeners capture the activity, so removing them keeps these views from holding it after
    // unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvStorehousePrincipalView.setOnClickListener(null);
    tvStorehousePrincipalView = null;
    tvStorehouseMobileView.setOnClickListener(null);
    tvStorehouseMobileView = null;
    tvStorehouseAddressView.setOnClickListener(null);
    tvStorehouseAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
