/*
 * Declares the view and presenter interfaces for the purchase-order list screen and its detail
 * screen. Presenters fetch data using a Context and push results back through the view's setter
 * callbacks. getState turns a numeric order state into display text.
 */
package com.ny.workstation.activity.order.purchases;

import android.content.Context;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.PurchasesOrderBean;
import com.ny.workstation.bean.PurchasesOrdersDetailBean;

public interface PurchasesContract {
    interface OrderView extends BaseView {
        void setOrderData(PurchasesOrderBean.ResultBean resultBean);

        void setUpdateResult(BaseBean baseBean);

        void setOrderDataErr();
    }

    interface DetailView extends BaseView {
        void setOrderDetailData(PurchasesOrdersDetailBean.ResultBean result);
    }

    interface Presenter extends BasePresenter {
        void getOrderData(Context context);

        void UpdateState(Context context);

        String getState(int state);
    }

    interface DetailPresenter extends BasePresenter {
        void getOrderDetailData(Context context);

        String getState(int state);
    }
}
