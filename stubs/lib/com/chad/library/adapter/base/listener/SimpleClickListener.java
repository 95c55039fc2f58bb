// Stands in for BaseRecyclerViewAdapterHelper 2.x's SimpleClickListener (no registry serves the 2.x API):
// a touch listener on a RecyclerView that turns a tap on a row, or on a child view the row registered
// with addOnClickListener, into onSimpleItemClick or onSimpleItemChildClick.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mDetector;

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent event) {
        if (mDetector == null) {
            // Only single taps are detected; the library's listener also reports long presses on
            // rows and on child views, which this stub never does.
            mDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View row = rv.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder holder = row == null ? null : rv.getChildViewHolder(row);
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                    int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
                    // The empty view and the footer are not items.
                    if (!(holder instanceof BaseViewHolder) || position < 0 || position >= adapter.getData().size()) {
                        return false;
                    }
                    for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                        View child = row.findViewById(id);
                        Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
                        rv.offsetDescendantRectToMyCoords(child, rect);
                        if (child.isShown() && rect.contains((int) e.getX(), (int) e.getY())) {
                            onSimpleItemChildClick(adapter, child, position);
                            return true;
                        }
                    }
                    onSimpleItemClick(adapter, row, position);
                    return true;
                }
            });
        }
        mDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
