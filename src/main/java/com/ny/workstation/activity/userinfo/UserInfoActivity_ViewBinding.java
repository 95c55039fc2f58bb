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
  private UserInfoActivity target;

  private View[] clickViews;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWorkstationNo = Utils.findRequiredViewAsType(source, R.id.tv_workstationNo, "field 'mTvWorkstationNo'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.tv_principalPhone, "field 'mTvPrincipalPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvStorehousePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_storehousePrincipal, "field 'mTvStorehousePrincipal'", TextView.class);
    target.mTvStorehouseMobile = Utils.findRequiredViewAsType(source, R.id.tv_storehouseMobile, "field 'mTvStorehouseMobile'", TextView.class);
    target.mTvStorehouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_storehouseAddress, "field 'mTvStorehouseAddress'", TextView.class);
    clickViews = new View[]{target.mIvHead, target.mTvStorehousePrincipal, target.mTvStorehouseMobile, target.mTvStorehouseAddress,
        Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'")};
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvWorkstationNo = null;
    target.mTvPrincipal = null;
    target.mTvPrincipalPhone = null;
    target.mTvAddress = null;
    target.mTvStorehousePrincipal = null;
    target.mTvStorehouseMobile = null;
    target.mTvStorehouseAddress = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
