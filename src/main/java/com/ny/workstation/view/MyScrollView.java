/*
 * Passes scroll changes and touch phases to one optional listener; with none set it acts as a
 * plain ScrollView.
 */
package com.ny.workstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 可监听滚动位置、滚到底部和触摸滚动状态的 ScrollView
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onBottomArrived();

        /**
         * scrollState 取 AbsListView.OnScrollListener 的 SCROLL_STATE_TOUCH_SCROLL / SCROLL_STATE_IDLE
         */
        void onScrollStateChanged(MyScrollView view, int scrollState);
    }

    private OnScrollListener mOnScrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(l, t, oldl, oldt);
            // The bottom counts as reached when the scroll offset plus the visible height covers
            // the first child, e.g. 1200 + 800 >= 2000. It fires on every scroll change while this
            // holds, not just once.
            if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                mOnScrollListener.onBottomArrived();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOnScrollListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // Each move event reports TOUCH_SCROLL again, so the listener sees it many times
                // per drag.
                mOnScrollListener.onScrollStateChanged(this, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling the touch reports IDLE at once, even while a fling keeps
                // the view scrolling.
                mOnScrollListener.onScrollStateChanged(this, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }
        }
        return super.onTouchEvent(ev);
    }
}
