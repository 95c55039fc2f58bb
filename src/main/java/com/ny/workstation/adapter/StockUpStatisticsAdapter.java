/*
 * Binds purchase statistics rows, showing each product's name, spec, total count and total price
 * exactly as delivered, with no formatting.
 */
package com.ny.workstation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.StockUpStatisticsBean;

import java.util.List;

/**
 * ================================================
 * 进货单产品统计列表适配器
 * ================================================
 */
public class StockUpStatisticsAdapter extends BaseQuickAdapter<StockUpStatisticsBean.ResultBean.TableDataBean, BaseViewHolder> {

    public StockUpStatisticsAdapter(@NonNull List<StockUpStatisticsBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_stock_up_statistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StockUpStatisticsBean.ResultBean.TableDataBean item) {
        // Count and price are passed to setText directly, so they must already be text; an int
        // here would be taken as a string resource id.
        helper.setText(R.id.tv_productName, item.getProName())
                .setText(R.id.tv_productSpec, item.getSpec())
                .setText(R.id.tv_num, item.getCount())
                .setText(R.id.tv_money, item.getTotal_Price());
    }
}
