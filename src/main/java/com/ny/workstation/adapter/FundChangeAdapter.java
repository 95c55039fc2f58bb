/*
 * Binds one fund-change row per item. It copies the type, date, order number, admin name, reason
 * and content into their views without conversion.
 */
package com.ny.workstation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.FundChangeBean;

import java.util.List;

public class FundChangeAdapter extends BaseQuickAdapter<FundChangeBean.DataBean, BaseViewHolder> {
    public FundChangeAdapter(@Nullable List<FundChangeBean.DataBean> data) {
        super(R.layout.rcy_fund_change, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FundChangeBean.DataBean item) {
        // Unlike the other list adapters here, the date is shown untrimmed, including any time
        // part.
        helper.setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_date, item.getAdd_Date())
                .setText(R.id.tv_orderNo, item.getOrder_NO())
                .setText(R.id.tv_person, item.getAdmin_Name())
                .setText(R.id.tv_cause, item.getReason())
                .setText(R.id.tv_msg, item.getContent());
    }
}
