/*
 * Binds purchase order rows. Each order's state code is translated through a caller-supplied list,
 * and the action buttons shown depend on that state, the order type and the admin type.
 * setStateList must be called before rows bind, because convert iterates the list without a check.
 * Every action button, plus the detail link, is registered as a child click target for the
 * activity to handle.
 */
package com.ny.workstation.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.bean.PurchasesOrderBean;
import com.ny.workstation.bean.SelectListBean;

import java.util.List;

public class PurchasesOrderAdapter extends BaseQuickAdapter<PurchasesOrderBean.ResultBean.TableDataBean, BaseViewHolder> {
    /**
     * Value/text pairs translating the order state code; the first match wins and no match shows
     * an empty label.
     */
    private List<SelectListBean> mOrderStateList;
    private PurchasesOrderActivity mActivity;
    /**
     * Compared only with "3" to decide whether the reorder button is shown.
     */
    private String mAdminType;

    public PurchasesOrderAdapter(@NonNull List<PurchasesOrderBean.ResultBean.TableDataBean> data, PurchasesOrderActivity activity) {
        super(R.layout.rcy_stock_up_orders_item, data);
        this.mActivity = activity;
    }

    public void setAdminType(String adminType) {
        mAdminType = adminType;
    }

    public void setStateList(List<SelectListBean> stateList) {
        mOrderStateList = stateList;
    }

    @SuppressLint("InflateParams")
    @Override
    public void convert(BaseViewHolder helper, PurchasesOrderBean.ResultBean.TableDataBean item) {
        if (item != null) {
            String state = item.getState();
            String orderState = "";
            for (SelectListBean selectList : mOrderStateList) {
                // The state is the receiver of equals, so each order is expected to carry a
                // non-null state.
                if (state.equals(selectList.getValue())) {
                    orderState = selectList.getText();
                    break;
                }
            }
            String orderType = item.getOrder_Type();
            // Every date-time "T" separator in the add date is replaced with a space before
            // display.
            helper.setText(R.id.tv_OrderGroupNo, item.getPurchase_No())
                    .setText(R.id.tv_addDate, item.getAdd_Date().replace("T", " "))
                    .setText(R.id.tv_orderItemNo, item.getName())
                    .setText(R.id.tv_orderState, orderState)
                    .setText(R.id.tv_orderItemMoney, item.getTotal_Price())
                    .setText(R.id.tv_orderProName, item.getAppProNames())
                    .setGone(R.id.tv_orderAgain, "3".equals(mAdminType))
                    .setGone(R.id.tv_orderCancel, "2".equals(state) && !"2".equals(orderType))
                    .setGone(R.id.tv_orderReceive, "4".equals(state))
                    .setGone(R.id.tv_orderPay, "2".equals(state) && !"2".equals(orderType) || "8".equals(state))
                    .addOnClickListener(R.id.tv_orderAgain)
                    .addOnClickListener(R.id.tv_orderCancel)
                    .addOnClickListener(R.id.tv_orderReceive)
                    .addOnClickListener(R.id.tv_orderDetail)
                    .addOnClickListener(R.id.tv_orderPay);
        }
    }
}
