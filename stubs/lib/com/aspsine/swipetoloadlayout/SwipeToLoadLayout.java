// Stands in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout; no registry serves it): a pull-to-refresh
// layout around its one child, the swipe_target view. androidx's SwipeRefreshLayout does the pull and the
// spinner; the original's header and footer animations are left out.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeToLoadLayout extends SwipeRefreshLayout {
    // Written in full: the inherited SwipeRefreshLayout.OnRefreshListener would take the simple name.
    private com.aspsine.swipetoloadlayout.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadingMore;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A pull by the user ends here.
        super.setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        });
    }

    public void setOnRefreshListener(com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Setting true while not refreshing starts a refresh and calls the listener. */
    @Override
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (start && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Setting true while not loading starts a load and calls the listener. */
    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !mLoadingMore;
        mLoadingMore = loadingMore;
        if (start && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }
}
