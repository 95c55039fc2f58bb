/*
 * Pairs the order list view with its presenter: each presenter request, such as
 * checkExistOnlyTransport, has a matching return…Result callback on the view, and getOrderData
 * answers through setOrderData. The activity chains each check result into the corresponding batch
 * request.
 */
package com.ny.workstation.activity.order.terminal2purchases;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.TerminalToPurchasesBean;
import com.ny.workstation.bean.TerminalToPurchasesCheckBean;

public interface TerminalToPurchasesContract {
    interface orderView extends BaseView {
        void setOrderData(TerminalToPurchasesBean.ResultBean result);

        void returnCheckExistOnlyTransportResult(TerminalToPurchasesCheckBean bean);

        void returnBatchOnlyTransportOrderResult(TerminalToPurchasesCheckBean bean);

        void returnCheckIsPurchasesOrderResult(TerminalToPurchasesCheckBean bean);

        void returnBatchPurchasesOrderResult(TerminalToPurchasesCheckBean bean);
    }

    interface Presenter extends BasePresenter {
        void getOrderData();

        void checkExistOnlyTransport();

        void batchOnlyTransportOrder();

        void checkIsPurchasesOrder();

        void batchPurchasesOrder();
    }
}
