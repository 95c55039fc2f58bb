// Stands in for SwipeToLoadLayout's OnLoadMoreListener (com.aspsine.swipetoloadlayout; no registry serves it).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
