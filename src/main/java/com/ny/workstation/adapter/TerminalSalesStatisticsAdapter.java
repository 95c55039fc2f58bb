/*
 * Binds each table row of a terminal sales statistics result to one list item, filling five text
 * views of the row layout from that row's getters.
 */
package com.ny.workstation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.TerminalSalesStatisticsBean;

import java.util.List;

public class TerminalSalesStatisticsAdapter extends BaseQuickAdapter<TerminalSalesStatisticsBean.ResultBean.TableDataBean, BaseViewHolder> {

    public TerminalSalesStatisticsAdapter(@NonNull List<TerminalSalesStatisticsBean.ResultBean.TableDataBean> data) {
        // BaseQuickAdapter inflates this layout for every item and then calls convert with the row
        // at that position.
        super(R.layout.rcy_terminal_sales_statistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TerminalSalesStatisticsBean.ResultBean.TableDataBean item) {
        // setText returns the holder, so the five bindings chain in one statement and their order
        // carries no meaning.
        helper
                .setText(R.id.tv_productName, item.getPro_Name())
                .setText(R.id.tv_productSpec, item.getSpec())
                .setText(R.id.tv_OrderNum, item.getOrderSum())
                .setText(R.id.tv_salesNum, item.getCounts())
                .setText(R.id.tv_salesMoney, item.getTotalPrice());
    }
}
