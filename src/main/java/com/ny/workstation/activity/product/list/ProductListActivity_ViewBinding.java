/*
 * Connects ProductListActivity's bound fields and its onClick handler to views in the layout. The
 * two-argument constructor finds each view by id in source, casts it to the field's type, and
 * gives each of the five clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. The one-argument form uses the activity window's decor view as source. unbind
 * nulls the target fields and detaches the listeners; a second call throws because target is
 * already null.
 */
package com.ny.workstation.activity.product.list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ProductListActivity_ViewBinding implements Unbinder {
    private ProductListActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f0900b9;
    private View view7f0900f3;
    private View view7f0900f1;
    private View view7f09006a;
    private View view7f0902db;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        target.mLlcontainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlcontainer'", LinearLayout.class);
        // The findRequired lookups fail when the id is absent from source; the text argument names
        // the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.et_searchWord, "field 'mEtSearchWord' and method 'onClick'");
        target.mEtSearchWord = Utils.castView(view, R.id.et_searchWord, "field 'mEtSearchWord'", EditText.class);
        view7f0900b9 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSearchWord = Utils.findRequiredViewAsType(source, R.id.ll_searchWord, "field 'mLlSearchWord'", LinearLayout.class);
        target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onClick'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        view7f0900f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_addCart, "field 'mIvAddCart' and method 'onClick'");
        target.mIvAddCart = Utils.castView(view, R.id.iv_addCart, "field 'mIvAddCart'", ImageView.class);
        view7f0900f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cartNum, "field 'mTvCartNum'", TextView.class);
        // btn_search_back and tv_search have no field in the activity, so they are looked up only
        // to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_search_back, "method 'onClick'");
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlcontainer = null;
        target.mEtSearchWord = null;
        target.mLlSearchWord = null;
        target.mSwipeTarget = null;
        target.mSwipeToLoadLayout = null;
        target.mIvBackTop = null;
        target.mIvAddCart = null;
        target.mRlRoot = null;
        target.mTvCartNum = null;

        // Detaching the listeners stops these views from holding the activity through the
        // anonymous listener classes.
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;
        view7f0900f3.setOnClickListener(null);
        view7f0900f3 = null;
        view7f0900f1.setOnClickListener(null);
        view7f0900f1 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
