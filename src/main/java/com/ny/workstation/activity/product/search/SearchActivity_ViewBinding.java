/*
 * ButterKnife binding for SearchActivity: it finds the four annotated views under the given root,
 * casts each one to its field type, and routes clicks on the clear-history, back and search views
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root. unbind
 * reverses this by nulling the activity's view fields and detaching each listener, and it can run
 * only once.
 */
package com.ny.workstation.activity.product.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;
import com.ny.workstation.view.MyFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * It is set to null by unbind, which also marks the binding as already cleared.
     */
    private SearchActivity target;

    /**
     * These click-wired views are kept so unbind can remove their listeners.
     */
    private View view7f090279;
    private View view7f09006a;
    private View view7f0902db;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.mEtSearchWord = Utils.findRequiredViewAsType(source, R.id.et_searchWord, "field 'mEtSearchWord'", EditText.class);
        target.mFlKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'mFlKeyword'", MyFlowLayout.class);
        target.mFlSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_Search_History, "field 'mFlSearchHistory'", MyFlowLayout.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_clearSearchHistory, "field 'mTvClearSearchHistory' and method 'onViewClicked'");
        target.mTvClearSearchHistory = Utils.castView(view, R.id.tv_clearSearchHistory, "field 'mTvClearSearchHistory'", TextView.class);
        view7f090279 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_back, "method 'onViewClicked'");
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0902db = view;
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
        SearchActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchWord = null;
        target.mFlKeyword = null;
        target.mFlSearchHistory = null;
        target.mTvClearSearchHistory = null;

        view7f090279.setOnClickListener(null);
        view7f090279 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
