/*
 * Binds invoice rows for a purchase list, turning each row's coded invoice and order states into
 * display text through the two state lists the caller supplies. convert derives an invoice label
 * from the expiry flag and invoice code, looks up an order label, then enables the checkbox and
 * apply button only for rows that can still be invoiced. Both state lists must be set before rows
 * bind, since convert iterates them directly.
 */
package com.ny.workstation.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.InvoiceListBean;

import java.util.List;

/**
 * ================================================
 * 发票列表适配器
 * ================================================
 */
public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceListBean.ResultBean.TableDataBean, BaseViewHolder> {
    /**
     * Value/text pairs used to translate the invoice state code into a label; it is read only when
     * the expiry flag is "1".
     */
    private List<InvoiceListBean.ResultBean.PurchaseInvoiceStateBean> mInvoiceStateList;
    /**
     * Value/text pairs for the order state code; every bind scans this list.
     */
    private List<InvoiceListBean.ResultBean.PurchaseOrderStateBean> mOrderStateList;

    public InvoiceListAdapter(@NonNull List<InvoiceListBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_invoice_list, data);
    }

    public void setInvoiceStateList(List<InvoiceListBean.ResultBean.PurchaseInvoiceStateBean> invoiceStateList) {
        mInvoiceStateList = invoiceStateList;
    }

    public void setOrderStateList(List<InvoiceListBean.ResultBean.PurchaseOrderStateBean> orderStateList) {
        mOrderStateList = orderStateList;
    }

    @Override
    public void convert(BaseViewHolder helper, InvoiceListBean.ResultBean.TableDataBean item) {
        if (item != null) {
            String isExpiration = item.getIsExpiration();
            String invoice_State = item.getInvoice_State();
            String state = item.getState();

            String invoiceState = "";
            // The expired label applies only to invoice codes "0" and "-1". A flag other than "0"
            // or "1", or flag "0" with any other code (for example "2"), leaves the label empty.
            if ("0".equals(isExpiration) && ("0".equals(invoice_State) || "-1".equals(invoice_State))) {
                //若是已过期
                invoiceState = "已过期";
            } else if ("1".equals(isExpiration)){
                //若是未过期
                for (InvoiceListBean.ResultBean.PurchaseInvoiceStateBean bean : mInvoiceStateList) {
                    // The first entry whose value matches wins; no match keeps the empty label.
                    if (bean.getValue().equals(invoice_State)) {
                        invoiceState = bean.getText();
                        break;
                    }
                }
            }

            String orderState = "";
            for (InvoiceListBean.ResultBean.PurchaseOrderStateBean bean : mOrderStateList) {
                if (bean.getValue().equals(state)) {
                    orderState = bean.getText();
                    break;
                }
            }
            CheckBox cbCheck = helper.getView(R.id.cb_Check);
            TextView tvApplyInvoice = helper.getView(R.id.tv_applyInvoice);
            //仅当订单状态为4或5、未过期且发票状态为-1时，可对当前订单进行开票申请
            if (("4".equals(state) || "5".equals(state)) && "1".equals(isExpiration) && "-1".equals(invoice_State)) {
                cbCheck.setEnabled(true);
                tvApplyInvoice.setEnabled(true);
                cbCheck.setChecked(item.isClick());
            } else {
                cbCheck.setEnabled(false);
                tvApplyInvoice.setEnabled(false);
                cbCheck.setChecked(false);
            }
            // Both the checkbox and the apply text are registered as child click targets, so
            // toggling and applying are handled by the adapter's item-child click listener rather
            // than here.
            helper.setText(R.id.tv_orderNo, item.getPurchase_No())
                    .setText(R.id.tv_invoiceState, invoiceState)
                    .setText(R.id.tv_payment, item.getTotal())
                    .setText(R.id.tv_orderState, orderState)
                    .setText(R.id.tv_deliveryDate, item.getDelivery_Date())
                    .setText(R.id.tv_invoiceAddDate, item.getInvoice_Add_Date())
                    .addOnClickListener(R.id.cb_Check)
                    .addOnClickListener(R.id.tv_applyInvoice);
        }
    }
}
