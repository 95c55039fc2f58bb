/*
 * Lets the RecyclerView divider take its drawable as a resource id, resolved through the context
 * kept from construction.
 */
package com.ny.workstation.view;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 列表分割线，orientation 1 为垂直列表（条目间画水平线）
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    private final Context mContext;

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        mContext = context;
    }

    public void setDivider(@DrawableRes int drawableRes) {
        // Each call replaces the drawable drawn between items.
        setDrawable(ContextCompat.getDrawable(mContext, drawableRes));
    }
}
