/*
 * Binds one earnings row per item from the rcy_earnings layout. It copies the order number, state
 * text, product name and per-cent price straight into their views. Nothing is parsed, formatted or
 * checked here, so the bean's values appear as delivered.
 */
package com.ny.workstation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.EarningsBean;

import java.util.List;

public class EarningsAdapter extends BaseQuickAdapter<EarningsBean.DataBean, BaseViewHolder> {
    public EarningsAdapter(@Nullable List<EarningsBean.DataBean> data) {
        super(R.layout.rcy_earnings, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EarningsBean.DataBean item) {
        helper.setText(R.id.tv_orderID, item.getOrder_No())
                .setText(R.id.tv_state, item.getStateString())
                .setText(R.id.tv_productName, item.getPro_Name())
                .setText(R.id.tv_money, item.getPerCentPrice());
    }
}
