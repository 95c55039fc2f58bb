/*
 * Connects TryOutActivity's list and image fields and its back-button click to views found under a
 * root view. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor looks up each id as a required view and routes layout_back clicks,
 * through a debouncing listener, to the activity's onClick. unbind clears the fields and the
 * listener and can succeed only once.
 */
package com.ny.workstation.activity.adverts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class TryOutActivity_ViewBinding implements Unbinder {
    private TryOutActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View layoutBackView;

    @UiThread
    public TryOutActivity_ViewBinding(TryOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TryOutActivity_ViewBinding(final TryOutActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.try_out_list, "field 'mListView'", ListView.class);
        target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.try_out_bg, "field 'mBgImageView'", ImageView.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.try_out_empty_bg, "field 'mEmptyImageView'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        layoutBackView = view;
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
        TryOutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw IllegalStateException.
        this.target = null;

        target.mListView = null;
        target.mBgImageView = null;
        target.mEmptyImageView = null;


        layoutBackView.setOnClickListener(null);
        layoutBackView = null;

    }
}
