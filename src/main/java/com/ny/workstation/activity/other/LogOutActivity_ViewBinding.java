/*
 * Butter Knife binding for LogOutActivity. It finds the checkbox, the confirm button and the back
 * layout in the given root, assigns the first two to the activity's fields, and gives all three
 * debouncing click listeners that call onViewClicked. unbind undoes this and may run only once.
 */
package com.ny.workstation.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class LogOutActivity_ViewBinding implements Unbinder {

    private LogOutActivity target;

    private View view7f090186;
    private View view7f090062;
    private View view7f09011b;

    @UiThread
    public LogOutActivity_ViewBinding(LogOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
        this.target = target;

        View view;
        // The message names the field and method, so a missing id in the layout fails with a clear
        // exception.
        view = Utils.findRequiredView(source, R.id.radiobutton1, "field 'mCheckBox' and method 'onViewClicked'");
        // castView throws if the view found is not a CheckBox.
        target.mCheckBox = Utils.castView(view, R.id.radiobutton1, "field 'mCheckBox'", CheckBox.class);
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bangding_1, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.btn_bangding_1, "field 'mButton'", Button.class);
        view7f090062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back layout has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f09011b = view;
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
        LogOutActivity target = this.target;
        // target is cleared below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mButton = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
