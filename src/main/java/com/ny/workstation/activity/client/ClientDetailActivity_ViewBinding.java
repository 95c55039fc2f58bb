/*
 * Binds ClientDetailActivity's views for the ButterKnife library. The constructor finds each view
 * by id under source, casts it and stores it in the activity's public field. It attaches
 * debouncing click listeners to the edit, phone and back views, each forwarding to onViewClicked.
 * The three clickable views are kept so unbind can detach their listeners; unbind clears the
 * target and every field, and refuses a second call.
 */
package com.ny.workstation.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class ClientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the flag that bindings were already cleared.
   */
  private ClientDetailActivity target;

  /**
   * Held only so unbind can remove the listener; the activity keeps no reference to these views
   * itself.
   */
  private View tvEditView;
  private View tvPhoneView;
  private View layoutBackView;

  @UiThread
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method, so
    // the error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, rather than failing later at a field
    // access.
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on edit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mTvSkilled = Utils.findRequiredViewAsType(source, R.id.tv_skilled, "field 'mTvSkilled'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customerService, "field 'mTvCustomerService'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back layout has no field, only a click handler, so just its listener is kept.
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
    ClientDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEdit = null;
    target.mIvHead = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mEtRemark = null;
    target.mTvEmail = null;
    target.mTvDate = null;
    target.mTvAddress = null;
    target.mTvProfession = null;
    target.mTvSkilled = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mTvCompany = null;
    target.mTvCustomerService = null;
    target.mTvTitle = null;

    // Removing listeners drops the anonymous listeners that capture target, so the views no longer
    // reach the activity after unbind.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
