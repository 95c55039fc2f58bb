/*
 * Connects BlindBoxActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view in source and casts it into the matching field. For the
 * four clickable views it installs a DebouncingOnClickListener that forwards to target.onClick,
 * and it keeps each of those views in its own field. unbind reverses this by clearing the
 * activity's view fields and detaching the listeners, and it may run only once.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class BlindBoxActivity_ViewBinding implements Unbinder {
    private BlindBoxActivity target;

    private View view2131296348;
    private View view2131296346;
    private View view2131297042;
    private View view2131296539;

    @UiThread
    public BlindBoxActivity_ViewBinding(BlindBoxActivity target) {
        // Uses the window's decor view as the root to search, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlindBoxActivity_ViewBinding(final BlindBoxActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.blind_rules, "field 'mRulesBt' and method 'onClick'");
        target.mRulesBt = Utils.castView(view, R.id.blind_rules, "field 'mRulesBt'", Button.class);
        view2131296348 = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_my_prize, "field 'mPrizeBt' and method 'onClick'");
        target.mPrizeBt = Utils.castView(view, R.id.blind_my_prize, "field 'mPrizeBt'", Button.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBlindGifImage = Utils.findRequiredViewAsType(source, R.id.blind_gif, "field 'mBlindGifImage'", ImageView.class);
        target.mBlindOpenGifImage = Utils.findRequiredViewAsType(source, R.id.blind_open_gif, "field 'mBlindOpenGifImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.unweave_bt, "field 'mUnweaveBt' and method 'onClick'");
        target.mUnweaveBt = Utils.castView(view, R.id.unweave_bt, "field 'mUnweaveBt'", Button.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.frequencyTextView = Utils.findRequiredViewAsType(source, R.id.count_frequency, "field 'frequencyTextView'", TextView.class);
        // The back view gets only a click listener; no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        view2131296539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BlindBoxActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRulesBt = null;
        target.mPrizeBt = null;
        target.mBlindGifImage = null;
        target.mBlindOpenGifImage = null;
        target.mUnweaveBt = null;
        target.frequencyTextView = null;

        // Clearing the listeners removes the anonymous listeners' references to the activity,
        // which the view fields kept reachable.
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131296539.setOnClickListener(null);
        view2131296539 = null;
    }
}
