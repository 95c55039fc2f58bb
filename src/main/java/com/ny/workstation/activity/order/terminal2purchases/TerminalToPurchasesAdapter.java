/*
 * Binds each order to a row of the list item layout, showing the order's state as a name looked up
 * in a list of value and text pairs that the activity supplies with each result. Clicks on the
 * transfer and detail buttons are registered as child clicks for the activity to handle.
 */
package com.ny.workstation.activity.order.terminal2purchases;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.SelectListBean;
import com.ny.workstation.bean.TerminalToPurchasesBean;

import java.util.List;

public class TerminalToPurchasesAdapter extends BaseQuickAdapter<TerminalToPurchasesBean.ResultBean.TableDataBean, BaseViewHolder> {

    /**
     * Must be set through setStateList before any row binds, because convert iterates it.
     */
    private List< SelectListBean > mOrderStateList;

    public TerminalToPurchasesAdapter(@Nullable List< TerminalToPurchasesBean.ResultBean.TableDataBean > data) {
        super(R.layout.rcy_terminal_to_purchases_item, data);
    }

    public void setStateList(List< SelectListBean > orderStateList) {
        mOrderStateList = orderStateList;
    }


    @SuppressLint("InflateParams")
    @Override
    public void convert(BaseViewHolder helper, TerminalToPurchasesBean.ResultBean.TableDataBean item) {
        if (item != null) {
            String state = item.getState();
            String stateName = "";
            // The first entry whose value equals the row's state supplies the name; with no match
            // the state shows as empty.
            for (SelectListBean bean : mOrderStateList) {
                if (state.equals(bean.getValue())) {
                    stateName = bean.getText();
                    break;
                }
            }
            helper.setText(R.id.tv_OrderGroupNo, item.getOrder_No())
                    .setText(R.id.tv_orderState, stateName)
                    .setText(R.id.tv_userName, item.getUser_Name())
                    .setText(R.id.tv_orderItemMoney, item.getTotal_Price())
                    .setText(R.id.tv_payDate, item.getPay_Date() != null ? item.getPay_Date().replace("T", " ") : "")
                    .setText(R.id.tv_receiveName, item.getName())
                    .addOnClickListener(R.id.tv_TerminalToPurchases)
                    .addOnClickListener(R.id.tv_orderDetail);
        }
    }
}
