/*
 * Binds ClientEditActivity's name and remark views for the ButterKnife library and sends clicks on
 * back and sure to onViewClicked through debouncing listeners. unbind clears the fields and the
 * listeners and throws if called twice.
 */
package com.ny.workstation.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class ClientEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ClientEditActivity target;

  private View layoutBackView;
  private View tvSureView;

  @UiThread
  public ClientEditActivity_ViewBinding(ClientEditActivity target) {
    // Searches ids under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientEditActivity_ViewBinding(final ClientEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'mEdRemark'", EditText.class);
    // Back and sure have no fields; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    ClientEditActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mEdRemark = null;

    // Detaching listeners releases the anonymous listeners that hold the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
