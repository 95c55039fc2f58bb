/*
 * Declares two presenter/view pairs for terminal orders. Presenter with orderView loads order data
 * and updates an order's state. DetailPresenter with detailView loads one order's detail and log
 * and requests partial shipment. Each presenter returns its results through its view's setters.
 * getState turns a numeric order state into display text.
 */
package com.ny.workstation.activity.order.terminal;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.OrderPartShipmentBean;
import com.ny.workstation.bean.OrderUpdateStateBean;
import com.ny.workstation.bean.TerminalOrdersBean;
import com.ny.workstation.bean.TerminalOrdersDetailBean;
import com.ny.workstation.bean.TerminalOrdersDetailLogBean;

public interface TerminalContract {
    interface Presenter extends BasePresenter{
        void UpdateOrderState();
        void getOrderData();
        String getState(int state);
    }

    interface orderView extends BaseView{
        void setOrderData(TerminalOrdersBean.ResultBean result);
        void setUpdateResult(OrderUpdateStateBean bean);
        void setOrderDataErr();
    }

    interface DetailPresenter extends BasePresenter{
        void PartialShipment();
        void getOrderDetailData();
        void getOrderDetailLogData();
        String getState(int state);
    }
    interface detailView extends BaseView{
        void setPartShipmentResult(OrderPartShipmentBean bean);
        void setOrderDetailData(TerminalOrdersDetailBean.ResultBean result);
        void setOrderDetailLogData(TerminalOrdersDetailLogBean.ResultBean result);
    }
}
