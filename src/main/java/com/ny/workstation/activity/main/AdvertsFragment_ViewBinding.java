/*
 * Connects an AdvertsFragment to its inflated layout. The constructor finds one image view and
 * four clickable views in the source view and stores the image in the fragment's field. It routes
 * each click to onViewClicked through a debouncing listener. unbind reverses all of this and may
 * run only once after construction.
 */
package com.ny.workstation.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

/**
 * 广告
 */
public class AdvertsFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, so it also serves as the flag that blocks a second
     * unbind.
     */
    private AdvertsFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View blindBoxView;
    private View productList1View;
    private View crowdfundView;
    private View productList2View;

    @UiThread
    public AdvertsFragment_ViewBinding(final AdvertsFragment target, View source) {
        this.target = target;

        // Fails at once if the id is missing or is not an ImageView; the quoted text names the
        // field in that error.
        target.mIvCgj1 = Utils.findRequiredViewAsType(source, R.id.iv_cgj1, "field 'mIvCgj1'", ImageView.class);

        blindBoxView = Utils.findRequiredView(source, R.id.blind_box, "method 'onViewClicked'");
        // A debouncing listener drops rapid repeat taps, so one tap cannot launch a screen twice.
        blindBoxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        productList1View = Utils.findRequiredView(source, R.id.product_list_1, "method 'onViewClicked'");
        productList1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        crowdfundView = Utils.findRequiredView(source, R.id.crowdfund_bt, "method 'onViewClicked'");
        crowdfundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        productList2View = Utils.findRequiredView(source, R.id.product_list_2, "method 'onViewClicked'");
        productList2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fragment's view field
        // can still be cleared.
        AdvertsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCgj1 = null;

        // Listeners are detached first so the views no longer hold a reference to the fragment.
        blindBoxView.setOnClickListener(null);
        blindBoxView = null;
        productList1View.setOnClickListener(null);
        productList1View = null;
        crowdfundView.setOnClickListener(null);
        crowdfundView = null;
        productList2View.setOnClickListener(null);
        productList2View = null;
    }
}
