// Stands in for HeaderViewAdapter's HeaderRecyclerView (com.donkingliang.headerviewadapter; no registry serves
// it): a RecyclerView that shows its header views above and its footer views below the rows of the adapter
// it is given. The views are kept by the RecyclerView, so they stay when a new adapter is set.
package com.donkingliang.headerviewadapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HeaderRecyclerView extends RecyclerView {
    private static final int HEADER = Integer.MIN_VALUE, FOOTER = Integer.MIN_VALUE / 2;
    private final List<View> mHeaders = new ArrayList<>(), mFooters = new ArrayList<>();
    private Adapter mInner;

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mInner = adapter;
        super.setAdapter(new Wrapper());
        if (getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int row = position - mHeaders.size();
                    return row >= 0 && row < mInner.getItemCount() ? 1 : manager.getSpanCount();
                }
            });
        }
    }

    public void addHeaderView(View view) {
        add(mHeaders, view);
    }

    public void addFooterView(View view) {
        add(mFooters, view);
    }

    private void add(List<View> views, View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        views.add(view);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private class Wrapper extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return mHeaders.size() + mInner.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            int row = position - mHeaders.size(), count = mInner.getItemCount();
            return row < 0 ? HEADER + position : row < count ? mInner.getItemViewType(row) : FOOTER + row - count;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER && viewType < HEADER + mHeaders.size()) {
                return new ViewHolder(mHeaders.get(viewType - HEADER)) { };
            }
            if (viewType >= FOOTER && viewType < FOOTER + mFooters.size()) {
                return new ViewHolder(mFooters.get(viewType - FOOTER)) { };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int row = position - mHeaders.size();
            if (row >= 0 && row < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, row);
            }
        }
    }
}
