/*
 * Defines the product invoicing screen's contract: the presenter loads a page with
 * getProductInvoicingData, and the view receives either the result or an error callback.
 */
package com.ny.workstation.activity.invoicing;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.ProductInvoicingBean;

public interface ProductInvoicingContract {

    interface View extends BaseView {

        void setProductInvoicingData(ProductInvoicingBean.ResultBean resultBean);

        void setProductInvoicingDataErr();

    }

    interface Presenter extends BasePresenter {
        void getProductInvoicingData();
    }

}
