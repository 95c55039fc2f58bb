/*
 * Binds one finance record per row. It turns the numeric type into a fixed label, trims the
 * payment date to the part before T, and shows the amounts as given.
 */
package com.ny.workstation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.FinancialDetailsBean;

import java.util.List;

public class FinancialDetailsAdapter extends BaseQuickAdapter<FinancialDetailsBean.ResultBean.FinanceListBean, BaseViewHolder> {
    public FinancialDetailsAdapter(@Nullable List<FinancialDetailsBean.ResultBean.FinanceListBean> data) {
        super(R.layout.rcy_financial_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FinancialDetailsBean.ResultBean.FinanceListBean item) {
        // Receivable and received amounts are displayed exactly as the bean returns them.
        helper.setText(R.id.tv_type, getTypeStr(item.getType()))
                .setText(R.id.tv_time, item.getPay_Date().split("T")[0])
                .setText(R.id.tv_receivableMoney, item.getToPay_Price())
                .setText(R.id.tv_receivedMoney, item.getPaid_Price())
                .setText(R.id.tv_paymentDetails, item.getRemark());
    }

    /**
     * Codes 1 to 4 map to their own labels, so 3 returns the third one. Any other code falls
     * through the switch and returns an empty string, leaving the type view blank.
     */
    private String getTypeStr(int pType) {
        String mString = "";
        switch (pType){
            case 1:
                mString = "已提现配送收益";
                break;
            case 2:
                mString = "已返还垫付运费";
                break;
            case 3:
                mString = "建库资金补贴";
                break;
            case 4:
                mString = "其他";
                break;
        }
        return mString;
    }
}
