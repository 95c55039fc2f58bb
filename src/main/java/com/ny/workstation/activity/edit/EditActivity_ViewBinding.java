/*
 * Connects EditActivity's views. The constructor looks up the title and message fields by id and
 * gives the back and complete views debouncing click listeners that both call onViewClicked.
 * unbind undoes this by clearing the activity's fields and removing both listeners.
 */
package com.ny.workstation.activity.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View view7f09011b;

  private View view7f09027b;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'mEdMsg'", EditText.class);
    // The string names the binding for the error raised if the id is not found; the view is kept
    // in view7f09011b so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view7f09027b = view;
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
    EditActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdMsg = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
