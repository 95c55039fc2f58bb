/*
 * Binds the workstation's menu grid, showing each item's title next to its icon resource; it does
 * no lookups or state handling.
 */
package com.ny.workstation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.NyItemBean;

import java.util.List;

/**
 * ================================================
 * 工作站Item适配器
 * ================================================
 */

public class NYItemAdapter extends BaseQuickAdapter<NyItemBean, BaseViewHolder> {

    public NYItemAdapter(List<NyItemBean> data) {
        super(R.layout.rcy_ny_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NyItemBean item) {
        // The icon value is passed straight to setImageResource, so it must be a drawable resource
        // id, not a URL.
        helper.setText(R.id.tv_ny_item, item.getTitle())
                .setImageResource(R.id.iv_ny_item, item.getIcon());
    }
}
