/*
 * Binds ClientActivity's annotated view fields and click handler to views found under a source
 * view, and undoes this in unbind. The three clickable views each get a debouncing listener that
 * forwards to onViewClicked. They are kept in fields so that unbind can remove those listeners.
 */
package com.ny.workstation.activity.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;

public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  private View backTopView;
  private View searchView;
  private View layoutBackView;

  @UiThread
  public ClientActivity_ViewBinding(ClientActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientActivity_ViewBinding(final ClientActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required: a missing id or a wrong view type fails here, and the message
    // names the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcyList'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // layout_back has no field. It is kept only so its listener can be cleared in unbind.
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
    ClientActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mRcyList = null;
    target.mIvBackTop = null;
    target.mTvSearch = null;
    target.mSwipeToLoadLayout = null;

    // Removing the listeners stops the views from referring back to the activity.
    backTopView.setOnClickListener(null);
    backTopView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
