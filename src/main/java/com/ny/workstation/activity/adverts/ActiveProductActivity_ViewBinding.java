/*
 * Binds ActiveProductActivity's title view by id and sends clicks on the back layout to its
 * onClick handler through a debouncing listener that filters rapid repeats. The clicked view is
 * kept so unbind can clear its listener. unbind also nulls the title field and throws if called a
 * second time.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class ActiveProductActivity_ViewBinding implements Unbinder {
    private ActiveProductActivity target;

    private View view7f09011b;

    @UiThread
    public ActiveProductActivity_ViewBinding(ActiveProductActivity target) {
        // Uses the window's decor view as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveProductActivity_ViewBinding(final ActiveProductActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
