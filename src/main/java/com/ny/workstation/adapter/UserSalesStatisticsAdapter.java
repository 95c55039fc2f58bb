/*
 * Binds each row of a per-user sales statistics result to one list item, writing user name,
 * product name, spec, count and total price into five text views.
 */
package com.ny.workstation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.UserSalesStatisticsBean;

import java.util.List;

public class UserSalesStatisticsAdapter extends BaseQuickAdapter<UserSalesStatisticsBean.ResultBean.TableDataBean, BaseViewHolder> {

    public UserSalesStatisticsAdapter(@NonNull List<UserSalesStatisticsBean.ResultBean.TableDataBean> data) {
        // The base adapter inflates this row layout once per item and then calls convert with that
        // item.
        super(R.layout.rcy_user_sales_statistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserSalesStatisticsBean.ResultBean.TableDataBean item) {
        // Each setText returns the holder, which lets the five bindings chain in one statement.
        helper
                .setText(R.id.tv_userName, item.getUser_Name())
                .setText(R.id.tv_productName, item.getPro_Name())
                .setText(R.id.tv_productSpec, item.getSpec())
                .setText(R.id.tv_num, item.getPro_Count())
                .setText(R.id.tv_money, item.getTotal_Price());
    }
}
