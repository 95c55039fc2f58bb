/*
 * Binds terminal order rows. The state code is translated through a caller-supplied list, the
 * delivery name is picked by order owner, and the shipment or stock-up action is shown for state
 * "3" depending on that owner. setStateList must be called before binding, since convert iterates
 * the list directly.
 */
package com.ny.workstation.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.SelectListBean;
import com.ny.workstation.bean.TerminalOrdersBean;

import java.util.List;

public class TerminalOrdersAdapter extends BaseQuickAdapter<TerminalOrdersBean.ResultBean.TableDataBean, BaseViewHolder> {
    /**
     * Value/text pairs for the state code; the first match wins, and an unmatched state shows an
     * empty label.
     */
    private List<SelectListBean> mOrderStateList;

    public TerminalOrdersAdapter(@NonNull List<TerminalOrdersBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_terminal_orders_item, data);
    }

    public void setStateList(List<SelectListBean> stateList) {
        mOrderStateList = stateList;
    }

    @SuppressLint("InflateParams")
    @Override
    public void convert(BaseViewHolder helper, TerminalOrdersBean.ResultBean.TableDataBean item) {
        if (item != null) {
            String state = item.getState();
            String orderState = "";
            for (SelectListBean selectList : mOrderStateList) {
                if (state.equals(selectList.getValue())) {
                    orderState = selectList.getText();
                    break;
                }
            }
            String orderType = item.getOrder_Owner();
            String acceptState = item.getAccept_State();
            // A null pay date shows as empty; otherwise each "T" is replaced with a space. Owner
            // "2" shows the S_Name field as the delivery warehouse, and any other owner shows
            // Name.
            helper.setText(R.id.tv_OrderGroupNo, item.getOrder_No())
                    .setText(R.id.tv_payDate, item.getPay_Date() == null ? "" : item.getPay_Date().replace("T", " "))
                    .setText(R.id.tv_receiveName, item.getReceive_Name())
                    .setText(R.id.tv_orderProName_1, item.getAppProNames())
                    .setText(R.id.tv_deliveryWarehouse, "2".equals(orderType) ? item.getS_Name() : item.getName())
                    .setText(R.id.tv_orderState, orderState)
                    .setText(R.id.tv_orderItemMoney, item.getTotal_Price())
                    .setGone(R.id.tv_shipment, (acceptState == null || "0".equals(acceptState)) && "3".equals(state) && "2".equals(orderType))
                    .setGone(R.id.tv_stockUp, "3".equals(state) && !"2".equals(orderType))
                    .addOnClickListener(R.id.tv_shipment)
                    .addOnClickListener(R.id.tv_stockUp)
                    .addOnClickListener(R.id.tv_orderDetail);
        }
    }
}
