// Stands in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener (no registry serves the
// 2.x API): added with RecyclerView.addOnItemTouchListener, it reports taps on rows.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {
    @Override
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
