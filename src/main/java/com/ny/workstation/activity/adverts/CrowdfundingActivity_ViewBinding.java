/*
 * Connects the back button to CrowdfundingActivity.onClick. The constructor finds the required
 * layout_back view and attaches a debouncing listener that forwards the clicked view. unbind
 * removes that listener and clears both references, and a second call throws
 * IllegalStateException.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class CrowdfundingActivity_ViewBinding implements Unbinder {
    private CrowdfundingActivity target;

    private View view7f09011b;

    @UiThread
    public CrowdfundingActivity_ViewBinding(CrowdfundingActivity target) {
        // Without an explicit root view, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrowdfundingActivity_ViewBinding(final CrowdfundingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        view7f09011b = view;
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
        CrowdfundingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
