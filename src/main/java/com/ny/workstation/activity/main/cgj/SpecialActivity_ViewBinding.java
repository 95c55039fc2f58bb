/*
 * Connects SpecialActivity's annotated fields and its back-button click to the views in its
 * layout, and releases them in unbind.
 */
package com.ny.workstation.activity.main.cgj;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  private View layoutBackView;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // Looks up views in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields on a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCgjSpecial1 = null;
    target.mIvCgjSpecial2 = null;
    target.mRcyCgjSpecial = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view has the wrong type.
    target.mIvCgjSpecial1 = Utils.findRequiredViewAsType(source, R.id.iv_cgj_Special1, "field 'mIvCgjSpecial1'", ImageView.class);
    target.mIvCgjSpecial2 = Utils.findRequiredViewAsType(source, R.id.iv_cgj_Special2, "field 'mIvCgjSpecial2'", ImageView.class);
    target.mRcyCgjSpecial = Utils.findRequiredViewAsType(source, R.id.rcy_cgj_Special, "field 'mRcyCgjSpecial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // Repeat taps in quick succession are dropped, so the activity is finished only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
