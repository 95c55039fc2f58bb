/*
 * Pairs the submit-order screen with its presenter: the presenter's submitOrder sends the request
 * and delivers the server reply to setSubmitResult.
 */
package com.ny.workstation.activity.order.submit;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.OrderSubmitBean;

/**
 * Describe:采购提交订单界面-MVP设计
 */
public interface OrderSubmitContract {

    interface View extends BaseView{

        //提交成功结果返回
        void setSubmitResult(OrderSubmitBean bean);

    }

    interface Presenter extends BasePresenter{

        //提交订单
        void submitOrder();

    }

}
