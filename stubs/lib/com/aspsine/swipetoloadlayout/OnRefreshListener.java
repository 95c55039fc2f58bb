// Stands in for SwipeToLoadLayout's OnRefreshListener (com.aspsine.swipetoloadlayout; no registry serves it).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
