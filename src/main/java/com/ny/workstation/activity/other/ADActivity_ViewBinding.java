/*
 * Butter Knife binding for ADActivity. The constructor finds the picture and close views in the
 * given root, stores them on the activity's fields, and routes their clicks through debouncing
 * listeners to onViewClicked. unbind clears those fields and listeners. The one-argument
 * constructor uses the window's decor view as root.
 */
package com.ny.workstation.activity.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class ADActivity_ViewBinding implements Unbinder {

    private ADActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view7f0900f0;
    private View view7f090084;

    @UiThread
    public ADActivity_ViewBinding(ADActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ADActivity_ViewBinding(final ADActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field and method
        // in the message.
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
        view7f0900f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean, "field 'mClean' and method 'onViewClicked'");
        target.mClean = view;
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ADActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAd = null;
        target.mClean = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        view7f0900f0.setOnClickListener(null);
        view7f0900f0 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}
