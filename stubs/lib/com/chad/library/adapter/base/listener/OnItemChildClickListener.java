// Stands in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener (no registry serves
// the 2.x API): added with RecyclerView.addOnItemTouchListener, it reports taps on the child views that
// rows registered with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {
    @Override
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
